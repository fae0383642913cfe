/*
 * Binds the account-binding screen: it maps the inflated views into the fields of
 * ActivityBindAccountBinding, nests the included title binding, and sends clicks on four buttons
 * to one ClickManager. setClickManager and a title change set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the instance lock, sets the shared
 * click listener when the handler or full-invalidate bit is set, and then runs the title's
 * bindings. One OnClickListenerImpl instance is created lazily and reused whenever the handler
 * changes.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 to 4 are the four clickable SuperTextViews found by their
        // tags, 5 is the included title, and 6 to 9 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title"},
            new int[] {5},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title});
        // Only views with no binding expressions are listed here; the four click targets in slots
        // 1 to 4 are located by their tags instead, which is why the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvitro.jingmai.R.id.curPhoneLl, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.phoneTv, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.curWechatLl, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.phoneImg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener built on first use in executeBindings; later handler changes call setValue
     * on this same object instead of creating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: bindings[4] is aliBind, bindings[3] is
        // aliUnbind, bindings[2] is wechatBinded and bindings[1] is wechatUnBind.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBinding) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.aliBind.setTag(null);
        this.aliUnbind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wechatBinded.setTag(null);
        this.wechatUnBind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings tests it together with the
                // clickManager bit 0x2, so listeners are set even when no handler has been
                // supplied.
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
        // Variable id 5 is the only one this layout accepts; it must carry a
        // BindAccountActivity.ClickManager or the cast throws, and any other id returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.acy.BindAccountActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.BindAccountActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings sets the click listeners again;
            // notifyPropertyChanged then tells observers of property 5 that it changed.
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
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; other field ids of the title are
     * ignored.
     */
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBinding TitleBind, int fieldId) {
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
        // Flags are copied and cleared under the lock so that a setter running at the same time
        // sets new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.acy.BindAccountActivity.ClickManager clickManager = mClickManager;
        OnClickListenerImpl clickManagerAndroidViewViewOnClickListener = null;

        // Mask 0x6 combines the clickManager bit 0x2 and the invalidate bit 0x4; for example,
        // after the constructor the flags are 0x4 and listeners are set, while a title-only change
        // gives 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the listener stays null, so the four views below get a null
                // listener and clicks on them are cleared.
                if (clickManager != null) {
                    // read clickManager::onClick
                    clickManagerAndroidViewViewOnClickListener = (((mClickManagerOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.aliBind.setOnClickListener(clickManagerAndroidViewViewOnClickListener);
            this.aliUnbind.setOnClickListener(clickManagerAndroidViewViewOnClickListener);
            this.wechatBinded.setOnClickListener(clickManagerAndroidViewViewOnClickListener);
            this.wechatUnBind.setOnClickListener(clickManagerAndroidViewViewOnClickListener);
        }
        // The title's own bindings run last, after this binding's flags are already cleared.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.acy.BindAccountActivity.ClickManager value;
        /**
         * Returning null for a null value makes the caller pass a null listener to the views
         * rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.acy.BindAccountActivity.ClickManager value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click on the four views, whatever its source, is forwarded with the clicked
            // view to ClickManager.onClick, which tells them apart.
            this.value.onClick(arg0); 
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
