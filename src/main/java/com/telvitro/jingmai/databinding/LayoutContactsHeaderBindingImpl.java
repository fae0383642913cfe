/*
 * Implements the contacts header binding for a layout without variables or observed fields.
 * mapBindings collects the LinearLayout root at index 0 and the three rows at indices 1 to 3. The
 * private constructor passes the rows to the base class and keeps the root in mboundView0.
 * invalidateAll sets the single dirty flag and schedules a rebind, and executeBindings just clears
 * it, because nothing is bound from data.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class LayoutContactsHeaderBindingImpl extends LayoutContactsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These indices match the bindings[1] to bindings[3] reads in the private constructor. If one
    // is changed, that read must change too.
    sViewsWithIds.put(R.id.addFriends, 1);
    sViewsWithIds.put(R.id.group, 2);
    sViewsWithIds.put(R.id.phoneContacts, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutContactsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 entries: the root at index 0 plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutContactsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // The root is not one of the base class fields, so it is kept here and its mapping tag is
    // cleared before setRootTag stores this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones value from the field initializer. That initializer runs before
        // this constructor body reaches invalidateAll.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so any id is accepted without effect.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a rebind only resets the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
