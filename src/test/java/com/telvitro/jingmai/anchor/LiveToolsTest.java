/*
 * Exercises what the anchor does from the broadcast screen: putting library goods up and down,
 * choosing goods into the library, the room intro and gift-wall settings, the viewer list and
 * cards, the fans team, and chat through the backend's IM relay. Each test logs in as user 1 in
 * @Before, seeds the Store, then opens or goes live through the GoLiveTest helpers; @After hands
 * teardown to GoLiveTest.close. Many steps depend on replies that come back through StreamModel's
 * base live data in arrival order, so tests record each reply's funcType and wait on it. Two tests
 * force an order of replies, one by delaying a request and one by holding the Store's monitor.
 */
package com.telvitro.jingmai.anchor;

import static com.telvitro.jingmai.anchor.GoLiveTest.goLive;
import static com.telvitro.jingmai.anchor.GoLiveTest.logInAs;
import static com.telvitro.jingmai.anchor.GoLiveTest.popup;
import static com.telvitro.jingmai.anchor.GoLiveTest.roomOf;
import static com.telvitro.jingmai.anchor.GoLiveTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamModel;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.ui.live.ui.stream.adapter.DeleteProductAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The anchor's tools while live: goods, product library, room intro and gift wall, viewers, fans team. */
@RunWith(RobolectricTestRunner.class)
public class LiveToolsTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * This test's Store, taken after login; all seeding and backend assertions go through it.
     */
    Store store;

    @Before
    public void logIn() {
        logInAs(backend, 1);
        store = backend.server.store();
    }

    @After
    public void closeAll() {
        GoLiveTest.close();
    }

    /**
     * On each poll, forces a measure and layout at 1080x4000 so the RecyclerView binds child
     * views, then checks the adapter holds exactly n items. Quick adapters are counted by their
     * data list, since their item count can include header, footer or empty views. Afterwards
     * getChildAt(i) reaches row i for rows that fit. n is returned unchanged.
     */
    static int rows(RecyclerView list, int n) {
        TestServer.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.Adapter<?> a = list.getAdapter();
            return (a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount()) == n;
        });
        return n;
    }

    /**
     * Idles first so a dialog posted by the last click is shown, then returns the newest dialog.
     */
    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void goodsGoUpAreExplainedAndComeDown() {
        // Two library goods, 101 and 102, neither of them up yet.
        store.users.get(1).library.add(101);
        store.users.get(1).library.add(102);
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        JsonObject room = roomOf(store, 1);
        // Replies reach the dialog through one live data in the order they come back: each step waits for its own,
        // starting after the go-live's own goods list has shown its count.
        TestServer.await(() -> "0".equals(((TextView) s.findViewById(R.id.goodsNum)).getText().toString()));
        List<String> replies = new ArrayList<>();
        // observeForever delivers the current value at once, so the list is cleared right after;
        // only replies from this point on are counted.
        new ViewModelProvider(s).get(StreamModel.class).getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        replies.clear();
        s.findViewById(R.id.redPkg).performClick();
        Dialog goods = dialog();
        TestServer.await(() -> replies.contains(ApiConstant.URL_GET_ANCHOR_GOODS));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) goods.findViewById(R.id.tab)).getChildAt(0);
        // The second tab holds the goods not yet up.
        tabs.getChildAt(1).performClick();
        RecyclerView unlisted = goods.findViewById(R.id.addRecyclerView);
        rows(unlisted, 2);
        // The badge counts the listed goods, not the rows of the unlisted tab.
        assertEquals("0", ((TextView) s.findViewById(R.id.goodsNum)).getText().toString());
        // Putting the first unlisted row up moves it off this tab, and the room's goods become
        // [101].
        unlisted.getChildAt(0).findViewById(R.id.operateTv).performClick();
        rows(unlisted, 1);
        assertEquals("[101]", room.get("goods").toString());
        // The badge follows the listed goods at once, on either tab.
        assertEquals("1", ((TextView) s.findViewById(R.id.goodsNum)).getText().toString());

        tabs.getChildAt(0).performClick();
        RecyclerView listed = goods.findViewById(R.id.delRecyclerView);
        rows(listed, 1);
        assertEquals("1", ((TextView) s.findViewById(R.id.goodsNum)).getText().toString());
        // Explaining sets the room's explain field to the goods id and sends flushShowWindow. The
        // row's isExplain becomes 1 only after the listed goods reload.
        listed.getChildAt(0).findViewById(R.id.explainTv).performClick();
        TestServer.await(() -> room.has("explain") && room.get("explain").getAsInt() == 101 && store.imMessages.toString().contains("flushShowWindow"));
        TestServer.await(() -> ((DeleteProductAdapter) listed.getAdapter()).getData().get(0).isExplain == 1);
        rows(listed, 1);
        // Taking the row down empties both the listed tab and the room's goods, and the badge
        // returns to 0.
        listed.getChildAt(0).findViewById(R.id.operateTv).performClick();
        rows(listed, 0);
        assertEquals("[]", room.get("goods").toString());
        assertEquals("0", ((TextView) s.findViewById(R.id.goodsNum)).getText().toString());
    }

    @Test
    public void onASlowNetworkTheBadgeFollowsTheListedGoodsAndTheLiveStillEnds() {
        store.users.get(1).library.add(101);
        store.users.get(1).library.add(102);
        store.users.get(1).library.add(103);
        // A slow network for the listed goods: their requests wait until let through.
        CountDownLatch slow = backend.holdBack(r -> r.url().encodedPath().endsWith("GetAnchorLibraries") && "1".equals(r.url().queryParameter("typeid")));
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        JsonObject room = roomOf(store, 1);
        // 103 is up from an earlier live.
        synchronized (store) {
            room.getAsJsonArray("goods").add(103);
        }
        List<String> replies = new ArrayList<>();
        new ViewModelProvider(s).get(StreamModel.class).getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        replies.clear();
        // 商品 → 未上架 before the listed goods have answered, and one goes up.
        s.findViewById(R.id.redPkg).performClick();
        Dialog goods = dialog();
        ((ViewGroup) ((ViewGroup) goods.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1).performClick();
        RecyclerView unlisted = goods.findViewById(R.id.addRecyclerView);
        rows(unlisted, 2);
        unlisted.getChildAt(0).findViewById(R.id.operateTv).performClick();
        rows(unlisted, 1);
        // New goods are appended after the 103 already up, giving [103,101].
        assertEquals("[103,101]", room.get("goods").toString());
        // The listed goods answer last, on the unlisted tab: the badge counts them, the tab keeps its own rows.
        slow.countDown();
        // Waits for the third goods-list reply since the clear, counting the one that was held
        // back.
        TestServer.await(() -> Collections.frequency(replies, ApiConstant.URL_GET_ANCHOR_GOODS) == 3);
        // A badge of 2 counts 103 and 101, while the unlisted tab keeps its single remaining row.
        assertEquals("2", ((TextView) s.findViewById(R.id.goodsNum)).getText().toString());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) unlisted.getAdapter()).getData().size());
        // Replies still reach the screen: 结束 → 确定 ends the live and closes it.
        s.findViewById(R.id.stopPush).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the stop still finishes the screen after the delayed replies.
        GoLiveTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestServer.await(s::isFinishing);
    }

    @Test
    public void chosenGoodsJoinTheLibrary() {
        // Opened but not started: goods can be chosen from the prepare layer.
        StreamTxActivity s = GoLiveTest.open();
        s.findViewById(R.id.chooseGoods).performClick();
        ChooseGoodsActivity choose = Robolectric.buildActivity(ChooseGoodsActivity.class, started(ChooseGoodsActivity.class)).setup().get();
        choose.findViewById(R.id.sureTv).performClick();
        // Confirming with nothing selected is refused with a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        rows(list, 12);
        // Rows 0 and 2 of the 12 seeded rows are chosen, and the library receives 101 and 103 in
        // that order.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        choose.findViewById(R.id.sureTv).performClick();
        TestServer.await(choose::isFinishing);
        assertEquals("[101, 103]", store.users.get(1).library.toString());
    }

    @Test
    public void aPullToRefreshStartsTheChoiceOver() {
        StreamTxActivity s = GoLiveTest.open();
        s.findViewById(R.id.chooseGoods).performClick();
        ChooseGoodsActivity choose = Robolectric.buildActivity(ChooseGoodsActivity.class, started(ChooseGoodsActivity.class)).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        rows(list, 12);
        list.getChildAt(0).performClick();
        // The first row's object before the refresh. A different object at index 0, with 12 rows
        // again, shows the list was reloaded.
        Object before = goods.getData().get(0);
        choose.onRefresh(choose.findViewById(R.id.refresh_layout));  // pulled down
        TestServer.await(() -> goods.getData().size() == 12 && goods.getData().get(0) != before);
        rows(list, 12);
        // The reloaded first row shows unselected, so a tap selects it.
        list.getChildAt(0).performClick();
        choose.findViewById(R.id.sureTv).performClick();
        TestServer.await(choose::isFinishing);
        // Only 101 ends up in the library, so the selection made before the refresh did not carry
        // over.
        assertEquals("[101]", store.users.get(1).library.toString());
    }

    @Test
    public void introIsSavedAndReopensAndGiftWallHides() {
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        List<String> replies = new ArrayList<>();
        new ViewModelProvider(s).get(StreamModel.class).getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        // Cleared so the wait below sees only the intro-save toast.
        ShadowToast.reset();
        s.findViewById(R.id.showMenu).performClick();
        GoLiveTest.tap(dialog().getWindow().getDecorView(), "直播间介绍");
        View intro = popup();
        ((EditText) intro.findViewById(R.id.et_present)).setText("每晚八点零食上新");
        ((Switch) intro.findViewById(R.id.sw_present)).setChecked(true);
        intro.findViewById(R.id.tv_sure).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Reopened after the saved config has come back, the popup shows what was saved.
        TestServer.await(() -> replies.contains(ApiConstant.URL_ROOM_CONFIG));
        s.findViewById(R.id.showMenu).performClick();
        GoLiveTest.tap(dialog().getWindow().getDecorView(), "直播间介绍");
        View again = popup();
        assertEquals("每晚八点零食上新", ((EditText) again.findViewById(R.id.et_present)).getText().toString());
        assertTrue(((Switch) again.findViewById(R.id.sw_present)).isChecked());

        s.findViewById(R.id.showMenu).performClick();
        dialog().findViewById(R.id.v_setting).performClick();
        ((Switch) popup().findViewById(R.id.sw_gift)).setChecked(false);
        assertEquals(View.INVISIBLE, s.findViewById(R.id.llgiftcontent).getVisibility());
    }

    @Test
    public void viewersListShowsWhoIsIn() {
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        // User 3 joins the room's viewers after going live, so the popup's own request picks them
        // up.
        store.roomViewers.get(roomOf(store, 1).get("id").getAsInt()).add(3);
        s.findViewById(R.id.v_room_user).performClick();
        TestServer.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView viewers = popup().findViewById(R.id.recyclerView);
        rows(viewers, 1);
        // The first viewer avatar shows once someone is in the room.
        assertTrue(s.findViewById(R.id.iv_room_user1).isShown());
        // A viewer's row opens that viewer's card.
        viewers.getChildAt(0).performClick();
        // The card popup opens after the list popup, so popup() now returns the card.
        TestServer.await(() -> popup().findViewById(R.id.tv_userName) != null);
        assertEquals(store.users.get(3).nick, ((TextView) popup().findViewById(R.id.tv_userName)).getText().toString());
    }

    @Test
    public void fansTeamMembersAndRename() {
        // Two members: user 2 with intimacy 230 joined two days ago, and user 3 joined now.
        store.fansTeams.computeIfAbsent(1, k -> new java.util.LinkedHashSet<>()).add(2);
        store.fansQmd.put("1:2", 230);
        // Two days before now: 2 * 24 * 3600 * 1000 = 172,800,000 ms.
        store.fansJoined.put("1:2", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        store.fansTeams.get(1).add(3);  // joined today; has switched the badge off
        store.fansJoined.put("1:3", System.currentTimeMillis());
        store.users.get(3).lightOff.add(1);
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        s.findViewById(R.id.fansTeamImg).performClick();
        Dialog members = dialog();
        RecyclerView list = members.findViewById(R.id.recycleView);
        rows(list, 2);
        // Only user 3, who joined today, counts as new.
        TestServer.await(() -> "今日新入团1人".equals(((TextView) members.findViewById(R.id.newMemberTv)).getText().toString()));
        // the member's own level and intimacy; a switched-off badge greys its row
        assertEquals("3", ((TextView) list.getChildAt(0).findViewById(R.id.levelTv)).getText().toString());
        assertEquals("230", ((TextView) list.getChildAt(0).findViewById(R.id.intimacyTv)).getText().toString());
        // states in row order: 100 for user 2 and 1 for user 3, whose badge is switched off.
        assertEquals(List.of(100, 1), ((com.telvitro.jingmai.ui.live.ui.live.adapter.FansTeamMemberAdapter) list.getAdapter()).getData().stream().map(m -> m.states).collect(java.util.stream.Collectors.toList()));
        // Editing the name goes through a first dialog; its sure button opens the name editor.
        members.findViewById(R.id.editTeamNameTv).performClick();
        dialog().findViewById(R.id.sureTv).performClick();
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.fansNameEt)).setText("鲸团");
        edit.findViewById(R.id.sureTv).performClick();
        TestServer.await(() -> "已提交待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The new name is held for review in teamNameReview, not applied at once.
        assertEquals("鲸团", store.users.get(1).teamNameReview);
    }

    @Test
    public void aTeamNameConfirmedBeforeTheTeamLookupAnswersAsksToRetry() {
        // The store is held, so the team lookup of the opening screen has no answer yet.
        synchronized (store) {
            // The screen is built and destroyed inside the block, so the Store stays held for the
            // whole check.
            org.robolectric.android.controller.ActivityController<StreamActivity> c = Robolectric.buildActivity(StreamActivity.class).setup();
            c.get().findViewById(R.id.fansTeamImg).performClick();
            Dialog edit = dialog();
            ((EditText) edit.findViewById(R.id.fansNameEt)).setText("鲸团");
            edit.findViewById(R.id.sureTv).performClick();
            assertEquals("请稍后重试", ShadowToast.getTextOfLatestToast());
            c.pause().stop().destroy();
        }
    }

    /** A viewer's IM client: joins the room's chat group and sends one line through the relay. */
    static void viewerSays(TestServer backend, int user, String chatId, String text) throws Exception {
        // Relay form fields: the user id, a sig made of "sig-" plus the id, and the room's chat
        // group id.
        String sig = "userId=" + user + "&userSig=sig-" + user + "&groupId=" + chatId;
        im(backend, "joinGroup", sig);
        // The app's chat JSON built by concatenation; text goes in as-is, so it must be plain text
        // without quotes.
        String json = "{\"extrs\":\"chatMessage\",\"content\":\"" + text + "\",\"userInfo\":{\"userId\":\"" + user
                + "\",\"userName\":\"" + backend.server.store().users.get(user).nick + "\",\"userAvatar\":\"\",\"extra\":\"\"}}";
        im(backend, "sendMessage", sig + "&text=" + java.net.URLEncoder.encode(json, "UTF-8"));
    }

    /**
     * Posts a URL-encoded form to the backend's v2tim path. The test fails unless the response
     * body contains a zero code.
     */
    static void im(TestServer backend, String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.server.baseUrl() + "v2tim/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":0"));
    }

    /**
     * The chat list's data; goLive waits until it holds its two system lines.
     */
    static java.util.List<?> chat(StreamTxActivity s) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) s.findViewById(R.id.chatRecyclerview)).getAdapter()).getData();
    }

    @Test
    public void anchorChatsWithTheRoom() throws Exception {
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        String chatId = roomOf(store, 1).get("chatId").getAsString();
        viewerSays(backend, 2, chatId, "主播好");
        // The viewer's line is the third, after the two system lines.
        TestServer.await(() -> chat(s).size() == 3);
        assertEquals("主播好", ((com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean) chat(s).get(2)).getMessage());

        s.findViewById(R.id.toChatEt).performClick();
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.messageEt)).setText("欢迎欢迎");
        input.findViewById(R.id.send).performClick();
        // The anchor's own line is the fourth entry.
        TestServer.await(() -> chat(s).size() == 4);
        // The line goes out, and shows, under the anchor's name.
        String sent = store.imMessages.get(store.imMessages.size() - 1).toString();
        assertTrue(sent, sent.contains("欢迎欢迎") && sent.contains("小鲸鱼"));
        RecyclerView list = s.findViewById(R.id.chatRecyclerview);
        rows(list, 4);
        String shown = ((TextView) list.getChildAt(3).findViewById(R.id.chat_tv)).getText().toString();
        // The row text ends with the anchor's nickname, a colon and the message.
        assertTrue(shown, shown.endsWith("小鲸鱼: 欢迎欢迎"));
    }

    @Test
    public void aViewerLineWithoutAnExtraStillShows() throws Exception {
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        String sig = "userId=2&userSig=sig-2&groupId=" + roomOf(store, 1).get("chatId").getAsString();
        im(backend, "joinGroup", sig);
        // Same body as viewerSays, except userInfo has no extra field.
        String json = "{\"extrs\":\"chatMessage\",\"content\":\"主播好\",\"userInfo\":{\"userId\":\"2\",\"userName\":\"" + store.users.get(2).nick + "\",\"userAvatar\":\"\"}}";
        im(backend, "sendMessage", sig + "&text=" + java.net.URLEncoder.encode(json, "UTF-8"));
        RecyclerView list = s.findViewById(R.id.chatRecyclerview);
        rows(list, 3);
        assertTrue(((TextView) list.getChildAt(2).findViewById(R.id.chat_tv)).getText().toString().endsWith("主播好"));
    }

    @Test
    public void viewerCardFollowsAndMutes() throws Exception {
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        JsonObject room = roomOf(store, 1);
        viewerSays(backend, 2, room.get("chatId").getAsString(), "看看零食");
        RecyclerView list = s.findViewById(R.id.chatRecyclerview);
        rows(list, 3);
        // Tapping the viewer's chat line opens that viewer's card popup.
        list.getChildAt(2).performClick();
        TestServer.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View card = popup();
        card.findViewById(R.id.tv_follow).performClick();
        TestServer.await(() -> store.users.get(1).follows.contains(2));
        card.findViewById(R.id.iv_more).performClick();
        // The item under the card's more menu ends with user 2 in the room's forbidden list.
        popup().findViewById(R.id.tv_chat).performClick();
        TestServer.await(() -> room.has("forbidden") && room.get("forbidden").toString().contains("2"));
    }
}
