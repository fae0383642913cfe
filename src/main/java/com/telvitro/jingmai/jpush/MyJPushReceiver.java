/*
 * Handles JPush SDK callbacks; only a notification the user opens leads to any action. Its extras
 * JSON is parsed with Gson into a JPushBean, and the bean's type string picks the screen to start.
 * The tag, alias, mobile-number and custom-message callbacks only pass to the superclass, and at
 * most log. The parsed bean is stored in a field, but it is read only within the same call that
 * parses it.
 */
package com.telvitro.jingmai.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.newMainPage.NewUserActivity;

public class MyJPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "MyJpushReceiver";
    /**
     * Type strings matched against JPushBean.getType() in onNotifyMessageOpened; MyReceiver uses
     * the same set.
     */
    private static final String nojump = "nojump";
    private static final String gooddetails = "gooddetails";
    private static final String messages = "messages";
    private static final String h5web = "h5web";
    private static final String newbornzone = "newbornzone";
    private static final String chat = "chat";
    private JPushBean jPushBean;

    @Override
    public void onMessage(final Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Goes through Logger, so it is silent in release builds, unlike the direct Log.e calls in
        // onRegister and onNotifyMessageOpened, which always write.
        Logger.e(TAG, "[onMessage]");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message.notificationExtras);
        // Gson returns null for null or empty input, which the null check handles; malformed JSON
        // throws JsonSyntaxException out of this method.
        jPushBean = new Gson().fromJson(message.notificationExtras, JPushBean.class);
        if (jPushBean != null) {
            // A switch on a null String throws NullPointerException, so a missing type becomes
            // empty, which falls to default and opens nothing.
            if (jPushBean.getType() == null) {
                jPushBean.setType("");
            }
            switch (jPushBean.getType()) {
                case nojump://无跳转
                    break;
                case gooddetails://商品详情
                    break;
                case messages://聊天消息
                    Intent intent1 = new Intent(context, ShortVideoActivity.class);
                    // A receiver's context is not an activity: the start needs a new task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent1.putExtra("from", "Message");
                    context.startActivity(intent1);
                    break;
                case h5web://跳转指定的H5网页
                    // text is passed on as the page URL and title as the screen title; either is
                    // null when the extras omit it, and it is passed on unchanged.
                    String text = jPushBean.getText();
                    String title = jPushBean.getTitle();
                    Intent intent11 = new Intent(context, WebActivity.class);
                    intent11.putExtra("intent_web_url", text);
                    intent11.putExtra("intent_activity_title", title);
                    intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent11);
                    break;
                case newbornzone://跳转新人专区
                    Intent intent = new Intent(context, NewUserActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;

                case chat://跳转客服聊天
                    // Launching is handed to MessageKefuActivity.goAction, whereas the other cases
                    // build their intents here.
                    MessageKefuActivity.goAction(context);
                    break;

                default:// 无跳转
                    break;

            }
        }
    }
}
