/*
 * Wires the live-streaming screen's views to one click handler. On construction it locates every
 * view by binding tag or by id, stores them in the parent's fields, then marks everything dirty.
 * Setting a ClickManager sets a dirty bit and requests a rebind. The later executeBindings reads
 * and clears the dirty bits under a lock. It then installs one shared listener, forwarding to the
 * handler, on twenty clickable views, or clears them when the handler is null. It also runs
 * bindings of the stream-stop stub if that stub has been inflated. The dirty-flag long is the only
 * mutable state and is guarded by synchronizing on this.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityStreamBindingImpl extends ActivityStreamBinding  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 21 to 49 are found by id; slots
        // 0 to 20 are views found by their binding tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 21);
        sViewsWithIds.put(R.id.v_edit_title, 22);
        sViewsWithIds.put(R.id.titleTv, 23);
        sViewsWithIds.put(R.id.wheel_view, 24);
        sViewsWithIds.put(R.id.plVideoTextureView, 25);
        sViewsWithIds.put(R.id.topRl, 26);
        sViewsWithIds.put(R.id.v_top_left, 27);
        sViewsWithIds.put(R.id.avatar, 28);
        sViewsWithIds.put(R.id.nickNameTv, 29);
        sViewsWithIds.put(R.id.roomLikeNum, 30);
        sViewsWithIds.put(R.id.viewerNum, 31);
        sViewsWithIds.put(R.id.iv_room_user3, 32);
        sViewsWithIds.put(R.id.iv_room_user2, 33);
        sViewsWithIds.put(R.id.iv_room_user1, 34);
        sViewsWithIds.put(R.id.tv_tag1, 35);
        sViewsWithIds.put(R.id.bottomLl, 36);
        sViewsWithIds.put(R.id.showGoods, 37);
        sViewsWithIds.put(R.id.goodsNum, 38);
        sViewsWithIds.put(R.id.goods_layout, 39);
        sViewsWithIds.put(R.id.chatRecyclerview, 40);
        sViewsWithIds.put(R.id.goodsWindowRl, 41);
        sViewsWithIds.put(R.id.goodsImg, 42);
        sViewsWithIds.put(R.id.tv1, 43);
        sViewsWithIds.put(R.id.goodsPrice, 44);
        sViewsWithIds.put(R.id.bugNow, 45);
        sViewsWithIds.put(R.id.hornView, 46);
        sViewsWithIds.put(R.id.llgiftcontent, 47);
        sViewsWithIds.put(R.id.svga, 48);
        sViewsWithIds.put(R.id.v_stream_stop, 49);
    }
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityStreamBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the bindings array size, covering slots 0 through 49 that are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the parent constructor's alphabetical parameter order;
        // for example slot 20 is assistantTv and slot 28 is avatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (com.coorchice.library.SuperTextView) bindings[45]
            , (com.telvitro.jingmai.ui.live.view.CameraPreviewFrameView) bindings[21]
            , (com.telvitro.jingmai.ui.live.view.MyRecyclerView) bindings[40]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.telvitro.jingmai.ui.live.ui.live.HornView) bindings[46]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[34]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[33]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[32]
            , (com.zhangyf.gift.RewardLayout) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[48]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            , (android.widget.RelativeLayout) bindings[27]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (cn.forward.androids.views.StringScrollPicker) bindings[24]
            );
        // Clears the binding tags that mapBindings used to find these tagged views, so the tags do
        // not linger on them.
        this.assistantTv.setTag(null);
        this.chooseGoods.setTag(null);
        this.closeImg.setTag(null);
        this.closeStream.setTag(null);
        this.content.setTag(null);
        this.cover.setTag(null);
        this.faceUtilBtn.setTag(null);
        this.fansTeamImg.setTag(null);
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
        // Lets a binding inflated later from this stub link back to this binding.
        this.vStreamStop.setContainingBinding(this);
        // Tags the root view so a later bind call on it finds this existing instance.
        setRootTag(root);
        // Forces the first executeBindings pass to run with every flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full invalidation. It replaces the all-ones starting value, so that
                // only bits 0 and 1 are tested later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setClickManager reports through notifyPropertyChanged. Any other
        // id leaves everything untouched and returns false.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.stream.StreamActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.stream.StreamActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
            // Bit 0 is the clickManager bit; OR keeps a pending full invalidation from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding that the clickManager
        // variable changed.
        notifyPropertyChanged(5);
        // Only schedules work; the listeners change when executeBindings later runs, for example
        // on executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter call arriving during the view work sets
            // new bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvitro.jingmai.ui.live.ui.stream.StreamActivity.ClickManager clickManager = mClickManager;
        android.view.View.OnClickListener clickManagerOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the clickManager bit and the full-invalidation bit. For example,
        // setClickManager alone yields dirty 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null manager the listener stays null, so the calls below remove any existing
            // click listeners.
            if (clickManager != null) {
                // one shared listener forwarding to clickManager::onClick
                clickManagerOnClickAndroidViewViewOnClickListener = ((mClickManagerOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickManagerOnClickAndroidViewViewOnClickListener).setValue(clickManager);
            }
        }
        // All twenty views share one listener, so the handler must tell clicks apart by the View
        // it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.assistantTv.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.chooseGoods.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.closeImg.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.closeStream.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.cover.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.faceUtilBtn.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
            this.fansTeamImg.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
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
        // The stub's binding exists only after inflation; before that nothing is bound on that
        // branch.
        if (this.vStreamStop.getBinding() != null) {
            executeBindingsOn(this.vStreamStop.getBinding());
        }
    }
    /**
     * Adapts the ClickManager to View.OnClickListener by forwarding each click unchanged.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvitro.jingmai.ui.live.ui.stream.StreamActivity.ClickManager value;
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.stream.StreamActivity.ClickManager value) {
            this.value = value;
            // Returns null for a null value, which makes the caller install no listener rather
            // than one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when installed, which setValue allows only with a non-null value.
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
