/*
 * Connects a chat screen's view tree to one click handler and an included white title bar. The
 * constructor maps the tree into a 22-slot array and passes the slots to the superclass fields. It
 * then clears the binding tags and marks everything dirty. setClick, invalidateAll and title
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object lock. It rebinds eight click listeners only when the click target
 * changed or a full invalidation happened, and it always lets the title binding run its own
 * pending work.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityChatPusherBindingImpl extends ActivityChatPusherBinding {

    /**
     * Tells mapBindings that slot 9 holds the layout_base_title_bg_white include found under slot
     * 0, the root. That slot becomes a nested binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 21. Slots 1 to 8 have no id entry here, and the constructor
     * clears their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 must equal the slot count passed to mapBindings, or the included slot index 9 and the
        // id slots would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {9},
            new int[] {com.telvitro.jingmai.R.layout.layout_base_title_bg_white});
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
    private OnClickListenerImpl clickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public ActivityChatPusherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the whole slot array from the view tree before any field is assigned. Index 0 is
        // the root LinearLayout and 9 is the included title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChatPusherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title, so
        // onFieldChange handles only id 0. Each cast must match the view at that slot, or
        // construction throws ClassCastException.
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
        // Clears the markers mapBindings used to find the root and the eight clickable views,
        // leaving getTag() null on them.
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
        // Stores this binding on the root view so a later lookup on that view finds the existing
        // binding.
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings takes every branch,
        // including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough here. The value 0x4 alone already passes the 0x6
        // mask in executeBindings, so bits 0x1 and 0x2 need not survive.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title keeps its own dirty flags, so it is invalidated separately. Without this call
        // it would stay stale after a full refresh.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setClick and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings forwards to it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // variable id 3 is the click variable
        if (3 == variableId) {
            setClick((com.telvitro.jingmai.ui.message.ChatPusherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.telvitro.jingmai.ui.message.ChatPusherActivity Click) {
        // The handler is stored before bit 0x2 is set. executeBindings reads mClick only after
        // taking the bits.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the click
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true lets the base class schedule a rebind. Other
        // field ids of the title are ignored.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setClick that lands during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.message.ChatPusherActivity click = mClick;
        android.view.View.OnClickListener ClickOnViewClickPoint = null;

        // 0x6 covers click (0x2) and invalidate all (0x4). After setClick the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the listeners rebind. After a title change alone the flags are 0x1,
        // and 0x1 & 0x6 = 0, so they are left as they are. A null handler yields a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // one reused listener forwards clicks to click::onViewClick
                    ClickOnViewClickPoint = click == null ? null : (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
        }
        // A null listener here removes click handling from all eight views. Otherwise every view
        // gets the same single instance.
        if ((dirtyFlags & 0x6L) != 0) {
                // bind listeners
                this.face.setOnClickListener(ClickOnViewClickPoint);                    
                this.more.setOnClickListener(ClickOnViewClickPoint);                    
                this.productClose.setOnClickListener(ClickOnViewClickPoint);                    
                this.productLayout.setOnClickListener(ClickOnViewClickPoint);                    
                this.productSend.setOnClickListener(ClickOnViewClickPoint);                    
                this.selectImage.setOnClickListener(ClickOnViewClickPoint);                    
                this.send.setOnClickListener(ClickOnViewClickPoint);                    
                this.takePic.setOnClickListener(ClickOnViewClickPoint);                    
        }
        // Runs the title's pending bindings in every pass, whatever the flags, so title changes
        // apply even when the listeners are skipped.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target. Since every view shares this instance, changing the value
         * redirects all eight views at once.
         */
        private com.telvitro.jingmai.ui.message.ChatPusherActivity value;
        /**
         * Returns null for a null value, so the caller gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.message.ChatPusherActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. All eight views arrive at the same
            // onViewClick method.
            value.onViewClick(arg0); 
        }
    }
}
