/*
 * Downloads a zip of animation resources from the URL in the start intent with Aria, shows
 * progress in a notification, then unzips it into filesDir/svga and records its version in
 * preferences. onCreate builds the notification builder and registers this service for Aria
 * callbacks. onStartCommand reads the extras and starts the task. Aria then calls onTaskRunning,
 * onTaskComplete or onTaskFail, which share the builder, update notification id 0 and stop the
 * service. onDestroy unregisters.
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
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.telvitro.jingmai.R
import com.telvitro.jingmai.ui.MyApplication
import com.telvitro.jingmai.utils.PreferencesUtils
import com.telvitro.jingmai.utils.ZipUtil
import java.io.FileInputStream
import java.nio.charset.Charset

/**
 * 动画下载服务
 */
class SVGADownloadService : Service(), DownloadTaskListener {
    /**
     * These Aria callbacks are deliberately left empty.
     */
    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    override fun onTaskCancel(task: DownloadTask?) {
    }

    private var notification: Notification? = null
    private lateinit var mNotificationManager: NotificationManager
    private lateinit var builder: Notification.Builder
    private val tag = "资源下载服务"
    /**
     * version and downLoadUrl are overwritten by every start command, so the version saved on
     * completion comes from the latest intent.
     */
    private var version = ""
    private var downLoadUrl = ""

    /**
     * Being lazy, the timestamp is fixed on first access, so every download in one service
     * instance writes to the same path, for example filesDir/svga<millis>.zip.
     */
    private val rarPath: String by lazy {
        filesDir.path + "/svga" + System.currentTimeMillis() + ".zip"
    }

    override fun onCreate() {
        super.onCreate()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notification = createNotification()
        // Registration is what makes Aria deliver task callbacks to this instance; it is paired
        // with unRegister in onDestroy.
        Aria.download(this).register()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing extras become empty strings instead of null.
        version = intent?.getStringExtra("version") ?: ""
        downLoadUrl = intent?.getStringExtra("downloadUrl") ?: ""
        Aria.download(this)
                .load(downLoadUrl)     //读取下载地址
                .setFilePath(rarPath) //设置文件保存的完整路径
                .create()   //创建并启动下载

        // If the process is killed before stopSelf, the system restarts the service and redelivers
        // the last intent, so the download is created again with the same URL and version.
        return START_REDELIVER_INTENT
    }


    /**
     * 下载中
     */
    override fun onTaskRunning(task: DownloadTask?) {
        Log.e(tag, "正在下载")
        task ?: return
        val fileSize: Long = task.fileSize
        // An unknown size of zero or less is skipped, which avoids dividing by zero.
        if (fileSize <= 0) return
        // The arithmetic is done in Long and truncates, for example 512000 * 100 / 2048000 = 25,
        // shown as "25%".
        val percent: Int = (task.currentProgress * 100 / fileSize).toInt()
        builder.setContentText(percent.toString() + "%")
        // Id 0 is reused by every update, so each notify replaces the previous notification.
        mNotificationManager.notify(0, builder.build())
    }

    /**
     * 完成
     */
    override fun onTaskComplete(task: DownloadTask?) {
        //完成 开始解压
        builder.setContentTitle("下载完成")
        builder.setContentText("解压中")
        mNotificationManager.notify(0, builder.build())
        try {
            Log.e(tag, "开始解压1")
            // The archive is read from rarPath and its entries are extracted into filesDir/svga,
            // with entry names decoded as GBK.
            ZipUtil.UnZipFolder(FileInputStream(rarPath), filesDir.path + "/svga", Charset.forName("gbk"))
            Log.e(tag, "解压成功")
            // The version is stored only if extraction did not throw, so a failed unzip leaves the
            // previous svga_version in place.
            PreferencesUtils.getInstance().putString("svga_version", version)
        } catch (e: Exception) {
            Log.e(tag, "解压失败")
            Log.e(tag, e.toString())
        }
        // cancelAll removes the progress notification before stopSelf ends the service, which
        // leads to onDestroy.
        mNotificationManager.cancelAll()
        stopSelf()
    }

    /**
     * 开始下载
     */
    override fun onTaskStart(task: DownloadTask?) {
        Log.e(tag, "开始下载")
    }

    /**
     * 下载失败
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        Log.e(tag, "下载失败$e")
        builder.setContentTitle("下载失败")
        builder.setContentText("下载失败")

        // Unlike completion, the failure notification stays visible after the service stops.
        mNotificationManager.notify(0, builder.build())
        stopSelf()
    }


    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    private val CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING"

    private fun createNotification(): Notification {
        if (Build.VERSION.SDK_INT >= 26) {
            val id = CHANNEL_ID_SERVICE_RUNNING
            val name = "鲸买视界"
            // IMPORTANCE_LOW shows progress without sound; this channel id differs from the chat
            // service's channel.
            val mChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
            mNotificationManager.createNotificationChannel(mChannel)
            builder = Notification.Builder(MyApplication.myApplication, id)
        } else {
            builder = Notification.Builder(MyApplication.myApplication)
        }
        builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("动画资源下载中")
                .setContentText(" ")
        return builder.build()
    }
}
