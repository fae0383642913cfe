// Replacement backend for tests and runs: a plain JDK HTTP server, in memory, seeded from stubs/server/seed.json.
package com.telvitro.jingmai.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code ReplacementServer.start(0)}; {@link #baseUrl()} is what the app's host setting takes.
 * Requests are matched by path only (any host). State is in {@link #store()}.
 */
public final class ReplacementServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by handlers: becomes {code, msg} in the envelope. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply: an envelope, or a raw body when raw != null. */
    public static final class Reply {
        int code;
        String msg = "";
        Object data;
        Integer count;
        String raw;
        byte[] bytes;
        int status = 200;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Pattern, Handler> patterns = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Downloads that must not come from the API server itself (LiveApi's gift pack). */
    FileHost fileHost;

    private ReplacementServer(int port, Store store) throws IOException {
        this.store = store;
        store.server = this;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        AccountApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        LiveApi.register(this);
        ChatApi.register(this);
        ImApi.register(this);
    }

    public static ReplacementServer start(int port) {
        return start(port, Store.load());
    }

    public static ReplacementServer start(int port, Store store) {
        try {
            ReplacementServer s = new ReplacementServer(port, store);
            s.http.start();
            s.log("listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ReplacementServer s = start(port);
        System.out.println("Replacement backend on " + s.baseUrl() + ", Pusher on " + s.pusherAddress());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** host:port of the Pusher websocket server the chat host triggers its events on. */
    public String pusherAddress() {
        return PusherServer.shared().address();
    }

    public void stop() {
        http.stop(0);
        if (fileHost != null) fileHost.stop();
    }

    public Store store() {
        return store;
    }

    /** The server's log lines (SMS codes are written here). */
    public List<String> log() {
        return log;
    }

    /** "METHOD /path" of every request served, in order. */
    public List<String> requests() {
        return requests;
    }

    void log(String line) {
        log.add(line);
        if (Boolean.getBoolean("jingmai.server.quiet")) return;
        System.out.println("[server] " + line);
    }

    void route(Handler h, String... paths) {
        for (String p : paths) routes.put(p.toLowerCase(), h);
    }

    void pattern(String regex, Handler h) {
        patterns.put(Pattern.compile(regex, Pattern.CASE_INSENSITIVE), h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
        try {
            Req r = new Req(this, ex, path);
            requests.add(r.method + " " + path);
            Handler h = routes.get(path.toLowerCase());
            if (h == null && path.length() > 1 && path.endsWith("/")) h = routes.get(path.substring(0, path.length() - 1).toLowerCase());
            if (h == null) {
                for (Map.Entry<Pattern, Handler> e : patterns.entrySet()) {
                    Matcher m = e.getKey().matcher(path);
                    if (m.matches()) {
                        r.groups = m;
                        h = e.getValue();
                        break;
                    }
                }
            }
            if (h == null) {
                log("no route: " + r.method + " " + path);
                reply = new Reply();
                reply.code = 404;
                reply.msg = "no such endpoint: " + path;
                reply.status = 404;
            } else {
                Object o;
                synchronized (store) {
                    o = h.handle(r);
                }
                reply = o instanceof Reply ? (Reply) o : ok(o);
            }
        } catch (ApiError e) {
            reply = fail(e.code, e.getMessage());
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            reply = fail(500, String.valueOf(e.getMessage()));
        }
        byte[] body;
        if (reply.bytes != null) {
            body = reply.bytes;
        } else if (reply.raw != null) {
            body = reply.raw.getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", reply.code);
            env.addProperty("msg", reply.msg);
            env.add("data", reply.data == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply.data));
            env.addProperty("count", reply.count != null ? reply.count : countOf(reply.data));
            body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static int countOf(Object data) {
        return data instanceof List ? ((List<?>) data).size() : data instanceof com.google.gson.JsonArray ? ((com.google.gson.JsonArray) data).size() : 0;
    }

    // ---- reply helpers ----

    static Reply ok(Object data) {
        Reply r = new Reply();
        r.data = data;
        return r;
    }

    static Reply ok(Object data, int count) {
        Reply r = ok(data);
        r.count = count;
        return r;
    }

    static Reply okMsg(Object data, String msg) {
        Reply r = ok(data);
        r.msg = msg;
        return r;
    }

    static Reply fail(int code, String msg) {
        Reply r = new Reply();
        r.code = code;
        r.msg = msg;
        return r;
    }

    static Reply raw(Object json) {
        Reply r = new Reply();
        r.raw = json instanceof String ? (String) json : GSON.toJson(json);
        return r;
    }

    static Reply rawStatus(int status, Object json) {
        Reply r = raw(json);
        r.status = status;
        return r;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static ApiError refuse(String msg) {
        return new ApiError(-1, msg);
    }

    /** One request: parameters from the query, a form, a multipart form or a JSON body, names case-insensitive. */
    public static final class Req {
        final ReplacementServer server;
        final String method;
        final String path;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, JsonElement> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token;
        Matcher groups;
        JsonElement body;

        Req(ReplacementServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod();
            this.path = path;
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String ct = headers.getOrDefault("Content-Type", "");
            if (raw.length > 0) {
                if (ct.contains("multipart/")) {
                    parseMultipart(raw, ct);
                } else if (ct.contains("json") || (raw[0] == '{' || raw[0] == '[')) {
                    String s = new String(raw, StandardCharsets.UTF_8);
                    try {
                        body = JsonParser.parseString(s);
                        if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), e.getValue()));
                    } catch (RuntimeException e) {
                        parseForm(s);
                    }
                } else {
                    parseForm(new String(raw, StandardCharsets.UTF_8));
                }
            }
            String auth = headers.getOrDefault("Authorization", "");
            token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            return bo.toByteArray();
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                if (!k.isEmpty()) params.put(k, new JsonPrimitive(v));
            }
        }

        private void parseMultipart(byte[] raw, String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he);
                String content = part.substring(he + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                String name = n.group(1);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (f.find()) {
                    files.put(f.group(1).isEmpty() ? name : f.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new JsonPrimitive(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
                }
            }
        }

        public boolean has(String name) {
            JsonElement e = params.get(name);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        /** The first of the names that is present, as a string ("" when none). */
        public String s(String... names) {
            for (String n : names) {
                if (has(n)) {
                    JsonElement e = params.get(n);
                    return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
                }
            }
            return "";
        }

        public int i(String name, int def) {
            return i(def, name);
        }

        public int i(int def, String... names) {
            String v = s(names);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String... names) {
            String v = s(names);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean b(String... names) {
            String v = s(names);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        public JsonElement el(String name) {
            JsonElement e = params.get(name);
            if (e != null && e.isJsonPrimitive()) {
                String v = e.getAsString().trim();
                if (v.startsWith("[") || v.startsWith("{")) {
                    try {
                        return JsonParser.parseString(v);
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            return e;
        }

        /** Page index (1-based) under any of the app's spellings. */
        public int page() {
            return Math.max(1, i(1, "page", "pageIndex", "PageIndex"));
        }

        public int pageSize(int def) {
            return Math.max(1, i(def, "pageSize", "PageSize", "limit"));
        }

        /** The signed-in caller, or null (no token, a visitor token, or an unknown token). */
        public Store.User userOrNull() {
            return server.store.userByToken(token);
        }

        /** The signed-in caller; code -1003 when there is none. */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(-1003, "请先登录");
            return u;
        }

        public String group(int n) {
            return groups == null ? "" : groups.group(n);
        }
    }
}
