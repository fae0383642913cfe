/*
 * Starts the floating video window service for a live room, asking for overlay permission first
 * when it is missing, and stops that service again. openFloatingWindow does nothing unless both
 * the room id and the pull string are non-empty. With permission already granted it starts
 * FloatingWindowService at once. Otherwise it shows a confirmation dialog whose OK button requests
 * the permission, and the service starts only from the grant callback. Both paths send the same
 * three extras, roomId, roomCover and pullString, so the service reads the same keys either way.
 */
package com.telvitro.jingmai.common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ServiceUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.telvitro.jingmai.service.FloatingWindowService
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog

object FloatWindowManage {

    fun openFloatingWindow(context: AppCompatActivity, roomid:String, roomCover:String, pullString:String) {
        if (pullString.isNotEmpty() && roomid.isNotEmpty()) {
            // Checking the permission first means a user who has already granted it never sees the
            // dialog.
            if (XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW")) {
                val intent = Intent(context, FloatingWindowService::class.java)
                intent.putExtra("roomId", roomid+"")
                intent.putExtra("roomCover", roomCover)
                intent.putExtra("pullString", pullString)
                context.startService(intent)
            } else {
                // 建立 DialogSettings 样式为 IOS 样式，主题为亮色主题。
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
                // These assignments change the dialog library's shared settings, so dialogs shown
                // later in the app also get the iOS style and light theme.
                DialogSettings.theme = DialogSettings.THEME.LIGHT
                MessageDialog.show(context, "开启视频悬浮窗", "开启视频悬浮窗功能, 你可以边看直播边浏览其他内容。", "开启","暂不开启"
                ).setCancelable(true)
                        .setOnOkButtonClickListener { _, _ ->
                            // 获取悬浮窗权限
                            XXPermissions.with(context)
                                    .permission("android.permission.SYSTEM_ALERT_WINDOW")
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: List<String>, all: Boolean) {
                                            // all is true only when every requested permission was
                                            // granted; with the single overlay permission
                                            // requested here, it decides whether the service
                                            // starts or a failure toast is shown.
                                            if (all) {
                                                val intent = Intent(context, FloatingWindowService::class.java)
                                                intent.putExtra("roomId", roomid)
                                                intent.putExtra("roomCover", roomCover)
                                                intent.putExtra("pullString", pullString)
                                                context.startService(intent)
                                            } else {
                                                ToastUtils.show("获取权限失败")
                                            }
                                        }

                                        override fun onDenied(permissions: List<String>, never: Boolean) {
                                            if (never) {
                                                ToastUtils.show("被永久拒绝授权，请手动授予悬浮窗权限")
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(context, permissions)
                                            } else {
                                                ToastUtils.show("获取悬浮窗权限失败")
                                            }
                                        }
                                    })
                            false
                        }
            }
        }
    }
    /**
     * Needs no room data or context, because the service is identified only by its class.
     */
    fun closeFloatingWindow() {
        ServiceUtils.stopService(FloatingWindowService::class.java)
    }
}
