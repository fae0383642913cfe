/*
 * Gives typed access to the views of the activity_add_friend layout (an EditText, an ImageView, a
 * LinearLayout and three TextViews) and to the binding of its included white title bar. The
 * constructor assigns each view once and registers the title as a contained binding. The inflate
 * and bind overloads all pass R.layout.activity_add_friend to ViewDataBinding, and the short forms
 * use DataBindingUtil.getDefaultComponent().
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Binding object for the included title layout rather than a view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 1, covering the observed
   * title.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv,
      ImageView avatarImg,
      TextView nameTv,
      EditText searchEt,
      TextView searchTv,
      LinearLayout userLl,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.avatarImg = avatarImg;
    this.nameTv = nameTv;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.userLl = userLl;
    this.vTitle = vTitle;
    // Ties the included title to this binding, so the title is executed within this binding's
    // passes.
    setContainedBinding(this.vTitle);
  }

  /**
   * With attachToRoot true, the layout is added to root. Otherwise root may be null and only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, using the default component.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  /**
   * The view must come from activity_add_friend, since that layout id is used for the lookup.
   */
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for the view with the given component.
   */
  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
