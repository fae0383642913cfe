/*
 * Receives WeChat callbacks both on first launch and when the activity is reused, hands each
 * intent to the shared WeChat API object, and reacts in onReq and onResp. Incoming messages of
 * type 4 have their extension info logged. A successful type 2 response shows a toast and posts a
 * share record to the server. Each handled case ends by closing the activity.
 */
package com.telvitro.jingmai.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jiguang.share.wechat.WeChatHandleActivity;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

public class WXEntryActivity extends WeChatHandleActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity as the handler makes the API call back onReq or onResp with the
        // parsed data.
        MyApplication.getWXAPI().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the new intent directly, so a reused instance processes the latest callback.
        MyApplication.getWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case 4:
                // Only type 4 is cast to ShowMessageFromWX.Req; other request types are ignored
                // and leave the activity open.
                goToShowMsg((ShowMessageFromWX.Req) req);
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("微信回调",baseResp.errCode+" & "+baseResp.getType());
        switch (baseResp.errCode) {
            case 0:  // 发送成功
                // Only type 2 responses show the toast and record the share; other successful
                // types just close the page.
                if(baseResp.getType()==2){
                    ToastUtils.show("分享成功");
                    addShareRecord();
                }
                finish();
                break;
            case -2:  // 用户取消分享
                ToastUtils.show("取消分享");
                Logger.e("微信回调","发送取消");
                finish();
                break;
            case -4:  // 用户被拒绝授权分享
                Logger.e("微信回调","发送被拒绝");
                finish();
                break;
            // Other error codes leave the activity open with no message.
            default:
                break;
        }
    }

    @Subscribe
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 记录微信传来的扩展信息后关闭页面
    private void goToShowMsg(ShowMessageFromWX.Req req) {
        final WXAppExtendObject wx = (WXAppExtendObject) req.message.mediaObject;
        Log.e("dddd","wx: "+wx.extInfo);
        finish();
    }


    // 分享完成后反馈
    private void addShareRecord() {
        Map<String,Object> map = new HashMap<>();
        // Sends an empty JSON body; a failed request is only logged, so the user sees nothing
        // either way.
        RxHttp
                .postJson(ApiConstant.URL_GET_SHARE_RECORD)
                .addAll(map)
                .asString()
                .subscribe(data -> {
                    BaseStandardResponse response = new Gson().fromJson(data,BaseStandardResponse.class);
                    int code = response.code;
                }, throwable -> {
                    Logger.e("请求失败",throwable.toString());
                });
    }

}
