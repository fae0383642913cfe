/*
 * Binds the bind-mobile layout and routes clicks from the commit view, the count-down view and the
 * back view to one BindMobileActivity handler. The tree is mapped into eight slots: 0 is the root,
 * 1 to 3 the tagged clickable views, and 4 to 7 the views with ids. Two dirty bits are used: 0x1
 * for a new click manager and 0x2 for a full invalidation. setClickManager sets its bit and
 * requests a rebind, and executeBindings clears the bits, builds or reuses one listener and
 * attaches it to all three views.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 4 to 7; slots 1 to 3 come from binding tags on the clickable
        // views.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.cb, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.codeEt, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.loginPrivacyAgreement, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.mobileTv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.telvitro.jingmai.view.CountDownView) bindings[2]
            , (com.telvitro.jingmai.view.MultiLinkTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three clickable views were found by tag, so each tag is cleared after mapping.
        this.commit.setTag(null);
        this.countDownView.setTag(null);
        this.titleBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; while it is set, the next executeBindings
                // reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and its value is cast to BindMobileActivity, so a value of
        // another type fails with ClassCastException.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.BindMobileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.BindMobileActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 5 after the dirty bit is set, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.BindMobileActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit. Example: invalidateAll leaves 0x2 and setClickManager adds 0x1,
        // giving 0x3; 0x3 & 0x3 is nonzero, so the listener is rebuilt once for both causes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    // The listener is created on first use and kept in the field, so later rebinds
                    // reuse it.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener, or null when no click manager is set, goes to all three views;
            // onViewClick receives the clicked view as its argument.
            this.commit.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.countDownView.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the click manager's onViewClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.BindMobileActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.BindMobileActivity value) {
            this.value = value;
            // A null value yields a null listener, which clears clicks rather than installing a
            // listener that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
