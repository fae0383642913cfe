/*
 * Covers the order-creating screens under Robolectric against the in-process TestServer, signed in
 * as user 1: checkout from the cart, buy again from a cancelled order, buy now of one spec, and
 * redeeming with points or vouchers. Helpers seed an address, cart lines and red packets straight
 * into the store, then each test fills the screen, submits through submit or redeem and follows
 * the intent that submission starts. Assertions compare what the screen shows with the orders,
 * ledger, stock, points and vouchers the backend recorded.
 */
package com.telvitro.jingmai.checkout;

import static com.telvitro.jingmai.orders.MyOrderTest.list;
import static com.telvitro.jingmai.orders.MyOrderTest.okInDialog;
import static com.telvitro.jingmai.orders.MyOrderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.EditOrderActivity;
import com.telvitro.jingmai.ui.acy.EditOrderIntegralActivity;
import com.telvitro.jingmai.ui.acy.EditOrderNormalActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;
import com.telvitro.jingmai.ui.acy.OrderPayActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cart checkout, buy again, buy now and redeem, from their screens against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The backend store, read directly to check orders, cart, ledger, stock and balances after
     * each submission.
     */
    private Store store;
    private Store.User user;

    @Before
    public void signIn() {
        store = backend.server.store();
        user = store.users.get(1);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
    }

    private void addAddress() {
        JsonObject a = new JsonObject();
        // A single default address with id 77; most tests need it because a checkout without an
        // address is refused.
        a.addProperty("id", 77);
        a.addProperty("contact", "张三");
        a.addProperty("mobile", "13900000000");
        a.addProperty("province", "浙江省");
        a.addProperty("city", "杭州市");
        a.addProperty("town", "西湖区");
        a.addProperty("areaInfo_ID", "330106");
        a.addProperty("address", "文三路1号");
        a.addProperty("isDefault", true);
        user.addresses.add(a);
    }

    private void addToCart(int sizeId, int count) {
        Store.CartLine line = new Store.CartLine();
        // The line id is derived from sizeId, so each sizeId should be added only once per test.
        line.id = 9000 + sizeId;
        line.sizeId = sizeId;
        line.count = count;
        user.cart.add(line);
    }

    /** A red packet received: with the seed's 60.00, the balance a checkout may use. */
    private void receiveRedPacket(int amount) {
        JsonObject received = new JsonObject();
        received.addProperty("kind", "packet");
        received.addProperty("typeName", "平台红包");
        received.addProperty("coins", amount);
        // The new ledger entry goes into the same list the tests read later at index 0 for the
        // debit or the refund.
        user.ledger.add(received);
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        // The result is written into a one-element array because a lambda can only capture
        // effectively final locals.
        TestServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Submits an order screen once its totals are shown; returns the screen it opens. */
    private static Intent submit(android.app.Activity screen) {
        TextView total = screen.findViewById(R.id.totalPay);
        // Waiting for the total keeps the tap from happening before the screen has loaded its
        // prices.
        TestServer.await(() -> total.getText().length() > 0);
        screen.findViewById(R.id.order_commit).performClick();
        return started();
    }

    @Test
    public void cartCheckoutMakesOneOrderPerShopAndOpensThePayScreen() {
        addAddress();
        addToCart(1011, 2);
        addToCart(2011, 1);
        receiveRedPacket(90);
        EditOrderActivity screen = Robolectric.buildActivity(EditOrderActivity.class).setup().get();
        RecyclerView shopRows = screen.findViewById(R.id.shopRv);
        TestServer.await(() -> {
            // Each poll forces a measure and a 1080 × 4000 layout so the list creates child views
            // for both shops.
            shopRows.measure(0, 0);
            shopRows.layout(0, 0, 1080, 4000);
            return shopRows.getChildCount() == 2;
        });
        // a remark for the second shop only
        ((TextView) shopRows.getChildAt(1).findViewById(R.id.remarkTv)).setText("下午送");
        // red packets take 150 of the 196.80: all of the first shop's order, the rest from the second
        screen.findViewById(R.id.checkBox).performClick();
        // Cart goods 2 × 59.90 + 69.00 come to 196.80 on screen; the 60.00 seed plus this test's
        // 90 make 150 in red packets, leaving 46.80 to pay.
        Intent pay = submit(screen);
        assertEquals("实付款：￥ 46.80", ((TextView) screen.findViewById(R.id.totalPay)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) screen.findViewById(R.id.street)).getText().toString());

        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets flag 2 for a cart checkout here, against 1 for buy now in a test
        // below.
        assertEquals(2, pay.getIntExtra("flag", 0));
        assertEquals(2, store.orders.size());
        double sum = 0;
        for (Store.Order od : store.orders.values()) {
            assertEquals(0, od.state);
            // Each shop's order has the combined order number handed to the pay screen in brackets
            // at the start of its remark.
            assertTrue(od.remark.startsWith("[" + pay.getStringExtra("orderNo") + "]"));
            sum += od.payment;
        }
        assertEquals(46.8, sum, 0.001);
        // The red packets used show up as a single debit of 150 at the head of the ledger.
        assertEquals(-150, user.ledger.get(0).get("coins").getAsInt());
        for (Store.Order od : store.orders.values()) {
            OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
            TestServer.await(() -> od.no.equals(((TextView) details.findViewById(R.id.orderNo)).getText().toString()));
            if (od.shopId == 1) {
                // The first shop got no remark, so its details screen keeps the remark row hidden.
                assertFalse(details.findViewById(R.id.remarkRl).isShown());
            } else {
                assertEquals("下午送", ((TextView) details.findViewById(R.id.remarkTv)).getText().toString());
            }
        }
        assertTrue(user.cart.isEmpty());
        // Two of sizeId 1011 were ordered; the stock of the first spec of goods 101 is expected to
        // read 98 afterwards.
        assertEquals(98, store.goods.get(101).getAsJsonArray("specs").get(0).getAsJsonObject().get("stock").getAsInt());
    }

    @Test
    public void aCheckoutWithoutAnAddressIsRefused() {
        addToCart(1011, 1);
        EditOrderActivity screen = Robolectric.buildActivity(EditOrderActivity.class).setup().get();
        TestServer.await(() -> ((TextView) screen.findViewById(R.id.totalPay)).getText().length() > 0);
        // No address was seeded, so submitting is refused with a toast and no order is stored.
        screen.findViewById(R.id.order_commit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(store.orders.isEmpty());
    }

    @Test
    public void buyAgainFromACancelledOrderOrdersItsGoodsOnceMore() {
        addAddress();
        addToCart(2011, 2);
        submit(Robolectric.buildActivity(EditOrderActivity.class).setup().get());
        Store.Order old = store.orders.values().iterator().next();
        // The state is set straight in the store to mark the order cancelled, which the details
        // screen needs before it shows buy again.
        old.state = -1;
        // A cart line added after the old order; it must still be in the cart after buying again.
        addToCart(1011, 1);

        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", old.no)).setup().get();
        TestServer.await(() -> details.findViewById(R.id.buyRepeatTv).isShown() && old.no.equals(((TextView) details.findViewById(R.id.orderNo)).getText().toString()));
        details.findViewById(R.id.buyRepeatTv).performClick();
        Intent again = started();
        EditOrderActivity screen = Robolectric.buildActivity(EditOrderActivity.class, again).setup().get();
        submit(screen);
        // Buying again orders the cancelled order's two 2011 again, not the cart's 1011, and the
        // total shown is 146.00.
        assertEquals("实付款：￥ 146.00", ((TextView) screen.findViewById(R.id.totalPay)).getText().toString());
        assertEquals(2, store.orders.size());
        Store.Order made = store.orders.values().stream().filter(od -> od != old).findFirst().get();
        assertEquals(146.0, made.payment, 0.001);
        assertEquals(1, user.cart.size());
        assertEquals(1011, user.cart.get(0).sizeId);
    }

    @Test
    public void buyNowMakesTheOrderOfTheSpecUsesRedPacketsAndOpensThePayScreen() {
        addAddress();
        EditOrderNormalActivity screen = Robolectric.buildActivity(EditOrderNormalActivity.class, new Intent()
                .putExtra("sid", 1).putExtra("pid", "102").putExtra("pro_size_id", "1021").putExtra("roomid", 0)
                .putExtra("num", 2).putExtra("activityId", 0).putExtra("channel", "").putExtra("inteId", 0)).setup().get();
        TextView packets = screen.findViewById(R.id.yueMessageTv);
        TestServer.await(() -> packets.getText().length() > 0);
        // The 60.00 shown is the seeded red packet balance; no packet was added in this test.
        assertEquals("总额60.00元，可抵用 60.0元", packets.getText().toString());
        RecyclerView goods = screen.findViewById(R.id.goodsRv);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 400);
        assertEquals("￥ 78.00", ((TextView) goods.getChildAt(0).findViewById(R.id.goods_price)).getText().toString());
        // Ticking the red packet box applies the 60, bringing the amount to pay down to 24.00.
        screen.findViewById(R.id.checkBox).performClick();
        Intent pay = submit(screen);
        assertEquals("实付款：￥ 24.00", ((TextView) screen.findViewById(R.id.totalPay)).getText().toString());
        assertEquals(1, pay.getIntExtra("flag", 0));
        Store.Order od = store.orders.get(pay.getStringExtra("orderNo"));
        assertEquals(24.0, od.payment, 0.001);
        // The 60 used from red packets is recorded as a -60 entry at the head of the ledger.
        assertEquals(-60, user.ledger.get(0).get("coins").getAsInt());
        assertEquals(2, od.lines.get(0).get("count").getAsInt());
        assertEquals("张三", od.address.get("contact").getAsString());
        // cancelling the unpaid order gives its red packets back
        tap(list(Robolectric.buildActivity(MyOrderActivity.class).setup().get(), 1), "取消订单");
        okInDialog("确定");
        TestServer.await(() -> od.state == -1);
        assertEquals("红包退回", user.ledger.get(0).get("typeName").getAsString());
        // Cancelling puts a refund of +60 at the head of the ledger, above the earlier debit.
        assertEquals(60, user.ledger.get(0).get("coins").getAsInt());
    }

    /** The points (flag 0) or vouchers (flag 1) checkout of two 西湖龙井 with a fee of 12: 268 payable. */
    private EditOrderIntegralActivity redeem(int flag) {
        // The fee is set on goods 103 before the screen loads, so the amount shown, 268, already
        // includes it.
        store.goods.get(103).addProperty("fee", 12);
        EditOrderIntegralActivity screen = Robolectric.buildActivity(EditOrderIntegralActivity.class, new Intent()
                .putExtra("flag", flag).putExtra("sid", 1).putExtra("pid", "103").putExtra("pro_size_id", "1031").putExtra("roomid", 0)
                .putExtra("num", 2).putExtra("activityId", 0).putExtra("channel", "").putExtra("inteId", 0)).setup().get();
        TextView pay = screen.findViewById(R.id.payTv);
        TestServer.await(() -> pay.getText().length() > 0);
        // Flag 0 shows the amount in points and flag 1 in vouchers, each with its own unit text.
        assertEquals(flag == 0 ? "268.0消费券" : "268.0金券", pay.getText().toString());
        // A redeem sends no red packet, so there is no 红包抵扣 to tick.
        assertFalse(screen.findViewById(R.id.checkBox).isShown());
        // The goods row names the goods, its spec and count beside the price.
        RecyclerView goods = screen.findViewById(R.id.goodsRv);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 400);
        View row = goods.getChildAt(0);
        assertEquals("西湖龙井 明前茶", ((TextView) row.findViewById(R.id.good_name_tv)).getText().toString());
        assertEquals("100g 罐装", ((TextView) row.findViewById(R.id.specs_tv)).getText().toString());
        assertEquals("x 2", ((TextView) row.findViewById(R.id.numTv)).getText().toString());
        // Submitting without waiting for a reply; the callers check the toast or the started order
        // list afterwards.
        screen.findViewById(R.id.order_commit).performClick();
        return screen;
    }

    /** My Orders, as the redeem opens it: the row's summary. */
    private String listed() {
        // Built from the intent the redeem submission started, so it fails to return if the redeem
        // was refused.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, started()).setup().get();
        RecyclerView rv = orders.findViewById(R.id.my_order_rv);
        TestServer.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            // The row must also have its summary view, since a count of one alone can be met
            // before the row is bound.
            return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.item_myorder_info) != null;
        });
        return ((TextView) rv.getChildAt(0).findViewById(R.id.item_myorder_info)).getText().toString();
    }

    @Test
    public void redeemingWithPointsTakesWhatTheCheckoutShowsAndListsTheOrder() {
        addAddress();
        redeem(0);
        assertEquals("共2件商品\t实付268.00消费券", listed());
        Store.Order od = store.orders.values().iterator().next();
        assertEquals(2, od.type);
        assertEquals(1, od.state);
        // The seeded 800 points drop by the 268 shown at checkout.
        assertEquals(800 - 268, user.integral);
    }

    @Test
    public void redeemingWithVouchersNeedsEnoughAndListsTheOrderInVouchers() {
        addAddress();
        redeem(1);
        // The seeded 50 vouchers are below 268, so the redeem is refused and neither an order nor
        // a voucher change is recorded.
        TestServer.await(() -> "金券不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.orders.isEmpty());
        assertEquals(50, user.voucher);

        user.voucher = 300;
        redeem(1);
        assertEquals("共2件商品\t实付268.00金券", listed());
        assertEquals(3, store.orders.values().iterator().next().type);
        // With the balance raised to 300 the redeem goes through, leaves 32 vouchers and stores an
        // order of type 3.
        assertEquals(300 - 268, user.voucher);
    }
}
