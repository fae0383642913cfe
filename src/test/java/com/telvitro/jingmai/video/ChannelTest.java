/*
 * Exercises the short-video channel screens against TestServer while logged in as user 1: another
 * user's channel with follow, report and block; the own channel inside ShortVideoActivity with its
 * counters, tabs and background; and the profile editors for name, area, avatar and label. Screens
 * are joined by reading the intent a click started and building that activity from it, and image
 * picks are answered by returning a temp file's path as the picker's result. Most tests read the
 * Store afterwards, so each checks what the server kept as well as what was shown. contrast and
 * rowNamed support the checks that dialog and title texts can be read on their backgrounds.
 */
package com.telvitro.jingmai.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditAnchorInfoActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditNickNameActivity;
import com.telvitro.jingmai.ui.live.ui.live.EditPersonLabelActivity;
import com.telvitro.jingmai.ui.live.ui.live.HistoryLiveActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveTrendActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.live.VideoPlayActivity;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.ui.shortVideo.ui.FansActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.FavActivity;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Channel pages: mine, another user's, their fans and follow lists, profile editing. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Fresh fake backend per test; its Store is read and changed directly.
     */
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        VideoFeedTest.logInAs(backend, 1);
    }

    /**
     * Unlike awaitStarted there is no wait: the click must already have started the activity, or
     * the next line fails for lack of an intent.
     */
    private static Intent started(Class<?> screen) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String firstName(RecyclerView list) {
        // Reads the adapter's data rather than views, so the name is found even if the row's
        // layout changes; the list must use BaseQuickAdapter over FansBean.
        return ((FansBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getNickname();
    }

    @Test
    public void followingAnotherUserShowsInTheirFansAndMyFollows() {
        // A birthday 25 years and one day ago has already passed this year, so the age shown is 25
        // on any day the test runs.
        backend.server.store().users.get(3).birthday = java.time.LocalDate.now().minusYears(25).minusDays(1).toString();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnotherChannelActivity.class).putExtra("anchor_id", 3);
        AnotherChannelActivity channel = Robolectric.buildActivity(AnotherChannelActivity.class, start).setup().get();
        TestServer.await(() -> "穿搭主播".equals(((TextView) channel.findViewById(R.id.NameTv)).getText().toString()));
        // 获赞: the praises on the user's videos (55 and 8); the badge shows the age her birthday gives
        assertEquals("63", ((TextView) channel.findViewById(R.id.zanNum)).getText().toString());
        assertEquals("25岁", ((TextView) channel.findViewById(R.id.tv_sex)).getText().toString());
        channel.findViewById(R.id.tv_fav).performClick();
        // The cancel button becoming visible is the screen's sign that the follow succeeded.
        TestServer.await(() -> channel.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        assertTrue(backend.server.store().users.get(1).follows.contains(3));

        channel.findViewById(R.id.fansLl).performClick();
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, started(FansActivity.class)).setup().get();
        RecyclerView fansList = fans.findViewById(R.id.recyclerView);
        VideoFeedTest.awaitRows(fansList, 1);
        // User 3's fans now include user 1, whose nickname is 小鲸鱼.
        assertEquals("小鲸鱼", firstName(fansList));
        // the row says when the follow was made
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The row's time starts with today's date in yyyy-MM-dd form.
        assertTrue(((TextView) fansList.getChildAt(0).findViewById(R.id.timeTv)).getText().toString().startsWith(today));

        channel.findViewById(R.id.v_live_publish).performClick();
        Intent history = started(LiveTrendActivity.class);
        Robolectric.buildActivity(LiveTrendActivity.class, history).setup();
        // Only checks that the opened screen asked the server for the user's live records.
        TestServer.await(() -> backend.server.requests().contains("GET /shortvideo/LiveRecordBySpectator"));
    }

    @Test
    public void anotherUsersMoreSheetReportsAndBlocksThem() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnotherChannelActivity.class).putExtra("anchor_id", 3);
        AnotherChannelActivity channel = Robolectric.buildActivity(AnotherChannelActivity.class, start).setup().get();
        TestServer.await(() -> "穿搭主播".equals(((TextView) channel.findViewById(R.id.NameTv)).getText().toString()));
        channel.findViewById(R.id.iv_more).performClick();
        // Idling the main looper lets the popup sheet show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("穿搭主播", ((TextView) sheet.findViewById(R.id.tv_name)).getText().toString());
        sheet.findViewById(R.id.tv_report).performClick();
        Intent report = started(ReportActivity.class);
        // The report screen gets type 20 and the reported user's id 3.
        assertEquals(20, report.getIntExtra("type", 0));
        assertEquals(3, report.getIntExtra("id", 0));

        channel.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView block = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_block);
        assertEquals("拉黑", block.getText().toString());
        block.performClick();
        TextView notice = channel.findViewById(R.id.tv_black);
        // Blocking swaps the user's videos for the blocked notice.
        TestServer.await(() -> "你已经拉黑对方,无法查看其作品".equals(notice.getText().toString()));
        assertTrue(notice.isShown());
        assertEquals(View.GONE, channel.findViewById(R.id.v_video).getVisibility());
    }

    @Test
    public void myChannelCountsFansAndFollowsAndEditsMyName() {
        Store.User me = backend.server.store().users.get(1);
        // One follow out and one follower in, so both counters below must read 1.
        me.follows.add(2);
        backend.server.store().users.get(4).follows.add(1);
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = VideoFeedTest.find(home, MineChannelFragment.class).getView();
        TestServer.await(() -> "小鲸鱼".equals(((TextView) page.findViewById(R.id.NameTv)).getText().toString()));
        assertEquals("1", ((TextView) page.findViewById(R.id.fansNumTv)).getText().toString());
        // tv_support_num carries the follow count here.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_support_num)).getText().toString());

        page.findViewById(R.id.favLl).performClick();
        FavActivity follows = Robolectric.buildActivity(FavActivity.class, started(FavActivity.class)).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        VideoFeedTest.awaitRows(list, 1);
        assertEquals("美食主播", firstName(list));

        page.findViewById(R.id.NameTv).performClick();
        EditAnchorInfoActivity info = Robolectric.buildActivity(EditAnchorInfoActivity.class, started(EditAnchorInfoActivity.class)).setup().get();
        info.findViewById(R.id.v_name).performClick();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class, started(EditNickNameActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.etName)).setText("大鲸鱼");
        edit.findViewById(R.id.common_title_manager).performClick();
        // Saving from the title bar sends the new nickname to the server.
        TestServer.await(() -> "大鲸鱼".equals(me.nick));
    }

    private static File pickedImage(Activity screen) throws Exception {
        // Answers the picker the screen started for a result with a three-byte temp file, put
        // under ImageSelector.SELECT_RESULT as the only selected path.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("pick", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        return image;
    }

    @Test
    public void myChannelChangesItsBackground() throws Exception {
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = VideoFeedTest.find(home, MineChannelFragment.class).getView();
        TestServer.await(() -> "小鲸鱼".equals(((TextView) page.findViewById(R.id.NameTv)).getText().toString()));
        page.findViewById(R.id.iv_background).performClick();
        // The channel page's picker is started through its host activity, so the result is
        // delivered there.
        pickedImage(home);
        TestServer.await(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        Store st = backend.server.store();
        int upload = st.uploads.get(0).get("id").getAsInt();
        // The user's background now points at the upload, and the uploaded bytes are the ones
        // picked.
        assertTrue(st.users.get(1).bg.endsWith("uploads/" + upload));
        assertArrayEquals(new byte[]{1, 2, 3}, st.files.get(upload));
    }

    @Test
    public void editingMyProfileChangesAvatarAreaAndLabel() throws Exception {
        Store.User me = backend.server.store().users.get(1);
        // Every text field of the bean is set, blank except nickname and avatar, before it is
        // passed to the editor.
        AnchorBean bean = new AnchorBean();
        bean.userid = 1;
        bean.nickname = me.nick;
        bean.headimg = me.head;
        bean.personalizedLabel = bean.birthday = bean.province = bean.city = bean.town = "";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditAnchorInfoActivity.class).putExtra("anchorBean", bean);
        // Seeds the cached avatar so the area save can be shown to leave it alone.
        PreferencesUtils.getInstance().putString("user_head", me.head);
        EditAnchorInfoActivity info = Robolectric.buildActivity(EditAnchorInfoActivity.class, start).setup().get();
        info.findViewById(R.id.v_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Province, city and district load one level at a time, so each name is waited for before
        // it is clicked.
        for (String name : new String[]{"广东省", "广州市", "天河区"}) {
            TestServer.await(() -> rowNamed(areas, name) != null);
            rowNamed(areas, name).performClick();
        }
        TestServer.await(() -> "天河区".equals(me.town) && "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("广东省广州市", me.province + me.city);
        assertEquals("广东省广州市天河区", ((TextView) info.findViewById(R.id.tvLocation)).getText().toString());
        // The area's save keeps the cached avatar: none was uploaded.
        assertEquals(me.head, PreferencesUtils.getInstance().getString("user_head"));
        // Opened again (its panel dark once a loading has shown), the sheet's rows can be read.
        info.findViewById(R.id.v_location).performClick();
        // Ratio 4.5 is the WCAG AA minimum for normal-size text.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestServer.await(() -> rowNamed(again, "广东省") != null);
        assertTrue(contrast((TextView) rowNamed(again, "广东省")) >= 4.5);
        // Dismissing makes sure later lookups of the latest dialog do not land on this sheet.
        ShadowDialog.getLatestDialog().dismiss();

        info.findViewById(R.id.v_head).performClick();
        pickedImage(info);
        // Waits for the upload and for the user's avatar to point at it.
        TestServer.await(() -> !backend.server.store().uploads.isEmpty() && me.head.endsWith("uploads/" + backend.server.store().uploads.get(0).get("id").getAsInt()));
        // The cached avatar follows the new one once the upload is saved.
        TestServer.await(() -> me.head.equals(PreferencesUtils.getInstance().getString("user_head")));

        info.findViewById(R.id.v_person_label).performClick();
        // The label editor is reached from the profile screen and saved from its title bar like
        // the name.
        EditPersonLabelActivity label = Robolectric.buildActivity(EditPersonLabelActivity.class, started(EditPersonLabelActivity.class)).setup().get();
        ((EditText) label.findViewById(R.id.etName)).setText("爱逛夜市");
        label.findViewById(R.id.common_title_manager).performClick();
        TestServer.await(() -> "爱逛夜市".equals(me.label));
        TestServer.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** How far a text stands out from the nearest opaque background drawn behind it: 1 (not at all) to 21. */
    private static double contrast(TextView text) {
        // Walks from the text up through its parents and uses the first fully opaque colour found;
        // other drawables give colour 0, which is transparent and skipped. Example: white text
        // whose nearest opaque parent is black scores 21.
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable bg = v.getBackground();
            int color = bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor()
                    : bg instanceof GradientDrawable && ((GradientDrawable) bg).getColor() != null ? ((GradientDrawable) bg).getColor().getDefaultColor() : 0;
            if (Color.alpha(color) == 255) return ColorUtils.calculateContrast(text.getCurrentTextColor(), color);
        }
        // No opaque colour up to the root counts as a failure, not as a pass.
        throw new AssertionError("nothing drawn behind " + text.getText());
    }

    private static View rowNamed(RecyclerView list, String name) {
        // Asks VideoFeedTest.awaitRows for as many rows as the adapter holds, so the search sees
        // every row; the returned TextView is what callers click, and null lets their waits retry.
        VideoFeedTest.awaitRows(list, list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text);
            if (name.equals(text.getText().toString())) return text;
        }
        return null;
    }

    @Test
    public void liveHistoryListsPastSessionsAndPlaysAReplay() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LiveTrendActivity.class).putExtra("anchorId", 3)
                .putExtra("headImg", "https://img.example/u3.png").putExtra("name", "穿搭主播");
        LiveTrendActivity trend = Robolectric.buildActivity(LiveTrendActivity.class, start).setup().get();
        RecyclerView records = trend.findViewById(R.id.recyclerView);
        // Three past sessions for user 3; the first row shows its time range and title.
        VideoFeedTest.awaitRows(records, 3);
        assertEquals("20:00-22:00 春季穿搭分享", ((TextView) records.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        trend.findViewById(R.id.tv_history).performClick();
        HistoryLiveActivity history = Robolectric.buildActivity(HistoryLiveActivity.class, started(HistoryLiveActivity.class)).setup().get();
        // 返回 reads on the black title bar.
        assertTrue(contrast(history.findViewById(R.id.common_title_back)) >= 4.5);
        RecyclerView days = history.findViewById(R.id.recycler_view);
        // Two days; the first lists its session hours joined by a slash, and has its own list of
        // two replays.
        VideoFeedTest.awaitRows(days, 2);
        View day = days.getChildAt(0);
        assertEquals("2026-03-02", ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("20点场/09点场", ((TextView) day.findViewById(R.id.tv_hours)).getText().toString());
        RecyclerView replays = day.findViewById(R.id.recycler_view);
        VideoFeedTest.awaitRows(replays, 2);
        // The second replay opens the player with that replay's video url in the url extra.
        replays.getChildAt(1).performClick();
        Intent play = started(VideoPlayActivity.class);
        assertEquals("https://video.example/replay/s3-1.mp4", play.getStringExtra("url"));
        Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
    }

    @Test
    public void myChannelTabsListMyPrivateCollectedAndPraisedVideos() {
        Store st = backend.server.store();
        // Video 50 is user 1's with permission -1, so it is private; video 3 gets user 1 as
        // collector and video 2 gets user 1 as praiser.
        st.videos.put(50, com.google.gson.JsonParser.parseString("{\"id\": 50, \"userId\": 1, \"text\": \"只给自己看\", \"permission\": -1}").getAsJsonObject());
        st.videos.get(3).add("collectedBy", com.google.gson.JsonParser.parseString("[1]"));
        st.videos.get(2).add("praisedBy", com.google.gson.JsonParser.parseString("[1]"));
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineChannelFragment mine = VideoFeedTest.find(home, MineChannelFragment.class);
        // The tab strip is the first child of the tab view; its children are the tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) mine.getView().findViewById(R.id.tab)).getChildAt(0);
        ViewGroup pages = mine.getView().findViewById(R.id.fragments);
        // The first video expected on tabs 1 to 3: private, collected, praised.
        int[] shown = {50, 3, 2};
        for (int i = 0; i < shown.length; i++) {
            // i + 1 skips tab 0.
            tabs.getChildAt(i + 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = null;
            // The list is taken from whichever page is visible; if more than one were, the last
            // one wins.
            for (int p = 0; p < pages.getChildCount(); p++) if (pages.getChildAt(p).getVisibility() == View.VISIBLE) list = pages.getChildAt(p).findViewById(R.id.workRv);
            VideoFeedTest.awaitRows(list, 1);
            assertEquals(shown[i], ((ShortVideoBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getTrendsid());
        }
    }
}
