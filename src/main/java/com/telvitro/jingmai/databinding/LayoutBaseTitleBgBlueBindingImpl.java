/*
 * Wraps a Toolbar root plus two views found by id in one binding object. mapBindings fills a
 * three-slot array, and the private constructor passes slot 0, the root, to the superclass as
 * commonTitleLayout, with slots 1 and 2 as the other two views. There is no separate root field. A
 * dirty-flag long guarded by this object's lock links invalidateAll, hasPendingBindings and
 * executeBindings, and no variables or fields are bound.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBaseTitleBgBlueBindingImpl extends LayoutBaseTitleBgBlueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // common_title_back takes slot 1 and commonTitleTitle takes slot 2, since slot 0 is the
        // root.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_back, 1);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.commonTitleTitle, 2);
    }

    public LayoutBaseTitleBgBlueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBaseTitleBgBlueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed second, as the Toolbar, so it must really be a Toolbar for
        // the cast to succeed.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through the inherited field, since the root is also the Toolbar
        // field.
        this.commonTitleLayout.setTag(null);
        setRootTag(root);
        // Called last, after the superclass has stored all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 to mark the binding dirty.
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
            // Returns false for every variableId.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view receives a value in this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all bits set and becomes 1 once the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
