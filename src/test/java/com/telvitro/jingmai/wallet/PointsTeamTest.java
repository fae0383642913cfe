/*
 * Covers the points, level and team screens under Robolectric against a TestServer whose store
 * holds users, their ledgers, SMS codes and team applications. signIn writes a session for any
 * store user and returns that user's store entry, whose fields the tests assert after the server
 * acts; line builds ledger entries whose kind decides which ledger screen lists them. Tests switch
 * users by signing in again before building the next activity, which is how a team transfer is
 * approved first by the old leader and then by the new one. The tap, text, type and nextStarted
 * helpers come from WalletTest.
 */
package com.telvitro.jingmai.wallet;

import static com.telvitro.jingmai.wallet.WalletTest.nextStarted;
import static com.telvitro.jingmai.wallet.WalletTest.tap;
import static com.telvitro.jingmai.wallet.WalletTest.text;
import static com.telvitro.jingmai.wallet.WalletTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.MineIntegralActivity;
import com.telvitro.jingmai.ui.acy.SendIntegralActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelValueActivity;
import com.telvitro.jingmai.ui.shopmall.activity.MyTeamActivity;
import com.telvitro.jingmai.ui.shopmall.fragment.MineTeamMainFragment;
import com.telvitro.jingmai.ui.shopmall.fragment.TeamVerifyFragment;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTeamTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Mints a token for the user in this store and writes token, id and phone to preferences for
     * activities built afterwards; the returned object is the entry held in store.users itself, so
     * reading its fields later shows the server's changes.
     */
    private Store.User signIn(int id) {
        Store.User u = backend.server.store().users.get(id);
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(id));
        PreferencesUtils.getInstance().putString("user_id", String.valueOf(id));
        PreferencesUtils.getInstance().putString("user_phone", u.phone);
        return u;
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, then the list is laid out in a fixed 1000 by 3000
     * box; that pass creates the row views getChildAt reads. Returns the list so calls can be
     * chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void pointsAreSentToAnotherPhoneFromTheLedger() {
        Store.User me = signIn(1);
        // An 800-point sign-in entry, which the ledger shows as the balance.
        me.ledger.add(line("integral", "签到", 800));
        // atype 1 opens the points ledger; atype 2 in the red packet test opens the red packet
        // ledger.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MineIntegralActivity.class).putExtra("atype", 1);
        MineIntegralActivity ledger = Robolectric.buildActivity(MineIntegralActivity.class, start).setup().get();
        TestServer.await(() -> text(ledger, R.id.countTv).equals("800"));

        tap(ledger, "转赠");
        SendIntegralActivity send = Robolectric.buildActivity(SendIntegralActivity.class, nextStarted()).setup().get();
        assertEquals("800", text(send, R.id.allCountTv));
        ((EditText) send.findViewById(R.id.phoneTv)).setText("13800000002");
        EditText count = send.findViewById(R.id.sendNum);
        type(count, "2.5");
        // The amount field drops the decimal point: typing 2.5 leaves 25.
        assertEquals("25", count.getText().toString());
        // 300 is the amount sent, so the sender should keep 800 - 300 = 500.
        type(count, "300");
        ((EditText) send.findViewById(R.id.password)).setText("123456");
        tap(send, "确认赠送");
        TestServer.await(send::isFinishing);
        // The sender is down from 800 to 500, and the recipient's balance in the store is 400.
        assertEquals(500, me.integral);
        assertEquals(400, backend.server.store().users.get(2).integral);
        assertEquals("鲸豆赠送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLevelScreenShowsGrowthAndItsDetails() {
        signIn(1);
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        // For user 1 the level screen shows the distance to V2 and 1000.00 growth.
        TestServer.await(() -> text(level, R.id.nextLevelTv).equals("距离V2还需"));
        assertEquals("1000.00", text(level, R.id.exTv));
        tap(level, "成长值明细");
        MyLevelValueActivity value = Robolectric.buildActivity(MyLevelValueActivity.class, nextStarted()).setup().get();
        assertEquals("V1", text(value, R.id.curLevelNameTv));
        // The details screen shows level V1 and 3 in the recommendation count.
        assertEquals("3", text(value, R.id.usefulRecommendTv));
    }

    @Test
    public void aMemberAppliesToMoveAndTheOldLeaderLetsHimGo() {
        // User 4 applies to move to the team behind the entered code; its leader's masked phone
        // confirms the code was looked up.
        Store.User member = signIn(4);
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        tap(team, "团队转移");
        ((EditText) team.findViewById(R.id.recommendCodeEt)).setText("JM000002");
        TestServer.await(() -> text(team, R.id.topNameTv).equals("138****0002"));
        // Requesting a code makes the store record one for user 4's phone, which the test reads
        // back and types in.
        tap(team, "获取");
        TestServer.await(() -> backend.server.store().smsCode(member.phone) != null);
        ((EditText) team.findViewById(R.id.codeEt)).setText(backend.server.store().smsCode(member.phone));
        tap(team, "提交申请");
        // The special layout appears once the application is sent, and the store holds exactly one
        // application.
        TestServer.await(() -> team.findViewById(R.id.specialLl).getVisibility() == android.view.View.VISIBLE);
        assertEquals(1, backend.server.store().teamApplies.size());

        // Now as user 1, the old leader, whose team counts 3 including user 4.
        signIn(1);
        MyTeamActivity leader = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TestServer.await(() -> text(leader, R.id.teamCountTv).equals("团队总人数：3"));
        tap(leader, "团队审核");
        RecyclerView checks = list(leader, TeamVerifyFragment.class);
        TestServer.await(() -> checks.getAdapter().getItemCount() == 1);
        tap(leader, "同意");
        TestServer.await(() -> checks.getAdapter().getItemCount() == 0);
        JsonObject apply = backend.server.store().teamApplies.get(0);
        // The old leader's approval does not move the member yet: the application now names user 2
        // as its approver and user 4 keeps parent 1.
        assertEquals(2, apply.get("approverId").getAsInt());
        assertEquals(1, member.parentId);

        // the new leader lets him in: his row in the new team shows the day he joined
        signIn(2);
        MyTeamActivity newLeader = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        tap(newLeader, "团队审核");
        RecyclerView newChecks = list(newLeader, TeamVerifyFragment.class);
        TestServer.await(() -> newChecks.getAdapter().getItemCount() == 1);
        tap(newLeader, "同意");
        // The second approval, by user 2, moves user 4 under user 2.
        TestServer.await(() -> member.parentId == 2);
        // Rebuilt while signed in as user 2, the team screen counts one member, and that member's
        // row shows today's date as yyyy-MM-dd.
        MyTeamActivity joined = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TestServer.await(() -> text(joined, R.id.teamCountTv).equals("团队总人数：1"));
        RecyclerView members = list(joined, MineTeamMainFragment.class);
        TestServer.await(() -> members.getAdapter().getItemCount() == 1);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                ((android.widget.TextView) laidOut(members).getChildAt(0).findViewById(R.id.timeTv)).getText().toString());
    }

    @Test
    public void theRedPacketLedgerListsRedPacketsNotTheRoomsCoinPackets() {
        Store.User me = signIn(1);  // the seed gives him a 60.00 red packet
        // Two room coin entries, one packet entry and one points entry; only the packet entry and
        // the seeded red packet belong in this ledger.
        me.ledger.add(line("coins", "抢红包", 12));
        me.ledger.add(line("coins", "发红包", -100));
        me.ledger.add(line("packet", "红包抵扣", -20));
        me.ledger.add(line("integral", "签到", 800));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MineIntegralActivity.class).putExtra("atype", 2);
        MineIntegralActivity ledger = Robolectric.buildActivity(MineIntegralActivity.class, start).setup().get();
        RecyclerView rows = ledger.findViewById(R.id.recyclerView);
        // Two rows are expected: the seeded 60.00 platform red packet first, then the packet
        // deduction.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        laidOut(rows);
        assertEquals("平台红包", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.contentTv)).getText().toString());
        assertEquals("60.00", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.detailTv)).getText().toString());
        assertEquals("红包抵扣", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.contentTv)).getText().toString());
        assertEquals("红包明细", text(ledger, R.id.typeTv));
    }

    /**
     * Builds one ledger entry: kind picks the ledger, the same name fills both typeName and
     * finaneTypeName, coins holds the signed amount, and createTime is the current time.
     */
    private static JsonObject line(String kind, String name, int coins) {
        JsonObject line = new JsonObject();
        line.addProperty("kind", kind);
        line.addProperty("typeName", name);
        line.addProperty("finaneTypeName", name);
        line.addProperty("coins", coins);
        line.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return line;
    }

    /**
     * Returns the list of the first top-level fragment of the given tab class and fails the test
     * with an AssertionError if there is none; child fragments are not searched.
     */
    private static RecyclerView list(MyTeamActivity team, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycleView);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
