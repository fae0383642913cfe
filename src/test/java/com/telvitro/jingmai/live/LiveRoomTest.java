/*
 * Drives LiveRoomTxActivity as viewer user 1 against the TestServer backend, while other users act
 * through two helpers. im posts forms to the server's v2tim endpoints as another chat member
 * would, and as makes REST calls carrying another user's bearer token. enter() builds the room
 * while holding the store's monitor, idles one frame, then waits until the viewer has joined the
 * room1 group, sees its first chat lines and has sent the entry message. Because the choreographer
 * is paused, the local await moves the clock 16 ms on every poll so frames and layout-gated posts
 * can run. Outcomes are read from the room's views, toasts, the latest popup window, and the
 * store's maps of rooms, viewers, groups and messages.
 */
package com.telvitro.jingmai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomOverActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

/** Watching a live room from the viewer's side: enter, chat through the checks with another member, moderation, the explained goods, the anchor's pause. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        // The room's hearts float on forever; frames come only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Set before any room is built: the nick is the name that the ranking's own row is
        // expected to show.
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("user_nick_name_live_room", "小鲸鱼");
        // A token for user 1, so the room's requests are made as the viewer.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
    }

    private ActivityController<LiveRoomTxActivity> entered;

    /** The room closes at the end, as the viewer leaving it: it stops listening to the IM stand-in (one for all tests), which would hand a later test's room events to it too. */
    @After
    public void leave() {
        // Pause, stop, then destroy, in the order a leaving viewer goes through them.
        if (entered != null) entered.pause().stop().destroy();
    }

    /** Room 1 (anchor 2, chat group room1) as the live list opens it, once the viewer has joined its chat and announced the entry. */
    LiveRoomTxActivity enter() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveRoomTxActivity.class);
        i.putExtra("roomId", "1");
        // The same id and cover that a tap on the live list's first row carries.
        i.putExtra("roomCover", "https://img.example/r1.png");
        LiveRoomTxActivity room;
        // The server waits until the first frame has laid out the pager's three pages, as on a device replies come after it.
        synchronized (backend.server.store()) {
            entered = Robolectric.buildActivity(LiveRoomTxActivity.class, i).setup();
            room = entered.get();
            // One 20 ms idle runs the first frame before the monitor is released, so it comes
            // before any reply.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Ready means three things: the room1 group holds member "1", the chat shows at least two
        // lines, and user 1 has sent a message containing inRoom.
        await(() -> backend.server.store().imGroups.getOrDefault("room1", java.util.Map.of()).containsKey("1") && chat(room).size() >= 2
                && backend.server.store().imMessages.stream().anyMatch(m -> "1".equals(m.get("sender").getAsString()) && m.toString().contains("inRoom")));
        return room;
    }

    /** TestServer.await with a frame on every turn: the room keeps asking for frames, and layout barriers hold posts until one comes. */
    static void await(java.util.function.BooleanSupplier condition) {
        TestServer.await(() -> {
            // About one frame of clock per poll; without it the paused choreographer would never
            // run layout, and posts behind layout barriers would not run either.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    static List<ChatMessageBean> chat(LiveRoomTxActivity room) {
        // Looked up under mRoomContainer, where the room's chat and controls are found.
        RecyclerView list = room.mRoomContainer.findViewById(R.id.chatRecyclerview);
        return ((BaseQuickAdapter<ChatMessageBean, ?>) list.getAdapter()).getData();
    }

    static TextView text(LiveRoomTxActivity room, int id) {
        return room.mRoomContainer.findViewById(id);
    }

    /** Another member of the room's chat, as its own IM client would speak to the relay. */
    JsonObject im(String path, Object... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // Arguments alternate key and value, so an odd count throws on kv[i + 1]. Only the values
        // are URL-encoded, in UTF-8; for ("userId", 3, "userSig", "sig-3") the body is
        // userId=3&userSig=sig-3.
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + "v2tim/" + path).openConnection();
        // Writing a body turns the request into a POST.
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing reply fails the test instead of
        // returning JSON.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A request of another signed-in user (GET with a query, or a JSON POST when a body is given). */
    JsonObject as(int user, String pathAndQuery, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + pathAndQuery).openConnection();
        // A fresh token is minted for the given user on every call, so any user id in the store
        // can be used.
        c.setRequestProperty("Authorization", "Bearer " + backend.server.store().newToken(user));
        // With no body the request stays a GET, and the query travels in pathAndQuery.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** User n in room 1's chat through its own IM client. */
    void member(int n) throws Exception {
        // Login comes first, then the join into room1 with the same id and sig.
        im("login", "userId", n, "userSig", "sig-" + n);
        im("joinGroup", "userId", n, "userSig", "sig-" + n, "groupId", "room1");
    }

    JsonObject send(int n, String extrs, String content) throws Exception {
        // The message JSON is built by concatenation, so extrs and content must not hold quotes or
        // backslashes. The sender's name comes from the store, which is why other members appear
        // under their nicks. The extra field is the one the medal test checks for "fs|2".
        return im("sendMessage", "userId", n, "userSig", "sig-" + n, "groupId", "room1", "text", "{\"extrs\":\"" + extrs + "\",\"content\":\"" + content
                + "\",\"userInfo\":{\"userId\":\"" + n + "\",\"userName\":\"" + backend.server.store().users.get(n).nick + "\",\"userAvatar\":\"\",\"extra\":\"fs|0\"}}");
    }

    static View popup() {
        // Throws if no popup has been shown yet, so callers first wait for getLatestPopupWindow to
        // be non-null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    void say(LiveRoomTxActivity room, String line) {
        // Tapping the chat field opens the input dialog; the latest dialog is assumed to be that
        // one.
        room.mRoomContainer.findViewById(R.id.toChatEt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.messageEt)).setText(line);
        input.findViewById(R.id.send).performClick();
    }

    @Test
    public void enteringShowsTheAnchorCountsTheViewerAndJoinsTheChat() {
        LiveRoomTxActivity room = enter();
        assertEquals("美食主播", text(room, R.id.nickNameTv).getText().toString());
        // The viewer count reaches 1 once the server has recorded the entry.
        await(() -> "1".equals(text(room, R.id.tv_num).getText().toString()));
        // Room 1's viewers are exactly user 1.
        assertEquals(Set.of(1), backend.server.store().roomViewers.get(1));
        await(() -> backend.server.store().imMessages.toString().contains("inRoom"));
        // The entry announcement is the first message the store received, and user 1 sent it.
        assertEquals("1", backend.server.store().imMessages.get(0).get("sender").getAsString());
    }

    @Test
    public void chatLinePassesTheChecksShowsAndReachesAnotherMember() throws Exception {
        // User 3 joins the chat before the room opens, so the viewer's lines are delivered to it
        // too.
        member(3);
        LiveRoomTxActivity room = enter();
        // Messages already stored are skipped: polling from this sequence returns only what comes
        // later.
        int seq = backend.server.store().imMessages.size();
        say(room, "今天有什么优惠");
        await(() -> chat(room).stream().anyMatch(m -> "今天有什么优惠".equals(m.getMessage())));
        // A wait of 0 makes the poll return at once with whatever is already stored.
        JsonObject got = im("poll", "userId", 3, "userSig", "sig-3", "seq", seq, "wait", 0);
        assertTrue(got.toString(), got.getAsJsonObject("data").get("messages").toString().contains("今天有什么优惠"));

        send(3, "chatMessage", "主播好");
        // A line from user 3 shows in the chat under user 3's nick.
        await(() -> chat(room).stream().anyMatch(m -> "主播好".equals(m.getMessage()) && "穿搭主播".equals(m.getName())));

        int sent = backend.server.store().imMessages.size();
        say(room, "加我买违禁品");
        // The blocked line fails with a toast, and the store's message count is unchanged, so
        // nothing reached the chat group.
        await(() -> "内容含有违规信息，发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, backend.server.store().imMessages.size());
    }

    @Test
    public void aFansMemberWhoComesBackWearsTheMedalOnHisChatLines() {
        // User 1 joins anchor 2's fans team, and an intimacy of 130 is stored under the key "2:1"
        // (anchor, then fan).
        backend.server.store().fansTeams.computeIfAbsent(2, k -> new java.util.HashSet<>()).add(1);
        backend.server.store().fansQmd.put("2:1", 130);
        LiveRoomTxActivity room = enter();
        say(room, "我又来了");
        await(() -> backend.server.store().imMessages.toString().contains("我又来了"));
        // Every stored copy of the line has to carry fs|2, not just one of them.
        assertTrue(backend.server.store().imMessages.stream().filter(m -> m.toString().contains("我又来了")).allMatch(m -> m.toString().contains("fs|2")));
    }

    @Test
    public void swipingSettlesOnTheNeighbourRoom() {
        LiveRoomTxActivity room = enter();
        // The room learns its neighbour (room 2) from the server before the swipe.
        await(() -> AppConstant.bottomRoomId == 2);
        ((ViewPager) room.findViewById(R.id.vpKtvGroup)).setCurrentItem(2, false);
        // Settling on the next page closes this room and starts room 2 with its own cover.
        await(room::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomTxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("roomId"));
        assertEquals("https://img.example/r2.png", next.getStringExtra("roomCover"));
    }

    @Test
    public void likeCountsOnTheServerAndReachesTheRoom() throws Exception {
        // User 2 joins the chat only so it can poll below.
        member(2);
        LiveRoomTxActivity room = enter();
        room.mRoomContainer.findViewById(R.id.bottom_red_heart).performClick();
        // After one tap the label shows 121, the same value the server now stores as the room's
        // praise.
        await(() -> "点赞数121".equals(text(room, R.id.roomLikeNum).getText().toString()));
        assertEquals(121, backend.server.store().rooms.get(1).get("praise").getAsInt());
        // Polling from sequence 0 returns every stored message, including the praise-count update
        // sent to the room.
        assertTrue(im("poll", "userId", 2, "userSig", "sig-2", "seq", 0, "wait", 0).toString().contains("praiseCountByRoom"));
    }

    @Test
    public void followingTheAnchorHidesTheButtonAndTellsTheRoom() {
        LiveRoomTxActivity room = enter();
        View follow = room.mRoomContainer.findViewById(R.id.addFav);
        await(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        // The follow hides the button and also sends an addFav message into the chat.
        await(() -> follow.getVisibility() == View.GONE && backend.server.store().imMessages.toString().contains("addFav"));
        assertTrue(backend.server.store().users.get(1).follows.contains(2));
        // Once following, the fans-team entry is shown in the button's place.
        assertEquals(View.VISIBLE, room.mRoomContainer.findViewById(R.id.fansTeamImg).getVisibility());
    }

    @Test
    public void adminMutesAndKicksAViewerFromTheUserCard() throws Exception {
        member(3);
        // User 3 is registered as a viewer of room 1, so the moderation below has someone to act
        // on.
        as(3, "broadcast/addRoomUser?roomid=1&chatId=room1", null);
        LiveRoomTxActivity room = enter();
        // Anchor 2 makes user 1 an assistant, and the room shows the admin toast once it is told.
        as(2, "broadcast/assister/add", "{\"uid\":1,\"chatId\":\"room1\"}");
        await(() -> "您已被设置为管理员".equals(ShadowToast.getTextOfLatestToast()));
        send(3, "chatMessage", "有优惠券吗");
        RecyclerView list = room.mRoomContainer.findViewById(R.id.chatRecyclerview);
        // Waiting until the list has as many rows as data makes sure the last row, user 3's line,
        // exists.
        await(() -> chat(room).stream().anyMatch(m -> "有优惠券吗".equals(m.getMessage())) && list.getChildCount() == chat(room).size());
        // Tapping a chat line opens that member's user card, here user 3's.
        list.getChildAt(chat(room).size() - 1).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && popup().findViewById(R.id.v_more) != null);
        assertEquals("穿搭主播", ((TextView) popup().findViewById(R.id.tv_name)).getText().toString());
        popup().findViewById(R.id.v_more).performClick();
        await(() -> popup().findViewById(R.id.tv_chat) != null);
        // Muting adds user 3 to the room's forbidden list on the server.
        popup().findViewById(R.id.tv_chat).performClick();
        await(() -> backend.server.store().rooms.get(1).toString().contains("\"forbidden\":[3]"));
        // The server now rejects user 3's send with code 10017.
        assertEquals(10017, send(3, "chatMessage", "还在吗").get("code").getAsInt());

        list.getChildAt(chat(room).size() - 1).performClick();
        // On the second card the mute entry is gone, since user 3 is already muted.
        await(() -> popup().findViewById(R.id.v_more) != null && popup().findViewById(R.id.tv_chat) == null);
        popup().findViewById(R.id.v_more).performClick();
        await(() -> popup().findViewById(R.id.tv_out) != null);
        // Messages from here on are the ones user 3's poll has to show.
        int seq = backend.server.store().imMessages.size();
        popup().findViewById(R.id.tv_out).performClick();
        // The kick removes user 3 from room 1's viewers.
        await(() -> !backend.server.store().roomViewers.get(1).contains(3));
        // The kicked member's own client is told (its room then closes, as aKickedViewerIsToldAndLeavesTheRoom shows).
        assertTrue(im("poll", "userId", 3, "userSig", "sig-3", "seq", seq, "wait", 0).toString().contains("kickOut"));
    }

    @Test
    public void aKickedViewerIsToldAndLeavesTheRoom() throws Exception {
        LiveRoomTxActivity room = enter();
        // Anchor 2 bans user 1 from room 1, and the viewer's room shows the kick toast and closes.
        as(2, "broadcast/UserBan", "{\"roomId\":\"1\",\"chatId\":\"room1\",\"forbid\":\"true\",\"userid\":\"1\",\"anchorid\":\"2\",\"reason\":\"\"}");
        await(() -> "您已被踢出房间".equals(ShadowToast.getTextOfLatestToast()) && room.isFinishing());
    }

    @Test
    public void aMutedViewerCannotOpenTheChatInput() throws Exception {
        LiveRoomTxActivity room = enter();
        // Anchor 2 mutes user 1, which reaches the room as a toast.
        as(2, "broadcast/UserForbidOrRelieve", "{\"roomId\":\"1\",\"chatId\":\"room1\",\"forbid\":\"true\",\"userid\":\"1\",\"anchorid\":\"2\",\"reason\":\"\"}");
        await(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        Dialog before = ShadowDialog.getLatestDialog();
        room.mRoomContainer.findViewById(R.id.toChatEt).performClick();
        // No new dialog: the latest dialog is still the one from before the tap.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The server also rejects a send from user 1 with code 10017.
        assertEquals(10017, im("sendMessage", "userId", 1, "userSig", "sig-1", "groupId", "room1", "text", "{}").get("code").getAsInt());
    }

    @Test
    public void aViewersOwnKickOrEndOfLiveIsIgnored() throws Exception {
        member(3);
        LiveRoomTxActivity room = enter();
        // A kick and an end-of-live sent by an ordinary member, user 3, not by the anchor.
        send(3, "kickOut", "1");
        send(3, "closeHost", "closeHost");
        send(3, "chatMessage", "还在吗");
        // The later chat line is the point by which the two earlier messages should have been
        // received.
        await(() -> chat(room).stream().anyMatch(m -> "还在吗".equals(m.getMessage())));
        assertFalse(room.isFinishing());
    }

    @Test
    public void audienceRankingListsTheViewersByWhatTheyGave() throws Exception {
        // User 3 is a fan of anchor 2 with intimacy 130, and joins the room.
        backend.server.store().fansTeams.computeIfAbsent(2, k -> new java.util.HashSet<>()).add(3);
        backend.server.store().fansQmd.put("2:3", 130);
        as(3, "broadcast/addRoomUser?roomid=1&chatId=room1", null);
        // Gift 2 from user 3 puts it on the ranking, shown with 10 as its value below.
        as(3, "broadcast/sendanchorGift?giftid=2&num=1&roomid=1&anchorUserid=2", null);
        LiveRoomTxActivity room = enter();
        // A second viewer avatar shows once the room has both viewers.
        await(() -> room.mRoomContainer.findViewById(R.id.iv_room_user2).getVisibility() == View.VISIBLE);
        room.mRoomContainer.findViewById(R.id.v_room_user).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && popup().findViewById(R.id.v_bottom) != null);
        RecyclerView ranked = popup().findViewById(R.id.recyclerView);
        assertEquals(2, ranked.getAdapter().getItemCount());
        // Exact width and an at-most height let the list lay out all its rows, so position 0 has a
        // view holder.
        ranked.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ranked.layout(0, 0, 1080, ranked.getMeasuredHeight());
        View first = ranked.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("穿搭主播", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10", ((TextView) first.findViewById(R.id.tv_coins)).getText().toString());
        // the fan's badge: the level its intimacy earned in the anchor's fans team
        assertEquals("2", ((TextView) first.findViewById(R.id.levelTv)).getText().toString());
        assertEquals("美食主播团", ((TextView) first.findViewById(R.id.teamNameTv)).getText().toString());
        // The viewer's own row: what this viewer gave in the room (nothing yet), not the coin balance.
        View me = popup().findViewById(R.id.v_bottom);
        assertEquals("小鲸鱼", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        // The viewer's own row shows 0 because user 1 has given nothing in this room.
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_coins)).getText().toString());
    }

    @Test
    public void aRoomThatIsNoLongerLiveSaysSoAndCloses() {
        // Room 3 is not live; the activity is stored in entered so @After still closes it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveRoomTxActivity.class).putExtra("roomId", "3");
        entered = Robolectric.buildActivity(LiveRoomTxActivity.class, i).setup();
        // The room reports it is not live and finishes by itself.
        await(() -> "该主播暂未开播请刷新后再试".equals(ShadowToast.getTextOfLatestToast()) && entered.get().isFinishing());
    }

    @Test
    public void goodsBeingExplainedShowTheirCardToAViewerWhoEnters() {
        // An explained product is set on the room before entry, so the card has to come from the
        // room's data rather than a chat message.
        backend.server.store().rooms.get(1).addProperty("explain", 102);
        LiveRoomTxActivity room = enter();
        await(() -> room.mRoomContainer.findViewById(R.id.goodsWindowRl).getVisibility() == View.VISIBLE);
        // The card shows product 102's price with two decimals.
        assertEquals("39.00", text(room, R.id.goodsPrice).getText().toString());
    }

    @Test
    public void sharingGoesToTheShareStandInWhichReportsNotAvailable() {
        LiveRoomTxActivity room = enter();
        room.mRoomContainer.findViewById(R.id.iv_more).performClick();
        await(() -> popup().findViewById(R.id.shareRoom) != null);
        // Sharing goes through the room's more menu; the share entry appears once the popup is
        // shown.
        popup().findViewById(R.id.shareRoom).performClick();
        await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // The share count stays 0, or is absent, since the share failed.
        assertEquals(0, backend.server.store().rooms.get(1).has("share") ? backend.server.store().rooms.get(1).get("share").getAsInt() : 0);
    }

    @Test
    public void anExplainSentOverImShowsTheGoodsCardWhoseBuyOpensTheGoods() throws Exception {
        member(2);
        LiveRoomTxActivity room = enter();
        // The anchor records product 102 on the server first, then sends the chat message that
        // tells the room to show it.
        as(2, "broadcast/addProductExplain?productid=102&roomid=1&chatid=room1", null);
        send(2, "ExplainProduct", "ExplainProduct");
        View card = room.mRoomContainer.findViewById(R.id.goodsWindowRl);
        await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("39.00", text(room, R.id.goodsPrice).getText().toString());
        // The card's buy button opens the goods details for product 102.
        room.mRoomContainer.findViewById(R.id.bugNow).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("intent_goods_id"));
    }

    @Test
    public void theAnchorsPauseCoversTheVideoUntilResumed() throws Exception {
        member(2);
        LiveRoomTxActivity room = enter();
        String paused = "主播暂时离开，马上回来";
        // A pause message covers the video with the notice; a resume removes it.
        send(2, "streamPause", "streamPause");
        await(() -> shown(room.mRoomContainer, paused));
        send(2, "streamResume", "streamResume");
        await(() -> !shown(room.mRoomContainer, paused));
    }

    /** Whether a text view under root with this text is shown (it and every parent up to root visible). */
    static boolean shown(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops there; INVISIBLE counts as
        // not shown.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        // Depth-first through every child, returning on the first match.
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            if (shown(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theAnchorEndingTheLiveOpensTheRoomOverPage() throws Exception {
        member(2);
        LiveRoomTxActivity room = enter();
        // The anchor ending the live closes the room and opens the room-over page for the same
        // room.
        send(2, "closeHost", "closeHost");
        await(room::isFinishing);
        Intent over = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomOverActivity.class.getName(), over.getComponent().getClassName());
        // The room id is passed as an int extra here, unlike the string extra the room itself was
        // opened with.
        assertEquals(1, over.getIntExtra("roomId", 0));
        LiveRoomOverActivity page = Robolectric.buildActivity(LiveRoomOverActivity.class, over).setup().get();
        RecyclerView others = page.findViewById(R.id.recyclerView);
        // The page lists one other room and shows the anchor and the one viewer who watched.
        await(() -> others.getAdapter().getItemCount() == 1);
        assertEquals("美食主播", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1人看过", ((TextView) page.findViewById(R.id.tv_viewUserTotalNum)).getText().toString());
    }
}
