/*
 * Robolectric tests drive MyOrderActivity against the backend store. Each test places orders
 * directly through OrderApi, opens the screen, taps row and dialog buttons by label, then checks
 * both the rendered rows and the store's orders, stock and ledger. The static helpers are shared
 * with the other order tests: texts collects visible text, tap and okInDialog click by label and
 * then idle the main looper, nextStarted pops the next started activity, and list forces layout
 * until a given row count is shown. signIn runs before every test, so each request carries user
 * 1's token.
 */
package com.telvitro.jingmai.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.adapter.MyOrderAdapter;
import com.telvitro.jingmai.server.OrderApi;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** My orders: tabs, badges, search and the actions of a list row, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The store the rule's server answers from; tests edit its orders directly, and the screen
     * sees those edits through the backend.
     */
    private Store store;

    @Before
    public void signIn() {
        store = backend.server.store();
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
    }

    /** Visible texts under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Depth-first walk that drops any view that isn't VISIBLE together with its whole subtree,
        // so text under a hidden or gone parent is left out; results follow child order.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static void tap(View root, String text) {
        // Only shown, touchable TextViews whose text equals the label exactly can match; the first
        // one in getTouchables order is clicked, and idling then runs any dialog or request the
        // click posted.
        for (View v : root.getTouchables()) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        // On failure, the visible texts are listed so the message shows what was on screen.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    public static void okInDialog(String text) {
        // Idles first, so a dialog opened by the previous tap exists before the latest one is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static RecyclerView list(Activity screen, int rows) {
        RecyclerView rv = screen.findViewById(R.id.my_order_rv);
        // Polls with a forced measure and a 1080x4000 layout until the adapter holds exactly rows
        // items and all of them are attached. The tall height keeps every expected row in view.
        TestServer.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows;
        });
        return rv;
    }

    @Test
    public void tabsBadgesAndSearch() {
        // One order is left unpaid and one is paid from balance, so the two badge counters each
        // read 1.
        Store.Order nuts = OrderApi.place(store, 1, 1011, 1);
        Store.Order tea = OrderApi.place(store, 1, 1031, 2);
        OrderApi.payByBalance(store, tea);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rv = list(screen, 2);
        assertTrue(texts(rv).contains("西湖龙井 明前茶"));
        TestServer.await(() -> screen.findViewById(R.id.sTv1).isShown() && ((TextView) screen.findViewById(R.id.sTv1)).getText().length() > 0);
        assertEquals("1", ((TextView) screen.findViewById(R.id.sTv1)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.sTv2)).getText().toString());

        // view3 narrows the list to the paid order, shown as 待发货.
        screen.findViewById(R.id.view3).performClick();
        list(screen, 1);
        assertTrue(texts(rv).contains("待发货"));

        // view1 brings back both orders; searching 坚果 must then leave only the nuts order.
        screen.findViewById(R.id.view1).performClick();
        list(screen, 2);
        ((TextView) screen.findViewById(R.id.search_edit)).setText("坚果");
        screen.findViewById(R.id.right_tv).performClick();
        list(screen, 1);
        assertTrue(texts(rv).toString(), texts(rv).contains("坚果礼盒 每日坚果"));
    }

    @Test
    public void cancelThenDeleteAnOrder() {
        Store.Order od = OrderApi.place(store, 1, 1011, 1);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rv = list(screen, 1);
        tap(rv, "取消订单");
        okInDialog("确定");
        TestServer.await(() -> od.state == -1 && texts(list(screen, 1)).contains("已取消"));
        // Cancelling must put the unit back: goods 101's first spec is checked to have stock 100
        // again.
        assertEquals(100, store.goods.get(101).getAsJsonArray("specs").get(0).getAsJsonObject().get("stock").getAsInt());

        // Delete sits behind showMore; after confirming, the store flags the order deleted and the
        // adapter's data becomes empty.
        screen.findViewById(R.id.showMore).performClick();
        screen.findViewById(R.id.deleteOrder).performClick();
        okInDialog("确定");
        TestServer.await(() -> od.deleted && ((MyOrderAdapter) rv.getAdapter()).getData().isEmpty());
    }

    @Test
    public void cancelAfterASecondPageShowsEachOrderOnce() {
        // Twenty-one orders fill a first page of 20 and a second page of one, as the two awaits
        // check.
        for (int i = 0; i < 21; i++) OrderApi.place(store, 1, 1011, 1);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.my_order_rv);
        MyOrderAdapter adapter = (MyOrderAdapter) rv.getAdapter();
        TestServer.await(() -> adapter.getData().size() == 20);
        screen.onLoadMore(screen.findViewById(R.id.refresh_layout));  // pulled up to the end
        TestServer.await(() -> adapter.getData().size() == 21);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // After both pages are loaded, cancelling the first row must leave 20 rows with the top
        // one 已取消; the distinct count catches any order number shown twice.
        tap(rv, "取消订单");
        okInDialog("确定");
        TestServer.await(() -> adapter.getData().size() == 20 && adapter.getData().get(0).orderState.equals("已取消"));
        assertEquals(20, adapter.getData().stream().map(o -> o.number).distinct().count());
    }

    @Test
    public void aRevealedDeleteIconStaysWithItsOrder() {
        // A paid order and a cancelled one. showMore is tapped on row 0, then view3 filters to the
        // paid order alone, and the single row shown must have deleteOrder GONE.
        Store.Order paid = OrderApi.place(store, 1, 1031, 1);
        OrderApi.payByBalance(store, paid);
        Store.Order cancelled = OrderApi.place(store, 1, 1011, 1);
        cancelled.state = -1;
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rv = list(screen, 2);
        rv.getChildAt(0).findViewById(R.id.showMore).performClick();
        screen.findViewById(R.id.view3).performClick();
        list(screen, 1);
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.deleteOrder).getVisibility());
    }

    @Test
    public void confirmReceiptOpensTheReview() {
        Store.Order od = OrderApi.place(store, 1, 1011, 1);
        OrderApi.payByBalance(store, od);
        OrderApi.ship(od);
        // intent_order_status 3 opens the screen filtered so the shipped order is its only row.
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("intent_order_status", 3)).setup().get();
        RecyclerView rv = list(screen, 1);
        tap(rv, "确认收货");
        okInDialog("确认");
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = nextStarted()) != null);
        // Confirming moves the order to state 3 and opens the next screen with the same order
        // number.
        assertEquals(3, od.state);
        assertEquals(od.no, next[0].getStringExtra("orderNo"));
    }

    @Test
    public void refundBeforeShipment() {
        Store.Order od = OrderApi.place(store, 1, 1031, 1);
        od.packet = 20;  // 20.00 of it paid in red packets
        // Lowering payment by the same 20 keeps the total, and the balance covers only the rest.
        od.payment -= 20;
        OrderApi.payByBalance(store, od);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView rv = list(screen, 1);
        tap(rv, "申请退款");
        okInDialog("确定");
        TestServer.await(() -> texts(list(screen, 1)).contains("已退款"));
        // A refund before shipment gives state -2, balance 500.0, and a newest ledger entry 红包退回
        // that returns the 20 coins.
        assertEquals(-2, od.state);
        assertEquals(500.0, store.users.get(1).balance, 0.001);
        assertEquals("红包退回", store.users.get(1).ledger.get(0).get("typeName").getAsString());
        assertEquals(20, store.users.get(1).ledger.get(0).get("coins").getAsInt());
    }
}
