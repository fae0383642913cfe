/*
 * Connects the private chat screen's view tree to a PrivateChatActivity click handler and an
 * included white title bar. The constructor fills a 22-slot array from the tree, passes the slots
 * to the superclass constructor, clears binding tags and invalidates everything. setClick,
 * invalidateAll and title changes each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock and reattaches one shared
 * listener to eight views when the handler changed or a full refresh happened. It always lets the
 * title binding run its own pending work.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityChatPusherPrivateBindingImpl extends ActivityChatPusherPrivateBinding {

    /**
     * Marks slot 9 as the layout_base_title_bg_white include under the root in slot 0, so
     * mapBindings creates a nested binding there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 10 to 21. Slots 1 to 8 are absent here, and the constructor
     * clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 must match the slot count given to mapBindings, or slot 9 and slots 10 to 21 would
        // not fit the array.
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
    public ActivityChatPusherPrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is complete before the private constructor runs. Index 0 is the root
        // LinearLayout and 9 is the title include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChatPusherPrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title at id 0, which is the only id
        // onFieldChange handles. A view of an unexpected type in any slot makes its cast throw
        // ClassCastException.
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
        // Clears the tags mapBindings relied on for the root and the eight clickable views,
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
        // Attaches this binding to the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // A full invalidation makes the first executeBindings run every branch, including the
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. The value 0x4 passes the 0x6 mask on its own,
                // and the title is rebound regardless of bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // The title tracks its own flags, so it needs its own invalidation. Without it, a full
        // refresh would leave the title bar unchanged.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the lock shared with setClick and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included title too, since executeBindings forwards to it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 return false with no state change, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // variable id 3 is the click variable
        if (3 == variableId) {
            setClick((com.telvitro.jingmai.ui.message.PrivateChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.telvitro.jingmai.ui.message.PrivateChatActivity Click) {
        // Stores the handler before setting bit 0x2. executeBindings reads mClick only after
        // taking the bits.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 3 that setVariable accepts, so observers of this binding see
        // the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included title the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Any
        // other field id of the title is ignored.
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
        // Copies and clears the flags in one locked step. A setClick arriving mid-pass sets a new
        // bit and triggers its own later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.message.PrivateChatActivity click = mClick;
        android.view.View.OnClickListener ClickOnViewClickPoint = null;

        // 0x6 is click (0x2) plus invalidate all (0x4). After setClick the flags are 0x2, and 0x2
        // & 0x6 = 0x2, so the listeners rebind. After a title change alone the flags are 0x1,
        // which gives 0 and leaves the listeners untouched. A null handler gives a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // one reused listener forwards clicks to click::onViewClick
                    ClickOnViewClickPoint = click == null ? null : (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
        }
        // A null listener clears click handling on all eight views. Otherwise they all share the
        // single listener instance.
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
        // Runs the title's pending bindings on every pass, so title changes still apply when the
        // listener branch is skipped.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target. Every bound view shares this instance, so replacing the value
         * redirects all eight views together.
         */
        private com.telvitro.jingmai.ui.message.PrivateChatActivity value;
        /**
         * Yields null for a null value, so callers get no listener instead of one with no target.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.message.PrivateChatActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. All eight views reach the same onViewClick
            // method.
            value.onViewClick(arg0); 
        }
    }
}
