/*
 * Briefly puts this service into the foreground with an empty notification under id 10. In the
 * same start command it drops the foreground state, removes that notification and stops itself. On
 * Android O and later the notification needs a channel, so one with id "10" is created first.
 */
package com.telvitro.jingmai.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * 取消通知的Service
 */
public class CancelNoticeService extends Service {
    private static final int NOTIFICATION_ID = 10;

    /**
     * Derived from NOTIFICATION_ID, so the channel id is the string "10".
     */
    private String CHANNEL_ID_SERVICE_RUNNING = NOTIFICATION_ID + "";

    private NotificationManager mNotificationManager;
    private Notification.Builder builder;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set here rather than in onCreate; it must be ready before startForeground, which uses it
        // on O and later.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);//获取Notification管理器
        startForeground(this);
        // Passing true also removes the notification posted just above.
        stopForeground(true);
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void startForeground(Service context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "鲸买视界", NotificationManager.IMPORTANCE_MIN);
            mNotificationManager.createNotificationChannel(channel);

            builder = new Notification.Builder(context, CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(context);

        }
        context.startForeground(NOTIFICATION_ID, builder.build());   //实际通知构建


    }
}
