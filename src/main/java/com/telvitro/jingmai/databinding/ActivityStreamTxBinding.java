/*
 * Declares the typed view holder for the activity_stream_tx layout: one public final field per
 * view that has an id, plus the clickManager variable. Instances do not come from the constructor
 * directly; the static inflate and bind methods pass the layout resource to the data binding
 * library, which returns the concrete subclass with every field filled. Callers then hand a
 * StreamTxActivity.ClickManager to setClickManager, and the subclass routes clicks on the tagged
 * views to its onClick. Setting the variable only marks the binding dirty; the listeners are
 * applied on the next binding pass.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.forward.androids.views.StringScrollPicker;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.HornView;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.ui.live.view.MyRecyclerView;
import com.telvitro.jingmai.view.CornerImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

/**
 * Abstract so that view lookup and the variable setter live in the subclass; code holding this
 * type sees only the view fields and the getter.
 */
public abstract class ActivityStreamTxBinding extends ViewDataBinding {
  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final SuperTextView avatar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final SuperTextView bugNow;

  @NonNull
  public final TXCloudVideoView cameraPreviewSurfaceView;

  @NonNull
  public final MyRecyclerView chatRecyclerview;

  @NonNull
  public final SuperTextView chooseGoods;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView closeStream;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final SuperTextView faceUtilBtn;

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
  public final HornView hornView;

  @NonNull
  public final CornerImageView ivRoomUser1;

  @NonNull
  public final CornerImageView ivRoomUser2;

  @NonNull
  public final CornerImageView ivRoomUser3;

  @NonNull
  public final RewardLayout llgiftcontent;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final PLVideoTextureView plVideoTextureView;

  @NonNull
  public final RelativeLayout prepareRl;

  @NonNull
  public final RelativeLayout redPkg;

  @NonNull
  public final TextView roomLikeNum;

  @NonNull
  public final TextView shareRoom;

  @NonNull
  public final SuperTextView showGoods;

  @NonNull
  public final ImageView showMenu;

  @NonNull
  public final SuperTextView startLive;

  @NonNull
  public final ImageView stopPush;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final EditText titleTv;

  @NonNull
  public final TextView toChatEt;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView tvOpenAddress;

  @NonNull
  public final SuperTextView tvSetting;

  @NonNull
  public final SuperTextView tvShare;

  @NonNull
  public final SuperTextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final SuperTextView tvTurnCamera;

  @NonNull
  public final CardView vEditTitle;

  @NonNull
  public final RelativeLayout vRoomUser;

  /**
   * A proxy rather than a view: the stub's content is not part of the hierarchy until it is
   * inflated, so its root or binding is read through the proxy and is absent before that.
   */
  @NonNull
  public final ViewStubProxy vStreamStop;

  @NonNull
  public final RelativeLayout vTopLeft;

  @NonNull
  public final SuperTextView viewerNum;

  @NonNull
  public final StringScrollPicker wheelView;

  @Bindable
  protected StreamTxActivity.ClickManager mClickManager;

  /**
   * Receives views that the subclass has already located and cast, in declaration order, and
   * stores them; _localFieldCount is the number of observable fields the binding tracks, passed to
   * the base class together with the root.
   */
  protected ActivityStreamTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assistantTv, SuperTextView avatar, LinearLayout bottomLl, SuperTextView bugNow,
      TXCloudVideoView cameraPreviewSurfaceView, MyRecyclerView chatRecyclerview,
      SuperTextView chooseGoods, ImageView closeImg, ImageView closeStream, RelativeLayout content,
      ImageView cover, SuperTextView faceUtilBtn, ImageView fansTeamImg, SuperTextView goodsImg,
      ConstraintLayout goodsLayout, TextView goodsNum, TextView goodsPrice,
      ConstraintLayout goodsWindowRl, HornView hornView, CornerImageView ivRoomUser1,
      CornerImageView ivRoomUser2, CornerImageView ivRoomUser3, RewardLayout llgiftcontent,
      TextView nickNameTv, RelativeLayout normalLayout, PLVideoTextureView plVideoTextureView,
      RelativeLayout prepareRl, RelativeLayout redPkg, TextView roomLikeNum, TextView shareRoom,
      SuperTextView showGoods, ImageView showMenu, SuperTextView startLive, ImageView stopPush,
      SVGAImageView svga, EditText titleTv, TextView toChatEt, RelativeLayout topRl, TextView tv1,
      SuperTextView tvOpenAddress, SuperTextView tvSetting, SuperTextView tvShare,
      SuperTextView tvTag, TextView tvTag1, SuperTextView tvTurnCamera, CardView vEditTitle,
      RelativeLayout vRoomUser, ViewStubProxy vStreamStop, RelativeLayout vTopLeft,
      SuperTextView viewerNum, StringScrollPicker wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantTv = assistantTv;
    this.avatar = avatar;
    this.bottomLl = bottomLl;
    this.bugNow = bugNow;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.chatRecyclerview = chatRecyclerview;
    this.chooseGoods = chooseGoods;
    this.closeImg = closeImg;
    this.closeStream = closeStream;
    this.content = content;
    this.cover = cover;
    this.faceUtilBtn = faceUtilBtn;
    this.fansTeamImg = fansTeamImg;
    this.goodsImg = goodsImg;
    this.goodsLayout = goodsLayout;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsWindowRl = goodsWindowRl;
    this.hornView = hornView;
    this.ivRoomUser1 = ivRoomUser1;
    this.ivRoomUser2 = ivRoomUser2;
    this.ivRoomUser3 = ivRoomUser3;
    this.llgiftcontent = llgiftcontent;
    this.nickNameTv = nickNameTv;
    this.normalLayout = normalLayout;
    this.plVideoTextureView = plVideoTextureView;
    this.prepareRl = prepareRl;
    this.redPkg = redPkg;
    this.roomLikeNum = roomLikeNum;
    this.shareRoom = shareRoom;
    this.showGoods = showGoods;
    this.showMenu = showMenu;
    this.startLive = startLive;
    this.stopPush = stopPush;
    this.svga = svga;
    this.titleTv = titleTv;
    this.toChatEt = toChatEt;
    this.topRl = topRl;
    this.tv1 = tv1;
    this.tvOpenAddress = tvOpenAddress;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTurnCamera = tvTurnCamera;
    this.vEditTitle = vEditTitle;
    this.vRoomUser = vRoomUser;
    this.vStreamStop = vStreamStop;
    this.vTopLeft = vTopLeft;
    this.viewerNum = viewerNum;
    this.wheelView = wheelView;
  }

  /**
   * Implemented by the subclass: it stores the value, marks it dirty and requests a rebind, so the
   * change reaches the views on a later pass rather than inside this call.
   */
  public abstract void setClickManager(@Nullable StreamTxActivity.ClickManager clickManager);

  @Nullable
  public StreamTxActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityStreamTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamTxBinding>inflateInternal(inflater, R.layout.activity_stream_tx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStreamTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamTxBinding>inflateInternal(inflater, R.layout.activity_stream_tx, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view must be the root of an
   * activity_stream_tx layout, because the library checks the layout tag before it builds the
   * binding.
   */
  public static ActivityStreamTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamTxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStreamTxBinding)bind(component, view, R.layout.activity_stream_tx);
  }
}
