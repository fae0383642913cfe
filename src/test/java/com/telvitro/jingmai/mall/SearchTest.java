/*
 * Drives the search screens under Robolectric against the TestServer rule's backend: each test
 * builds a screen, types or clicks, then waits for the backend's data to render before asserting.
 * Navigation is checked by popping the next started Intent from the application shadow and, where
 * the next screen matters, building that screen from that same Intent. The items and texts helpers
 * come from MallHomeTest, so expectations are the visible texts of a view tree, in order.
 */
package com.telvitro.jingmai.mall;

import static com.telvitro.jingmai.mall.MallHomeTest.items;
import static com.telvitro.jingmai.mall.MallHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.ui.acy.SearchActivity;
import com.telvitro.jingmai.ui.acy.SearchResultActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mall's search: the entry (suggestions, history, shops) and the goods results with their sorts. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own TestServer
     * instance through this field.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Pops the oldest Intent the app started that has not yet been handed out; Robolectric returns
     * null when none is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aTermSuggestsGoodsAndItsSearchListsTheHitsSortedByPrice() {
        SearchActivity entry = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        View page = entry.getWindow().getDecorView();
        ((EditText) entry.findViewById(R.id.searchEt)).setText("茶");
        // Suggestions load asynchronously after the text change, so the row count is awaited
        // before the names are checked; two goods in the backend match the term.
        TestServer.await(() -> items(page, R.id.suggestRv) == 2);
        assertTrue(texts(entry.findViewById(R.id.suggestRv)).containsAll(List.of("西湖龙井 明前茶", "冷泡柠檬茶")));
        entry.findViewById(R.id.searchTv).performClick();
        // Searching stores the term in the history list before navigating, so after one search the
        // list holds just that term.
        assertEquals(List.of("茶"), PreferencesUtils.getInstance().getList("search_history"));

        Intent result = started();
        // The term reaches the result screen only as this extra; the next test builds the result
        // screen from this extra alone.
        assertEquals("茶", result.getStringExtra("intent_cate_name"));
        SearchResultActivity hits = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        View list = hits.findViewById(R.id.resultRv);
        TestServer.await(() -> texts(list).contains("冷泡柠檬茶"));
        // Before any sort, rows come in the backend's order, and each row contributes its title
        // and then its price text.
        assertEquals(List.of("西湖龙井 明前茶", "￥128.00", "冷泡柠檬茶", "￥19.90"), texts(list));
        hits.findViewById(R.id.TabTextLl3).performClick();  // price, low first
        // Only the first row is awaited: sorting by price moves the 19.90 tea ahead of the 128.00
        // one.
        TestServer.await(() -> texts(list).get(0).equals("冷泡柠檬茶"));
    }

    @Test
    public void aTermThatMatchesNothingShowsNoGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("intent_cate_name", "火星特产");
        SearchResultActivity hits = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Both conditions must hold: the search request has reached the server and the list shows
        // the empty-state text, so the check cannot pass before the query ran.
        TestServer.await(() -> backend.server.requests().contains("GET /api/ProductOrder/GetProductsBySearch")
                && texts(hits.findViewById(R.id.resultRv)).contains("暂无数据"));
        // No text carries a price sign, so no goods row appears beside the empty-state row.
        assertTrue(!texts(hits.findViewById(R.id.resultRv)).contains("￥"));
    }

    @Test
    public void theShopTabListsMatchingShopsThatOpenTheirHome() {
        SearchActivity entry = Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
        // With the shop tab chosen, searching with an empty term is refused with a toast instead
        // of a request.
        entry.findViewById(R.id.shopRb).performClick();
        entry.findViewById(R.id.searchTv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.searchEt)).setText("服饰");
        entry.findViewById(R.id.searchTv).performClick();
        View shops = entry.findViewById(R.id.shopRv);
        TestServer.await(() -> texts(shops).contains("潮流服饰馆"));
        // Exactly one shop matches the term.
        assertEquals(1, items(entry.getWindow().getDecorView(), R.id.shopRv));
        ((androidx.recyclerview.widget.RecyclerView) shops).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent home = started();
        assertEquals(ShopHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("intent_shop_id"));
    }
}
