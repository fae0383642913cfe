// Stand-in for the JPush SDK: no push service here, nothing is registered or received.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * This empty onReceive never reaches the callbacks below, whereas the JPush receiver routes
     * each incoming broadcast to the matching one.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
