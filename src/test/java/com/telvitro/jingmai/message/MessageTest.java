/*
 * Covers the message side of the app against the TestServer backend. Before each test, user 1 is
 * signed in and a token is kept for user 2. call plays another account from outside the app,
 * sending HTTP requests with that token, so the threads and messages the app shows come from a
 * second user. ChatApi plays the shop or platform side. Screens are built through Robolectric, and
 * their lists are laid out by hand before rows are tapped. Navigation is read back from the
 * Intents the app started. Tests that expect pushes create the Pusher service and wait for a
 * subscriber on the expected channel before anything is sent.
 */
package com.telvitro.jingmai.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvitro.jingmai.ui.acy.LogisticsActivity;
import com.telvitro.jingmai.ui.acy.PlatformNewsActivity;
import com.telvitro.jingmai.ui.acy.WebViewActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageSystemActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MessageFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.message.AddFriendActivity;
import com.telvitro.jingmai.ui.message.ChatActivity;
import com.telvitro.jingmai.ui.message.ChatMessageBean;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.ui.message.ChatPusherSystemActivity;
import com.telvitro.jingmai.ui.message.PlatformContactsActivity;
import com.telvitro.jingmai.ui.message.PrivateChatActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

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

/** The message tab, service conversations, notices, platform news, private and platform-service chat, contacts, WeChat share callback, the live room's service entry. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The Robolectric application, whose shadow records each Intent started during the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The Bearer token used by call: user 2's by default, and user 1's in the test that reassigns
     * it.
     */
    private String other;

    @Before
    public void signIn() {
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        other = backend.server.store().newToken(2);
    }

    /** The other user's side, from another device. */
    private JsonObject call(String method, String path, String body) throws Exception {
        // Paths are appended to baseUrl as given, without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + other);
        // A body is written only when one is given; GET calls pass null and send none.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole response is read as UTF-8 and parsed as a JSON object; HttpURLConnection
        // throws on an error status here, so a failed call fails the test.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private int threadFromTheOtherUser(String text) throws Exception {
        // User 2 gets the thread with contact 1 and posts the text into it, which leaves user 1
        // one unread message from another account.
        int id = call("GET", "api/contacts/1/thread", null).get("id").getAsInt();
        call("POST", "api/threads/" + id + "/messages", "{\"message\":\"" + text + "\",\"type\":\"text\"}");
        return id;
    }

    private static void tapRow(RecyclerView rv, int position) {
        // Lays the list out at 480×4000 so that RecyclerView creates child views; without a
        // layout, getChildAt has nothing to return. position counts laid-out children, which match
        // adapter positions only while every row up to it fits in the height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        rv.getChildAt(position).performClick();
    }

    private Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) intent = shadowOf(app).getNextStartedActivity();
        return intent;
    }

    /** The home screen opened on the message tab, once the tab's title shows the unread count given. */
    private static View messageTab(String title) {
        // The from extra opens the home screen directly on the message tab.
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class).putExtra("from", "Message")).setup().get();
        MessageFragment[] tab = new MessageFragment[1];
        // The fragment may attach after setup, so the fragment manager is scanned on every poll,
        // and the wait ends only when the title text equals the expected count.
        TestServer.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) tab[0] = (MessageFragment) f;
            return tab[0] != null && tab[0].getView() != null && title.contentEquals(((TextView) tab[0].getView().findViewById(R.id.titleTv)).getText());
        });
        return tab[0].getView();
    }

    private static View withText(View root, String text) {
        // A match must be a visible TextView with exactly this text; hidden copies are passed
        // over.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        // Children are searched depth-first in order, and the first match is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void theMessageTabCountsUnreadAndOpensAThread() throws Exception {
        threadFromTheOtherUser("在吗");
        // The tab counts two unread items without the new thread, as the next test shows, and the
        // new message brings this to 3.
        View tab = messageTab("消息(3)");
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        // The list has five rows: row 2 opens the notice screen of type 3, and row 4 is the
        // private thread with user 2.
        assertEquals(5, rows.getAdapter().getItemCount());
        tapRow(rows, 2);
        assertEquals(3, started(MessageSystemActivity.class).getIntExtra("type", 0));
        tapRow(rows, 4);
        assertEquals("2", started(PrivateChatActivity.class).getStringExtra("toId"));
    }

    @Test
    public void theTabsEntriesOpenLogisticsNewsAndContacts() {
        View tab = messageTab("消息(2)");
        withText(tab, "物流通知").performClick();
        assertEquals(LogisticsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        withText(tab, "平台公告").performClick();
        assertEquals(PlatformNewsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        withText(tab, "通讯录").performClick();
        assertEquals(PlatformContactsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabCountsWhatArrivesOnTheUsersOwnChannel() throws Exception {
        int id = threadFromTheOtherUser("在吗");
        View tab = messageTab("消息(3)");
        Robolectric.buildService(PusherWsService.class).create();
        // The tab listens on the user's own channel; the new message is sent only after that
        // channel has a subscriber, so the push cannot be missed.
        TestServer.await(() -> PusherServer.shared().subscribers("private-tenantUsers-1") > 0);
        call("POST", "api/threads/" + id + "/messages", "{\"message\":\"还在吗\",\"type\":\"text\"}");
        TextView title = tab.findViewById(R.id.titleTv);
        // The count goes from 3 to 4 when the pushed message arrives.
        TestServer.await(() -> "消息(4)".contentEquals(title.getText()));
    }

    /** The private chat with 美食主播, once it shows the thread's first message and listens for more. */
    private ActivityController<PrivateChatActivity> openThePrivateChat(int id) {
        ActivityController<PrivateChatActivity> screen = Robolectric.buildActivity(PrivateChatActivity.class, new Intent(app, PrivateChatActivity.class)
                .putExtra("name", "美食主播").putExtra("ava", "").putExtra("toId", "2")).setup();
        Robolectric.buildService(PusherWsService.class).create();
        // Waits both for the thread's first message and for a subscriber on the thread's channel,
        // so later pushes reach the screen.
        TestServer.await(() -> shown(screen.get()).size() == 1 && PusherServer.shared().subscribers("private-threads-" + id) > 0);
        return screen;
    }

    private static List<ChatMessageBean> shown(PrivateChatActivity a) {
        // The adapter's live data list, so sizes read later include rows added since.
        return ((BaseQuickAdapter<ChatMessageBean, ?>) ((RecyclerView) a.findViewById(R.id.chatRv)).getAdapter()).getData();
    }

    @Test
    public void aPrivateChatReadsSendsAndReceives() throws Exception {
        int id = threadFromTheOtherUser("在吗");
        ActivityController<PrivateChatActivity> screen = openThePrivateChat(id);
        PrivateChatActivity a = screen.get();
        List<ChatMessageBean> shown = shown(a);
        assertEquals("在吗", shown.get(0).content);
        // Opening the thread marks the other user's message as read on the server.
        assertTrue(backend.server.store().messages.get(0).get("read").getAsBoolean());

        ((EditText) a.findViewById(R.id.inputMsg)).setText("你好");
        // The face panel's first entry adds a face tag after the typed text, which gives the body
        // 你好face[smile].
        a.findViewById(R.id.face).performClick();
        tapRow(a.findViewById(R.id.faceRv), 0);
        a.findViewById(R.id.send).performClick();
        TestServer.await(() -> shown.size() == 2);
        // The message is stored as sent from user 1, the signed-in user.
        assertEquals(1, backend.server.store().messages.get(1).get("from").getAsInt());
        assertEquals("你好face[smile]", backend.server.store().messages.get(1).get("body").getAsString());
        // User 2's reply arrives through the thread channel as the third row.
        call("POST", "api/threads/" + id + "/messages", "{\"message\":\"好的\",\"type\":\"text\"}");
        TestServer.await(() -> shown.size() == 3);
        assertEquals("好的", shown.get(2).content);
        // The reply is the third stored message, and it is revoked from the server side.
        ChatApi.revoke(backend.server, backend.server.store().messages.get(2).get("id").getAsInt());
        TestServer.await(() -> shown.get(2).ifRollback);
        screen.pause().stop().destroy();
    }

    @Test
    public void twoPrivateMessagesSentQuicklyShowInTheOrderSent() throws Exception {
        int id = threadFromTheOtherUser("在吗");
        ActivityController<PrivateChatActivity> screen = openThePrivateChat(id);
        PrivateChatActivity a = screen.get();
        List<ChatMessageBean> shown = shown(a);
        // The second message goes out before the first one's reply has come back.
        ((EditText) a.findViewById(R.id.inputMsg)).setText("你好");
        a.findViewById(R.id.send).performClick();
        ((EditText) a.findViewById(R.id.inputMsg)).setText("今晚几点开播");
        a.findViewById(R.id.send).performClick();
        // Three rows: the message loaded on opening, then both sent messages in order.
        TestServer.await(() -> shown.size() == 3);
        assertEquals("你好", shown.get(1).content);
        assertEquals("今晚几点开播", shown.get(2).content);
        screen.pause().stop().destroy();
    }

    @Test
    public void theServiceListOpensTheShopsChat() throws Exception {
        // call now uses user 1's own token, to open user 1's service conversation with shop 1
        // before the screen does.
        other = backend.server.store().newToken(1);
        int id = call("GET", "api/shops/1/userKefu", null).get("id").getAsInt();
        // A shop reply gives the conversation something for the service list to show.
        ChatApi.reply(backend.server, id, "欢迎光临", "text");
        MessageKefuActivity a = Robolectric.buildActivity(MessageKefuActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        tapRow(rows, 0);
        // The row opens the shop chat with the shop's name and shop id 1.
        Intent chat = started(ChatPusherActivity.class);
        assertEquals("优选美食店", chat.getStringExtra("groupname"));
        assertEquals(1, chat.getIntExtra("shopId", 0));
    }

    @Test
    public void walletNoticesShowTheirTextsAndClearTheBadge() {
        // A second wallet notice, of type 3, is added to the seed before any screen loads it.
        backend.server.store().seed.getAsJsonArray("messages").add(JsonParser.parseString("{\"id\":3,\"uid\":1,\"typeId\":3,\"title\":\"支付通知\",\"subTitle\":\"余额支付\",\"content\":\"订单支付 ¥12.00\"}"));
        // The seeded two plus this one make 3 unread before the wallet list is opened.
        messageTab("消息(3)");
        MessageSystemActivity a = Robolectric.buildActivity(MessageSystemActivity.class, new Intent(app, MessageSystemActivity.class)
                .putExtra("type", 3).putExtra("title", "钱包消息")).setup().get();
        // autoRefresh() ran in onCreate, before the layout was attached: it posts its start 400 ms on, then animates the header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Two wallet rows: the seeded notice and the one added above.
        TestServer.await(() -> rows.getData().size() == 2);
        assertEquals("钱包消息", ((TextView) a.findViewById(R.id.commonTitleTitle)).getText().toString());
        // Laid out at 1080×1920 so that both rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("钱包消息", ((TextView) first.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("余额变动", ((TextView) first.findViewById(R.id.subTitleTv)).getText().toString());
        assertEquals("提现已到账", ((TextView) first.findViewById(R.id.contentTv)).getText().toString());
        // The second row is the notice added above, showing its own title and content.
        assertEquals("支付通知", ((TextView) second.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("订单支付 ¥12.00", ((TextView) second.findViewById(R.id.contentTv)).getText().toString());
        // The added notice carries no time field, yet its time text still begins with a yyyy-MM-dd
        // date.
        assertTrue(((TextView) second.findViewById(R.id.noticeTimeTv)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
        // Listed, the wallet notices are read: the tab counts only the system notice.
        messageTab("消息(1)");
    }

    @Test
    public void platformNewsOpensAMessageAndRemembersItRead() {
        PlatformNewsActivity a = Robolectric.buildActivity(PlatformNewsActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.newsRv);
        // Two news rows; the first opens a web page with the notice's title and content as extras.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        tapRow(rows, 0);
        Intent page = started(WebViewActivity.class);
        assertEquals("平台公告", page.getStringExtra("title"));
        assertEquals("新人专区上线啦", page.getStringExtra("content"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("平台公告", ((TextView) web.findViewById(R.id.commonTitleTitle)).getText().toString());
        // The read is reported to the server once the page has been opened.
        TestServer.await(() -> backend.server.requests().contains("POST /system/Home/ReadSystemMessage"));

        PlatformNewsActivity again = Robolectric.buildActivity(PlatformNewsActivity.class).setup().get();
        RecyclerView reopened = again.findViewById(R.id.newsRv);
        TestServer.await(() -> reopened.getAdapter().getItemCount() == 2);
        reopened.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reopened.layout(0, 0, 1080, 1920);
        // After reopening, the opened row's badge is empty while the untouched second row still
        // shows 未读.
        assertEquals("", ((TextView) reopened.getChildAt(0).findViewById(R.id.image)).getText().toString());
        assertEquals("未读", ((TextView) reopened.getChildAt(1).findViewById(R.id.image)).getText().toString());
    }

    @Test
    public void aWeChatShareIsRecorded() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // onResp is called directly with a success response, as the share SDK would call it on
        // return.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        a.onResp(shared);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The share is recorded on the backend for user 1.
        TestServer.await(() -> backend.server.store().shareRecords.size() == 1);
        assertEquals(1, backend.server.store().shareRecords.get(0).get("userId").getAsInt());
    }

    @Test
    public void theLiveRoomsServiceOpensTheAnchorsShopElseThePlatform() {
        // With a seller code and shop id 1, the live room's service entry forwards to the shop
        // chat.
        Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("logIds", "").putExtra("seller_code", "S1001")
                .putExtra("groupname", "美食主播").putExtra("shopId", 1)).setup();
        Intent shop = started(ChatPusherActivity.class);
        assertEquals(1, shop.getIntExtra("shopId", 0));
        assertEquals("美食主播", shop.getStringExtra("groupname"));
        // Building that chat creates a conversation with shop 1; the wait is for the first request
        // to a messages endpoint.
        ActivityController<ChatPusherActivity> chat = Robolectric.buildActivity(ChatPusherActivity.class, shop).setup();
        TestServer.await(() -> backend.server.requests().stream().anyMatch(r -> r.endsWith("/messages")));
        assertEquals(1, backend.server.store().chats.get(0).get("shopId").getAsInt());
        chat.pause().stop().destroy();

        // With no seller code and shop 0, the entry opens the platform service screen instead.
        Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("logIds", "").putExtra("seller_code", "")
                .putExtra("groupname", "美食主播").putExtra("shopId", 0)).setup();
        assertEquals(ChatPusherSystemActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePlatformServiceGetsWhatIsSent() {
        ActivityController<ChatPusherSystemActivity> screen = Robolectric.buildActivity(ChatPusherSystemActivity.class).setup();
        ChatPusherSystemActivity a = screen.get();
        // Waits until the screen has requested the conversation's messages, so its chat exists
        // before the send.
        TestServer.await(() -> backend.server.requests().stream().anyMatch(r -> r.endsWith("/messages")));
        ((EditText) a.findViewById(R.id.inputMsg)).setText("怎么开发票");
        a.findViewById(R.id.send).performClick();
        TestServer.await(() -> !backend.server.store().messages.isEmpty());
        // The platform's conversation is stored with shop id 0.
        assertEquals(0, backend.server.store().chats.get(0).get("shopId").getAsInt());
        assertEquals("怎么开发票", backend.server.store().messages.get(0).get("body").getAsString());
        screen.pause().stop().destroy();
    }

    @Test
    public void contactsFindAUserAndSendAFriendApplication() {
        PlatformContactsActivity contacts = Robolectric.buildActivity(PlatformContactsActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.contactsRv);
        // The first contact row is tapped, which also lays out the list so the add-friends control
        // can be found inside it.
        tapRow(list, 0);
        list.findViewById(R.id.addFriends).performClick();
        AddFriendActivity a = Robolectric.buildActivity(AddFriendActivity.class, started(AddFriendActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.searchEt)).setText("13899999999");
        a.findViewById(R.id.searchTv).performClick();
        // An unknown number shows only a toast and no user.
        TestServer.await(() -> "未找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.searchEt)).setText("13800000002");
        a.findViewById(R.id.searchTv).performClick();
        TextView name = a.findViewById(R.id.nameTv);
        // The second number resolves to user 2, whose name is shown.
        TestServer.await(() -> "美食主播".contentEquals(name.getText()));
        a.findViewById(R.id.addTv).performClick();
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.sureTv).performClick();
        TestServer.await(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The stored application is addressed to user 2.
        assertEquals(2, backend.server.store().friendApplies.get(0).get("to").getAsInt());
    }
}
