/*
 * Declares the typed view handles, a nested title binding and the click-handler variable for the
 * activity_with_draw layout, and leaves change tracking to a subclass. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps an inflated view; the short
 * overloads fill in DataBindingUtil's default component. After construction every view field is
 * fixed, and only the click manager can be replaced.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView aliCountTv;

  @NonNull
  public final EditText countEt;

  @NonNull
  public final TextView enableMoneyTv;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final TextView handlingFeeTv;

  @NonNull
  public final TextView taxTv;

  /**
   * A binding for the included white-background title layout, not a single view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView toBindAli;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SuperTextView withDrawTv;

  /**
   * The object that receives click callbacks. It is null until setClickManager runs, and
   * getClickManager returns it as is.
   */
  @Bindable
  protected WithDrawActivity mClickManager;

  /**
   * Each argument is a view already found in the inflated tree, stored once. The local field count
   * sizes the subclass's observed fields, which cover the nested title.
   */
  protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aliCountTv, EditText countEt, TextView enableMoneyTv, TextView explainTv,
      TextView handlingFeeTv, TextView taxTv, LayoutBaseTitleBgWhiteBinding title,
      TextView toBindAli, TextView tv1, SuperTextView withDrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliCountTv = aliCountTv;
    this.countEt = countEt;
    this.enableMoneyTv = enableMoneyTv;
    this.explainTv = explainTv;
    this.handlingFeeTv = handlingFeeTv;
    this.taxTv = taxTv;
    this.title = title;
    // Makes this binding the container of title, so the nested binding's rebind requests go
    // through this one.
    setContainedBinding(this.title);
    this.toBindAli = toBindAli;
    this.tv1 = tv1;
    this.withDrawTv = withDrawTv;
  }

  /**
   * The implementation stores the value and schedules a rebind, so listeners are updated on the
   * next binding pass.
   */
  public abstract void setClickManager(@Nullable WithDrawActivity clickManager);

  @Nullable
  public WithDrawActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_with_draw into root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
  }

  public static ActivityWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_with_draw, because the binding is chosen
    // by that layout id.
    return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
  }
}
