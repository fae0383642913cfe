/*
 * Concrete search-result binding: it maps the inflated tree into an 11-slot array, fills the
 * base-class fields from it, and puts one click listener that forwards to the ClickManager on all
 * three tab rows. State lives in mDirtyFlags: bit 0x1 means the title binding changed, 0x2 means a
 * new click manager, 0x4 means full invalidation. Setters set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock, reapplies listeners when 0x2 or 0x4 is
 * set, then runs the title binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are also passed on to the title binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 binding slots; the city-search include sits under the root (slot 0) and
        // its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_city_search"},
            new int[] {4},
            new int[] {com.telvitro.jingmai.R.layout.include_city_search});
        // Views found by id fill slots 5 to 10; slots 1 to 3, the tab rows, are found by tag
        // because they carry click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.TabTextView1, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.TabTextView2, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.TabTextView3, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.resultRv, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.resultTab, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener kept across rebinds so a new ClickManager reuses the same instance instead of
     * allocating one each pass.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnClickAndroidViewViewOnClickListener;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 11 views and bindings by slot for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title binding, as localFieldId 0; the casts follow the
        // slot numbers above, so slot 4 becomes title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[10]
            , (com.telvitro.jingmai.databinding.IncludeCitySearchBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so they do not keep binding
        // markers.
        this.mboundView0.setTag(null);
        this.TabTextLl1.setTag(null);
        this.TabTextLl2.setTag(null);
        this.TabTextLl3.setTag(null);
        setRootTag(root);
        // Forces a first pass so listeners and the title binding are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone falls inside the 0x6 mask, so the next
                // pass reapplies listeners whatever bits were set before.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any dirty bit or the included title binding
            // still has its own.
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
        boolean variableSet = true;
        // Variable id 5 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.SearchResultActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.SearchResultActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the tab-row listeners; the notify
            // call then tells observers of property 5 and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.IncludeCitySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.IncludeCitySearchBinding Title, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; any other field id returns false
        // and nothing is marked.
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.SearchResultActivity.ClickManager clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setClickManager, flags are 0x2 and 0x2 & 0x6 is 2, so listeners are
        // rebuilt; after only a title change, flags are 0x1 and 0x1 & 0x6 is 0, so listeners stay
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // Creates the cached listener on first use and points it at the current
                    // manager; if the manager is null, the local stays null.
                    clickManagerOnOnClickAndroidViewViewOnClickListener = ((mClickManagerOnOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here removes click handling from all three tab rows.
            this.TabTextLl1.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.TabTextLl2.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.TabTextLl3.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's pending work after this binding's own, on every pass.
        executeBindingsOn(title);
    }
    /**
     * Adapter that lets one View.OnClickListener forward every click to whichever ClickManager was
     * last set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.SearchResultActivity.ClickManager value;
        /**
         * Returns null for a null value, so the caller ends up installing no listener rather than
         * one that forwards to null.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.SearchResultActivity.ClickManager value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
