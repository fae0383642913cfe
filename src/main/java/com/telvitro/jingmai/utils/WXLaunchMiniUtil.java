/*
 * Opens a page (path) of the app's WeChat mini program through the WeChat SDK; miniProgramType is 0 for the
 * release, 1 for the test and 2 for the preview version. Without WeChat on the device a toast says so.
 */
package com.telvitro.jingmai.utils;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.ui.MyApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLaunchMiniUtil {

    public String path;

    private final Context context;
    private final int miniProgramType;

    public WXLaunchMiniUtil(Context context, int miniProgramType) {
        this.context = context;
        this.miniProgramType = miniProgramType;
    }

    public void sendReq() {
        IWXAPI api = MyApplication.getWXAPI();
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, null);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("微信客户端未安装或不支持！");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = AppConstant.ORIGINAL_ID;
        req.path = path;
        req.miniprogramType = miniProgramType;
        api.sendReq(req);
    }
}
