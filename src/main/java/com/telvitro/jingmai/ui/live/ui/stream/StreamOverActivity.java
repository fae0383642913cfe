/*
 * Shows the summary screen after a stream ends and lets the anchor send feedback about it.
 * goAction packs a FinishLiveBean into the intent under the key bean, and initView reads it back
 * under the same key to fill the counters. onViewClick sends non-empty feedback through
 * StreamModel.addFeedback, and the reply comes back on the model's shared LiveData, where it
 * disables the submit button.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityStreamOverBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.FinishLiveBean;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class StreamOverActivity extends BaseBindingActivity<StreamModel, ActivityStreamOverBinding> implements CustomAdapt {

    /**
     * Set from the intent in initView and read again on submit for the room id.
     */
    FinishLiveBean liveRoomDataBean;

    public static void goAction(Activity activity, FinishLiveBean dataBean) {
        Intent intent = new Intent(activity, StreamOverActivity.class);
        // The key must match the one initView reads, and the bean travels as a Serializable extra.
        intent.putExtra("bean", dataBean);
        activity.startActivity(intent);
    }

    @Override
    public void initView(ActivityStreamOverBinding activityStreamOverBinding) {
        adaptarStatusBar(this, activityStreamOverBinding.commonTitleLayout, false);

        activityStreamOverBinding.commonTitleBack.setOnClickListener(this::onViewClick);
        liveRoomDataBean = (FinishLiveBean) getIntent().getSerializableExtra("bean");

        // The numbers are concatenated into strings because TextView.setText(int) would treat them
        // as resource ids.
        activityStreamOverBinding.tvCoins.setText("" + liveRoomDataBean.getCoins());
        activityStreamOverBinding.tvNewFansCount.setText("" + liveRoomDataBean.getNewFansCount());
        activityStreamOverBinding.tvSendGiftUserCount.setText("" + liveRoomDataBean.getSendGiftUserCount());
        activityStreamOverBinding.tvThumbUpCount.setText("" + liveRoomDataBean.getThumbUpCount());
        activityStreamOverBinding.tvViewUserCount.setText("" + liveRoomDataBean.getViewUserCount());
        activityStreamOverBinding.tvLiveDurationTime.setText("直播时长" + liveRoomDataBean.getLiveDurationTime());

        // Only the feedback endpoint tag is handled. The button is disabled and dimmed to 0.6 so
        // the same feedback cannot be sent twice.
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_ADD_FEEDBACK:
                    ToastUtils.show("提交成功");
                    activityStreamOverBinding.tvSubmit.setEnabled(false);
                    activityStreamOverBinding.tvSubmit.setAlpha(0.6f);
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.common_title_back) {
            finish();
        }else if(id== R.id.tv_submit){
            if(TextUtils.isEmpty(binding.etContent.getText().toString())){
                ToastUtils.show("请填写反馈内容");
                return;
            }
            // The room id is sent as the feedback subject id.
            viewModel.addFeedback(  liveRoomDataBean.getRoomId(),binding.etContent.getText().toString());
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_stream_over;
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Together with isBaseOnWidth, this scales layouts against a 375 dp wide design.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }
}
