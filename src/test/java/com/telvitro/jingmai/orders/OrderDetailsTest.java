/*
 * Robolectric tests open OrderDetailsActivity, DespaticeActivity and MyPackageActivity for orders
 * built straight in the backend store. The setup before each test signs in as user 1 and leaves a
 * paid, shipped order of two units of 1011. awaitStarted pops the next started activity and checks
 * its class, so a test can hand that intent on to the screen it opens next.
 */
package com.telvitro.jingmai.orders;

import static com.telvitro.jingmai.orders.MyOrderTest.nextStarted;
import static com.telvitro.jingmai.orders.MyOrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.OrderApi;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AppraiseActivity;
import com.telvitro.jingmai.ui.acy.DespaticeActivity;
import com.telvitro.jingmai.ui.acy.MyPackageActivity;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Order details, confirming receipt there, and tracking the parcel. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Rule
    public TestServer backend = new TestServer();

    private Store.Order od;

    @Before
    public void aShippedOrder() {
        Store store = backend.server.store();
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        od = OrderApi.place(store, 1, 1011, 2);
        OrderApi.payByBalance(store, od);
        OrderApi.ship(od);
    }

    /**
     * Polls until an activity start is queued, asserts which screen it targets and returns its
     * intent.
     */
    private static Intent awaitStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void detailsShowTheOrderAndConfirmReceipt() {
        Activity screen = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
        // Details load asynchronously, so the test waits until both 待收货 and tracking text
        // containing the waybill are on screen.
        TestServer.await(() -> texts(screen.getWindow().getDecorView()).contains("待收货")
                && texts(screen.findViewById(R.id.acceptStationTv)).toString().contains(od.waybill));
        assertTrue(texts(screen.findViewById(R.id.addressTv)).contains("浙江省杭州市西湖区文三路1号"));

        // btn0 confirms receipt here: the order moves to state 3 and the review screen opens for
        // the same order number.
        screen.findViewById(R.id.btn0).performClick();
        Intent review = awaitStarted(AppraiseActivity.class);
        assertEquals(od.no, review.getStringExtra("orderNo"));
        assertEquals(3, od.state);
    }

    @Test
    public void anUnpaidOrderCountsDownItsHalfHour() {
        // A second, unpaid order in the same store, placed after the setup.
        Store.Order unpaid = OrderApi.place(backend.server.store(), 1, 1021, 1);
        Activity screen = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", unpaid.no)).setup().get();
        TextView left = screen.findViewById(R.id.timeTv);
        TestServer.await(() -> left.getText().toString().startsWith("订单自动取消: "));
        // Advancing the main looper's clock five seconds lets the countdown tick; the time must
        // then sit in minute 29, as a 30-minute window less a few seconds would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(left.getText().toString().matches("订单自动取消: 29:[0-9]{2}"));
        assertEquals("待付款", ((TextView) screen.findViewById(R.id.StateTv)).getText().toString());
        // An unpaid order shows 待付款 and the red button.
        assertTrue(screen.findViewById(R.id.btnRed).isShown());
    }

    @Test
    public void trackTheParcel() {
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
        TestServer.await(() -> details.findViewById(R.id.expressLl).isShown() && texts(details.findViewById(R.id.acceptStationTv)).toString().contains(od.waybill));
        details.findViewById(R.id.expressLl).performClick();
        // The started intent is replayed into DespaticeActivity, which must show the waybill and
        // 顺丰速运.
        Activity parcel = Robolectric.buildActivity(DespaticeActivity.class, awaitStarted(DespaticeActivity.class)).setup().get();
        assertTrue(texts(parcel.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(od.waybill, "顺丰速运")));

        // MyPackageActivity is opened straight from an intent carrying the order number; the
        // single shipment gives one row.
        Activity packages = Robolectric.buildActivity(MyPackageActivity.class, new Intent().putExtra("orderNo", od.no)).setup().get();
        RecyclerView rv = packages.findViewById(R.id.recycleView);
        TestServer.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 2000);
            return rv.getChildCount() == 1;
        });
        rv.getChildAt(0).findViewById(R.id.seeDetailTv).performClick();
        // The row's detail link opens DespaticeActivity with index 0; the -1 default shows up only
        // if the extra is missing.
        assertEquals(0, awaitStarted(DespaticeActivity.class).getIntExtra("index", -1));
    }
}
