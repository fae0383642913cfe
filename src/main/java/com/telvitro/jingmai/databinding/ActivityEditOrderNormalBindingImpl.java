/*
 * Concrete binding for the normal order layout. It collects the views into a 21-slot array, passes
 * them to the parent's fields, and tracks pending changes in mDirtyFlags. setClickManager marks
 * bit 0x2 and schedules a rebind. executeBindings then attaches one reused OnClickListenerImpl,
 * wrapping the handler, to the address, add-address, coupon and commit views, and afterwards
 * rebinds the title include. Bit 0x1 comes from title changes and 0x4 from invalidateAll. The
 * flags are read and cleared under this object's lock.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityEditOrderNormalBindingImpl extends ActivityEditOrderNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the layout_base_title_bg_white include, whose binding is
        // placed in slot 5. The array size 21 matches mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {5},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // Views found by id fill slots 6 to 20. For example, R.id.good_type goes to slot 10, which
        // the constructor casts to TextView and passes as goodType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.street, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.detailAddress, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.connectTv, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.defaultAddress, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.good_type, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.goodsRv, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.couponName, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.remarkTv, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.orderPTv, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.orderYunFei, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.orderJdTv, 16);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.payTv, 17);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.checkBox, 18);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.yueMessageTv, 19);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.totalPay, 20);
    }
    /**
     * Root LinearLayout from slot 0, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener created on the first bind with a handler and reused on every later bind.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 21 slots in one pass. Slot 0 holds the root, slots 1 to 4 the tag-located
     * views, slot 5 the title binding, and slots 6 to 20 the id-mapped views.
     */
    public ActivityEditOrderNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditOrderNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title at id 0. Slot order must match the parent's
        // parameters. For example, slot 1 is editAddress, 2 addAddressTv, 3 layoutCoupon and 4
        // orderCommit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags on the root and on the four views located by tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editAddress.setTag(null);
        this.addAddressTv.setTag(null);
        this.layoutCoupon.setTag(null);
        this.orderCommit.setTag(null);
        // Tags the root with this binding, so later lookups on the view return this instance.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings runs the listener step, and replaces the
        // all-ones initial flag value.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which the listener mask 0x6 includes. It invalidates the
     * title too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits or the title still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 5 is handled, by casting to EditOrderNormalActivity; other ids return false and
     * change nothing. A wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.EditOrderNormalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field first, then bit 0x2 under the lock, then notifies id 5 and requests a rebind.
     */
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.EditOrderNormalActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The title binding gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for BR._all. Returning true causes ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, so bits set during this pass are kept for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.EditOrderNormalActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 (title only), 0x1 & 0x6 is zero, so the listeners are left as
        // they are. With 0x4 or 0x2 the step runs, and the listener stays null if clickManager is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        // The same listener, or null, is set on all four views, replacing whatever listener they
        // had.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editAddress.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.addAddressTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.layoutCoupon.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.orderCommit.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs pending bindings on the title after the listener step, on every pass.
        executeBindingsOn(title);
    }
    /**
     * Wraps the handler so its onViewClick(View) serves as the View.OnClickListener for all four
     * targets.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.EditOrderNormalActivity value;
        /**
         * Returns null for a null handler, so no listener gets installed; otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.EditOrderNormalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects a non-null value, which executeBindings ensures by calling setValue only
            // with a non-null handler.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Bit 0x1 means the title changed, 0x2 the handler changed, and 0x4 invalidate all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
