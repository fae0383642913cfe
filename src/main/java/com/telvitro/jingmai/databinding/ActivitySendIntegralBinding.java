/*
 * Binding for the send-integral screen's layout. It holds references to a total-count label, a
 * commit button, password, phone and amount text views, and a nested white-background title
 * binding, plus the activity as a bindable click handler. Every inflate and bind overload goes
 * through ViewDataBinding for R.layout.activity_send_integral, and a concrete subclass implements
 * setClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.SendIntegralActivity;

public abstract class ActivitySendIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCountTv;

  @NonNull
  public final View btnCommit;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView sendNum;

  /**
   * Binding of the included white-title layout, registered in the constructor as a child of this
   * binding.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * The activity acting as click handler; null until setClickManager runs.
   */
  @Bindable
  protected SendIntegralActivity mClickManager;

  protected ActivitySendIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCountTv, View btnCommit, TextView password, TextView phoneTv, TextView sendNum,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCountTv = allCountTv;
    this.btnCommit = btnCommit;
    this.password = password;
    this.phoneTv = phoneTv;
    this.sendNum = sendNum;
    this.title = title;
    // Makes the included title binding a child of this binding, so it is not handled on its own.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores the activity and schedules a rebind that wires the commit button; null
   * clears that listener.
   */
  public abstract void setClickManager(@Nullable SendIntegralActivity clickManager);

  @Nullable
  public SendIntegralActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivitySendIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySendIntegralBinding>inflateInternal(inflater, R.layout.activity_send_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the top view has no container layout parameters
    // yet.
    return ViewDataBinding.<ActivitySendIntegralBinding>inflateInternal(inflater, R.layout.activity_send_integral, null, false, component);
  }

  public static ActivitySendIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_send_integral; the cast relies on that.
    return (ActivitySendIntegralBinding)bind(component, view, R.layout.activity_send_integral);
  }
}
