/*
 * Declares the typed view holder for the fragment_channel_another layout: it keeps a final
 * reference to each view that has an id, plus one bindable AnotherChannelFragment variable. It
 * also offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_channel_another
 * and casts the result to this type, so callers receive the concrete subclass registered for that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * view fields are set once in the constructor and never change afterwards.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelFragment;
import com.telvitro.jingmai.view.CornerImageView;

public abstract class FragmentChannelAnotherBinding extends ViewDataBinding {
  @NonNull
  public final TextView NameTv;

  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final CornerImageView avatar1;

  @NonNull
  public final ImageView avatarBackImg;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final LinearLayout favLl;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final ImageView hhrImg;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView mallTv;

  @NonNull
  public final SuperTextView privateChat;

  @NonNull
  public final ImageView shgImg;

  @NonNull
  public final FrameLayout shopMall;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvFav;

  @NonNull
  public final SuperTextView tvSex;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final FrameLayout vBlack;

  @NonNull
  public final FrameLayout vLivePublish;

  @NonNull
  public final FrameLayout vShowWindow;

  @NonNull
  public final LinearLayout vVideo;

  @NonNull
  public final LinearLayout vZan;

  @NonNull
  public final TextView windowTv;

  @NonNull
  public final TextView zanNum;

  /**
   * Holds the fragment passed to setClickManager; it is null until that call, and subclasses write
   * it directly because the setter is abstract here.
   */
  @Bindable
  protected AnotherChannelFragment mClickManager;

  /**
   * Stores views already located in the inflated hierarchy, in this fixed parameter order; several
   * neighbouring parameters share a type, so a caller that swaps two of them still compiles but
   * wires the wrong view to a field.
   */
  protected FragmentChannelAnotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NameTv, CornerImageView avatar, CornerImageView avatar1, ImageView avatarBackImg,
      LinearLayout fansLl, TextView fansNumTv, LinearLayout favLl, FrameLayout fragments,
      ImageView hhrImg, TextView idTv, ImageView ivBack, ImageView ivBackground, ImageView ivMore, TextView mallTv,
      SuperTextView privateChat, ImageView shgImg, FrameLayout shopMall, TextView signTv,
      CommonTabLayout tab, TextView tvBlack, SuperTextView tvCancel, SuperTextView tvFav,
      SuperTextView tvSex, TextView tvSupportNum, FrameLayout vBlack, FrameLayout vLivePublish,
      FrameLayout vShowWindow, LinearLayout vVideo, LinearLayout vZan, TextView windowTv,
      TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NameTv = NameTv;
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatarBackImg = avatarBackImg;
    this.fansLl = fansLl;
    this.fansNumTv = fansNumTv;
    this.favLl = favLl;
    this.fragments = fragments;
    this.hhrImg = hhrImg;
    this.idTv = idTv;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivMore = ivMore;
    this.mallTv = mallTv;
    this.privateChat = privateChat;
    this.shgImg = shgImg;
    this.shopMall = shopMall;
    this.signTv = signTv;
    this.tab = tab;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvFav = tvFav;
    this.tvSex = tvSex;
    this.tvSupportNum = tvSupportNum;
    this.vBlack = vBlack;
    this.vLivePublish = vLivePublish;
    this.vShowWindow = vShowWindow;
    this.vVideo = vVideo;
    this.vZan = vZan;
    this.windowTv = windowTv;
    this.zanNum = zanNum;
  }

  /**
   * Each concrete subclass decides what setting the manager does beyond storing it in
   * mClickManager.
   */
  public abstract void setClickManager(@Nullable AnotherChannelFragment clickManager);

  @Nullable
  public AnotherChannelFragment getClickManager() {
    // Returns whatever was last stored, or null if nothing has been set yet.
    return mClickManager;
  }

  @NonNull
  public static FragmentChannelAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout params
    // from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the one-argument overload; the cast holds only
    // because this layout id resolves to a subclass of this type.
    return (FragmentChannelAnotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_another, null, false, component);
  }

  @NonNull
  public static FragmentChannelAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment's container with attachToRoot false lets layout params resolve against
    // the parent without adding the view to it twice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is an untyped Object; otherwise it behaves like the
    // three-argument form.
    return (FragmentChannelAnotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_another, root, attachToRoot, component);
  }

  public static FragmentChannelAnotherBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of a fragment_channel_another
    // hierarchy for the cast in the overload below to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelAnotherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChannelAnotherBinding)bind(component, view, R.layout.fragment_channel_another);
  }
}
