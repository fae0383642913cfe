/*
 * Pairs each screen with a data-binding layout and a ViewModel. onCreate first resolves the
 * ViewModel class from the subclass's first generic argument and gets it from ViewModelProviders.
 * It then sets the layout id from initContentView and hands the binding to initView, so both hooks
 * can already use viewModel. It also offers a reusable KProgressHUD, refresh-layout wiring,
 * start-activity helpers and status-bar styling through ImmersionBar.
 */
package com.telvitro.jingmai.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.viewmodel.BaseViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基础Activity
 */

public abstract class BaseBindingActivity<T extends BaseBindingViewModel, DataBinding extends ViewDataBinding> extends BaseActivity {

    /**
     * Set in onCreate and null before that.
     */
    public DataBinding binding;
    public T viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));

        initView(binding);
    }


    private void initViewModel() {
        if (viewModel == null) {
            // Read on the concrete class: when it extends this one with type arguments, index 0 is
            // the view-model type; a non-parameterized superclass falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                //获得泛型类
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                modelClass = BaseViewModel.class;
            }
            this.viewModel = (T) createViewModel(this, modelClass);
        }
    }

    public <T extends ViewModel> T createViewModel(AppCompatActivity activity, Class<T> cls) {
        // Scoped to the activity, so the same instance is returned after a configuration change.
        return ViewModelProviders.of(activity).get(cls);
    }

    protected void initRefreshLayout(RefreshLayout refreshLayout, OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener) {
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        refreshLayout.setOnRefreshListener(onRefreshListener);
        // 刷新中禁止加载更多，加载中禁止刷新
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(true);
        }
    }

    public void startIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);

    }

    public void startIntent(Context context, Class<?> cls, Bundle mBundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(mBundle);
        context.startActivity(intent);

    }

    public void adapterStatusBar(Activity activity, boolean isBlack) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .keyboardEnable(true)//解决软键盘和底部输入框冲突问题 默认为false
                .statusBarDarkFont(isBlack)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    public void adapterStatusBarView(Activity activity, View view, boolean isBlack) {
        ImmersionBar.with(activity)
                .keyboardEnable(true)//解决软键盘和底部输入框冲突问题 默认为false
                .statusBarDarkFont(isBlack)   //状态栏字体是深色，不写默认为亮色

                .statusBarView(view)
                .init();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Kept across calls: the first call builds and shows it, and later calls only swap the label
     * and show it again. dismissProgressDialog hides it without discarding it.
     */
    KProgressHUD hud = null;

    public void showProgressDialog(String message) {
        try {
            if (hud == null) {
                // Example: "Loading" becomes a details label of "\nLoading~", with a line break
                // before the text.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(null)
                        .setDetailsLabel("\n" + message + "~")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            } else {
                hud
                        .setDetailsLabel("\n" + message + "~")
                        .show();
            }

        } catch (Exception e) {

        }
    }

    public void dismissProgressDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Called once in onCreate, right after the binding is created.
     */
    public abstract void initView(DataBinding binding);

    /**
     * Returns the layout resource id; savedInstanceState is passed through from onCreate.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Not called here; subclasses wire it to their views.
     */
    public abstract void onViewClick(View v);
}
