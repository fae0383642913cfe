/*
 * Declares the typed view holder for the activity_chat_pusher layout. It holds twenty final view
 * references (layouts, two RecyclerViews, a SmartRefreshLayout, an EditText, ImageViews, TextViews
 * and SuperTextViews) plus the binding of an included title bar, and one bindable variable of type
 * ChatPusherActivity. The subclass passes every view through the constructor and implements
 * setClick, while getClick reads the stored value back. Instances come from the inflate overloads,
 * which build the tree from the layout, or from bind, which wraps an existing tree; every overload
 * without a component argument uses DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;

public abstract class ActivityChatPusherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final SmartRefreshLayout chatRefresh;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final ImageView face;

  @NonNull
  public final RecyclerView faceRv;

  @NonNull
  public final EditText inputMsg;

  @NonNull
  public final View keyboardHeight;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final ImageView productClose;

  @NonNull
  public final SuperTextView productImage;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final SuperTextView productSend;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperTextView selectImage;

  @NonNull
  public final SuperTextView send;

  @NonNull
  public final RelativeLayout sendTextLayout;

  @NonNull
  public final SuperTextView takePic;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected ChatPusherActivity mClick;

  protected ActivityChatPusherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatLayout, SmartRefreshLayout chatRefresh, RecyclerView chatRv,
      ImageView face, RecyclerView faceRv, EditText inputMsg, View keyboardHeight, ImageView more,
      RelativeLayout moreLayout, ImageView productClose, SuperTextView productImage,
      RelativeLayout productLayout, TextView productName, TextView productPrice,
      SuperTextView productSend, LinearLayout rootLayout, SuperTextView selectImage,
      SuperTextView send, RelativeLayout sendTextLayout, SuperTextView takePic,
      LayoutBaseTitleBgWhiteBinding title) {
    // Assigns each view in parameter order. Several parameters share a type (five SuperTextViews,
    // four RelativeLayouts, three ImageViews), so a caller that swaps two of them still compiles
    // but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.chatRefresh = chatRefresh;
    this.chatRv = chatRv;
    this.face = face;
    this.faceRv = faceRv;
    this.inputMsg = inputMsg;
    this.keyboardHeight = keyboardHeight;
    this.more = more;
    this.moreLayout = moreLayout;
    this.productClose = productClose;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSend = productSend;
    this.rootLayout = rootLayout;
    this.selectImage = selectImage;
    this.send = send;
    this.sendTextLayout = sendTextLayout;
    this.takePic = takePic;
    this.title = title;
    // The title is the only included binding, so it alone is linked as a contained child for
    // rebind routing.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass, which writes the value into mClick.
   */
  public abstract void setClick(@Nullable ChatPusherActivity click);

  @Nullable
  public ChatPusherActivity getClick() {
    // Returns null until setClick has supplied a value.
    return mClick;
  }

  @NonNull
  public static ActivityChatPusherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPusherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityChatPusherBinding>inflateInternal(inflater, R.layout.activity_chat_pusher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPusherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPusherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityChatPusherBinding>inflateInternal(inflater, R.layout.activity_chat_pusher, null, false, component);
  }

  public static ActivityChatPusherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPusherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chat_pusher tree; the lookup is keyed by that
    // layout id, and the cast assumes this binding type comes back.
    return (ActivityChatPusherBinding)bind(component, view, R.layout.activity_chat_pusher);
  }
}
