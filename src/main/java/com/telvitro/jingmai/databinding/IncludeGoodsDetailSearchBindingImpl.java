/*
 * Concrete binding for include_goods_detail_search, which declares no variables. It maps the tree
 * once, passes four id'd views and the root Toolbar to the parent, and tracks one dirty flag so
 * the library's rebind cycle can run and finish. The constructor maps, clears the root's tag, tags
 * the root with this binding, and calls invalidateAll. That call schedules one executeBindings
 * that just resets the flag.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class IncludeGoodsDetailSearchBindingImpl extends IncludeGoodsDetailSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four ids take slots 1 to 4 and slot 0 is the root, so mapBindings is given a size of
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backTv, 1);
        sViewsWithIds.put(R.id.goods_share, 2);
        sViewsWithIds.put(R.id.to_mine_car, 3);
        sViewsWithIds.put(R.id.goods_search_et, 4);
    }

    public IncludeGoodsDetailSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeGoodsDetailSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the static map: goods_search_et is put at 4, so bindings[4] becomes
        // goodsSearchEt, while bindings[0] is the root Toolbar.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Clears the root's tag through the parent's field once mapping has read it.
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can change.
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
        // No variables exist, so any id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is all a binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
