/*
 * Connects the nickname screen's avatar image and submit button to AddNickNameActivity.onViewClick
 * through one reusable listener. setClickManager and invalidateAll record what changed in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * lock and installs or removes the listener. The constructor ends with invalidateAll, so the first
 * rebind always wires up whatever click manager has been set by then.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityAddNickNameBindingImpl extends ActivityAddNickNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 are mapped by id; the root at slot 0 and the clickable views at slots
        // 1 and 2 are captured without an id entry.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.nameEt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached listener forwarding clicks to the click manager
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityAddNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the avatar image, 2 the submit button, 3 and 4
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.telvitro.jingmai.view.CornerImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.avatarImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and overwrites every earlier bit, including the
                // all-ones start value.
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
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.AddNickNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.AddNickNameActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x1 marks a new click manager; ORing it keeps any pending full refresh.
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
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rebind leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.AddNickNameActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so flags of 0x1 or 0x2 both lead to rewiring; with a null
        // manager the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickManager != null  ) {
                    if (mClickManagerOnViewClickAndroidViewViewOnClickListener == null) {
                        mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is repointed rather than recreated, so repeated
                    // setClickManager calls allocate only once.
                    clickManagerOnViewClickAndroidViewViewOnClickListener = mClickManagerOnViewClickAndroidViewViewOnClickListener.setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImg.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.submitTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.AddNickNameActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.AddNickNameActivity value) {
            this.value = value;
            // Returning null for a null manager makes the caller clear the views' listeners
            // instead of installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
