/*
 * Binds the shop home layout and wires the click manager to the two attention buttons. Static ids
 * map thirteen views into a 16-slot array. The two buttons fill slots 1 and 2, and the constructor
 * clears their tags. setClickManager stores the manager, sets dirty bit 0 and requests a rebind.
 * executeBindings snapshots the flags and, when bit 0 or the full-invalidation bit 1 is set, gives
 * both buttons a shared OnClickListenerImpl that forwards to the manager. A null manager leaves
 * both buttons with a null listener.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityShopHomeBindingImpl extends ActivityShopHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Ids fill slots 3 to 15. Slots 1 and 2 are not listed here. They hold the attention
        // buttons, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_home_info_layout, 3);
        sViewsWithIds.put(R.id.shop_home_close, 4);
        sViewsWithIds.put(R.id.integral_mall_search_et, 5);
        sViewsWithIds.put(R.id.ima1, 6);
        sViewsWithIds.put(R.id.shop_home_ava, 7);
        sViewsWithIds.put(R.id.shop_home_store_name, 8);
        sViewsWithIds.put(R.id.shop_home_level_tv, 9);
        sViewsWithIds.put(R.id.shop_home_level, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.shop_home_store_id, 13);
        sViewsWithIds.put(R.id.shop_home_tab, 14);
        sViewsWithIds.put(R.id.shop_home_viewpager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ActivityShopHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShopHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.androidkun.xtablayout.XTabLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags of the two bound buttons are cleared, since mapBindings has already placed them in
        // slots 1 and 2.
        this.shopHomeAttentionNo.setTag(null);
        this.shopHomeAttentionYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. executeBindings tests mask 0x3, so it reapplies the
                // listeners even when no manager was ever set.
                mDirtyFlags = 0x2L;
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
        // variable id 5 is clickManager
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.ShopHomeActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.ShopHomeActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0 marks the manager as changed, for example flags 0 becoming 0x1, which passes
            // the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClickManager call during binding sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.ShopHomeActivity.ClickManager clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null manager the listener stays null, so the setOnClickListener calls
                // below install null and remove any earlier handler.
                if (clickManager != null) {
                    // read clickManager::onClick
                    clickManagerOnClickAndroidViewViewOnClickListener = ((mClickManagerOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both attention buttons share the same listener instance and the same manager.
            this.shopHomeAttentionNo.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.shopHomeAttentionYes.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks. It is replaced on each rebind through setValue.
         */
        private com.telvitro.jingmai.ui.acy.ShopHomeActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.ShopHomeActivity.ClickManager value) {
            this.value = value;
            // Returns null for a null manager, so callers set no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the manager's onClick. This requires value to be
            // non-null, which setValue's null return ensures for bound listeners.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
