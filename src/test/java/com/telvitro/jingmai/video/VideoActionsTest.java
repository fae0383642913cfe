/*
 * Drives the screens reached from a video under Robolectric against a TestServer whose in-memory
 * store each test seeds and then inspects: reporting with a chosen reason, text search with
 * friends-only visibility, full-screen playback, and publishing a local clip, as private or with a
 * picked cover. Every test starts signed in as user 1 through VideoFeedTest.logInAs. Activities
 * reached by a tap are built from the intent the previous screen started, and server replies are
 * polled with TestServer.await before asserting. Rows are only read after VideoFeedTest.awaitRows
 * has waited for the adapter's data and laid the RecyclerView out, since a RecyclerView has no
 * child rows before a layout pass.
 */
package com.telvitro.jingmai.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.WorksFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.PlaybackActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.SearchActivity;
import com.telvitro.jingmai.ui.shortVideo.ui.SearchResultActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.donkingliang.imageselector.utils.ImageSelector;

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
import java.util.List;

/** Screens a video leads to: report, search, full-screen playback, publishing. */
@RunWith(RobolectricTestRunner.class)
public class VideoActionsTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own TestServer
     * rule instance; tests seed cases by editing backend.server.store() directly.
     */
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void logIn() {
        // Writes the agreement flag, user id 1 and a token minted by this test's store into
        // preferences before any activity is built.
        VideoFeedTest.logInAs(backend, 1);
    }

    /**
     * Pops the next activity intent the app has started. Each call consumes one, so calls must
     * follow the order in which screens were opened; null means nothing new was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reportingAVideoNeedsAReasonAndIsKept() {
        // Type 30 and an id are the same extras the feed's report entry passes for a video, here
        // naming video 2; the id is what the server keeps as subjectId.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("type", 30).putExtra("id", 2);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, start).setup().get();
        RecyclerView reasons = report.findViewById(R.id.reasonRv);
        // Four reasons must arrive and be laid out before row 1 can be clicked.
        VideoFeedTest.awaitRows(reasons, 4);
        // Submitting with no reason picked only shows the choose-a-reason toast; the later check
        // of reports.get(0) shows this attempt stored nothing.
        report.findViewById(R.id.submitTv).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        // The second reason row is the one the server must record as reason type 302, checked
        // below.
        reasons.getChildAt(1).performClick();
        ((EditText) report.findViewById(R.id.contentEt)).setText("广告");
        report.findViewById(R.id.submitTv).performClick();
        // Waiting for the screen to finish gives the report request time to reach the store before
        // it is read.
        TestServer.await(report::isFinishing);
        JsonObject kept = backend.server.store().reports.get(0);
        assertEquals(2, kept.get("subjectId").getAsInt());
        assertEquals(302, kept.get("reportReasonTypeId").getAsInt());
        assertEquals("广告", kept.get("reasonDescribe").getAsString());
    }

    @Test
    public void searchFindsVideosByTextAndOpensThemFullScreen() {
        // video 4 is for friends (朋友) of its author: shown only once the two follow each other
        backend.server.store().videos.get(4).addProperty("permission", 10);
        // User 1 follows user 3, video 4's author, but not the other way round yet, so the first
        // search below must still see only one match.
        backend.server.store().users.get(1).follows.add(3);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.common_title_search);
        box.setText("穿搭");
        // Submits the query the way the keyboard's search key would; the result screen is started
        // with the query.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        // With the follow one-way, exactly one result is expected, which shows video 4 is still
        // hidden.
        VideoFeedTest.awaitRows(Robolectric.buildActivity(SearchResultActivity.class, results).setup().get().findViewById(R.id.recyclerView), 1);
        // The follow back makes the two friends; a second result screen built from the same intent
        // searches again and now also sees video 4.
        backend.server.store().users.get(3).follows.add(1);
        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        VideoFeedTest.awaitRows(grid, 2);
        // The query is kept once in the search history list stored in preferences.
        assertEquals("[穿搭]", PreferencesUtils.getInstance().getList("video_search_list").toString());
        grid.getChildAt(0).performClick();
        Intent play = nextStarted();
        // The player receives the whole result list as a serializable extra; its first entry is
        // video 2, the grid cell tapped.
        ArrayList<ShortVideoBean> list = (ArrayList<ShortVideoBean>) play.getSerializableExtra("list");
        assertEquals(2, list.get(0).getTrendsid());
        PlaybackActivity player = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        // The delete control stays hidden for this video, unlike the user's own freshly published
        // video in the last test.
        assertFalse(player.findViewById(R.id.deleteVideo).isShown());
    }

    @Test
    public void aVideoPublishedAsPrivateShowsInMyPrivateTab() throws Exception {
        // The clip's content is 1024 zero bytes; the publish screen receives only its path.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[1024]);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IssueAliActivity.class).putExtra("type", 1).putExtra("localPath", clip.getPath());
        IssueAliActivity issue = Robolectric.buildActivity(IssueAliActivity.class, start).setup().get();
        TextView power = issue.findViewById(R.id.tvPower);
        // Publishing starts on the public, everyone-can-see option.
        assertEquals("公开·所有人可见", power.getText().toString());
        issue.findViewById(R.id.v_power).performClick();
        // Idling the main looper lets the visibility popup appear before getLatestPopupWindow is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_me).performClick();
        // Choosing the only-me entry switches the label to the secret option, the setting under
        // test.
        assertEquals("秘密·仅自己可见", power.getText().toString());
        ((EditText) issue.findViewById(R.id.videoCon)).setText("只给自己看的日记");
        issue.findViewById(R.id.issueTv).performClick();
        // Waiting for the screen to finish lets the publish request reach the server before the
        // home screen asks for the private list.
        TestServer.await(issue::isFinishing);

        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        // The bottom bar button brings up the user's own channel page; idling lets its fragments
        // be attached.
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // find also searches child fragments, so the channel page is found wherever it is nested.
        View mine = VideoFeedTest.find(home, MineChannelFragment.class).getView();
        ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After child 1 of the tab strip's container, the second tab, is tapped, the loop below
        // takes workRv from whichever page in the container is visible.
        ViewGroup pages = mine.findViewById(R.id.fragments);
        RecyclerView secret = null;
        for (int p = 0; p < pages.getChildCount(); p++) if (pages.getChildAt(p).getVisibility() == View.VISIBLE) secret = pages.getChildAt(p).findViewById(R.id.workRv);
        VideoFeedTest.awaitRows(secret, 1);
        // The adapter's data is checked rather than the row's views: its first item carries the
        // caption published as secret.
        assertEquals("只给自己看的日记", ((ShortVideoBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) secret.getAdapter()).getData().get(0)).getTrendscon());
    }

    @Test
    public void publishingALocalVideoPutsItInMyWorksAndICanDeleteIt() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[2048]);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IssueAliActivity.class).putExtra("type", 1).putExtra("localPath", clip.getPath());
        IssueAliActivity issue = Robolectric.buildActivity(IssueAliActivity.class, start).setup().get();
        // Tapping the cover area starts an image picker; its intent is kept so a result can be
        // delivered for it.
        issue.findViewById(R.id.changeCoverRl).performClick();
        Intent pick = nextStarted();
        File cover = File.createTempFile("cover", ".png");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(cover.getPath());
        List<String> replies = new ArrayList<>();
        // Records the funcType of every reply the view model posts; it is registered before the
        // picker result so the upload reply cannot be missed.
        issue.viewModel.getBaseLiveData().observeForever(d -> replies.add(d.funcType));
        // Robolectric does not return results between activities on its own, so the picker's
        // RESULT_OK with one chosen path, an empty png, is delivered by hand.
        shadowOf(issue).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked));
        TestServer.await(() -> replies.contains(ApiConstant.URL_UPLOAD_IMAGE));  // the app has the cover's address, not just the server its file
        ((EditText) issue.findViewById(R.id.videoCon)).setText("周末露营");
        issue.findViewById(R.id.issueTv).performClick();
        TestServer.await(issue::isFinishing);
        JsonObject video = null;
        // The video is found by its caption because its id is assigned by the server; the last
        // match wins.
        for (JsonObject v : backend.server.store().videos.values()) if ("周末露营".equals(v.get("text").getAsString())) video = v;
        assertEquals(1, video.get("userId").getAsInt());
        // A public video carries no hidden property in the store.
        assertFalse(video.has("hidden"));
        // The cover URL must end with the id of the first stored upload, tying the video to the
        // uploaded cover: an upload with id 5 gives a cover ending in uploads/5.
        assertTrue(video.get("cover").getAsString().endsWith("uploads/" + backend.server.store().uploads.get(0).get("id").getAsInt()));

        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView works = null;
        // The works list is taken from WorksFragment among the home screen's fragment manager's
        // fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof WorksFragment) works = f.getView().findViewById(R.id.workRv);
        VideoFeedTest.awaitRows(works, 1);
        // The single row is the new video; tapping it opens the player.
        works.getChildAt(0).performClick();
        Intent play = nextStarted();
        PlaybackActivity player = Robolectric.buildActivity(PlaybackActivity.class, play).setup().get();
        player.findViewById(R.id.deleteVideo).performClick();
        // Deleting asks for confirmation in a dialog; sureTv confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTv).performClick();
        TestServer.await(player::isFinishing);
        // Once the player finishes, the store no longer holds the published video's id.
        assertNull(backend.server.store().videos.get(video.get("id").getAsInt()));
    }
}
