/*
 * Robolectric tests of the mall hub and the screens it leads to: favourite goods, footprints and
 * followed shops, all served by the TestServer backend. Each test first seeds user 1's cart,
 * favourites, history or followed shops in the Store, then builds the screen. Navigation is
 * followed by taking the intent each tap started from the shadow application and building the next
 * activity from it. The list helpers measure and lay out a RecyclerView so its rows exist as
 * children. specsOf and specRow drive the spec dialog that 加入购物车 opens on a row.
 */
package com.telvitro.jingmai.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.databinding.ActivityGoodsCollectBinding;
import com.telvitro.jingmai.mall.MallHomeTest;
import com.telvitro.jingmai.orders.MyOrderTest;
import com.telvitro.jingmai.databinding.ActivityShopCollectMoreBinding;
import com.telvitro.jingmai.databinding.ActivityTraceBinding;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.GoodsCollectActivity;
import com.telvitro.jingmai.ui.acy.MyOrderActivity;
import com.telvitro.jingmai.ui.acy.ShopCollectActivity;
import com.telvitro.jingmai.ui.acy.ShopCollectMoreActivity;
import com.telvitro.jingmai.ui.acy.TraceActivity;
import com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The mall shortcuts hub (shop job 61), the favourites (62) and footprints (63) it opens, and the followed shops (66). */
@RunWith(RobolectricTestRunner.class)
public class MallHubTest {

    /**
     * A new TestServer for each test, since JUnit makes a new instance for each test method.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The store's user 1; tests seed it and then read back what the screens changed.
     */
    private Store.User user;

    @Before
    public void logIn() {
        user = backend.server.store().users.get(1);
        PreferencesUtils.getInstance().putString("user_id", "1");
        // Every screen's requests are made as user 1 with a token the store issued.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
    }

    /**
     * Removes the intent from the queue, so each call returns the next start; it gives null when
     * none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The first child of the content frame is the inflated layout root, whose data binding is
     * returned; the caller's variable picks the binding type.
     */
    private static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.findBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Finds the screen's recyclerView and lays it out.
     */
    private static RecyclerView list(Activity a) {
        return list((RecyclerView) a.findViewById(R.id.recyclerView));
    }

