/*
 * Binds a layout with nine id-mapped views and one variable, the click manager, onto fields
 * declared by its parent. The static id table puts backIv, liveRv, refreshHead, refresh_layout,
 * searchEt, startLive, tab, title and titleLl in slots 1 to 9 of a ten-slot array. Slot 0 is the
 * LinearLayout root, and the private constructor passes the views up in that order. setVariable
 * routes variable id 5 to setClickManager. invalidateAll sets the dirty mask to 0x2 and requests a
 * rebind, and executeBindings only clears the mask.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.backIv, 1);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.liveRv, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refreshHead, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.searchEt, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.startLive, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tab, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.title, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.titleLl, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type, for example slot 1 to SuperTextView
        // and slot 7 to CommonTabLayout. A view of another class under that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 is accepted. Any other id leaves variableSet false, so the caller learns that
        // the variable does not belong to this layout.
        if (5 == variableId) {
            // An object that is not a LiveChannelActivity makes this cast throw
            // ClassCastException.
            setClickManager((com.telvitro.jingmai.ui.live.ui.channel.LiveChannelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without marking the dirty mask or requesting a rebind. A null
     * argument simply clears it.
     */
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.channel.LiveChannelActivity ClickManager) {
        this.mClickManager = ClickManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
