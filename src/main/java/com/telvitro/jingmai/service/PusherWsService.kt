/*
 * Keeps a foreground service alive that connects the shared Pusher client and, for a logged-in
 * user, subscribes to that user's private channel and posts every received event to EventBus.
 * onCreate builds the ongoing notification, enters the foreground, starts CancelNoticeService and
 * then connects, in that order. The connection listener logs state changes and stores the socket
 * id in preferences when a connection completes. onDestroy disconnects the shared client.
 */
package com.telvitro.jingmai.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.telvitro.jingmai.R
import com.telvitro.jingmai.common.AppConstant
import com.telvitro.jingmai.common.EventBusEvent
import com.telvitro.jingmai.common.PusherManage
import com.telvitro.jingmai.ui.MyApplication
import com.telvitro.jingmai.utils.PreferencesUtils
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import org.greenrobot.eventbus.EventBus

/**
 * 客服聊天服务
 */
class PusherWsService : Service() {
    private var notification: Notification? = null
    val NOTICE_ID = 10
    private lateinit var mNotificationManager: NotificationManager
    private lateinit var builder: Notification.Builder
    private val tag = "客服聊天服务"

    override fun onCreate() {
        super.onCreate()
        // This must be assigned before createNotification runs, because that method calls
        // createNotificationChannel on it on API 26+ and the lateinit property would otherwise
        // throw.
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 前台运行（通知 NOTICE_ID），再由 CancelNoticeService 以同一 id 收走该通知
        notification = createNotification()
        startForeground(NOTICE_ID, notification)
        startService(Intent(this, CancelNoticeService::class.java))
        connectToPusher()
    }

    /**
     * This returns the base class result, which for current target SDKs is START_STICKY, so the
     * system may recreate the service after killing it and run onCreate again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 连接
     */
    private fun connectToPusher() {
        Log.e(tag,"zouz")
        // The client comes from PusherManage on every call, so connect, subscribe and the
        // disconnect in onDestroy all act on the same object.
        PusherManage.getPusher().connect(connectionEventListener)
        // 已登录用户订阅自己的通道 private-tenantUsers-<user_id>（退出登录时在 SettingFragment 取消订阅）；
        // 收到的事件经 EventBus 交给消息页
        val uid = PreferencesUtils.getInstance().getString("user_id")
        val channelName = "private-tenantUsers-$uid"
        // The null check skips subscribing when the client already holds a channel with this name,
        // so a recreated service does not subscribe it a second time.
        if (!TextUtils.isEmpty(uid) && PusherManage.getPusher().getPrivateChannel(channelName) == null) {
            // AppConstant.EventName is spread into the vararg event names, so only those events
            // reach tenantUserListener.
            PusherManage.getPusher().subscribePrivate(channelName, tenantUserListener, *AppConstant.EventName)
        }
    }

    /**
     * This is a property initialised when the object is constructed, before onCreate, so it
     * already exists when connectToPusher passes it in.
     */
    private val tenantUserListener: PrivateChannelEventListener = object : PrivateChannelEventListener {
        override fun onEvent(event: PusherEvent) {
            // The event name and the raw data string are forwarded unchanged; any parsing happens
            // in the subscriber.
            EventBus.getDefault().post(EventBusEvent(event.eventName, event.data))
        }

        override fun onAuthenticationFailure(message: String?, e: Exception?) {
            Log.e(tag, String.format("认证失败 由于 [%s], exception was [%s]", message, e))
        }

        override fun onSubscriptionSucceeded(channelName: String?) {
            Log.e(tag, String.format("订阅通道 [%s] 成功", channelName))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the connection is closed here; the channel subscription is not removed by this
        // service.
        PusherManage.getPusher().disconnect()
    }

    val connectionEventListener: ConnectionEventListener = object : ConnectionEventListener {
        override fun onConnectionStateChange(state: ConnectionStateChange?) {
            Log.e(tag, String.format("连接状态改变 from [%s] to [%s]", state?.previousState, state?.currentState))
            // A null state change or an unlisted state falls through to the empty else branch.
            when (state?.currentState) {
                ConnectionState.CONNECTING -> {
                    Log.e(tag, "连接中")
                }
                ConnectionState.CONNECTED -> {
                    Log.e(tag, "已连接")
                    // The socket id is overwritten on each transition to CONNECTED, so preferences
                    // hold the id of the latest connection.
                    PreferencesUtils.getInstance().putString("socket_id", PusherManage.getPusher().connection.getSocketId())
                }
                ConnectionState.RECONNECTING -> {
                    Log.e(tag, "重新连接中")
                }
                ConnectionState.DISCONNECTING -> {
                    Log.e(tag, "正在断开连接")
                }
                ConnectionState.DISCONNECTED -> {
                    Log.e(tag, "已经断开连接")
                }
                else -> {
                }
            }
        }

        override fun onError(message: String?, code: String?, e: Exception?) {
            Log.e(tag, String.format("收到错误 with message [%s], code [%s], exception [%s]", message, code, e))
        }
    }


    /**
     * This channel id is used only on API 26 and above.
     */
    private val CHANNEL_ID_SERVICE_RUNNING = "100"

    private fun createNotification(): Notification {
        // NotificationChannel exists only from API 26, so older devices build the notification
        // without a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            val id = CHANNEL_ID_SERVICE_RUNNING
            val name = "鲸买视界"
            // IMPORTANCE_MIN keeps the ongoing foreground notification as unobtrusive as the
            // platform allows.
            val mChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_MIN)
            mNotificationManager.createNotificationChannel(mChannel)
            builder = Notification.Builder(MyApplication.myApplication, id)
        } else {
            builder = Notification.Builder(MyApplication.myApplication)
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("鲸买视界正在运行")
                .setContentText(" ")
        return builder.build()
    }

    /**
     * Returning null makes the service start-only; it cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


}
