/*
 * Declares the typed view handles for the my-order screen: title bar, search box, tab strip, four
 * text tabs, pull-to-refresh wrapper and list, and six clickable areas, plus a bindable
 * click-manager variable. The constructor only stores the views it is given; a generated subclass
 * supplies them after mapping the layout and implements setClickManager. The static inflate and
 * bind methods are the entry points. The short forms fill in the default binding component and
 * delegate to the deprecated forms, which inflate or bind R.layout.activity_my_order through
 * ViewDataBinding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.coorchice.library.SuperTextView commonTitleBack;
    @NonNull
    public final View commonTitleStatusBar;
    @NonNull
    public final RecyclerView myOrderRv;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout myOrderTab;
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHead;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final com.coorchice.library.SuperTextView sTv1;
    @NonNull
    public final com.coorchice.library.SuperTextView sTv2;
    @NonNull
    public final com.coorchice.library.SuperTextView sTv3;
    @NonNull
    public final com.coorchice.library.SuperTextView sTv4;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final View view1;
    @NonNull
    public final RelativeLayout view2;
    @NonNull
    public final RelativeLayout view3;
    @NonNull
    public final RelativeLayout view4;
    @NonNull
    public final RelativeLayout view5;
    @NonNull
    public final View view6;
    /**
     * The subclass reads this field when wiring click listeners; it stays null until
     * setClickManager is called.
     */
    @Bindable
    protected com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager mClickManager;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives how many observed fields the
     * subclass tracks; ActivityMyOrderBindingImpl passes 0.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.coorchice.library.SuperTextView commonTitleBack
        , View commonTitleStatusBar
        , RecyclerView myOrderRv
        , com.flyco.tablayout.CommonTabLayout myOrderTab
        , com.scwang.smart.refresh.header.ClassicsHeader refreshHead
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView rightTv
        , com.coorchice.library.SuperTextView sTv1
        , com.coorchice.library.SuperTextView sTv2
        , com.coorchice.library.SuperTextView sTv3
        , com.coorchice.library.SuperTextView sTv4
        , EditText searchEdit
        , View view1
        , RelativeLayout view2
        , RelativeLayout view3
        , RelativeLayout view4
        , RelativeLayout view5
        , View view6
    ) {
        // The base class must be set up before the view fields are assigned, since Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleBack = commonTitleBack;
        this.commonTitleStatusBar = commonTitleStatusBar;
        this.myOrderRv = myOrderRv;
        this.myOrderTab = myOrderTab;
        this.refreshHead = refreshHead;
        this.refreshLayout = refreshLayout;
        this.rightTv = rightTv;
        this.sTv1 = sTv1;
        this.sTv2 = sTv2;
        this.sTv3 = sTv3;
        this.sTv4 = sTv4;
        this.searchEdit = searchEdit;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
    /**
     * ActivityMyOrderBindingImpl implements this: it stores the manager, marks the binding dirty
     * and schedules a rebind so the six click listeners follow the new value.
     */
    public abstract void setClickManager(@Nullable com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager ClickManager);
    @Nullable
    public com.telvitro.jingmai.ui.acy.MyOrderActivity.ClickManager getClickManager() {
        return mClickManager;
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_my_order with the given component and returns the
        // binding created for it, typed as this class.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, com.telvitro.jingmai.R.layout.activity_my_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, com.telvitro.jingmai.R.layout.activity_my_order, null, false, component);
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must be the root of activity_my_order
        // for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_my_order, and its result is cast to this class.
        return (ActivityMyOrderBinding)bind(component, view, com.telvitro.jingmai.R.layout.activity_my_order);
    }
}
