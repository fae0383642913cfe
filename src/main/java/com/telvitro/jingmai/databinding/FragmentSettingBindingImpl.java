/*
 * Maps 17 view slots for the settings screen and routes clicks on ten of them to one
 * SettingClickManager. It also drives the included title binding alongside its own state. Setting
 * the manager marks bit 0x2, a change on the title binding marks 0x1, and invalidateAll marks 0x4.
 * executeBindings swaps the flags out under the lock and reinstalls the shared listener when 0x2
 * or 0x4 is set, then runs the title binding's work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the title binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root element in slot 0 contains one include of layout_base_title_bg_white, and that
        // include's binding lands in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {11},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // Views that have ids but no expressions are found by id and placed in slots 12 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.appVersionCode, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.iv_head, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tvId, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tv_mobile, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.tv_name, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mSettingClickManagerOnOnClickAndroidViewViewOnClickListener;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title binding, which case 0 in onFieldChange handles.
        // Slots 1 to 10 are the clickable views, passed in the order of the constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.aboutUs.setTag(null);
        this.bindLayout.setTag(null);
        this.clearCache.setTag(null);
        this.feedBackTv.setTag(null);
        this.fragmentSettingAddressLayout.setTag(null);
        this.fragmentSettingInfoLayout.setTag(null);
        this.fragmentSettingLogout.setTag(null);
        this.fragmentSettingSafeLayout.setTag(null);
        this.vPrivacySetting.setTag(null);
        this.versionCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the single full-refresh bit,
                // which executeBindings tests through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        settingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, so a true result can come from the
        // included layout alone.
        if (settingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setSettingClickManager passes to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (9 == variableId) {
            setSettingClickManager((com.telvitro.jingmai.ui.fragment.SettingFragment.SettingClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingClickManager(@Nullable com.telvitro.jingmai.ui.fragment.SettingFragment.SettingClickManager SettingClickManager) {
        this.mSettingClickManager = SettingClickManager;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass reinstalls the listeners. The
            // views keep their old listener until that pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        settingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding SettingTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. That bit is outside the 0x6 mask, so
        // on its own it leaves the click listeners alone, and only the nested title pass does
        // work.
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
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.fragment.SettingFragment.SettingClickManager settingClickManager = mSettingClickManager;
        OnClickListenerImpl settingClickManagerOnOnClickAndroidViewViewOnClickListener = null;

        // 0x6 is 0x2 | 0x4. After setSettingClickManager alone, flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so this block runs. After a title change alone, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null manager the local stays null, so the next block installs null and
                // all ten views lose their click listener.
                if (settingClickManager != null) {
                    // One listener instance is created on first use and reused afterwards.
                    // setValue swaps in the current manager and returns that same instance.
                    settingClickManagerOnOnClickAndroidViewViewOnClickListener = ((mSettingClickManagerOnOnClickAndroidViewViewOnClickListener == null) ? (mSettingClickManagerOnOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingClickManagerOnOnClickAndroidViewViewOnClickListener).setValue(settingClickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.aboutUs.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.bindLayout.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.clearCache.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.feedBackTv.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.fragmentSettingAddressLayout.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.fragmentSettingInfoLayout.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.fragmentSettingLogout.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.fragmentSettingSafeLayout.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.vPrivacySetting.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
            this.versionCode.setOnClickListener(settingClickManagerOnOnClickAndroidViewViewOnClickListener);
        }
        // Runs after the listener work, so the included title binding applies its own pending
        // changes within this same pass.
        executeBindingsOn(settingTitle);
    }
    /**
     * Adapts SettingClickManager to View.OnClickListener by forwarding each click, along with the
     * clicked view, to the stored manager.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.fragment.SettingFragment.SettingClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.fragment.SettingFragment.SettingClickManager value) {
            this.value = value;
            // Returns null for a null manager, so the caller receives no listener instead of one
            // that holds no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
