/*
 * Maps the my-order layout into 19 slots and wires one shared click listener onto six views.
 * Setting the click manager sets dirty bit 0x1 and schedules a rebind. executeBindings then wraps
 * the manager in a reused OnClickListenerImpl and sets it on view1 through view6, or removes their
 * listeners when the manager is null. Dirty flags are read and cleared under the object lock, and
 * the views themselves are only touched in executeBindings.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slots 7–18 come from view ids. Slots 1–6 have no entry here and are the six click
        // targets, found through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_status_bar, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.common_title_back, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.search_edit, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.right_tv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.my_order_tab, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sTv1, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sTv2, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sTv3, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.sTv4, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 16);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_head, 17);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.my_order_rv, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.flyco.tablayout.CommonTabLayout) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six click targets were located through their layout tags; those tags are cleared
        // once the references are held.
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        this.view6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which no setter uses, so the next executeBindings sees (flags & 0x3) != 0 and
     * rewires the listeners even if the manager never changed.
     */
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
        // Id 5 is the click manager; a value of another type fails at the cast.
        boolean variableSet = true;
        // 5 is the clickManager variable id
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager ClickManager) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new manager.
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(5) tells observers of this binding that the click manager changed,
        // and requestRebind schedules executeBindings. A null manager removes the listeners at the
        // next rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs meanwhile marks
        // the binding dirty again and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickManagerOnClickAndroidViewViewOnClickListener = null;
        com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager clickManager = mClickManager;

        // Mask 0x3 covers both the manager bit and the invalidate-all bit. Example: after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and then reused. setValue returns it only
                // for a non-null manager, so a null manager leaves the local listener null and the
                // views get setOnClickListener(null).
                if (clickManager != null) {
                    // read clickManager::onClick
                    clickManagerOnClickAndroidViewViewOnClickListener = (((mClickManagerOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener, so the manager's onClick gets the clicked view and
            // has to tell them apart itself.
            this.view1.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.view2.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.view3.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.view4.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.view5.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.view6.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the click manager's onClick and holds the manager most
     * recently passed in by executeBindings.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to remove the listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue(null) returns
            // null and the views then get no listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
