// Replacement backend for tests and runs: the relay behind the Tencent IM stand-in (stubs/android/com/tencent/imsdk/v2):
// IM login by user sig, room groups and their members, group text messages fetched by long poll, and room events posted by the server.
package com.telvitro.jingmai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telvitro.jingmai.server.ReplacementServer.ApiError;
import com.telvitro.jingmai.server.ReplacementServer.Req;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.Store.str;

public final class ImApi {

    /** Tencent IM codes the app reads: a bad user sig, a send to a group one is not in, a send while muted. */
    static final int SIG_INVALID = 70001, NOT_MEMBER = 10007, MUTED = 10017;

    private ImApi() {
    }

    /** The user sig that broadcast/GetImUserSign hands out and login checks. */
    static String sig(Object userId) {
        return "sig-" + userId;
    }

    /**
     * Posts a room event to every member of the group, as the server: the text is the app's
     * TxMessageBean JSON {extrs, content} without userInfo. Call it from a handler (the store is locked there).
     */
    public static void post(Store s, String groupId, String extrs, String content) {
        relay(s, groupId, "", ReplacementServer.GSON.toJson(o("extrs", extrs, "content", content)));
    }

    /** A group message goes to the members of the group when it is sent (one removed right after, as a kicked viewer, still gets it). */
    static void relay(Store s, String groupId, String sender, String text) {
        s.imMessages.add(o("seq", s.imMessages.size() + 1, "groupId", groupId, "sender", sender, "text", text, "to", group(s, groupId).keySet()));
        s.notifyAll();
    }

    /** The caller's IM user id, checked against its sig. */
    static String imUser(Req r) {
        String id = r.s("userId");
        if (id.isEmpty() || !sig(id).equals(r.s("userSig"))) throw new ApiError(SIG_INVALID, "userSig is invalid");
        return id;
    }

    static Map<String, Integer> group(Store s, String groupId) {
        return s.imGroups.computeIfAbsent(groupId, k -> new LinkedHashMap<>());
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();
        srv.route(r -> o("userId", imUser(r), "seq", s.imMessages.size()), "/v2tim/login");
        srv.route(r -> {
            String id = imUser(r);
            s.imGroups.values().forEach(m -> m.remove(id));
            return null;
        }, "/v2tim/logout");
        srv.route(r -> {
            String id = imUser(r);
            if (listed(roomOf(s, r.s("groupId")), "banned", id)) throw new ApiError(NOT_MEMBER, "您已被踢出房间");
            group(s, r.s("groupId")).putIfAbsent(id, s.imMessages.size());
            return null;
        }, "/v2tim/joinGroup");
        srv.route(r -> {
            group(s, r.s("groupId")).remove(imUser(r));
            return null;
        }, "/v2tim/quitGroup");
        srv.route(r -> {
            String id = imUser(r), groupId = r.s("groupId");
            if (!group(s, groupId).containsKey(id)) throw new ApiError(NOT_MEMBER, "not a group member");
            if (listed(roomOf(s, groupId), "forbidden", id)) throw new ApiError(MUTED, "您已被禁言");
            relay(s, groupId, id, r.s("text"));
            return o("seq", s.imMessages.size());
        }, "/v2tim/sendMessage");
        // Long poll: the messages after `seq` sent to the caller, not its own; waits up to `wait` ms for one.
        srv.route(r -> {
            String id = imUser(r);
            long end = System.currentTimeMillis() + Math.min(r.i(0, "wait"), 5000);
            while (true) {
                JsonArray l = new JsonArray();
                for (int i = Math.max(0, r.i(0, "seq")); i < s.imMessages.size(); i++) {
                    JsonObject m = s.imMessages.get(i);
                    if (m.getAsJsonArray("to").contains(new JsonPrimitive(id)) && !id.equals(str(m, "sender"))) l.add(m);
                }
                long left = end - System.currentTimeMillis();
                if (l.size() > 0 || left <= 0) return o("seq", s.imMessages.size(), "messages", l);
                s.wait(left);
            }
        }, "/v2tim/poll");
    }

    /** Whether the IM user is on one of the room's lists (LiveApi.in); guests' device ids never are. */
    static boolean listed(JsonObject rm, String list, String id) {
        try {
            return rm != null && LiveApi.in(rm, list, Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The live room whose chat group this is, or null. */
    static JsonObject roomOf(Store s, String groupId) {
        for (JsonObject rm : s.rooms.values()) if (str(rm, "chatId").equals(groupId)) return rm;
        return null;
    }
}
