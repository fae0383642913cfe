/*
 * Shows the settings screen. It displays the stored profile (ID, nickname, avatar and masked
 * phone) read from PreferencesUtils. Its rows either open activities directly or push a
 * BaseResponseData command into the activity-scoped SettingActivityViewModel for the host to act
 * on. Logout takes two steps: the logout row asks the view model to remove the push device, and
 * logout() runs only when the view model's base LiveData reports that request's funcType. Because
 * the view model comes from the activity, this fragment and its host share one instance and its
 * LiveData.
 */
package com.telvitro.jingmai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.common.PusherManage;
import com.telvitro.jingmai.databinding.FragmentSettingBinding;
import com.telvitro.jingmai.ui.BaseFragment;
import com.telvitro.jingmai.ui.acy.AgreementActivity;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.acy.BindAccountActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.feedback.FeedbackActivity;
import com.telvitro.jingmai.ui.live.ui.channel.PrivacySettingActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.SettingActivityViewModel;
import com.just.agentweb.AgentWebConfig;
import com.draralio.sdk.data.user.YLUser;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class SettingFragment extends BaseFragment implements CustomAdapt {

    private String TAG = "SettingFragment";
    /**
     * Assigned in onCreateView. Every view access below assumes it is non-null, so none of that
     * code may run before inflation.
     */
    private FragmentSettingBinding binding;
    private SettingActivityViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_setting,container,false);
        View view = binding.getRoot();
        // Scoped to the host activity rather than this fragment, so values set on getLiveData()
        // reach whatever observer the activity registers.
        viewModel = ViewModelProviders.of(getActivity()).get(SettingActivityViewModel.class);
        // The layout's click bindings call SettingClickManager.onClick with the tapped view.
        binding.setSettingClickManager(new SettingClickManager());
        initView(view);
        return view;
    }

    private void initView(View view) {
        adaptarStatusBar(getActivity(), binding.settingTitle.commonTitleLayout,true);

        binding.settingTitle.commonTitleTitle.setText("设置");
        binding.appVersionCode.setText(AppUtils.getAppVersionName(getActivity()));
        Log.e(getClass().getName(), viewModel.getUserInfo().toString());
        binding.settingTitle.commonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Profile fields come from PreferencesUtils, not from the view model, so they show what
        // was last stored there.
        binding.tvId.setText("账号ID: " + PreferencesUtils.getInstance().getString("user_id"));
        binding.tvName.setText(PreferencesUtils.getInstance().getString("user_nick_name"));
        GlideUtils.getInstance().loadImage(getContext(), PreferencesUtils.getInstance().getString("user_head"), binding.ivHead);

        String mobile = PreferencesUtils.getInstance().getString("user_phone");
        // Masking needs at least 11 characters. For example, "12345678901" becomes "123" + "****"
        // + "8901", since substring(7) keeps indexes 7 to 10. Shorter or empty values leave
        // tvMobile as the layout set it.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 10) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            binding.tvMobile.setText(mobile);
        }

        // Observed with this fragment's view as lifecycle owner, so the observer is removed when
        // the view is destroyed.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {

                // Only the reply to the push-relation delete request started from the logout row
                // is handled; every other funcType is ignored.
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_REMOVE_JPUSH_RELATION:
                        logout();
                        break;
                }
            }
        });
    }


    /**
     * Runs only after the view model reports the push-relation removal, so the server-side push
     * unbinding comes before the local cleanup.
     */
    private void logout() {
        if (YLUser.getInstance().isLogin()) YLUser.getInstance().logout();
        try {
            // The channel name is built from the stored user_id, so this must run before user_id
            // is blanked below. Any exception from the pusher is swallowed so that logout still
            // proceeds.
            if(PusherManage.INSTANCE.getPusher().getPrivateChannel("private-tenantUsers-"+PreferencesUtils.getInstance().getString("user_id")) != null){
                PusherManage.INSTANCE.getPusher().unsubscribe("private-tenantUsers-"+PreferencesUtils.getInstance().getString("user_id"));
            }
        }catch (Exception e){

        }
        submitTime(2);

        // The WeChat authorization is removed only when one exists. Its listener only logs, and
        // logout carries on without waiting for it.
        if (JShareInterface.isAuthorize(Wechat.Name)) {
            JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
                @Override
                public void onComplete(Platform platform, int i, BaseResponseInfo baseResponseInfo) {
                    Log.e(getClass().getName(), "removeAuthorize onComplete");
                }

                @Override
                public void onError(Platform platform, int i, int i1, Throwable throwable) {
                    Log.e(getClass().getName(), "removeAuthorize onError");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e(getClass().getName(), "removeAuthorize onCancel");
                }
            });
        }

        // 清除本地存储
        PreferencesUtils.getInstance().putString("user_id", "");
        // is_certification is reset to "0" rather than emptied, and is_bind_ali is stored as a
        // boolean, matching how those keys are kept.
        PreferencesUtils.getInstance().putString("third_authId", "");
        PreferencesUtils.getInstance().putString("is_certification", "0");
        PreferencesUtils.getInstance().putString("access_token", "");
        PreferencesUtils.getInstance().putString("H5_OpenId", "");
        PreferencesUtils.getInstance().putBoolean("is_bind_ali", false);
        PreferencesUtils.getInstance().putString("user_phone", "");
        PreferencesUtils.getInstance().putString("user_nick_name", "");
        PreferencesUtils.getInstance().putString("recommend_code", "");

        Intent intent = new Intent(getActivity(), LoginMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public float getSizeInDp() {
        // AutoSize CustomAdapt: the layout is scaled so that the screen width equals 375 dp,
        // because isBaseOnWidth returns true.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * A non-static inner class, so it can reach viewModel and the fragment's activity.
     */
    public class SettingClickManager {
        public void onClick(View view) {
            Log.e(TAG, "onClick = " + view.getId());
            Intent intent = null;
            // Each case either sets intent, which is started after the switch, or acts at once and
            // leaves intent null.
            switch (view.getId()) {

                case R.id.fragment_setting_info_layout:

                    // show_info, account_safe and check_update are string commands for the
                    // activity's observer of getLiveData(); this fragment does not handle them
                    // itself.
                    viewModel.getLiveData().setValue(new BaseResponseData<>(null, "show_info", false));
                    break;
                case R.id.fragment_setting_safe_layout:

                    viewModel.getLiveData().setValue(new BaseResponseData<>(null, "account_safe", false));
                    break;
                case R.id.fragment_setting_address_layout:
                    intent = new Intent(getActivity(), AllAddressActivity.class);
                    intent.putExtra("isChosen", false);
                    break;
                case R.id.feedBackTv:
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    break;
                case R.id.bind_layout:
                    intent = new Intent(getActivity(), BindAccountActivity.class);
                    break;
                case R.id.about_us:
                    intent = new Intent(getActivity(), AgreementActivity.class);
                    break;
                case R.id.fragment_setting_logout:
                    // Does not log out here. logout() runs later, when the view model's base
                    // LiveData reports the result of this request.
                    viewModel.removeJPushDevice();
                    break;
                case R.id.version_code:
                    viewModel.getLiveData().setValue(new BaseResponseData<>(null, "check_update", false));
                    break;
                case R.id.clear_cache:
                    AgentWebConfig.clearDiskCache(getActivity());
                    // The toast is shown as soon as clearDiskCache returns.
                    ToastUtils.show("清除缓存成功!");
                    break;
                case R.id.v_privacy_setting:
                    PrivacySettingActivity.goAction(getActivity());
                    break;
            }

            // Unmatched IDs and the command cases leave intent null, so nothing is started.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
