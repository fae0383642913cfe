/*
 * Binds a chat screen's layout. It first maps view ids and the included white title bar into a
 * 22-slot array and hands those views to the parent binding. It then attaches one shared click
 * listener to eight views. mDirtyFlags holds the shared state: bit 0 marks a change in the title
 * binding, bit 1 a new click target, and bit 2 a full refresh. Setters and invalidateAll set these
 * bits and request a rebind, and executeBindings later reads and clears them under the same lock.
 * The included title binding is invalidated, executed and given the lifecycle owner together with
 * this one.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityChatPusherSystemBindingImpl extends ActivityChatPusherSystemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 22 is the number of binding slots. Slot 0, the root LinearLayout, includes
        // layout_base_title_bg_white, and that binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {9},
            new int[] {R.layout.layout_base_title_bg_white});
        // Views known only by id fill slots 10 to 21, while the views with bound listeners sit in
        // slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 10);
        sViewsWithIds.put(R.id.chatRefresh, 11);
        sViewsWithIds.put(R.id.chatRv, 12);
        sViewsWithIds.put(R.id.productImage, 13);
        sViewsWithIds.put(R.id.productName, 14);
        sViewsWithIds.put(R.id.productPrice, 15);
        sViewsWithIds.put(R.id.chatLayout, 16);
        sViewsWithIds.put(R.id.sendTextLayout, 17);
        sViewsWithIds.put(R.id.inputMsg, 18);
        sViewsWithIds.put(R.id.moreLayout, 19);
        sViewsWithIds.put(R.id.faceRv, 20);
        sViewsWithIds.put(R.id.keyboardHeight, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnViewClickAndroidViewViewOnClickListener;

    public ActivityChatPusherSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 22-element array from the two
        // tables, and the private constructor then casts each entry by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChatPusherSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Field 0 is the title binding, and
        // onFieldChange routes its changes.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[9]
            );
        // Clears the tags that marked these views for slot lookup. setRootTag then ties the root
        // view back to this binding.
        this.face.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.productClose.setTag(null);
        this.productLayout.setTag(null);
        this.productSend.setTag(null);
        this.selectImage.setTag(null);
        this.send.setTag(null);
        this.takePic.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass sets the listeners even
        // before setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2. That is harmless, because 0x4 alone
                // already passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the title binding has pending work of
            // its own.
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
        // Id 3 is the click target, the same id setClick notifies. Any other id is declined with
        // false.
        if (3 == variableId) {
            setClick((com.telvitro.jingmai.ui.message.ChatPusherSystemActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.telvitro.jingmai.ui.message.ChatPusherSystemActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 records that the click target changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.message.ChatPusherSystemActivity click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Mask 0x6 covers the click bit and the full-refresh bit, so a title-only change (0x1)
        // skips the listener work. Example: setClick on a clean binding gives 0x2, and 0x2 & 0x6 =
        // 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, and setValue only
                // retargets it. If click is null the listener stays null, and all eight views lose
                // their listeners.
                if (click != null) {
                    // read click::onViewClick
                    androidViewViewOnClickListener = (((mClickOnViewClickAndroidViewViewOnClickListener == null) ? (mClickOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnViewClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight views share one listener, so onViewClick must tell them apart by the view
            // it receives.
            this.face.setOnClickListener(androidViewViewOnClickListener);
            this.more.setOnClickListener(androidViewViewOnClickListener);
            this.productClose.setOnClickListener(androidViewViewOnClickListener);
            this.productLayout.setOnClickListener(androidViewViewOnClickListener);
            this.productSend.setOnClickListener(androidViewViewOnClickListener);
            this.selectImage.setOnClickListener(androidViewViewOnClickListener);
            this.send.setOnClickListener(androidViewViewOnClickListener);
            this.takePic.setOnClickListener(androidViewViewOnClickListener);
        }
        // The included title binding runs its own pending bindings after this binding's work.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target is read at click time, so setValue redirects every view that already holds
         * this instance.
         */
        private com.telvitro.jingmai.ui.message.ChatPusherSystemActivity value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.message.ChatPusherSystemActivity value) {
            this.value = value;
            // For a null target this returns null, so the caller clears the listeners instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This method is reached only through an instance that setValue returned, which it
            // does only for a non-null value.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
