/*
 * Lets the user apply to move to another team and follows an existing application. initView
 * registers the response observer and field watchers, then fetches the apply list; with no pending
 * mobile the entry form shows, otherwise setCurView fills the status panel. The SMS code takes two
 * round trips: a message token first, then the decrypted token is sent with the stored phone, and
 * success starts the resend cooldown. A successful submission reloads the apply list, which
 * redraws the view.
 */
package com.telvitro.jingmai.ui.shopmall.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.databinding.FragmentTeamMoveBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.ui.shopmall.bean.TeamMoveApplyBean;
import com.telvitro.jingmai.ui.shopmall.bean.TeamMoveBean;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class TeamMoveFragment extends BaseBindingFragment<MallModel, FragmentTeamMoveBinding> implements CustomAdapt {

    /**
     * Sixty-second resend cooldown ticking once a second; at 42000 ms left the label reads 42 s,
     * and onFinish restores the label and clickability.
     */
    private final CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCodeTv.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            binding.getCodeTv.setText("获取");
            binding.getCodeTv.setClickable(true);
        }
    };
    /**
     * Latest apply-list response; setCurView and the apply-again click read it, so both need it
     * loaded first.
     */
    private TeamMoveApplyBean teamMoveApplyBean;
    /**
     * Review countdown, built anew by initTime1 each time status 0 is shown.
     */
    private CountDownTimer timer1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_team_move;
    }

    @Override
    public void initView(FragmentTeamMoveBinding binding) {
        binding.setClickManager(this);
        // Responses from several endpoints share this LiveData and are told apart by funcType.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseDataBean) {
                switch (baseDataBean.funcType) {
                    case ApiConstant.URL_APPLY_MOVE_TEAM:
                        ToastUtils.show("信息提交成功");
                        // Reloading the apply list lets the status panel replace the form. cancel
                        // does not run onFinish, so the code button keeps its last label and stays
                        // unclickable.
                        viewModel.getApplyList();
                        timer.cancel();
                        break;
                    case ApiConstant.URL_GET_USER_BY_RECOMMEND_CODE:
                        TeamMoveBean data = (TeamMoveBean) baseDataBean.data;
                        binding.topNameTv.setText(data.mobile);
                        break;
                    case ApiConstant.URL_SEND_USER_PHONE_CODE:
                        ToastUtils.show("验证码发送成功");
                        // Clicks are blocked for the cooldown; onFinish re-enables them.
                        binding.getCodeTv.setClickable(false);
                        timer.start();
                        break;
                    case ApiConstant.URL_GET_CODE_TOKEN:
                        CodeTokenBean codeTokenBean = (CodeTokenBean) baseDataBean.data;
                        // The secret token is decrypted with a key made of constant text plus the
                        // response's key, then the SMS request carries it with the phone saved
                        // under user_phone.
                        String token = AESEncrypt.decrypt(codeTokenBean.secretToken, "android" + "1" + codeTokenBean.key);
                        viewModel.getCodeWithToken(token, PreferencesUtils.getInstance().getString("user_phone"), 20);
                        break;
                    case ApiConstant.URL_GET_APPLY_lIST:
                        teamMoveApplyBean = (TeamMoveApplyBean) baseDataBean.data;
                        // A null response or an empty recommedMobile means there is no application
                        // to show, so the entry form appears instead of the status panel.
                        if (null == teamMoveApplyBean || TextUtils.isEmpty(teamMoveApplyBean.recommedMobile)) {
                            binding.normalLl.setVisibility(View.VISIBLE);
                            binding.specialLl.setVisibility(View.GONE);
                        } else {
                            binding.normalLl.setVisibility(View.GONE);
                            binding.specialLl.setVisibility(View.VISIBLE);
                            setCurView();
                        }
                        break;
                }
            }
        });
        binding.recommendCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lookup starts at 8 characters: 12345678 queries, 1234567 clears the referrer
                // label, which then fails the referrer check on submit.
                if (!TextUtils.isEmpty(s) && s.length() >= 8) {
                    viewModel.getUserByRecommendCode(s.toString());
                } else {
                    binding.topNameTv.setText("");
                }
            }
        });
        binding.codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty code enables and colours the apply button; the other fields are
                // checked on click.
                if (!TextUtils.isEmpty(s)) {
                    binding.applyTv.setSolid(getResources().getColor(R.color.red_234));
                    binding.applyTv.setTextColor(getResources().getColor(R.color.white));
                    binding.applyTv.setEnabled(true);
                } else {
                    binding.applyTv.setSolid(getResources().getColor(R.color.color_ee));
                    binding.applyTv.setTextColor(getResources().getColor(R.color.color_99));
                    binding.applyTv.setEnabled(false);
                }
            }
        });
        // First request; its response decides between the form and the status panel.
        viewModel.getApplyList();
    }

    /**
     * Status 0 shows the remaining time and codes and starts the review countdown; status 2 shows
     * the failure state with remark and the apply-again button; status 1 and other values leave
     * the views as they are.
     */
    private void setCurView() {
        switch (teamMoveApplyBean.checkStatus) {
            case 0:
                binding.timeLl.setVisibility(View.VISIBLE);
                binding.stateLl.setVisibility(View.GONE);
                binding.applyAgainTv.setVisibility(View.GONE);
                binding.timeTv.setText(StrUtils.initData11(teamMoveApplyBean.seconds));
                binding.newRecommendTv.setText(teamMoveApplyBean.recommendCode);
                binding.linkUserTv.setText(teamMoveApplyBean.recommedMobile);
                initTime1();
                timer1.start();
                break;
            case 1:
                break;
            case 2:
                binding.timeLl.setVisibility(View.GONE);
                binding.stateLl.setVisibility(View.VISIBLE);
                binding.applyAgainTv.setVisibility(View.VISIBLE);
                binding.checkStateTv.setText("审核失败");
                binding.newRecommendTv.setText(teamMoveApplyBean.recommendCode);
                binding.linkUserTv.setText(teamMoveApplyBean.recommedMobile);
                binding.remarkTv.setText(teamMoveApplyBean.remark);
                break;
        }
    }

    private void initTime1() {
        // Runs seconds times 1000 ms with 1 s ticks, an int product that fits only up to 2147483
        // seconds. The first tick fires at start; each tick shows seconds and then decrements the
        // field, so 90 shows 90 and stores 89.
        timer1 = new CountDownTimer(teamMoveApplyBean.seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timeTv.setText(StrUtils.initData11(teamMoveApplyBean.seconds--));
            }

            @Override
            public void onFinish() {

            }
        };
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                // Only fetches a message token; the SMS is requested when the token response
                // arrives.
                viewModel.getCodeToken();
                break;
            case R.id.applyTv:
                // Checks run in order, code, referrer, SMS code, and the first empty one shows a
                // toast and stops; the referrer label is filled by a lookup or by apply again.
                String recommendCode = binding.recommendCodeEt.getText().toString().trim();
                String neme = binding.topNameTv.getText().toString().trim();
                String code = binding.codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(recommendCode)) {
                    ToastUtils.show("请输入推荐码");
                    return;
                }
                if (TextUtils.isEmpty(neme)) {
                    ToastUtils.show("推荐人有误");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                viewModel.subTeamMoveApply(recommendCode, code);
                break;
            case R.id.applyAgainTv:
                binding.specialLl.setVisibility(View.GONE);
                binding.normalLl.setVisibility(View.VISIBLE);
                // Refills the form from the previous application and stops both countdowns.
                binding.recommendCodeEt.setText(teamMoveApplyBean.recommendCode);
                binding.topNameTv.setText(teamMoveApplyBean.recommedMobile);
                if (timer != null) {
                    timer.cancel();
                }
                if (timer1 != null) {
                    timer1.cancel();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        if (timer1 != null) {
            timer1.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
