/*
 * Puts the activity_stream_ali views into a 49-slot array, hands them to the parent constructor
 * and wires one click listener to 19 of them. setClickManager stores the manager, sets dirty flag
 * 0x1 and requests a rebind. invalidateAll sets flag 0x2 to force a full pass. executeBindings
 * reads and clears the flags under the object's lock. If either flag was set, it points every
 * clickable view at a shared OnClickListenerImpl that forwards to the manager, or removes the
 * listeners if the manager is null. Finally, it runs the pending bindings of the vStreamStop stub
 * if that stub has been inflated.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityStreamAliBindingImpl extends ActivityStreamAliBinding  {

    /**
     * Null because the layout pulls in no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 20 to 48 (29 views). Slots 0 to 19 hold the views whose tags
     * the constructor clears, which are also the views that get listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 20);
        sViewsWithIds.put(R.id.v_edit_title, 21);
        sViewsWithIds.put(R.id.titleTv, 22);
        sViewsWithIds.put(R.id.wheel_view, 23);
        sViewsWithIds.put(R.id.plVideoTextureView, 24);
        sViewsWithIds.put(R.id.topRl, 25);
        sViewsWithIds.put(R.id.v_top_left, 26);
        sViewsWithIds.put(R.id.avatar, 27);
        sViewsWithIds.put(R.id.nickNameTv, 28);
        sViewsWithIds.put(R.id.roomLikeNum, 29);
        sViewsWithIds.put(R.id.viewerNum, 30);
        sViewsWithIds.put(R.id.iv_room_user3, 31);
        sViewsWithIds.put(R.id.iv_room_user2, 32);
        sViewsWithIds.put(R.id.iv_room_user1, 33);
        sViewsWithIds.put(R.id.tv_tag1, 34);
        sViewsWithIds.put(R.id.bottomLl, 35);
        sViewsWithIds.put(R.id.showGoods, 36);
        sViewsWithIds.put(R.id.goodsNum, 37);
        sViewsWithIds.put(R.id.goods_layout, 38);
        sViewsWithIds.put(R.id.chatRecyclerview, 39);
        sViewsWithIds.put(R.id.goodsWindowRl, 40);
        sViewsWithIds.put(R.id.goodsImg, 41);
        sViewsWithIds.put(R.id.tv1, 42);
        sViewsWithIds.put(R.id.goodsPrice, 43);
        sViewsWithIds.put(R.id.bugNow, 44);
        sViewsWithIds.put(R.id.hornView, 45);
        sViewsWithIds.put(R.id.llgiftcontent, 46);
        sViewsWithIds.put(R.id.svga, 47);
        sViewsWithIds.put(R.id.v_stream_stop, 48);
    }
    // variables
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityStreamAliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 slots hold 20 tagged views plus the 29 id-mapped ones. A view added to either group
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityStreamAliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. For
        // example, bindings[19] becomes assistantTv and bindings[0], the root RelativeLayout,
        // becomes content. Slot 48 is wrapped in a new ViewStubProxy rather than cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (com.coorchice.library.SuperTextView) bindings[44]
            , (android.view.SurfaceView) bindings[20]
            , (com.telvitro.jingmai.ui.live.view.MyRecyclerView) bindings[39]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.telvitro.jingmai.ui.live.ui.live.HornView) bindings[45]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[33]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[32]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[31]
            , (com.zhangyf.gift.RewardLayout) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[47]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            , (android.widget.RelativeLayout) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[30]
            , (cn.forward.androids.views.StringScrollPicker) bindings[23]
            );
        // These 20 views carry layout tags that were only needed to find them, so the tags are
        // cleared.
        this.assistantTv.setTag(null);
        this.chooseGoods.setTag(null);
        this.closeImg.setTag(null);
        this.closeStream.setTag(null);
        this.content.setTag(null);
        this.cover.setTag(null);
        this.faceUtilBtn.setTag(null);
        this.normalLayout.setTag(null);
        this.prepareRl.setTag(null);
        this.redPkg.setTag(null);
        this.showMenu.setTag(null);
        this.startLive.setTag(null);
        this.stopPush.setTag(null);
        this.toChatEt.setTag(null);
        this.tvOpenAddress.setTag(null);
        this.tvSetting.setTag(null);
        this.tvShare.setTag(null);
        this.tvTag.setTag(null);
        this.tvTurnCamera.setTag(null);
        this.vRoomUser.setTag(null);
        // Links the stub to this binding so that, once inflated, its binding is tied to this one
        // and can be driven from executeBindings.
        this.vStreamStop.setContainingBinding(this);
        setRootTag(root);
        // Runs last, once all fields are set, so the first pass sees every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable owns; it only forces a full pass. Since
                // executeBindings tests the mask 0x3, this flag alone reapplies the listeners.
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
        // Only id 5 is accepted; it is routed to setClickManager and is the same id that
        // setClickManager passes to notifyPropertyChanged. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity.ClickManager) variable);
        }
        else {
            // Other ids are reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Sets the manager's flag under the same lock that executeBindings uses, so a pass
            // already running cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Asks for a later call to executeBindings instead of applying the listeners right away.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // new flags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity.ClickManager clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the branch
        // runs. After only setClickManager the flags are 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null manager the local listener stays null, so the block below removes
                // the listeners from all 19 views.
                if (clickManager != null) {
                    // read clickManager::onClick
                    if (mClickManagerOnClickAndroidViewViewOnClickListener == null) {
                        mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue swaps the forwarding target on the shared listener and returns the
                    // listener itself, because the manager here is not null.
                    clickManagerOnClickAndroidViewViewOnClickListener = mClickManagerOnClickAndroidViewViewOnClickListener.setValue(clickManager);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to all 19 views, so the manager's onClick gets the clicked
            // View and must tell the views apart itself.
            this.assistantTv.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.chooseGoods.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.closeImg.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.closeStream.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.cover.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.faceUtilBtn.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.normalLayout.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.prepareRl.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.redPkg.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.showMenu.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.startLive.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.stopPush.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.toChatEt.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.tvOpenAddress.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.tvTag.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.tvTurnCamera.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.vRoomUser.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
        }
        // getBinding is null until the stub is inflated. After that, the stub's pending bindings
        // run in every pass of this binding, whatever the flags were.
        if (vStreamStop.getBinding() != null) {
            executeBindingsOn(vStreamStop.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with 0 local fields, so no observed field can change and the method
        // never asks for a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The manager this listener forwards to, replaced by setValue on each pass instead of
         * creating a new listener.
         */
        private com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity.ClickManager value) {
            this.value = value;
            // Returning null for a null manager makes callers attach no listener, instead of one
            // that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before executeBindings attaches this listener. Calling setValue(null)
            // afterwards while the listener is still attached would make this throw
            // NullPointerException.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
