// Stand-in for the Tencent IM SDK: group messages relayed through the replacement backend (stubs/server ImApi, paths v2tim/*)
// at the URL of the system property jingmai.server (as net/HttpSetup reads it); unset, every call reports "not available".
// Callbacks and received messages come on the main thread, as the SDK delivers them.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V2TIMManager {
    static final int NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE_DESC = "IM service not available";
    /** The SDK's code for a call that needs a login first. */
    static final int NOT_LOGGED_IN = 6014;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    /** Requests run one after another, in the order the app makes them. */
    private final ExecutorService calls = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "v2tim");
        t.setDaemon(true);
        return t;
    });
    volatile String userId, userSig;
    /** Bumped by every login and logout; a poll loop of an older one stops. */
    private volatile int session;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        int mine = ++session;
        run(callback, () -> {
            JSONObject d = request("login", "userId", userId, "userSig", userSig);
            this.userId = userId;
            this.userSig = userSig;
            poll(mine, d.getLong("seq"));
            return null;
        });
    }

    public void logout(V2TIMCallback callback) {
        String id = userId, sig = userSig;
        session++;
        userId = null;
        run(callback, () -> request("logout", "userId", loggedIn(id), "userSig", sig));
    }

    public void joinGroup(String groupId, String message, V2TIMCallback callback) {
        String id = userId, sig = userSig;
        run(callback, () -> request("joinGroup", "userId", loggedIn(id), "userSig", sig, "groupId", groupId));
    }

    public void quitGroup(String groupId, V2TIMCallback callback) {
        String id = userId, sig = userSig;
        run(callback, () -> request("quitGroup", "userId", loggedIn(id), "userSig", sig, "groupId", groupId));
    }

    interface Call {
        Object call() throws Exception;
    }

    /** Runs the request off the main thread and reports its end on the main thread. */
    void run(V2TIMCallback callback, Call call) {
        calls.execute(() -> {
            try {
                call.call();
                if (callback != null) post(callback::onSuccess);
            } catch (ImError e) {
                if (callback != null) post(() -> callback.onError(e.code, e.getMessage()));
            } catch (Exception e) {
                if (callback != null) post(() -> callback.onError(NOT_AVAILABLE, NOT_AVAILABLE_DESC));
            }
        });
    }

    static String loggedIn(String id) {
        if (id == null) throw new ImError(NOT_LOGGED_IN, "not logged in");
        return id;
    }

    /** Fetches the messages of this login's groups until another login or logout, or the server setting changes. */
    private void poll(int mine, long from) {
        String id = userId, sig = userSig, server = server();
        Thread t = new Thread(() -> {
            long seq = from;
            while (mine == session && server.equals(server())) {
                try {
                    JSONObject d = request("poll", "userId", id, "userSig", sig, "seq", seq, "wait", 2000);
                    seq = d.getLong("seq");
                    JSONArray l = d.getJSONArray("messages");
                    for (int i = 0; i < l.length() && mine == session; i++) {
                        JSONObject m = l.getJSONObject(i);
                        V2TIMMessage msg = new V2TIMMessage(m.getString("text"));
                        msg.groupID = m.getString("groupId");
                        msg.userID = m.getString("sender");
                        post(() -> MESSAGE_MANAGER.deliver(msg));
                    }
                } catch (ImError e) {
                    return;
                } catch (Exception e) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }, "v2tim-poll");
        t.setDaemon(true);
        t.start();
    }

    static String server() {
        return System.getProperty("jingmai.server", "").trim();
    }

    /** One relay request (form POST); answers the envelope's data, or throws the refusal's code and message. */
    static JSONObject request(String path, Object... kv) throws Exception {
        String server = server();
        if (server.isEmpty()) throw new ImError(NOT_AVAILABLE, NOT_AVAILABLE_DESC);
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server + (server.endsWith("/") ? "" : "/") + "v2tim/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setReadTimeout(10_000);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
        }
        JSONObject env = new JSONObject(body.toString("UTF-8"));
        if (env.optInt("code") != 0) throw new ImError(env.optInt("code"), env.optString("msg"));
        JSONObject data = env.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }

    static final class ImError extends RuntimeException {
        final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
