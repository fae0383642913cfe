/*
 * Drives the live room screen under Robolectric against a local TestServer whose Store holds
 * users, coins, goods, red packets, bids and IM messages, and checks both the screen and the Store
 * after each action. Before each test, user 1 is signed in through preferences. Every test then
 * calls enter(), which waits until the viewer is in the room's IM group and the room's info,
 * windmill and coin-packet requests are logged. Taps are followed by await(), which runs the
 * paused main looper in 16 ms steps between checks. field() reads popups and dialogs kept in the
 * activity's private fields, and leave() destroys the room afterwards.
 */
package com.telvitro.jingmai.liveshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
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

import java.time.Duration;
import java.util.Map;

/** Commerce and events in a live room, from the viewer's side: goods, gifts, coins, red packets, lucky bag, fans team, auction, windmill. */
@RunWith(RobolectricTestRunner.class)
public class LiveCommerceTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets a new
     * TestServer object.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Tests change it directly to set balances, fans teams and bids, and read it back to check
     * what the server did.
     */
    private Store store;

    @Before
    public void logIn() {
        // The room's hearts float on forever; frames come only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        // JUnit applies rules around @Before methods, so backend.server is already running here.
        store = backend.server.store();
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("user_nick_name_live_room", "小鲸鱼");
        // The token is issued by the Store for user 1, the same user whose coins, bids and packets
        // the tests inspect.
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
    }

    /**
     * Stays null if enter() was never reached or setup threw, which is why leave() checks it.
     */
    private ActivityController<LiveRoomTxActivity> entered;

    /** The room closes at the end, as the viewer leaving it: it stops listening to the IM stand-in (one for all tests), which would hand a later test's room events to it too. */
    @After
    public void leave() {
        // Runs the lifecycle down in order from the resumed state that setup() left.
        if (entered != null) entered.pause().stop().destroy();
    }

    /** A room as the live list opens it, once the viewer has joined its chat. */
    private LiveRoomTxActivity enter(int roomId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveRoomTxActivity.class)
                .putExtra("roomId", String.valueOf(roomId)).putExtra("roomCover", "https://img.example/r" + roomId + ".png");
        LiveRoomTxActivity room;
        // Setup and the first 20 ms of main-looper work run while holding the Store's monitor, so
        // other code that locks the same Store waits until this is done.
        synchronized (store) {
            entered = Robolectric.buildActivity(LiveRoomTxActivity.class, i).setup();
            room = entered.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Entered means user "1" is a member of group "room" + roomId (e.g. "room2") and all three
        // GETs are in the request log; getOrDefault with an empty map covers a group that does not
        // exist yet.
        await(() -> store.imGroups.getOrDefault("room" + roomId, Map.of()).containsKey("1") && requested("GET /broadcast/GetRoomCustomInfo")
                && requested("GET /api/UserActivity/LiveWindmillGet") && requested("GET /LiveActivity/getCoinRedPacketList"));
        return room;
    }

    /**
     * Each poll first runs 16 ms of main-looper time, about one frame. This lets posted work and
     * the paused choreographer's frames move on between checks.
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /**
     * Exact match against a log entry of the form "METHOD /path", e.g. "GET
     * /broadcast/sendanchorGift".
     */
    private boolean requested(String request) {
        return backend.server.requests().contains(request);
    }

    private static void tap(LiveRoomTxActivity room, int id) {
        // Searches under mRoomContainer, where the room's overlay buttons live; an id not found
        // there gives null and the click throws NullPointerException.
        room.mRoomContainer.findViewById(id).performClick();
    }

    /** Lays a list out so its rows exist, then taps row n. */
    private static void tapRow(RecyclerView list, int n) {
        // With no measure and layout pass, the RecyclerView has created no view holders and
        // findViewHolderForAdapterPosition returns null; 1080x1920 exact is a phone-sized screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException if row n does not fit among the rows laid out in 1920 px.
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    private static int rows(RecyclerView list) {
        // Gives 0 while no adapter is set, so await can poll a list before its data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view under root whose text is exactly this. */
    private static View withText(View root, String text) {
        // Depth-first in child order, returning the first match; the whole text must be equal, not
        // a substring, and hidden views are searched too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static Object field(Object o, String name) {
        // Walks from the runtime class up through its superclasses, so a field declared in a base
        // class is found as well; the first class that declares the name wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // No class in the chain declares the name.
        throw new AssertionError("no field " + name);
    }

    private static Intent started(Class<?> screen) {
        // Takes the next recorded activity start off the application's queue, so a second call
        // sees the start after it; with none queued it returns null and getComponent throws.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void roomGoodsOpenTheGoodsPageForTheRoom() {
        LiveRoomTxActivity room = enter(1);
        // The redPkg button brings up the goods list as the newest dialog.
        tap(room, R.id.redPkg);
        Dialog goods = ShadowDialog.getLatestDialog();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Waits for all three rows to load before checking the header's count.
        await(() -> rows(list) == 3);
        assertEquals("全部宝贝 3", ((TextView) goods.findViewById(R.id.countTv)).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Clicks the buyNow button inside row 1, not the row itself. The Store logs productId 102,
        // and the detail page gets that id as a String along with activity id 1024 and channel
        // "zb2".
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buyNow).performClick();
        await(() -> !store.buyClicks.isEmpty());
        assertEquals(102, store.buyClicks.get(0).get("productId").getAsInt());
        Intent detail = started(GoodsDetailsActivity.class);
        assertEquals("102", detail.getStringExtra("intent_goods_id"));
        assertEquals(1024, detail.getIntExtra("intent_activity_id", 0));
        assertEquals("zb2", detail.getStringExtra("channel"));
    }

    private PopupWindow giftPop(LiveRoomTxActivity room) {
        tap(room, R.id.pointRoom);
        // The field starts null until the first tap builds the popup, so each poll reads it again
        // rather than holding a reference.
        await(() -> field(room, "giftPopWindow") != null && ((PopupWindow) field(room, "giftPopWindow")).isShowing());
        return (PopupWindow) field(room, "giftPopWindow");
    }

    @Test
    public void aGiftCostsTheSenderCoinsAndRanksThem() {
        LiveRoomTxActivity room = enter(1);
        PopupWindow pop = giftPop(room);
        RecyclerView gifts = pop.getContentView().findViewById(R.id.giftRv);
        assertEquals(4, rows(gifts));
        // Row 1 is the gift sent. Afterwards user 1 holds 999 coins and the receiver, user 2,
        // holds 201.
        tapRow(gifts, 1);
        pop.getContentView().findViewById(R.id.sendTv).performClick();
        // The popup's balance label jbCount changes only once the server answers, so the test
        // waits on it before reading the Store.
        await(() -> "999".equals(((TextView) pop.getContentView().findViewById(R.id.jbCount)).getText().toString()));
        assertEquals(999, store.users.get(1).coins);
        assertEquals(201, store.users.get(2).coins);
        // Both events are matched as substrings of the message list's string form.
        await(() -> store.imMessages.toString().contains("sendGift"));
        assertTrue(store.imMessages.toString().contains("refreshRank"));
    }

    @Test
    public void aGiftBeyondTheBalanceOpensTheTopUpWhichStaysUnpaid() {
        // Set before entering, so the room loads with nothing to spend.
        store.users.get(1).coins = 0;
        LiveRoomTxActivity room = enter(1);
        PopupWindow pop = giftPop(room);
        tapRow(pop.getContentView().findViewById(R.id.giftRv), 1);
        pop.getContentView().findViewById(R.id.sendTv).performClick();
        // The refusal comes before any request: no sendanchorGift is logged and the balance stays
        // at 0.
        assertEquals("鲸币数量不足", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("GET /broadcast/sendanchorGift"));
        assertEquals(0, store.users.get(1).coins);

        // The top-up: 10 yuan by Alipay, which answers unpaid here.
        pop.getContentView().findViewById(R.id.jbCount).performClick();
        // The top-up panel is the latest popup window the application shadow has seen.
        PopupWindow charge = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        charge.getContentView().findViewById(R.id.tv_price10).performClick();
        // The payment choice is found by its label text once its dialog is showing.
        await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝").performClick();
        // The server answers the Alipay order as unpaid, so the app shows pay_failed. The order
        // stays in coinOrders with money 10.0 and paid false, and no coins are credited.
        await(() -> room.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = store.coinOrders.values().iterator().next();
        assertEquals(10.0, order.get("money").getAsDouble(), 0);
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(0, store.users.get(1).coins);
    }

    @Test
    public void aLateGiftPickedBeforeSwitchingTabsGivesWayToTheFirstOfTheNewTab() {
        // User 1 is added to fans team 2 before entering, so the room loads with that membership.
        store.fansTeams.computeIfAbsent(2, k -> new java.util.HashSet<>()).add(1);
        LiveRoomTxActivity room = enter(1);
        PopupWindow pop = giftPop(room);
        RecyclerView gifts = pop.getContentView().findViewById(R.id.giftRv);
        // Row 3 is picked on the first tab, then tab type2 lists a single gift. The send must use
        // that gift rather than the stale row 3, ending with 500 coins.
        tapRow(gifts, 3);
        pop.getContentView().findViewById(R.id.type2).performClick();
        await(() -> rows(gifts) == 1);
        pop.getContentView().findViewById(R.id.sendTv).performClick();
        await(() -> store.users.get(1).coins == 500);
    }

    /** The packet tab of the gift window: the first offered packet, opening now (or in 5 minutes: when = R.id.after), sent. */
    private Dialog sendPacket(LiveRoomTxActivity room, int when) {
        PopupWindow pop = giftPop(room);
        tapRow(pop.getContentView().findViewById(R.id.giftRv), 0);
        // Waits for a dialog that has a sendHb button, since a different dialog may be the latest
        // one first.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sendHb) != null);
        Dialog send = ShadowDialog.getLatestDialog();
        RecyclerView configs = send.findViewById(R.id.recyclerView);
        // Three packet options are offered, and row 0 is the one chosen.
        await(() -> rows(configs) == 3);
        tapRow(configs, 0);
        ((android.widget.RadioButton) send.findViewById(when)).setChecked(true);
        // The send dialog is returned so a test can use its record button later.
        send.findViewById(R.id.sendHb).performClick();
        return send;
    }

    @Test
    public void aCoinPacketIsSharedAmongGrabbersAndShowsInTheRecords() {
        LiveRoomTxActivity room = enter(1);
        Dialog send = sendPacket(room, R.id.now);
        await(() -> "红包已发出".equals(ShadowToast.getTextOfLatestToast()));
        // The packet costs 100 coins and is split into 5 shares, with left starting at 100 and
        // leftCount at 5.
        assertEquals(900, store.users.get(1).coins);
        JsonObject packet = store.redPackets.get(0);
        assertEquals(5, packet.get("leftCount").getAsInt());

        // The refresh event brings the packet's badge to the room; a grab takes a share and leaves one coin at least for each grabber to come.
        await(() -> room.mRoomContainer.findViewById(R.id.hbRv).getVisibility() == View.VISIBLE
                && "1".equals(((TextView) room.mRoomContainer.findViewById(R.id.hbCountTv)).getText().toString()));
        // Tapping the badge opens the grab card as the newest dialog.
        tap(room, R.id.hbRv);
        Dialog grab = ShadowDialog.getLatestDialog();
        // The card keeps its 300dp as the dialog inflates it.
        await(() -> grab.getWindow().getDecorView().getWidth() > 0);
        // Width in pixels must equal 300 dp times the display density, within 1 px.
        assertEquals(300 * room.getResources().getDisplayMetrics().density, grab.getWindow().getDecorView().getWidth(), 1);
        grab.findViewById(R.id.gradAnimationBtn).performClick();
        await(() -> packet.get("leftCount").getAsInt() == 4);
        // Each of the 4 shares still to come needs at least one coin, so the first grab takes 1 to
        // 96. For example, left 70 gives got 30 and a balance of 930.
        int got = 100 - packet.get("left").getAsInt();
        assertTrue(got >= 1 && got <= 100 - 4);
        assertEquals(900 + got, store.users.get(1).coins);

        // The record button starts the record screen, which is built from the intent it started.
        send.findViewById(R.id.record).performClick();
        com.telvitro.jingmai.ui.live.ui.live.CoinRedPacketRecordActivity records = Robolectric.buildActivity(
                com.telvitro.jingmai.ui.live.ui.live.CoinRedPacketRecordActivity.class, started(com.telvitro.jingmai.ui.live.ui.live.CoinRedPacketRecordActivity.class)).setup().get();
        TextView totals = records.findViewById(R.id.detailTv);
        // With got 30 the line reads "收入30鲸币    发出100鲸币", with four spaces between the parts.
        await(() -> totals.getText().toString().equals("收入" + got + "鲸币    发出100鲸币"));
        // Two records: the packet sent and the share grabbed.
        assertEquals(2, rows(records.findViewById(R.id.recycleView)));
    }

    @Test
    public void aPacketOpeningLaterShowsItsCountdownInTheRoom() {
        LiveRoomTxActivity room = enter(1);
        // R.id.after delays the opening by 5 minutes.
        sendPacket(room, R.id.after);
        await(() -> "红包已发出".equals(ShadowToast.getTextOfLatestToast()));
        // The room's packet list comes back with the packet's whole seconds to go: the badge shows it, counting down from 5 minutes.
        TextView countdown = room.mRoomContainer.findViewById(R.id.countTimeHbTv);
        // The mm:ss pattern accepts 05:00 down to 04:00, allowing for seconds that pass before the
        // list comes back; 299 s to go shows as 04:59.
        await(() -> room.mRoomContainer.findViewById(R.id.hbRv).getVisibility() == View.VISIBLE && countdown.getVisibility() == View.VISIBLE
                && countdown.getText().toString().matches("0[45]:\\d\\d"));
        assertEquals("1", ((TextView) room.mRoomContainer.findViewById(R.id.hbCountTv)).getText().toString());
        // The network-error toast must not be the latest one, so the list fetch succeeded.
        assertFalse("网络好像有点不给力~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPacketBeyondTheBalanceIsRefused() {
        // 50 coins is below the 100 that the first packet option costs.
        store.users.get(1).coins = 50;
        LiveRoomTxActivity room = enter(1);
        Dialog send = sendPacket(room, R.id.now);
        await(() -> "鲸币数量不足".equals(ShadowToast.getTextOfLatestToast()));
        // The Store creates no packet and leaves the balance alone.
        assertTrue(store.redPackets.isEmpty());
        assertEquals(50, store.users.get(1).coins);
    }

    @Test
    public void theLuckyBagDrawsAmongThoseWhoJoined() {
        LiveRoomTxActivity room = enter(1);
        // Waits for the lucky bag icon and a non-empty countdown, which show the bag is loaded.
        await(() -> room.mRoomContainer.findViewById(R.id.cjRv).getVisibility() == View.VISIBLE
                && !((TextView) room.mRoomContainer.findViewById(R.id.countTimeTv)).getText().toString().isEmpty());
        tap(room, R.id.cjRv);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.joinIn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.joinIn).performClick();
        await(() -> "已报名".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bag = store.rooms.get(1).getAsJsonObject("fortune");
        // joined is a JSON array of user ids, here only user 1.
        assertEquals("[1]", bag.get("joined").toString());

        // Moving endAt one second into the past makes the bag due. The next tap shows the result,
        // and user 1, the only one who joined, is the winner.
        bag.addProperty("endAt", System.currentTimeMillis() - 1000);
        tap(room, R.id.cjRv);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.resultTv) != null);
        assertEquals("恭喜抽中福袋", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.resultTv)).getText().toString());
        assertEquals("[1]", bag.get("winners").toString());
        assertTrue(store.imMessages.toString().contains("openMysteryBag"));
    }

    @Test
    public void joiningTheFansTeamCostsACoinAndOpensItsTasks() {
        LiveRoomTxActivity room = enter(1);
        tap(room, R.id.fansTeamImg);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.joinFansTeam) != null);
        // Joining asks for confirmation in a second dialog, found by its "确认" text.
        ShadowDialog.getLatestDialog().findViewById(R.id.joinFansTeam).performClick();
        await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        await(() -> "加入粉丝团成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.fansTeams.get(2).contains(1));
        // Joining costs one coin.
        assertEquals(999, store.users.get(1).coins);

        // Now that user 1 is a member, the same button opens fansDetailDialog, with its tasks and
        // level LV1.
        tap(room, R.id.fansTeamImg);
        await(() -> field(room, "fansDetailDialog") != null && ((Dialog) field(room, "fansDetailDialog")).isShowing());
        Dialog detail = (Dialog) field(room, "fansDetailDialog");
        await(() -> withText(detail.getWindow().getDecorView(), "送礼物") != null);
        assertTrue(withText(detail.getWindow().getDecorView(), "LV1") != null);
    }

    @Test
    public void aBidMustBeatTheCurrentPrice() {
        // Room 2 is used because there auctionIcon opens the auction; in room 1 the same icon
        // opens a web page.
        LiveRoomTxActivity room = enter(2);
        // Waiting for liveWindmillBean as well makes the tap land after the room's windmill data
        // has loaded.
        await(() -> room.mRoomContainer.findViewById(R.id.auctionIcon).getVisibility() == View.VISIBLE && field(room, "liveWindmillBean") != null);
        tap(room, R.id.auctionIcon);
        Dialog auction = ShadowDialog.getLatestDialog();
        RecyclerView lots = auction.findViewById(R.id.recycleView);
        await(() -> rows(lots) == 2);
        tapRow(lots, 0);
        await(() -> field(room, "auctionUnStartDetailDialog") != null);
        Dialog lot = (Dialog) field(room, "auctionUnStartDetailDialog");
        // From 34.50, a submit bids one step higher, 35.50, so the step here is 1.00.
        await(() -> "34.50".equals(((TextView) lot.findViewById(R.id.curPriceTv)).getText().toString()));
        lot.findViewById(R.id.submitTv).performClick();
        await(() -> "提交竞价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The room's BidInfo event moves the shown price to the new bid.
        await(() -> "35.50".equals(((TextView) lot.findViewById(R.id.curPriceTv)).getText().toString()));
        assertEquals("35.50", store.bids.get(0).get("bidPrice").getAsString());

        // Another viewer outbids meanwhile: the next step is now too low, and the higher bid stays on top.
        store.bids.add(0, bid(201, 3, "40.00"));
        lot.findViewById(R.id.submitTv).performClick();
        await(() -> "出价需高于当前价40.00".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, store.bids.size());
        assertEquals("40.00", store.bids.get(0).get("bidPrice").getAsString());
    }

    /**
     * Builds a bid shaped like the Store's entries, with bidResult 0.
     */
    private static JsonObject bid(int lot, int userId, String price) {
        JsonObject b = new JsonObject();
        b.addProperty("activityBidID", lot);
        b.addProperty("userId", userId);
        b.addProperty("bidPrice", price);
        b.addProperty("bidResult", 0);
        return b;
    }

    @Test
    public void theWindmillOpensTheRoomsActivityPage() {
        LiveRoomTxActivity room = enter(1);
        // In room 1, auctionIcon starts WebActivity with the activity's URL and title.
        await(() -> room.mRoomContainer.findViewById(R.id.auctionIcon).getVisibility() == View.VISIBLE && field(room, "liveWindmillBean") != null);
        tap(room, R.id.auctionIcon);
        Intent web = started(com.telvitro.jingmai.ui.acy.WebActivity.class);
        assertEquals("https://h5.example/act/1", web.getStringExtra("intent_web_url"));
        assertEquals("零食节", web.getStringExtra("intent_activity_title"));
    }
}

