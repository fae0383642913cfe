package com.telvitro.jingmai.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

/** Watching a live room from the viewer's side: enter, chat through the checks with another member, moderation. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        // The room's hearts float on forever; frames come only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("user_nick_name_live_room", "小鲸鱼");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
    }

    /** Room 1 (anchor 2, chat group room1) as the live list opens it, once the viewer has joined its chat. */
    LiveRoomTxActivity enter() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveRoomTxActivity.class);
        i.putExtra("roomId", "1");
        i.putExtra("roomCover", "https://img.example/r1.png");
        LiveRoomTxActivity room;
        // The server waits until the first frame has laid out the pager's three pages, as on a device replies come after it.
        synchronized (backend.server.store()) {
            room = Robolectric.buildActivity(LiveRoomTxActivity.class, i).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        try {
        await(() -> backend.server.store().imGroups.getOrDefault("room1", java.util.Map.of()).containsKey("1") && chat(room).size() >= 2);
        } catch (AssertionError e) {
            System.out.println("DBG " + backend.server.requests() + " " + backend.server.store().imGroups + " " + chat(room).size() + " pager " + ((android.view.ViewGroup) room.findViewById(R.id.vpKtvGroup)).getChildCount() + " h " + room.findViewById(R.id.vpKtvGroup).getHeight() + " " + room.getWindow().getDecorView().isAttachedToWindow());
            throw e;
        }
        return room;
    }

    /** TestServer.await with a frame on every turn: the room keeps asking for frames, and layout barriers hold posts until one comes. */
    static void await(java.util.function.BooleanSupplier condition) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    static List<ChatMessageBean> chat(LiveRoomTxActivity room) {
        RecyclerView list = room.mRoomContainer.findViewById(R.id.chatRecyclerview);
        return ((BaseQuickAdapter<ChatMessageBean, ?>) list.getAdapter()).getData();
    }

    static TextView text(LiveRoomTxActivity room, int id) {
        return room.mRoomContainer.findViewById(id);
    }

    /** Another member of the room's chat, as its own IM client would speak to the relay. */
    JsonObject im(String path, Object... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + "v2tim/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    void say(LiveRoomTxActivity room, String line) {
        room.mRoomContainer.findViewById(R.id.toChatEt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.messageEt)).setText(line);
        input.findViewById(R.id.send).performClick();
    }

    @Test
    public void enteringShowsTheAnchorCountsTheViewerAndJoinsTheChat() {
        LiveRoomTxActivity room = enter();
        assertEquals("美食主播", text(room, R.id.nickNameTv).getText().toString());
        await(() -> "1".equals(text(room, R.id.tv_num).getText().toString()));
        assertEquals(Set.of(1), backend.server.store().roomViewers.get(1));
        await(() -> backend.server.store().imMessages.toString().contains("inRoom"));
        assertEquals("1", backend.server.store().imMessages.get(0).get("sender").getAsString());
    }

    @Test
    public void chatLinePassesTheChecksShowsAndReachesAnotherMember() throws Exception {
        im("login", "userId", 3, "userSig", "sig-3");
        im("joinGroup", "userId", 3, "userSig", "sig-3", "groupId", "room1");
        LiveRoomTxActivity room = enter();
        int seq = backend.server.store().imMessages.size();
        say(room, "今天有什么优惠");
        await(() -> chat(room).stream().anyMatch(m -> "今天有什么优惠".equals(m.getMessage())));
        JsonObject got = im("poll", "userId", 3, "userSig", "sig-3", "seq", seq, "wait", 0);
        assertTrue(got.toString(), got.getAsJsonObject("data").get("messages").toString().contains("今天有什么优惠"));

        im("sendMessage", "userId", 3, "userSig", "sig-3", "groupId", "room1",
                "text", "{\"extrs\":\"chatMessage\",\"content\":\"主播好\",\"userInfo\":{\"userId\":\"3\",\"userName\":\"穿搭主播\",\"userAvatar\":\"\",\"extra\":\"fs|0\"}}");
        await(() -> chat(room).stream().anyMatch(m -> "主播好".equals(m.getMessage()) && "穿搭主播".equals(m.getName())));

        int sent = backend.server.store().imMessages.size();
        say(room, "加我买违禁品");
        await(() -> backend.server.requests().stream().filter(r -> r.endsWith("AuditText")).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容含有违规信息，发送失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.server.store().imMessages.size());
    }
}
