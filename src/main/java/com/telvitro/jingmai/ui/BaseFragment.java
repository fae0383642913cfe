/*
 * Base class for the app's fragments. It forwards loading dialogs and usage-time records to the host
 * activity, styles the status bar, keeps a progress dialog, and reports each time the fragment becomes
 * visible to the user (resumed and neither hidden nor a pager's off-screen page) through initImmersionBar
 * and then onVisible.
 */
package com.telvitro.jingmai.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class BaseFragment extends Fragment {

    private KProgressHUD hud;

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        initImmersionBar();
        onVisible();
    }

    /**
     * Styles the status bar for this page; called each time the page becomes visible.
     */
    public void initImmersionBar() {
    }

    /**
     * Called each time the page becomes visible, after initImmersionBar.
     */
    public void onVisible() {
    }

    public Context getFragmentContext() {
        return getActivity();
    }

    public void adaptarStatusBar(Activity activity, View statusBarView, boolean isBlack) {
        ImmersionBar.with(activity)
                .titleBar(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(isBlack)
                .init();
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void startIntent(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Posts a usage-time record through the host activity (1 foreground, 2 background).
     */
    public void submitTime(int status) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).submitTime(status);
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showProgressDialog(String message) {
        try {
            if (hud == null) {
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(null)
                        .setDetailsLabel("\n" + message + "~")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            } else {
                hud.setDetailsLabel("\n" + message + "~").show();
            }
        } catch (Exception e) {
        }
    }

    public void dismissProgressDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }
}
