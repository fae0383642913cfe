/*
 * Gives typed access to the message list header: two nested bindings for included
 * item_message_fragment rows, plus four tab containers, each with a SuperTextView counter. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.layout_message_head. bind
 * wraps an existing root view. The constructor links both included bindings to this one, so
 * rebinding or invalidating the header can reach them. Because the nested bindings are fields of
 * type ItemMessageFragmentBinding, callers fill each row through that binding's own views.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class LayoutMessageHeadBinding extends ViewDataBinding {
  @NonNull
  public final ItemMessageFragmentBinding messageSotreKefu;

  @NonNull
  public final ItemMessageFragmentBinding messageSystemKefu;

  @NonNull
  public final LinearLayout messageTab1;

  @NonNull
  public final SuperTextView messageTab1Count;

  @NonNull
  public final LinearLayout messageTab2;

  @NonNull
  public final SuperTextView messageTab2Count;

  @NonNull
  public final LinearLayout messageTab3;

  @NonNull
  public final SuperTextView messageTab3Count;

  @NonNull
  public final LinearLayout messageTab4;

  @NonNull
  public final SuperTextView messageTab4Count;

  protected LayoutMessageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMessageFragmentBinding messageSotreKefu, ItemMessageFragmentBinding messageSystemKefu,
      LinearLayout messageTab1, SuperTextView messageTab1Count, LinearLayout messageTab2,
      SuperTextView messageTab2Count, LinearLayout messageTab3, SuperTextView messageTab3Count,
      LinearLayout messageTab4, SuperTextView messageTab4Count) {
    // The subclass passes 2 as the local field count, one slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSotreKefu = messageSotreKefu;
    // Registers this binding as the container of the included one, so the child's rebind requests
    // are handled through this header. The same is done for messageSystemKefu below.
    setContainedBinding(this.messageSotreKefu);
    this.messageSystemKefu = messageSystemKefu;
    setContainedBinding(this.messageSystemKefu);
    // The tab fields pair up by number: messageTab1 with messageTab1Count, and so on up to 4. A
    // counter sits inside the tab with the same number.
    this.messageTab1 = messageTab1;
    this.messageTab1Count = messageTab1Count;
    this.messageTab2 = messageTab2;
    this.messageTab2Count = messageTab2Count;
    this.messageTab3 = messageTab3;
    this.messageTab3Count = messageTab3Count;
    this.messageTab4 = messageTab4;
    this.messageTab4Count = messageTab4Count;
  }

  @NonNull
  public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMessageHeadBinding>inflateInternal(inflater, R.layout.layout_message_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is not attached to any parent.
    return ViewDataBinding.<LayoutMessageHeadBinding>inflateInternal(inflater, R.layout.layout_message_head, null, false, component);
  }

  public static LayoutMessageHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of layout_message_head.
    return (LayoutMessageHeadBinding)bind(component, view, R.layout.layout_message_head);
  }
}
