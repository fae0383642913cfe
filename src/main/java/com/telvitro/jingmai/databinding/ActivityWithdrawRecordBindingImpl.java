/*
 * Binds the withdraw-record layout's views to a WithdrawRecordActivity used as click handler, and
 * keeps the included title binding up to date. Setter and title-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later claims those bits and attaches one
 * reused OnClickListenerImpl to menuTv, which sends clicks to onViewClick. After that it runs the
 * title's own pending bindings. The initial state forces one full pass, so the listener is
 * installed or cleared even if no activity is ever set.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, menuTv 1 (first argument to the base constructor), the included
        // title 2, and views with ids 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {2},
            new int[] {R.layout.layout_base_title_bg_white});
        // Each entry tells mapBindings which slot receives the view with that id, and the casts in
        // the constructor rely on those slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalTv, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.radioBtn1, 5);
        sViewsWithIds.put(R.id.radioBtn2, 6);
        sViewsWithIds.put(R.id.radioBtn3, 7);
        sViewsWithIds.put(R.id.radioBtn4, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.refresh_head, 10);
        sViewsWithIds.put(R.id.recycleView, 11);
        sViewsWithIds.put(R.id.refresh_footer, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field, the title binding, which is local field 0.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find menuTv.
        this.menuTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is needed because menuTv gets its listener only
        // inside executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits, because 0x4 covers everything that executeBindings
                // does.
                mDirtyFlags = 0x4L;
        }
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
        // Even if this binding is clean, pending work in the included title still counts.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Only schedules the rebind; the listener on menuTv changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title follows the same lifecycle.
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
        // Reacts only to fieldId 0; any other title property change leaves the flags as they are.
        if (fieldId == 0) {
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
            // Copies and resets under the lock so that bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 = 4 so this block runs; a title
        // change leaves 0x1, and 0x1 & 0x6 = 0 so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (clickManager != null) {
                        if (mClickManagerOnViewClickAndroidViewViewOnClickListener == null) {
                            mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The same listener object is reused and pointed at the current activity.
                        clickManagerOnViewClickAndroidViewViewOnClickListener = mClickManagerOnViewClickAndroidViewViewOnClickListener.setValue(clickManager);
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null value here removes any earlier click handling from menuTv.
            this.menuTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // The included title binds after this layout's own views.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity value) {
            this.value = value;
            // A null activity yields a null listener, which clears clicks instead of attaching a
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity as it is.
            this.value.onViewClick(arg0); 
        }
    }
        /* flag mapping
            flag 0 (0x1L): title
            flag 1 (0x2L): ClickManager
            flag 2 (0x4L): all
        flag mapping end*/
}
