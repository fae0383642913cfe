/*
 * Drives the after-sale screens end to end under Robolectric against the in-process TestServer,
 * checking both what the screens show and what the server's Store records. Every test starts from
 * the same order for user 1, paid partly in red packets and partly from balance, then shipped. The
 * helpers walk the goods picker, the application form, the after-sale list and the parcel form in
 * the order the app opens them, and awaitStarted joins each step to the next by building the next
 * activity from the intent the last click started. The after-sale JSON objects in store.afterSales
 * are the server's own records, so a status read after a step shows what the server did.
 */
package com.telvitro.jingmai.orders;

import static com.telvitro.jingmai.orders.MyOrderTest.list;
import static com.telvitro.jingmai.orders.MyOrderTest.nextStarted;
import static com.telvitro.jingmai.orders.MyOrderTest.okInDialog;
import static com.telvitro.jingmai.orders.MyOrderTest.tap;
import static com.telvitro.jingmai.orders.MyOrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.server.OrderApi;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;
import com.telvitro.jingmai.ui.acy.EditMailMessageActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.postSale.activity.ChoosePostSaleGoodsActivity;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleDetailActivity;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleEnterActivity;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleListActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** After-sale: apply for a return, send the parcel back, and revoke an application. */
@RunWith(RobolectricTestRunner.class)
public class PostSaleTest {

    /**
     * Fresh fake backend per test; the Store taken from it in setup is what the screens' requests
     * read and change.
     */
    @Rule
    public TestServer backend = new TestServer();

    private Store store;
    private Store.Order od;

    @Before
    public void aShippedOrderOfTwoGoods() {
        // Saving a token for user 1 and the matching user_id makes every screen's request act as
        // that user.
        store = backend.server.store();
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        // A two-line order; the picker later shows exactly these two rows, nuts first and beef
        // second.
        od = OrderApi.place(store, 1, 1011, 1, 1021, 2);
        // Lowering payment by the packet keeps balance payment to the money part only, and this
        // 60/143.90 split is the one the refund assertions rely on.
        od.packet = 60;  // 60.00 of its 143.90 paid in red packets
        od.payment -= 60;
        OrderApi.payByBalance(store, od);
        OrderApi.ship(od);
    }

