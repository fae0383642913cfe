/*
 * Connects the shop window layout to a ShopWindowActivity handler. The root LinearLayout contains
 * two tappable entries and an included white title bar. Setting the handler raises bit 0x2 and
 * schedules a rebind. A change reported by the include raises 0x1. executeBindings copies and
 * clears the bits under the lock and, on a handler change or full refresh, gives both entries one
 * reused listener that forwards to onViewClick. The title include is invalidated, checked and
 * executed together with this binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityShopWindowBindingImpl extends ActivityShopWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the entries found by tag, and 3 is the included
        // white title bar inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // No view is looked up by id; every slot comes from a tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means title changed, 0x2 means clickManager changed and 0x4 means full refresh.
     * The constructor replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title, which is watched as field 0.
        super(bindingComponent, root, 1
            , (LayoutBaseTitleBgWhiteBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wind1.setTag(null);
        this.wind2.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the first pass sees 0x4 and attaches listeners to
        // wind1 and wind2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Pending work in the include counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is accepted. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        // 5 is the id of the clickManager variable
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity ClickManager) {
        // Null is accepted, and the next pass then removes both listeners.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified first, and then executeBindings is scheduled rather than run
        // immediately.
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
                return onChangeTitle((LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit on its own leaves the listeners untouched.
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
        // Reading and clearing together under the lock keeps a change made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: the first pass has bits 0x4, and 0x4 & 0x6 = 0x4, so the listeners are set. A
        // title-only change has bits 0x1, which gives 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // The listener object is created once and re-pointed on later passes. With no
                // handler this local stays null.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null clears the listener on both entries.
            this.wind1.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.wind2.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity value) {
            this.value = value;
            // A null return makes setOnClickListener remove the listener instead of installing
            // this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
}
