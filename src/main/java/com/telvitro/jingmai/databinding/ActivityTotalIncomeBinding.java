/*
 * Declares typed view handles for the total-income screen: a tab layout, a list inside a refresh
 * layout with its header and footer, a total count text view, and the included title bar binding.
 * Every static inflate and bind overload ends in ViewDataBinding's internal helpers with
 * R.layout.activity_total_income. The concrete subclass fills the final fields from its mapped
 * view array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTotalIncomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout myTab;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView totalCountTv;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   * setContainedBinding marks this binding as the container of title, so the two are tied for
   * rebinding.
   */
  protected ActivityTotalIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout myTab, RecyclerView recycleView, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title, TextView totalCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTab = myTab;
    this.recycleView = recycleView;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.title = title;
    setContainedBinding(this.title);
    this.totalCountTv = totalCountTv;
  }

  @NonNull
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, and takes the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityTotalIncomeBinding>inflateInternal(inflater, R.layout.activity_total_income, null, false, component);
  }

  @NonNull
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalIncomeBinding>inflateInternal(inflater, R.layout.activity_total_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotalIncomeBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_total_income, since the layout id
    // selects which binding class is built.
    return (ActivityTotalIncomeBinding)bind(component, view, R.layout.activity_total_income);
  }
}
