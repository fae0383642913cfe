/*
 * Robolectric tests that walk from the home screen's mine tab to the invite poster and to the
 * share screen, against a TestServer rule whose in-memory Store answers the app's requests. Each
 * test starts logged in as user 1 through preferences written in logIn. It opens screens by
 * clicking and then building the activity from the next started intent, and checks both the text
 * on screen and what the store recorded. JShareInterface.share is shadowed so every share reports
 * completion at once. The tag tests hold back page-2 responses to check that a late page does not
 * mix into the list of a newly tapped tag.
 */
package com.telvitro.jingmai.wallet;

import static com.telvitro.jingmai.wallet.WalletTest.dialog;
import static com.telvitro.jingmai.wallet.WalletTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.ui.share.ShareMainActivity;
import com.telvitro.jingmai.ui.share.fragment.CopyWriteFragment;
import com.telvitro.jingmai.ui.share.fragment.PosterFragment;
import com.telvitro.jingmai.ui.share.model.ShareMainModel;
import com.telvitro.jingmai.ui.share.SharePosterActivity;
import com.telvitro.jingmai.ui.shopmall.activity.JoinShareActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/** Invite poster and share material, from the mine tab; WeChat here reports each share done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShareTest.WechatShares.class, instrumentedPackages = "cn.jiguang.share.android.api")
public class ShareTest {

    @Implements(JShareInterface.class)
    public static class WechatShares {
        @Implementation
        public static void share(String platform, ShareParams params, PlatActionListener listener) {
            // Calls onComplete at once with a new Platform, action code 1 and an empty map, so the
            // app goes down its success path: the share record and the "分享成功" toast that the tests
            // assert.
            listener.onComplete(new Platform(), 1, new HashMap<>());
        }
    }

    /**
     * JUnit wraps each test with this rule, and its server field is what every test seeds and
     * inspects.
     */
    @Rule
    public TestServer backend = new TestServer();

    private Store.User me;

    @Before
    public void logIn() {
        // Store user 1 is also the user_id and token owner written below, so the store's user
        // matches whoever the app's requests come from.
        me = backend.server.store().users.get(1);
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        // The token is minted by the store for user 1, so the server accepts the app's
        // authenticated requests as that user.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_nick_name", me.nick);
        PreferencesUtils.getInstance().putString("recommend_code", me.code);
    }

    /**
     * Builds the home activity, clicks the third bottom tab and returns the MineChannelFragment's
     * view, searching each top-level fragment's children before the fragment itself; throws
     * AssertionError when none is found.
     */
    private static View mineTab() {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        // Fragment transactions from the tab click are posted to the main looper, so it must be
        // idled before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MineChannelFragment) return c.getView();
            }
            if (f instanceof MineChannelFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Pops the next started intent, asserts it targets the expected activity, then builds that
     * activity from the intent so its extras arrive; each call consumes one intent, so calls must
     * follow the order of starts, and with none started the null intent throws.
     */
    private static <T extends android.app.Activity> T next(Class<T> screen) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /**
     * Waits until the BaseQuickAdapter holds exactly n items, then measures and lays the list out
     * at 1080x40000 px so even a 22-row list gets child views and view holders for getChildAt and
     * findViewHolderForAdapterPosition.
     */
    private static RecyclerView rows(RecyclerView list, int n) {
        TestServer.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    @Test
    public void invitePosterShowsMyCodeAndAQrCodeOfMyInviteLink() throws Exception {
        mineTab().findViewById(R.id.joinShareTv).performClick();
        JoinShareActivity poster = next(JoinShareActivity.class);
        assertEquals("推荐码: " + me.code, ((TextView) poster.findViewById(R.id.codeTv)).getText().toString());
        assertEquals(me.nick, ((TextView) poster.findViewById(R.id.nameTv)).getText().toString());
        ImageView qr = poster.findViewById(R.id.shareImg);
        // The QR image is set asynchronously, so the test waits for a BitmapDrawable before
        // reading pixels.
        TestServer.await(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the bitmap's ARGB pixels row by row (stride = width) into px for ZXing's
        // luminance source.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing binarizes the pixels and decodes the QR code; decode throws when no code is found,
        // hence the method's throws clause.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals(ApiConstant.URL_SHARE_INVITE + me.code, link);
    }

    @Test
    public void aPosterOnPageTwoIsSharedAndTheShareIsRecorded() {
        // Appends 20 copies of the first seeded content with ids 100..119 and titles 海报100..海报119;
        // the first page fills 20 rows and load-more brings the grid to 22, the last row (position
        // 21) being 海报119.
        JsonArray contents = backend.server.store().seed.getAsJsonArray("shareContents");
        for (int i = 0; i < 20; i++) {
            JsonObject c = contents.get(0).getAsJsonObject().deepCopy();
            c.addProperty("contentId", 100 + i);
            c.addProperty("shareTitle", "海报" + (100 + i));
            contents.add(c);
        }
        mineTab().findViewById(R.id.hbShareTv).performClick();
        ShareMainActivity share = next(ShareMainActivity.class);
        RecyclerView grid = rows(share.findViewById(R.id.posterClassifyRv), 20);
        ((SmartRefreshLayout) share.findViewById(R.id.posterClassifyRefresh)).autoLoadMore(0, 1, 1f, false);
        // One second of simulated time lets the load-more request go out and its page be appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 21 is the last of the 22 rows, the content with id 119 that the poster screen
        // must then show.
        rows(grid, 22).findViewHolderForAdapterPosition(21).itemView.performClick();

        SharePosterActivity poster = next(SharePosterActivity.class);
        assertEquals("海报119", ((TextView) poster.findViewById(R.id.titleName)).getText().toString());
        // The shadowed share completes immediately once 微信好友 is picked in the dialog.
        tap(poster, "分享海报");
        tap(dialog(), "微信好友");
        // The record arrives over the network asynchronously, so the test waits for exactly one
        // before checking its content id.
        TestServer.await(() -> backend.server.store().shareRecords.size() == 1);
        assertEquals(119, backend.server.store().shareRecords.get(0).get("contentId").getAsInt());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * On one page of the share screen: 全部 lists 22 contents; a load-more of page 2 waits on a slow
     * network while the tag is tapped. Returns what the list then shows.
     */
    private List<?> aTagTappedWhilePageTwoLoads(int pageOfTheScreen, Class<?> fragment, int refresh, int list, String tag) {
        // A slow network for page 2: it answers after the tag's first page.
        CountDownLatch slow = backend.holdBack(r -> "2".equals(r.url().queryParameter("pageIndex")));
        mineTab().findViewById(R.id.hbShareTv).performClick();
        ShareMainActivity share = next(ShareMainActivity.class);
        ((ViewPager) share.findViewById(R.id.sharePosterVp)).setCurrentItem(pageOfTheScreen);
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first fragment of the requested class; get() throws when the pager has not
        // created it.
        androidx.fragment.app.Fragment f = share.getSupportFragmentManager().getFragments().stream().filter(fragment::isInstance).findFirst().get();
        // The tag's list first shows its full first page of 20 rows before anything is tapped.
        RecyclerView rows = rows(f.getView().findViewById(list), 20);
        List<String> replies = new ArrayList<>();
        // Records each reply's funcType from the fragment-scoped ShareMainModel so the test can
        // count share-content replies.
        new ViewModelProvider(f).get(ShareMainModel.class).getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        replies.clear();  // the latest reply, handed over at once
        tap(share, "全部");  // the filter's tags
        ((SmartRefreshLayout) f.getView().findViewById(refresh)).autoLoadMore(0, 1, 1f, false);
        // The load-more request for page 2 goes out here and stays held by the latch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tag's own first page is not held back, so it is answered before the page-2 reply.
        tap(f.getView(), tag);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Releasing the latch lets the stale page-2 reply arrive after the tag's page.
        slow.countDown();
        // Two share-content replies since the clear means both the tag's page and the late page 2
        // have been handled, so the adapter's data is final.
        TestServer.await(() -> Collections.frequency(replies, ApiConstant.URL_GET_SHARE_CONTENT) == 2);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
    }

    @Test
    public void aTagTappedWhilePageTwoLoadsShowsOnlyItsPosters() {
        JsonArray contents = backend.server.store().seed.getAsJsonArray("shareContents");
        // Twenty copies of the first content with ids 100..119 give 全部 its two pages; only the
        // seeded content with id 2 must remain after the tag is tapped.
        for (int i = 0; i < 20; i++) {
            JsonObject c = contents.get(0).getAsJsonObject().deepCopy();
            c.addProperty("contentId", 100 + i);
            contents.add(c);
        }
        // Pager page 0 holds the poster fragment with its refresh layout and list.
        List<?> shown = aTagTappedWhilePageTwoLoads(0, PosterFragment.class, R.id.posterClassifyRefresh, R.id.posterClassifyRv, "新品上市");
        // One row, id 2: the late page-2 reply was not appended to the tag's list.
        assertEquals(1, shown.size());
        assertEquals(2, ((ShareContentBean) shown.get(0)).getContentId());
    }

    @Test
    public void aTagTappedWhilePageTwoLoadsShowsOnlyItsCopyWriting() {
        JsonArray contents = backend.server.store().seed.getAsJsonArray("shareContents");
        // Twenty-one copies of the third content with ids 100..120; only id 100 gets category 4,
        // the other twenty stay in category 3.
        for (int i = 0; i < 21; i++) {
            JsonObject c = contents.get(2).getAsJsonObject().deepCopy();
            c.addProperty("contentId", 100 + i);
            c.addProperty("categoryId", i == 0 ? 4 : 3);
            contents.add(c);
        }
        // A new category 4 named 好物文案 is added so the copy-writing filter offers it as a tag; only
        // content 100 belongs to it.
        JsonObject cat = backend.server.store().seed.getAsJsonArray("shareCategories").get(2).getAsJsonObject().deepCopy();
        cat.addProperty("categoryId", 4);
        cat.addProperty("categoryName", "好物文案");
        backend.server.store().seed.getAsJsonArray("shareCategories").add(cat);
        List<?> shown = aTagTappedWhilePageTwoLoads(1, CopyWriteFragment.class, R.id.cWRefreshLayout, R.id.cWRv, "好物文案");
        assertEquals(1, shown.size());
        assertEquals(100, ((ShareContentBean) shown.get(0)).getContentId());
    }

    @Test
    public void copyWritingIsSharedToAChatAndRecorded() {
        mineTab().findViewById(R.id.hbShareTv).performClick();
        ShareMainActivity share = next(ShareMainActivity.class);
        ((ViewPager) share.findViewById(R.id.sharePosterVp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Pager page 1 is the copy-writing list, which here shows the single seeded content with
        // id 3.
        RecyclerView list = rows(share.findViewById(R.id.cWRv), 1);
        assertEquals("好物分享，快来优选", ((TextView) list.getChildAt(0).findViewById(R.id.contentTv)).getText().toString());
        tap(share, "分享");
        tap(dialog(), "微信好友");
        // The share is recorded on the server for content 3 and user 1.
        TestServer.await(() -> backend.server.store().shareRecords.size() == 1);
        assertEquals(3, backend.server.store().shareRecords.get(0).get("contentId").getAsInt());
        assertEquals(1, backend.server.store().shareRecords.get(0).get("userId").getAsInt());
        // the row now says it was shared, and still does when the list is opened again
        View row = rows(list, 1).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.shareOK).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.share).getVisibility());
        // A fresh activity built without an intent shows the shared state, so it does not come
        // from the first screen's views.
        ShareMainActivity again = Robolectric.buildActivity(ShareMainActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.sharePosterVp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View reopened = rows(again.findViewById(R.id.cWRv), 1).getChildAt(0);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.shareOK).getVisibility());
    }
}
