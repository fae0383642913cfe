/*
 * Implements the common title binding for a layout with no variables and no observed fields, so
 * the binding cycle only tracks whether a rebind is pending. The public constructor has
 * mapBindings gather four views into an array by index. The private constructor passes those
 * entries to the base class, and invalidateAll then sets the dirty flag and schedules a rebind.
 * executeBindings only clears that flag, because there are no expressions to evaluate.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class LayoutCommonTitleGradientBindingImpl extends LayoutCommonTitleGradientBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the root, so tagged ids start at 1. The private constructor reads the
    // views back by these same indices.
    sViewsWithIds.put(R.id.common_title_status_bar, 1);
    sViewsWithIds.put(R.id.common_title_back, 2);
    sViewsWithIds.put(R.id.common_title_title, 3);
  }

  public LayoutCommonTitleGradientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the size of the bindings array: the root plus the three ids listed above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCommonTitleGradientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the view so that later bind calls can find it.
        this.commonTitleLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, flag 0 in the mapping below. The field initializer sets every
        // bit, but it runs before the constructor body, so the call in the constructor narrows the
        // flags to this value.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no binding expressions, clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
