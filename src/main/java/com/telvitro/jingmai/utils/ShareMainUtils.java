/*
 * Shares a picture to WeChat through JShare: type 1 to a chat, type 2 to Moments. The outcome is told in a toast,
 * or to the caller's listener.
 */
package com.telvitro.jingmai.utils;

import android.graphics.Bitmap;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

public class ShareMainUtils {

    private static final int SHARE_IMAGE = 2;
    private static final String WECHAT_MOMENTS = "WechatMoments";

    /**
     * Uses a listener that only shows a toast for success, failure or cancel.
     */
    public static void shareImage(Bitmap bitmap, int type) {
        shareImage(bitmap, type, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.show("分享已取消");
            }
        });
    }

    public static void shareImage(Bitmap bitmap, int type, PlatActionListener listener) {
        // A null bitmap shows the failure toast and returns without calling the listener.
        if (bitmap == null) {
            ToastUtils.show("分享失败");
            return;
        }
        ShareParams params = new ShareParams();
        params.setShareType(SHARE_IMAGE);
        params.setImageData(bitmap);
        // Only type 2 selects Moments; any other value, including 1, shares to a WeChat chat.
        JShareInterface.share(type == 2 ? WECHAT_MOMENTS : Wechat.Name, params, listener);
    }
}
