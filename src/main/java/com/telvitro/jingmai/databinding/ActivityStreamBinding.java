/*
 * Holds typed references to every view of the live-streaming screen layout and exposes static
 * factories that inflate that layout or attach to an already inflated one. A concrete subclass
 * fills these fields from the inflated view tree and supplies the setter for the click handler.
 * The handler is kept in a bindable field, and the subclass uses it to wire the clickable views.
 * Callers obtain an instance through inflate or bind, then call setClickManager. Views are then
 * reached directly through the public final fields, which never change after construction.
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
import com.telvitro.jingmai.ui.live.ui.stream.StreamActivity;
import com.telvitro.jingmai.ui.live.view.CameraPreviewFrameView;
import com.telvitro.jingmai.ui.live.view.MyRecyclerView;
import com.telvitro.jingmai.view.CornerImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zhangyf.gift.RewardLayout;

public abstract class ActivityStreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final SuperTextView avatar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final SuperTextView bugNow;

  @NonNull
  public final CameraPreviewFrameView cameraPreviewSurfaceView;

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
   * A proxy rather than the view itself: the stubbed layout and its binding exist only after the
   * stub has been inflated, so code must check the proxy before touching them.
   */
  @NonNull
  public final ViewStubProxy vStreamStop;

  @NonNull
  public final RelativeLayout vTopLeft;

  @NonNull
  public final SuperTextView viewerNum;

  @NonNull
  public final StringScrollPicker wheelView;

  /**
   * Written only through setClickManager and read when bindings execute; null is allowed and means
   * no click listener is installed on any wired view.
   */
  @Bindable
  protected StreamActivity.ClickManager mClickManager;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its cast
   * views in exactly this order. Two neighbours of the same type, such as tvSetting and tvShare,
   * would be swapped silently if the order drifted.
   */
  protected ActivityStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assistantTv, SuperTextView avatar, LinearLayout bottomLl, SuperTextView bugNow,
      CameraPreviewFrameView cameraPreviewSurfaceView, MyRecyclerView chatRecyclerview,
      SuperTextView chooseGoods, ImageView closeImg, ImageView closeStream, RelativeLayout content,
      ImageView cover, SuperTextView faceUtilBtn, ImageView fansTeamImg, SuperTextView goodsImg,
      ConstraintLayout goodsLayout, TextView goodsNum, TextView goodsPrice,
      ConstraintLayout goodsWindowRl, HornView hornView, CornerImageView ivRoomUser1,
      CornerImageView ivRoomUser2, CornerImageView ivRoomUser3, RewardLayout llgiftcontent,
      TextView nickNameTv, RelativeLayout normalLayout, PLVideoTextureView plVideoTextureView,
      RelativeLayout prepareRl, RelativeLayout redPkg, TextView roomLikeNum,
      SuperTextView showGoods, ImageView showMenu, SuperTextView startLive, ImageView stopPush,
      SVGAImageView svga, EditText titleTv, TextView toChatEt, RelativeLayout topRl, TextView tv1,
      SuperTextView tvOpenAddress, SuperTextView tvSetting, SuperTextView tvShare,
      SuperTextView tvTag, TextView tvTag1, SuperTextView tvTurnCamera, CardView vEditTitle,
      RelativeLayout vRoomUser, ViewStubProxy vStreamStop, RelativeLayout vTopLeft,
      SuperTextView viewerNum, StringScrollPicker wheelView) {
    // The subclass always passes 0 for the local field count, because no observable fields are
    // tracked for this layout.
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
   * Implemented by the subclass, which also marks bindings dirty and requests a rebind so the new
   * handler reaches the views.
   */
  public abstract void setClickManager(@Nullable StreamActivity.ClickManager ClickManager);

  @Nullable
  public StreamActivity.ClickManager getClickManager() {
    // Returns whatever was last set, or null before the first call or after setting null.
    return mClickManager;
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_stream layout; root supplies layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityStreamBinding>inflateInternal(inflater, R.layout.activity_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false explicitly, matching the one-argument overload above.
    return ViewDataBinding.<ActivityStreamBinding>inflateInternal(inflater, R.layout.activity_stream, null, false, component);
  }

  public static ActivityStreamBinding bind(@NonNull View view) {
    // For a view inflated without data binding; the view must be the root of the activity_stream
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the activity_stream layout id and casts the result to this type.
    return (ActivityStreamBinding)bind(component, view, R.layout.activity_stream);
  }
}
