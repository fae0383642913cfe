/*
 * Implements the message header binding, which has no variables of its own but owns two included
 * item_message_fragment bindings. mapBindings fills a 12-slot array: the root at 0, the
 * ShapeLinearLayout holding the includes at 1, the two nested bindings at 2 and 3, and the tabs
 * and counters at 4 to 11. The dirty flags hold one bit per included binding plus a full-rebind
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both nested bindings, so the header and its rows behave as one unit.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvitro.jingmai.R;

public class LayoutMessageHeadBindingImpl extends LayoutMessageHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 matches the count passed to mapBindings. setIncludes(1, ...) says that the view at index
    // 1 contains two item_message_fragment includes, whose bindings are placed at indices 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"item_message_fragment", "item_message_fragment"},
        new int[] {2, 3},
        new int[] {R.layout.item_message_fragment,
        R.layout.item_message_fragment});
    sViewsWithIds = new SparseIntArray();
    // Tabs take indices 4 to 7 and counters 8 to 11. For example, message_tab3 is at 6 and its
    // counter message_tab3_count is at 10, matching the constructor reads.
    sViewsWithIds.put(R.id.message_tab1, 4);
    sViewsWithIds.put(R.id.message_tab2, 5);
    sViewsWithIds.put(R.id.message_tab3, 6);
    sViewsWithIds.put(R.id.message_tab4, 7);
    sViewsWithIds.put(R.id.message_tab1_count, 8);
    sViewsWithIds.put(R.id.message_tab2_count, 9);
    sViewsWithIds.put(R.id.message_tab3_count, 10);
    sViewsWithIds.put(R.id.message_tab4_count, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

  public LayoutMessageHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutMessageHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observed local fields. bindings[3] goes to messageSotreKefu and bindings[2] to
    // messageSystemKefu, because the base constructor takes messageSotreKefu first.
    super(bindingComponent, root, 2
        , (com.telvitro.jingmai.databinding.ItemMessageFragmentBinding) bindings[3]
        , (com.telvitro.jingmai.databinding.ItemMessageFragmentBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.coorchice.library.SuperTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The ShapeLinearLayout at index 1 only holds the includes. Its mapping tag is cleared like
    // the root's.
    this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is flag 2, the full-rebind bit. Both nested bindings are then invalidated, so a
        // single call refreshes the whole header.
        mDirtyFlags = 0x4L;
    }
    messageSystemKefu.invalidateAll();
    messageSotreKefu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header counts as pending if its own flags are non-zero or if either nested binding still
    // has work. Its own flags are checked first under the lock.
    if (messageSystemKefu.hasPendingBindings()) {
        return true;
    }
    if (messageSotreKefu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so the value is ignored and true is returned.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both rows, so lifecycle-aware updates in them follow the header's
    // owner.
    messageSystemKefu.setLifecycleOwner(lifecycleOwner);
    messageSotreKefu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is messageSystemKefu and 1 is messageSotreKefu, matching flags 0x1L and 0x2L.
    // Any other id is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageSystemKefu((com.telvitro.jingmai.databinding.ItemMessageFragmentBinding) object, fieldId);
      case 1 :
        return onChangeMessageSotreKefu((com.telvitro.jingmai.databinding.ItemMessageFragmentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageSystemKefu(
      com.telvitro.jingmai.databinding.ItemMessageFragmentBinding MessageSystemKefu, int fieldId) {
    // Only fieldId 0 marks the row dirty. Other ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageSotreKefu(
      com.telvitro.jingmai.databinding.ItemMessageFragmentBinding MessageSotreKefu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Sets flag 1 without clearing others, so a pending full rebind (0x4L) is kept.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change raised while they bind sets a
      // fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs each nested binding's pending work inside this pass, system row first, then store row.
    executeBindingsOn(messageSystemKefu);
    executeBindingsOn(messageSotreKefu);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageSystemKefu
      flag 1 (0x2L): messageSotreKefu
      flag 2 (0x4L): null
    flag mapping end*/
}
