/*
 * Wires the activity_isssue_ali views to an IssueAliActivity and drives the included title
 * binding. Three dirty bits are kept: 0x1 when title reports a full change, 0x2 when
 * setClicManager runs and 0x4 from invalidateAll. executeBindings snapshots and clears them under
 * the lock. When bit 0x2 or 0x4 is set, it resets the listener on changeCoverRl, issueTv and
 * vPower, then always runs title's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach title.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityIsssueAliBindingImpl extends ActivityIsssueAliBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, holds one include, layout_base_title_bg_white, whose binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions get fixed slots 4 to 9; the clickable changeCoverRl, issueTv
        // and vPower are found by tag at slots 1, 2 and 10.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.coverImg, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.ivPower, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.progress, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tv_address, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tvPower, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.videoCon, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClicManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityIsssueAliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three tagged views, the include and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIsssueAliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which onFieldChange maps to title.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.changeCoverRl.setTag(null);
        // Clears the mapping tags from the three views that get click listeners.
        this.issueTv.setTag(null);
        this.vPower.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so earlier bits are replaced by 0x4, which executeBindings
                // treats like a new click manager.
                mDirtyFlags = 0x4L;
        }
        // Title keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in title counts as pending here, so a caller checking this binding need not
        // check title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; its value is cast to IssueAliActivity, so another type throws
        // ClassCastException.
        if (2 == variableId) {
            setClicManager((com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClicManager(@Nullable com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity ClicManager) {
        this.mClicManager = ClicManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so title uses the same lifecycle as this binding.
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
        // Only a full change from title sets bit 0x1. No view in executeBindings reads that bit;
        // it marks the binding pending, and returning true leads to a pass that reaches
        // executeBindingsOn(title).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity clicManager = mClicManager;
        OnClickListenerImpl clicManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is bits 0x2 and 0x4. Example: after construction the flags are 0x4 and
        // clicManager is null, so all three views get a null listener. A later
        // setClicManager(activity) gives 0x2 and one shared listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clicManager != null) {
                    clicManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClicManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClicManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClicManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clicManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all three views; onViewClick receives the clicked view to tell
            // them apart.
            this.changeCoverRl.setOnClickListener(clicManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.issueTv.setOnClickListener(clicManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.vPower.setOnClickListener(clicManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // Runs title's bindings after this binding's own, whatever the flags.
        executeBindingsOn(title);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity value) {
            this.value = value;
            // A null activity yields no listener, so the views are left without a click handler
            // rather than failing in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits set at field initialization, then replaced with 0x4 by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
