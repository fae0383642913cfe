package com.telvitro.jingmai.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.ChatApi;
import com.telvitro.jingmai.server.PusherServer;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.ui.acy.PlatformNewsActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageSystemActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MessageFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.message.AddFriendActivity;
import com.telvitro.jingmai.ui.message.ChatMessageBean;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.ui.message.ChatPusherSystemActivity;
import com.telvitro.jingmai.ui.message.PlatformContactsActivity;
import com.telvitro.jingmai.ui.message.PrivateChatActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The message tab, service conversations, notices, platform news, private and platform-service chat, contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public TestServer backend = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private String other;

    @Before
    public void signIn() {
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        other = backend.server.store().newToken(2);
    }

    /** The other user's side, from another device. */
    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + other);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private int threadFromTheOtherUser(String text) throws Exception {
        int id = call("GET", "api/contacts/1/thread", null).get("id").getAsInt();
        call("POST", "api/threads/" + id + "/messages", "{\"message\":\"" + text + "\",\"type\":\"text\"}");
        return id;
    }

    private static void tapRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        rv.getChildAt(position).performClick();
    }

    private Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) intent = shadowOf(app).getNextStartedActivity();
        return intent;
    }

    @Test
    public void theMessageTabCountsUnreadAndOpensAThread() throws Exception {
        threadFromTheOtherUser("在吗");
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class, new Intent(app, ShortVideoActivity.class).putExtra("from", "Message")).setup().get();
        MessageFragment[] tab = new MessageFragment[1];
        TestServer.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) tab[0] = (MessageFragment) f;
            return tab[0] != null && tab[0].getView() != null && "消息(3)".contentEquals(((TextView) tab[0].getView().findViewById(R.id.titleTv)).getText());
        });
        RecyclerView rows = tab[0].getView().findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());
        tapRow(rows, 2);
        assertEquals(3, started(MessageSystemActivity.class).getIntExtra("type", 0));
        tapRow(rows, 4);
        assertEquals("2", started(PrivateChatActivity.class).getStringExtra("toId"));
    }

    @Test
    public void aPrivateChatReadsSendsAndReceives() throws Exception {
        int id = threadFromTheOtherUser("在吗");
        ActivityController<PrivateChatActivity> screen = Robolectric.buildActivity(PrivateChatActivity.class, new Intent(app, PrivateChatActivity.class)
                .putExtra("name", "美食主播").putExtra("ava", "").putExtra("toId", "2")).setup();
        PrivateChatActivity a = screen.get();
        Robolectric.buildService(PusherWsService.class).create();
        List<ChatMessageBean> shown = ((BaseQuickAdapter<ChatMessageBean, ?>) ((RecyclerView) a.findViewById(R.id.chatRv)).getAdapter()).getData();
        TestServer.await(() -> shown.size() == 1 && PusherServer.shared().subscribers("private-threads-" + id) > 0);
        assertEquals("在吗", shown.get(0).content);
        assertTrue(backend.server.store().messages.get(0).get("read").getAsBoolean());

        ((EditText) a.findViewById(R.id.inputMsg)).setText("你好");
        a.findViewById(R.id.face).performClick();
        tapRow(a.findViewById(R.id.faceRv), 0);
        a.findViewById(R.id.send).performClick();
        TestServer.await(() -> shown.size() == 2);
        assertEquals(1, backend.server.store().messages.get(1).get("from").getAsInt());
        assertEquals("你好face[smile]", backend.server.store().messages.get(1).get("body").getAsString());
        call("POST", "api/threads/" + id + "/messages", "{\"message\":\"好的\",\"type\":\"text\"}");
        TestServer.await(() -> shown.size() == 3);
        assertEquals("好的", shown.get(2).content);
        ChatApi.revoke(backend.server, backend.server.store().messages.get(2).get("id").getAsInt());
        TestServer.await(() -> shown.get(2).ifRollback);
        screen.pause().stop().destroy();
    }

    @Test
    public void theServiceListOpensTheShopsChat() throws Exception {
        other = backend.server.store().newToken(1);
        int id = call("GET", "api/shops/1/userKefu", null).get("id").getAsInt();
        ChatApi.reply(backend.server, id, "欢迎光临", "text");
        MessageKefuActivity a = Robolectric.buildActivity(MessageKefuActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        tapRow(rows, 0);
        Intent chat = started(ChatPusherActivity.class);
        assertEquals("优选美食店", chat.getStringExtra("groupname"));
        assertEquals(1, chat.getIntExtra("shopId", 0));
    }

    @Test
    public void walletNoticesListTheUsersWalletMessages() {
        backend.server.store().seed.getAsJsonArray("messages").add(JsonParser.parseString("{\"id\":3,\"uid\":1,\"typeId\":3,\"title\":\"钱包消息\",\"content\":\"余额支付 ¥12.00\"}"));
        MessageSystemActivity a = Robolectric.buildActivity(MessageSystemActivity.class, new Intent(app, MessageSystemActivity.class)
                .putExtra("type", 3).putExtra("title", "钱包消息")).setup().get();
        // autoRefresh() ran in onCreate, before the layout was attached: it posts its start 400 ms on, then animates the header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
        TestServer.await(() -> rows.getData().size() == 2);
        assertEquals("钱包消息", ((TextView) a.findViewById(R.id.commonTitleTitle)).getText().toString());
        assertEquals(3, rows.getItemViewType(0));
    }

    @Test
    public void platformNewsMarksAMessageRead() {
        PlatformNewsActivity a = Robolectric.buildActivity(PlatformNewsActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.newsRv);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 0);
        TestServer.await(() -> backend.server.store().seed.getAsJsonArray("messages").get(0).getAsJsonObject().getAsJsonArray("readBy").size() == 1);
    }

    @Test
    public void thePlatformServiceGetsWhatIsSent() {
        ActivityController<ChatPusherSystemActivity> screen = Robolectric.buildActivity(ChatPusherSystemActivity.class).setup();
        ChatPusherSystemActivity a = screen.get();
        TestServer.await(() -> backend.server.requests().stream().anyMatch(r -> r.endsWith("/messages")));
        ((EditText) a.findViewById(R.id.inputMsg)).setText("怎么开发票");
        a.findViewById(R.id.send).performClick();
        TestServer.await(() -> !backend.server.store().messages.isEmpty());
        assertEquals(0, backend.server.store().chats.get(0).get("shopId").getAsInt());
        assertEquals("怎么开发票", backend.server.store().messages.get(0).get("body").getAsString());
        screen.pause().stop().destroy();
    }

    @Test
    public void contactsFindAUserAndSendAFriendApplication() {
        PlatformContactsActivity contacts = Robolectric.buildActivity(PlatformContactsActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.contactsRv);
        tapRow(list, 0);
        list.findViewById(R.id.addFriends).performClick();
        AddFriendActivity a = Robolectric.buildActivity(AddFriendActivity.class, started(AddFriendActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.searchEt)).setText("13899999999");
        a.findViewById(R.id.searchTv).performClick();
        TestServer.await(() -> "未找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.searchEt)).setText("13800000002");
        a.findViewById(R.id.searchTv).performClick();
        TextView name = a.findViewById(R.id.nameTv);
        TestServer.await(() -> "美食主播".contentEquals(name.getText()));
        a.findViewById(R.id.addTv).performClick();
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.sureTv).performClick();
        TestServer.await(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.server.store().friendApplies.get(0).get("to").getAsInt());
    }
}
