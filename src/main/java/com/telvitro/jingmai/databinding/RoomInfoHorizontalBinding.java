/*
 * Holds typed references to every view with an id in the room_info_horizontal layout and offers
 * the static entry points that produce them. inflate builds a new view tree from
 * R.layout.room_info_horizontal, while bind wraps a tree that already exists. Overloads without a
 * component fall back to DataBindingUtil's default component, and all of them end in
 * ViewDataBinding, which resolves the layout id to its concrete binding class. That subclass is
 * the only caller of the protected constructor: it looks up each view and passes it in, so every
 * field is set once and is never reassigned. The single ViewStub is held through a ViewStubProxy
 * because its real view exists only after it has been inflated.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.HornView;
import com.telvitro.jingmai.ui.live.view.MyRecyclerView;
import com.telvitro.jingmai.ui.live.view.liveHeart.KsgLikeView;
import com.telvitro.jingmai.view.CornerImageView;
import com.telvitro.jingmai.view.LoveView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

/**
 * Abstract: instances come from RoomInfoHorizontalBindingImpl, which fills these fields, and other
 * code reaches them through inflate or bind below.
 */
@SuppressWarnings("unchecked")
public abstract class RoomInfoHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView addFav;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final ImageView auctionIcon;

  @NonNull
  public final SuperTextView avatar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView bottomRedHeart;

  @NonNull
  public final SuperTextView bugNow;

  @NonNull
  public final MyRecyclerView chatRecyclerview;

  @NonNull
  public final RelativeLayout cjRv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView closeRoom;

  @NonNull
  public final SuperTextView countTimeHbTv;

  @NonNull
  public final SuperTextView countTimeTv;

  @NonNull
  public final ImageView fansTeamImg;

  @NonNull
  public final SuperTextView goodsImg;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ConstraintLayout goodsWindowRl;

  @NonNull
  public final SuperTextView hbCountTv;

  @NonNull
  public final ConstraintLayout hbRv;

  @NonNull
  public final HornView hornView;

  /**
   * This field receives slot 0 of the bindings array, which is the layout's root view, so it is
   * the same view the binding reports as its root.
   */
  @NonNull
  public final LoveView infoLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CornerImageView ivRoomUser1;

  @NonNull
  public final CornerImageView ivRoomUser2;

  @NonNull
  public final CornerImageView ivRoomUser3;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RewardLayout llgiftcontent;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView pointRoom;

  @NonNull
  public final ImageView prepareIv;

  @NonNull
  public final RelativeLayout redPkg;

  @NonNull
  public final TextView roomLikeNum;

  @NonNull
  public final ImageView showGoods;

  @NonNull
  public final Space sp1;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView toChatEt;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView tvNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  @NonNull
  public final RelativeLayout vGroup;

  @NonNull
  public final RelativeLayout vRoomUser;

  @NonNull
  public final RelativeLayout vTopLeft;

  /**
   * Wraps the ViewStub with id vs_stop; both its inflated view and its nested binding are null
   * until the stub has been inflated, so callers must check before use.
   */
  @NonNull
  public final ViewStubProxy vsStop;

  /**
   * Receives each view already found and cast by the subclass. The argument order must match that
   * call exactly, because neighbouring parameters often share a type, such as the three
   * CornerImageView values in a row, and a swap would still compile while attaching the wrong view
   * to a field.
   */
  protected RoomInfoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView addFav, TextView assistantTv, ImageView auctionIcon, SuperTextView avatar,
      LinearLayout bottomLl, ImageView bottomRedHeart, SuperTextView bugNow,
      MyRecyclerView chatRecyclerview, RelativeLayout cjRv, ImageView closeImg, ImageView closeRoom,
      SuperTextView countTimeHbTv, SuperTextView countTimeTv, ImageView fansTeamImg,
      SuperTextView goodsImg, ConstraintLayout goodsLayout, TextView goodsNum, TextView goodsPrice,
      ConstraintLayout goodsWindowRl, SuperTextView hbCountTv, ConstraintLayout hbRv,
      HornView hornView, LoveView infoLayout, ImageView ivChat, ImageView ivMore,
      CornerImageView ivRoomUser1, CornerImageView ivRoomUser2, CornerImageView ivRoomUser3,
      KsgLikeView liveView, LinearLayout ll1, RewardLayout llgiftcontent, TextView nickNameTv,
      ImageView pointRoom, ImageView prepareIv, RelativeLayout redPkg, TextView roomLikeNum,
      ImageView showGoods, Space sp1, SVGAImageView svga, TextView toChatEt,
      RelativeLayout topRl, View topView, TextView tv1, SuperTextView tvNum, TextView tvTag,
      TXCloudVideoView txCloudVideoView, RelativeLayout vGroup, RelativeLayout vRoomUser,
      RelativeLayout vTopLeft, ViewStubProxy vsStop) {
    // _localFieldCount is the number of observable objects the base class tracks; the subclass
    // passes 0 because this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFav = addFav;
    this.assistantTv = assistantTv;
    this.auctionIcon = auctionIcon;
    this.avatar = avatar;
    this.bottomLl = bottomLl;
    this.bottomRedHeart = bottomRedHeart;
    this.bugNow = bugNow;
    this.chatRecyclerview = chatRecyclerview;
    this.cjRv = cjRv;
    this.closeImg = closeImg;
    this.closeRoom = closeRoom;
    this.countTimeHbTv = countTimeHbTv;
    this.countTimeTv = countTimeTv;
    this.fansTeamImg = fansTeamImg;
    this.goodsImg = goodsImg;
    this.goodsLayout = goodsLayout;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsWindowRl = goodsWindowRl;
    this.hbCountTv = hbCountTv;
    this.hbRv = hbRv;
    this.hornView = hornView;
    this.infoLayout = infoLayout;
    this.ivChat = ivChat;
    this.ivMore = ivMore;
    this.ivRoomUser1 = ivRoomUser1;
    this.ivRoomUser2 = ivRoomUser2;
    this.ivRoomUser3 = ivRoomUser3;
    this.liveView = liveView;
    this.ll1 = ll1;
    this.llgiftcontent = llgiftcontent;
    this.nickNameTv = nickNameTv;
    this.pointRoom = pointRoom;
    this.prepareIv = prepareIv;
    this.redPkg = redPkg;
    this.roomLikeNum = roomLikeNum;
    this.showGoods = showGoods;
    this.sp1 = sp1;
    this.svga = svga;
    this.toChatEt = toChatEt;
    this.topRl = topRl;
    this.topView = topView;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.txCloudVideoView = txCloudVideoView;
    this.vGroup = vGroup;
    this.vRoomUser = vRoomUser;
    this.vTopLeft = vTopLeft;
    this.vsStop = vsStop;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the tree stays detached.
   */
  @NonNull
  public static RoomInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding adapters; the three-argument
   * overload above passes the default one.
   */
  @Deprecated
  @NonNull
  public static RoomInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.room_info_horizontal and returns its binding; the generic cast holds only
    // while that layout resolves to a subclass of this type.
    return ViewDataBinding.<RoomInfoHorizontalBinding>inflateInternal(inflater, R.layout.room_info_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static RoomInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomInfoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomInfoHorizontalBinding>inflateInternal(inflater, R.layout.room_info_horizontal, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from room_info_horizontal, using the default component.
   */
  public static RoomInfoHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomInfoHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the room_info_horizontal layout id, so the cast assumes the view was
    // inflated from that layout.
    return (RoomInfoHorizontalBinding)bind(component, view, R.layout.room_info_horizontal);
  }
}
