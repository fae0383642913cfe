/*
 * Concrete binding for room_info_horizontal: it finds the 49 id-carrying views plus the root in
 * one pass and hands them to the abstract parent's fields. The static table maps each view id to a
 * slot in a bindings array, mapBindings fills that array while walking the tree, and the private
 * constructor casts each slot into place. Pending work is tracked by a single dirty flag.
 * Construction and invalidateAll set it, hasPendingBindings reads it, and executeBindings clears
 * it and then forwards to the ViewStub's own binding once that exists. The methods here read and
 * write the flag only while holding the instance lock.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.telvitro.jingmai.R;

public class RoomInfoHorizontalBindingImpl extends RoomInfoHorizontalBinding  {

    /**
     * Null because the layout pulls in no included layouts, so no nested bindings need slots of
     * their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view; the highest slot used,
        // 49, fixes the array size of 50 passed to mapBindings.
        sViewsWithIds.put(R.id.txCloudVideoView, 1);
        sViewsWithIds.put(R.id.prepare_iv, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.topRl, 4);
        sViewsWithIds.put(R.id.v_top_left, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.ll1, 7);
        sViewsWithIds.put(R.id.nickNameTv, 8);
        sViewsWithIds.put(R.id.roomLikeNum, 9);
        sViewsWithIds.put(R.id.addFav, 10);
        sViewsWithIds.put(R.id.fansTeamImg, 11);
        sViewsWithIds.put(R.id.closeRoom, 12);
        sViewsWithIds.put(R.id.v_room_user, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.iv_room_user3, 15);
        sViewsWithIds.put(R.id.iv_room_user2, 16);
        sViewsWithIds.put(R.id.iv_room_user1, 17);
        sViewsWithIds.put(R.id.tv_tag, 18);
        sViewsWithIds.put(R.id.v_group, 19);
        sViewsWithIds.put(R.id.bottomLl, 20);
        sViewsWithIds.put(R.id.toChatEt, 21);
        sViewsWithIds.put(R.id.liveView, 22);
        sViewsWithIds.put(R.id.goods_layout, 23);
        sViewsWithIds.put(R.id.sp1, 24);
        sViewsWithIds.put(R.id.chatRecyclerview, 25);
        sViewsWithIds.put(R.id.goodsWindowRl, 26);
        sViewsWithIds.put(R.id.closeImg, 27);
        sViewsWithIds.put(R.id.goodsImg, 28);
        sViewsWithIds.put(R.id.tv1, 29);
        sViewsWithIds.put(R.id.goodsPrice, 30);
        sViewsWithIds.put(R.id.bugNow, 31);
        sViewsWithIds.put(R.id.assistantTv, 32);
        sViewsWithIds.put(R.id.hornView, 33);
        sViewsWithIds.put(R.id.llgiftcontent, 34);
        sViewsWithIds.put(R.id.bottom_red_heart, 35);
        sViewsWithIds.put(R.id.pointRoom, 36);
        sViewsWithIds.put(R.id.iv_more, 37);
        sViewsWithIds.put(R.id.redPkg, 38);
        sViewsWithIds.put(R.id.showGoods, 39);
        sViewsWithIds.put(R.id.goodsNum, 40);
        sViewsWithIds.put(R.id.auctionIcon, 41);
        sViewsWithIds.put(R.id.cjRv, 42);
        sViewsWithIds.put(R.id.countTimeTv, 43);
        sViewsWithIds.put(R.id.hbRv, 44);
        sViewsWithIds.put(R.id.countTimeHbTv, 45);
        sViewsWithIds.put(R.id.hbCountTv, 46);
        sViewsWithIds.put(R.id.svga, 47);
        sViewsWithIds.put(R.id.iv_chat, 48);
        sViewsWithIds.put(R.id.vs_stop, 49);
    }

    /**
     * The array size of 50 covers slot 0 for the root and slots 1 to 49 for the mapped ids. A
     * smaller size would leave no room for the highest slots.
     */
    public RoomInfoHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Construction is split into two constructors so that the bindings array can be computed as an
     * argument, because Java requires super(...) to be the first statement.
     */
    private RoomInfoHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the parent constructor's parameter order, not in slot order, and each
        // one must match the view's real class in the layout, or construction fails with a
        // ClassCastException. Slot 0, the root, becomes infoLayout.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (com.coorchice.library.SuperTextView) bindings[31]
            , (com.telvitro.jingmai.ui.live.view.MyRecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[45]
            , (com.coorchice.library.SuperTextView) bindings[43]
            , (android.widget.ImageView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.telvitro.jingmai.ui.live.ui.live.HornView) bindings[33]
            , (com.telvitro.jingmai.view.LoveView) bindings[0]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[37]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[17]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[16]
            , (com.telvitro.jingmai.view.CornerImageView) bindings[15]
            , (com.telvitro.jingmai.ui.live.view.liveHeart.KsgLikeView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zhangyf.gift.RewardLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.Space) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , new ViewStubProxy((android.view.ViewStub) bindings[49])
            );
        // Removes the tag that the layout placed on the root, now that mapBindings has read it.
        this.infoLayout.setTag(null);
        // Links the stub proxy to this binding so that, once the stub is inflated, its layout is
        // bound as a child of this one.
        this.vsStop.setContainingBinding(this);
        // Tags the root with this binding so that a later bind() on the same view can return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: with no variables, a single bit is enough to mean that a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings run. For
     * example, the flag is 0x1 after the constructor, which gives true, and 0 after a pass, which
     * gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports true without storing anything, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, since the local field count is 0, so no field change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared before the work is done, so an invalidation that arrives during the pass
     * sets it again and a further pass is requested.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub binding exists only once the ViewStub has been inflated
        if (vsStop.getBinding() != null) {
            // Runs the inflated stub's pending bindings as part of this pass, so the stub stays in
            // step with its parent.
            executeBindingsOn(vsStop.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
