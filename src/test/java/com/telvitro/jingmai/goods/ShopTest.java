/*
 * Drives the shop screen, ShopHomeActivity, against the backend that the TestServer rule supplies.
 * The @Before signs in user 1 by writing an id and a fresh token into PreferencesUtils, then opens
 * shop 1 through the intent extra. It waits until the shop's name and four goods have arrived, so
 * every test starts from a loaded screen. Each test clicks real views (the follow buttons, the
 * sort tabs, a category row, the keyword box) and uses TestServer.await to poll until the adapter
 * data or the server's record changes. The shop field is what the text and goods helpers read, so
 * it must point at the live activity.
 */
package com.telvitro.jingmai.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.bean.ShopHomeGoodsBean;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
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

import java.util.List;

/** A shop's pages (shop job 65), opened as the goods details' shop button opens them. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The server's own record for user 1, which the follow test reads to see what the clicks
     * stored on the server side.
     */
    private Store.User user;
    private ActivityController<ShopHomeActivity> controller;
    private ShopHomeActivity shop;

    @Before
    public void openTheFoodShop() {
        user = backend.server.store().users.get(1);
        // Written before the activity is built, so the signed-in id and token are already in place
        // when setup() runs the screen's lifecycle.
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomeActivity.class).putExtra("intent_shop_id", "1");
        // setup() takes the activity through create, start and resume before it returns.
        controller = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup();
        shop = controller.get();
        // Replies come asynchronously, so this waits on both the name and the four rows of the
        // all-goods list instead of asserting straight away.
        TestServer.await(() -> text(R.id.shop_home_store_name).equals("优选美食店") && goods(R.id.shopHomeAllRv).size() == 4);
    }

    @After
    public void close() {
        // Tears down the activity each test opened, so none outlives its test.
        controller.destroy();
    }

    private String text(int id) {
        // Casts whatever view has this id, so it throws if the id is not a TextView.
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    private List<ShopHomeGoodsBean> goods(int list) {
        RecyclerView rv = shop.findViewById(list);
        // Reads the adapter's data, not laid-out rows, so it reflects what the screen holds even
        // before any layout pass.
        return ((BaseQuickAdapter<ShopHomeGoodsBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void followTheShopAndSeeItsFeaturedGoods() {
        // Checked without a wait: the featured list is expected to be filled by the time the
        // all-goods list has its four rows.
        assertEquals(4, goods(R.id.shopHomeMainRv).size());
        // Following flips the buttons: the "yes" view only becomes visible once the server has
        // answered.
        shop.findViewById(R.id.shop_home_attention_no).performClick();
        TestServer.await(() -> shop.findViewById(R.id.shop_home_attention_yes).getVisibility() == View.VISIBLE);
        // The server now lists shop 1 among user 1's collected shops.
        assertTrue(user.shopCollect.contains(1));
        shop.findViewById(R.id.shop_home_attention_yes).performClick();
        TestServer.await(() -> shop.findViewById(R.id.shop_home_attention_no).getVisibility() == View.VISIBLE);
        // Tapping "yes" unfollows, which leaves user 1 with no collected shops at all.
        assertTrue(user.shopCollect.isEmpty());
    }

    @Test
    public void thePriceTabTappedAgainPutsTheCheapestFirst() {
        // The tab views sit inside the first child of the tab layout: index 1 sorts by sales and
        // index 2 by price.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.shopHomeAllTab)).getChildAt(0);
        tabs.getChildAt(2).performClick();  // 价格: dearest first
        TestServer.await(() -> goods(R.id.shopHomeAllRv).get(0).name.equals("西湖龙井 明前茶"));
        // The same price tab toggles the order, so the second tap reverses the first: the dearest
        // row at 0 becomes the cheapest.
        tabs.getChildAt(2).performClick();  // again: cheapest first
        TestServer.await(() -> goods(R.id.shopHomeAllRv).get(0).name.equals("冷泡柠檬茶"));
        RecyclerView shown = shop.findViewById(R.id.shopHomeAllRv);
        // Measuring and laying out makes the RecyclerView create its rows, so getChildAt(0)
        // returns a bound row instead of null.
        shown.measure(0, 0);
        shown.layout(0, 0, 1000, 2000);
        assertEquals("冷泡柠檬茶", ((TextView) shown.getChildAt(0).findViewById(R.id.tab_others_explosion_rv_title)).getText().toString());
        // With four goods, the dearest one ends up last, at index 3.
        assertEquals("西湖龙井 明前茶", goods(R.id.shopHomeAllRv).get(3).name);
    }

    @Test
    public void goodsBySalesCategoryAndKeyword() {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.shopHomeAllTab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        TestServer.await(() -> goods(R.id.shopHomeAllRv).get(0).name.equals("冷泡柠檬茶"));

        RecyclerView categories = shop.findViewById(R.id.fragmentShopCateRightRv);
        // Two categories are expected; the wait covers the fragment filling its adapter.
        TestServer.await(() -> categories.getAdapter().getItemCount() == 2);
        // Runs the work posted to the main looper so the category rows can bind before the layout
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 1000);
        // Picking the second category filters the four goods down to two, and puts the category's
        // name into the search box.
        categories.getChildAt(1).performClick();
        TestServer.await(() -> goods(R.id.shopHomeAllRv).size() == 2);
        assertEquals("茶饮", text(R.id.integral_mall_search_et));
        // A sort change after a category keeps the filter: still two goods, now ordered dearest
        // first.
        tabs.getChildAt(2).performClick();  // 价格 keeps the category
        TestServer.await(() -> goods(R.id.shopHomeAllRv).size() == 2 && goods(R.id.shopHomeAllRv).get(0).name.equals("西湖龙井 明前茶"));

        EditText search = shop.findViewById(R.id.integral_mall_search_et);
        search.setText("牛肉");
        // The IME search action sends the keyword, which narrows the list to the single matching
        // product.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> goods(R.id.shopHomeAllRv).size() == 1);
        assertEquals("手撕牛肉干", goods(R.id.shopHomeAllRv).get(0).name);
    }

    @Test
    public void theRebuiltScreenShowsTheShopsCategories() {
        // recreate() gives a new activity instance, so the field is reassigned; otherwise the
        // helpers would read the old, destroyed one.
        shop = controller.recreate().get();  // turned, as a rotation rebuilds it
        RecyclerView categories = shop.findViewById(R.id.fragmentShopCateRightRv);
        // The adapter may still be unset while the rebuilt fragments attach, hence the null check
        // before counting.
        TestServer.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
    }
}
