/*
 * Binds the Alipay-binding form: it maps the inflated views into the fields of
 * ActivityBindAliBinding, nests the title binding, and sends clicks on getCodeTv and sureTv to
 * BindAliActivity.onViewClick. The handler setter and title changes record bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, sets the shared listener on
 * the two buttons when the handler or invalidate bit is set, and then runs the title's bindings.
 * One listener object is created lazily and reused across handler changes.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindAliBindingImpl extends ActivityBindAliBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 and 2 are getCodeTv and sureTv found by their tags, 3 is the
        // included title, and 4 to 8 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {3},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
        // The id-only views get slots 4 to 8; the two click targets are not listed because they
        // are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.realNameTv, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.aliPayTv, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.phoneEt, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.textView, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.codeEt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Lazily created listener kept for reuse; setValue rebinds it to the current activity.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnViewClickAndroidViewViewOnClickListener;

    public ActivityBindAliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindAliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: bindings[5] is aliPayTv, [8] codeEt, [1] getCodeTv, [6] phoneEt,
        // [4] realNameTv, [2] sureTv, [7] textView, [3] title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[3]
            );
        // Tags on the two click targets and the root are cleared once mapping has used them.
        this.getCodeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4; it is enough to make the next executeBindings
                // set the click listeners, even with no handler.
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
        // Variable id 5 is the only accepted one and must be a BindAliActivity; for other ids the
        // method returns false and nothing changes.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed so the listeners are set again on the next
            // pass; property 5 is then reported to observers.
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
     * A title change with fieldId 0 sets bit 0x1 and returns true; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding TitleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step; a bit set by a setter after this
        // point waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity clickManager = mClickManager;
        OnClickListenerImpl clickManagerOnViewClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit 0x2 and the invalidate bit 0x4; a pass caused only by the
        // title (0x1) leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null activity leaves the listener null, which removes the click listeners from
                // both buttons.
                if (clickManager != null) {
                    // read clickManager::onViewClick
                    clickManagerOnViewClickAndroidViewViewOnClickListener = (((mClickManagerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnViewClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.getCodeTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
            this.sureTv.setOnClickListener(clickManagerOnViewClickAndroidViewViewOnClickListener);
        }
        // Title bindings run after this binding's own work in the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity value) {
            this.value = value;
            // A null value yields a null listener, so views are never given a listener that would
            // dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons share this listener; onViewClick gets the clicked view and must tell
            // getCodeTv and sureTv apart itself.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickManager
        flag 2 (0x4L): null
    flag mapping end*/
}
