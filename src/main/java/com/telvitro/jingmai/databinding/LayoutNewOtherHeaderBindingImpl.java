/*
 * Implements the other-category header binding for a layout with no variables or observed fields.
 * mapBindings collects the ConstraintLayout root at index 0 and five identified views at indices 1
 * to 5 into a six-slot array. The private constructor passes them to the base class in its
 * parameter order. invalidateAll sets the single dirty flag and schedules a rebind, and
 * executeBindings only resets it, because nothing is computed from data.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class LayoutNewOtherHeaderBindingImpl extends LayoutNewOtherHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices follow this registration, not the constructor order. The banner is at 2 and the
    // category list at 1, and the constructor reads bindings[2] first for that reason.
    sViewsWithIds.put(R.id.tab_others_cate_rv, 1);
    sViewsWithIds.put(R.id.tab_others_cate_ad, 2);
    sViewsWithIds.put(R.id.tab_others_title, 3);
    sViewsWithIds.put(R.id.tab_others_explosion_rv, 4);
    sViewsWithIds.put(R.id.tab_others_more_hot_sale_tv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutNewOtherHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 entries: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutNewOtherHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.stx.xhb.androidx.XBanner) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The root ConstraintLayout is not a public field. It is kept here, its mapping tag is
    // cleared, and then setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with flag 0, the full-rebind bit.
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
      // No variables are declared, so every id is accepted without effect.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so this only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
