// Replacement backend for tests and runs: its in-memory state, seeded from seed.json.
package com.telvitro.jingmai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Everything the replacement backend holds. Public members are what tests read and set. */
public final class Store {

    public static final class User {
        public int id;
        public String phone = "", pwd = "", payPwd = "", nick = "", head = "", code = "", userData = "";
        public int parentId, coins, integral, level = 1, voucher;
        /** 0 女, 1 男, -1 never chosen (as the profile screens read it). */
        public int sex = -1;
        public double balance, frozen;
        public String birthday = "", province = "", city = "", town = "", label = "", bg = "", notice = "";
        public String aliAccount = "", aliName = "", wxOpenId = "", wxUnionId = "";
        public boolean showGuide;
        /** Member account (isSynchronize): its wallet shows the member block, which opens the member page. */
        public int synchronize;
        /** Partner and live-hall accounts (jpIsPartner, jpIsLiveHall): badges on the 我 tab. */
        public int partner, liveHall;
        /** When the user followed each of follows (yyyy-MM-dd HH:mm:ss). */
        public final Map<Integer, String> followedAt = new HashMap<>();
        /** When the user followed each of shopCollect (yyyy-MM-dd HH:mm:ss). */
        public final Map<Integer, String> shopFollowedAt = new HashMap<>();
        /** When the user joined the team of parentId (yyyy-MM-dd HH:mm:ss). */
        public String teamJoined = "";
        /** Anchor real-name certification; fans-team name waiting for review; fans teams whose badge light is off. */
        public boolean certified;
        public String teamNameReview = "";
        public final Set<Integer> lightOff = new LinkedHashSet<>();
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<Integer> goodsCollect = new LinkedHashSet<>();
        public final Set<Integer> shopCollect = new LinkedHashSet<>();
        public final Map<Integer, String> history = new LinkedHashMap<>();
        public final Set<Integer> blacklist = new LinkedHashSet<>();
        public final Set<Integer> library = new LinkedHashSet<>();
        public final Set<Integer> window = new LinkedHashSet<>();
        public final List<CartLine> cart = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> ledger = new ArrayList<>();
    }

    public static final class CartLine {
        public int id, sizeId, count;
        public boolean checked = true;
    }

    public static final class Order {
        public String no;
        public int userId, shopId, state, reviewStatus, type = 1;
        public double productPrice, fee, payment;
        /** Red packets used on the order; what has been given back of payment (in its kind) and of packet. */
        public double packet, refunded, packetBack;
        public String remark = "", addTime, payDate = "", payMethod = "", express = "", waybill = "";
        public JsonObject address;
        public final List<JsonObject> lines = new ArrayList<>();
        public boolean deleted;
        public long shippedAt;
    }

