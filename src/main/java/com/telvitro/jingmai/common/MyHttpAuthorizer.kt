/*
 * Supplies Pusher channel authorization by calling the app's backend synchronously. authorize
 * saves the socket id to preferences, builds headers from the stored access token, sends the
 * channel name and socket id, and turns the response into a JSON string.
 */
package com.telvitro.jingmai.common

import android.util.Log
import com.telvitro.jingmai.utils.PreferencesUtils
import com.telvitro.jingmai.utils.TopFunctionUtils
import com.lianhang.shiyishoubx.util.Retrofit2UtilsKT
import com.pusher.client.Authorizer
import kotlinx.coroutines.runBlocking
import retrofit2.await

class MyHttpAuthorizer : Authorizer {
    override fun authorize(channelName: String?, socketId: String?): String {
        var auth = ""
        try {
            PreferencesUtils.getInstance().putString("socket_id",socketId)
            // runBlocking holds the calling thread until the suspend request finishes, because
            // authorize must return a String directly.
            runBlocking {
                val header = mutableMapOf(
                    "Authorization" to "Bearer ${PreferencesUtils.getInstance().getString("access_token")}",
                    "Accept" to "application/json",
                    "Tenant" to "jmsj",
                    "X-Socket-ID" to socketId)
                val params = mutableMapOf(
                    "channel_name" to channelName,
                    "socket_id" to socketId)

                auth = TopFunctionUtils.toJson(Retrofit2UtilsKT.getHomeData().getAuthorizer(header, params).await())

            }
        }catch (e: Exception) {
            Log.e("获取授权失败", e.toString(), e)
        }catch (e: ExceptionInInitializerError) {
            Log.e("获取授权失败", e.message.toString()+"  & "+e.exception.toString())
        }catch (e: NoClassDefFoundError) {
            Log.e("获取授权失败", e.toString())
        }
        // If the request throws one of the caught exceptions, auth keeps its initial empty string.
        return auth
    }

}
