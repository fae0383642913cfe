/*
 * Declares the binding type for R.layout.item_message_fragment, holding headImg, shopName and
 * three views, lastMessage, messageCount and messageTime. These three are typed only as View, so
 * callers must cast them to reach anything beyond View methods. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ItemMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  /**
   * Declared as View rather than a subclass, so only View members are reachable without a cast.
   */
  @NonNull
  public final View lastMessage;

  @NonNull
  public final View messageCount;

  @NonNull
  public final View messageTime;

  @NonNull
  public final TextView shopName;

  /**
   * Stores the five views in the order given; a subclass must pass them in this same parameter
   * order.
   */
  protected ItemMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, View lastMessage, View messageCount, View messageTime,
      TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.lastMessage = lastMessage;
    this.messageCount = messageCount;
    this.messageTime = messageTime;
    this.shopName = shopName;
  }

  @NonNull
  public static ItemMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only if attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMessageFragmentBinding>inflateInternal(inflater, R.layout.item_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ItemMessageFragmentBinding>inflateInternal(inflater, R.layout.item_message_fragment, null, false, component);
  }

  public static ItemMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against item_message_fragment and casts the result to this type.
    return (ItemMessageFragmentBinding)bind(component, view, R.layout.item_message_fragment);
  }
}
