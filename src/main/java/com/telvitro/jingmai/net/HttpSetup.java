/*
 * Builds the OkHttpClient every RxHttp request goes through. Its interceptor sends what the backend needs
 * on each request (Authorization: Bearer <access_token>, Accept, Tenant and X-Socket-ID, as the Pusher
 * authorizer does) and, when the system property jingmai.server names a server (e.g.
 * http://127.0.0.1:8080/), sends the requests for the app's backend hosts (those ApiConstant names) to it,
 * keeping path and query. Without the property the app's own URLs stand. jingmai.pusher does the same for
 * the Pusher host (PusherManage).
 */
package com.telvitro.jingmai.net;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lianhang.shiyishoubx.util.Retrofit2UtilsKT;
import com.pusher.client.PusherOptions;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class HttpSetup {

    public static final String SERVER_PROPERTY = "jingmai.server";
    /** host:port of a plain-websocket Pusher server for the chat channels (set beside SERVER_PROPERTY). */
    public static final String PUSHER_PROPERTY = "jingmai.pusher";

    private static final Set<String> BACKEND_HOSTS = new HashSet<>();

    static {
        for (Field field : ApiConstant.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                    HttpUrl url = HttpUrl.parse(((String) field.get(null)).trim());
                    if (url != null) {
                        BACKEND_HOSTS.add(url.host());
                    }
                }
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Called once by the application at start; also hands the application to the utilities the stored
     * token is read through.
     */
    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(HttpSetup::intercept)
                .build();
        RxHttpPlugins.init(client);
        Retrofit2UtilsKT.init(client);
    }

    /** Points the Pusher options at the PUSHER_PROPERTY server when set; unset, the app's own host stands. */
    public static PusherOptions pusherOptions(PusherOptions options) {
        String[] hostPort = System.getProperty(PUSHER_PROPERTY, "").trim().split(":");
        if (hostPort.length == 2) {
            options.setHost(hostPort[0]).setWsPort(Integer.parseInt(hostPort[1])).setUseTLS(false);
        }
        return options;
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, "").trim());
        if (server != null && BACKEND_HOSTS.contains(request.url().host())) {
            builder.url(request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build());
        }
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        String token = prefs.getString("access_token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        String socketId = prefs.getString("socket_id");
        if (!TextUtils.isEmpty(socketId)) {
            builder.header("X-Socket-ID", socketId);
        }
        builder.header("Accept", "application/json");
        builder.header("Tenant", "jmsj");
        return chain.proceed(builder.build());
    }
}
