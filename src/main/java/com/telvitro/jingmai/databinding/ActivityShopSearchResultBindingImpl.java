/*
 * Concrete binding for the shop search result layout. The root LinearLayout holds the
 * layout_base_search include, which is mapped to slot 1 and exposed as title. The refresh layout,
 * the header and the list are found by id into slots 2 to 4. The layout has no variables or
 * expressions of its own, so executeBindings only clears the flags and runs the include. A change
 * reported by the include sets bit 0x1 to mark pending work.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityShopSearchResultBindingImpl extends ActivityShopSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included search bar binding, and 2 to 4 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_search"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_head, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.resultRv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LayoutBaseSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh; bit 0x1 is reserved for title changes.
                mDirtyFlags = 0x2L;
        }
        // The include keeps separate flags, so it is invalidated as well.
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
        // No variables exist here. Nothing is stored, and the method returns true whatever id it
        // is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutBaseSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseSearchBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since no view here depends on them. The include
        // still runs on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
