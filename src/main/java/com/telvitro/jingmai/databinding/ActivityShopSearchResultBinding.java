/*
 * Declares the view fields of the shop search result layout and the ways to get a binding for it:
 * inflating activity_shop_search_result fresh, or binding a view that is already inflated. The
 * constructor stores the refresh header, the refresh layout, the result list and the included
 * search bar binding, and links that include to this binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsHeader refreshHead;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView resultRv;
    @NonNull
    public final LayoutBaseSearchBinding title;

    protected ActivityShopSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsHeader refreshHead
        , SmartRefreshLayout refreshLayout
        , RecyclerView resultRv
        , LayoutBaseSearchBinding title
    ) {
        // _localFieldCount tells the parent how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHead = refreshHead;
        this.refreshLayout = refreshLayout;
        this.resultRv = resultRv;
        this.title = title;
        // Links the included search bar binding to this one as its container.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Works the same as the four-argument form, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityShopSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and gets no parent layout parameters.
        return ViewDataBinding.<ActivityShopSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_search_result, null, false, bindingComponent);
    }
    public static ActivityShopSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_shop_search_result layout, and the concrete
        // class is picked by the library.
        return (ActivityShopSearchResultBinding)bind(bindingComponent, view, R.layout.activity_shop_search_result);
    }
}
