/*
 * Finds the 49 views of the room_info layout that have ids and passes them to RoomInfoBinding's
 * constructor. A static table maps each view id to a slot, and mapBindings fills a 50-slot array
 * by scanning the view tree, with slot 0 being the root LoveView. The ViewStub in slot 49 is
 * wrapped in a ViewStubProxy and linked back to this binding, so executeBindings can pass a rebind
 * on to the stub's own binding once it has been inflated. The layout has no variables or observed
 * fields, so a rebind otherwise only clears the dirty flag.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class RoomInfoBindingImpl extends RoomInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 49, and slot 0 is left for the root. For example, R.id.vs_stop is
        // slot 49, which the constructor reads as a ViewStub.
        sViewsWithIds = new SparseIntArray();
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

    public RoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 is the highest slot, 49, plus one for the root in slot 0. A new id given
        // slot 50 would need this size raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private RoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RoomInfoBinding's parameter order, not slot order: addFav comes first
        // from bindings[10], and infoLayout takes bindings[0], the root. Each cast must match the
        // view's real class in the layout, or construction fails with a ClassCastException.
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
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            );
        // infoLayout is the root, so this clears the root's plain tag before setRootTag records
        // this binding on it.
        this.infoLayout.setTag(null);
        // Links the proxy to this binding, so that once the stub is inflated it can produce its
        // own binding, which executeBindings reaches through getBinding().
        this.vsStop.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll and hasPendingBindings take, so all three
        // see a consistent 64-bit value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once it has been inflated
        if (vsStop.getBinding() != null) {
            // Runs the stub's binding within this pass, so its views refresh together with this
            // layout's views.
            executeBindingsOn(vsStop.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
