/*
 * Declares the guess-income screen's binding: a refreshable list with header and footer, a radio
 * group of three buttons, a total text, a menu text and the included white title bar binding. It
 * also exposes a GuessInComeActivity as the bindable clickManager. A concrete subclass must
 * implement setClickManager. The static inflate and bind methods create or attach the binding for
 * layout activity_guess_in_come, and the overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGuessInComeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView menuTv;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioGroup radioGroup;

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
  public final TextView totalTv;

  @Bindable
  protected GuessInComeActivity mClickManager;

  protected ActivityGuessInComeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView menuTv, RadioButton radioBtn1, RadioButton radioBtn2, RadioButton radioBtn3,
      RadioGroup radioGroup, RecyclerView recycleView, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title, TextView totalTv) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTv = menuTv;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioGroup = radioGroup;
    this.recycleView = recycleView;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // The title is registered as a contained binding right after assignment, so it is tied to this
    // binding before the constructor returns.
    setContainedBinding(this.title);
    this.totalTv = totalTv;
  }

  /**
   * Left to the concrete binding, which decides how a new manager reaches the views.
   */
  public abstract void setClickManager(@Nullable GuessInComeActivity clickManager);

  @Nullable
  public GuessInComeActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuessInComeBinding>inflateInternal(inflater, R.layout.activity_guess_in_come, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuessInComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets a detached root view.
    return ViewDataBinding.<ActivityGuessInComeBinding>inflateInternal(inflater, R.layout.activity_guess_in_come, null, false, component);
  }

  public static ActivityGuessInComeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuessInComeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_guess_in_come.
    return (ActivityGuessInComeBinding)bind(component, view, R.layout.activity_guess_in_come);
  }
}
