/*
 * Connects the shop mall layout to its click handler. The constructor maps the inflated views into
 * eleven slots, passes them to the parent fields, clears their mapping tags and marks everything
 * dirty. Setting the handler raises a dirty bit and schedules a rebind. executeBindings reads and
 * clears the bits under the object lock and, when the handler bit or the full-refresh bit is set,
 * points six text views at one shared listener that forwards taps to onViewClick. The included
 * title binding is invalidated, checked and executed along with this one.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityShopMallBindingImpl extends ActivityShopMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the toolbar, contains the search_bar_popu include, and that include's binding is
        // stored in slot 8, which becomes title.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_popu"},
            new int[] {8},
            new int[] {com.telvitro.jingmai.R.layout.search_bar_popu});
        // Views found by id rather than by tag: postSaleNumTv goes to slot 9 and fragment goes to
        // slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.postSaleNumTv, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.fragment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Bits of pending work: 0x1 means title changed, 0x2 means clickManager changed and 0x4 means
     * full refresh. The constructor replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShopMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included title, handled
        // as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (SearchBarPopuBinding) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views located by tag; the id-only views in slots 9 and 10 keep
        // theirs.
        this.mboundView0.setTag(null);
        this.toAddress.setTag(null);
        this.toAppraise.setTag(null);
        this.toCollect.setTag(null);
        this.toOrder.setTag(null);
        this.toPostSale.setTag(null);
        this.toTrace.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This runs last so that title is already assigned, and the first executeBindings then
        // sees 0x4 and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the include counts as pending here, because executeBindings always runs
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted. A value of another type fails the cast with ClassCastException,
        // and any other id changes nothing and returns false.
        boolean variableSet = true;
        // 5 is the id of the clickManager variable
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity ClickManager) {
        // Null is allowed, and the next pass then removes the listener from all six views.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 5 are told first, and then requestRebind schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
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
                return onChangeTitle((SearchBarPopuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(SearchBarPopuBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 means clickManager or full refresh. Example: after setClickManager the bits are
        // 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt. After only a title change the
        // bits are 0x1, and 0x1 & 0x6 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener is created lazily and then re-pointed on later passes. With a null
                // handler this local stays null.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        // Passing null here removes the listener from all six views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toAddress.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toAppraise.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toCollect.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toOrder.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toPostSale.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toTrace.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // The include is executed on every pass, whichever bits were set here.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed on, so one handler serves all six views.
            this.value.onViewClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
}
