/*
 * Implements the order-details binding. mapBindings fills a 17-slot array from the include table
 * and the ID table, and the private constructor casts the slots into the parent's sixteen view
 * fields, keeping slot 0 as the root LinearLayout. The one bound expression is the click listener:
 * setClickManager stores the ClickManager and sets dirty bit 0x4, and executeBindings wraps it in
 * a reused OnClickListenerImpl and attaches it to six views. Bits 0x1 and 0x2 record changes
 * reported by the orderLl and title includes, and 0x8 a full invalidation; every later read and
 * write of mDirtyFlags takes the instance lock, and each pass ends by rebinding both includes.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots; only slot 0, the root, declares includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // In their order in the layout (mapBindings matches a parent's includes in that order): the title first.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white", "include_order_detail"},
            new int[] {8, 7},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white, com.telvitro.jingmai.R.layout.include_order_detail});
        // Slots 9 to 16 hold views found by ID. Slots 1 to 6, the views that get a click listener,
        // are not listed here and have their tags cleared in the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.StateTv, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.acceptStationTv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.addressTv, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.bottomView, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.expressStateTv, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.nameAndPhone, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.timeTv, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnClickAndroidViewViewOnClickListener;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: orderLl is field 0 and title is field 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.telvitro.jingmai.databinding.IncludeOrderDetailBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the six views that receive the click listener.
        this.btn0.setTag(null);
        this.btn3.setTag(null);
        this.btnRed.setTag(null);
        this.buyRepeatTv.setTag(null);
        this.expressLl.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, dropping any earlier bits; 0x8 is inside the
                // 0xc mask, so the next pass reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        orderLl.invalidateAll();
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
        if (orderLl.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id that setClickManager passes to notifyPropertyChanged; any other id returns
        // false and sets nothing.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.OrderDetailsActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.OrderDetailsActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x4 alone is enough for executeBindings to rebuild the listeners, since 0x4 &
            // 0xc is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass; the listener on the views changes only when executeBindings runs,
        // not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderLl.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderLl((com.telvitro.jingmai.databinding.IncludeOrderDetailBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderLl(com.telvitro.jingmai.databinding.IncludeOrderDetailBinding OrderLl, int fieldId) {
        // Only a whole-object notification from the include dirties this binding; bit 0x1 is
        // outside the 0xc mask, so it triggers no listener work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.telvitro.jingmai.ui.acy.OrderDetailsActivity.ClickManager clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers 0x4 (clickManager set) and 0x8 (invalidateAll). After setClickManager,
        // dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so a listener is built; after only a title
        // change, 0x2 & 0xc = 0, so the views keep their listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (clickManager != null) {
                    // setValue returns the cached wrapper, now pointing at clickManager; a null
                    // clickManager skips this and leaves the local null.
                    clickManagerOnOnClickAndroidViewViewOnClickListener = ((mClickManagerOnOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null ClickManager these calls pass null, removing any listener set by an
            // earlier pass.
            this.btn0.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.btn3.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.btnRed.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.buyRepeatTv.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.expressLl.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
            this.shopName.setOnClickListener(clickManagerOnOnClickAndroidViewViewOnClickListener);
        }
        // The child bindings run on every pass, whatever bits were dirty.
        executeBindingsOn(orderLl);
        executeBindingsOn(title);
    }
    /**
     * Adapts ClickManager to View.OnClickListener, so one object can be set on all six views and
     * retargeted by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.OrderDetailsActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.OrderDetailsActivity.ClickManager value) {
            this.value = value;
            // Returns null for a null value, so callers can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on any of the six views goes to the same ClickManager.onClick, which
            // receives the clicked view.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
