/*
 * Exposes the index text view and the ViewPager of the activity_view_pager layout as typed fields,
 * together with static factories that inflate that layout or bind a view already inflated from it.
 * All overloads end in ViewDataBinding helpers given the layout's resource id, and the returned
 * subclass instance has already filled both fields.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.telvitro.jingmai.R;

public abstract class ActivityViewPagerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to the indexTv id; its text is left to
   * callers, since this binding sets none.
   */
  @NonNull
  public final TextView indexTv;

  /**
   * The pager; its adapter and page listeners are supplied by callers.
   */
  @NonNull
  public final ViewPager viewPager;

  protected ActivityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexTv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexTv = indexTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPagerBinding>inflateInternal(inflater, R.layout.activity_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached and must be placed by the
    // caller, for example with setContentView.
    return ViewDataBinding.<ActivityViewPagerBinding>inflateInternal(inflater, R.layout.activity_view_pager, null, false, component);
  }

  public static ActivityViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_view_pager, since that layout id selects the
    // binding type.
    return (ActivityViewPagerBinding)bind(component, view, R.layout.activity_view_pager);
  }
}
