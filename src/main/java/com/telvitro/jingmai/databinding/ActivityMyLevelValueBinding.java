/*
 * Exposes the views of the activity_my_level_value layout as typed public fields and holds a
 * nullable MyLevelValueActivity as the click manager. The fields include five BGAProgressBar
 * circles, a CustomNodeProgressBar, the title include and a set of TextViews. The static inflate
 * and bind methods pass that layout id to ViewDataBinding, which returns the concrete subclass,
 * and the subclass fills every field through the protected constructor. The title is a nested
 * binding attached as a child, so it follows this binding's lifecycle and rebinds.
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

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelValueActivity;
import com.telvitro.jingmai.view.CustomNodeProgressBar;

public abstract class ActivityMyLevelValueBinding extends ViewDataBinding {
  @NonNull
  public final BGAProgressBar circleProgress1;

  @NonNull
  public final BGAProgressBar circleProgress2;

  @NonNull
  public final BGAProgressBar circleProgress3;

  @NonNull
  public final BGAProgressBar circleProgress4;

  @NonNull
  public final BGAProgressBar circleProgress5;

  @NonNull
  public final TextView curLevelNameTv;

  @NonNull
  public final TextView curPersonConsumeTv;

  @NonNull
  public final TextView curTeamConsumeTv;

  @NonNull
  public final TextView levelRuleTv;

  @NonNull
  public final TextView nextLevelNameTv;

  @NonNull
  public final TextView personInComeTv;

  @NonNull
  public final CustomNodeProgressBar progress1;

  @NonNull
  public final TextView rateTv1;

  @NonNull
  public final TextView rateTv2;

  @NonNull
  public final TextView rateTv3;

  @NonNull
  public final TextView rateTv4;

  @NonNull
  public final TextView rateTv5;

  @NonNull
  public final TextView roatTv;

  @NonNull
  public final TextView teamIncomeTv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LayoutBaseTitleBgBlueBinding title;

  @NonNull
  public final TextView usefulRecommendTv;

  /**
   * Null until setClickManager is called; getClickManager returns it as is.
   */
  @Bindable
  protected MyLevelValueActivity mClickManager;

  /**
   * Argument order matches field declaration order, so a subclass must pass the views in that
   * order; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityMyLevelValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGAProgressBar circleProgress1, BGAProgressBar circleProgress2,
      BGAProgressBar circleProgress3, BGAProgressBar circleProgress4,
      BGAProgressBar circleProgress5, TextView curLevelNameTv, TextView curPersonConsumeTv,
      TextView curTeamConsumeTv, TextView levelRuleTv, TextView nextLevelNameTv,
      TextView personInComeTv, CustomNodeProgressBar progress1, TextView rateTv1, TextView rateTv2,
      TextView rateTv3, TextView rateTv4, TextView rateTv5, TextView roatTv, TextView teamIncomeTv,
      TextView textView3, TextView textView4, LayoutBaseTitleBgBlueBinding title,
      TextView usefulRecommendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress1 = circleProgress1;
    this.circleProgress2 = circleProgress2;
    this.circleProgress3 = circleProgress3;
    this.circleProgress4 = circleProgress4;
    this.circleProgress5 = circleProgress5;
    this.curLevelNameTv = curLevelNameTv;
    this.curPersonConsumeTv = curPersonConsumeTv;
    this.curTeamConsumeTv = curTeamConsumeTv;
    this.levelRuleTv = levelRuleTv;
    this.nextLevelNameTv = nextLevelNameTv;
    this.personInComeTv = personInComeTv;
    this.progress1 = progress1;
    this.rateTv1 = rateTv1;
    this.rateTv2 = rateTv2;
    this.rateTv3 = rateTv3;
    this.rateTv4 = rateTv4;
    this.rateTv5 = rateTv5;
    this.roatTv = roatTv;
    this.teamIncomeTv = teamIncomeTv;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    // Attaches the title binding as a child; it must come after the title assignment, which it
    // reads.
    setContainedBinding(this.title);
    this.usefulRecommendTv = usefulRecommendTv;
  }

  /**
   * Abstract here, so the implementation decides whether a change marks the binding dirty.
   */
  public abstract void setClickManager(@Nullable MyLevelValueActivity clickManager);

  @Nullable
  public MyLevelValueActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityMyLevelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the usual entry point when inflating
    // into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id pins this call to activity_my_level_value; the result is the binding class the
    // library registered for that layout.
    return ViewDataBinding.<ActivityMyLevelValueBinding>inflateInternal(inflater, R.layout.activity_my_level_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLevelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ActivityMyLevelValueBinding>inflateInternal(inflater, R.layout.activity_my_level_value, null, false, component);
  }

  public static ActivityMyLevelValueBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLevelValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_level_value; the library resolves the
    // binding by layout id.
    return (ActivityMyLevelValueBinding)bind(component, view, R.layout.activity_my_level_value);
  }
}
