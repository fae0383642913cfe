/*
 * Hosts the settings screen, where one container swaps between a settings fragment and an
 * account-safety fragment in response to string messages posted through SettingActivityViewModel.
 * The same view model also carries server responses. A version check compares the remote version
 * code with the installed one and either opens an update dialog or shows an already-latest toast.
 * User info from the launching intent is handed to the view model before any observer is
 * registered. Activity results are forwarded to whichever fragment was shown last.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.SaveUserInfo;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.databinding.ActivitySettingBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.fragment.AccountSafeFragment;
import com.telvitro.jingmai.ui.fragment.SettingFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.live.EditAnchorInfoActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.SettingActivityViewModel;
import com.king.app.updater.AppUpdater;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 描述: 设置页面
 */
public class SettingActivity extends BaseActivity {

    private String TAG = SettingActivity.class.getSimpleName();
    private ActivitySettingBinding binding;
    private SettingActivityViewModel viewModel;
    /**
     * Read from the "intent_user_info" extra in onCreate; it stays null when the launcher passes
     * none, and then the view model is never given it.
     */
    private SaveUserInfo userInfo = null;
    /**
     * Last fragment passed to replaceFragment; onActivityResult forwards results to this instance.
     */
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        userInfo = (SaveUserInfo) getIntent().getSerializableExtra("intent_user_info");

        // Built with the Android view model factory and scoped to this activity, so the same
        // instance survives configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(super.getApplication())).get(SettingActivityViewModel.class);
        // 将用户信息储存起来
        if (null != userInfo)
            viewModel.setUserInfo(userInfo);

        // Server replies arrive keyed by request address in funcType; the app-version reply and
        // the profile that show_info asked for are handled, and any other key falls through the
        // switch.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    // 检测app版本信息
                    case ApiConstant.URL_GET_APP_VERSION:
                        VersionBean versionBean = (VersionBean) liveData.data;
                        // 判断本地版本号与服务端版本号大小
                        if (Integer.valueOf(versionBean.versionCode) > AppUtils.getAppVersionCode(MyApplication.getMyApplication())) {
                            Log.e(getClass().getName(), "VersionCode >");
                            // 弹出dialog
                            showUpdateDialog(versionBean.versionName, versionBean.remark, versionBean.downUrl, versionBean.isHot);
                        } else {
                            Log.e(getClass().getName(), "VersionCode <");
                            ToastUtils.show("当前已是最新版本~");
                        }
                        break;
                    // 打开编辑资料，与"我"页的昵称同一页面
                    case ApiConstant.URL_GET_ANCHOR_INFO:
                        EditAnchorInfoActivity.goAction(SettingActivity.this, (AnchorBean) liveData.data);
                        break;
                }
            }
        });

        // show_info asks for the profile, whose reply opens the profile screen; the two page
        // messages build a fresh fragment every time, and check_update starts the request whose
        // reply reaches the observer above.
        viewModel.getLiveData().observe(this, liveData -> {
            switch (liveData.msg) {
                // 查看个人信息
                case "show_info":
                    viewModel.getAnchorInfo(PreferencesUtils.getInstance().getString("user_id"));
                    break;

                // 设置页面
                case "show_setting":
                    replaceFragment(new SettingFragment());
                    break;

                // 账号安全页面
                case "account_safe":
                    replaceFragment(new AccountSafeFragment());
                    break;

                // 检查版本更新
                case "check_update":
                    viewModel.getAppVersion(this);
                    break;
            }

        });


        // A new settings fragment is committed on every onCreate, so after recreation it replaces
        // whatever fragment the system restored into the container.
        ImmersionBar.with(this)
                .init();

        // 默认显示设置页面
        replaceFragment(new SettingFragment());
    }

    /**
     * 检测结果返回弹出窗
     *
     * @param inViewStr      版本名称
     * @param inContent      更新内容
     * @param inDownPathStr  下载路径
     * @param inHot          为 1 时强制更新，不可稍后更新
     */
    private void showUpdateDialog(String inViewStr, String inContent, String inDownPathStr, int inHot) {
        CustomDialog.build(this, R.layout.layout_update, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView update_btn = v.findViewById(R.id.update_btn);
                TextView update_cancel = v.findViewById(R.id.update_cancel);
                TextView update_title = v.findViewById(R.id.update_title);
                TextView update_content = v.findViewById(R.id.update_content);
                View line = v.findViewById(R.id.line);
                // 判断是否强制更新
                if (1 == inHot) {
                    // With inHot equal to 1, hiding the cancel button and its divider leaves the
                    // update button as the only action in the layout.
                    line.setVisibility(View.GONE);
                    update_cancel.setVisibility(View.GONE);
                }
                update_title.setText("检测到新版本");
                update_content.setText(inContent);
                // Dismisses the dialog first, then gives inDownPathStr to AppUpdater, which starts
                // downloading from that address.
                update_btn.setOnClickListener(view -> {
                    dialog.doDismiss();
                    AppUpdater appUpdater = new AppUpdater(SettingActivity.this, inDownPathStr);
                    appUpdater.start();
                });
                update_cancel.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
            }
        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(1 != inHot).show();

    }

    /**
     * 替换 Fragment
     *
     * @param inFragment 要显示的 Fragment
     */
    private void replaceFragment(Fragment inFragment) {
        // The fragment is recorded before the transaction so onActivityResult can reach it.
        if (null != inFragment)
            this.fragment = inFragment;

        // 通过getSupportFragmentManager获取fragmentManager对象
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 替换Fragment
        ft.replace(R.id.setting_container, inFragment);
        // commit only schedules the transaction, so the new fragment is attached on the main
        // thread after this method returns.
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getClass().getName(), "onActivityResult");
        // A result with no Intent stops after the super call and is not forwarded to the fragment.
        if (null != data) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