    /**
     * The one-element array lets the lambda keep the intent it polled; the wait ends at the first
     * started intent, which must be for the expected screen, and it is returned so its extras
     * reach the built activity.
     */
    static Intent awaitStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Each poll measures and lays the list out so rows the adapter got from the server become
     * child views; the 4000-pixel height leaves room for all expected rows, and the wait ends only
     * at exactly n children.
     */
    static RecyclerView rows(Activity screen, int id, int n) {
        RecyclerView rv = screen.findViewById(id);
        TestServer.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return rv.getChildCount() == n;
        });
        return rv;
    }

    /** 申请售后 of the beef line, in the given kind, to a return address; the after-sale list it opens. */
    private Activity applyForTheBeef(int kind) {
        // The picker loads the order's lines by its number from the orderNum extra.
        Activity choose = Robolectric.buildActivity(ChoosePostSaleGoodsActivity.class, new Intent().putExtra("orderNum", od.no)).setup().get();
        RecyclerView goods = rows(choose, R.id.recycleView, 2);
        // Blank texts are dropped so only names, specs and each line's refundable amount are
        // compared.
        assertEquals(java.util.Arrays.asList("坚果礼盒 每日坚果", "750g 30袋", "可退金额：￥59.90", "手撕牛肉干", "原味 250g", "可退金额：￥78.00"),
                texts(goods).stream().filter(t -> !t.isEmpty()).collect(java.util.stream.Collectors.toList()));
        // Row 1 is the beef line, so only it is ticked.
        goods.getChildAt(1).findViewById(R.id.checkBox).performClick();
        choose.findViewById(R.id.submitTv).performClick();
        Activity enter = Robolectric.buildActivity(PostSaleEnterActivity.class, awaitStarted(PostSaleEnterActivity.class)).setup().get();
        assertTrue(texts(rows(enter, R.id.goodsRv, 1)).contains("手撕牛肉干"));
        enter.findViewById(kind).performClick();
        enter.findViewById(R.id.reasonTv).performClick();
        // The reason picker is a list dialog; position 1 is the one the server records as 商品质量问题
        // in the main test.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        enter.findViewById(R.id.addressTv).performClick();
        // The address screen is only awaited, never built.
        awaitStarted(AllAddressActivity.class);
        // the address list posts the picked address as it finishes (see AllAddressActivity)
        AllAddressBean picked = new AllAddressBean();
        picked.id = store.users.get(1).addresses.get(0).get("id").getAsString();
        // Posting the bean carries the pick to the open form; only its id is set, to user 1's
        // first stored address.
        EventBus.getDefault().post(picked);
        enter.findViewById(R.id.commitTv).performClick();
        // Submitting opens the after-sale list, which is built and returned for later steps.
        return Robolectric.buildActivity(PostSaleListActivity.class, awaitStarted(PostSaleListActivity.class)).setup().get();
    }

    /** 填写退货物流 of the list's one after-sale: 中通快递 ZT123456. */
    private static void sendBack(Activity after) {
        // Taps the parcel button in the list's only row.
        tap(rows(after, R.id.recyclerView, 1), "填写退货物流");
        Activity mail = Robolectric.buildActivity(EditMailMessageActivity.class, awaitStarted(EditMailMessageActivity.class)).setup().get();
        mail.findViewById(R.id.express_company).performClick();
        // The company picker must be showing before a company can be chosen in it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        okInDialog("中通快递");
        ((TextView) mail.findViewById(R.id.expressNumber)).setText("ZT123456");
        mail.findViewById(R.id.login_btn_commit).performClick();
        // The form finishing is the sign that the server took the parcel details.
        TestServer.await(mail::isFinishing);
    }

    @Test
    public void applyForAReturnAndSendTheParcelBack() {
        // returnRb chooses a return with refund, unlike the exchange chosen in the other test.
        Activity after = applyForTheBeef(R.id.returnRb);
        JsonObject a = store.afterSales.get(0);
        // Status 1 straight after applying, before any parcel is sent.
        assertEquals(1, a.get("status").getAsInt());
        assertEquals("商品质量问题", a.get("reason").getAsString());
        // The refund asked equals the beef's refundable amount shown in the picker.
        assertEquals("78.00", a.get("refundPrice").getAsString());

        sendBack(after);
        assertEquals("ZT123456", a.get("deliveryNumber").getAsString());
        // Status 3 once the parcel number is in, the state shown as 已完成 below.
        assertEquals(3, a.get("status").getAsInt());
        // the 78.00 goes back as it was paid: 60/143.90 of it in red packets, the rest in money
        assertEquals(500 - od.payment + 45.48, store.users.get(1).balance, 0.001);
        assertEquals(32.52, store.users.get(1).ledger.get(0).get("coins").getAsDouble(), 0.001);
        TestServer.await(() -> texts(rows(after, R.id.recyclerView, 1)).contains("已完成  商品质量问题"));
        // My Orders labels the beef row with its after-sale, the nuts row with the order's state
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Waits until the first order row holds its nested goods list.
        TestServer.await(() -> list(orders, 1).getChildAt(0).findViewById(R.id.item_myorder_rv) != null);  // not the empty view
        RecyclerView goods = list(orders, 1).getChildAt(0).findViewById(R.id.item_myorder_rv);
        // Row 0 is the nuts, still awaiting receipt; row 1 is the beef, whose after-sale is done.
        assertEquals("待收货", label(goods, 0));
        assertEquals("已完成", label(goods, 1));

        // a 仅退款 of both lines is refused for the beef, and the nuts are not refunded either
        double money = store.users.get(1).balance;
        refundOnly(od);
        TestServer.await(() -> "该商品已退款".equals(ShadowToast.getTextOfLatestToast()));
        // No new application and an unchanged balance show the whole submission was refused, nuts
        // included.
        assertEquals(1, store.afterSales.size());
        assertEquals(money, store.users.get(1).balance, 0.001);
    }

    private static String label(RecyclerView goods, int row) {
        return ((TextView) goods.getChildAt(row).findViewById(R.id.postSaleTv)).getText().toString();
    }

    @Test
    public void anExchangeSentBackGivesNoMoney() {
        double money = store.users.get(1).balance;
        sendBack(applyForTheBeef(R.id.changeRb));
        // Status 2 here, where the return test reached 3.
        assertEquals(2, store.afterSales.get(0).get("status").getAsInt());  // 已寄回: the shop sends the new one
        assertEquals(money, store.users.get(1).balance, 0.001);
        // No red packets are returned either.
        assertEquals(0, od.packetBack, 0.001);
    }

    /** 仅退款 of all an order's lines, from the goods picker to 提交; the picker's texts. */
    private static List<String> refundOnly(Store.Order order) {
        // Every line of the order is ticked, so the picker and the form must both show n rows.
        int n = order.lines.size();
        Activity choose = Robolectric.buildActivity(ChoosePostSaleGoodsActivity.class, new Intent().putExtra("orderNum", order.no)).setup().get();
        RecyclerView goods = rows(choose, R.id.recycleView, n);
        // The picker's texts are kept from before submitting, for callers that check refundable
        // amounts.
        List<String> shown = texts(goods);
        for (int i = 0; i < n; i++) goods.getChildAt(i).findViewById(R.id.checkBox).performClick();
        choose.findViewById(R.id.submitTv).performClick();
        Activity enter = Robolectric.buildActivity(PostSaleEnterActivity.class, awaitStarted(PostSaleEnterActivity.class)).setup().get();
        rows(enter, R.id.goodsRv, n);
        // Refund-only needs no return address, so unlike applyForTheBeef there is no address step.
        enter.findViewById(R.id.refundRb).performClick();
        enter.findViewById(R.id.reasonTv).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        enter.findViewById(R.id.commitTv).performClick();
        return shown;
    }

    @Test
    public void aRefundOnlyOfARedeemedOrderGivesItsPointsBackOnce() {
        // A one-line order, set up by hand as a points redemption rather than paid by balance.
        Store.Order tea = OrderApi.place(store, 1, 1031, 1);
        tea.type = 2;  // redeemed for 128 points
        // With type 2 the payment field is the 128 points spent.
        tea.payment = 128;
        tea.state = 1;
        OrderApi.ship(tea);
        int points = store.users.get(1).integral;
        double money = store.users.get(1).balance;
        // The amount the picker should show as refundable, built from the line's own orderPrice.
        String price = "可退金额：￥" + tea.lines.get(0).get("orderPrice").getAsString();
        assertTrue(refundOnly(tea).contains(price));
        awaitStarted(PostSaleListActivity.class);
        // The refund comes back as exactly the 128 points, with no money added to the balance.
        assertEquals(points + 128, store.users.get(1).integral);
        assertEquals(money, store.users.get(1).balance, 0.001);
        // the line has had its price back: nothing is left to refund, and a second 仅退款 is refused
        assertTrue(refundOnly(tea).contains("可退金额：￥0.00"));
        TestServer.await(() -> "该商品已退款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, store.afterSales.size());
        assertEquals(points + 128, store.users.get(1).integral);
    }

    @Test
    public void withNoReasonsTheReasonFieldAsksTheServerOnce() throws Exception {
        // Removing the seeded reasons leaves the form nothing to show, so it must ask the server.
        store.seed.remove("saleReasons");
        Activity choose = Robolectric.buildActivity(ChoosePostSaleGoodsActivity.class, new Intent().putExtra("orderNum", od.no)).setup().get();
        rows(choose, R.id.recycleView, 2).getChildAt(0).findViewById(R.id.checkBox).performClick();
        choose.findViewById(R.id.submitTv).performClick();
        Activity enter = Robolectric.buildActivity(PostSaleEnterActivity.class, awaitStarted(PostSaleEnterActivity.class)).setup().get();
        enter.findViewById(R.id.reasonTv).performClick();
        // Counts server requests whose path ends in the reason-list endpoint.
        java.util.function.LongSupplier asked = () -> backend.server.requests().stream().filter(q -> q.endsWith("GetSelectSaleReasonList")).count();
        TestServer.await(() -> asked.getAsLong() > 0);
        // After the first request, ten 100 ms pauses with the main looper idled give any repeated
        // request time to arrive; exactly one must be counted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, asked.getAsLong());
    }

    @Test
    public void aLineAlreadyInAfterSaleIsRefused() {
        // A second order, of one line, paid from balance and shipped.
        Store.Order single = OrderApi.place(store, 1, 1031, 1);
        OrderApi.payByBalance(store, single);
        OrderApi.ship(single);
        // Pointing od at the new order makes application() file the pending request for its line.
        od = single;
        application();
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Two orders show: the one from setup and this one.
        RecyclerView rv = rows(orders, R.id.my_order_rv, 2);
        tap(rv.getChildAt(0), "申请售后");
        Activity enter = Robolectric.buildActivity(PostSaleEnterActivity.class, awaitStarted(PostSaleEnterActivity.class)).setup().get();
        // The form finishes itself on opening, shows the refusal toast, and no second application
        // is stored.
        assertTrue(enter.isFinishing());
        assertEquals("该商品已在售后中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.afterSales.size());
    }

    /** A pending refund-only application for the order's first line, as the server keeps it. */
    private JsonObject application() {
        // Copies the line's identifying fields so the server and screens can match the application
        // to the order line.
        JsonObject line = od.lines.get(0);
        JsonObject a = new JsonObject();
        for (String k : new String[]{"productName", "srcDetail", "count", "orderProductID", "productSizeID"}) a.add(k, line.get(k));
        a.addProperty("id", 1);
        a.addProperty("userId", 1);
        a.addProperty("orderNumber", od.no);
        a.addProperty("refundPrice", "59.90");
        a.addProperty("ptype", 1);
        a.addProperty("reason", "不想要了");
        // Status 0 is pending; the list shows it as 待审核.
        a.addProperty("status", 0);
        store.afterSales.add(a);
        return a;
    }

    @Test
    public void revokeAnApplication() {
        // Revoking from the list row moves status from 0 to 4, shown as 已撤销.
        JsonObject a = application();
        Activity after = Robolectric.buildActivity(PostSaleListActivity.class).setup().get();
        RecyclerView rv = rows(after, R.id.recyclerView, 1);
        assertTrue(texts(rv).contains("待审核  不想要了"));
        tap(rv, "撤销申请");
        TestServer.await(() -> texts(rows(after, R.id.recyclerView, 1)).contains("已撤销  不想要了"));
        assertEquals(4, a.get("status").getAsInt());
    }

    @Test
    public void revokeFromTheDetail() {
        JsonObject a = application();
        // Marks the line as in after-sale, so the revoke can be seen clearing that mark.
        od.lines.get(0).addProperty("statusName", "售后中");
        Activity after = Robolectric.buildActivity(PostSaleListActivity.class).setup().get();
        rows(after, R.id.recyclerView, 1).getChildAt(0).performClick();
        // Tapping the row opens the detail screen for that application.
        Activity detail = Robolectric.buildActivity(PostSaleDetailActivity.class, awaitStarted(PostSaleDetailActivity.class)).setup().get();
        TextView state = detail.findViewById(R.id.statusTv);
        TestServer.await(() -> state.getText().toString().equals("待审核"));
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("售后原因：不想要了"));
        tap(detail.findViewById(android.R.id.content), "撤销申请");
        TestServer.await(() -> state.getText().toString().equals("已撤销"));
        assertEquals(4, a.get("status").getAsInt());
        // The server clears the line's mark once the application is revoked.
        assertEquals("", od.lines.get(0).get("statusName").getAsString());
        // The list opened before the detail also shows the revoked state once it refreshes.
        TestServer.await(() -> texts(rows(after, R.id.recyclerView, 1)).contains("已撤销  不想要了"));
    }
}
