/*
 * Base class for the app's activities. Each instance registers with AppManager on create and
 * removes itself on destroy. onResume measures the status bar and stores its height in the static
 * STATUS_BAR_HEIGHT and in the "status_bar_height" preference, which the layout helpers below read
 * to pad or size views. When the "is_agree_agreement" preference is set, an app
 * foreground/background listener posts a usage-time record on every switch. It also offers loading
 * dialogs, toasts, status-bar styling and a way to finish a refresh layout's pending refresh or
 * load.
 */
package com.telvitro.jingmai.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.utils.AppManager;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StatusBarUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

public class BaseActivity extends AppCompatActivity {
    /**
     * Shared by all activities: each onCreate resets it to the px70 dimension, and onResume
     * overwrites it with the measured height when that is non-zero.
     */
    public static int STATUS_BAR_HEIGHT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*把Activity放入管理器*/
        AppManager.getAppManager().addActivity(this);
        /*默认状态栏高度*/
        STATUS_BAR_HEIGHT = (int) getResources().getDimension(R.dimen.px70);

        if (PreferencesUtils.getInstance().getBoolean("is_agree_agreement")) {
            // One shared listener for all activities; the last activity to be destroyed unregisters it.
            mStatusListenerCounted = true;
            if (sStatusListenerCount++ == 0) {
                AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);

        if (mStatusListenerCounted) {
            mStatusListenerCounted = false;
            if (--sStatusListenerCount == 0) {
                AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        int height = StatusBarUtils.getStatusBarHeight(this);
        Log.e(getClass().getName(), "height=" + height);
        // When the measured height is 0, the preference gets the px75 dimension while
        // STATUS_BAR_HEIGHT keeps its previous value, so the two can differ.
        if (height != 0) {
            STATUS_BAR_HEIGHT = height;
            PreferencesUtils.getInstance().putInt("status_bar_height", STATUS_BAR_HEIGHT);
        } else {
            int headHeight = (int) getResources().getDimension(R.dimen.px75);
            PreferencesUtils.getInstance().putInt("status_bar_height", headHeight);
        }
    }

    public void setStatusBarColor(Activity activity, int color) {

        ImmersionBar.with(activity)
                .statusBarColor(color)     //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .autoStatusBarDarkModeEnable(true, 0.1f)//0.1f为状态栏透明度，不写默认0.0f
                .init();
    }

    public void setBaseStatusBar(Activity activity, boolean isBlack) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isBlack) //状态栏字体是深色，不写默认为亮色
                .init();
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its bounds; null or any
     * other view gives false. The event must carry window-relative coordinates, since they are
     * compared with getLocationInWindow. The bounds are strict: with left 100 and width 200, a
     * touch at x 300 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected void setUseGradientCommonTitleBaseInit() {
    }

    public void adaptarStatusBar(Activity activity, View statusBarView, boolean isBlack) {

        ImmersionBar.with(activity)
                .titleBar(statusBarView)
                .keyboardEnable(true)//解决软键盘和底部输入框冲突问题 默认为false
                .statusBarDarkFont(isBlack)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    public void hideLoading() {
        WaitDialog.dismiss();
    }

    /**
     * DialogSettings fields are static, so the style and dark themes set here also apply to every
     * later dialog of that library; any exception is swallowed and then no dialog shows.
     */
    public void showLoading() {
        try {


            //设置主题为IOS样式
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            //设置提示主题为暗色模式
            DialogSettings.tipTheme = DialogSettings.THEME.DARK;
            //设置自定义主题色彩
            DialogSettings.theme = DialogSettings.THEME.DARK;
            // Cancelable, so the user can dismiss it with Back; otherwise hideLoading closes it.
            WaitDialog.show(this, "请稍候...").setCancelable(true);
        } catch (Exception e) {

        }
    }

    public void showLoading(String content) {

        try {
            //设置主题为IOS样式
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            //设置提示主题为暗色模式
            DialogSettings.tipTheme = DialogSettings.THEME.DARK;
            //设置自定义主题色彩
            DialogSettings.theme = DialogSettings.THEME.DARK;
            WaitDialog.show(this, content).setCancelable(true);
        } catch (Exception e) {

        }
    }


    /**
     * 隐藏上拉加载或下拉刷新
     */
    public void hideRefreshLayout() {
        // Acts only when the content view holds a RefreshLayout with id refresh_layout; otherwise
        // nothing happens. A pending refresh and a pending load-more are each finished if active.
        ViewGroup view = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        if (view.findViewById(R.id.refresh_layout) instanceof RefreshLayout) {
            RefreshLayout refresh_layout = ((RefreshLayout) view.findViewById(R.id.refresh_layout));
            if (refresh_layout != null) {
                if (refresh_layout.isRefreshing()) {
                    refresh_layout.finishRefresh();
                }
                if (refresh_layout.isLoading()) {
                    refresh_layout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Each of these three casts the view's current params to one parent type; a null view gives
     * null, and a view under another parent type throws ClassCastException.
     */
    protected RelativeLayout.LayoutParams getRLayoutParams(View view) {
        if (view == null) {
            return null;
        }
        return (RelativeLayout.LayoutParams) view.getLayoutParams();
    }

    protected ConstraintLayout.LayoutParams getCLayoutParams(View view) {
        if (view == null) {
            return null;
        }
        return (ConstraintLayout.LayoutParams) view.getLayoutParams();
    }

    protected LinearLayout.LayoutParams getLLayoutParams(View view) {
        if (view == null) {
            return null;
        }
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    /**
     * 将view的高度设为其测量高度加上状态栏高度
     *
     * @param view
     */
    protected void setViewWithStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        // UNSPECIFIED specs let the view measure at its natural size. Example: a measured 120 px
        // plus a stored height of 70 gives 190.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        int height = view.getMeasuredHeight() + PreferencesUtils.getInstance().getInt("status_bar_height");
        Log.e(getClass().getName(), "view.getMeasuredHeight()=" + view.getMeasuredHeight());
        Log.e(getClass().getName(), "height=" + height);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams = getRLayoutParams(view);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            layoutParams = getLLayoutParams(view);
        }
        layoutParams.height = height;
        Log.e(getClass().getName(), "layoutParams.height=" + layoutParams.height);

        view.setLayoutParams(layoutParams);
    }

    /**
     * 将状态栏高度作为view的padding
     *
     * @param view
     */
    protected void setPaddingStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        // Replaces all padding: left, right and bottom become 0.
        int paddingTop = PreferencesUtils.getInstance().getInt("status_bar_height");
        view.setPadding(0, paddingTop, 0, 0);
        // Requires a LinearLayout parent, since the params are cast to LinearLayout.LayoutParams.
        view.setLayoutParams(getLLayoutParams(view));

    }

    /**
     * 设置view的padding
     *
     * @param view
     */
    protected void setPaddingStatusBarHeight(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        view.setPadding(left, top, right, bottom);
        // Requires a RelativeLayout parent, for the same reason.
        view.setLayoutParams(getRLayoutParams(view));

    }

    /**
     * Alpha and both scales run together through the same six keyframes over 200 ms, about 40 ms
     * per step: a drop to 0.7, then a climb back to 1.
     */
    public void propertyValuesHolderDown(View v) {

        //组合动画，没有顺序的播放效果
        ObjectAnimator ob = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.7f, 0.8f, 0.9f, 0.95f, 1f),//透明度样式
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f, 0.8f, 0.9f, 0.95f, 1f),//X轴样式
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f, 0.8f, 0.9f, 0.95f, 1f)//Y轴样式
        );
        ob.setDuration(200);
        ob.start();
    }

