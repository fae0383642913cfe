/*
 * Concrete binding for the goods-choosing layout. It maps seven slots and attaches one click
 * listener, wrapping the ChooseGoodsActivity set as click manager, to the back image and the
 * confirm text. setClickManager sets bit 0 of mDirtyFlags and invalidateAll sets bit 1.
 * executeBindings copies and clears those bits under the lock, and rebuilds the listeners when
 * either bit is set. The layout has no included bindings and no observed fields, so field-change
 * callbacks are always declined.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityChooseGoodsBindingImpl extends ActivityChooseGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2 hold the back image and confirm text that
        // get listeners, and slots 3 to 6 are views known only by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLl, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.refresh_head, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityChooseGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.backImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureTv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views get their listeners set, to null if no click manager
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, and it is enough by itself to pass the 0x3
                // mask.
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
        // Id 5 is the click-manager variable and matches the notifyPropertyChanged(5) below. Other
        // ids return false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any setter call made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity clickManager = mClickManager;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so any dirty state rebuilds the listeners. Example: after
        // setClickManager(null) the flags are 0x1, 0x1 & 0x3 = 1, and both views get a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener instance is created once and reused, and setValue only retargets
                // it.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    androidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImg.setOnClickListener(androidViewViewOnClickListener);
            this.sureTv.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity value) {
            this.value = value;
            // For a null target this returns null, so no listener is installed that would
            // dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both views call the same method, so onViewClick tells them apart by the view it
            // receives.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
