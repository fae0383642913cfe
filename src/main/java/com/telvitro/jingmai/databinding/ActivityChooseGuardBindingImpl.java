/*
 * Concrete binding for the choose-guard screen. It wires one shared click listener into four
 * LinearLayouts and forwards work to an included title binding. mDirtyFlags uses bit 0x1 for a
 * change reported by the title, 0x2 for a new clickManager and 0x4 for a full invalidation.
 * executeBindings reads and clears the mask, then reinstalls the listener when 0x2 or 0x4 is set.
 * The listener object is created once and reused, and only its target changes.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityChooseGuardBindingImpl extends ActivityChooseGuardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the four clickable layouts at 1 to 4, the included title
        // at 5 (declared on the root, hence setIncludes index 0), and the views listed by id at 6
        // to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {5},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.TabTextView2, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.TabTextView3, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.hotTv, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.mainTab, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.newestTv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recycleView, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refreshHead, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.refresh_layout, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.resultTab, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityChooseGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChooseGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the title. Array indices must line up with
        // the tables above, and a view whose class differs from its cast fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.androidkun.xtablayout.XTabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.flyco.tablayout.CommonTabLayout) bindings[14]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four layouts are not listed in sViewsWithIds; mapBindings located them by their
        // tags, which are cleared here like the root's.
        this.TabTextLl2.setTag(null);
        this.TabTextLl3.setTag(null);
        this.hotLl1.setTag(null);
        this.newestLl1.setTag(null);
        setRootTag(root);
        // Field initializers already set mDirtyFlags to all ones; invalidateAll replaces that
        // value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also reaches the title.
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
        // The title's own pending work also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the clickManager variable; a value of any other type fails the cast, and every
        // other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity ClickManager) {
        this.mClickManager = ClickManager;
        // Sets bit 0x2 under the lock so the next executeBindings reinstalls the listener, then
        // notifies observers of property 5 and schedules a rebind.
        synchronized(this) {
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
            // Read and cleared under the setters' lock, so a change arriving mid-flush leaves bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after construction the mask is 0x4, and 0x4 & 0x6 is nonzero, so with no
        // manager yet the listener stays null and all four layouts get null. After setClickManager
        // the mask holds 0x2 and the cached listener is pointed at the new manager. A title-only
        // change (0x1) skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // setValue returns the listener itself because clickManager is non-null on
                    // this path.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener instance serves all four layouts, and a null value removes any
            // listener set earlier.
            this.TabTextLl2.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.TabTextLl3.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.hotLl1.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.newestLl1.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // Flushes the included title last, in the same pass.
        executeBindingsOn(title);
    }
    /**
     * Adapts View.OnClickListener to the manager's onViewClick method and keeps the manager in a
     * mutable field that setValue replaces.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity value) {
            this.value = value;
            // Returns null for a null value, so a caller can install null instead of a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on. When installed by executeBindings, value is non-null,
            // because setValue(null) returns null rather than this.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it before any use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
