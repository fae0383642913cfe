// Replacement backend for tests and runs: live rooms, gifts and coins, red packets, fans team, auction, short videos, messages and uploads.
package com.telvitro.jingmai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.ReplacementServer.Req;
import com.telvitro.jingmai.server.Store.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.ok;
import static com.telvitro.jingmai.server.ReplacementServer.okMsg;
import static com.telvitro.jingmai.server.ReplacementServer.raw;
import static com.telvitro.jingmai.server.ReplacementServer.rawStatus;
import static com.telvitro.jingmai.server.ReplacementServer.refuse;
import static com.telvitro.jingmai.server.Store.integer;
import static com.telvitro.jingmai.server.Store.money;
import static com.telvitro.jingmai.server.Store.num;
import static com.telvitro.jingmai.server.Store.str;

/**
 * Routes the endpoints for live rooms, gifts and coins, red packets and the lucky-bag draw, fans
 * teams, auctions, short videos, messages and uploads onto the ReplacementServer. Each handler
 * reads and changes the shared in-memory Store. The play, push, replay and pay links it hands out
 * point at the reserved .example domain, so no player, pusher or pay page can reach them. The gift
 * pack it serves holds short text entries named .svga, not SVGA animations, so an SVGA player
 * cannot parse them.
 */
final class LiveApi {

    private LiveApi() {
    }

    static JsonObject room(Store s, Req r) {
        JsonObject rm = s.rooms.get(r.i(0, "roomid", "roomId", "id", "RoomID", "chatroomId"));
        if (rm == null) throw refuse("直播间不存在");
        return rm;
    }

    /** How many users follow this one. */
    static int fans(Store s, int userId) {
        int n = 0;
        for (User x : s.users.values()) if (x.follows.contains(userId)) n++;
        return n;
    }

    static User anchor(Store s, JsonObject rm) {
        return s.users.get(integer(rm, "anchorId"));
    }

    /** Whether the user is on one of the room's lists: admins, helpers, forbidden (muted), banned (kicked). */
    static boolean in(JsonObject rm, String list, int userId) {
        return rm.has(list) && rm.getAsJsonArray(list).contains(new com.google.gson.JsonPrimitive(userId));
    }

    static void mark(JsonObject rm, String list, int userId, boolean on) {
        if (!rm.has(list)) rm.add(list, new JsonArray());
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(userId);
        rm.getAsJsonArray(list).remove(id);
        if (on) rm.getAsJsonArray(list).add(id);
    }

    /** The room named by roomId or chatId, when the caller is its anchor (or, unless anchorOnly, one of its admins). */
    static JsonObject managed(Store s, Req r, boolean anchorOnly) {
        User u = r.user();
        JsonObject rm = s.rooms.get(r.i(0, "roomId"));
        if (rm == null) rm = ImApi.roomOf(s, r.s("chatId"));
        if (rm == null) rm = s.rooms.get(r.i(0, "chatId"));
        if (rm == null) throw refuse("直播间不存在");
        if (integer(rm, "anchorId") != u.id && (anchorOnly || !in(rm, "admins", u.id))) throw refuse("您没有管理权限");
        return rm;
    }

    static JsonObject roomJson(Store s, JsonObject rm) {
        User a = anchor(s, rm);
        int id = integer(rm, "id");
        return o("roomid", id, "id", id, "userid", a.id, "imgurl", str(rm, "cover"), "name", str(rm, "name"), "anchorheadimg", a.head,
                "anchorname", a.nick, "content", str(rm, "content"), "classifyname", str(rm, "classify"), "isplay", integer(rm, "live"), "isvideo", 0,
                "ischat", 1, "chatid", str(rm, "chatId"), "streamid", "s" + id, "livePlayUrl", "rtmp://play.example/live/s" + id,
                "hlsPlayUrl", "https://play.example/live/s" + id + ".m3u8", "keyword", "full", "likesnum", integer(rm, "praise"),
                "attentionnum", s.roomViewers.getOrDefault(id, new HashSet<>()).size(), "playtime", Store.now(), "playendtime", "", "createtime", Store.now());
    }

    static JsonObject videoJson(Store s, JsonObject v, User me) {
        User a = s.users.get(integer(v, "userId"));
        Set<Integer> praised = praises(v);
        return o("trendsid", integer(v, "id"), "userid", a.id, "nickname", a.nick, "headimg", a.head, "cover", str(v, "cover"), "urls", str(v, "url"),
                "trendscon", str(v, "text"), "address", str(v, "address"), "praisenum", integer(v, "praise"), "sharenum", comments(s, v),
                "isPraise", me != null && praised.contains(me.id) ? 1 : 0, "isFollow", me != null && me.follows.contains(a.id) ? 1 : 0,
                "isLike", me != null && v.has("collectedBy") && v.getAsJsonArray("collectedBy").contains(new com.google.gson.JsonPrimitive(me.id)) ? 1 : 0);
    }

