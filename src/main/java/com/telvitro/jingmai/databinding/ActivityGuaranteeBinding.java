/*
 * Declares the guarantee screen's binding, which holds an image view and a nested title-bar
 * binding, plus static factories that inflate layout activity_guarantee or bind an existing view.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityGuaranteeBinding extends ViewDataBinding {
  public final ImageView scienceImg;

  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scienceImg, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scienceImg = scienceImg;
    this.title = title;
    // Ties the title binding to this one as its container, so the title's rebinds are scheduled
    // through this binding.
    setContainedBinding(this.title);
  }

  public static ActivityGuaranteeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaranteeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGuaranteeBinding>inflateInternal(inflater, R.layout.activity_guarantee, root, attachToRoot, component);
  }

  public static ActivityGuaranteeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaranteeBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<ActivityGuaranteeBinding>inflateInternal(inflater, R.layout.activity_guarantee, null, false, component);
  }

  public static ActivityGuaranteeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaranteeBinding bind(View view, Object component) {
    // The cast assumes the view's layout is activity_guarantee.
    return (ActivityGuaranteeBinding)bind(component, view, R.layout.activity_guarantee);
  }
}
