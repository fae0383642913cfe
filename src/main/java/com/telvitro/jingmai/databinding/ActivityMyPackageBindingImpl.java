/*
 * Maps activity_my_package into four slots: the root at 0, the included white title at 1, and the
 * description and list at 2 and 3 by id. The binding has no variables or expressions of its own,
 * and its dirty flags only record pending work. Rebinds, invalidation, pending checks and the
 * lifecycle owner are all forwarded to the title binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyPackageBindingImpl extends ActivityMyPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots means root, title and two id-mapped views, and the same count is passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.discriptTv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the title, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the title is invalidated too so both rebind.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and true is returned without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to the included title so it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the title sets bit 0x1 and reports a change; other ids are ignored.
     */
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        switch (fieldId) {
            // 0: all properties of the included title changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then runs the title's pending bindings; nothing else is
        // bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
