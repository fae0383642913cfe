/*
 * Concrete binding for activity_stream_tx: it locates every view in one pass, keeps a bitmask of
 * what has changed and, on each binding pass, points the click listener of twenty-one views at a
 * single listener object that forwards to the current ClickManager. The static table maps ids to
 * slots in the bindings array. The constructor casts those slots into the parent's fields, clears
 * their tags and forces a first pass through invalidateAll. setClickManager and setVariable set a
 * dirty bit and request a rebind; executeBindings later reads and clears the bits and applies the
 * listeners. The stub vStreamStop is rebound along with this binding once it has been inflated.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvitro.jingmai.R;

public class ActivityStreamTxBindingImpl extends ActivityStreamTxBinding {

    /**
     * This layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array. Slots 0 to 21 hold the views with expressions, which are found by
        // their tags, so these entries start at 22 and run to 50, giving 51 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 22);
        sViewsWithIds.put(R.id.v_edit_title, 23);
        sViewsWithIds.put(R.id.titleTv, 24);
        sViewsWithIds.put(R.id.wheel_view, 25);
        sViewsWithIds.put(R.id.plVideoTextureView, 26);
        sViewsWithIds.put(R.id.topRl, 27);
        sViewsWithIds.put(R.id.v_top_left, 28);
        sViewsWithIds.put(R.id.avatar, 29);
        sViewsWithIds.put(R.id.nickNameTv, 30);
        sViewsWithIds.put(R.id.roomLikeNum, 31);
        sViewsWithIds.put(R.id.viewerNum, 32);
        sViewsWithIds.put(R.id.iv_room_user3, 33);
        sViewsWithIds.put(R.id.iv_room_user2, 34);
        sViewsWithIds.put(R.id.iv_room_user1, 35);
        sViewsWithIds.put(R.id.tv_tag1, 36);
        sViewsWithIds.put(R.id.bottomLl, 37);
        sViewsWithIds.put(R.id.showGoods, 38);
        sViewsWithIds.put(R.id.goodsNum, 39);
        sViewsWithIds.put(R.id.goods_layout, 40);
        sViewsWithIds.put(R.id.chatRecyclerview, 41);
        sViewsWithIds.put(R.id.goodsWindowRl, 42);
        sViewsWithIds.put(R.id.goodsImg, 43);
        sViewsWithIds.put(R.id.tv1, 44);
        sViewsWithIds.put(R.id.goodsPrice, 45);
        sViewsWithIds.put(R.id.bugNow, 46);
        sViewsWithIds.put(R.id.hornView, 47);
        sViewsWithIds.put(R.id.llgiftcontent, 48);
        sViewsWithIds.put(R.id.svga, 49);
        sViewsWithIds.put(R.id.v_stream_stop, 50);
    }
    // variables
    private com.telvitro.jingmai.databinding.ActivityStreamTxBindingImpl.OnClickListenerImpl mClickManagerOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry used by the library: mapBindings walks the hierarchy under root once and fills
     * a 51-slot array, by tag for slots 0 to 21 and through sViewsWithIds for the rest, then the
     * private constructor consumes that array.
     */
    public ActivityStreamTxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityStreamTxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the matching parent field. The argument order must match the parent
        // constructor exactly; a wrong index would fail with a ClassCastException or wire up the
        // wrong view. Slot 50 holds the ViewStub, which is wrapped in a proxy. The local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (com.coorchice.library.SuperTextView) bindings[46]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[22]
            , (com.telvitro.jingmai.ui.live.view.MyRecyclerView) bindings[41]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.telvitro.jingmai.ui.live.ui.live.HornView) bindings[47]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[35]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[34]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[33]
            , (com.zhangyf.gift.RewardLayout) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (com.coorchice.library.SuperTextView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[49]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (android.widget.RelativeLayout) bindings[28]
            , (com.coorchice.library.SuperTextView) bindings[32]
            , (cn.forward.androids.views.StringScrollPicker) bindings[25]
            );
        // Clears the tags that mapBindings used to find views, so the tags are free for other use;
        // only the 22 tagged slots need this.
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
        this.shareRoom.setTag(null);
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
        // Lets the stub's binding, once inflated, find this binding as its parent.
        this.vStreamStop.setContainingBinding(this);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first binding pass; no listeners are attached until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the unconditional bit, which replaces the all-ones starting value.
                // executeBindings masks with 0x3, so either bit triggers a full listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same property id that setClickManager notifies. Any other id makes the method
        // return false, telling the caller the variable is not part of this layout.
        if (5 == variableId) {
            setClickManager((com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity.ClickManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first and the flag set second, so a pass triggered by the flag sees the
     * new value. Notifying property 5 informs observers of this binding, and requestRebind queues
     * a pass rather than running one now.
     */
    public void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity.ClickManager ClickManager) {
        this.mClickManager = ClickManager;
        synchronized(this) {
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the rest of the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity.ClickManager clickManager = mClickManager;
        // Stays null when clickManager is null, which makes the block below remove the click
        // listeners from the views.
        com.telvitro.jingmai.databinding.ActivityStreamTxBindingImpl.OnClickListenerImpl clickManagerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created on first use and reused afterwards; only its
                // target changes. Example: set manager A and the pass creates the object with
                // value A; later set manager B, the same object now forwards to B, and it is
                // assigned to all twenty-one views again.
                if (clickManager != null) {
                    // read clickManager::onClick
                    clickManagerOnClickAndroidViewViewOnClickListener = (((mClickManagerOnClickAndroidViewViewOnClickListener == null) ? (mClickManagerOnClickAndroidViewViewOnClickListener = new com.telvitro.jingmai.databinding.ActivityStreamTxBindingImpl.OnClickListenerImpl()) : mClickManagerOnClickAndroidViewViewOnClickListener).setValue(clickManager));
                }
        }
        // Runs for either bit, so after invalidateAll or any setClickManager call all twenty-one views
        // receive the same listener, or null.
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
            this.shareRoom.setOnClickListener(clickManagerOnClickAndroidViewViewOnClickListener);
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
        // The stub's binding exists only after the stub has been inflated; when it exists, it is
        // brought up to date in the same pass.
        if (vStreamStop.getBinding() != null) {
            executeBindingsOn(vStreamStop.getBinding());
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; it is replaced on each pass that sees a non-null manager.
         */
        private com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity.ClickManager value;
        /**
         * Returns null for a null value, so a caller that assigns the result never installs a
         * listener whose target is null.
         */
        public OnClickListenerImpl setValue(com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity.ClickManager value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this binding the listener reaches views only through the non-null return of
            // setValue, so value is set whenever a view calls this method.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickManager
        flag 1 (0x2L): null
    flag mapping end*/
}
