/*
 * Holds one Pusher client for the whole app, using TLS, reconnect gaps capped at 300 seconds, and
 * MyHttpAuthorizer for channel authorization.
 */
package com.telvitro.jingmai.common

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.telvitro.jingmai.net.HttpSetup

//启动通道服务
object PusherManage {
    private var authorizer = MyHttpAuthorizer()
    private var options = HttpSetup.pusherOptions(PusherOptions()
        .setUseTLS(true)
        .setMaxReconnectGapInSeconds(300)
        .setHost("ws.example")
        .setAuthorizer(authorizer))
    private val pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
    fun getPusher(): Pusher {
        return pusher
    }
}
