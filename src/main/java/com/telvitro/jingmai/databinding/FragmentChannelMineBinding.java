/*
 * Declares the typed view holder for the fragment_channel_mine layout: a final field for each view
 * with an id and one bindable MineChannelFragment variable named clickManager. Static inflate and
 * bind factories all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_channel_mine and cast the result, so callers get the concrete subclass for
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). Fields
 * are assigned once in the constructor and never reassigned, so holding the binding keeps every
 * listed view reachable.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.view.CornerImageView;

public abstract class FragmentChannelMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView NameTv;

  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final LinearLayout favLl;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final LinearLayout h5Ll;

  @NonNull
  public final ImageView hhrImg;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final FrameLayout mineTools;

  @NonNull
  public final TextView shareCodeTv;

  @NonNull
  public final ImageView shgImg;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView titTv;

  @NonNull
  public final LinearLayout toShareLl;

  @NonNull
  public final SuperTextView tvChangePic;

  @NonNull
  public final SuperTextView tvLevel;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final SuperTextView tvSex;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final SuperTextView userStarTv;

  @NonNull
  public final FrameLayout vLivePublish;

  @NonNull
  public final FrameLayout vShowWindow;

  @NonNull
  public final LinearLayout vZan;

  @NonNull
  public final TextView zanNum;

  /**
   * Last fragment passed to setClickManager, or null before any call; concrete subclasses assign
   * it directly.
   */
  @Bindable
  protected MineChannelFragment mClickManager;

  /**
   * Receives the located views in this exact order; many parameters share a type (seven
   * SuperTextView or TextView in a row, for instance), so a misordered caller compiles yet binds
   * the wrong view.
   */
  protected FragmentChannelMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NameTv, CornerImageView avatar, LinearLayout fansLl, TextView fansNumTv,
      LinearLayout favLl, FrameLayout fragments, LinearLayout h5Ll, ImageView hhrImg, TextView idTv,
      ImageView ivBackground, ImageView ivCopy, ImageView ivCopy1, ImageView ivMore,
      LinearLayout ll1, FrameLayout mineTools, TextView shareCodeTv, ImageView shgImg,
      TextView signTv, CommonTabLayout tab, TextView titTv, LinearLayout toShareLl,
      SuperTextView tvChangePic, SuperTextView tvLevel, SuperTextView tvLocation,
      SuperTextView tvSex, TextView tvSupportNum, SuperTextView userStarTv, FrameLayout vLivePublish,
      FrameLayout vShowWindow, LinearLayout vZan, TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NameTv = NameTv;
    this.avatar = avatar;
    this.fansLl = fansLl;
    this.fansNumTv = fansNumTv;
    this.favLl = favLl;
    this.fragments = fragments;
    this.h5Ll = h5Ll;
    this.hhrImg = hhrImg;
    this.idTv = idTv;
    this.ivBackground = ivBackground;
    this.ivCopy = ivCopy;
    this.ivCopy1 = ivCopy1;
    this.ivMore = ivMore;
    this.ll1 = ll1;
    this.mineTools = mineTools;
    this.shareCodeTv = shareCodeTv;
    this.shgImg = shgImg;
    this.signTv = signTv;
    this.tab = tab;
    this.titTv = titTv;
    this.toShareLl = toShareLl;
    this.tvChangePic = tvChangePic;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvSex = tvSex;
    this.tvSupportNum = tvSupportNum;
    this.userStarTv = userStarTv;
    this.vLivePublish = vLivePublish;
    this.vShowWindow = vShowWindow;
    this.vZan = vZan;
    this.zanNum = zanNum;
  }

  /**
   * Implementations decide whether setting the manager also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setClickManager(@Nullable MineChannelFragment clickManager);

  @Nullable
  public MineChannelFragment getClickManager() {
    // Returns the stored fragment, or null if none was set.
    return mClickManager;
  }

  @NonNull
  public static FragmentChannelMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only because R.layout.fragment_channel_mine resolves to a subclass of this
    // type.
    return (FragmentChannelMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_mine, null, false, component);
  }

  @NonNull
  public static FragmentChannelMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, layout params resolve against the parent while the
    // caller still controls when the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated only because the component is an untyped Object; the inflation itself matches the
    // three-argument overload.
    return (FragmentChannelMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_mine, root, attachToRoot, component);
  }

  public static FragmentChannelMineBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of a fragment_channel_mine hierarchy for the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result.
    return (FragmentChannelMineBinding)bind(component, view, R.layout.fragment_channel_mine);
  }
}
