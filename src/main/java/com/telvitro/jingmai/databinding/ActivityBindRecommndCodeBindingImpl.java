/*
 * Binds the bind-recommend-code layout and sends clicks on the skip, submit and back views to one
 * BindRecommendCodeActivity handler. The tree is mapped into six slots: 0 is the root, 1 to 3 the
 * tagged clickable views, and 4 and 5 the views with ids. Dirty bit 0x1 marks a new click manager
 * and 0x2 a full invalidation. executeBindings clears both under the lock and reattaches the
 * shared listener whenever either was set.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBindRecommndCodeBindingImpl extends ActivityBindRecommndCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 4 and 5, after the three tagged views.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.recommendCodeEt, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.titleRl, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickManagerOnOnViewClickAndroidViewViewOnClickListener;

    public ActivityBindRecommndCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindRecommndCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked the three clickable views for mapping.
        this.skipTv.setTag(null);
        this.submitTv.setTag(null);
        this.titleBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any earlier value.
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
        // Id 5 is the click manager; other ids return false and change nothing.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it is either consumed by one rebind or kept for the next.
            mDirtyFlags |= 0x1L;
        }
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
        com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnOnViewClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. The
        // listeners are therefore set even when no click manager has been given, which leaves them
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null) {
                    // Reuses the single cached listener and retargets it to the current manager.
                    clickManagerOnOnViewClickAndroidViewViewOnClickListener = ((mClickManagerOnOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnOnViewClickAndroidViewViewOnClickListener).setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One shared listener serves all three views; a null manager clears their listeners.
            this.skipTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.submitTv.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(clickManagerOnOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity value) {
            this.value = value;
            // Null in gives null out, so no listener is attached for a missing manager.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll reduces them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
