/*
 * Binds the guess-income activity layout. A static table assigns each view and the included title
 * layout a slot in the array that mapBindings fills, and the constructor passes those slots to the
 * superclass fields. mDirtyFlags is a bitmask of pending changes. setClickManager, the title's
 * change callback and invalidateAll set bits and request a rebind. executeBindings then reads and
 * clears the mask under the object lock and updates only the affected views. The one variable, the
 * GuessInComeActivity given to setClickManager, becomes menuTv's click target, and the included
 * title binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityGuessInComeBindingImpl extends ActivityGuessInComeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the array size passed to mapBindings: 0 is the root, 1 is menuTv,
        // 2 is the included title, and 3 to 11 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits on the root (slot 0), and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {2},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // Slot 1, menuTv, is not listed here; mapBindings finds it by the tag that the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn1, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn2, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioBtn3, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.radioGroup, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refreshFooter, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refreshHead, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.totalTv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept across rebinds: executeBindings creates it once and repoints it with setValue.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityGuessInComeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGuessInComeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the included title is the only observed field (localFieldId
        // 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and menuTv; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.menuTv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings sets menuTv's listener even
        // before any click manager exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 is the full-refresh bit and covers both narrower
                // bits, and the title is invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has unapplied bits or the included title does; the lock
        // matches every writer of mDirtyFlags.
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
        // Id 5 is the id that setClickManager notifies. Any other id returns false so the caller
        // can tell the variable is not handled here. A value that is not a GuessInComeActivity
        // fails the cast.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Worked example: from a clean mask of 0 this gives 0x2, and 0x2 & 0x6 is nonzero, so
            // the next executeBindings rebinds menuTv.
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
    /**
     * Only a whole-object change of the title (BR._all) sets bit 0x1; any other field id returns
     * false and leaves the mask alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the click-manager bit 0x2 plus the full-refresh bit 0x4; a title-only change
        // (0x1) leaves menuTv untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null click manager the listener stays null, and the assignment below
                // removes any earlier listener from menuTv.
                if (clickManager != null) {
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.menuTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // The title's pending bindings run in this same pass, whatever the mask held.
        executeBindingsOn(title);
    }
    /**
     * Forwards clicks to the held activity's onViewClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller gets no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All ones only until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
