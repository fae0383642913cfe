/*
 * Checks two routes to a shipped order's tracking: the logistics notice list, whose row opens the
 * order's details, and the activity-order list, whose detail screen shows the courier and waybill.
 * Setup places a one-line order for user 1, pays it from balance and ships it, which gives it the
 * waybill the assertions read back. The screen helpers awaitStarted, rows and texts come from
 * PostSaleTest and MyOrderTest, so screens are joined by the intents their clicks start.
 */
package com.telvitro.jingmai.orders;

import static com.telvitro.jingmai.orders.MyOrderTest.texts;
import static com.telvitro.jingmai.orders.PostSaleTest.awaitStarted;
import static com.telvitro.jingmai.orders.PostSaleTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.OrderApi;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.LogisticsActivity;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;
import com.telvitro.jingmai.ui.active.ActiveLogisticsDetailActivity;
import com.telvitro.jingmai.ui.active.ActiveOrderListActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logistics notices and activity orders with their tracking. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * Fresh fake backend per test; setup reads and changes its Store.
     */
    @Rule
    public TestServer backend = new TestServer();

    private Store.Order od;

    @Before
    public void aShippedOrder() {
        Store store = backend.server.store();
        // Token and user_id for user 1, so the screens' requests act as the order's owner.
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        od = OrderApi.place(store, 1, 1031, 1);
        OrderApi.payByBalance(store, od);
        OrderApi.ship(od);
    }

    @Test
    public void logisticsNoticesOpenTheOrder() {
        Activity notices = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        // The one notice shows the in-transit state and the product's name.
        assertTrue(texts(rows(notices, R.id.newsRv, 1)).containsAll(java.util.Arrays.asList("运输中", "西湖龙井 明前茶")));
        rows(notices, R.id.newsRv, 1).getChildAt(0).performClick();
        // Opening the notice passes the order number in the orderNo extra.
        assertEquals(od.no, awaitStarted(OrderDetailsActivity.class).getStringExtra("orderNo"));
    }

    @Test
    public void activityOrdersAndTheirTracking() {
        // Type 2 is what makes the order appear in the activity-order list.
        od.type = 2;
        Activity orders = Robolectric.buildActivity(ActiveOrderListActivity.class).setup().get();
        rows(orders, R.id.recycleView, 1).getChildAt(0).findViewById(R.id.showDetailTv).performClick();
        Activity detail = Robolectric.buildActivity(ActiveLogisticsDetailActivity.class, awaitStarted(ActiveLogisticsDetailActivity.class)).setup().get();
        // The header joins the courier name and waybill with three spaces; the trace row below
        // uses one.
        TestServer.await(() -> texts(detail.findViewById(R.id.logisticContent)).contains("顺丰速运   " + od.waybill));
        assertTrue(texts(rows(detail, R.id.recycleView, 1)).contains("商家已发货，顺丰速运 " + od.waybill));
    }
}
