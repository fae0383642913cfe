/*
 * Gives typed access to the views of the activity_add_nick_name layout and holds the click manager
 * that the layout binds. Callers get an instance only through the static inflate or bind methods,
 * which all end in ViewDataBinding.inflateInternal or bind with the same layout id. The concrete
 * subclass then fills the four view fields through the protected constructor. Setting the click
 * manager and scheduling the rebind that attaches listeners are left to that subclass.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.AddNickNameActivity;
import com.telvitro.jingmai.view.CornerImageView;

public abstract class ActivityAddNickNameBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView avatarImg;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final SuperTextView submitTv;

  @NonNull
  public final View view;

  @Bindable
  protected AddNickNameActivity mClickManager;

  protected ActivityAddNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView avatarImg, EditText nameEt, SuperTextView submitTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.nameEt = nameEt;
    this.submitTv = submitTv;
    this.view = view;
  }

  /**
   * Implementations store the value in mClickManager and request a rebind; passing null clears the
   * click handling on the next rebind.
   */
  public abstract void setClickManager(@Nullable AddNickNameActivity clickManager);

  @Nullable
  public AddNickNameActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityAddNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNickNameBinding>inflateInternal(inflater, R.layout.activity_add_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attachment, so the returned root belongs to no
    // container until the caller adds it.
    return ViewDataBinding.<ActivityAddNickNameBinding>inflateInternal(inflater, R.layout.activity_add_nick_name, null, false, component);
  }

  public static ActivityAddNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return (ActivityAddNickNameBinding)bind(component, view, R.layout.activity_add_nick_name);
  }
}
