/*
 * Gives typed, final access to the five views with ids in the dialog_share_poster layout: a close
 * image, three share rows, and a text view. Instances come from the static inflate overloads,
 * which inflate the layout through ViewDataBinding, or from bind, which wraps a tree that is
 * already inflated. Either way the base class creates the concrete subclass, and that subclass
 * fills the fields once in the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class DialogSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSave;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TextView tv1;

  /**
   * The parameter order is alphabetical by field name, so a subclass must pass close first and tv1
   * last, whatever their order in the layout.
   */
  protected DialogSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout sharePyq, LinearLayout shareSave, LinearLayout shareWechat,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.sharePyq = sharePyq;
    this.shareSave = shareSave;
    this.shareWechat = shareWechat;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no container; the caller adds it,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, null, false, component);
  }

  public static DialogSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share_poster tree, because the layout id chooses the
    // binding that is then cast to this type.
    return (DialogSharePosterBinding)bind(component, view, R.layout.dialog_share_poster);
  }
}