    /**
     * Measures with spec 0 (unspecified) and lays the view out at 1000 by 2000 px, so it creates
     * child views for the rows it holds. It is called again after data changes so that getChildAt
     * sees the new rows.
     */
    private static RecyclerView list(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void theHubShowsTheCartBadgeAndOpensItsShortcuts() {
        // One cart line with count 3, so the badge is expected to read 3.
        Store.CartLine line = new Store.CartLine();
        line.sizeId = 1011;
        line.count = 3;
        user.cart.add(line);
        ShopMallActivity hub = Robolectric.buildActivity(ShopMallActivity.class).setup().get();
        TextView badge = hub.findViewById(R.id.titleNumTv);
        TestServer.await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().length() > 0);
        assertEquals("3", badge.getText().toString());
        // No after-sale count is seeded, so that badge stays hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.postSaleNumTv).getVisibility());

        hub.findViewById(R.id.toAppraise).performClick();
        Intent reviews = nextStarted();
        assertEquals(MyOrderActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews shortcut opens MyOrderActivity with order status 4.
        assertEquals(4, reviews.getIntExtra("intent_order_status", 0));
        hub.findViewById(R.id.toCollect).performClick();
        assertEquals(GoodsCollectActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Taps 加入购物车 on a row and waits for the spec choice it opens. */
    private static Dialog specsOf(View row) {
        // Remembers the latest dialog, so the wait below needs a new one that is showing and has
        // loaded spec rows.
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.addCartTv).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.csRecycleView)).getAdapter().getItemCount() > 0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Lays out the dialog's spec list so row i exists.
     */
    private static View specRow(Dialog specs, int i) {
        return list((RecyclerView) specs.findViewById(R.id.csRecycleView)).getChildAt(i);
    }

    @Test
    public void favouritesGoToTheCartInTheChosenSpecAndAreDeletedTogether() {
        user.goodsCollect.add(101);
        user.goodsCollect.add(103);
        GoodsCollectActivity screen = Robolectric.buildActivity(GoodsCollectActivity.class).setup().get();
        // Two favourites, 101 and 103, give two rows; the second row is 101.
        TestServer.await(() -> list(screen).getChildCount() == 2);
        TextView second = list(screen).getChildAt(1).findViewById(R.id.good_name_tv);
        assertEquals("坚果礼盒 每日坚果", second.getText().toString());
        Dialog specs = specsOf(list(screen).getChildAt(1));
        assertEquals("选择规格", ((TextView) specs.findViewById(R.id.csTitle)).getText().toString());
        // The dialog's text, in order: the title, each spec's name with its price and stock, and
        // the confirm button.
        assertEquals(List.of("选择规格", "750g 30袋", "￥59.90  库存100件", "1500g 60袋", "￥109.00  库存5件", "确定"), MallHomeTest.texts(specs.getWindow().getDecorView()));
        specs.findViewById(R.id.sureCs).performClick();
        // Confirming with no spec chosen is refused.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        // Row 1 is the 1500g 60袋 spec, id 1012.
        specRow(specs, 1).performClick();
        specs.findViewById(R.id.sureCs).performClick();
        TestServer.await(() -> !user.cart.isEmpty() && "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1012, user.cart.get(0).sizeId);
        // The dialog closes after a successful add.
        assertFalse(specs.isShowing());

        ActivityGoodsCollectBinding b = binding(screen);
        // The manage button switches to edit mode; select-all then delete removes both favourites
        // on the server and in the list.
        b.title.commonTitleManager.performClick();
        b.goodsAllCheckbox.performClick();
        b.GoodsCollectDelete.performClick();
        TestServer.await(() -> user.goodsCollect.isEmpty() && list(screen).getChildCount() == 0);
    }

    @Test
    public void aChosenFootprintIsDeleted() {
        user.history.put(101, "2026-12-01 10:00:00");
        // Two visits at different times; the row expected first is 204, the later visit.
        user.history.put(204, "2026-12-02 10:00:00");
        TraceActivity screen = Robolectric.buildActivity(TraceActivity.class).setup().get();
        TestServer.await(() -> list(screen).getChildCount() == 2);
        assertEquals("羊毛针织开衫", ((TextView) list(screen).getChildAt(0).findViewById(R.id.good_name_tv)).getText().toString());

        Dialog specs = specsOf(list(screen).getChildAt(0));
        specRow(specs, 0).performClick();
        specs.findViewById(R.id.sureCs).performClick();
        TestServer.await(() -> !user.cart.isEmpty());
        // Row 0 of product 204's spec dialog is spec 2041.
        assertEquals(2041, user.cart.get(0).sizeId);

        ActivityTraceBinding b = binding(screen);
        b.title.commonTitleManager.performClick();
        // Only the first row, 204, is checked, so only that entry is removed and 101 remains.
        list(screen).getChildAt(0).findViewById(R.id.goodsCheckbox).performClick();
        b.GoodsCollectDelete.performClick();
        TestServer.await(() -> list(screen).getChildCount() == 1);
        assertTrue(user.history.containsKey(101));
        assertEquals(1, user.history.size());
    }

    @Test
    public void followedShopsNewArrivalsSayHowManyDaysAgoAndBatchUnfollow() {
        user.shopCollect.add(2);
        user.shopCollect.add(3);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Shop 2 is followed from three days ago and shop 3 from one day ago; the new-arrival ages
        // are worked out from these times.
        String threeDaysAgo = LocalDateTime.now().minusDays(3).format(time), yesterday = LocalDateTime.now().minusDays(1).format(time);
        user.shopFollowedAt.put(2, threeDaysAgo);
        user.shopFollowedAt.put(3, yesterday);
        // Goods 201 and 202 are stamped three days ago, making them shop 2's newest goods.
        for (int id : new int[] {201, 202}) backend.server.store().goods.get(id).addProperty("addTime", threeDaysAgo);  // 潮流服饰馆's newest
        GoodsCollectActivity favourites = Robolectric.buildActivity(GoodsCollectActivity.class).setup().get();
        // The favourites screen's third tab starts the followed-shops screen.
        favourites.findViewById(R.id.radio2).performClick();
        ShopCollectActivity followed = Robolectric.buildActivity(ShopCollectActivity.class, nextStarted()).setup().get();
        RecyclerView shops = followed.findViewById(R.id.recyclerView_fav);
        // new arrivals: the followed shops only, each with the goods of its own newest day
        TestServer.await(() -> shops.getAdapter().getItemCount() == 2 && list(followed).getAdapter().getItemCount() == 2);
        List<String> arrivals = MallHomeTest.texts(list(followed));
        int row = arrivals.indexOf("潮流服饰馆");
        // Each arrival row reads as name, count and age: shop 2's two goods from three days ago.
        assertEquals(List.of("潮流服饰馆", " 2件上新", "3天前"), arrivals.subList(row, row + 3));
        row = arrivals.indexOf("温馨家居");
        // Shop 3's age is counted from goods 304's seeded day, using the yyyy-MM-dd part of its
        // addTime and whole days up to today.
        String seedDay = backend.server.store().goods.get(304).get("addTime").getAsString().substring(0, 10);
        assertEquals(List.of("温馨家居", " 2件上新", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(seedDay), java.time.LocalDate.now()) + "天前"),
                arrivals.subList(row, row + 3));
        // each row's pictures are the goods it counts
        for (int i = 0; i < 2; i++) {
            View arrival = list(followed).getChildAt(i);
            // The count text is built as " " + the number of pictures + "件上新".
            assertEquals(" " + ((RecyclerView) arrival.findViewById(R.id.v_pic)).getAdapter().getItemCount() + "件上新",
                    ((TextView) arrival.findViewById(R.id.tv_joshinCount)).getText().toString());
        }
        // the 最近关注 strip starts with the shop followed last
        list(shops).getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The strip's first item opens shop 3, followed later than shop 2.
        assertEquals("3", nextStarted().getStringExtra("intent_shop_id"));
        // 直播中: the followed shops that are live, with no checkboxes outside 编辑
        MyOrderTest.tap(followed.findViewById(R.id.tab), "直播中");
        RecyclerView live = followed.findViewById(R.id.recyclerView_live);
        TestServer.await(() -> list(live).getChildCount() == 2);
        // Outside edit mode, each live row's checkbox is hidden.
        for (int i = 0; i < 2; i++) assertEquals(View.GONE, live.getChildAt(i).findViewById(R.id.goodsCheckbox).getVisibility());

        followed.findViewById(R.id.tv_more).performClick();
        // The more link opens the full list of followed shops.
        ShopCollectMoreActivity more = Robolectric.buildActivity(ShopCollectMoreActivity.class, nextStarted()).setup().get();
        TestServer.await(() -> list(more).getChildCount() == 2);
        // The first row is shop 3, dated with the day part of its follow time.
        assertEquals(yesterday.substring(0, 10), ((TextView) list(more).getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        ActivityShopCollectMoreBinding b = binding(more);
        // Manage, select all and delete unfollow both shops; the wait checks both the server and
        // the emptied list.
        b.vTitle.commonTitleManager.performClick();
        b.goodsAllCheckbox.performClick();
        b.GoodsCollectDelete.performClick();
        TestServer.await(() -> user.shopCollect.isEmpty() && list(more).getChildCount() == 0);
    }
}