    /** The gift animation pack the rooms unzip: 礼物包/<gift name>.svga, names in GBK. */
    static byte[] giftPack(Store s) {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(b, java.nio.charset.Charset.forName("GBK"))) {
            for (JsonElement g : s.arr("gifts")) {
                z.putNextEntry(new java.util.zip.ZipEntry("礼物包/" + str(g.getAsJsonObject(), "name") + ".svga"));
                z.write(("svga " + str(g.getAsJsonObject(), "name")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return b.toByteArray();
    }

    /** An anchor's ended live sessions, newest first. */
    static List<JsonObject> lives(Store s, int anchorId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.lives) if (integer(x, "anchorId") == anchorId) l.add(0, x);
        return l;
    }

    /** A video's comment count: the app shows sharenum as the comment count (the row's 评论, the comment panel). */
    static int comments(Store s, JsonObject v) {
        int n = 0;
        for (JsonObject c : s.comments) if (integer(c, "trendsid") == integer(v, "id")) n++;
        return n;
    }

    static Set<Integer> praises(JsonObject v) {
        Set<Integer> l = new HashSet<>();
        if (v.has("praisedBy")) v.getAsJsonArray("praisedBy").forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    static JsonObject info(Object v) {
        return o("info", v);
    }

    static JsonObject gift(Store s, int id) {
        for (JsonElement e : s.arr("gifts")) if (integer(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw refuse("礼物不存在");
    }

    static List<JsonObject> feed(Store s, Req r, java.util.function.Predicate<JsonObject> p) {
        User me = r.userOrNull();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : s.videos.values()) if (!v.has("hidden") && visible(s, v, me) && p.test(v)) l.add(videoJson(s, v, me));
        return MallApi.page(l, r.page(), r.pageSize(10));
    }

    /** Permission -1 (秘密): the author only; 10 (朋友): the author and users who follow each other with the author; else everyone. */
    static boolean visible(Store s, JsonObject v, User me) {
        int author = integer(v, "userId"), permission = integer(v, "permission");
        if (me != null && me.id == author || permission != -1 && permission != 10) return true;
        return permission == 10 && me != null && me.follows.contains(author) && s.users.get(author).follows.contains(me.id);
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();

        // ---- rooms ----
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rm : s.rooms.values()) if (integer(rm, "live") == 1) l.add(roomJson(s, rm));
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/broadcast/GetLivePlayRooms");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rm : s.rooms.values()) if (integer(rm, "live") == 1 && u.follows.contains(integer(rm, "anchorId"))) l.add(roomJson(s, rm));
            return l;
        }, "/broadcast/GetFollowPlayRooms");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            // The room's service is the anchor's own shop (none: shopId 0, the platform's service).
            JsonObject shop = null;
            for (JsonObject x : s.shops.values()) if (shop == null && integer(x, "userId") == integer(rm, "anchorId")) shop = x;
            // a room that is not live has no roomdata: the room screen says the anchor is not live
            return o("roomdata", integer(rm, "live") == 1 ? roomJson(s, rm) : null, "roomPraiseCount", integer(rm, "praise"),
                    "kefuInfo", o("imSellerCode", shop == null ? "" : str(shop, "sellerCode"), "shopId", shop == null ? 0 : integer(shop, "id")));
        }, "/broadcast/GetAnchorRoomInfo");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            int anchorId = integer(rm, "anchorId");
            Set<Integer> fans = s.fansTeams.getOrDefault(anchorId, new HashSet<>());
            return o("userCoins", u.coins, "isFollow", u.follows.contains(anchorId) ? 1 : 0, "isJoinFansTeam", fans.contains(u.id) ? 1 : 0,
                    "fansMedalType", medalType(s, anchorId, u), "fansLevel", fansLevel(s, anchorId, u.id), "fansTeamName", anchor(s, rm).nick + "团", "isOpenFanTeam", 1,
                    "isAssiser", in(rm, "admins", u.id) ? 1 : 0, "isSmallAssistant", in(rm, "helpers", u.id) ? 1 : 0, "isForbid", in(rm, "forbidden", u.id) ? 1 : 0,
                    "isRoomBan", in(rm, "banned", u.id) ? 1 : 0);
        }, "/broadcast/GetRoomCustomInfo");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            Set<Integer> v = s.roomViewers.computeIfAbsent(integer(rm, "id"), k -> new HashSet<>());
            v.add(u.id);
            if (!in(rm, "watchedBy", u.id)) mark(rm, "watchedBy", u.id, true);
            return info(String.valueOf(v.size()));
        }, "/broadcast/addRoomUser");
        srv.route(r -> {
            User u = r.user();
            Set<Integer> v = s.roomViewers.computeIfAbsent(integer(room(s, r), "id"), k -> new HashSet<>());
            v.remove(u.id);
            return info(String.valueOf(v.size()));
        }, "/broadcast/leaveRoomUser");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            rm.addProperty("praise", integer(rm, "praise") + 1);
            ImApi.post(s, str(rm, "chatId"), "praiseCountByRoom", String.valueOf(integer(rm, "praise")));
            return info(String.valueOf(integer(rm, "praise")));
        }, "/broadcast/addRoomSupport");
        srv.route(r -> {
            return audience(s, room(s, r), r.userOrNull());
        }, "/broadcast/getCurUserList");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            List<Integer> ids = new ArrayList<>();
            for (JsonObject x : s.rooms.values()) if (integer(x, "live") == 1 || x == rm) ids.add(integer(x, "id"));
            int i = ids.indexOf(integer(rm, "id"));
            JsonObject up = s.rooms.get(ids.get((i + ids.size() - 1) % ids.size())), down = s.rooms.get(ids.get((i + 1) % ids.size()));
            return o("up", o("id", integer(up, "id"), "imgurl", str(up, "cover")), "down", o("id", integer(down, "id"), "imgurl", str(down, "cover")));
        }, "/broadcast/liveRoomUpDown");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            List<JsonObject> l = new ArrayList<>();
            int explain = integer(rm, "explain");
            for (JsonElement e : rm.getAsJsonArray("goods")) {
                JsonObject g = s.goodsOf(e.getAsInt());
                JsonObject c = MallApi.card(s, g);
                c.addProperty("goodid", e.getAsInt());
                c.addProperty("isExplain", explain == e.getAsInt() ? 1 : 0);
                c.addProperty("goodSort", String.valueOf(l.size() + 1));
                c.addProperty("subtitle", String.join(" ", MallApi.tags(g)));
                c.addProperty("roomid", integer(rm, "id"));
                c.addProperty("anchorid", integer(rm, "anchorId"));
                c.addProperty("statustype", 1);
                l.add(c);
            }
            l.sort(java.util.Comparator.comparingInt(c -> -integer(c, "isExplain")));  // the room reads the first item for the goods being explained
            return ok(MallApi.page(l, r.page(), r.pageSize(20)), l.size());
        }, "/broadcast/GetGoodLibraries");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            JsonObject g = s.goodsOf(integer(rm, "explain"));
            return g == null ? o("goodid", 0, "goodsmallImg", "", "sallprice", "") : o("goodid", integer(g, "id"), "goodsmallImg", str(g, "pic"), "sallprice", money(num(g, "price")));
        }, "/broadcast/GetExplainProduct");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            if (integer(rm, "anchorId") != u.id) throw refuse("只有主播可以讲解商品");
            rm.addProperty("explain", r.i(0, "productid"));
            return info(true);
        }, "/broadcast/addProductExplain");
        srv.route(r -> {
            s.buyClicks.add(o("userId", r.user().id, "roomId", integer(room(s, r), "id"), "productId", r.i(0, "productid")));
            return null;
        }, "/broadcast/addClickProductRecord");
        srv.route(r -> ok(null), "/api/FansTeam/ExitRoom", "/api/FansTeam/JoinRoom");
        srv.route(r -> {
            for (String id : r.s("trendsids").split(",")) {
                JsonObject v = id.matches("\\d+") ? s.videos.get(Integer.parseInt(id)) : null;
                if (v != null) v.addProperty("views", integer(v, "views") + 1);
            }
            return ok(null);
        }, "/shortvideo/addUserViewVideo");
        srv.route(r -> info("im-" + r.user().id), "/broadcast/CreateUserChatToken");
        // The sig is the text sig- plus the user id, which only ImApi's login accepts. A real
        // Tencent IM UserSig is a signed ticket that the Tencent IM service verifies.
        srv.route(r -> raw(o("code", 0, "msg", "", "data", ImApi.sig(r.user().id))), "/broadcast/GetImUserSign");
        srv.route(r -> {
            JsonObject rm = room(s, r);
            return rm.has("windmill") ? rm.get("windmill") : o("isAct", 0, "actName", "", "jumpType", 0, "jumpUrl", "");
        }, "/api/UserActivity/LiveWindmillGet");
        try {
            srv.fileHost = new FileHost(path -> {
                synchronized (s) {
                    return path.equals("/giftpack/" + str(s.seed.getAsJsonObject("giftPack"), "version") + ".zip") ? giftPack(s) : null;
                }
            });
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        srv.route(r -> {
            String version = str(s.seed.getAsJsonObject("giftPack"), "version");
            return o("giftFileUrl", srv.fileHost.url("/giftpack/" + version + ".zip"), "giftFileVersion", version, "toUpdate", !version.equals(r.s("version")));
        }, "/broadcast/GiftAnimateDownLoad");
        srv.route(r -> {
            String text = r.s("context");
            for (String w : new String[]{"脏话", "违禁"}) text = text.replace(w, "**");
            return raw(o("code", 0, "msg", "", "data", text));
        }, "/api/SensitiveWord/SensitiveWord");
        // Blocks only text that already holds **, the mask the SensitiveWord route puts in. The
        // Aliyun text moderation that the path is named for judges the content itself.
        srv.route(r -> raw(r.s("text").contains("**") ? o("code", 0, "msg", "内容含有违规信息，发送失败", "data", "block") : o("code", 0, "msg", "", "data", "pass")), "/api/AliYunAudit/AuditText");

        // ---- room moderation: the anchor or a room admin mutes and kicks; the anchor sets admins and assistants ----
        srv.route(r -> {
            JsonObject rm = managed(s, r, false);
            User x = s.users.get(r.i(0, "userid"));
            if (x == null) throw refuse("用户不存在");
            if (x.id == integer(rm, "anchorId")) throw refuse("不能对主播操作");
            boolean on = r.b("forbid");
            mark(rm, r.path.toLowerCase().endsWith("userban") ? "banned" : "forbidden", x.id, on);
            if (r.path.toLowerCase().endsWith("userban")) {
                ImApi.post(s, str(rm, "chatId"), "kickOut", String.valueOf(x.id));
                s.roomViewers.getOrDefault(integer(rm, "id"), new HashSet<>()).remove(x.id);
                ImApi.group(s, str(rm, "chatId")).remove(String.valueOf(x.id));
            } else {
                ImApi.post(s, str(rm, "chatId"), on ? "userforbid" : "userforbidRelieve", String.valueOf(x.id));
            }
            return null;
        }, "/broadcast/UserForbidOrRelieve", "/broadcast/UserBan");
        srv.route(r -> {
            JsonObject rm = managed(s, r, true);
            User x = s.users.get(r.i(0, "uid"));
            if (x == null) throw refuse("用户不存在");
            int type = r.i(1, "assisterTypeid");
            boolean add = r.path.toLowerCase().endsWith("add");
            mark(rm, type == 2 ? "helpers" : "admins", x.id, add);
            ImApi.post(s, str(rm, "chatId"), add ? "assisterOrManagerAdd" : "assisterOrManagerDelete", ReplacementServer.GSON.toJson(o("uid", String.valueOf(x.id), "assisterTypeid", type)));
            return null;
        }, "/broadcast/assister/add", "/broadcast/assister/delete");

        // ---- follow, profiles, blacklist ----
        srv.route(r -> {
            User u = r.user();
            int id = r.i(0, "anchorid");
            if (!s.users.containsKey(id) || id == u.id) throw refuse("不能关注该用户");
            if (u.follows.add(id)) u.followedAt.put(id, Store.now());
            return info(true);
        }, "/broadcast/addUserFollow");
        srv.route(r -> {
            r.user().follows.remove(r.i(0, "anchorid"));
            return info(true);
        }, "/broadcast/DelUserFollow");
        srv.route(r -> {
            User me = r.userOrNull();
            User a = s.users.get(r.i(0, "userid"));
            if (a == null) throw refuse("用户不存在");
            int praised = 0;  // 获赞: the praises on the user's videos
            for (JsonObject v : s.videos.values()) if (integer(v, "userId") == a.id) praised += integer(v, "praise");
            JsonObject d = o("id", a.id, "userid", a.id, "nickname", a.nick, "headimg", a.head, "backgroundImage", a.bg, "isfollow", me != null && me.follows.contains(a.id),
                    "fansnum", fans(s, a.id), "supportnum", a.follows.size(), "sex", a.sex, "sexName", a.sex == 1 ? "男" : a.sex == 0 ? "女" : "", "birthday", a.birthday, "age", age(a.birthday),
                    "province", a.province, "city", a.city, "town", a.town, "personalizedLabel", a.label, "phone", a.phone, "usertype", 1, "ischat", 1,
                    // as the channel page reads them: isBlackUserToMe, the caller blocked this user (拉黑 / 取消拉黑); isBlackUser, this user blocked the caller
                    "isBlackUser", me != null && a.blacklist.contains(me.id), "isBlackUserToMe", me != null && me.blacklist.contains(a.id),
                    "liveNotice", a.notice, "liveNoticeEnable", !a.notice.isEmpty(), "totalPraise", String.valueOf(praised), "getpraisenum", praised, "streamid", "s" + a.id);
            return ok(d);
        }, "/broadcast/GetUserInfo");
        srv.route(r -> {
            User me = r.userOrNull();
            User a = s.users.get(r.i(0, "userid"));
            if (a == null) throw refuse("用户不存在");
            int anchorId = r.i(0, "anchorid");
            boolean follow = me != null && me.follows.contains(a.id);
            JsonObject rm = s.rooms.get(r.i(0, "roomid"));
            int forbid = rm != null && in(rm, "forbidden", a.id) ? 1 : 0, fans = fans(s, a.id);
            return o("userid", a.id, "userId", a.id, "nickname", a.nick, "userNickName", a.nick, "username", a.nick, "headimg", a.head, "headImg", a.head,
                    "userHeadimg", a.head, "isFollow", follow ? 1 : 0, "userIsFollowAnchor", a.follows.contains(anchorId), "isforbid", forbid == 1, "userIsForbid", forbid == 1,
                    "fansnum", fans, "userFansNumber", fans, "userFollowNumber", a.follows.size(), "supportnum", a.follows.size(), "personalizedLabel", a.label, "userIntro", a.label,
                    "isAssiser", rm != null && in(rm, "admins", a.id), "assistant", rm != null && in(rm, "admins", a.id), "smallAssistant", rm != null && in(rm, "helpers", a.id), "isShowLv", 0, "userLevelSection", a.level, "levelSectionTitle", "", "levelSymbolImg", "",
                    "fansTeamName", "", "wearFandsTeam", "", "guardid", 0, "intime", Store.now(), "openPerson", false);
        }, "/broadcast/GetSimpleUserInfo");
        srv.route(r -> {
            User u = r.user();
            int id = r.i(0, "pullBlackUserId");
            if (!s.users.containsKey(id)) throw refuse("用户不存在");
            if (!u.blacklist.remove(id)) u.blacklist.add(id);
            return null;
        }, "/broadcast/pullBlack");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Integer id : r.user().blacklist) l.add(o("userId", id, "nickName", s.users.get(id).nick, "headimg", s.users.get(id).head));
            return l;
        }, "/broadcast/pullBlackList");

        // ---- gifts and coins ----
        srv.route(r -> {
            int type = r.i(-1, "giftType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.arr("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (type >= 0 && integer(g, "type") != type) continue;
                if (!g.has("unlockLvl")) g.addProperty("unlockLvl", 0);
                l.add(g);
            }
            return l;
        }, "/broadcast/GetGiftList");
        srv.route(r -> {
            User u = r.user();
            JsonObject g = gift(s, r.i(0, "giftid"));
            int n = r.i(1, "num");
            JsonObject rm = room(s, r);
            User a = s.users.get(r.i(0, "anchorUserid"));
            if (a == null || a.id != integer(rm, "anchorId")) throw refuse("主播不存在");
            if (n <= 0) throw refuse("数量不正确");
            int cost = integer(g, "spend") * n;
            if (u.coins < cost) throw refuse("鲸币数量不足");
            u.coins -= cost;
            a.coins += cost;
            s.ledger(u, "coins", "送礼物", -cost);
            s.ledger(a, "coins", "收到礼物", cost);
            if (!rm.has("given")) rm.add("given", new JsonObject());
            JsonObject given = rm.getAsJsonObject("given");
            given.addProperty(String.valueOf(u.id), integer(given, String.valueOf(u.id)) + cost);
            ImApi.post(s, str(rm, "chatId"), "refreshRank", ReplacementServer.GSON.toJson(audience(s, rm, null)));
            return o("giftInfo", o("id", integer(g, "id"), "name", str(g, "name"), "smallimg", str(g, "smallimg"), "animationUrl", ""), "num", n, "integral", u.coins, "msg", "赠送成功");
        }, "/broadcast/sendanchorGift");
        ReplacementServer.Handler coinOrder = r -> {
            User u = r.user();
            double money = r.d("money");
            if (money <= 0) throw refuse("请选择充值金额");
            String id = "C" + System.currentTimeMillis() + s.newId();
            s.coinOrders.put(id, o("orderid", id, "userId", u.id, "money", money, "coins", (int) Math.round(money * 10), "paid", false, "typeid", r.s("typeid")));
            // The payUrl points at the reserved .example domain, so opening it reaches no payment
            // page. Coins are never credited by this handler.
            return r.path.toLowerCase().endsWith("userinvest") ? o("orderid", id, "payUrl", "https://pay.example/" + id) : r.path.toLowerCase().endsWith("createorder") ? info(id) : o("orderid", id);
        };
        srv.route(coinOrder, "/broadcast/CreateOrder", "/broadcast/UserInvest", "/broadcast/UserInvestWx");
        srv.route(r -> {
            if (!s.coinOrders.containsKey(r.s("orderid"))) throw refuse("订单不存在");
            // Answers a fixed parameter text with the order id and no signature. The Alipay app
            // SDK expects a signed order string, so it cannot start a payment with this.
            return info("alipay_sdk=stand-in&out_trade_no=" + r.s("orderid"));
        }, "/broadcast/AliPay");
        srv.route(r -> {
            if (!s.coinOrders.containsKey(r.s("orderid"))) throw refuse("订单不存在");
            // The app id, partner id, nonce and sign are fixed strings rather than a signed WeChat
            // Pay prepay reply. The WeChat SDK rejects such a sign, so no payment can complete
            // from this answer.
            return o("appid", "wx-stand-in", "partnerid", "1000", "prepayid", "wx" + r.s("orderid"), "noncestr", "n", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
        }, "/broadcast/WxPay");

        // ---- red packets and lottery ----
        srv.route(r -> {
            User u = r.userOrNull();
            int roomId = integer(room(s, r), "id");
            JsonArray l = new JsonArray();
            for (JsonObject p : s.redPackets) {
                if (integer(p, "roomId") != roomId || integer(p, "leftCount") <= 0 || u != null && grabbed(p, u)) continue;
                JsonObject x = p.deepCopy();
                x.remove("grabbedBy");
                x.remove("awards");
                x.addProperty("remnantSecondCountdown", Math.max(0, (long) Math.ceil((num(p, "openAt") - System.currentTimeMillis()) / 1000)));
                l.add(x);
            }
            return o("canUserCoinRedPacketCount", l.size(), "coinRedPacket", l);
        }, "/LiveActivity/getCoinRedPacketList");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int[] c : HB_CONFIGS) l.add(o("totalAmount", c[0], "hitCount", c[1], "countdownMinute", 0));
            return l;
        }, "/LiveActivity/redPacketHandOutConfigList");
        srv.route(r -> {
            User u = r.userOrNull();
            if (u == null) return raw(o("code", -1003, "msg", "请先登录"));
            JsonObject rm = s.rooms.get(r.i(0, "roomId"));
            JsonElement cfg = r.el("coinsRedPackets");
            JsonObject c = cfg != null && cfg.isJsonObject() ? cfg.getAsJsonObject() : new JsonObject();
            int total = integer(c, "totalAmount"), count = integer(c, "hitCount"), minutes = integer(c, "countdownMinute");
            if (rm == null) return raw(o("code", -1, "msg", "直播间不存在"));
            boolean offered = false;
            for (int[] x : HB_CONFIGS) offered |= x[0] == total && x[1] == count;
            if (!offered || minutes < 0) return raw(o("code", -1, "msg", "请选择红包金额"));
            if (u.coins < total) return raw(o("code", -1, "msg", "鲸币数量不足"));
            u.coins -= total;
            s.ledger(u, "coins", "发红包", -total);
            u.ledger.get(0).addProperty("roomId", integer(rm, "id"));
            long openAt = System.currentTimeMillis() + minutes * 60_000L;
            s.redPackets.add(o("subjectId", "hb" + s.newId(), "roomId", integer(rm, "id"), "outCoins", total, "left", total, "jackpotCount", count, "leftCount", count,
                    "senderUserid", u.id, "senderUserNickName", u.nick, "senderUserNickHeading", u.head, "createTime", Store.now(), "limitTypeId", 0,
                    "isSatisfy", true, "satisfyMsg", "", "isFollow", false, "showTime", Store.now(), "countdownMinute", minutes, "planEndTime", "",
                    "openAt", openAt, "serviceTime", Store.now(), "grabbedBy", new JsonArray(), "awards", new JsonArray()));
            ImApi.post(s, str(rm, "chatId"), "refreshCoinsRedPackets", "");
            return raw(o("code", 0, "msg", "红包已发出"));
        }, "/LiveActivity/createRedPacket");
        srv.route(r -> {
            User u = r.user();
            JsonObject p = packet(s, r.s("subjectId"));
            if (grabbed(p, u)) throw refuse("已经抢过了");
            if (System.currentTimeMillis() < num(p, "openAt")) throw refuse("红包还未到开抢时间");
            int left = integer(p, "left"), n = integer(p, "leftCount");
            if (n <= 0) return okMsg(o("coins", 0), "手慢了，红包已抢完");
            // Each grab takes a random share that leaves at least one coin for every grabber still to come; the last takes the rest.
            int got = n == 1 ? left : 1 + s.random.nextInt(Math.max(1, 2 * (left - n) / n + 1));
            p.addProperty("left", left - got);
            p.addProperty("leftCount", n - 1);
            p.getAsJsonArray("grabbedBy").add(u.id);
            p.getAsJsonArray("awards").add(o("nickName", u.nick, "userHeadimg", u.head, "amount", got));
            u.coins += got;
            s.ledger(u, "coins", "抢红包", got);
            u.ledger.get(0).addProperty("roomId", integer(p, "roomId"));
            return okMsg(o("coins", got), "恭喜抢到" + got + "鲸币");
        }, "/LiveActivity/rushFortune");
        srv.route(r -> o("awards", packet(s, r.s("subjectId")).get("awards")), "/LiveActivity/AwardList");
        srv.route(r -> {
            JsonObject rm = room(s, r), f = fortune(rm);
            User u = r.userOrNull();
            if (f == null) return o("subjectId", "0", "roomId", String.valueOf(integer(rm, "id")), "lotteryTime", "0", "isRegister", false, "isSatisfy", false);
            Set<Integer> joined = joined(f);
            return o("subjectId", String.valueOf(integer(f, "id")), "roomId", String.valueOf(integer(rm, "id")), "lotteryTime", String.valueOf(secondsLeft(f)),
                    "isRegister", u != null && joined.contains(u.id), "isSatisfy", true, "prizeImg", str(f, "prizeImg"), "prizeName", str(f, "prizeName"),
                    "limit", "无门槛", "limitTypeId", 0, "totalCount", joined.size(), "jackpotCount", integer(f, "jackpotCount"), "createTime", "", "typeId", "1");
        }, "/LiveActivity/GetFortuneInfo");
        srv.route(r -> {
            User u = r.user();
            JsonObject f = fortune(room(s, r));
            if (f == null || !String.valueOf(integer(f, "id")).equals(r.s("subjectId")) || secondsLeft(f) <= 0) throw refuse("当前没有进行中的抽奖");
            if (!joined(f).add(u.id)) throw refuse("您已报名");
            f.getAsJsonArray("joined").add(u.id);
            return info(true);
        }, "/LiveActivity/addRegisterInfo");
        srv.route(r -> {
            User u = r.userOrNull();
            JsonObject f = null;
            for (JsonObject rm : s.rooms.values()) if (fortune(rm) != null && String.valueOf(integer(fortune(rm), "id")).equals(r.s("subjectId"))) f = fortune(rm);
            if (f == null) throw refuse("抽奖不存在");
            if (secondsLeft(f) > 0) throw refuse("还未开奖");
            if (!f.has("winners")) {
                // The draw: jackpotCount winners picked at random among those who joined.
                List<Integer> pool = new ArrayList<>(joined(f));
                java.util.Collections.shuffle(pool, s.random);
                JsonArray w = new JsonArray();
                for (Integer id : pool.subList(0, Math.min(pool.size(), integer(f, "jackpotCount")))) w.add(id);
                f.add("winners", w);
                for (JsonObject rm : s.rooms.values()) if (fortune(rm) == f) ImApi.post(s, str(rm, "chatId"), "openMysteryBag", r.s("subjectId"));
            }
            JsonArray awards = new JsonArray();
            boolean won = false;
            for (JsonElement e : f.getAsJsonArray("winners")) {
                User x = s.users.get(e.getAsInt());
                won |= u != null && x.id == u.id;
                awards.add(o("nickName", x.nick, "userHeadimg", x.head, "prizeName", str(f, "prizeName")));
            }
            return o("isAward", won, "awards", awards, "meAwardInfo", won ? o("prizeImage", str(f, "prizeImg"), "prizeName", str(f, "prizeName"), "typeId", "1") : null);
        }, "/LiveActivity/GetAwardList");
        srv.route(r -> {
            User u = r.user();
            int roomId = r.i(0, "roomId");
            String month = r.s("queryTime");
            List<JsonObject> l = new ArrayList<>();
            int in = 0, out = 0;
            for (JsonObject x : u.ledger) if (str(x, "kind").equals("coins") && str(x, "typeName").contains("红包") && str(x, "createTime").startsWith(month)
                    && (roomId == 0 || integer(x, "roomId") == roomId)) {
                int c = integer(x, "coins");
                if (c > 0) in += c;
                else out -= c;
                JsonObject rm = s.rooms.get(integer(x, "roomId"));
                l.add(o("typeId", c > 0 ? 1 : 2, "typeName", str(x, "typeName"), "userid", u.id, "userNickName", u.nick, "userHeading", u.head,
                        "createTime", str(x, "createTime"), "roomName", str(rm, "name"), "roomId", integer(x, "roomId"), "coins", c, "returnCoins", "0", "mysteryBagId", 0));
            }
            return o("incomeCoins", String.valueOf(in), "expendCoins", String.valueOf(out), "financeFlowDatas", MallApi.page(l, r.page(), r.pageSize(20)));
        }, "/broadcast/finance/coinsRedPacketList");

        // ---- fans team ----
        srv.route(r -> {
            User a = s.users.get(r.i(0, "anchorId"));
            if (a == null) throw refuse("主播不存在");
            return o("liveFansTeamName", a.nick + "团", "liveFansTeamPCount", String.valueOf(s.fansTeams.getOrDefault(a.id, new HashSet<>()).size()),
                    "liveFansTeamId", a.id, "joinTeamPayCoin", 1);
        }, "/api/FansTeam/GetLiveFansTeamInfo");
        srv.route(r -> {
            User a = s.users.get(r.i(0, "anchorId"));
            return o("fansTeamId", a == null ? 0 : a.id, "teamName", a == null ? "" : a.nick + "团");
        }, "/api/FansTeam/GetLiveFansTeamNameByFansTeamId");
        srv.route(r -> {
            User u = r.user();
            User a = s.users.get(r.i(0, "anchorId", "fansTeamId"));
            if (a == null) throw refuse("粉丝团不存在");
            Set<Integer> fans = s.fansTeams.computeIfAbsent(a.id, k -> new HashSet<>());
            if (fans.contains(u.id)) throw refuse("已加入粉丝团");
            if (u.coins < 1) throw refuse("鲸币数量不足");
            u.coins -= 1;
            a.coins += 1;
            s.ledger(u, "coins", "加入粉丝团", -1);
            fans.add(u.id);
            s.fansJoined.put(a.id + ":" + u.id, System.currentTimeMillis());
            return null;
        }, "/api/FansTeam/JoinLiveFansTeamByPayCoin");
        srv.route(r -> {
            User u = r.user();
            Set<Integer> fans = s.fansTeams.get(r.i(0, "fansTeamId"));
            if (fans == null || !fans.remove(u.id)) throw refuse("未加入该粉丝团");
            return null;
        }, "/api/FansTeam/QuitLiveFansTeamByUserIdAndFansTeamId");
        srv.route(r -> {
            User a = s.users.get(r.i(0, "anchorId"));
            if (a == null) throw refuse("主播不存在");
            Set<Integer> fans = s.fansTeams.getOrDefault(a.id, new HashSet<>());
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            long joinedToday = fans.stream().filter(id -> s.fansJoined.getOrDefault(a.id + ":" + id, 0L) >= today).count();
            return o("anchorHeadUrl", a.head, "anchorName", a.nick, "fansTeamName", a.nick + "团", "todayJoinPNum", joinedToday, "totalJoinPNum", fans.size());
        }, "/api/FansTeam/GetLiveFansTeamSingle");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            int aid = r.i(0, "anchorId", "fansTeamId");
            for (Integer id : s.fansTeams.getOrDefault(aid, new HashSet<>())) {
                User x = s.users.get(id);
                l.add(o("userId", x.id, "userName", x.nick, "userHeadUrl", x.head, "teamName", s.users.get(aid).nick + "团", "userQmdLvl", String.valueOf(fansLevel(s, aid, x.id)),
                        "userQmdTotal", String.valueOf(s.fansQmd.getOrDefault(aid + ":" + x.id, 0)), "states", x.lightOff.contains(aid) ? 1 : 100));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/FansTeam/GetLiveFansTeamPeopleInfoList");
        srv.route(r -> {
            User u = r.user();
            int qmd = s.fansQmd.getOrDefault(r.i(0, "fansTeamId") + ":" + u.id, 0);
            JsonArray tasks = new JsonArray();
            for (int i = 0; i < FANS_TASKS.length; i++) tasks.add(o("id", i + 1, "title", FANS_TASKS[i][0], "subTitle", FANS_TASKS[i][1], "iconPath", "", "btnText", FANS_TASKS[i][2]));
            return o("lvl", 1 + qmd / 100, "nextLvl", 2 + qmd / 100, "totalQmd", qmd, "nextLvlQmd", 100 - qmd % 100, "userHeadUrl", u.head, "list", tasks);
        }, "/api/FansTeam/GetChannelTaskList");
        srv.route(r -> {
            User u = r.user();
            int anchorId = r.i(0, "anchorId"), task = r.i(0, "taskId");
            if (!s.fansTeams.getOrDefault(anchorId, new HashSet<>()).contains(u.id)) throw refuse("未加入该粉丝团");
            if (task < 1 || task > FANS_TASKS.length) throw refuse("任务不存在");
            s.fansQmd.merge(anchorId + ":" + u.id, Integer.parseInt(FANS_TASKS[task - 1][3]), Integer::sum);
            return null;
        }, "/api/FansTeam/ModfiyLiveFnasPeopleQmd");

        // ---- auction ----
        srv.route(r -> {
            JsonObject rm = room(s, r);
            List<JsonObject> l = new ArrayList<>();
            if (rm.has("auction")) for (JsonElement e : rm.getAsJsonArray("auction")) {
                JsonObject g = s.goodsOf(e.getAsInt());
                l.add(o("activityBidID", String.valueOf(e.getAsInt()), "roomID", String.valueOf(integer(rm, "id")), "productImgUrl", str(g, "pic"),
                        "productTitle", str(g, "title"), "bidStartTime", Store.now(), "bidEndTime", "", "bidBasePrice", money(num(g, "price") / 2),
                        "bidStatus", 1, "productTabs", g.get("tags"), "surplusTime", 3600));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/Bid/GetBidList");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = auctionRoom(s, r.i(0, "activityBidID"));
            JsonObject g = s.goodsOf(r.i(0, "activityBidID"));
            double price = r.d("bidPrice"), latest = latestBid(s, g);
            if (price < latest + BID_STEP - 0.001) throw refuse("出价需高于当前价" + money(latest));
            for (JsonObject b : s.bids) if (integer(b, "activityBidID") == integer(g, "id") && integer(b, "bidResult") == 0) {
                b.addProperty("bidResult", 1);
                b.addProperty("bidResultDesc", "出局");
            }
            s.bids.add(0, o("activityBidID", integer(g, "id"), "userId", u.id, "userNickName", u.nick, "bidPrice", money(price), "productTitle", str(g, "title"),
                    "productImgUrl", str(g, "pic"), "bidResult", 0, "bidUserResult", 0, "bidResultDesc", "领先", "roomID", integer(rm, "id")));
            ImApi.post(s, str(rm, "chatId"), "BidInfo", ReplacementServer.GSON.toJson(o("ActivityBidID", integer(g, "id"), "ChatId", str(rm, "chatId"), "UserId", String.valueOf(u.id),
                    "UserNickName", u.nick, "UserMobile", "", "RoomID", integer(rm, "id"), "LatestPrice", money(price), "MaxPrice", money(price), "OnceAddPrice", money(BID_STEP),
                    "BidStatus", 1)));
            return info(true);
        }, "/api/ProductOrder/Bid/AddBidRecord");
        srv.route(r -> {
            auctionRoom(s, r.i(0, "activityBidID"));
            JsonObject g = s.goodsOf(r.i(0, "activityBidID"));
            JsonArray imgs = new JsonArray();
            imgs.add(str(g, "pic"));
            return o("activityBidID", integer(g, "id"), "productTitle", str(g, "title"), "bidBasePrice", money(num(g, "price") / 2), "latestPrice", money(latestBid(s, g)),
                    "onceAddPrice", money(BID_STEP), "bidStatus", 1, "bidStartTime", Store.now(), "bidEndTime", "", "comparePriceDesc", money(num(g, "marketPrice")), "imageUrls", imgs, "videoUrl", "", "surplusTime", 3600);
        }, "/api/ProductOrder/Bid/GetCurrentBidProduct");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.bids) if (integer(b, "activityBidID") == r.i(0, "activityBidID")) l.add(b);
            return l;
        }, "/api/ProductOrder/Bid/GetBidRecordList");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.bids) if (integer(b, "userId") == u.id) l.add(b);
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/Bid/GetUserBidRecordList");

        // ---- short videos ----
        srv.route(r -> {
            List<String> seen = List.of(r.s("userViewlist").split(","));
            int area = r.i(0, "areaId"); // a district code: nearby is the videos of the same city
            List<JsonObject> l = feed(s, r, v -> (!seen.contains(String.valueOf(integer(v, "id"))) || r.page() > 1) && (area == 0 || integer(v, "areaId") / 100 == area / 100));
            return okMsg(l, "p" + (r.page() + 1));
        }, "/shortvideo/GetTrendslist", "/shortvideo/GetUserAreaTrends");
        srv.route(r -> {
            User u = r.user();
            return feed(s, r, v -> u.follows.contains(integer(v, "userId")));
        }, "/shortvideo/GetUserFollowTrends");
        srv.route(r -> {
            User u = r.user();
            boolean secret = r.i(0, "typeId") == 1;
            return feed(s, r, v -> integer(v, "userId") == u.id && (integer(v, "permission") == -1) == secret);
        }, "/shortvideo/GetUserTrends");
        srv.route(r -> {
            User u = r.user();
            return feed(s, r, v -> praises(v).contains(u.id));
        }, "/shortvideo/GetUserPraiseTrendsList");
        srv.route(r -> feed(s, r, v -> integer(v, "userId") == r.i(0, "achorId")), "/shortvideo/GetachorTrends");
        srv.route(r -> feed(s, r, v -> praises(v).contains(r.i(0, "achorId"))), "/shortvideo/GetachorlikeTrendsList");
        srv.route(r -> {
            JsonObject v = s.videos.get(r.i(0, "trendsId", "trendsid"));
            if (v == null) throw refuse("视频不存在");
            return videoJson(s, v, r.userOrNull());
        }, "/shortvideo/GetUserOneTrends");
        srv.route(r -> {
            User u = r.user();
            JsonObject v = s.videos.get(r.i(0, "trendsid"));
            if (v == null) throw refuse("视频不存在");
            if (!v.has("praisedBy")) v.add("praisedBy", new JsonArray());
            JsonArray by = v.getAsJsonArray("praisedBy");
            boolean had = praises(v).contains(u.id);
            if (had) {
                for (int i = 0; i < by.size(); i++) if (by.get(i).getAsInt() == u.id) by.remove(i--);
            } else {
                by.add(u.id);
            }
            v.addProperty("praise", integer(v, "praise") + (had ? -1 : 1));
            return info(had ? "1" : "2");
        }, "/shortvideo/AddTrendsPraise");
        srv.route(r -> {
            User u = r.user();
            JsonObject v = s.videos.get(r.i(0, "trendsId"));
            if (v == null || integer(v, "userId") != u.id) throw refuse("只能删除自己的视频");
            s.videos.remove(integer(v, "id"));
            return info("1");
        }, "/shortvideo/DeleteVideo");
        srv.route(r -> info("upload-token-" + r.user().id), "/shortvideo/getUploadSign");
        srv.route(r -> {
            User u = r.user();
            int id = s.newId();
            s.videos.put(id, o("id", id, "userId", u.id, "cover", "", "url", r.files.isEmpty() ? r.s("key") : upload(s, r), "text", "", "praise", 0, "share", 0,
                    "address", "", "hidden", true));
            return info(String.valueOf(id));
        }, "/shortvideo/AddVideoInfo", "/shortvideo/UploadVideo");
        srv.route(r -> {
            User u = r.user();
            JsonObject v = s.videos.get(r.i(0, "trendsid", "trendsId"));
            if (v == null || integer(v, "userId") != u.id) throw refuse("视频不存在");
            if (r.has("trendscon")) v.addProperty("text", r.s("trendscon"));
            if (r.has("cover")) v.addProperty("cover", r.s("cover"));
            if (r.has("permissionTypeId")) v.addProperty("permission", r.i(0, "permissionTypeId"));
            if (r.has("areaId")) v.addProperty("areaId", r.i(0, "areaId"));
            v.remove("hidden");
            return info(true);
        }, "/shortvideo/UpdateTrendsInfo");
        srv.route(r -> {
            User a = s.users.get(r.i(0, "AnchorUserId"));
            if (a == null) throw refuse("用户不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : lives(s, a.id)) {
                String st = str(x, "start"), en = str(x, "end");
                l.add(o("playtime", st, "playendtime", en, "playtimeTxt", st.substring(5, 10), "playtimeRangTxt", st.substring(11, 16) + "-" + en.substring(11, 16),
                        "roomId", integer(x, "roomId"), "roomName", str(x, "roomName"), "anchorIdUserId", a.id, "anchorId", a.id));
            }
            return o("noticeInfo", o("liveNotice", a.notice, "liveNoticeEnable", !a.notice.isEmpty()), "records", l);
        }, "/shortvideo/LiveRecordBySpectator");
        srv.route(r -> {
            java.util.Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (JsonObject x : lives(s, r.i(0, "userid"))) {
                String day = str(x, "start").substring(0, 10);
                days.computeIfAbsent(day, d -> o("liveTimeTxt", d, "videoList", new JsonArray())).getAsJsonArray("videoList")
                        .add(o("starttime", str(x, "start"), "videourl", str(x, "video"), "videoimgurl", str(x, "cover")));
            }
            return new ArrayList<>(days.values());
        }, "/shortvideo/GetAnchorVideo");

        // ---- messages ----
        srv.route(r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : all(s)) if (u != null && (integer(m, "uid") == 0 || integer(m, "uid") == u.id)) l.add(shown(m, u));
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/system/Home/GetMessageList");
        srv.route(r -> {
            User u = r.user();
            int n = 0;
            for (JsonObject m : all(s)) if ((integer(m, "uid") == 0 || integer(m, "uid") == u.id) && !read(m, u)) n++;
            return o("unreadCount", n, "count", n, "systemCount", unread(s, u, 1), "walletCount", unread(s, u, 3));
        }, "/system/Home/UnreadMessageCount", "/api/Push/GetUnreadMessages");
        srv.route(r -> {
            User u = r.user();
            for (JsonObject m : all(s)) if (integer(m, "id") == r.i(0, "id") && !read(m, u)) m.getAsJsonArray("readBy").add(String.valueOf(u.id));
            return null;
        }, "/system/Home/ReadSystemMessage");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : all(s)) if ((integer(m, "uid") == 0 || integer(m, "uid") == u.id) && integer(m, "typeId") == r.i("type", 1)) l.add(m);
            // The notices listed to the user count as read by that user (the app has no read call for them).
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject m : MallApi.page(l, r.page(), r.pageSize(10))) {
                page.add(shown(m, u));
                if (!read(m, u)) m.getAsJsonArray("readBy").add(String.valueOf(u.id));
            }
            return ok(page, l.size());
        }, "/api/Push/GetMessagesList");
        srv.route(r -> {
            String fn = r.s("s");
            if (fn.isEmpty() && r.has("profile")) {
                r.user().label = r.s("profile");
                return null;
            }
            if (fn.endsWith("UploadImg")) return o("url", upload(s, r));
            if (fn.endsWith("GetTalkList")) return o("seller", new JsonArray());
            return null;
        }, "/");
        srv.route(r -> null, "/index/index/praise", "/im/mobile/getFriendListByUid");

        // ---- uploads ----
        srv.route(r -> {
            if (r.files.isEmpty()) throw refuse("请选择图片");
            return upload(s, r);
        }, "/api/ProductOrder/UpImg");
        srv.pattern("/uploads/(\\d+)(\\.\\w+)?", r -> {
            byte[] b = s.files.get(Integer.parseInt(r.group(1)));
            if (b == null) return rawStatus(404, o("message", "文件不存在"));
            ReplacementServer.Reply file = raw("");
            file.bytes = b;
            return file;
        });

        // ---- anchor tools and showcase ----
        srv.route(r -> {
            User u = r.user();
            if (u.certified) throw refuse("已认证");
            if (r.s("realName").isEmpty()) throw refuse("请填写真实姓名");
            if (!r.s("idCard").matches("\\d{17}[\\dX]")) throw refuse("请填写正确的身份证号");
            u.certified = true;
            return null;
        }, "/broadcast/Certification");
        srv.route(r -> {
            User u = r.user();
            if (!u.certified) throw refuse("请先完成主播认证");
            if (r.s("name").isEmpty()) throw refuse("请填写直播标题");
            JsonObject rm = anchorRoom(s, u);
            if (integer(rm, "live") == 1) throw refuse("正在直播中");
            rm.addProperty("name", r.s("name"));
            rm.addProperty("cover", r.s("imgurl"));
            rm.addProperty("classify", r.s("classifyname"));
            rm.addProperty("content", r.s("content"));
            rm.addProperty("address", r.s("address"));
            return ok(roomJson(s, rm));
        }, "/broadcast/CreateRoomInfo");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = myRoom(s, u);
            if (rm == null || str(rm, "name").isEmpty()) throw refuse("请先创建直播间");
            if (integer(rm, "live") != 1) {
                rm.addProperty("live", 1);
                rm.addProperty("playStart", System.currentTimeMillis());
                rm.addProperty("startTime", Store.now());
                rm.addProperty("startCoins", u.coins);
                rm.addProperty("startFans", fans(s, u.id));
                rm.addProperty("startPraise", integer(rm, "praise"));
                rm.add("given", new JsonObject());
                s.roomViewers.put(integer(rm, "id"), new HashSet<>());
            }
            JsonObject j = roomJson(s, rm);
            // The push address is on the reserved .example domain, so an RTMP pusher cannot
            // connect to it. The same holds for the random address RefreshPushUrl returns.
            j.addProperty("livePushUrl", "rtmp://push.example/live/s" + integer(rm, "id"));
            return j;
        }, "/broadcast/LivePlay");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            if (integer(rm, "anchorId") != u.id) throw refuse("不是你的直播间");
            if (integer(rm, "live") != 1) throw refuse("直播已结束");
            rm.addProperty("live", 0);
            long secs = rm.has("playStart") ? (System.currentTimeMillis() - rm.get("playStart").getAsLong()) / 1000 : 0;
            // The replay video link is built from the room id and the session count on the
            // reserved .example domain. No recording is made or served there.
            s.lives.add(o("anchorId", u.id, "roomId", integer(rm, "id"), "roomName", str(rm, "name"), "start", rm.has("startTime") ? str(rm, "startTime") : Store.now(),
                    "end", Store.now(), "video", "https://video.example/replay/s" + integer(rm, "id") + "-" + s.lives.size() + ".mp4", "cover", str(rm, "cover")));
            Set<Integer> v = s.roomViewers.getOrDefault(integer(rm, "id"), new HashSet<>());
            return ok(o("roomId", integer(rm, "id"), "roomName", str(rm, "name"), "anchorUserId", u.id, "playStartTime", str(rm, "startTime"), "playEndtime", Store.now(),
                    "liveDurationTime", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60), "coins", u.coins - integer(rm, "startCoins"),
                    "viewUserCount", v.size(), "newFansCount", Math.max(0, fans(s, u.id) - integer(rm, "startFans")), "sendGiftUserCount", rm.has("given") ? rm.getAsJsonObject("given").size() : 0,
                    "thumbUpCount", integer(rm, "praise") - integer(rm, "startPraise")));
        }, "/broadcast/FinishLivePlay");
        srv.route(r -> {
            User a = r.has("anchorid") ? s.users.get(r.i(0, "anchorid")) : r.userOrNull();
            JsonObject rm = a == null ? null : myRoom(s, a);
            return o("anchorUserNickHeading", a == null ? "" : a.head, "anchorUserNickName", a == null ? "" : a.nick, "roomIntroduce", rm == null ? "" : str(rm, "introduce"),
                    "roomIntroduceEnable", rm != null && integer(rm, "introduceEnable") == 1, "videoEnable", rm != null && integer(rm, "videoEnable") == 1);
        }, "/broadcast/GetOriRoomConfig", "/broadcast/GetLiveRoomConfig");
        srv.route(r -> {
            User u = r.user();
            JsonElement items = r.el("modifiedItems");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw refuse("没有要修改的设置");
            JsonObject rm = anchorRoom(s, u);
            for (JsonElement e : items.getAsJsonArray()) {
                String k = e.getAsString();
                if (k.equals("roomIntroduce")) {
                    rm.addProperty("introduce", r.s("roomIntroduce"));
                } else if (k.equals("roomIntroduceEnable")) {
                    rm.addProperty("introduceEnable", r.b("roomIntroduceEnable") ? 1 : 0);
                } else if (k.equals("liveNotice") || k.equals("liveNoticeEnable")) {
                    // One field holds the notice: the text while it is shown, empty while it is not.
                    u.notice = r.b("liveNoticeEnable") ? r.s("liveNotice") : "";
                } else if (k.equals("videoEnable")) {
                    rm.addProperty("videoEnable", r.b("videoEnable") ? 1 : 0);
                } else throw refuse("未知设置 " + k);
            }
            return null;
        }, "/broadcast/EditRoomConfig");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            if (integer(rm, "anchorId") != u.id) throw refuse("不是你的直播间");
            String goods = rm.getAsJsonArray("goods").toString();
            List<JsonObject> l = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            if (r.i(1, "typeid") == 1) rm.getAsJsonArray("goods").forEach(e -> ids.add(e.getAsInt()));
            else for (int id : u.library) if (!goods.matches(".*\\b" + id + "\\b.*")) ids.add(id);
            for (int id : ids) {
                JsonObject c = MallApi.card(s, s.goodsOf(id));
                c.addProperty("goodid", id);
                c.addProperty("isExplain", integer(rm, "explain") == id ? 1 : 0);
                c.addProperty("goodSort", String.valueOf(l.size() + 1));
                c.addProperty("roomid", integer(rm, "id"));
                c.addProperty("anchorid", u.id);
                c.addProperty("statustype", r.i(1, "typeid"));
                l.add(c);
            }
            return ok(MallApi.page(l, r.page(), r.pageSize(20)), l.size());
        }, "/broadcast/GetAnchorLibraries");
        srv.route(r -> {
            User u = r.user();
            String name = r.s("teamName");
            if (r.i(0, "fansTeamId", "anchorId") != u.id) throw refuse("不是你的粉丝团");
            if (name.isEmpty()) throw refuse("请输入粉丝团名称");
            u.teamNameReview = name;
            return null;
        }, "/api/FansTeam/ModifyLiveFansTeamNameByFansTeamId");
        srv.route(r -> {
            User u = r.user();
            int team = r.i(0, "fansTeamId");
            if (!s.fansTeams.getOrDefault(team, new HashSet<>()).contains(u.id)) throw refuse("未加入该粉丝团");
            // isOpen is the badge's state as the list showed it: a lit badge goes dark, a dark one lights up.
            if (r.b("isOpen")) u.lightOff.add(team);
            else u.lightOff.remove(team);
            return null;
        }, "/api/FansTeam/OpenOrCloseLiveFansTeamLightUp");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            s.fansTeams.forEach((aid, fans) -> {
                if (!fans.contains(u.id)) return;
                int qmd = s.fansQmd.getOrDefault(aid + ":" + u.id, 0);
                long joined = s.fansJoined.getOrDefault(aid + ":" + u.id, System.currentTimeMillis());
                l.add(o("fansTeamId", aid, "teamName", s.users.get(aid).nick + "团", "anchorName", s.users.get(aid).nick,
                        "anchorHeadUrl", s.users.get(aid).head, "lvl", fansLevel(s, aid, u.id), "qmd", qmd, "joinDays", 1 + (System.currentTimeMillis() - joined) / WalletApi.DAY,
                        "openLightUp", u.lightOff.contains(aid) ? 0 : 1, "ct", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(joined))));
            });
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/FansTeam/GetJoinLiveFansTeamList");
        srv.route(r -> {
            User u = r.user();
            if (r.s("content").isEmpty()) throw refuse("请填写反馈内容");
            s.feedbacks.add(o("userId", u.id, "typeId", r.i(0, "typeId"), "subjectId", r.i(0, "subjectId"), "content", r.s("content")));
            return null;
        }, "/broadcast/AddFeedback");
        srv.route(r -> "rtmp://push.example/live/" + Long.toHexString(s.random.nextLong()), "/broadcast/RefreshPushUrl");
        srv.route(r -> {
            JsonArray tags = new JsonArray();
            int i = 1;
            for (JsonElement c : s.arr("categories")) tags.add(o("contentCategoryId", i++, "contentCategoryName", str(c.getAsJsonObject(), "name"), "parentId", 0, "childs", new JsonArray()));
            return o("lableList", tags, "recentlyUseList", new JsonArray());
        }, "/broadcast/GetRoomConfig");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.goods.values()) {
                JsonObject c = MallApi.card(s, g);
                c.addProperty("isSelect", u.library.contains(integer(g, "id")));
                l.add(c);
            }
            return ok(MallApi.page(l, r.page(), r.pageSize(20)), l.size());
        }, "/broadcast/GetProductSims");
        srv.route(r -> {
            User u = r.user();
            List<Integer> ids = MallApi.ids(r, "goodids");
            if (ids.isEmpty()) throw refuse("请选择商品");
            for (int id : ids) if (s.goodsOf(id) != null) u.library.add(id);
            return info(true);
        }, "/broadcast/addAnchorGood");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            if (integer(rm, "anchorId") != u.id) throw refuse("不是你的直播间");
            JsonArray goods = rm.getAsJsonArray("goods");
            List<Integer> ids = MallApi.ids(r, "ids");
            if (ids.isEmpty()) throw refuse("请选择商品");
            if (!u.library.containsAll(ids)) throw refuse("商品不在选品库");
            for (int id : ids) if (!goods.toString().matches(".*\\b" + id + "\\b.*")) goods.add(id);
            return info(true);
        }, "/broadcast/addlibrary");
        srv.route(r -> {
            User u = r.user();
            JsonObject rm = room(s, r);
            if (integer(rm, "anchorId") != u.id) throw refuse("不是你的直播间");
            JsonArray goods = rm.getAsJsonArray("goods");
            List<Integer> ids = MallApi.ids(r, "id");
            for (int i = goods.size() - 1; i >= 0; i--) if (ids.contains(goods.get(i).getAsInt())) goods.remove(i);
            return info(true);
        }, "/broadcast/dellibrary");
        srv.route(r -> {
            User me = r.userOrNull();
            User w = s.users.get(r.i(0, "windowUserId"));
            if (w == null) w = r.user();
            String key = r.s("searchKeyWord");
            List<JsonObject> l = new ArrayList<>();
            for (Integer id : w.window) {
                JsonObject g = s.goodsOf(id);
                if (g == null || !MallApi.matches(g, key)) continue;
                JsonObject c = MallApi.card(s, g);
                c.addProperty("isCheck", false);
                c.addProperty("isShowCheckBox", false);
                l.add(c);
            }
            for (JsonObject c : l) c.addProperty("totalCount", l.size());
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/Newcomer/MineProductWindowListGet");
        srv.route(r -> {
            User u = r.user();
            int cid = r.i(0, "cid");
            String key = r.s("productName");
            List<JsonObject> gs = MallApi.find(s, g -> MallApi.inCategory(g, cid) && MallApi.matches(g, key));
            MallApi.sort(gs, r.i(0, "orderType") == 1 ? 2 : r.i(0, "orderType") == 2 ? 5 : 0, 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : gs) {
                JsonObject c = MallApi.card(s, g);
                c.addProperty("isAddMyWindow", u.window.contains(integer(g, "id")) ? 1 : 0);
                c.addProperty("showStatus", 1);
                c.addProperty("sort", 0);
                c.addProperty("createTime", Store.now());
                l.add(c);
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/Newcomer/ProductWindowListGet");
        srv.route(r -> {
            User u = r.user();
            List<Integer> ids = MallApi.ids(r, r.has("productIds") ? "productIds" : "ids");
            if (ids.isEmpty()) throw refuse("请选择商品");
            for (int id : ids) if (s.goodsOf(id) != null) u.window.add(id);
            return r.path.toLowerCase().contains("broadcast") ? info(true) : null;
        }, "/api/ProductOrder/Newcomer/SelectProductWindowAdd", "/broadcast/addShopWindow");
        srv.route(r -> {
            User u = r.user();
            List<Integer> ids = MallApi.ids(r, r.has("productIds") ? "productIds" : "id");
            if (ids.isEmpty()) throw refuse("请选择商品");
            u.window.removeAll(ids);
            return null;
        }, "/api/ProductOrder/Newcomer/ProductWindowUpdate", "/broadcast/delShopWindow", "/broadcast/EditShopWindow");
        srv.route(r -> raw(o("code", 0, "msg", "", "data", "im-" + r.user().id)), "/broadcast/getToken");
        srv.route(r -> {
            JsonObject rm = s.rooms.get(r.i(0, "roomId"));
            if (rm == null) throw refuse("直播间不存在");
            JsonArray others = new JsonArray();
            for (JsonObject x : s.rooms.values()) if (x != rm && integer(x, "live") == 1) {
                User a = anchor(s, x);
                others.add(o("id", integer(x, "id"), "name", str(x, "name"), "imgurl", str(x, "cover"), "chatid", str(x, "chatId"), "anchorUserId", a.id,
                        "anchorNickName", a.nick, "anchorHeadimg", a.head, "likesnum", integer(x, "praise")));
            }
            return o("roomInfo", o("roomId", integer(rm, "id"), "anchorUserId", integer(rm, "anchorId"), "liveNotice", "", "viewUserTotalNum",
                    rm.has("watchedBy") ? rm.getAsJsonArray("watchedBy").size() : 0), "liveBroadcastList", others);
        }, "/shortvideo/YouLikeByLiveFinish");
        // Both unified-order pages return one fixed HTML line instead of a payment form.
        srv.route(r -> raw("<html><body>web pay is not available here</body></html>"), "/AlipayUnifiedOrderPage.aspx", "/WeChatUnifiedOrderPage.aspx");
        srv.route(r -> o("count", 0), "/Home/UnreadMessageCount");
        shortVideos(srv);
    }

    // ---- short videos: collect, comments, report, search, fans and follow lists ----
    static final String[] REPORT_REASONS = {"色情低俗", "虚假广告", "侵权盗用", "其他"};

    static void shortVideos(ReplacementServer srv) {
        Store s = srv.store();
        srv.route(r -> {
            User u = r.user();
            JsonObject v = video(s, r);
            if (!v.has("collectedBy")) v.add("collectedBy", new JsonArray());
            JsonArray by = v.getAsJsonArray("collectedBy");
            for (int i = 0; i < by.size(); i++) if (by.get(i).getAsInt() == u.id) {
                by.remove(i);
                return info("1");
            }
            by.add(u.id);
            return info("2");
        }, "/shortvideo/AddTrendsLikes");
        srv.route(r -> {
            User u = r.user();
            return feed(s, r, v -> v.has("collectedBy") && v.getAsJsonArray("collectedBy").contains(new com.google.gson.JsonPrimitive(u.id)));
        }, "/shortvideo/GetUserlikeTrendsList");
        srv.route(r -> {
            User me = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.comments) if (integer(c, "trendsid") == integer(video(s, r), "id")) {
                JsonObject j = c.deepCopy();
                j.addProperty("likenum", j.getAsJsonArray("likedBy").size());
                j.addProperty("isLike", me != null && j.getAsJsonArray("likedBy").contains(new com.google.gson.JsonPrimitive(me.id)) ? 1 : 0);
                j.remove("likedBy");
                l.add(0, j);
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/shortvideo/GetComments");
        srv.route(r -> {
            User u = r.user();
            JsonObject v = video(s, r);
            if (r.s("commenttext").isEmpty()) throw refuse("评论不能为空");
            JsonObject c = o("commentId", s.newId(), "trendsid", integer(v, "id"), "userid", u.id, "replyid", r.i(0, "replyid"), "commenttext", r.s("commenttext"),
                    "nickname", u.nick, "headimg", u.head, "createtime", Store.now(), "likedBy", new JsonArray());
            s.comments.add(c);
            return o("commentId", integer(c, "commentId"), "commenttext", str(c, "commenttext"), "nickname", u.nick, "headimg", u.head, "createtime", str(c, "createtime"));
        }, "/shortvideo/AddUserComment");
        srv.route(r -> {
            User u = r.user();
            for (JsonObject c : s.comments) if (integer(c, "commentId") == r.i(0, "commentId")) {
                JsonArray by = c.getAsJsonArray("likedBy");
                com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(u.id);
                if (by.remove(me)) return info("1");
                by.add(me);
                return info("2");
            }
            throw refuse("评论不存在");
        }, "/shortvideo/AddUserCommentLikes");
        srv.route(r -> {
            int type = r.i(0, "reportSubjectTypeId");
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < REPORT_REASONS.length; i++) l.add(o("id", type * 10 + i + 1, "name", REPORT_REASONS[i], "children", new JsonArray()));
            return l;
        }, "/shortvideo/ReportReasonTypeTreeList");
        srv.route(r -> {
            User u = r.user();
            int type = r.i(0, "reportSubjectTypeId"), reason = r.i(0, "reportReasonTypeId");
            if (reason <= type * 10 || reason > type * 10 + REPORT_REASONS.length) throw refuse("请选择举报原因");
            s.reports.add(o("userId", u.id, "subjectId", r.i(0, "subjectId"), "reportSubjectTypeId", type, "reportReasonTypeId", reason,
                    "reasonDescribe", r.s("reasonDescribe"), "imageList", r.el("imageList")));
            return null;
        }, "/shortvideo/Report");
        srv.route(r -> {
            String key = r.s("keyword").trim();
            if (key.isEmpty()) throw refuse("请输入搜索内容");
            return feed(s, r, v -> str(v, "text").contains(key) || s.users.get(integer(v, "userId")).nick.contains(key));
        }, "/shortvideo/search");
        srv.route(r -> {
            User who = s.users.get(r.i(0, "userid"));
            if (who == null) throw refuse("用户不存在");
            List<JsonObject> l = new ArrayList<>();
            if (r.path.toLowerCase().contains("fans")) {
                for (User x : s.users.values()) if (x.follows.contains(who.id)) l.add(o("userid", x.id, "headimg", x.head, "nickname", x.nick, "createtime", x.followedAt.getOrDefault(who.id, "")));
            } else {
                for (Integer id : who.follows) l.add(o("userid", id, "headimg", s.users.get(id).head, "nickname", s.users.get(id).nick, "createtime", who.followedAt.getOrDefault(id, "")));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/broadcast/GetFansList", "/broadcast/GetUserFollowList");
        srv.route(r -> {
            if (r.i(0, "SubjectTypeId") == 10) {
                JsonObject v = s.videos.get(r.i(0, "SubjectId"));
                if (v == null) throw refuse("视频不存在");
                v.addProperty("share", integer(v, "share") + 1);
            } else if (r.i(0, "SubjectTypeId") == 20) {
                JsonObject rm = s.rooms.get(r.i(0, "SubjectId"));
                if (rm == null) throw refuse("直播间不存在");
                rm.addProperty("share", integer(rm, "share") + 1);
            }
            return ok(null);
        }, "/broadcast/addShareRecord");
    }

    /** The room's viewers ranked by the coins they gave in it (getCurUserList, and the refreshRank event). */
    static JsonObject audience(Store s, JsonObject rm, User me) {
        JsonArray rank = new JsonArray();
        JsonObject given = rm.has("given") ? rm.getAsJsonObject("given") : new JsonObject();
        List<Integer> ids = new ArrayList<>(s.roomViewers.getOrDefault(integer(rm, "id"), new HashSet<>()));
        ids.sort((x, y) -> integer(given, String.valueOf(y)) - integer(given, String.valueOf(x)));
        User a = anchor(s, rm);
        for (Integer id : ids) {
            User x = s.users.get(id);
            int level = fansLevel(s, a.id, x.id);
            rank.add(o("userId", x.id, "userNickName", x.nick, "userHeadimg", x.head, "coins", integer(given, String.valueOf(id)), "fansLevel", level, "fansMedalType", medalType(s, a.id, x),
                    "fansTeamName", level > 0 ? a.nick + "团" : "", "fansTags", new JsonArray()));
        }
        return o("rankList", rank, "forbidList", new JsonArray(), "meInfo", me == null ? null : o("userId", me.id, "userNickName", me.nick, "userHeadimg", me.head, "coins", integer(given, String.valueOf(me.id)), "fansTags", new JsonArray()));
    }

    /** The fans medal a user wears in the anchor's room: 100 none (not in the team), 200 lit, 300 switched off (grey). */
    static int medalType(Store s, int anchorId, User u) {
        return fansLevel(s, anchorId, u.id) == 0 ? 100 : u.lightOff.contains(anchorId) ? 300 : 200;
    }

    /** Whole years since a yyyy-MM-dd birthday (0: none given). */
    static int age(String birthday) {
        return birthday.isEmpty() ? 0 : java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.now()).getYears();
    }

    /** A fan's level in the anchor's fans team, from the intimacy earned (0: not in the team). */
    static int fansLevel(Store s, int anchorId, int userId) {
        return s.fansTeams.getOrDefault(anchorId, new HashSet<>()).contains(userId) ? 1 + s.fansQmd.getOrDefault(anchorId + ":" + userId, 0) / 100 : 0;
    }

    /** Fans tasks: title, subtitle, button, intimacy earned. */
    static final String[][] FANS_TASKS = {{"观看直播", "每日观看直播5分钟", "去观看", "5"}, {"送礼物", "给主播送任意礼物", "去送礼", "10"}, {"分享直播间", "分享直播间给好友", "去分享", "5"}};

    static final double BID_STEP = 1;

    /** The room that auctions this goods id. */
    static JsonObject auctionRoom(Store s, int goodsId) {
        for (JsonObject rm : s.rooms.values()) if (rm.has("auction") && rm.getAsJsonArray("auction").contains(new com.google.gson.JsonPrimitive(goodsId))) return rm;
        throw refuse("竞拍不存在");
    }

    /** The highest bid so far, or the starting price (half the goods price). */
    static double latestBid(Store s, JsonObject g) {
        double latest = num(g, "price") / 2;
        for (JsonObject b : s.bids) if (integer(b, "activityBidID") == integer(g, "id")) latest = Math.max(latest, Double.parseDouble(str(b, "bidPrice")));
        return latest;
    }

    /** Coin packets on offer: total coins, number of grabbers; the sender picks the minutes before it opens. */
    static final int[][] HB_CONFIGS = {{100, 5}, {500, 10}, {1000, 20}};

    static JsonObject packet(Store s, String subjectId) {
        for (JsonObject p : s.redPackets) if (str(p, "subjectId").equals(subjectId)) return p;
        throw refuse("红包不存在");
    }

    static boolean grabbed(JsonObject p, User u) {
        return p.getAsJsonArray("grabbedBy").contains(new com.google.gson.JsonPrimitive(u.id));
    }

    /** The room's lucky bag; its draw time is set when it is first asked for. */
    static JsonObject fortune(JsonObject rm) {
        if (!rm.has("fortune")) return null;
        JsonObject f = rm.getAsJsonObject("fortune");
        if (!f.has("endAt")) f.addProperty("endAt", System.currentTimeMillis() + integer(f, "seconds") * 1000L);
        if (!f.has("joined")) f.add("joined", new JsonArray());
        return f;
    }

    static Set<Integer> joined(JsonObject f) {
        Set<Integer> l = new HashSet<>();
        f.getAsJsonArray("joined").forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    static long secondsLeft(JsonObject f) {
        return Math.max(0, ((long) num(f, "endAt") - System.currentTimeMillis()) / 1000);
    }

    static JsonObject video(Store s, Req r) {
        JsonObject v = s.videos.get(r.i(0, "trendsid", "trendsId"));
        if (v == null || v.has("hidden")) throw refuse("视频不存在");
        return v;
    }

    static JsonObject anchorRoom(Store s, User u) {
        JsonObject rm = myRoom(s, u);
        if (rm == null) {
            int id = s.newId();
            rm = o("id", id, "anchorId", u.id, "chatId", "room" + id, "live", 0, "goods", new JsonArray(), "praise", 0, "name", "");
            s.rooms.put(id, rm);
        }
        return rm;
    }

    static JsonObject myRoom(Store s, User u) {
        for (JsonObject rm : s.rooms.values()) if (integer(rm, "anchorId") == u.id) return rm;
        return null;
    }

    static int unread(Store s, User u, int type) {
        int n = 0;
        for (JsonObject m : all(s)) if ((integer(m, "uid") == 0 || integer(m, "uid") == u.id) && integer(m, "typeId") == type && !read(m, u)) n++;
        return n;
    }

    static boolean read(JsonObject m, User u) {
        return m.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(String.valueOf(u.id)));
    }

    /** A message as the user reads it: its fields, and isRead for that user in place of the readers' list. */
    static JsonObject shown(JsonObject m, User u) {
        JsonObject x = m.deepCopy();
        x.remove("readBy");
        x.addProperty("isRead", read(m, u) ? 1 : 0);
        return x;
    }

    static List<JsonObject> all(Store s) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.arr("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("readBy")) m.add("readBy", new JsonArray());
            if (!m.has("addDate")) m.addProperty("addDate", Store.now());
            l.add(m);
        }
        return l;
    }

    /** Keeps the uploaded files; answers the URL under which the server serves them. */
    static String upload(Store s, Req r) {
        String url = "";
        for (java.util.Map.Entry<String, byte[]> f : r.files.entrySet()) {
            int id = s.newId();
            url = r.server.baseUrl() + "uploads/" + id;
            s.uploads.add(o("id", id, "name", f.getKey(), "size", f.getValue().length, "url", url));
            s.files.put(id, f.getValue());
        }
        return url;
    }
}
