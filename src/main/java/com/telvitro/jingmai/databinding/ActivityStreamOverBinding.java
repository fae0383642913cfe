/*
 * Holds typed references to the views of the post-stream summary layout, including its toolbar,
 * statistic text views, input field and submit button. It offers the same inflate and bind entry
 * points as other layouts. The layout declares no binding variables, so callers just inflate it
 * and use the final fields directly.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class ActivityStreamOverBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLiveDurationTime;

  @NonNull
  public final TextView tvNewFansCount;

  @NonNull
  public final TextView tvSendGiftUserCount;

  @NonNull
  public final SuperTextView tvSubmit;

  @NonNull
  public final TextView tvThumbUpCount;

  @NonNull
  public final TextView tvViewUserCount;

  /**
   * Parameters follow the field names alphabetically, and the subclass supplies the matching cast
   * views in this same order.
   */
  protected ActivityStreamOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, Toolbar commonTitleLayout, EditText etContent,
      TextView tvCoins, TextView tvLiveDurationTime, TextView tvNewFansCount,
      TextView tvSendGiftUserCount, SuperTextView tvSubmit, TextView tvThumbUpCount,
      TextView tvViewUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.etContent = etContent;
    this.tvCoins = tvCoins;
    this.tvLiveDurationTime = tvLiveDurationTime;
    this.tvNewFansCount = tvNewFansCount;
    this.tvSendGiftUserCount = tvSendGiftUserCount;
    this.tvSubmit = tvSubmit;
    this.tvThumbUpCount = tvThumbUpCount;
    this.tvViewUserCount = tvViewUserCount;
  }

  @NonNull
  public static ActivityStreamOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachment happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_stream_over layout.
    return ViewDataBinding.<ActivityStreamOverBinding>inflateInternal(inflater, R.layout.activity_stream_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityStreamOverBinding>inflateInternal(inflater, R.layout.activity_stream_over, null, false, component);
  }

  public static ActivityStreamOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from activity_stream_over.
    return (ActivityStreamOverBinding)bind(component, view, R.layout.activity_stream_over);
  }
}
