/*
 * Declares the typed view fields, the bindable ClickManager and the inflate/bind entry points for
 * the account-binding screen layout. The concrete subclass supplies the views through the
 * constructor and implements setClickManager. All inflate overloads end in inflateInternal with
 * R.layout.activity_bind_account. The two-argument bind wraps an existing view instead of
 * inflating one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.BindAccountActivity;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView aliBind;

  @NonNull
  public final SuperTextView aliUnbind;

  @NonNull
  public final LinearLayout curPhoneLl;

  @NonNull
  public final LinearLayout curWechatLl;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView phoneTv;

  /**
   * Binding of the included title layout; it is registered as a contained binding in the
   * constructor, so this binding and the title rebind together.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final SuperTextView wechatBinded;

  @NonNull
  public final SuperTextView wechatUnBind;

  /**
   * Holds the handler passed to setClickManager; it is null until set, and the subclass builds its
   * click listener from it when bindings run.
   */
  @Bindable
  protected BindAccountActivity.ClickManager mClickManager;

  /**
   * The constructor stores each view in its final field in the order the subclass passes them; a
   * parameter out of order would put a view under the wrong name without any error.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView aliBind, SuperTextView aliUnbind, LinearLayout curPhoneLl,
      LinearLayout curWechatLl, ImageView phoneImg, TextView phoneTv, LayoutBaseTitleBinding title,
      SuperTextView wechatBinded, SuperTextView wechatUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliBind = aliBind;
    this.aliUnbind = aliUnbind;
    this.curPhoneLl = curPhoneLl;
    this.curWechatLl = curWechatLl;
    this.phoneImg = phoneImg;
    this.phoneTv = phoneTv;
    this.title = title;
    // Marks this binding as the container of the title binding, which lets it take part in this
    // binding's rebind pass.
    setContainedBinding(this.title);
    this.wechatBinded = wechatBinded;
    this.wechatUnBind = wechatUnBind;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setClickManager(@Nullable BindAccountActivity.ClickManager clickManager);

  @Nullable
  public BindAccountActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_account into the given parent and returns its binding; attachToRoot
    // decides whether the new view is added to the parent.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot() in a
    // view tree.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_bind_account; the cast assumes the view came
    // from that layout.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