    protected void setStatusViewHeight(View statusView) {
        if (statusView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams = getRLayoutParams(statusView);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            layoutParams = getLLayoutParams(statusView);
        }

        // Height comes from the stored preference; width -1 is MATCH_PARENT.
        layoutParams.height = PreferencesUtils.getInstance().getInt("status_bar_height");
        layoutParams.width = -1;
        statusView.setLayoutParams(layoutParams);
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void setLinerLayoutMarginTop(View view, int px) {

        // Only the top margin becomes px; existing LinearLayout params keep weight, gravity and
        // the other margins.
        ViewGroup.LayoutParams oldParams = view.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = oldParams instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) oldParams : new LinearLayout.LayoutParams(oldParams);
        layoutParams.topMargin = px;
        view.setLayoutParams(layoutParams);
    }

    protected void setRelativeLayoutMarginTop(View view, int px) {

        // Same as above for RelativeLayout: only width and height carry over, so the old params'
        // layout rules are dropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
        layoutParams.setMargins(px, px, px, px);
        view.setLayoutParams(layoutParams);
    }

    protected void setLayoutPaddingStatusBar(View view) {
        // Only width and height carry over; the top padding comes from the stored status bar
        // height and the other sides become 0.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getLayoutParams());
        int paddingTop = PreferencesUtils.getInstance().getInt("status_bar_height");
        view.setPadding(0, paddingTop, 0, 0);
        view.setLayoutParams(layoutParams);
    }


    /**
     * 前后台切换监控
     */
    private static int sStatusListenerCount;

    private boolean mStatusListenerCounted;

    private static final Utils.OnAppStatusChangedListener onAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            Logger.e("前后台查看", "当前处于 前台");
            postUseTime(1);
        }

        @Override
        public void onBackground(Activity activity) {
            Logger.e("前后台查看", "当前处于 后台");
            postUseTime(2);
        }
    };

    private String getClipboardContent(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null) {
                if (clip.getItemCount() > 0) {
                    // 从数据集中获取（粘贴）第一条文本数据
                    ClipData.Item item = clip.getItemAt(0);
                    if (item != null) {
                        CharSequence text = item.coerceToText(context);
                        if (text != null) {
                            return text.toString();
                        }
                    }
                }
            }
        }
        return null;
    }

    private void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /* 保留两位小数 */
    public static String format2(double num) {

        // Formats with the default locale, so the decimal separator follows it; 3.14159 gives
        // "3.14".
        Formatter fm = new Formatter();
        fm.format("%.2f", num);
        return fm.toString();
    }

    /**
     * 使用时间统计
     *
     * @param status 类型 1：前台运行时长 2：后台运行时长
     */
    public void submitTime(int status) {
        postUseTime(status);
    }

    private static void postUseTime(int status) {
        String userId = PreferencesUtils.getInstance().getString("user_id");
        // Nothing is sent until a user id is stored.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, Object> map = new HashMap();
        // The record holds only the switch time, to the second, and the type.
        map.put("startOrEndDate", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        map.put("type", status);

        // Success and error callbacks are both empty, so a failed post is dropped without retry.
        RxHttp.postJson(ApiConstant.URL_POST_USE_TIME)
                .addAll(map)
                .asObject(NoDataBean.class)
                .subscribe(nullBean -> {

                }, throwable -> {

                });
    }
}
