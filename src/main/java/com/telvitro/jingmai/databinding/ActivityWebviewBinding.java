/*
 * Gives typed access to the activity_webview layout: the included title binding and the WebView.
 * All inflate and bind overloads resolve R.layout.activity_webview through the data binding
 * library. The deprecated overloads take an explicit binding component, and the others use the
 * default one. The constructor registers the title as a contained binding, so its rebinding is
 * driven through this binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final WebView webView;

  /**
   * Takes the views in the order the concrete subclass passes them, and the title argument is a
   * binding rather than a view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBinding title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Ties the title's rebinding to this binding's, as the other layouts with an included title
    // do.
    setContainedBinding(this.title);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params come only when the root is later
    // attached.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for R.layout.activity_webview, and the cast narrows it to this
    // type.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
