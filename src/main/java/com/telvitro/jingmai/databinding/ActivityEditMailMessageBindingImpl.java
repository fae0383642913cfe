/*
 * Concrete binding for the mail-message screen. The constructor maps the tree into five slots,
 * requests a first pass and relies on executeBindings to wire the click listener. Setting the
 * click manager marks bit 0x2. Invalidation sets 0x4, and a title change sets 0x1. A pass copies
 * and clears these flags under the lock. When 0x2 or 0x4 is set, it wraps the activity in a reused
 * OnClickListenerImpl, installs it on expressCompany and loginBtnCommit, then forwards to the
 * title bar.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.BR;

public class ActivityEditMailMessageBindingImpl extends ActivityEditMailMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is expressCompany, 2 is loginBtnCommit, 3 is the included
        // title and 4 is expressNumber.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only expressNumber is found by id. Slots 1 and 2 have no entry here, so mapBindings
        // locates them by the tags it clears in the constructor.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.expressNumber, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener instance is cached and re-pointed by setValue on each pass, rather than
     * creating one per pass.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityEditMailMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditMailMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings found these views by their tag. Clearing it returns each tag to null.
        this.expressCompany.setTag(null);
        this.loginBtnCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. This makes a later pass treat the click manager as
                // changed, so listeners are refreshed even if setClickManager is never called.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the click-manager variable, the same id setClickManager passes to
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.EditMailMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.EditMailMessageActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x1 from the title bar, alongside the new
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Rebinding is requested only after the flag is set, so the scheduled pass sees 0x2.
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
        // A change is flagged only when the whole title binding reports BR._all. A field-level id
        // returns false and causes no rebind.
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
        // The field is read once into a local, so the whole pass uses one consistent reference.
        com.telvitro.jingmai.ui.acy.EditMailMessageActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 covers 0x2 (click manager set) and 0x4 (invalidate all). For example, with flags 0x1
        // the result is 0 and the listeners stay as they were, while with 0x2 the block runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickManager != null) {
                    // setValue returns null for a null activity. A null click manager therefore
                    // leaves the local listener null, and both views get their click listener
                    // cleared.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one listener, so the activity's onViewClick receives the clicked
            // view and must tell them apart itself.
            this.expressCompany.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.loginBtnCommit.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
        // The title bar is bound last, within the same pass.
        executeBindingsOn(title);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.EditMailMessageActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.EditMailMessageActivity value) {
            this.value = value;
            // Returning null for a null value stops a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go straight to the activity's onViewClick with the clicked view.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
