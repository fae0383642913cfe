/*
 * Drives three anchor-side screens through Robolectric against the in-process TestServer backend,
 * signed in as user 1 before each test. The tests curate user 1's own showcase, open another
 * anchor's showcase and follow a goods row, and light off a fans badge and then leave that team.
 * Each click's started intent is used to build the next activity, and the assertions check both
 * the screen and the backend Store the requests changed.
 */
package com.telvitro.jingmai.anchor;

import static com.telvitro.jingmai.anchor.GoLiveTest.logInAs;
import static com.telvitro.jingmai.anchor.GoLiveTest.started;
import static com.telvitro.jingmai.anchor.LiveToolsTest.dialog;
import static com.telvitro.jingmai.anchor.LiveToolsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.cardManager.activity.WalletActivity;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity;
import com.telvitro.jingmai.ui.live.ui.live.FansRightActivity;
import com.telvitro.jingmai.ui.live.ui.live.HisShowWindowActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShopWindowActivity;
import com.telvitro.jingmai.ui.live.ui.live.WindowManagerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;

/** The showcase: curate mine, view someone's; my fans-team badges. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

    @Rule
    public TestServer backend = new TestServer();

    Store store;

    @Before
    public void logIn() {
        logInAs(backend, 1);
        // Kept so tests can seed data straight into the backend and then check what the app's
        // requests changed there.
        store = backend.server.store();
    }

    @Test
    public void pickGoodsIntoMyShowcaseThenRemoveThem() {
        ShopWindowActivity tools = Robolectric.buildActivity(ShopWindowActivity.class).setup().get();
        tools.findViewById(R.id.wind1).performClick();
        // The picker is built from the intent the wind1 click started, so it gets the extras the
        // app itself sent.
        ChooseGuardActivity square = Robolectric.buildActivity(ChooseGuardActivity.class, started(ChooseGuardActivity.class)).setup().get();
        RecyclerView goods = square.findViewById(R.id.recycleView);
        rows(goods, 12);
        // Adding goes to the server asynchronously, hence the wait below instead of an assert;
        // that wait shows the first row is goods 101.
        goods.getChildAt(0).findViewById(R.id.addTv).performClick();
        TestServer.await(() -> store.users.get(1).window.contains(101));

        tools.findViewById(R.id.wind2).performClick();
        WindowManagerActivity manage = Robolectric.buildActivity(WindowManagerActivity.class, started(WindowManagerActivity.class)).setup().get();
        RecyclerView mine = manage.findViewById(R.id.recycleView);
        rows(mine, 1);
        // The count in the title is 1 because the step above left exactly one goods id in user 1's
        // window.
        assertEquals("橱窗管理 (1)", ((TextView) manage.findViewById(R.id.commonTitleTitle)).getText().toString());
        // The manager button puts the list into its selection mode, and the rows are waited for
        // again before a checkbox is ticked.
        manage.findViewById(R.id.common_title_manager).performClick();
        rows(mine, 1);
        ((CheckBox) mine.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        manage.findViewById(R.id.deleteTv).performClick();
        // Deleting asks for confirmation first, so the list empties only after the confirm text in
        // the dialog is tapped.
        GoLiveTest.tap(dialog().getWindow().getDecorView(), "确认");
        rows(mine, 0);
        assertTrue(store.users.get(1).window.isEmpty());
    }

    @Test
    public void someonesShowcaseOpensTheGoods() {
        // Goods 201 is put straight into anchor 3's window so the other anchor's showcase has
        // exactly one row.
        store.users.get(3).window.add(201);
        AnotherChannelActivity channel = Robolectric.buildActivity(AnotherChannelActivity.class, new Intent().putExtra("anchor_id", 3)).setup().get();
        channel.findViewById(R.id.v_show_window).performClick();
        HisShowWindowActivity his = Robolectric.buildActivity(HisShowWindowActivity.class, started(HisShowWindowActivity.class)).setup().get();
        // Runs the main looper a second ahead so the showcase's load lands before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView goods = his.findViewById(R.id.recyclerView);
        rows(goods, 1);
        goods.getChildAt(0).findViewById(R.id.operateTv).performClick();
        assertEquals("201", started(GoodsDetailsActivity.class).getStringExtra("intent_goods_id"));
    }

    @Test
    public void badgeLightsOffAndLeavingTheTeam() {
        // Makes user 1 a member of anchor 2's fans team, creating the member set if the store has
        // none for 2 yet.
        store.fansTeams.computeIfAbsent(2, k -> new HashSet<>()).add(1);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.fansTv).performClick();
        FansRightActivity badges = Robolectric.buildActivity(FansRightActivity.class, started(FansRightActivity.class)).setup().get();
        RecyclerView teams = badges.findViewById(R.id.recycleView);
        rows(teams, 1);
        teams.getChildAt(0).findViewById(R.id.lightTv).performClick();
        dialog().findViewById(R.id.sureTv).performClick();
        // The store flag and the toast are awaited together because both depend on the server's
        // reply.
        TestServer.await(() -> store.users.get(1).lightOff.contains(2) && "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // Lighting off keeps the single team in the list, so row 0 is still there to leave;
        // leaving empties the list and drops user 1 from the member set.
        teams.getChildAt(0).findViewById(R.id.exitTeamTv).performClick();
        dialog().findViewById(R.id.sureTv).performClick();
        rows(teams, 0);
        assertFalse(store.fansTeams.get(2).contains(1));
    }
}
