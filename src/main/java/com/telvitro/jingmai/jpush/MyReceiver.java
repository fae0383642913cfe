/*
 * Handles JPush broadcasts by their action string. Registration, connection and notification
 * events are logged, and custom message text is posted to EventBus. When a notification is opened,
 * its extras JSON is parsed into a JPushBean and its type picks the page to start. All branches
 * run inside one try block, so an exception anywhere ends the call, leaving only the steps that
 * already ran. printBundle renders a Bundle's extras as text and expands the JSON extra field by
 * field.
 */
package com.telvitro.jingmai.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.newMainPage.NewUserActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义推送
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JMW-push";
    /**
     * Same type strings as MyJPushReceiver, but here messages opens nothing and chat has no case,
     * so it falls to default.
     */
    private static final String nojump = "nojump";
    private static final String gooddetails = "gooddetails";
    private static final String messages = "messages";
    private static final String h5web = "h5web";
    private static final String newbornzone = "newbornzone";
    private static final String chat = "chat";
    private JPushBean jPushBean;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras may return null; the bundle reads below would then throw, and the catch at
            // the end would stop the call.
            Bundle bundle = intent.getExtras();
            Logger.e(TAG, "[MyReceiver] onReceive - " + intent.getAction());

            // The constant is compared first, so a null action matches no branch and reaches the
            // final else.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Posts the raw custom-message string, null included, to subscribers of
                // EventBusEvent on the default bus.
                EventBus.getDefault().post(new EventBusEvent(bundle.getString("cn.jpush.android.MESSAGE")));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知 EXTRA_MESSAGE: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知 EXTRA_EXTRA: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知");
                // The EXTRA value holds the notification's JSON extras; a null or empty string
                // yields a null bean, and nothing opens.
                jPushBean = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushBean.class);
                if (jPushBean != null) {
                    // Switching on a null String would throw, so a missing type is made empty and
                    // reaches the no-op default.
                    if (jPushBean.getType() == null) {
                        jPushBean.setType("");
                    }
                    switch (jPushBean.getType()) {
                        case nojump://无跳转
                            break;
                        case gooddetails://商品详情
                            break;
                        case messages://聊天消息
                            break;
                        case h5web://跳转指定的H5网页
                            String text = jPushBean.getText();
                            String title = jPushBean.getTitle();
                            Intent intent11 = new Intent(context, WebActivity.class);
                            intent11.putExtra("intent_web_url", text);
                            intent11.putExtra("intent_activity_title", title);
                            intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent11);
                            break;
                        case newbornzone://跳转新人专区
                            Intent newUserIntent = new Intent(context, NewUserActivity.class);
                            newUserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(newUserIntent);
                            break;

                        default:// 无跳转
                            break;

                    }
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())) {

                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知1");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

                Logger.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);

                String logs = "[MyReceiver]" + intent.getAction() + " connected state change to " + connected;
                Logger.w(TAG, logs);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " bundle " + bundle);
                // The registration id is read again here, so a connection change also logs the
                // current id, or null if it is absent.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else {
                Logger.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.e(TAG, "[MyReceiver] onReceive error - " + intent.getAction() + " : " + e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Two keys hold an int and a boolean and are read with typed getters; all other keys go
        // through the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA only logs; continue moves to the next key without
                // appending a line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each JSON field becomes its own line tagged with the outer key, e.g. extras
                    // {"type":"h5web"} append "key:cn.jpush.android.EXTRA, value: [type - h5web]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure adds no EXTRA lines but keeps the lines appended for earlier
                    // keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        // Every entry begins with a newline, so a non-empty result starts with one; an empty
        // bundle yields an empty string.
        return sb.toString();
    }


}
