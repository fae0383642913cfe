/*
 * Robolectric tests that pay for orders and recharge coins against the backend run by the
 * TestServer rule, where both payment routes end in the pay_failed toast. signIn puts user id "1"
 * and a token from store.newToken(1) into preferences, so every screen calls the server as user 1.
 * order() seeds orders into the shared Store before a screen is built. Each test then taps the pay
 * or recharge button, waits for a toast, and checks the recorded request paths and the store's
 * order, coin-order and user fields.
 */
package com.telvitro.jingmai.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity;
import com.telvitro.jingmai.ui.acy.OrderPayActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Paying an order and recharging coins: WeChat and Alipay are served SDKs that answer unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a new TestServer
     * from this field initializer.
     */
    @Rule
    public TestServer backend = new TestServer();

    private Store store;

    @Before
    public void signIn() {
        // Must run before newToken below, which is called on this same store.
        store = backend.server.store();
        // The user id is stored with the token so that both identify user 1 on each request the
        // screens send.
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
    }

    /**
     * Builds an order for user 1 at shop 1 with one line (product 101, spec "1011", count 1), uses
     * payment as productPrice too, and puts it in store.orders under its number. The same object
     * is returned, so a test can read its state after the screen has acted.
     */
    private Store.Order order(String no, String remark, double payment, int state) {
        Store.Order od = new Store.Order();
        od.no = no;
        od.userId = 1;
        od.shopId = 1;
        od.state = state;
        od.payment = payment;
        od.productPrice = payment;
        od.remark = remark;
        // addTime is the current time as "yyyy-MM-dd HH:mm:ss".
        od.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        od.address = new JsonObject();
        JsonObject line = new JsonObject();
        line.addProperty("productID", 101);
        line.addProperty("productSizeID", "1011");
        line.addProperty("count", 1);
        od.lines.add(line);
        store.orders.put(no, od);
        return od;
    }

    /**
     * Checks the latest toast only; when no toast has been shown, equals on null gives false
     * rather than throwing.
     */
    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCartOrderPaidWithWeChatOrAlipayStaysUnpaid() {
        // Both orders carry remark "[G1]" and the screen is opened with orderNo "G1" and flag 2,
        // so the total the test expects is 59.9 + 77.0 = 136.90.
        Store.Order a = order("JM1", "[G1]", 59.9, 0);
        Store.Order b = order("JM2", "[G1]", 77.0, 0);
        OrderPayActivity screen = Robolectric.buildActivity(OrderPayActivity.class,
                new Intent().putExtra("orderNo", "G1").putExtra("flag", 2)).setup().get();
        TextView price = screen.findViewById(R.id.payPriceTv);
        TestServer.await(() -> price.getText().toString().equals("￥ 136.90"));
        // For this kind of order the quickRb option is expected to be hidden.
        TestServer.await(() -> screen.findViewById(R.id.quickRb).getVisibility() == View.GONE);
        // An order in state 0 shows as 待付款.
        assertEquals("待付款", ((TextView) screen.findViewById(R.id.payStateTv)).getText().toString());

        // With no method picked, the default route reports that the WeChat client is missing, and
        // pay_failed becomes the latest toast.
        screen.findViewById(R.id.payBtn).performClick();
        TestServer.await(() -> toasted(screen.getString(R.string.pay_failed)));
        assertTrue(ShadowToast.showedToast("微信客户端未安装或不支持！"));
        // Clears the toasts so the next wait cannot pass on the pay_failed toast already shown by
        // the first attempt.
        ShadowToast.reset();

        ((RadioButton) screen.findViewById(R.id.aliRb)).setChecked(true);
        screen.findViewById(R.id.payBtn).performClick();
        TestServer.await(() -> toasted(screen.getString(R.string.pay_failed)));
        // The Alipay route must have asked the server for an AlipayOriginal order string before it
        // failed.
        assertTrue(backend.server.requests().contains("GET /api/ProductOrder/AlipayOriginal"));
        // Neither seeded order's state has moved off 0 after both failures.
        assertEquals(0, a.state);
        assertEquals(0, b.state);
        // A failed payment leaves the pay screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPaidOrderCannotBePaidAgain() {
        // State 1 is shown as 待发货 and is not payable.
        order("JM3", "", 59.9, 1);
        OrderPayActivity screen = Robolectric.buildActivity(OrderPayActivity.class,
                new Intent().putExtra("orderNo", "JM3").putExtra("flag", 1)).setup().get();
        TextView state = screen.findViewById(R.id.payStateTv);
        // Waits for the loaded state first, so the tap below acts on the fetched order rather than
        // on an empty screen.
        TestServer.await(() -> state.getText().toString().equals("待发货"));
        screen.findViewById(R.id.payBtn).performClick();
        // The refusal is expected at once, with no wait, because the check happens before any
        // request.
        assertEquals("订单状态不可支付", ShadowToast.getTextOfLatestToast());
        // No request path containing "Original" was recorded, so no payment order was requested.
        assertFalse(backend.server.requests().toString().contains("Original"));
    }

    @Test
    public void aCoinRechargeMakesAnOrderThatAlipayLeavesUnpaid() {
        // The current balance comes from the coinValue extra, as the string "1000".
        LiveCoinInvestActivity screen = Robolectric.buildActivity(LiveCoinInvestActivity.class,
                new Intent().putExtra("coinValue", "1000")).setup().get();
        assertEquals("当前鲸币：1000", ((TextView) screen.findViewById(R.id.coinTv)).getText().toString());
        // Tapping with the amount field empty is refused with a toast.
        screen.findViewById(R.id.investBtn).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.moneyEt)).setText("10");
        ((RadioButton) screen.findViewById(R.id.aliRb)).setChecked(true);
        // An amount of 10 with Alipay picked makes a coin order on the server before the payment
        // fails.
        screen.findViewById(R.id.investBtn).performClick();
        TestServer.await(() -> toasted(screen.getString(R.string.pay_failed)));
        // Takes the first coin order; this throws if the server made none.
        JsonObject coinOrder = store.coinOrders.values().iterator().next();
        assertEquals(10.0, coinOrder.get("money").getAsDouble(), 0.001);
        assertFalse(coinOrder.get("paid").getAsBoolean());
        // The user's balance stays at 1000 because the coin order was never paid.
        assertEquals(1000, store.users.get(1).coins);
    }
}
