/*
 * Robolectric tests of the wallet screens, namely withdrawal, Alipay binding, estimated income,
 * vouchers, gift income, recharge and fans teams, run against a TestServer whose Store the tests
 * seed directly and then inspect. It also holds the static UI helpers that ShareTest imports: tap
 * clicks the smallest touchable view showing a given text after checking it is visible and at
 * least 40x24 dp, type edits a field through its Editable, dialog returns the latest dialog's
 * window, and nextStarted pops the next started intent. Tests build each screen from the intent
 * the previous screen started, so that screen's extras carry over. They assert both on-screen text
 * and store fields.
 */
package com.telvitro.jingmai.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.ui.cardManager.activity.GuessInComeActivity;
import com.telvitro.jingmai.ui.cardManager.activity.MineJinQuanActivity;
import com.telvitro.jingmai.ui.cardManager.activity.TodayGuessInComeActivity;
import com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity;
import com.telvitro.jingmai.ui.live.ui.live.FansRightActivity;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public TestServer backend = new TestServer();

    private Store.User me;

    @Before
    public void signIn() {
        // User 1 is signed in through its store-minted token, user id and phone, and me is mutated
        // directly by tests to set balances and accounts.
        me = backend.server.store().users.get(1);
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("user_phone", me.phone);
    }

    /**
     * Each call consumes one started intent; returns null when none is pending.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the control that shows this word (the smallest one, not a row around it), as a user would: it must be on screen and at least 40dp x 24dp. */
    static void tap(View root, String word) {
        // Idling first lets pending UI work finish so the text searched for is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Converts the dp minimums to pixels: at density 2.0 the control must be at least 80x48
        // px.
        float dp = root.getResources().getDisplayMetrics().density;
        View control = null;
        // Among the touchables that show the word, keeps the smallest by area: a 200x100 button
        // (20000) wins over a 1080x200 row around it (216000); on equal area the first found stays
        // because the comparison is strict.
        for (View v : root.getTouchables()) {
            if (shows(v, word) && (control == null || v.getWidth() * v.getHeight() < control.getWidth() * control.getHeight())) control = v;
        }
        if (control == null) throw new AssertionError("no control shows " + word);
        assertTrue(word + " is " + control.getWidth() + "x" + control.getHeight() + " px",
                control.isShown() && control.getWidth() >= 40 * dp && control.getHeight() >= 24 * dp);
        // The click's handlers may post work, so the looper is idled again before the caller
        // checks results.
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field as a keyboard does: through its text, so the field's input type keeps out what it does not take. */
    static void type(EditText field, String typed) {
        // Clearing first leaves only the typed text; appending through the Editable lets the
        // field's filters drop what it does not accept, as when "12元" becomes "12" in the withdraw
        // test.
        field.getText().clear();
        field.getText().append(typed);
    }

    /**
     * The decor view covers the whole window, so text anywhere on the activity's window is found.
     */
    static void tap(android.app.Activity a, String word) {
        tap(a.getWindow().getDecorView(), word);
    }

    /** The latest dialog's window, once shown (some dialogs open on the next turn of the main looper). */
    static View dialog() {
        // With no dialog shown, getLatestDialog returns null and this throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * A TextView matches only on its whole text; a ViewGroup matches when any shown child
     * ViewGroup or TextView matches, searched depth-first; hidden children and other views never
     * match.
     */
    private static boolean shows(View v, String word) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().equals(word);
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c.isShown() && (c instanceof ViewGroup || c instanceof TextView) && shows(c, word)) return true;
        }
        return false;
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() {
        me.aliAccount = "me@ali.example";
        PreferencesUtils.getInstance().putBoolean("is_bind_ali", true);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The balance is loaded asynchronously from the server, so the test waits for the seeded
        // 500.00.
        TestServer.await(() -> text(wallet, R.id.txCoinTv).equals("500.00"));

        tap(wallet, "提现");
        // Built from the intent the wallet started, so the balance extra reaches the withdraw
        // screen.
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class, nextStarted()).setup().get();
        assertEquals("可提现金额：500.00元", text(draw, R.id.enableMoneyTv));
        TestServer.await(() -> text(draw, R.id.aliCountTv).equals("me@ali.example"));
        EditText amount = draw.findViewById(R.id.countEt);
        type(amount, "12元");
        // The field keeps only what its input accepts, so the 元 is dropped.
        assertEquals("12", amount.getText().toString());
        type(amount, "120");
        tap(draw, "提现");
        TestServer.await(draw::isFinishing);
        // The server deducts 120 from 500, leaving 380.
        assertEquals(380.0, me.balance, 0.001);
        // The still-open wallet refreshes to the new balance and the cumulative withdrawal.
        TestServer.await(() -> text(wallet, R.id.txCoinTv).equals("380.00"));
        assertEquals("累计提现：120.00 >", text(wallet, R.id.totalCountTv));

        tap(wallet, "累计提现：120.00 >");
        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class, nextStarted()).setup().get();
        RecyclerView list = records.findViewById(R.id.recycleView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Unspecified measure specs, then a 1000x2000 layout, so the single record row gets a
        // child view to read.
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
        // A lone "." still counts as no amount.
        type(draw.findViewById(R.id.countEt), ".");
        draw.findViewById(R.id.withDrawTv).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) draw.findViewById(R.id.countEt)).setText("600");
        draw.findViewById(R.id.withDrawTv).performClick();
        // Over the balance the refusal comes from the server, so the toast is awaited and the
        // store must stay unchanged.
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500.0, me.balance, 0.001);
        assertTrue(backend.server.store().withdrawals.isEmpty());
    }

    @Test
    public void bindingAlipayFirstLetsTheWithdrawScreenShowTheAccount() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class).putExtra("withDrawMoney", "500.00");
        WithDrawActivity draw = Robolectric.buildActivity(WithDrawActivity.class, start).setup().get();
        // With no Alipay account in the store, the screen shows the bind link and hides the
        // account text.
        TestServer.await(() -> draw.findViewById(R.id.toBindAli).isShown() && draw.findViewById(R.id.aliCountTv).getVisibility() == View.GONE);
        draw.findViewById(R.id.withDrawTv).performClick();
        assertEquals("请先绑定支付宝账号", ShadowToast.getTextOfLatestToast());

        tap(draw, "去绑定 >");
        BindAliActivity bind = Robolectric.buildActivity(BindAliActivity.class, nextStarted()).setup().get();
        ((EditText) bind.findViewById(R.id.phoneEt)).setText(me.phone);
        tap(bind, "获取验证码");
        // The code exists only after the server handles the SMS request, so the test waits and
        // then reads it from the store.
        TestServer.await(() -> backend.server.store().smsCode(me.phone) != null);
        ((EditText) bind.findViewById(R.id.realNameTv)).setText("张三");
        ((EditText) bind.findViewById(R.id.aliPayTv)).setText("zs@ali.example");
        ((EditText) bind.findViewById(R.id.codeEt)).setText(backend.server.store().smsCode(me.phone));
        tap(bind, "确认绑定");
        TestServer.await(bind::isFinishing);
        assertEquals("zs@ali.example", me.aliAccount);
        // The earlier withdraw screen, not rebuilt, updates to show the newly bound account.
        TestServer.await(() -> text(draw, R.id.aliCountTv).equals("zs@ali.example"));
    }

    @Test
    public void aTeamMembersPaidOrderShowsAsEstimatedIncome() {
        Store.Order od = new Store.Order();
        od.no = "JM1";
        // The order belongs to user 2, not the signed-in user, and is the one income item the
        // wallet counts.
        od.userId = 2;
        od.state = 1;
        // A payDate of now puts the order under today's estimate, which the "今日预估(1笔)" label
        // counts.
        od.payDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject line = new JsonObject();
        line.addProperty("productID", 101);
        line.addProperty("count", 2);
        od.lines.add(line);
        backend.server.store().orders.put(od.no, od);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> text(wallet, R.id.todayTv).equals("今日预估(1笔)"));

        tap(wallet, "预估收益：0.00 >");
        GuessInComeActivity income = Robolectric.buildActivity(GuessInComeActivity.class, nextStarted()).setup().get();
        // The estimated total for two of product 101 shows as 6.00.
        TestServer.await(() -> text(income, R.id.totalTv).equals("6.00"));
        RecyclerView rows = income.findViewById(R.id.recycleView);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(income, "全部 ▾");
        tap(income, "售后");
        // The one order is not listed under the 售后 filter, so the list empties.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 0);

        tap(wallet, "预估总计(1笔)");
        TodayGuessInComeActivity days = Robolectric.buildActivity(TodayGuessInComeActivity.class, nextStarted()).setup().get();
        RecyclerView dayRows = days.findViewById(R.id.recycleView);
        TestServer.await(() -> dayRows.getAdapter().getItemCount() == 1);
        assertEquals("预估总计", text(days, R.id.textview));
    }

    @Test
    public void theVouchersScreenShowsTheVoucherBalanceAndRedeemableGoods() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        tap(wallet, "我的金券");
        MineJinQuanActivity vouchers = Robolectric.buildActivity(MineJinQuanActivity.class, nextStarted()).setup().get();
        TestServer.await(() -> text(vouchers, R.id.mineJqCountTv).equals("50.00"));
        assertTrue(((RecyclerView) vouchers.findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void giftsReceivedShowAsGiftIncomeAndAMembersWalletOpensTheMemberPage() throws Exception {
        // The gift is sent as user 1 over plain HTTP with a bearer token, outside the app, before
        // user 2's wallet is opened.
        String viewer = backend.server.store().newToken(1);
        java.net.HttpURLConnection gift = (java.net.HttpURLConnection) new java.net.URL(backend.server.baseUrl()
                + "broadcast/sendanchorGift?giftid=2&anchorUserid=2&num=3&roomid=1").openConnection();
        gift.setRequestProperty("Authorization", "Bearer " + viewer);
        // A "code":0 body marks the gift as accepted.
        assertTrue(new String(gift.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"code\":0"));
        Store.User anchor = backend.server.store().users.get(2);
        anchor.synchronize = 1;
        // Signing in as user 2, the gift's anchor, makes the wallet load the anchor's gift income:
        // 30 for three of gift 2.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(2));
        PreferencesUtils.getInstance().putString("user_id", "2");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> text(wallet, R.id.giftCoinTv).equals("30"));

        tap(wallet, "会员中心");
        Intent page = nextStarted();
        // The member page opens as an ACTION_VIEW intent for a web page, not as an app screen.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://pages.example/jp"), page.getData());
    }

    @Test
    public void aRechargeAsksForTheMethodChosen() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.await(() -> text(wallet, R.id.coinTv).equals("1000"));
        tap(wallet, "充值");
        LiveCoinInvestActivity recharge = Robolectric.buildActivity(LiveCoinInvestActivity.class, nextStarted()).setup().get();
        assertEquals("当前鲸币：1000", text(recharge, R.id.coinTv));
        ((EditText) recharge.findViewById(R.id.moneyEt)).setText("10");
        tap(recharge, "立即充值");
        // The default method produces a coin order with typeid 1 and then the WeChat-unavailable
        // toast.
        TestServer.await(() -> "微信客户端未安装或不支持！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.server.store().coinOrders.values().iterator().next().get("typeid").getAsString());

        tap(recharge, "支付宝支付");
        tap(recharge, "立即充值");
        TestServer.await(() -> recharge.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.server.store().coinOrders.size());
        // The second value is taken as the later, Alipay order, which the test expects with typeid
        // 0.
        java.util.Iterator<JsonObject> orders = backend.server.store().coinOrders.values().iterator();
        orders.next();
        assertEquals("0", orders.next().get("typeid").getAsString());
        // Neither failed payment changes the coin balance.
        assertEquals(1000, me.coins);
    }

    @Test
    public void aFansTeamShowsTheDaysTheIntimacyAndTheLevelItEarned() {
        Store store = backend.server.store();
        // User 1 joins team 2; the fansJoined and fansQmd maps use the same "2:1" key.
        store.fansTeams.computeIfAbsent(2, k -> new HashSet<>()).add(1);
        // Joined three days and one minute ago, shown in the exit dialog as 已入团4天.
        store.fansJoined.put("2:1", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 60_000);
        store.fansQmd.put("2:1", 130);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        tap(wallet, "粉丝团");
        FansRightActivity badges = Robolectric.buildActivity(FansRightActivity.class, nextStarted()).setup().get();
        RecyclerView teams = badges.findViewById(R.id.recycleView);
        TestServer.await(() -> teams.getAdapter().getItemCount() == 1);
        tap(badges, "退团");
        View exit = dialog();
        assertEquals("已入团4天", ((TextView) exit.findViewById(R.id.daysTv)).getText().toString());
        assertEquals("130亲密度", ((TextView) exit.findViewById(R.id.qmdTv)).getText().toString());
        // An intimacy of 130 shows as level 2.
        assertEquals("2级", ((TextView) exit.findViewById(R.id.fansLevel)).getText().toString());
    }
}
