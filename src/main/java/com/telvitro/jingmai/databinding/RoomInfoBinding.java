/*
 * Declares typed view fields for the room_info layout and the static factories that produce them.
 * Each inflate overload forwards to inflateInternal with R.layout.room_info, and bind attaches to
 * a tree that is already inflated. The concrete subclass finds each view and passes it to the
 * protected constructor, which stores it in a final field. Callers then reach views directly
 * through these fields instead of looking them up by id. No data variables are declared, so the
 * binding only exposes views.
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
 * Abstract, so instances come only from the factories below, which build a subclass that supplies
 * every view.
 */
public abstract class RoomInfoBinding extends ViewDataBinding {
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
   * The layout's root view: RoomInfoBindingImpl fills this from slot 0 of the scanned views, so it
   * is the view the whole layout hangs from.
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
   * A proxy for a ViewStub rather than a view. The stub's views and binding do not exist until it
   * is inflated, so callers need to check isInflated() or getBinding() before touching its
   * content.
   */
  @NonNull
  public final ViewStubProxy vsStop;

  /**
   * Parameters come in a fixed order that the subclass must match one for one. _localFieldCount is
   * the number of observable fields the binding tracks, and RoomInfoBindingImpl passes 0.
   */
  protected RoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView addFav, TextView assistantTv, ImageView auctionIcon, SuperTextView avatar,
      LinearLayout bottomLl, ImageView bottomRedHeart, SuperTextView bugNow,
      MyRecyclerView chatRecyclerview, RelativeLayout cjRv, ImageView closeImg,
      ImageView closeRoom, SuperTextView countTimeHbTv, SuperTextView countTimeTv,
      ImageView fansTeamImg, SuperTextView goodsImg, ConstraintLayout goodsLayout,
      TextView goodsNum, TextView goodsPrice, ConstraintLayout goodsWindowRl,
      SuperTextView hbCountTv, ConstraintLayout hbRv, HornView hornView, LoveView infoLayout,
      ImageView ivChat, ImageView ivMore, CornerImageView ivRoomUser1,
      CornerImageView ivRoomUser2, CornerImageView ivRoomUser3, KsgLikeView liveView,
      LinearLayout ll1, RewardLayout llgiftcontent, TextView nickNameTv, ImageView pointRoom,
      ImageView prepareIv, RelativeLayout redPkg, TextView roomLikeNum, ImageView showGoods,
      Space sp1, SVGAImageView svga, TextView toChatEt, RelativeLayout topRl, View topView,
      TextView tv1, SuperTextView tvNum, TextView tvTag, TXCloudVideoView txCloudVideoView,
      RelativeLayout vGroup, RelativeLayout vRoomUser, RelativeLayout vTopLeft,
      ViewStubProxy vsStop) {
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
    // The proxy is stored as given; RoomInfoBindingImpl links it back to this binding after this
    // constructor returns.
    this.vsStop = vsStop;
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // otherwise root only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * allowing omitting the databinding artifact dependent on compilation.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, as the Javadoc explains. inflateInternal inflates room_info and
    // returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.room_info, root, attachToRoot, component);
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets layout parameters only when the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * allowing omitting the databinding artifact dependent on compilation.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the overload with a parent, but with a null parent and attachToRoot false, so
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RoomInfoBinding>inflateInternal(inflater, R.layout.room_info, null, false, component);
  }

  public static RoomInfoBinding bind(@NonNull View view) {
    // view should be the root of a room_info tree. The default component is used, as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * allowing omitting the databinding artifact dependent on compilation.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast holds because
    // room_info maps to a RoomInfoBinding subclass.
    return (RoomInfoBinding)bind(component, view, R.layout.room_info);
  }
}
