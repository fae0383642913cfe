// Replacement backend for tests and runs: the Pusher Channels websocket protocol the chat screens speak (connect, private-channel auth, subscribe, events, client events), on the served Java-WebSocket server.
package com.telvitro.jingmai.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One per JVM, on a free port: the app's Pusher client is built once per process, so its address must stay
 * while replacement servers come and go. Subscriptions to private channels need the signature the auth
 * endpoint hands out ({@link #sign}).
 */
public final class PusherServer extends WebSocketServer {

    static final String APP_KEY = "YOUR_PUSHER_APP_KEY";
    private static final String SECRET = "replacement-secret";
    private static PusherServer shared;

    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private int nextSocket = 1;

    private PusherServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    public static synchronized PusherServer shared() {
        if (shared == null) {
            shared = new PusherServer();
            Thread t = new Thread(shared, "pusher-server");
            t.setDaemon(true);
            t.start();
            try {
                shared.started.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    /** host:port for the app's Pusher setting. */
    public String address() {
        return "127.0.0.1:" + getPort();
    }

    static String sign(String socketId, String channel) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder(APP_KEY + ":");
            for (byte b : mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an event to every subscriber of the channel but the socket named (Laravel's toOthers). */
    void trigger(String channel, String event, Object data, String exceptSocket) {
        String msg = ReplacementServer.GSON.toJson(ReplacementServer.o("event", event, "channel", channel,
                "data", data instanceof String ? data : ReplacementServer.GSON.toJson(data)));
        for (WebSocket ws : channels.getOrDefault(channel, Set.of())) {
            if (ws.isOpen() && !sockets.getOrDefault(ws, "").equals(exceptSocket)) ws.send(msg);
        }
    }

    /** Sockets subscribed to a channel now. */
    public int subscribers(String channel) {
        return channels.getOrDefault(channel, Set.of()).size();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake hs) {
        if (!hs.getResourceDescriptor().startsWith("/app/" + APP_KEY)) {
            ws.close(4001, "App key not in this app");
            return;
        }
        String id;
        synchronized (this) {
            id = (nextSocket++) + "." + (int) (Math.random() * 1_000_000);
        }
        sockets.put(ws, id);
        send(ws, "pusher:connection_established", null, ReplacementServer.o("socket_id", id, "activity_timeout", 120).toString());
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String event = Store.str(m, "event");
        JsonObject data = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        String channel = m.has("channel") ? Store.str(m, "channel") : Store.str(data, "channel");
        switch (event) {
            case "pusher:ping":
                send(ws, "pusher:pong", null, "{}");
                break;
            case "pusher:subscribe":
                // Only private- channels have their signature checked here, so a presence- channel
                // is joined with no auth and no channel_data at all, unlike Pusher Channels, which
                // requires authentication for presence channels as well as private ones.
                if (channel.startsWith("private-") && !sign(sockets.get(ws), channel).equals(Store.str(data, "auth"))) {
                    send(ws, "pusher:subscription_error", channel, ReplacementServer.o("type", "AuthError", "status", 403).toString());
                    return;
                }
                channels.computeIfAbsent(channel, k -> ConcurrentHashMap.newKeySet()).add(ws);
                send(ws, "pusher_internal:subscription_succeeded", channel, "{}");
                break;
            case "pusher:unsubscribe":
                channels.getOrDefault(channel, ConcurrentHashMap.newKeySet()).remove(ws);
                break;
            default:
                // Any channel the sender has joined will relay client- events in this stub, unlike
                // Pusher Channels, which accepts client events only on private or presence
                // channels and only when the app has client events enabled.
                if (event.startsWith("client-") && channels.getOrDefault(channel, Set.of()).contains(ws)) {
                    trigger(channel, event, m.has("data") && m.get("data").isJsonPrimitive() ? m.get("data").getAsString() : String.valueOf(m.get("data")), sockets.get(ws));
                }
        }
    }

    private static void send(WebSocket ws, String event, String channel, String data) {
        JsonObject o = ReplacementServer.o("event", event, "data", data);
        if (channel != null) o.addProperty("channel", channel);
        ws.send(o.toString());
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        sockets.remove(ws);
        for (Set<WebSocket> s : channels.values()) s.remove(ws);
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        if (ws == null) started.countDown();
    }
}
