/*
 * Declares the fields of the shop window layout: an included white title bar binding and two
 * LinearLayout entries, plus a bindable click handler. Subclasses provide setClickManager, which
 * stores the handler and schedules a rebind. getClickManager returns the last stored value, or
 * null before any set. Static inflate and bind methods create the binding from
 * activity_shop_window.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityShopWindowBinding extends ViewDataBinding {

    @NonNull
    public final LayoutBaseTitleBgWhiteBinding title;
    @NonNull
    public final android.widget.LinearLayout wind1;
    @NonNull
    public final android.widget.LinearLayout wind2;
    /**
     * Handler for taps on wind1 and wind2, written by the subclass in setClickManager.
     */
    @Bindable
    protected com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity mClickManager;

    protected ActivityShopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBaseTitleBgWhiteBinding title
        , android.widget.LinearLayout wind1
        , android.widget.LinearLayout wind2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Linked as the container of the include straight after assignment.
        setContainedBinding(this.title);
        this.wind1 = wind1;
        this.wind2 = wind2;
    }
    /**
     * Implementations store the value in mClickManager and schedule a rebind, so both entries gain
     * or lose their listener.
     */
    public abstract void setClickManager(@Nullable com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity clickManager);
    @Nullable
    public com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity getClickManager() {
        // Null until setClickManager has run.
        return mClickManager;
    }

    @NonNull
    public static ActivityShopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityShopWindowBinding>inflateInternal(inflater, R.layout.activity_shop_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached and has no parent layout parameters.
        return ViewDataBinding.<ActivityShopWindowBinding>inflateInternal(inflater, R.layout.activity_shop_window, null, false, bindingComponent);
    }
    public static ActivityShopWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopWindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_shop_window layout.
        return (ActivityShopWindowBinding)bind(bindingComponent, view, R.layout.activity_shop_window);
    }
}
