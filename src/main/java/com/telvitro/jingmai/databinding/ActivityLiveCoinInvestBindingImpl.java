/*
 * Binds the views of the live coin invest screen to a LiveCoinInvestActivity. Static tables map
 * view ids and one included title layout to slots in a bindings array, and the constructor casts
 * those slots into the superclass fields. A dirty-flag bitmask records what must be refreshed:
 * setting the click manager marks 0x2, a change in the title binding marks 0x1, and invalidateAll
 * marks 0x4. executeBindings reads and clears the flags under synchronized(this), then installs a
 * reusable OnClickListenerImpl on investBtn and rebinds the title.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityLiveCoinInvestBindingImpl extends ActivityLiveCoinInvestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots, indices 0 to 7; setIncludes(0, ...) puts the title layout under
        // the root view at slot 0 and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {2},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // The id table fills slots 3 to 7. Slot 1 has no entry here; the constructor reads it as
        // investBtn and clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.coinTv, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.moneyEt, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.payGroup, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.wxRb, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.aliRb, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener cached across rebinds; executeBindings creates it on first use and afterwards only
     * swaps its target activity.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityLiveCoinInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the slot count used in the static tables, because mapBindings returns
        // an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCoinInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title binding, which
        // onFieldChange receives as localFieldId 0; each cast depends on the slot numbers fixed in
        // the static block.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.investBtn.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings applies every binding, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 replaces any pending bits, and because it falls
                // inside the 0x6 mask, a full invalidate always re-applies the listener.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the click manager; any other id is ignored and reported back as false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // ORed in so that bits already pending, such as 0x4 from invalidateAll, survive until
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) of the title marks bit 0x1 and returns true. That
        // bit lies outside the 0x6 mask, so it does not touch the listener.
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
            // Reading and clearing under the same lock means that changes arriving during the
            // binding pass set fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the click-manager bit 0x2 and the invalidate bit 0x4. For example, flags of
        // 0x1 alone skip both blocks and leave investBtn's listener unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // With a null clickManager the local variable stays null, so the second block
                    // clears investBtn's listener.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.investBtn.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever flags are set, so the title binding always gets to process
        // its own pending changes.
        executeBindingsOn(title);
    }
    /**
     * Forwards each click to the activity's onViewClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // with an empty target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through an instance that setValue returned, which happens only when
            // value is non-null.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll then overwrites this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
