/*
 * Concrete binding for the category-goods screen. It maps six views into an array, passes five of
 * them and the included search bar to the parent constructor, and tracks pending work in
 * mDirtyFlags. Bit 0x1 marks a change reported by the search bar and bit 0x4 marks a full
 * invalidation. The only variable, clickManager, is accepted through setVariable and stored. A
 * rebind clears the mask and flushes the search bar binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityCateGoodsBindingImpl extends ActivityCateGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included search bar at 1 (declared on the root, hence
        // setIncludes index 0), then homeRv, refresh_layout, tabOthersCateRv and view at indices 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"search_bar_mall"},
            new int[] {1},
            new int[] {com.telvitro.jingmai.R.layout.search_bar_mall});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.homeRv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tabOthersCateRv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array that mapBindings fills, and each index matches the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the search bar, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.telvitro.jingmai.databinding.SearchBarMallBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // the root so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also reaches the search bar.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The search bar's own pending work also counts as pending for this binding.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the clickManager variable; a value of any other type fails the cast with
        // ClassCastException, and every other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.newMainPage.CateGoodsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.newMainPage.CateGoodsActivity ClickManager) {
        // Stores the reference that getClickManager returns.
        this.mClickManager = ClickManager;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the search bar observes the same lifecycle as this binding.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.telvitro.jingmai.databinding.SearchBarMallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(com.telvitro.jingmai.databinding.SearchBarMallBinding SearchBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock the setters use, so changes that arrive
            // during the flush leave bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the included search bar in the same pass as this binding.
        executeBindingsOn(searchBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
