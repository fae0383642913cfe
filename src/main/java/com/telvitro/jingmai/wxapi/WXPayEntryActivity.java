/*
 * Receives WeChat payment results and turns them into EventBus events, then closes the activity:
 * 101 for success, 102 for a user cancel and 103 for any other error. Intents from a first launch
 * or a reused instance both go to the shared WeChat API object, which calls onResp.
 */
package com.telvitro.jingmai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.ui.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

//微信支付回调
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getWXAPI().handleIntent(this.getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        ToastUtils.show("onReq:"+baseReq.toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent in step with the callback handled below.
        setIntent(intent);
        MyApplication.getWXAPI().handleIntent(intent, this);
    }

    // 微信支付回调
    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not payment results post no event and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e("微信支付","& "+baseResp.errCode+" & "+baseResp.errStr);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MessageEventBean(101));
            }else if(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){//支付被取消
                EventBus.getDefault().post(new MessageEventBean(102));
            }else{
                EventBus.getDefault().post(new MessageEventBean(103));
            }
            finish();
        }
    }
}
