/*
 * Robolectric tests of GoodsDetailsActivity, the product page, run against the TestServer backend.
 * Before each test the user signs in as user 1 and product 101 of shop 1 is opened. Setup waits
 * until the name is shown and the server has logged the visit in user.history. Tests that need
 * another product or extra seeded data first destroy the page, then build a new one and store it
 * in controller and screen, so the @After method destroys whichever page is current. The helpers
 * drive the spec dialog, run the main looper's queued work, measure where text sits, and build
 * review records for the store.
 */
package com.telvitro.jingmai.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.adapter.AppraiselistAdapter;
import com.telvitro.jingmai.bean.AppraiselistBean;
import com.telvitro.jingmai.databinding.FragmentNewShopingCartBinding;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AppraiseListActivity;
import com.telvitro.jingmai.ui.acy.EditOrderNormalActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.message.VisitProductBean;
import com.telvitro.jingmai.ui.shopmall.activity.ShopCartActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AppraiseListModel;
import com.telvitro.jingmai.view.PopGuaranteeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Product details (shop jobs 24-27, 64), opened as the mall's goods cards open it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    /**
     * A new TestServer for each test, since JUnit makes a new instance for each test method.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The store's user 1; tests read its cart, favourites and history to see what the page sent to
     * the server.
     */
    private Store.User user;
    /**
     * Kept so that close() can destroy the page, including one a test builds in place of the
     * first.
     */
    private ActivityController<GoodsDetailsActivity> controller;
    private GoodsDetailsActivity screen;

    @Before
    public void openTheNutsGiftBox() {
        user = backend.server.store().users.get(1);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        // Both ids are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("intent_goods_id", "101").putExtra("intent_shop_id", "1");
        controller = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
        screen = controller.get();
        // Waits for the loaded name and the server-side history entry together, so no test starts
        // while the detail or visit request is still pending.
        TestServer.await(() -> text(R.id.goodsName).equals("坚果礼盒 每日坚果") && user.history.containsKey(101));
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Only for views that are TextViews; any other id throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Runs the tasks queued on the main looper, so the work a click posts, such as showing a
     * dialog, is done before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsShowAndTheVisitIsRecorded() {
        assertEquals("优选美食店", text(R.id.brandName));
        // Product 101 is seeded with two specs, hence 2 kinds to choose.
        assertEquals("有2种分类可选", text(R.id.propertySizeTv));
        // The visit is also saved locally through LitePal: exactly one row for shop "1", and it is
        // product 101.
        List<VisitProductBean> visits = LitePal.where("shopId =?", "1").find(VisitProductBean.class);
        assertEquals(1, visits.size());
        assertEquals(101, visits.get(0).productId);

        screen.findViewById(R.id.deliveryLl).performClick();
        // The delivery row opens the guarantee popup as a dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof PopGuaranteeView && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anExclusiveProductLoadsItsRedeemDetail() {
        // Destroys the page from setup before the rebuild, so only one page for this test is live.
        controller.destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("intent_goods_id", "103").putExtra("InteId", 7);
        controller = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
        screen = controller.get();
        TestServer.await(() -> text(R.id.goodsName).equals("西湖龙井 明前茶"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activityBuyNow).getVisibility());
        // That path fetches its spec detail from GetProductSizeDetailInte.
        assertTrue(backend.server.requests().contains("GET /product/Product/GetProductSizeDetailInte"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        screen.findViewById(R.id.collected).performClick();
        // The label is awaited after each tap because the favourite state changes only once the
        // server has answered.
        TestServer.await(() -> text(R.id.collectTv).equals("已收藏"));
        assertTrue(user.goodsCollect.contains(101));
        screen.findViewById(R.id.collected).performClick();
        TestServer.await(() -> text(R.id.collectTv).equals("收藏"));
        assertFalse(user.goodsCollect.contains(101));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, to see where the glyphs sit
    public void addTheLargeBoxToTheCartUpToItsStock() {
        screen.findViewById(R.id.addToCart).performClick();
        idle();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView properties = specs.findViewById(R.id.recyclerView);
        ViewGroup flow = properties.getChildAt(0).findViewById(R.id.propertyFlow);
        // Child 1 of the first property row is the second spec, 1500g 60袋, id 1012.
        flow.getChildAt(1).performClick();
        idle();
        // − and + are finger-sized, their glyphs level with the count between them.
        float dp = screen.getResources().getDisplayMetrics().density;
        TextView count = specs.findViewById(R.id.etAmount);
        for (int id : new int[]{R.id.btnDecrease, R.id.btnIncrease}) {
            TextView button = specs.findViewById(id);
            // Both buttons must be at least 40 dp wide and tall.
            assertTrue(button.getWidth() >= 40 * dp && button.getHeight() >= 40 * dp);
            // The centre of each button's first text line must lie within 2 dp of the count's.
            assertEquals(textMiddle(count), textMiddle(button), 2 * dp);
        }
        // the spec has 5 left: + stops there
        for (int i = 0; i < 5; i++) specs.findViewById(R.id.btnIncrease).performClick();
        assertEquals("已选择：1500g 60袋 x5", ((TextView) specs.findViewById(R.id.chooseExplain)).getText().toString());
        specs.findViewById(R.id.addCarTv).performClick();
        // Waits for the server's cart to fill, since the add is a network call.
        TestServer.await(() -> !user.cart.isEmpty());
        assertEquals(1012, user.cart.get(0).sizeId);
        assertEquals(5, user.cart.get(0).count);
    }

    /**
     * A third spec with id 11 is appended to product 101 in the store; the test expects the page
     * to send 11 itself when that third value is picked.
     */
    @Test
    public void aSpecWhoseIdIsPartOfAnEarlierOnesGoesToTheCartAsPicked() {
        // a third spec, id 11, which the first spec's id 1011 contains
        com.google.gson.JsonObject small = new com.google.gson.JsonObject();
        small.addProperty("id", 11);
        small.addProperty("property", "250g 10袋");
        small.addProperty("price", 25.0);
        small.addProperty("stock", 9);
        backend.server.store().goods.get(101).getAsJsonArray("specs").add(small);
        // The page from setup has already loaded the two-spec product, so a new page is built to
        // fetch the list that includes the added spec.
        controller.destroy();
        controller = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("intent_goods_id", "101").putExtra("intent_shop_id", "1")).setup();
        screen = controller.get();
        TestServer.await(() -> text(R.id.goodsName).equals("坚果礼盒 每日坚果"));
        screen.findViewById(R.id.addToCart).performClick();
        idle();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView properties = specs.findViewById(R.id.recyclerView);
        ((ViewGroup) properties.getChildAt(0).findViewById(R.id.propertyFlow)).getChildAt(2).performClick();
        idle();
        // The stock line shows the added spec's 9 units.
        assertEquals("库存: 仅剩9件", ((TextView) specs.findViewById(R.id.stock)).getText().toString());
        specs.findViewById(R.id.addCarTv).performClick();
        TestServer.await(() -> !user.cart.isEmpty());
        assertEquals(11, user.cart.get(0).sizeId);
    }

    /** Where a text's first line sits on its window, halfway down the line. */
    private static float textMiddle(TextView text) {
        int[] at = new int[2];
        text.getLocationInWindow(at);
        return at[1] + text.getTotalPaddingTop() + (text.getLayout().getLineTop(0) + text.getLayout().getLineBottom(0)) / 2f;
    }

    /** Picks the first value of the spec dialog of a page and taps one of its buttons. */
    private static void inTheSpecDialog(GoodsDetailsActivity page, int opener, int button) {
        // Runs the main looper after each tap so that the dialog, the value picked and the
        // button's action each finish before the next step.
        page.findViewById(opener).performClick();
        idle();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView properties = specs.findViewById(R.id.recyclerView);
        ((ViewGroup) properties.getChildAt(0).findViewById(R.id.propertyFlow)).getChildAt(0).performClick();
        idle();
        specs.findViewById(button).performClick();
        idle();
    }

    /**
     * A second product page (102) is built on top of the first, and the spec dialog is used only
     * from the second. The test checks that exactly one cart line and one checkout start result.
     */
    @Test
    public void withASecondGoodsPageOpenOnlyThePageOfTheDialogActs() {
        // a recommended goods opens a second page over this one
        ActivityController<GoodsDetailsActivity> second = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("intent_goods_id", "102").putExtra("intent_shop_id", "1")).setup();
        GoodsDetailsActivity beef = second.get();
        // Waits on the second page's own name view, not through text(), which reads the first
        // page.
        TestServer.await(() -> ((TextView) beef.findViewById(R.id.goodsName)).getText().toString().equals("手撕牛肉干"));

        inTheSpecDialog(beef, R.id.addToCart, R.id.addCarTv);
        // The add-to-cart success toast marks the server's answer.
        TestServer.await(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart screen is built afresh to show what the server now holds for user 1.
        ShopCartActivity cartScreen = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        TestServer.await(() -> cartScreen.getSupportFragmentManager().findFragmentById(R.id.fragment).getView() != null);
        // The cart is shown by a fragment, so its binding is found from the fragment's root view
        // once that view exists.
        FragmentNewShopingCartBinding cart = DataBindingUtil.findBinding(cartScreen.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
        TestServer.await(() -> cart.fragmentShopCartAllPrice.getText().length() > 0);
        // One unit of product 102 gives a total of 39.00.
        assertEquals("合计：￥ 39.00", cart.fragmentShopCartAllPrice.getText().toString());
        assertEquals(1, user.cart.size());
        // A count of 1 shows that only one page sent the add.
        assertEquals(1, user.cart.get(0).count);

        inTheSpecDialog(beef, R.id.buyNow, R.id.normalBuy);
        // getNextStartedActivity removes the intent it returns from the queue.
        Intent checkout = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditOrderNormalActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("102", checkout.getStringExtra("pid"));
        // No second start is queued, so the first page did not also go to checkout.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Destroyed here because close() only destroys controller.
        second.destroy();
    }

    @Test
    public void addingWithoutASpecIsRefused() {
        // Confirming with no spec picked is refused, and nothing reaches the server's cart.
        screen.findViewById(R.id.addToCart).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.addCarTv).performClick();
        idle();
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        assertTrue(user.cart.isEmpty());
    }

    @Test
    public void aPosterIsDrawnAndSharedThroughWeChat() {
        // Share opens a dialog; its poster entry then opens the poster dialog, which is waited for
        // by its name view.
        screen.findViewById(R.id.goods_share).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.createHbRv).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.goodsNameTv) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("坚果礼盒 每日坚果", ((TextView) poster.findViewById(R.id.goodsNameTv)).getText().toString());
        // The poster shows the price as ￥ 59.90.
        assertEquals("￥ 59.90", ((TextView) poster.findViewById(R.id.priceTv)).getText().toString());
        poster.findViewById(R.id.wechatShareRv).performClick();
        idle();
        // Sharing the poster to WeChat ends in a toast starting with 分享失败!.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败!"));
        // The poster fetches a mini-program QR code from GetProductWxxcxQRCode.
        assertTrue(backend.server.requests().contains("GET /api/ProductOrder/GetProductWxxcxQRCode"));
    }

    @Test
    public void withoutReviewsTheListStaysClosed() {
        screen.findViewById(R.id.goods_details_all).performClick();
        // With no reviews seeded, the all-reviews link only shows a toast.
        assertEquals("该宝贝暂无评价!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allReviewsOfTheProduct() {
        // two earlier buyers' reviews, as PostProductReview stores them
        backend.server.store().reviews.add(review(5, "很好吃"));
        backend.server.store().reviews.add(review(2, "太咸了"));
        // The reviews are added after setup's page loaded, so a new page (this time with no shop
        // id) is built to fetch them.
        controller.destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("intent_goods_id", "101");
        controller = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
        screen = controller.get();
        // The reviews block is shown and the empty notice is hidden once reviews load.
        TestServer.await(() -> screen.findViewById(R.id.hasAppraise).getVisibility() == View.VISIBLE && screen.findViewById(R.id.withoutAppraise).getVisibility() == View.GONE);
        screen.findViewById(R.id.goods_details_all).performClick();
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The review list is built from the intent the page started, as the app would open it.
        AppraiseListActivity list = Robolectric.buildActivity(AppraiseListActivity.class, all).setup().get();
        TestServer.await(() -> ((TextView) list.findViewById(R.id.radio0)).getText().toString().equals("全部(2)"));
        assertEquals("差评(1)", ((TextView) list.findViewById(R.id.radio3)).getText().toString());
        list.findViewById(R.id.radio3).performClick();
        // Tapping 差评 leaves one row in the list.
        TestServer.await(() -> ((RecyclerView) list.findViewById(R.id.review_rv)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aTabPickedWhilePageTwoLoadsShowsOnlyThatTabsReviews() {
        // 21 reviews: page 2 of 全部 is the last 很好吃, 差评 is the first one alone
        backend.server.store().reviews.add(review(2, "太咸了"));
        // 21 reviews: the bad one first, then 20 good ones, so page 1 holds 20 rows.
        for (int i = 0; i < 20; i++) backend.server.store().reviews.add(review(5, "很好吃"));
        controller.destroy();
        controller = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("intent_goods_id", "101")).setup();
        screen = controller.get();
        TestServer.await(() -> screen.findViewById(R.id.hasAppraise).getVisibility() == View.VISIBLE);
        // A slow network for page 2: its request waits until let through.
        CountDownLatch slow = backend.holdBack(r -> "2".equals(r.url().queryParameter("page")));
        screen.findViewById(R.id.goods_details_all).performClick();
        Intent all = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String reviews = "GET /api/ProductOrder/GetProductReviewListByPID";
        // Counted before the list opens, so the difference below is the number of review requests
        // the list itself made.
        int asked = java.util.Collections.frequency(backend.server.requests(), reviews);
        AppraiseListActivity list = Robolectric.buildActivity(AppraiseListActivity.class, all).setup().get();
        RecyclerView rv = list.findViewById(R.id.review_rv);
        // opening checks 全部, which asks for page 1 as the opening itself does
        TestServer.await(() -> rv.getAdapter().getItemCount() == 20 && java.util.Collections.frequency(backend.server.requests(), reviews) - asked == 2);
        List<String> replies = new java.util.ArrayList<>();
        // LiveData hands a new observer its current value at once, which is why the list of
        // replies is cleared right after.
        new ViewModelProvider(list).get(AppraiseListModel.class).getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        replies.clear();  // the latest reply, handed over at once
        // Asks for page 2, which the server holds back.
        list.onLoadMore(list.findViewById(R.id.refresh_layout));  // pulled up to the end
        list.findViewById(R.id.radio3).performClick();  // 差评 before page 2 answers
        // Releases page 2, so its reply arrives after the 差评 request was sent.
        slow.countDown();
        // Two replies: the late page 2 and the 差评 page.
        TestServer.await(() -> replies.size() == 2);
        // Lets the adapter apply both replies before its rows are read.
        idle();
        List<AppraiselistBean.ProductReviewListBean> rows = ((AppraiselistAdapter) rv.getAdapter()).getData();
        assertEquals(1, rows.size());
        // The only row left is the bad review.
        assertEquals("太咸了", rows.get(0).content);
    }

    /**
     * Builds a review of product 101 with its score under "haoping", a fixed nickname, the given
     * content and a fixed add time.
     */
    private static com.google.gson.JsonObject review(int score, String content) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("productID", 101);
        o.addProperty("haoping", score);
        o.addProperty("nickName", "小鲸鱼");
        o.addProperty("content", content);
        o.addProperty("addTime", "2026-12-01 10:00:00");
        return o;
    }
}
