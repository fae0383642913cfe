/*
 * Concrete binding for the zero shop layout: it maps sixteen slots of the inflated tree onto the
 * base class fields, including an included title bar binding, and routes clicks on back and
 * searchTv to the ZeroShopActivity set as the clickManager variable. mDirtyFlags uses 0x1 for a
 * change inside the title binding, 0x2 for a new clickManager and 0x4 for a full invalidation;
 * executeBindings rewires the click listeners when 0x2 or 0x4 is set and runs the title binding's
 * pending work on every pass. One OnClickListenerImpl is reused across rebinds, repointed at the
 * current manager each time.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityZeroShopBindingImpl extends ActivityZeroShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the root, 1 and 2 the views that carry click bindings, 3 the included
        // title bar, 4 to 15 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 0 includes layout_base_title_bg_white, whose binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl1, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl2, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cl3, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.etSearch, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.img1, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.iv_clear, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recyclerView, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.scrollLayout, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sp1, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sp2, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.title, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener, created on the first rebind with a non-null manager and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityZeroShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityZeroShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding; arguments follow the base constructor's
        // parameter order, so slots 1 and 2 sit among the id-mapped views, for example slot 2 is
        // passed tenth, between the scroll view and the refresh layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the layout markers left on the two clickable views, as is done for the root.
        this.back.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the title binding is invalidated next so its
                // views refresh too.
                mDirtyFlags = 0x4L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar binding counts as pending here too.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the clickManager; the value must be a ZeroShopActivity or null,
        // otherwise the cast throws ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity ClickManager) {
        // Stores the manager without comparing it to the old one, so setting the same activity
        // again still rebinds the listeners.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 5 and then schedules a rebind, which picks up bit 0x2.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title binding so both observe data under one lifecycle.
        vTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding VTitle, int fieldId) {
        // Only BR._all marks bit 0x1; that bit alone does not rewire click listeners, since
        // executeBindings tests mask 0x6.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new clickManager (0x2) and a full invalidation (0x4); after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 is 0x4, so the listeners are rebuilt,
        // while a title-only change with flags 0x1 gives 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // Creates the listener once and reuses it; because clickManager is non-null
                    // here, setValue returns the listener itself, so the local stays null only
                    // when there is no manager.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When clickManager is null the listener is null, which removes the click listener
            // from both views.
            this.back.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.searchTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // The title binding's pending work runs on every pass, whatever bits were set.
        executeBindingsOn(vTitle);
    }
    /**
     * Adapter from View.OnClickListener to the manager's onViewClick, passing the clicked view
     * through.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity value) {
            this.value = value;
            // Returns itself only when a manager was given, so callers get null instead of a
            // listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
