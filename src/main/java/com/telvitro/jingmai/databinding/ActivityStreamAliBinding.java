/*
 * Declares the views of the activity_stream_ali layout as public final fields, plus one bindable
 * click-handler variable of type StreamAliActivity.ClickManager. ActivityStreamAliBindingImpl
 * builds the slot array, casts each slot and passes the views in through the constructor, then
 * keeps the dirty flags and applies the click handler. The static inflate methods create a new
 * view tree from R.layout.activity_stream_ali. The bind methods wrap a tree that already exists.
 * Both routes end in the subclass constructor, so callers get the view fields and setClickManager
 * without caring which route was taken.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.telvitro.jingmai.ui.live.ui.stream.StreamAliActivity;
import com.telvitro.jingmai.ui.live.view.MyRecyclerView;
import com.telvitro.jingmai.view.CornerImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zhangyf.gift.RewardLayout;

/**
 * This abstract type holds only the view references, the variable and the factory methods;
 * ActivityStreamAliBindingImpl does all the flag tracking and listener setup.
 */
public abstract class ActivityStreamAliBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned once in the constructor, so a field keeps the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final SuperTextView avatar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final SuperTextView bugNow;

  /**
   * A plain SurfaceView, unlike plVideoTextureView below, which is a PLVideoTextureView; the two
   * are separate fields and separate views in the layout.
   */
  @NonNull
  public final SurfaceView cameraPreviewSurfaceView;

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

  /**
   * Despite its name, titleTv is an EditText, so text written to it can be changed by the user.
   */
  @NonNull
  public final EditText titleTv;

  /**
   * Despite its name, toChatEt is a plain TextView, and the subclass gives it the click listener.
   */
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
   * A ViewStubProxy, not a view: the stub's real view and its binding only exist after the stub is
   * inflated, so the subclass checks getBinding() for null before using it.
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
   * Written only by the subclass's setClickManager and read by getClickManager and by the
   * subclass's executeBindings. It stays null until a manager is set.
   */
  @Bindable
  protected StreamAliActivity.ClickManager mClickManager;

  /**
   * The parameters must arrive in the same order as the subclass's casts, because each one is
   * matched by position. A swap of two arguments of the same type, such as two SuperTextViews,
   * would compile but attach the wrong view to a field.
   */
  protected ActivityStreamAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assistantTv, SuperTextView avatar, LinearLayout bottomLl, SuperTextView bugNow,
      SurfaceView cameraPreviewSurfaceView, MyRecyclerView chatRecyclerview,
      SuperTextView chooseGoods, ImageView closeImg, ImageView closeStream, RelativeLayout content,
      ImageView cover, SuperTextView faceUtilBtn, SuperTextView goodsImg,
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
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0 because it observes none.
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
   * Implemented by the subclass, which stores the value, marks the binding dirty and asks for a
   * rebind.
   */
  public abstract void setClickManager(@Nullable StreamAliActivity.ClickManager clickManager);

  @Nullable
  public StreamAliActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityStreamAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStreamAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stream_ali under root, attaching it only if attachToRoot is true.
    // The result is cast to this type, so it only works while that layout is bound to this class.
    return ViewDataBinding.<ActivityStreamAliBinding>inflateInternal(inflater, R.layout.activity_stream_ali, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamAliBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout parameters from a container are not applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStreamAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is created detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ActivityStreamAliBinding>inflateInternal(inflater, R.layout.activity_stream_ali, null, false, component);
  }

  public static ActivityStreamAliBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStreamAliBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as activity_stream_ali, and the cast expects
    // that binding class.
    return (ActivityStreamAliBinding)bind(component, view, R.layout.activity_stream_ali);
  }
}
