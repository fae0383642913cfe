/*
 * Drives the main screen's mall tab (button v_bottom4 of ShortVideoActivity) against TestServer,
 * after seeding the Store with extra goods, a cart line or sub-categories. signIn writes user 1's
 * preferences, and find searches the fragment tree breadth-first for a resumed fragment of a type.
 * texts collects visible text depth-first, and items reads a list's adapter count. openCategory
 * taps a strip entry and returns the category fragment it opens. Both tests also recreate an
 * activity and check that the rebuilt screen loads the same data.
 */
package com.telvitro.jingmai.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.SearchResultActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.newMainPage.AllCateActivity;
import com.telvitro.jingmai.ui.newMainPage.CateMainFragment;
import com.telvitro.jingmai.ui.newMainPage.NormalMainFragment;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The mall tab of the main screen: category strip, banners, modules, guess-you-like and its pages, one category's goods. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    /**
     * JUnit creates a new TestServer for each test, since it builds a new instance of the class
     * per test method.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** Signs user 1 in, as a login leaves the preferences. */
    static void signIn(TestServer backend) {
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        // The token is issued by the Store for user 1, so the app's requests act as that user.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
    }

    /** Every text shown under a view. */
    public static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        // A view that is not VISIBLE contributes nothing, and neither do its children; order is
        // depth-first pre-order.
        if (v.getVisibility() != View.VISIBLE) return l;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        // The copy grows while it is walked: the index loop appends each fragment's children at
        // the end, giving a breadth-first search. A for-each over a growing list would throw
        // ConcurrentModificationException.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            // Only a resumed fragment counts, so one of that type that is not resumed is passed
            // over.
            if (type.isInstance(all.get(i)) && all.get(i).isResumed()) return type.cast(all.get(i));
            // Child fragment managers are read only from fragments that are added.
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    static int items(View root, int rv) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(rv)).getAdapter();
        // Gives 0 while no adapter is set.
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void theMallTabShowsCategoriesBannersModulesAndPagesOfGuessYouLike() {
        signIn(backend);
        Store store = backend.server.store();
        // One cart line with count 2, which the titleNumTv badge is expected to show as "2".
        Store.CartLine line = new Store.CartLine();
        line.id = 101;
        line.sizeId = 1011;
        line.count = 2;
        store.users.get(1).cart.add(line);
        // The copies of good 304 get ids 901 to 914 and sales 1 to 14.
        for (int i = 1; i <= 14; i++) {  // 26 goods: guess-you-like has a second page
            JsonObject g = store.goods.get(304).deepCopy();
            g.addProperty("id", 900 + i);
            g.addProperty("sales", i);
            store.goods.put(900 + i, g);
        }
        ActivityController<ShortVideoActivity> screen = Robolectric.buildActivity(ShortVideoActivity.class, new Intent()).setup();
        ShortVideoActivity home = screen.get();
        home.findViewById(R.id.v_bottom4).performClick();
        NormalMainFragment[] main = new NormalMainFragment[1];
        // The one-element array lets the lambda keep the fragment it found.
        TestServer.await(() -> (main[0] = find(home, NormalMainFragment.class)) != null && items(main[0].getView(), R.id.homeRv) > 20);
        TestServer.await(() -> texts(home.findViewById(R.id.titleNumTv)).contains("2") && texts(home.getWindow().getDecorView()).contains("冷泡柠檬茶"));

        List<String> shown = texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("首页", "美食", "服饰", "家居", "竞拍", "精选")));
        assertTrue(shown.toString(), shown.contains("冷泡柠檬茶"));  // hot sale, most sold first
        View page = main[0].getView();
        // 21 rows: one header plus a first page of 20.
        assertEquals(1 + 20, items(page, R.id.homeRv));  // header + first page
        // Calls onLoadMore directly, as a pull past the end would, and the next wait expects 27
        // rows: the header plus all 26 goods.
        main[0].onLoadMore(page.findViewById(R.id.refresh_layout));  // pulled up to the end
        TestServer.await(() -> items(page, R.id.homeRv) == 1 + 26);

        // one category's goods: the strip's second entry
        CateMainFragment cate = openCategory(home, 1);
        TestServer.await(() -> items(cate.getView(), R.id.homeRv) == 4);
        View catePage = cate.getView();  // laid out at phone size: the test window holds two cards
        catePage.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        catePage.layout(0, 0, 1080, 1920);
        List<String> goods = texts(catePage);
        assertTrue(goods.toString(), goods.containsAll(List.of("零食", "茶饮", "坚果礼盒 每日坚果", "西湖龙井 明前茶")));
        // Goods of another category must not appear.
        assertTrue(goods.toString(), !goods.contains("男士纯棉T恤"));

        // turned: on the rebuilt screen the category shows its goods again
        ShortVideoActivity turned = screen.recreate().get();
        turned.findViewById(R.id.v_bottom4).performClick();
        CateMainFragment again = openCategory(turned, 1);
        TestServer.await(() -> items(again.getView(), R.id.homeRv) == 4);
    }

    private static CateMainFragment openCategory(ShortVideoActivity home, int position) {
        RecyclerView[] strip = new RecyclerView[1];
        // Waits until the strip exists and has a view holder at that position.
        TestServer.await(() -> (strip[0] = home.findViewById(R.id.cateRv)) != null && strip[0].findViewHolderForAdapterPosition(position) != null);
        strip[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the main looper so the fragment change posted by the click takes place.
        shadowOf(Looper.getMainLooper()).idle();
        CateMainFragment[] cate = new CateMainFragment[1];
        TestServer.await(() -> (cate[0] = find(home, CateMainFragment.class)) != null);
        return cate[0];
    }

    @Test
    public void aCategorysMoreTileOpensTheIndexWhoseEntriesSearchTheirGoods() {
        signIn(backend);
        // The 9 new children get ids 113 to 121 and names 美食13 to 美食21.
        JsonArray kids = backend.server.store().seed.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("children");
        for (int i = 13; i < 22; i++) {  // 11 sub-categories
            JsonObject kid = new JsonObject();
            kid.addProperty("id", 100 + i);
            kid.addProperty("name", "美食" + i);
            kid.addProperty("pic", "");
            kids.add(kid);
        }
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.v_bottom4).performClick();
        CateMainFragment cate = openCategory(home, 1);
        RecyclerView tiles = cate.getView().findViewById(R.id.tabOthersCateRv);
        // The tile strip holds ten children, and the tenth is the "查看更多" tile checked next.
        TestServer.await(() -> tiles.getChildCount() == 10);
        assertEquals("查看更多", texts(tiles.getChildAt(9)).get(0));
        tiles.getChildAt(9).performClick();
        Intent index = shadowOf(home).getNextStartedActivity();
        // The index is opened with curPosition 1.
        assertEquals(1, index.getIntExtra("curPosition", 0));

        ActivityController<AllCateActivity> indexScreen = Robolectric.buildActivity(AllCateActivity.class, index).setup();
        AllCateActivity all = indexScreen.get();
        RecyclerView left = all.findViewById(R.id.fragmentCateLeftRv), right = all.findViewById(R.id.fragmentCateRightRv);
        TestServer.await(() -> texts(right).contains("美食13"));
        // The left list shows the three top categories in order.
        assertEquals(List.of("美食", "服饰", "家居"), texts(left));
        left.getChildAt(1).performClick();
        // Clicking the second left entry swaps the right list to that category's two children.
        TestServer.await(() -> texts(right).equals(List.of("男装", "女装")));
        right.getChildAt(0).performClick();
        // A child entry starts the search screen, which is built from that intent.
        Intent search = shadowOf(all).getNextStartedActivity();
        SearchResultActivity hits = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        TestServer.await(() -> texts(hits.findViewById(R.id.resultRv)).contains("休闲工装裤"));
        assertTrue(texts(hits.findViewById(R.id.resultRv)).contains("男士纯棉T恤"));

        // turned: the rebuilt index opens at the same category
        RecyclerView turned = indexScreen.recreate().get().findViewById(R.id.fragmentCateRightRv);
        TestServer.await(() -> texts(turned).contains("美食13"));
    }
}
