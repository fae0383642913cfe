/*
 * Drives the anchor's go-live flow under Robolectric against the TestServer backend. Preferences
 * are seeded to log a user in, permission prompts are answered by hand, and the broadcast screen
 * is opened and waited on until its asynchronous state settles before the backend Store is
 * checked. LiveToolsTest shares the static helpers here (logInAs, answerPrompt, started, open,
 * close, goLive, tap, popup, roomOf), so the conditions they wait on hold for both classes. Every
 * StreamTxActivity built through open is kept in the static OPEN list and must be torn down by
 * close after each test.
 */
package com.telvitro.jingmai.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.databinding.ActivityStreamTxBinding;
import com.telvitro.jingmai.ui.live.ui.certificationActivity.CertificationActivity;
import com.telvitro.jingmai.ui.live.ui.live.LiveTrendActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.live.ui.stream.StreamModel;
import com.telvitro.jingmai.ui.live.ui.stream.StreamOverActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The go-live gate, preparing and starting a broadcast, the camera tools and ending it. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own TestServer. Helpers
     * reach its in-memory Store through backend.server.store(), and a test seeds that Store before
     * a screen opens so the screen sees the seeded data.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Writes the preference keys of a signed-in session: the agreement flag, the user id as text,
     * a token the Store issues for that user, and the nick and head copied from that user's Store
     * record. Tests call it before building any screen.
     */
    static void logInAs(TestServer backend, int user) {
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", String.valueOf(user));
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(user));
        PreferencesUtils.getInstance().putString("user_nick_name", backend.server.store().users.get(user).nick);
        PreferencesUtils.getInstance().putString("user_head", backend.server.store().users.get(user).head);
    }

    /**
     * Extra keys of the platform's permission-request intent. answerPrompt reads the asked names
     * from NAMES and sends back RESULTS as one int per name, in the same order.
     */
    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * Answers the permission prompt the screen has open, as the user does in the system's dialog (granting
     * also grants the permissions, as the system does); returns the permissions asked for.
     */
    static List<String> answerPrompt(Activity screen, boolean grant) {
        // Skips started-for-result intents that are not permission requests until the next one
        // that is. If the queue runs out first, the assertion fails the test instead of looping.
        ShadowActivity.IntentForResult ask;
        do {
            ask = shadowOf(screen).getNextStartedActivityForResult();
            assertTrue("no permission prompt open", ask != null);
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.intent.getAction()));
        String[] names = ask.intent.getStringArrayExtra(NAMES);
        // One result per requested name, all granted or all denied; a camera-plus-microphone
        // request gets a two-element array.
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // A grant is also recorded on the application shadow, so later permission checks pass. A
        // denial leaves existing grants as they are.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // Echoing the names back with RESULT_OK gives the result the shape the platform's
        // permission activity returns.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
        // Runs the tasks the result posted, so the screen's reaction (next prompt, toast,
        // navigation) has happened before the names are returned.
        shadowOf(Looper.getMainLooper()).idle();
        return List.of(names);
    }

    /**
     * Pops the next activity started from the application and asserts it targets the given class.
     * The intent is returned so the test can build that screen from it. Each call consumes one
     * start, and an empty queue fails with a NullPointerException.
     */
    static Intent started(Class<?> screen) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Recovers the layout's data binding from the first child of the content frame. This works
     * only if that root view was bound through DataBinding.
     */
    static ActivityStreamTxBinding binding(StreamTxActivity s) {
        return DataBindingUtil.getBinding(((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the broadcast screen, titles the live and starts it; returns once the live layout shows. */
    static final java.util.List<ActivityController<StreamTxActivity>> OPEN = new java.util.ArrayList<>();

    /** The broadcast screen as the go-live button opens it; destroyed after the test, as it leaves the (static) EventBus then. */
    static StreamTxActivity open() {
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // already resumed.
        ActivityController<StreamTxActivity> c = Robolectric.buildActivity(StreamTxActivity.class).setup();
        // Recorded so close can take the screen down after the test, even when an assertion fails
        // midway.
        OPEN.add(c);
        return c.get();
    }

    @After
    public void closeAll() {
        // Runs for every test in this class, including ones that never opened a screen, where
        // close has nothing to do.
        close();
    }

    static void close() {
        for (ActivityController<StreamTxActivity> c : OPEN) c.pause().stop().destroy();
        OPEN.clear();
    }

    static StreamTxActivity goLive(TestServer backend, String title) {
        // Certifies user 1 directly in the Store so the start button gets past the certification
        // gate. It is user 1 whichever user the test logged in.
        backend.server.store().users.get(1).certified = true;
        StreamTxActivity s = open();
        ((EditText) s.findViewById(R.id.titleTv)).setText(title);
        // Starting needs a non-empty title; without one the start stops at a toast (see
        // noTitleNoLive).
        s.findViewById(R.id.startLive).performClick();
        // The prepare layer hides once the start reply has been applied. The chat-size and
        // rank-list waits that follow must also pass before callers send IM lines or read the
        // chat.
        TestServer.await(() -> binding(s).prepareRl.getVisibility() == View.GONE);
        // In the room's chat group (the two system lines) before any IM event is sent.
        TestServer.await(() -> LiveToolsTest.chat(s).size() == 2);
        // The room's rank list has come: a chat line that comes before it is dropped (StreamModel.getRank reads it).
        TestServer.await(() -> new ViewModelProvider(s).get(StreamModel.class).getAudienceList() != null);
        return s;
    }

    @Test
    public void uncertifiedUserCertifiesThenReachesTheBroadcastScreen() {
        logInAs(backend, 1);
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        // Runs posted start-up work so the home screen's first permission prompt is queued.
        shadowOf(Looper.getMainLooper()).idle();
        // The start-up prompt is granted without checking its names; only the go-live prompt's
        // names are asserted.
        answerPrompt(home, true);
        home.findViewById(R.id.liveView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // List equality is ordered, so the go-live tap must ask for camera first and microphone
        // second, exactly those two.
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), answerPrompt(home, true));
        // Built from the intent the home screen started, so the certification screen gets whatever
        // extras the go-live tap passed.
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class, started(CertificationActivity.class)).setup().get();
        ((EditText) cert.findViewById(R.id.et_name)).setText("王小鲸");
        ((EditText) cert.findViewById(R.id.et_id_card)).setText("1101011990010112");
        cert.findViewById(R.id.tv_submit).performClick();
        // The first id number is refused on the screen with a toast; the test then enters a second
        // one.
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) cert.findViewById(R.id.et_id_card)).setText("11010119900101123x");
        cert.findViewById(R.id.tv_submit).performClick();
        // The accepted submit goes to the backend, and the screen finishes only after the reply.
        TestServer.await(cert::isFinishing);
        // The next start after certifying is the broadcast screen. Both the local preference and
        // the Store record then show the user certified.
        started(StreamTxActivity.class);
        assertEquals("1", PreferencesUtils.getInstance().getString("is_certification"));
        assertTrue(backend.server.store().users.get(1).certified);
    }

    @Test
    public void aRefusedCameraAndMicrophoneStopAtTheGate() {
        logInAs(backend, 1);
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The start-up location prompt is answered first: the system holds one prompt at a time.
        answerPrompt(home, false);
        home.findViewById(R.id.liveView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast yet: the go-live tap has only opened the camera and microphone prompt.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), answerPrompt(home, false));
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast());
        boolean settings = false;
        // Drains every started activity. At least one must carry the app-details settings action,
        // and none may be the broadcast or certification screen. An intent without a component,
        // such as the settings action, counts as no screen.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            settings |= android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction());
            String screen = next.getComponent() == null ? "" : next.getComponent().getClassName();
            assertFalse(screen, screen.equals(StreamTxActivity.class.getName()) || screen.equals(CertificationActivity.class.getName()));
        }
        assertTrue(settings);
    }

    /**
     * Linear scan of the Store's rooms by anchorId; the first match is returned. If there is no
     * match, the test fails with an AssertionError instead of getting a null.
     */
    static JsonObject roomOf(Store store, int anchor) {
        for (JsonObject rm : store.rooms.values()) if (rm.get("anchorId").getAsInt() == anchor) return rm;
        throw new AssertionError("no room of " + anchor);
    }

    /**
     * Fetches the first page (page size 20) of the live list straight from the backend over HTTP
     * as raw JSON text. Callers only search it for a title, and an I/O error becomes a test
     * failure.
     */
    static String liveList(TestServer backend) {
        try (java.io.InputStream in = new java.net.URL(backend.server.baseUrl() + "broadcast/GetLivePlayRooms?pageIndex=1&pageSize=20&type=0").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks a touchable by its shown text: either a TextView with exactly that text, or a
     * ViewGroup whose second child is such a TextView. Idling before lets a just-shown dialog or
     * popup be laid out, and idling after runs the click's effects. Only the first match in
     * getTouchables order is clicked, and no match fails the test.
     */
    static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : root.getTouchables()) if (v instanceof TextView ? ((TextView) v).getText().toString().equals(text)
                : v instanceof ViewGroup && ((ViewGroup) v).getChildAt(1) instanceof TextView && ((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString().equals(text)) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Content view of the most recent popup window. After several popups this is the last one, and
     * with none shown it fails with a NullPointerException.
     */
    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void prepareCoverTagAndSettingsGoWithTheRoom() throws Exception {
        logInAs(backend, 1);
        Store store = backend.server.store();
        store.users.get(1).certified = true;
        StreamTxActivity s = open();
        // The cover tap starts a picker for a result. The test answers it with a URI to a
        // three-byte temp file, which leads to exactly one entry in store.uploads.
        s.findViewById(R.id.cover).performClick();
        File photo = File.createTempFile("cover", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The url of this single upload is later expected as the room's cover.
        TestServer.await(() -> store.uploads.size() == 1);

        s.findViewById(R.id.tv_tag).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The tag is read from the seeded categories at index 1, so the test follows whatever
        // names the seed holds.
        String tag = store.seed.getAsJsonArray("categories").get(1).getAsJsonObject().get("name").getAsString();
        tap(popup(), tag);
        assertEquals(tag, ((TextView) s.findViewById(R.id.tv_tag)).getText().toString());

        s.findViewById(R.id.tv_setting).performClick();
        View setting = popup();
        ((Switch) setting.findViewById(R.id.sw_record)).setChecked(true);
        TestServer.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        ((EditText) setting.findViewById(R.id.et_notice)).setText("周五晚八点见");
        ((Switch) setting.findViewById(R.id.sw_notice)).setChecked(true);
        // The notice text and its switch are saved together on confirm.
        setting.findViewById(R.id.tv_sure).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        ((EditText) s.findViewById(R.id.titleTv)).setText("鲸鱼夜市");
        s.findViewById(R.id.startLive).performClick();
        // Starting carries the earlier choices into the room: cover holds the upload url, classify
        // holds the tag name, and videoEnable is 1 because of the recording switch.
        TestServer.await(() -> binding(s).prepareRl.getVisibility() == View.GONE);
        JsonObject room = roomOf(store, 1);
        assertEquals(store.uploads.get(0).get("url").getAsString(), room.get("cover").getAsString());
        assertEquals(tag, room.get("classify").getAsString());
        assertEquals(1, room.get("videoEnable").getAsInt());
        assertEquals(tag, ((TextView) s.findViewById(R.id.tv_tag1)).getText().toString());

        // The notice shows on the anchor's live trend, opened as the channel page opens it.
        Intent trend = new Intent(RuntimeEnvironment.getApplication(), LiveTrendActivity.class)
                .putExtra("anchorId", 1).putExtra("headImg", store.users.get(1).head).putExtra("name", store.users.get(1).nick);
        LiveTrendActivity t = Robolectric.buildActivity(LiveTrendActivity.class, trend).setup().get();
        // tvPublish showing marks the trend as loaded; only then is the notice saved before going
        // live read from tvLiveNotice.
        TestServer.await(() -> t.findViewById(R.id.tvPublish).isShown());
        assertEquals("周五晚八点见", ((TextView) t.findViewById(R.id.tvLiveNotice)).getText().toString());
    }

    @Test
    public void noTitleNoLive() {
        logInAs(backend, 1);
        StreamTxActivity s = open();
        // No title was entered, so the start click ends at the input-title toast.
        s.findViewById(R.id.startLive).performClick();
        assertEquals(s.getString(R.string.input_title_please), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goLiveShowsInTheLiveList() {
        logInAs(backend, 1);
        // The title is absent before going live and present right after, because the list is
        // fetched from the backend each time.
        assertFalse(liveList(backend).contains("鲸鱼夜市"));
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        // The header shows the logged-in user's seeded nickname.
        assertEquals("小鲸鱼", ((TextView) s.findViewById(R.id.nickNameTv)).getText().toString());
        assertTrue(liveList(backend).contains("鲸鱼夜市"));
    }

    @Test
    public void pauseShowsTheOverlayAndResumeHidesIt() {
        logInAs(backend, 1);
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        s.findViewById(R.id.showMenu).performClick();
        // The menu's stop item pauses the stream and shows the resume overlay; tapping the overlay
        // hides it and resumes.
        ShadowDialog.getLatestDialog().findViewById(R.id.v_stream_stop).performClick();
        View stop = s.findViewById(R.id.tv_start_stream);
        assertTrue(stop.isShown());
        stop.performClick();
        assertFalse(stop.isShown());
        // Pause and resume each go out as an IM message. Waiting for the resume one, then checking
        // for the pause one, covers both.
        TestServer.await(() -> backend.server.store().imMessages.toString().contains("streamResume"));
        assertTrue(backend.server.store().imMessages.toString().contains("streamPause"));
        s.findViewById(R.id.showMenu).performClick();
        // The camera-switch item acts and also dismisses the menu dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.change_camera).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareOffersWeChat() {
        logInAs(backend, 1);
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        // Sharing is reached twice, from the on-screen share text and from the menu's share item.
        // Each opens a dialog that must hold the wechat entry, or tap fails the test.
        tap(s.getWindow().getDecorView(), "分享");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s.getString(R.string.wechat));
        s.findViewById(R.id.showMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.v_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s.getString(R.string.wechat));
    }

    @Test
    public void endingShowsTheSummaryClosesTheRoomAndTakesFeedback() {
        logInAs(backend, 1);
        Store store = backend.server.store();
        StreamTxActivity s = goLive(backend, "鲸鱼夜市");
        int roomId = roomOf(store, 1).get("id").getAsInt();
        // User 2 is put in the room's viewers and made a follower of user 1. The summary should
        // then show one viewer and one new fan.
        store.roomViewers.get(roomId).add(2);
        store.users.get(2).follows.add(1);
        s.findViewById(R.id.stopPush).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stop button asks for confirmation; only confirming ends the live and finishes the
        // screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestServer.await(s::isFinishing);
        assertFalse(liveList(backend).contains("鲸鱼夜市"));
        // Ending takes the room off the live list and sends a closeHost IM message.
        assertTrue(store.imMessages.toString().contains("closeHost"));
        // The summary screen is built from the intent the broadcast screen started on finishing.
        StreamOverActivity over = Robolectric.buildActivity(StreamOverActivity.class, started(StreamOverActivity.class)).setup().get();
        assertEquals("1", ((TextView) over.findViewById(R.id.tv_viewUserCount)).getText().toString());
        assertEquals("1", ((TextView) over.findViewById(R.id.tv_newFansCount)).getText().toString());
        over.findViewById(R.id.tv_submit).performClick();
        // An empty feedback is refused with a toast before anything is sent.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) over.findViewById(R.id.et_content)).setText("画面有点暗");
        over.findViewById(R.id.tv_submit).performClick();
        // After a submit the button is disabled, and the stored feedback is tied to the room
        // through subjectId.
        TestServer.await(() -> !over.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(roomId, store.feedbacks.get(0).get("subjectId").getAsInt());
    }
}
