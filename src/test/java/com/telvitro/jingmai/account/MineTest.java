/*
 * Opens the main screen as logged-in user 1, switches to the 我 tab, waits for the profile reply,
 * and then opens each row of the more menu. Views are found by visible text with a depth-first
 * search, because the menu rows are looked up by their labels. The started intents are drained
 * first, so each later call to nextStarted returns only the launch from that row's click.
 */
package com.telvitro.jingmai.account;

import static com.telvitro.jingmai.account.LoginTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.ui.acy.MineIntegralActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyTeamActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 我 tab of the main screen and its bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Each test gets its own server and store.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Depth-first search for the first visible TextView whose text equals the given string; it
     * returns null if none matches. isShown requires the view and all of its ancestors to be
     * visible.
     */
    static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void theMenuOpensTheLedgersTheLevelAndTheTeam() {
        PreferencesUtils p = PreferencesUtils.getInstance();
        // The agreement flag and the login keys are set as a logged-in start leaves them, with a
        // server token for user 1.
        p.putBoolean("is_agree_agreement", true);
        p.putString("user_id", "1");
        p.putString("access_token", backend.server.store().newToken(1));
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The third bottom entry shows the 我 tab.
        home.findViewById(R.id.v_bottom3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineChannelFragment) page = f.getView();
        TextView name = page.findViewById(R.id.NameTv);
        // The name is filled in from the server's profile reply, so the test waits for user 1's
        // nickname.
        TestServer.await(() -> "小鲸鱼".contentEquals(name.getText()));
        assertTrue(name.isShown());
        // he never chose a sex nor gave a birthday: no sex badge
        assertFalse(page.findViewById(R.id.tv_sex).isShown());

        withText(page, "更多").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String[] rows = {"我的鲸豆", "我的红包", "我的鲸币", "我的等级", "我的团队"};
        Class<?>[] screens = {MineIntegralActivity.class, MineIntegralActivity.class, MineIntegralActivity.class, MyLevelActivity.class, MyTeamActivity.class};
        // Drains any launches left from startup so that each nextStarted below gets the row's own
        // intent.
        while (nextStarted() != null) { }
        for (int i = 0; i < rows.length; i++) {
            withText(menu, rows[i]).performClick();
            Intent next = nextStarted();
            // The row label is the failure message, so a failure names the row.
            assertEquals(rows[i], screens[i].getName(), next.getComponent().getClassName());
            // The first three rows share one ledger screen and differ only by what the intent
            // carries.
            if (i < 3) {
                // each ledger opens under its own title
                MineIntegralActivity ledger = Robolectric.buildActivity(MineIntegralActivity.class, next).setup().get();
                // The ledger's title must match the row that opened it.
                assertEquals(rows[i], ((TextView) ledger.findViewById(R.id.commonTitleTitle)).getText().toString());
            }
        }
    }
}
