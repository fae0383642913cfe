/*
 * Holds typed references to the views of the fragment_channel_mine_new layout and the
 * MineChannelFragment bound to it as clickManager. Its static factories either inflate that layout
 * or wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, and these build the concrete binding for that
 * layout. The concrete binding's constructor then passes the views it looked up, in a fixed order,
 * into the public final fields. Callers read views straight from those fields, and only
 * mClickManager changes after construction, through the abstract setter.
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

public abstract class FragmentChannelMineNewBinding extends ViewDataBinding {

  /**
   * The view fields below are final and assigned only by the constructor, so each reference stays
   * fixed for the life of the binding and replaces a findViewById lookup.
   */
  public final TextView NameTv;
  public final CornerImageView avatar;
  public final CornerImageView avatar1;
  public final ImageView avatarBackImg;
  public final LinearLayout fansLl;
  public final TextView fansNumTv;
  public final LinearLayout favLl;
  public final FrameLayout fragments;
  public final SuperTextView hbShareTv;
  public final ImageView hhrImg;
  public final TextView idTv;
  public final ImageView ivBackground;
  public final ImageView ivBackground1;
  public final SuperTextView ivMore;
  public final SuperTextView joinShareTv;
  public final FrameLayout mineTools;
  public final SuperTextView myVip;
  public final ImageView shgImg;
  public final TextView signTv;
  public final CommonTabLayout tab;
  public final TextView titTv;
  public final TextView toolTitle;
  public final SuperTextView tvSex;
  public final TextView tvSupportNum;
  public final FrameLayout vLivePublish;
  public final FrameLayout vShowWindow;
  public final LinearLayout vZan;
  public final TextView zanNum;
  /**
   * The fragment exposed to the layout as clickManager. It starts null, is written through
   * setClickManager, which the concrete class overrides to also mark it dirty and request a
   * rebind, and is read back by getClickManager.
   */
  @Bindable
  protected MineChannelFragment mClickManager;

  /**
   * The argument order must match the order in which the concrete subclass casts its view array.
   * Swapping two parameters of the same type, such as avatar and avatar1 or two of the
   * FrameLayouts, would still compile but would wire the wrong view into a field. _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentChannelMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView NameTv, CornerImageView avatar, CornerImageView avatar1, ImageView avatarBackImg,
                                          LinearLayout fansLl, TextView fansNumTv, LinearLayout favLl, FrameLayout fragments,
                                          SuperTextView hbShareTv, ImageView hhrImg, TextView idTv, ImageView ivBackground, ImageView ivBackground1,
                                          SuperTextView ivMore, SuperTextView joinShareTv, FrameLayout mineTools,
                                          SuperTextView myVip, ImageView shgImg, TextView signTv, CommonTabLayout tab,
                                          TextView titTv, TextView toolTitle, SuperTextView tvSex, TextView tvSupportNum,
                                          FrameLayout vLivePublish, FrameLayout vShowWindow, LinearLayout vZan, TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NameTv = NameTv;
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatarBackImg = avatarBackImg;
    this.fansLl = fansLl;
    this.fansNumTv = fansNumTv;
    this.favLl = favLl;
    this.fragments = fragments;
    this.hbShareTv = hbShareTv;
    this.hhrImg = hhrImg;
    this.idTv = idTv;
    this.ivBackground = ivBackground;
    this.ivBackground1 = ivBackground1;
    this.ivMore = ivMore;
    this.joinShareTv = joinShareTv;
    this.mineTools = mineTools;
    this.myVip = myVip;
    this.shgImg = shgImg;
    this.signTv = signTv;
    this.tab = tab;
    this.titTv = titTv;
    this.toolTitle = toolTitle;
    this.tvSex = tvSex;
    this.tvSupportNum = tvSupportNum;
    this.vLivePublish = vLivePublish;
    this.vShowWindow = vShowWindow;
    this.vZan = vZan;
    this.zanNum = zanNum;
  }

  /**
   * Abstract so that the concrete binding can store the fragment, raise its dirty flag and request
   * a rebind; null is accepted.
   */
  public abstract void setClickManager(@Nullable MineChannelFragment clickManager);

  @Nullable
  public MineChannelFragment getClickManager() {
    return mClickManager;
  }

  /**
   * Uses DataBindingUtil's default binding component. When attachToRoot is true the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChannelMineNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentChannelMineNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_channel_mine_new and returns the binding created for it, passing
    // component through as that binding's component.
    return ViewDataBinding.<FragmentChannelMineNewBinding>inflateInternal(inflater, R.layout.fragment_channel_mine_new, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container, so the
   * caller adds binding.getRoot() to one itself.
   */
  @NonNull
  public static FragmentChannelMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentChannelMineNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelMineNewBinding>inflateInternal(inflater, R.layout.fragment_channel_mine_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_channel_mine_new, using the default binding
   * component, instead of inflating a new one.
   */
  public static FragmentChannelMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChannelMineNewBinding bind(@NonNull View view,
                                            @Nullable Object component) {
    // The cast narrows the returned ViewDataBinding and relies on view being the root of
    // fragment_channel_mine_new.
    return (FragmentChannelMineNewBinding)bind(component, view, R.layout.fragment_channel_mine_new);
  }
}
