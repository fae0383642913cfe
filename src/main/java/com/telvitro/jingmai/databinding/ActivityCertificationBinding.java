/*
 * Declares the typed view holder for the activity_certification layout: two EditText fields and
 * two TextViews, all final and supplied by the subclass constructor. The layout has no included
 * layouts and no variables. Instances come from the inflate overloads, which build the tree from
 * the layout, or from bind, which wraps an existing tree, and every overload without a component
 * argument uses DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, TextView tvBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvBack = tvBack;
    // Every field is a plain view, so no setContainedBinding call is needed here.
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_certification tree, because the lookup is keyed by
    // that layout id before the cast.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
