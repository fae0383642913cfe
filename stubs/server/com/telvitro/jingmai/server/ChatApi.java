// Replacement backend for tests and runs: the chat host (service conversations with shops and the platform, private threads, read marks, revokes) and its Pusher channel auth.
package com.telvitro.jingmai.server;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.raw;
import static com.telvitro.jingmai.server.ReplacementServer.rawStatus;
import static com.telvitro.jingmai.server.Store.integer;
import static com.telvitro.jingmai.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.ReplacementServer.Req;
import com.telvitro.jingmai.server.Store.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation in {@code store.chats}: {id, kind "userKefus"|"threads", channel_name, userId, shopId (0 = the
 * platform) or peerId, updated_at}; its messages in {@code store.messages}: {id, conv, from (user id, 0 = the
 * service side), body, type, extra, created_at, deleted_at, read (by the other side)}.
 */
public final class ChatApi {

    static final String USER = "App\\Models\\User";
    static final String TENANT = "private-tenantUsers-";
    private static final int PAGE = 15;

    static void register(ReplacementServer srv) {
        Store s = srv.store();
        registerFriends(srv);
        srv.pattern("/api/shops/(\\d+)/userKefu", r -> {
            if (!s.shops.containsKey(Integer.parseInt(r.group(1)))) return rawStatus(404, o("message", "店铺不存在"));
            return channel(conv(s, r.user(), "userKefus", Integer.parseInt(r.group(1))));
        });
        srv.route(r -> channel(conv(s, r.user(), "userKefus", 0)), "/api/tenant/userKefu");
        srv.pattern("/api/contacts/(\\d+)/thread", r -> {
            User u = r.user();
            int to = Integer.parseInt(r.group(1));
            if (!s.users.containsKey(to) || to == u.id) return rawStatus(404, o("message", "用户不存在"));
            for (JsonObject c : s.chats) {
                if (str(c, "kind").equals("threads") && (integer(c, "userId") == u.id && integer(c, "peerId") == to || integer(c, "userId") == to && integer(c, "peerId") == u.id)) return channel(c);
            }
            JsonObject c = conv(s, u, "threads", 0);
            c.addProperty("peerId", to);
            return channel(c);
        });
        srv.pattern("/api/(userKefus|threads)/(\\d+)/messages", r -> {
            JsonObject c = mine(s, r);
            if (c == null) return rawStatus(404, o("message", "会话不存在"));
            User u = r.user();
            if (r.method.equals("POST")) {
                String type = r.s("type").isEmpty() ? "text" : r.s("type");
                if (r.s("message").isEmpty()) return rawStatus(422, o("message", "消息内容不能为空"));
                if (!List.of("text", "img", "video", "product").contains(type)) return rawStatus(422, o("message", "不支持的消息类型"));
                JsonObject m = post(s, c, u.id, r.s("message"), type, r.el("extra"));
                pushed(s, c, m, r.headers.getOrDefault("X-Socket-ID", ""));
                return raw(o("data", view(c, m, u.id)));
            }
            List<JsonObject> l = messagesOf(s, c);
            int pages = Math.max(1, (l.size() + PAGE - 1) / PAGE), page = r.page();
            JsonArray out = new JsonArray();
            // Page 1 holds the newest messages; the screens put older pages above.
            for (int i = Math.max(0, l.size() - page * PAGE); i < l.size() - (page - 1) * PAGE; i++) out.add(view(c, l.get(i), u.id));
            return raw(o("data", out, "meta", o("pagination", o("total", l.size(), "total_pages", pages, "current_page", page))));
        });
        srv.pattern("/api/(userKefus|threads)/(\\d+)/read", r -> {
            JsonObject c = mine(s, r);
            if (c == null) return rawStatus(404, o("message", "会话不存在"));
            int me = r.user().id;
            for (JsonObject m : messagesOf(s, c)) if (integer(m, "from") != me) m.addProperty("read", true);
            return raw(o("data", null));
        });
        srv.route(r -> {
            User u = r.user();
            boolean shopsOnly = r.s("kefuable_type").endsWith("Shop");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.chats) {
                if (!str(c, "kind").equals("userKefus") || integer(c, "userId") != u.id || shopsOnly && integer(c, "shopId") == 0) continue;
                JsonObject shop = s.shops.get(integer(c, "shopId"));
                JsonObject row = row(s, c, u.id);
                row.add("kefu", o("kefuable", shop == null ? o("name", "平台客服", "tenant_shop_id", 0, "avatar", "")
                        : o("name", str(shop, "name"), "tenant_shop_id", integer(shop, "id"), "avatar", str(shop, "logo"))));
                rows.add(row);
            }
            return raw(page(rows, r.page()));
        }, "/api/userKefus");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.chats) {
                if (!str(c, "kind").equals("threads") || !member(c, u.id)) continue;
                JsonArray users = new JsonArray();
                for (int id : new int[]{integer(c, "userId"), integer(c, "peerId")}) {
                    User x = s.users.get(id);
                    users.add(o("tenant_user_id", x.id, "nickname", x.nick, "avatar", x.head));
                }
                JsonObject row = row(s, c, u.id);
                row.add("users", users);
                rows.add(row);
            }
            return raw(page(rows, r.page()));
        }, "/api/threads");
        srv.route(r -> {
            User u = r.user();
            int n = 0;
            for (JsonObject c : s.chats) if (str(c, "kind").equals("userKefus") && integer(c, "userId") == u.id) n += unread(s, c, u.id);
            return raw(o("unread", n));
        }, "/api/userKefu/group-info");
        srv.route(r -> {
            User u = r.userOrNull();
            String name = r.s("channel_name");
            // A signed-in user's own channel, where what is sent to that user is announced.
            if (u != null && name.equals(TENANT + u.id)) return raw(o("auth", PusherServer.sign(r.s("socket_id"), name)));
            JsonObject c = null;
            for (JsonObject x : s.chats) if (str(x, "channel_name").equals(name)) c = x;
            if (u == null || c == null || !member(c, u.id) && !serves(s, c, u.id)) return rawStatus(403, o("message", "无权订阅该频道"));
            return raw(o("auth", PusherServer.sign(r.s("socket_id"), name)));
        }, "/broadcasting/auth");
    }

    /** Contacts on the service host: find a user by phone or nickname, apply to be friends. */
    static void registerFriends(ReplacementServer srv) {
        Store s = srv.store();
        srv.route(r -> {
            String q = r.s("search");
            for (User x : s.users.values()) {
                if (x.phone.equals(q) || x.nick.equals(q)) return o("id", String.valueOf(x.id), "username", x.nick, "avatar", x.head, "mobile", x.phone);
            }
            throw ReplacementServer.refuse("未找到该用户");
        }, "/im/index/search.html");
        srv.route(r -> {
            if (r.has("UserMobile")) {
                if (s.userByPhone(r.s("UserMobile")) == null) throw ReplacementServer.refuse("未找到该用户");
                return null;
            }
            User u = r.user();
            int to = r.i("friend_uid", 0);
            if (!s.users.containsKey(to) || to == u.id) throw ReplacementServer.refuse("不能添加该用户");
            for (JsonObject a : s.friendApplies) if (integer(a, "from") == u.id && integer(a, "to") == to) throw ReplacementServer.refuse("已发送过好友申请");
            s.friendApplies.add(o("from", u.id, "to", to, "remark", r.s("remark"), "time", Store.now()));
            return null;
        }, "/im/index/addsearchuser.html");
    }

    /** The service side of a conversation writes to the user (what the shop's or platform's agent does). */
    public static JsonObject reply(ReplacementServer srv, int convId, String body, String type) {
        synchronized (srv.store()) {
            JsonObject c = byId(srv.store(), convId);
            JsonObject m = post(srv.store(), c, 0, body, type, null);
            pushed(srv.store(), c, m, "");
            return m;
        }
    }

    /** The service side takes a message back: it stays, marked deleted, and the user's screen is told. */
    public static void revoke(ReplacementServer srv, int messageId) {
        synchronized (srv.store()) {
            for (JsonObject m : srv.store().messages) {
                if (integer(m, "id") != messageId) continue;
                m.addProperty("deleted_at", Store.now());
                JsonObject c = byId(srv.store(), integer(m, "conv"));
                PusherServer.shared().trigger(str(c, "channel_name"), "kefuMessageRevoked", view(c, m, integer(c, "userId")), "");
            }
        }
    }

    static JsonObject conv(Store s, User u, String kind, int shopId) {
        for (JsonObject c : s.chats) {
            if (kind.equals("userKefus") && str(c, "kind").equals(kind) && integer(c, "userId") == u.id && integer(c, "shopId") == shopId) return c;
        }
        int id = s.newId();
        JsonObject c = o("id", id, "kind", kind, "channel_name", "private-" + kind + "-" + id, "userId", u.id, "shopId", shopId, "updated_at", Store.now());
        s.chats.add(c);
        return c;
    }

    private static ReplacementServer.Reply channel(JsonObject c) {
        return raw(o("id", integer(c, "id"), "channel_name", str(c, "channel_name")));
    }

    private static JsonObject byId(Store s, int id) {
        for (JsonObject c : s.chats) if (integer(c, "id") == id) return c;
        throw new IllegalArgumentException("no conversation " + id);
    }

    private static JsonObject mine(Store s, Req r) {
        int id = Integer.parseInt(r.group(2));
        User u = r.user();
        for (JsonObject c : s.chats) if (integer(c, "id") == id && str(c, "kind").equals(r.group(1)) && member(c, u.id)) return c;
        return null;
    }

    private static boolean member(JsonObject c, int uid) {
        return integer(c, "userId") == uid || str(c, "kind").equals("threads") && integer(c, "peerId") == uid;
    }

    /** The shop's owner answers for its service conversations. */
    private static boolean serves(Store s, JsonObject c, int uid) {
        JsonObject shop = s.shops.get(integer(c, "shopId"));
        return str(c, "kind").equals("userKefus") && shop != null && integer(shop, "userId") == uid;
    }

    private static JsonObject post(Store s, JsonObject c, int from, String body, String type, Object extra) {
        JsonObject m = o("id", s.newId(), "conv", integer(c, "id"), "from", from, "body", body, "type", type,
                "extra", type.equals("product") ? extra : null, "created_at", Store.now(), "deleted_at", null, "read", false);
        s.messages.add(m);
        c.addProperty("updated_at", str(m, "created_at"));
        return m;
    }

    /**
     * Tells the channel (but the sender's own socket): kefuMessageReceived for service conversations, messageReceived for
     * threads; the same event goes to the receiving user's own channel (private-tenantUsers-id).
     */
    private static void pushed(Store s, JsonObject c, JsonObject m, String exceptSocket) {
        boolean kefu = str(c, "kind").equals("userKefus");
        int viewer = kefu ? integer(c, "userId") : integer(m, "from") == integer(c, "userId") ? integer(c, "peerId") : integer(c, "userId");
        String event = kefu ? "kefuMessageReceived" : "messageReceived";
        JsonObject data = o("latestMessage", view(c, m, viewer), "userKefu", o("id", integer(c, "id"), "kefu_account_id", integer(c, "shopId") + 1));
        PusherServer.shared().trigger(str(c, "channel_name"), event, data, exceptSocket);
        if (integer(m, "from") != viewer) PusherServer.shared().trigger(TENANT + viewer, event, data, exceptSocket);
    }

    /**
     * A message as the viewer reads it. In service conversations the user's own are of the user model; in
     * threads the other user's are, and the viewer's own are of the tenant-user model.
     */
    static JsonObject view(JsonObject c, JsonObject m, int viewer) {
        int from = integer(m, "from");
        String type = str(c, "kind").equals("userKefus") ? (from == 0 ? "App\\Models\\KefuAccount" : USER) : (from == viewer ? "App\\Models\\TenantUser" : USER);
        return o("id", integer(m, "id"), "body", str(m, "body"), "type", str(m, "type"), "extra", m.get("extra"), "created_at", str(m, "created_at"),
                "deleted_at", m.get("deleted_at"), "messageable_type", type, "messageable_id", from);
    }

    private static List<JsonObject> messagesOf(Store s, JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : s.messages) if (integer(m, "conv") == integer(c, "id")) l.add(m);
        return l;
    }

    private static int unread(Store s, JsonObject c, int uid) {
        int n = 0;
        for (JsonObject m : messagesOf(s, c)) if (integer(m, "from") != uid && !m.get("read").getAsBoolean()) n++;
        return n;
    }

    private static JsonObject row(Store s, JsonObject c, int uid) {
        List<JsonObject> l = messagesOf(s, c);
        return o("id", integer(c, "id"), "channel_name", str(c, "channel_name"), "unread_count", unread(s, c, uid), "updated_at", str(c, "updated_at"),
                "latestMessage", l.isEmpty() ? null : view(c, l.get(l.size() - 1), uid));
    }

    private static JsonObject page(List<JsonObject> rows, int page) {
        rows.sort((a, b) -> str(b, "updated_at").compareTo(str(a, "updated_at")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) out.add(rows.get(i));
        return o("data", out, "meta", o("pagination", o("total", rows.size(), "total_pages", Math.max(1, (rows.size() + PAGE - 1) / PAGE), "current_page", page)));
    }
}
