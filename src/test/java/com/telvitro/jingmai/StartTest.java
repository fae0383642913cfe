/*
 * Drives start-up under Robolectric against the TestServer backend: the splash ADActivity, the
 * agreement in GuideActivity, creation of a visitor token, then ShortVideoActivity and its four
 * bottom tabs. Screens are not launched by each other here. Each step takes the intent the
 * previous screen started from the shadow application and builds the next activity from it, idling
 * the main looper to run posted work. The start state is set through preferences:
 * is_agree_agreement, user_id, access_token and Hour_5.
 */
package com.telvitro.jingmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.ui.acy.ADActivity;
import com.telvitro.jingmai.ui.acy.GuideActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MallFragment;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MessageFragment;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Consumes the intent it returns, so each call yields the next started activity, or null when
     * none is queued.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void acceptingTheAgreementCreatesAVisitorAndOpensTheMainScreen() throws Exception {
        // Both storage permissions are granted beforehand, so the screens find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so that the await further down sees a value set during this run.
        AppConstant.defaultRoomShareCover = null;
        // With no consent stored, the splash starts GuideActivity, and nextStarted hands its
        // intent to the next build.
        Robolectric.buildActivity(ADActivity.class).setup();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing stores is_agree_agreement, finishes the guide and starts ADActivity again,
        // which the following lines check.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAgree).performClick();
        assertTrue(PreferencesUtils.getInstance().getBoolean("is_agree_agreement"));
        assertTrue(guide.isFinishing());

        Intent start = nextStarted();
        assertEquals(ADActivity.class.getName(), start.getComponent().getClassName());
        Robolectric.buildActivity(ADActivity.class, start).setup();
        // the splash waits for the ad's countdown or its 5-second fallback
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // A one-element array lets the await lambda keep the intent it found.
        Intent[] main = new Intent[1];
        TestServer.await(() -> (main[0] = nextStarted()) != null);
        assertEquals(ShortVideoActivity.class.getName(), main[0].getComponent().getClassName());
        String token = PreferencesUtils.getInstance().getString("access_token");
        // The access_token saved in preferences must be one the backend issued for the visitor.
        assertTrue(backend.server.store().tokens.containsKey(token));

        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class, main[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home, VideoMainFragment.class));
        // the live rooms' default share image is copied from the app's assets: a real PNG
        TestServer.await(() -> AppConstant.defaultRoomShareCover != null);
        byte[] cover = Files.readAllBytes(new File(AppConstant.defaultRoomShareCover).toPath());
        // Bytes 1 to 3 of a PNG file spell "PNG", and the length check keeps those indexes in
        // range.
        assertTrue(cover.length > 8 && cover[1] == 'P' && cover[2] == 'N' && cover[3] == 'G');
        // Tabs and fragments are paired by index. The last pair, v_bottom1, checks the switch back
        // to VideoMainFragment.
        int[] tabs = {R.id.v_bottom4, R.id.v_bottom2, R.id.v_bottom3, R.id.v_bottom1};
        Class<?>[] pages = {MallFragment.class, MessageFragment.class, MineChannelFragment.class, VideoMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(pages[i].getSimpleName(), shown(home, pages[i]));
        }
    }

    @Test
    public void aVisitorTappingMeIsSentToTheLoginScreenInAFreshTask() {
        // The backend maps this token to user 0, matching user_id "0" below, so the app runs as
        // the visitor the test name describes.
        backend.server.store().tokens.put("visitor-1", 0);
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "0");
        PreferencesUtils.getInstance().putString("access_token", "visitor-1");
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the intents started during setup, so the next one read comes from the tap.
        while (nextStarted() != null) { }
        home.findViewById(R.id.v_bottom3).performClick();
        Intent[] login = new Intent[1];
        TestServer.await(() -> (login[0] = nextStarted()) != null);
        // each redirect to the login starts a new task cleared of the pages before it (CLEAR_TASK acts only with NEW_TASK)
        for (Intent next = login[0]; next != null; next = nextStarted()) {
            // Every intent started after the tap is checked, in case the login redirect fires more
            // than once.
            assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
            // Masking with both flags requires NEW_TASK and CLEAR_TASK together.
            int both = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(both, next.getFlags() & both);
        }
    }

    /**
     * True only for a fragment of that type that is visible; a tab that is added but hidden fails
     * isVisible.
     */
    private static boolean shown(FragmentActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aStartWithConsentAndASessionGoesStraightToTheMainScreen() {
        PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
        PreferencesUtils.getInstance().putString("user_id", "1");
        // With consent, user 1 and Hour_5 at the current time, the splash goes to
        // ShortVideoActivity during setup itself, with no looper idling.
        PreferencesUtils.getInstance().putLong("Hour_5", System.currentTimeMillis());
        ADActivity splash = Robolectric.buildActivity(ADActivity.class).setup().get();
        assertEquals(ShortVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // requests() records method and path, and the stored session must not cause a visitor
        // token request.
        assertFalse(backend.server.requests().contains("GET /api/User/CreateToken"));
    }

    @Test
    public void firstStartShowsTheAgreementAndDecliningStaysThere() {
        // With no consent stored, the splash sends the user to GuideActivity.
        ADActivity splash = Robolectric.buildActivity(ADActivity.class).setup().get();
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        // Cancelling the dialog declines the agreement: the guide stays open and the consent flag
        // stays false.
        agreement.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guideActivity.isFinishing());
        assertFalse(PreferencesUtils.getInstance().getBoolean("is_agree_agreement"));
    }
}