    ReplacementServer server;
    public final JsonObject seed;
    public final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Last SMS code sent to each phone: code, sendType, time. */
    public final Map<String, String[]> smsCodes = new HashMap<>();
    /** Plain texts behind the secretTokens handed out, not yet used. */
    public final Set<String> sendTokens = new LinkedHashSet<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<JsonObject> reviews = new ArrayList<>();
    public final List<JsonObject> afterSales = new ArrayList<>();
    public final List<JsonObject> withdrawals = new ArrayList<>();
    /** Shares of share material: {userId, contentId, time}. */
    public final List<JsonObject> shareRecords = new ArrayList<>();
    public final List<JsonObject> buyClicks = new ArrayList<>();
    public final List<JsonObject> teamApplies = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    /** Chat conversations: service conversations and private threads (ChatApi). */
    public final List<JsonObject> chats = new ArrayList<>();
    /** Friend applications: {from, to, remark, time}. */
    public final List<JsonObject> friendApplies = new ArrayList<>();
    public final List<JsonObject> redPackets = new ArrayList<>();
    public final List<JsonObject> bids = new ArrayList<>();
    public final List<JsonObject> uploads = new ArrayList<>();
    /** The bytes of each upload, by its id, served back under its URL. */
    public final Map<Integer, byte[]> files = new HashMap<>();
    /** Ended live sessions: anchorId, roomId, roomName, start, end, video (the replay), cover. */
    public final List<JsonObject> lives = new ArrayList<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();
    public final Map<String, JsonObject> coinOrders = new LinkedHashMap<>();
    public final Map<Integer, Set<Integer>> roomViewers = new HashMap<>();
    public final Map<Integer, Set<Integer>> fansTeams = new HashMap<>();
    /** Fans intimacy by "anchorId:userId". */
    public final Map<String, Integer> fansQmd = new HashMap<>();
    /** When each fan joined the anchor's fans team (epoch ms), by "anchorId:userId". */
    public final Map<String, Long> fansJoined = new HashMap<>();
    /** IM relay (ImApi): group id → member IM user id → message count at joining; the messages relayed, in order. */
    public final Map<String, Map<String, Integer>> imGroups = new HashMap<>();
    public final List<JsonObject> imMessages = new ArrayList<>();
    public final Map<String, Integer> passwordCodes = new HashMap<>();
    /** Push registration id of each user's device (JPush relation). */
    public final Map<Integer, String> pushRelations = new HashMap<>();
    public long smsTtlMillis = 5 * 60 * 1000;
    int nextId = 1000;
    final Random random = new Random();

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr("goods")) goods.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("shops")) shops.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("rooms")) rooms.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("videos")) videos.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("lives")) lives.add(e.getAsJsonObject());
        for (JsonElement e : arr("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = str(o, "phone");
            u.nick = str(o, "nick");
            u.head = str(o, "head");
            u.code = str(o, "code");
            u.label = str(o, "label");
            u.parentId = o.has("parentId") ? o.get("parentId").getAsInt() : 0;
            if (u.parentId != 0) u.teamJoined = o.has("teamJoined") ? o.get("teamJoined").getAsString() : now();
            u.synchronize = o.has("isSynchronize") ? o.get("isSynchronize").getAsInt() : 0;
            u.partner = o.has("jpIsPartner") ? o.get("jpIsPartner").getAsInt() : 0;
            u.liveHall = o.has("jpIsLiveHall") ? o.get("jpIsLiveHall").getAsInt() : 0;
            u.balance = o.has("balance") ? o.get("balance").getAsDouble() : 0;
            u.coins = o.has("coins") ? o.get("coins").getAsInt() : 0;
            u.integral = o.has("integral") ? o.get("integral").getAsInt() : 0;
            u.voucher = o.has("voucher") ? o.get("voucher").getAsInt() : 0;
            if (o.has("packet")) ledger(u, "packet", "平台红包", o.get("packet").getAsDouble());
            if (o.has("password")) setPassword(u, o.get("password").getAsString());
            u.userData = "ud" + u.id;
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id + 1);
        }
    }

    /** Loads the seed from -Djingmai.seed, else stubs/server/seed.json found from the working directory up, else the class path. */
    public static Store load() {
        try {
            String p = System.getProperty("jingmai.seed");
            File f = p != null ? new File(p) : null;
            for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); f == null && d != null; d = d.getParentFile()) {
                for (String rel : new String[]{"stubs/server/seed.json", "main/stubs/server/seed.json"}) {
                    File c = new File(d, rel);
                    if (c.isFile()) {
                        f = c;
                        break;
                    }
                }
            }
            String text;
            if (f != null) {
                text = Files.readString(f.toPath(), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                    if (in == null) throw new IllegalStateException("seed.json not found; set -Djingmai.seed");
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static double num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    static int integer(JsonObject o, String k) {
        return (int) num(o, k);
    }

    // ---- users, tokens, codes ----

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public User userByCode(String code) {
        for (User u : users.values()) if (u.code.equalsIgnoreCase(code)) return u;
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.nick = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + u.id;
        u.code = String.format("JM%06d", u.id);
        u.userData = "ud" + u.id;
        u.showGuide = true;
        users.put(u.id, u);
        return u;
    }

    /** Stores the login hash the app sends (MD5(plain + "XYWL")) and the pay hash (MD5(plain + "YOUR_PASSWORD_SALT")). */
    public static void setPassword(User u, String plain) {
        u.pwd = md5(plain + "XYWL");
        u.payPwd = md5(plain + "YOUR_PASSWORD_SALT");
    }

    public String newToken(int userId) {
        String t = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, userId);
        return t;
    }

    /** The last SMS code sent to a phone (what a user would read on the phone), or null. */
    public String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** Checks and uses up the SMS code; refuses a wrong, missing or stale one. */
    void checkCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (code == null || code.isEmpty()) throw ReplacementServer.refuse("请输入验证码");
        if (c == null || !c[0].equals(code)) throw ReplacementServer.refuse("验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[2]) > smsTtlMillis) {
            smsCodes.remove(phone);
            throw ReplacementServer.refuse("验证码已过期");
        }
        smsCodes.remove(phone);
    }

    int newId() {
        return nextId++;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    /** A ledger line on the user's coin/points/balance flows. kind: coins, integral, voucher, balance, packet (red packets). */
    void ledger(User u, String kind, String typeName, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        o.addProperty("kind", kind);
        o.addProperty("finaneTypeName", typeName);
        o.addProperty("typeName", typeName);
        o.addProperty("coins", amount == Math.rint(amount) ? (Number) (long) amount : (Number) amount);
        o.addProperty("createTime", now());
        u.ledger.add(0, o);
    }

    // ---- goods helpers ----

    JsonObject goodsOf(int id) {
        return goods.get(id);
    }

    /** The goods that holds a spec (size) id, or null. */
    JsonObject goodsOfSize(int sizeId) {
        for (JsonObject g : goods.values()) if (sizeOf(g, sizeId) != null) return g;
        return null;
    }

    static JsonObject sizeOf(JsonObject g, int sizeId) {
        if (g == null || !g.has("specs")) return null;
        for (JsonElement e : g.getAsJsonArray("specs")) if (e.getAsJsonObject().get("id").getAsInt() == sizeId) return e.getAsJsonObject();
        return null;
    }

    /** A spec id of the goods (the given one if it belongs, else the first). */
    static JsonObject specOrFirst(JsonObject g, int sizeId) {
        JsonObject s = sizeOf(g, sizeId);
        return s != null ? s : g.getAsJsonArray("specs").get(0).getAsJsonObject();
    }

    static int stock(JsonObject spec) {
        return integer(spec, "stock");
    }
}
