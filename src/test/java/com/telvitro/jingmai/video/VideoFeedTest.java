/*
 * Exercises the video feeds of ShortVideoActivity under Robolectric against an in-memory
 * TestServer: the nearby, following and recommended pages, what a feed row offers (praise,
 * comment, share, report, follow, collect, save to downloads), picking a city, and the requests
 * made at start-up. It also holds helpers the other video tests reuse: logInAs writes a session
 * into preferences, find walks the fragment tree breadth-first, feedTab switches the main pager
 * and waits for a page's list, and awaitRows waits for adapter data and then forces a layout so
 * rows exist as child views. Tests seed or read the store through backend.server.store() and poll
 * asynchronous results with TestServer.await.
 */
package com.telvitro.jingmai.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.service.SVGADownloadService;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleVideoAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.LikeFragment;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.NearFragment;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.PickVideoCityActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.VideoPagerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;

/** The video feeds of the main screen: nearby, following, and what a video row offers. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    /**
     * A new TestServer per test method, since JUnit builds a new test object for each.
     */
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        logInAs(backend, 1);
    }

    /**
     * Shared with VideoActionsTest: marks the agreement accepted, then stores the user id and a
     * token minted by this server's own store, so the session belongs to the store the test
     * inspects.
     */
    static void logInAs(TestServer backend, int user) {
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", String.valueOf(user));
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(user));
    }

    /**
     * Starts the search from the activity's top-level fragments.
     */
    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        return find(a.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Breadth-first search of the fragment tree that returns the first fragment of the given type,
     * so the shallowest match wins, or null if none exists; child fragments are only read from
     * fragments that are added.
     */
    static <T extends Fragment> T find(java.util.List<Fragment> from, Class<T> type) {
        ArrayDeque<Fragment> q = new ArrayDeque<>(from);
        while (!q.isEmpty()) {
            Fragment f = q.poll();
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) q.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Selects pager page tab (0 holds NearFragment and 1 LikeFragment in these tests), idles the
     * main looper so the page's fragment is created, then waits for exactly rows items in its
     * list.
     */
    static RecyclerView feedTab(ShortVideoActivity home, int tab, Class<? extends Fragment> page, int rows) {
        ((ViewPager) find(home, VideoMainFragment.class).getView().findViewById(R.id.viewpager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The feed list is wrapped in a VideoPagerView; the RecyclerView inside it holds the rows.
        RecyclerView list = ((VideoPagerView) find(home, page).getView().findViewById(R.id.recyclerView)).getRecyclerView();
        awaitRows(list, rows);
        return list;
    }

    /** Waits until the list holds the rows, then lays the list out as a frame would (no frame comes on its own here). */
    static void awaitRows(RecyclerView list, int rows) {
        // Counts the adapter's data, not child views, and needs an exact match, so a list that
        // loads more than rows items never satisfies the wait; the null check comes first because
        // videos casts and reads the adapter.
        TestServer.await(() -> list.getAdapter() != null && videos(list) == rows);
        View parent = (View) list.getParent();
        // A list without a height of its own is measured against its parent: height 0 with a 1920
        // px parent gives AT_MOST 1920, so it takes what its rows need up to that; a list that
        // already has a height keeps it EXACTLY.
        int height = list.getHeight() > 0 ? list.getHeight() : parent.getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, list.getHeight() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        // Laying out at the list's current position creates the row views that getChildAt reads in
        // the tests.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    @Test
    public void nearbyVideoIsPraisedOnceCommentedSharedAndReported() {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        View row = list.getChildAt(0);
        TextView praise = row.findViewById(R.id.favTv);
        // The first row is video 1, shown with 30 praises; one tap must make it 31.
        assertEquals("30", praise.getText().toString());
        praise.performClick();
        TestServer.await(() -> praise.getText().toString().equals("31"));
        JsonObject video = backend.server.store().videos.get(1);
        // praisedBy holds user 1 exactly once, and the stored count moved by exactly one.
        assertEquals("[1]", video.get("praisedBy").toString());
        assertEquals(31, video.get("praise").getAsInt());

        // The comment button opens a dialog; idling lets it show before getLatestDialog reads it.
        row.findViewById(R.id.chatTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.commentEt)).setText("看起来很好吃");
        comments.findViewById(R.id.sendTv).performClick();
        RecyclerView commentList = comments.findViewById(R.id.recyclerView);
        // Both the store and the dialog's own list must show the comment, so the wait covers the
        // post and the list's refresh.
        TestServer.await(() -> !backend.server.store().comments.isEmpty() && commentList.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.server.store().comments.get(0).get("trendsid").getAsInt());
        comments.dismiss();

        row.findViewById(R.id.shareTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share button opens a popup holding the share, save and report entries used here and
        // in the saving tests.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.shareLl).performClick();
        // Sharing raises video 1's share count in the store to 3.
        TestServer.await(() -> video.get("share").getAsInt() == 3);
        pop.findViewById(R.id.v_report).performClick();
        // Report starts ReportActivity with type 30 and the video's id, the same extras
        // VideoActionsTest builds by hand.
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(30, report.getIntExtra("type", 0));
        assertEquals(1, report.getIntExtra("id", 0));
    }

    @Test
    public void theNearbyFeedPlaysInItsRowAndFollowsFromTheRow() {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        View row = list.getChildAt(0);
        LittleVideoAdapter adapter = (LittleVideoAdapter) list.getAdapter();
        // The adapter's player view must end up inside the first row's content frame, meaning the
        // row plays in place.
        TestServer.await(() -> adapter.getPlayer().getParent() == row.findViewById(R.id.fl_content_item));
        TextView follow = row.findViewById(R.id.addFavAnchor);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The follow button goes away once the follow is done and a toast confirms it; the store
        // then records user 1 following user 2, the first row's author.
        TestServer.await(() -> follow.getVisibility() == View.GONE);
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.store().users.get(1).follows.contains(2));
    }

    @Test
    public void collectingANearbyVideoPutsItInMyCollectTab() {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        ImageView collect = list.getChildAt(0).findViewById(R.id.collectImg);
        // Drawables are compared by the resource they were created from, which the Robolectric
        // shadow records.
        assertEquals(R.mipmap.video_uncollect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        collect.performClick();
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.video_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = find(home, MineChannelFragment.class).getView();
        ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 of the tab strip's container is the third tab; as in the private-tab test, the
        // visible page in the container holds its list.
        ViewGroup pages = mine.findViewById(R.id.fragments);
        RecyclerView collected = null;
        for (int p = 0; p < pages.getChildCount(); p++) if (pages.getChildAt(p).getVisibility() == View.VISIBLE) collected = pages.getChildAt(p).findViewById(R.id.workRv);
        awaitRows(collected, 1);
        // The collected item is video 1, the row collected above.
        assertEquals(1, ((ShortVideoBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) collected.getAdapter()).getData().get(0)).getTrendsid());
    }

    @Test
    public void followingFeedShowsFollowedUsersVideosAndLiveRooms() {
        // User 1 follows user 3 before start-up so the following page has content; two videos are
        // expected there.
        backend.server.store().users.get(1).follows.add(3);
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 1, LikeFragment.class, 2);
        assertEquals(2, videos(list));
        View page = find(home, LikeFragment.class).getView();
        // The live-room counter is filled apart from the video list, so it is awaited on its own.
        TestServer.await(() -> "1个直播".equals(((TextView) page.findViewById(R.id.tv_count)).getText().toString()));
        RecyclerView rooms = page.findViewById(R.id.recyclerView_live);
        // Tapping the first live room opens the live room screen.
        rooms.getChildAt(0).performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomTxActivity.class.getName(), room.getComponent().getClassName());
    }

    @Test
    public void pickingAnAreaShowsTheVideosOfItsCity() {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        SlidingScaleTabLayout tab = find(home, VideoMainFragment.class).getView().findViewById(R.id.tab);
        // Tapping the first tab title starts the city picker for a result.
        tab.getTitleView(0).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        PickVideoCityActivity picker = Robolectric.buildActivity(PickVideoCityActivity.class, pick).setup().get();
        // The city view is reached by index: its third child is the list and its first child holds
        // the search box.
        ListView cities = (ListView) ((ViewGroup) picker.findViewById(R.id.cityView)).getChildAt(2);
        // The picker must list its 15 entries before the filter is typed.
        TestServer.await(() -> cities.getCount() == 15);
        ((EditText) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.cityView)).getChildAt(0)).getChildAt(0)).setText("天河");
        // With the filter typed, the entry at position 0 is clicked and the picker finishes with
        // its result.
        cities.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed to the home screen.
        shadowOf(home).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The tab title now shows the picked district, and the nearby list reloads with one video,
        // video 2.
        assertEquals("天河区", tab.getTitleView(0).getText().toString());
        awaitRows(list, 1);
        assertEquals(2, ((ShortVideoBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getTrendsid());
    }

    @Test
    public void savingANearbyVideoWritesItToDownloads() throws Exception {
        // The server will serve these bytes as file 900 and video 1's url points at it, so the
        // saved file can be compared byte for byte.
        byte[] clip = "mp4 bytes of video 1".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        backend.server.store().files.put(900, clip);
        backend.server.store().videos.get(1).addProperty("url", backend.server.baseUrl() + "uploads/900.mp4");
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        list.getChildAt(0).findViewById(R.id.shareTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.downLoadVideo).performClick();
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file lands in the public Downloads directory, ending in .mp4 and holding the
        // served bytes.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp4"));
        assertArrayEquals(clip, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void savingAVideoTheServerLacksSaysItFailedAndSavesNothing() {
        // No file 901 is registered, so downloading video 1 fails.
        backend.server.store().videos.get(1).addProperty("url", backend.server.baseUrl() + "uploads/901.mp4");
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        list.getChildAt(0).findViewById(R.id.shareTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.downLoadVideo).performClick();
        TestServer.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the directory does not exist, so null and empty both mean
        // nothing was saved.
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void aRowCountsItsCommentsNotItsShares() {
        // Video 1 gets 5 shares and 2 comments, so a row count of 2 shows comments are what it
        // counts.
        JsonObject video = backend.server.store().videos.get(1);
        video.addProperty("share", 5);
        for (String text : new String[]{"好吃", "在哪买"}) {
            // Ids are 9000 plus the text's length, 9002 and 9003 here, so the two comments get
            // distinct ids.
            backend.server.store().comments.add(com.google.gson.JsonParser.parseString("{\"commentId\": " + (9000 + text.length())
                    + ", \"trendsid\": 1, \"userid\": 3, \"replyid\": 0, \"commenttext\": \"" + text + "\", \"nickname\": \"穿搭主播\", \"headimg\": \"\", \"createtime\": \"2026-03-01 10:00:00\", \"likedBy\": []}").getAsJsonObject());
        }
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        RecyclerView list = feedTab(home, 0, NearFragment.class, 4);
        TextView count = list.getChildAt(0).findViewById(R.id.chatTv);
        // The row shows 2, the number of comments, not the 5 shares.
        assertEquals("2", count.getText().toString());
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's header counts the same two comments.
        assertEquals("2条评论", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.countTv)).getText().toString());
    }

    /**
     * Counts the items in the adapter's data, which can differ from the rows laid out; the adapter
     * must be a BaseQuickAdapter.
     */
    static int videos(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void startUpRefreshesTheTokenBindsPushAndOffersANewerVersion() {
        // The token logInAs stored, kept to check that start-up replaces it.
        String old = PreferencesUtils.getInstance().getString("access_token");
        PreferencesUtils.getInstance().putString("user_date", "ud1");
        PreferencesUtils.getInstance().putLong("DAY_7", 0);
        PreferencesUtils.getInstance().putString("user_phone", "13800000001");
        // A version code of 999 on the server makes its version the newer one, which brings up the
        // update dialog.
        backend.server.store().seed.getAsJsonObject("version").addProperty("versionCode", 999);
        Robolectric.buildActivity(ShortVideoActivity.class).setup();
        // Start-up swaps the token: the new one is in the store's token table and the old one has
        // been removed from it.
        TestServer.await(() -> !old.equals(PreferencesUtils.getInstance().getString("access_token")));
        assertTrue(backend.server.store().tokens.containsKey(PreferencesUtils.getInstance().getString("access_token")));
        assertTrue(!backend.server.store().tokens.containsKey(old));
        // Requests are logged as method and path; all three must have been made and a dialog shown
        // before its title is checked.
        TestServer.await(() -> backend.server.requests().containsAll(java.util.Arrays.asList("POST /api/User/SetJGPushRelation",
                "POST /api/ProductOrder/UserUseTimeAdd", "GET /broadcast/GiftAnimateDownLoad")) && ShadowDialog.getLatestDialog() != null);
        assertEquals("检测到新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_title)).getText().toString());
    }

    @Test
    public void theRecommendedFeedOpensFirstAndLeavingCountsTheVideosWatched() {
        org.robolectric.android.controller.ActivityController<ShortVideoActivity> start = Robolectric.buildActivity(ShortVideoActivity.class).setup();
        ViewPager tabs = find(start.get(), VideoMainFragment.class).getView().findViewById(R.id.viewpager);
        // The pager opens on page 2, the recommended feed, not on the nearby page.
        assertEquals(2, tabs.getCurrentItem());
        feedTab(start.get(), 0, NearFragment.class, 4);
        // Tearing the activity down is what reports the videos watched: video 1, shown on the
        // nearby page, ends with 1 view.
        start.pause().stop().destroy();
        TestServer.await(() -> backend.server.store().videos.get(1).has("views"));
        assertEquals(1, backend.server.store().videos.get(1).get("views").getAsInt());
    }

    @Test
    public void startUpFetchesAndUnpacksANewerGiftAnimationPack() {
        // The stored gift pack version is 1; the service is then started for version 2, as checked
        // below.
        PreferencesUtils.getInstance().putString("svga_version", "1");
        // a device with room to spare, where the storage prompt was accepted
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(ShortVideoActivity.class).setup();
        // A one-slot array lets the lambda keep the found intent across polls;
        // getNextStartedService consumes each intent, so other services are dropped while
        // searching.
        Intent[] service = new Intent[1];
        TestServer.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(SVGADownloadService.class.getName())) service[0] = next;
            return service[0] != null;
        });
        assertEquals("2", service[0].getStringExtra("version"));
        // Started services are not run on their own under Robolectric, so the service is created
        // and given the start command with the found intent.
        Robolectric.buildService(SVGADownloadService.class, service[0]).create().startCommand(0, 1);
        // Once unpacking finishes, the stored pack version becomes 2 and the rocket animation file
        // exists under the files directory.
        TestServer.await(() -> "2".equals(PreferencesUtils.getInstance().getString("svga_version")));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "svga/礼物包/火箭.svga").isFile());
    }
}
