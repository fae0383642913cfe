/*
 * Opens each mall zone screen with an empty Intent and checks what it lists once the backend's
 * data has rendered. The shown helper advances the main looper briefly so that lists can lay out,
 * then collects the visible texts. The awaitShown helper repeats that until a given text appears
 * and, if it never does, fails with the texts that were on screen. Taps are checked through the
 * next Intent the app started, and the screens that follow a tap are built from that Intent. The
 * new-user test first adds goods to the backend store so that paging has a second page.
 */
package com.telvitro.jingmai.mall;

import static com.telvitro.jingmai.mall.MallHomeTest.items;
import static com.telvitro.jingmai.mall.MallHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.newMainPage.NewUserActivity;
import com.telvitro.jingmai.ui.newMainPage.NewUserRuleActivity;
import com.telvitro.jingmai.ui.newMainPage.OneCNYActivity;
import com.telvitro.jingmai.ui.newMainPage.SeasonAreaActivity;
import com.telvitro.jingmai.ui.zero.activity.IntegralMallActivity;
import com.telvitro.jingmai.ui.zero.activity.WelfareMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The mall's zones, each opened as the mall home opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Builds through setup, so create, start and resume have run before the test touches the
     * screen.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static List<String> shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));  // a frame: lists lay out what arrived
        return texts(a.getWindow().getDecorView());
    }

    /**
     * TestServer.await signals a timeout with AssertionError; catching it here only adds the texts
     * present at failure time to the message.
     */
    private static void awaitShown(Activity a, String text) {
        try {
            TestServer.await(() -> shown(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + shown(a));
        }
    }

    /**
     * Returns the next Intent the app started and not yet read, or null when none is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theWelfareZoneListsItsGoodsByCategory() {
        WelfareMainActivity zone = open(WelfareMainActivity.class);
        awaitShown(zone, "全棉四件套");
        List<String> all = shown(zone);
        // The whole text list is used as the failure message, so a failure shows what was present.
        assertTrue(all.toString(), all.containsAll(List.of("全部", "美食", "服饰", "家居", "坚果礼盒 每日坚果", "女士碎花连衣裙", "￥159.00")));
        // The tea appears elsewhere in the mall, so its absence shows that the list holds only
        // this zone's goods.
        assertFalse(all.contains("冷泡柠檬茶"));

        ViewGroup tabs = zone.findViewById(R.id.mainTab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();  // 服饰
        // Two seconds of main-looper time let the tab switch and its reload go out before the list
        // is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> !shown(zone).contains("全棉四件套"));
        assertTrue(shown(zone).contains("女士碎花连衣裙"));
        ((RecyclerView) zone.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = started();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("203", detail.getStringExtra("intent_goods_id"));
        assertEquals("福利专区", detail.getStringExtra("from"));
    }

    @Test
    public void theZeroPriceZoneListsItsGoods() {
        OneCNYActivity zone = open(OneCNYActivity.class);
        awaitShown(zone, "陶瓷餐具套装");
        assertTrue(shown(zone).containsAll(List.of("冷泡柠檬茶", "￥19.90")));
        // Exactly two rows, so nothing beyond these two goods is listed.
        assertEquals(2, items(zone.getWindow().getDecorView(), R.id.oneCNYRv));
    }

    @Test
    public void thePointsMallListsGoodsWithTheirPointsAndTheDetailsAskTheSame() {
        MallHomeTest.signIn(backend);  // the details ask for a login
        IntegralMallActivity zone = open(IntegralMallActivity.class);
        awaitShown(zone, "西湖龙井 明前茶");
        // The two goods are shown with their points prices, 120 and 200.
        assertTrue(shown(zone).toString(), shown(zone).containsAll(List.of("120积分", "不粘炒锅 32cm", "200积分")));
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        // The row order is not fixed here, so the tea's row is taken from the flattened texts: row
        // 0 if the tea's title comes first, otherwise row 1.
        int row = texts(list).indexOf("西湖龙井 明前茶") == 0 ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, started()).setup().get();
        awaitShown(details, "120积分");
        // The details must show the zone's points price, 120, and not some other figure for the
        // same tea, whose money price is ￥128.00 in search results.
        assertFalse(shown(details).contains("128积分"));
    }

    @Test
    public void theSeasonalZoneListsItsGoods() {
        SeasonAreaActivity zone = open(SeasonAreaActivity.class);
        awaitShown(zone, "休闲工装裤");
        assertTrue(shown(zone).contains("手撕牛肉干"));
        // Three seasonal rows, and the nut gift box is absent.
        assertEquals(3, items(zone.getWindow().getDecorView(), R.id.recycleView));
        assertFalse(shown(zone).contains("坚果礼盒 每日坚果"));
    }

    @Test
    public void theNewUserZonePagesSearchesAndShowsItsRules() {
        Store store = backend.server.store();
        for (int i = 1; i <= 9; i++) {  // 12 new-user goods: two pages of 10
            // Each copy clones goods 102 and changes only its id and title, so it keeps whatever
            // makes 102 a new-user good; ids run from 901 to 909.
            JsonObject g = store.goods.get(102).deepCopy();
            g.addProperty("id", 900 + i);
            g.addProperty("title", "新人牛肉干" + i);
            store.goods.put(900 + i, g);
        }
        NewUserActivity zone = open(NewUserActivity.class);
        View root = zone.getWindow().getDecorView();
        // The first page holds ten of the twelve.
        TestServer.await(() -> items(root, R.id.recyclerView) == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) zone.findViewById(R.id.smartRefreshLayout)).autoLoadMore(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> items(root, R.id.recyclerView) == 12);

        ((android.widget.EditText) zone.findViewById(R.id.etSearch)).setText("枕头");
        zone.findViewById(R.id.searchTv).performClick();
        TestServer.await(() -> items(root, R.id.recyclerView) == 1);
        awaitShown(zone, "记忆棉枕头");

        zone.findViewById(R.id.rule).performClick();
        // The rules link starts a screen, which is built from that Intent to check the text it
        // shows.
        NewUserRuleActivity rules = Robolectric.buildActivity(NewUserRuleActivity.class, started()).setup().get();
        awaitShown(rules, "规则");
    }
}
