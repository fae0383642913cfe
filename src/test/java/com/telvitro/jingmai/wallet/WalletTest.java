package com.telvitro.jingmai.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.cardManager.activity.WalletActivity;
import com.telvitro.jingmai.ui.cardManager.activity.WithDrawActivity;
import com.telvitro.jingmai.ui.cardManager.activity.WithdrawRecordActivity;
import com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity;
import com.telvitro.jingmai.ui.cardManager.activity.MineJinQuanActivity;
import com.telvitro.jingmai.ui.cardManager.activity.TodayGuessInComeActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public TestServer backend = new TestServer();

    private Store.User me;

    @Before
    public void signIn() {
        me = backend.server.store().users.get(1);
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("user_phone", me.phone);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() {
        me.aliAccount = "me@ali.example";
        PreferencesUtils.getInstance().putBoolean("is_bind_ali", true);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> text(wallet, R.id.txCoinTv).equals("500.00"));

        wallet.findViewById(R.id.withDrawTv).performClick();
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class, nextStarted()).setup().get();
        assertEquals("可提现金额：500.00元", text(draw, R.id.enableMoneyTv));
        TestServer.await(() -> text(draw, R.id.aliCountTv).equals("me@ali.example"));
        ((EditText) draw.findViewById(R.id.countEt)).setText("120");
        draw.findViewById(R.id.withDrawTv).performClick();
        TestServer.await(draw::isFinishing);
        assertEquals(380.0, me.balance, 0.001);
        TestServer.await(() -> text(wallet, R.id.txCoinTv).equals("380.00"));
        assertEquals("累计提现：120.00 >", text(wallet, R.id.totalCountTv));

        wallet.findViewById(R.id.totalCountTv).performClick();
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class, nextStarted()).setup().get();
        RecyclerView list = records.findViewById(R.id.recycleView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView row = list.getChildAt(0).findViewById(R.id.resultTv);
        assertEquals("提现中", row.getText().toString());
    }

    @Test
    public void withdrawRefusesAnEmptyAmountAndMoreThanTheBalance() {
        me.aliAccount = "me@ali.example";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("withDrawMoney", "500.00");
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class, start).setup().get();
        TestServer.await(() -> text(draw, R.id.aliCountTv).equals("me@ali.example"));
        draw.findViewById(R.id.withDrawTv).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) draw.findViewById(R.id.countEt)).setText("600");
        draw.findViewById(R.id.withDrawTv).performClick();
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500.0, me.balance, 0.001);
        assertTrue(backend.server.store().withdrawals.isEmpty());
    }

    @Test
    public void bindingAlipayFirstLetsTheWithdrawScreenShowTheAccount() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("withDrawMoney", "500.00");
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class, start).setup().get();
        TestServer.await(() -> draw.findViewById(R.id.toBindAli).isShown() && draw.findViewById(R.id.aliCountTv).getVisibility() == View.GONE);
        draw.findViewById(R.id.withDrawTv).performClick();
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());

        draw.findViewById(R.id.toBindAli).performClick();
        BindAliActivity bind = Robolectric.buildActivity(BindAliActivity.class, nextStarted()).setup().get();
        ((EditText) bind.findViewById(R.id.phoneEt)).setText(me.phone);
        bind.findViewById(R.id.getCodeTv).performClick();
        TestServer.await(() -> backend.server.store().smsCode(me.phone) != null);
        ((EditText) bind.findViewById(R.id.realNameTv)).setText("张三");
        ((EditText) bind.findViewById(R.id.aliPayTv)).setText("zs@ali.example");
        ((EditText) bind.findViewById(R.id.codeEt)).setText(backend.server.store().smsCode(me.phone));
        bind.findViewById(R.id.sureTv).performClick();
        TestServer.await(bind::isFinishing);
        assertEquals("zs@ali.example", me.aliAccount);
        TestServer.await(() -> text(draw, R.id.aliCountTv).equals("zs@ali.example"));
    }

    @Test
    public void aTeamMembersPaidOrderShowsAsEstimatedIncome() {
        Store.Order od = new Store.Order();
        od.no = "JM1";
        od.userId = 2;
        od.state = 1;
        od.payDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject line = new JsonObject();
        line.addProperty("productID", 101);
        line.addProperty("count", 2);
        od.lines.add(line);
        backend.server.store().orders.put(od.no, od);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> text(wallet, R.id.todayTv).equals("今日预估(1笔)"));

        wallet.findViewById(R.id.guessIncomeTv).performClick();
        GuessInComeActivity income = Robolectric.buildActivity(GuessInComeActivity.class, nextStarted()).setup().get();
        TestServer.await(() -> text(income, R.id.totalTv).equals("6.00"));
        RecyclerView rows = income.findViewById(R.id.recycleView);
        assertEquals(1, rows.getAdapter().getItemCount());
        income.findViewById(R.id.radioBtn3).performClick();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 0);

        wallet.findViewById(R.id.sevenLl).performClick();
        TodayGuessInComeActivity days = Robolectric.buildActivity(TodayGuessInComeActivity.class, nextStarted()).setup().get();
        RecyclerView dayRows = days.findViewById(R.id.recycleView);
        TestServer.await(() -> dayRows.getAdapter().getItemCount() == 1);
        assertEquals("预估总计", text(days, R.id.textview));
    }

    @Test
    public void theVouchersScreenShowsTheVoucherBalanceAndRedeemableGoods() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.mineTeamTv).performClick();
        MineJinQuanActivity vouchers = Robolectric.buildActivity(MineJinQuanActivity.class, nextStarted()).setup().get();
        TestServer.await(() -> text(vouchers, R.id.mineJqCountTv).equals("50.00"));
        assertTrue(((RecyclerView) vouchers.findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0);
    }
}
