/*
 * Declares the typed view handles of the fragment_account_safe layout, which are three TextViews
 * and the binding of an included title layout, plus the static entry points that produce an
 * instance. Every inflate overload ends in the library's inflateInternal with this layout id, and
 * bind wraps a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component. The constructor stores the handles it receives and registers the title
 * binding as contained in this one.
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
import com.telvitro.jingmai.R;

public abstract class FragmentAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fixPhoneTv;

  @NonNull
  public final TextView fixPswTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * This is the binding of the included title layout, not a plain view. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected FragmentAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fixPhoneTv,
      TextView fixPswTv,
      TextView phoneTv,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixPhoneTv = fixPhoneTv;
    this.fixPswTv = fixPswTv;
    this.phoneTv = phoneTv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSafeBinding>inflateInternal(inflater, R.layout.fragment_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSafeBinding>inflateInternal(inflater, R.layout.fragment_account_safe, null, false, component);
  }

  public static FragmentAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for fragment_account_safe to this type.
    return (FragmentAccountSafeBinding)bind(component, view, R.layout.fragment_account_safe);
  }
}
