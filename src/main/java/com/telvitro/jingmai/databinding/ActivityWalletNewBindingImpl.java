/*
 * Concrete wallet-screen binding. At construction it maps the inflated tree into 53 slots, hands
 * those slots to the base constructor as typed fields and schedules a first rebind. Its state is a
 * long of dirty bits guarded by synchronized(this). setClickManager, invalidateAll and
 * whole-object changes of the included title set bits, and executeBindings takes and clears them.
 * It then attaches one shared listener, which forwards to WalletActivity.onViewClick, to twelve
 * views. The title binding is rebound on every pass, and its pending state and lifecycle owner are
 * tied to this binding's.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.BR;

public class ActivityWalletNewBindingImpl extends ActivityWalletNewBinding {

    /**
     * Describes the one include: slot 0, the root, contains layout_base_title_bg_tra, whose
     * binding goes into slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_tra"},
            new int[] {13},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_tra});
        // Maps view ids to slots 14 through 52; slots 1 through 12 hold the twelve listener views
        // and are not listed, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.imageView, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.linearLayout1, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.txCoinTv, 16);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.walletQuesTv, 17);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.contentRl, 18);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.coinTv, 19);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.commissionTv, 20);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.giftCoinTv, 21);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.centerLl, 22);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.vipLl, 23);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.normalLl, 24);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioGroup, 25);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn1, 26);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn2, 27);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn3, 28);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.lineLl, 29);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.line1, 30);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.line2, 31);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.line3, 32);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.layout, 33);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.guessLl, 34);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.todayWill, 35);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.todayTv, 36);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.daysWillTv, 37);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.weakTv, 38);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cutLine, 39);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.todaySettleTv, 40);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.mouthSettleTv, 41);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.textView, 42);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.normalRuleLl, 43);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain1, 44);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain2, 45);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain3, 46);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain4, 47);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain5, 48);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain6, 49);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.specialRuleLl, 50);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain7, 51);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.explain8, 52);
    }
    /**
     * Root RelativeLayout from slot 0. It has no field in the base class and is kept here only so
     * its tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener instance is reused across rebinds and created lazily on the first pass that has
     * a non-null click manager.
     */
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityWalletNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array size and must cover the highest slot used, 52; a new slot beyond that
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityWalletNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title at local field id 0 in
        // onFieldChange. Each cast picks a slot by index; for example, bindings[22] is centerLl,
        // matching its entry in sViewsWithIds. Changing an index here without changing the map
        // would hand the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        // The twelve listener views and the root have their tags reset to null once they are held
        // in fields.
        this.fansTv.setTag(null);
        this.giftIncomeRl.setTag(null);
        this.guessIncomeTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineFansTv.setTag(null);
        this.mineTeamTv.setTag(null);
        this.mineVipTv.setTag(null);
        this.sevenLl.setTag(null);
        this.toRecharge.setTag(null);
        this.toRecharge1.setTag(null);
        this.todayGuessLl.setTag(null);
        this.totalCountTv.setTag(null);
        this.withDrawTv.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first rebind; no click listener is attached until it runs.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x4 alone, replacing the all-ones initial value of mDirtyFlags.
     * Because 0x4 lies inside the 0x6 mask in executeBindings, a full invalidate reattaches the
     * listeners; the title is invalidated separately through its own binding.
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
     * Reports pending work if any bit of this binding is set, or if the included title has pending
     * work of its own.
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
     * Accepts only variable id 5, the same id setClickManager notifies; any other id returns false
     * and stores nothing. An object of the wrong type for id 5 fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.cardManager.activity.WalletActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of property 5 and requests a rebind. A null argument makes
     * the next executeBindings set null listeners on all twelve views.
     */
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.cardManager.activity.WalletActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The title binding gets the same owner, so both layouts follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding; any other id is untracked and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBinding) object, fieldId);
            }
        return false;
    }
    private boolean onChangeTitle(LayoutBaseTitleBgTraBinding Title, int fieldId) {
        // Only a whole-object change of the title sets bit 0x1 and returns true, which leads to a
        // rebind. Other field ids return false, so no rebind follows from them.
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
        // Copying and clearing happen in one locked step. A setClickManager that runs during this
        // pass therefore sets its bit again for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.cardManager.activity.WalletActivity clickManager = mClickManager;
        ActivityWalletNewBindingImpl.OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the click-manager bit 0x2 and the full-invalidate bit 0x4. A title-only
        // change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so listener work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null manager this branch is skipped and the local stays null, so the views
            // below lose their listeners. The cached instance keeps whatever value it had last.
            if (clickManager != null) {
                // read clickManager::onViewClick(android.view.View)
                clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
            }
        }
        // All twelve views get the same listener, so WalletActivity.onViewClick receives the
        // clicked view to tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fansTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.giftIncomeRl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.guessIncomeTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.mineFansTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.mineTeamTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.mineVipTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.sevenLl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toRecharge.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.toRecharge1.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.todayGuessLl.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.totalCountTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.withDrawTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs the title binding's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The manager clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private com.telvitro.jingmai.ui.cardManager.activity.WalletActivity value;
        /**
         * Returns this listener for a non-null manager and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.cardManager.activity.WalletActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the activity receives which of the twelve views
            // was tapped.
            this.value.onViewClick(arg0); 
        }
    }
}
