package com.telvitro.jingmai.wallet;

import static com.telvitro.jingmai.wallet.WalletTest.nextStarted;
import static com.telvitro.jingmai.wallet.WalletTest.text;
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

    private Store.User signIn(int id) {
        Store.User u = backend.server.store().users.get(id);
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(id));
        PreferencesUtils.getInstance().putString("user_id", String.valueOf(id));
        PreferencesUtils.getInstance().putString("user_phone", u.phone);
        return u;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void pointsAreSentToAnotherPhoneFromTheLedger() {
        Store.User me = signIn(1);
        JsonObject line = new JsonObject();
        line.addProperty("kind", "integral");
        line.addProperty("finaneTypeName", "签到");
        line.addProperty("coins", 800);
        line.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        me.ledger.add(line);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MineIntegralActivity.class).putExtra("atype", 1);
        MineIntegralActivity ledger = Robolectric.buildActivity(MineIntegralActivity.class, start).setup().get();
        TestServer.await(() -> text(ledger, R.id.countTv).equals("800"));

        ledger.findViewById(R.id.sendIntegral).performClick();
        SendIntegralActivity send = Robolectric.buildActivity(SendIntegralActivity.class, nextStarted()).setup().get();
        assertEquals("800", text(send, R.id.allCountTv));
        ((EditText) send.findViewById(R.id.phoneTv)).setText("13800000002");
        ((EditText) send.findViewById(R.id.sendNum)).setText("300");
        ((EditText) send.findViewById(R.id.password)).setText("123456");
        send.findViewById(R.id.btn_commit).performClick();
        TestServer.await(send::isFinishing);
        assertEquals(500, me.integral);
        assertEquals(400, backend.server.store().users.get(2).integral);
        assertEquals("鲸豆赠送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLevelScreenShowsGrowthAndItsDetails() {
        signIn(1);
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        TestServer.await(() -> text(level, R.id.nextLevelTv).equals("距离V2还需"));
        assertEquals("1000.00", text(level, R.id.exTv));
        level.findViewById(R.id.toUpLevel).performClick();
        MyLevelValueActivity value = Robolectric.buildActivity(MyLevelValueActivity.class, nextStarted()).setup().get();
        assertEquals("V1", text(value, R.id.curLevelNameTv));
        assertEquals("3", text(value, R.id.usefulRecommendTv));
    }

    @Test
    public void aMemberAppliesToMoveAndTheOldLeaderLetsHimGo() {
        Store.User member = signIn(4);
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) team.findViewById(R.id.recommendCodeEt)).setText("JM000002");
        TestServer.await(() -> text(team, R.id.topNameTv).equals("138****0002"));
        team.findViewById(R.id.getCodeTv).performClick();
        TestServer.await(() -> backend.server.store().smsCode(member.phone) != null);
        ((EditText) team.findViewById(R.id.codeEt)).setText(backend.server.store().smsCode(member.phone));
        team.findViewById(R.id.applyTv).performClick();
        TestServer.await(() -> team.findViewById(R.id.specialLl).getVisibility() == android.view.View.VISIBLE);
        assertEquals(1, backend.server.store().teamApplies.size());

        signIn(1);
        MyTeamActivity leader = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TestServer.await(() -> text(leader, R.id.teamCountTv).equals("团队总人数：3"));
        RecyclerView verify = null;
        for (androidx.fragment.app.Fragment f : leader.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamVerifyFragment) verify = f.getView().findViewById(R.id.recycleView);
        }
        RecyclerView checks = verify;
        TestServer.await(() -> checks.getAdapter().getItemCount() == 1);
        laidOut(checks).getChildAt(0).findViewById(R.id.acceptTv).performClick();
        TestServer.await(() -> checks.getAdapter().getItemCount() == 0);
        JsonObject apply = backend.server.store().teamApplies.get(0);
        assertEquals(2, apply.get("approverId").getAsInt());
        assertEquals(1, member.parentId);
    }
}
