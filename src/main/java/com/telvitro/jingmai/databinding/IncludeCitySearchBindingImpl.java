/*
 * Concrete binding for include_city_search, which declares no variables. It maps the view tree
 * once and hands the six id'd views plus the root Toolbar to the parent. It keeps a single dirty
 * flag for the library's rebind cycle. The constructor runs mapBindings, clears the root's tag,
 * tags the root with this binding, and then calls invalidateAll, which schedules one
 * executeBindings that only resets the flag.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class IncludeCitySearchBindingImpl extends IncludeCitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6 and slot 0 is reserved for the root, which is why mapBindings
        // is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_back, 1);
        sViewsWithIds.put(R.id.common_title_search, 2);
        sViewsWithIds.put(R.id.common_title_manager, 3);
        sViewsWithIds.put(R.id.shop_cart_layout, 4);
        sViewsWithIds.put(R.id.common_title_right, 5);
        sViewsWithIds.put(R.id.common_title_right_count, 6);
    }

    public IncludeCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root Toolbar. The rest follow the static map: for example,
        // common_title_search is put at 2, so bindings[2] becomes the EditText.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root is reached through the parent's field here, so no separate root field is kept.
        this.commonTitleLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the rebind it requests reads this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; hasPendingBindings only checks for
                // nonzero.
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
        // There are no variables, so every id is reported as accepted and the value is not stored.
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
            // There is nothing to bind, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
