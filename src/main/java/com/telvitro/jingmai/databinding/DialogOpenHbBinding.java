/*
 * Gives typed, final access to the views of the dialog_open_hb layout, so callers need no view
 * lookups by id. Callers get an instance from one of the static inflate methods, which inflate a
 * new tree, or from bind, which wraps a tree that already exists. Every path goes through
 * ViewDataBinding, which creates the concrete subclass and passes each located view to the
 * protected constructor. The fields are set once there and never reassigned, so each reference
 * stays tied to that one inflated tree.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.view.CornerImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogOpenHbBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null because the constructor receives each view already found in
   * the tree, so any of them can be used as soon as inflate or bind returns.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView avaCoin;

  @NonNull
  public final TextView bottmDesc1;

  @NonNull
  public final TextView bottmDesc2;

  @NonNull
  public final SuperTextView bottomBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView centerDesc1;

  @NonNull
  public final TextView centerDesc2;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final BGAProgressBar circleProgress;

  @NonNull
  public final TextView circleProgressTv;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GifImageView gradAnimationBtn;

  @NonNull
  public final ConstraintLayout resultListLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final CornerImageView sendAva;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final SuperTextView supportBtn;

  @NonNull
  public final SuperTextView supportTv;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tv1;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so a subclass must pass each view in exactly this position.
   */
  protected DialogOpenHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, ImageView avaCoin, TextView bottmDesc1, TextView bottmDesc2,
      SuperTextView bottomBtn, LinearLayout bottomLayout, TextView centerDesc1, TextView centerDesc2,
      ConstraintLayout centerLayout, BGAProgressBar circleProgress, TextView circleProgressTv,
      ConstraintLayout cl1, ImageView closeDialog, ImageView contentBg,
      ConstraintLayout contentLayout, GifImageView gradAnimationBtn,
      ConstraintLayout resultListLayout, RecyclerView resultRecyclerView, CornerImageView sendAva,
      TextView sendName, SuperTextView supportBtn, SuperTextView supportTv, TextView totalAmount,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.avaCoin = avaCoin;
    this.bottmDesc1 = bottmDesc1;
    this.bottmDesc2 = bottmDesc2;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.centerDesc1 = centerDesc1;
    this.centerDesc2 = centerDesc2;
    this.centerLayout = centerLayout;
    this.circleProgress = circleProgress;
    this.circleProgressTv = circleProgressTv;
    this.cl1 = cl1;
    this.closeDialog = closeDialog;
    this.contentBg = contentBg;
    this.contentLayout = contentLayout;
    this.gradAnimationBtn = gradAnimationBtn;
    this.resultListLayout = resultListLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.sendAva = sendAva;
    this.sendName = sendName;
    this.supportBtn = supportBtn;
    this.supportTv = supportTv;
    this.totalAmount = totalAmount;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogOpenHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the application-wide default component and is the overload to use when no
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_open_hb and attaches it to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogOpenHbBinding>inflateInternal(inflater, R.layout.dialog_open_hb, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is detached and the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<DialogOpenHbBinding>inflateInternal(inflater, R.layout.dialog_open_hb, null, false, component);
  }

  public static DialogOpenHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenHbBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so the result is cast
    // back to this type; view must be the root of a dialog_open_hb tree.
    return (DialogOpenHbBinding)bind(component, view, R.layout.dialog_open_hb);
  }
}
