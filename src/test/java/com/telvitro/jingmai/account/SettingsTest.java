/*
 * Checks the settings screens for logged-in user 1: account display, version check, cache, logout,
 * password and phone changes, WeChat and Alipay linking, the agreement pages and the blacklist.
 * Before each test, the setup method writes the preferences a phone login leaves and gives the
 * user a server token. The rule has already started the server by then, because JUnit rules wrap
 * @Before methods. Assertions read the same Store.User object the server changes, so server-side
 * effects are seen directly.
 */
package com.telvitro.jingmai.account;

import static com.telvitro.jingmai.account.LoginTest.awaitToast;
import static com.telvitro.jingmai.account.LoginTest.click;
import static com.telvitro.jingmai.account.LoginTest.nextStarted;
import static com.telvitro.jingmai.account.LoginTest.open;
import static com.telvitro.jingmai.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.ADActivity;
import com.telvitro.jingmai.ui.acy.AgreementActivity;
import com.telvitro.jingmai.ui.acy.BindAccountActivity;
import com.telvitro.jingmai.ui.acy.FixPhoneActivity;
import com.telvitro.jingmai.ui.acy.FixPswActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.acy.SettingActivity;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.live.ui.channel.BlackListActivity;
import com.telvitro.jingmai.ui.live.ui.channel.PrivacySettingActivity;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.live.EditAnchorInfoActivity;
import com.telvitro.jingmai.utils.MD5Utils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.BindAccountModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * The store's record for user 1; the backend updates this object in place.
     */
    private Store.User me;

    /** User 1 logged in by phone, as LoginActivity leaves the preferences. */
    @Before
    public void loggedIn() {
        // The rule's before() has already run, so backend.server is set here.
        me = backend.server.store().users.get(1);
        PreferencesUtils p = PreferencesUtils.getInstance();
        p.putBoolean("is_agree_agreement", true);
        p.putString("user_id", "1");
        p.putString("access_token", backend.server.store().newToken(1));
        p.putString("user_phone", me.phone);
        p.putString("user_nick_name", me.nick);
    }

    private SettingActivity settings() {
        return open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheAccountCheckTheVersionClearTheCacheAndLogOut() {
        // The store holds a push binding for user 1 so the test can check that logout removes it.
        backend.server.store().pushRelations.put(1, "device-1");
        SettingActivity settings = settings();
        assertEquals("账号ID: 1", text(settings, R.id.tvId));
        // User 1's phone, 13800000001, is shown with the middle four digits masked.
        assertEquals("138****0001", text(settings, R.id.tv_mobile));
        click(settings, R.id.version_code);
        awaitToast("当前已是最新版本~");
        click(settings, R.id.clear_cache);
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast());
        // 个人信息 opens the profile screen the 我 tab's name opens, with the user's profile.
        click(settings, R.id.fragment_setting_info_layout);
        Intent[] info = new Intent[1];
        // The profile screen starts only after a server reply; the array keeps the intent, because
        // nextStarted removes it when it returns it.
        TestServer.await(() -> (info[0] = nextStarted()) != null);
        assertEquals(EditAnchorInfoActivity.class.getName(), info[0].getComponent().getClassName());
        // The started intent carries the user's profile as a serializable extra holding the
        // store's nickname.
        assertEquals(me.nick, ((AnchorBean) info[0].getSerializableExtra("anchorBean")).nickname);

        click(settings, R.id.fragment_setting_logout);
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginMainActivity.class.getName(), next[0].getComponent().getClassName());
        // Logout clears the stored id and token.
        assertEquals("", PreferencesUtils.getInstance().getString("user_id"));
        assertEquals("", PreferencesUtils.getInstance().getString("access_token"));
        assertFalse(backend.server.store().pushRelations.containsKey(1));

        // the next start is a visitor's again
        open(ADActivity.class, null);
        // Six seconds of main-looper time lets the start screen's delayed steps run, and the first
        // one has no token, so it should ask the server for a visitor token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestServer.await(() -> backend.server.requests().contains("GET /api/User/CreateToken"));
    }

    @Test
    public void accountSafetyChangesThePasswordAndThePhone() {
        SettingActivity settings = settings();
        click(settings, R.id.fragment_setting_safe_layout);
        // Opening account safety shows the masked bound phone without changing screens.
        assertEquals("当前绑定手机号: 138****0001", text(settings, R.id.phoneTv));

        click(settings, R.id.fixPswTv);
        FixPswActivity psw = open(FixPswActivity.class, nextStarted());
        // No phone is typed here: the code goes to the logged-in user's phone, which the store is
        // then asked about.
        click(psw, R.id.getCode);
        awaitToast("验证码发送成功");
        type(psw, R.id.codeEt, backend.server.store().smsCode(me.phone));
        type(psw, R.id.pswEt, "secret9");
        type(psw, R.id.pswAgainEt, "secret9");
        click(psw, R.id.commit);
        TestServer.await(psw::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The stored hash is MD5 of the new password followed by XYWL.
        assertEquals(MD5Utils.MD5("secret9XYWL"), me.pwd);

        click(settings, R.id.fixPhoneTv);
        FixPhoneActivity phone = open(FixPhoneActivity.class, nextStarted());
        type(phone, R.id.phoneEt, "13800000001");
        click(phone, R.id.getCode);
        // The current phone is refused locally, so the toast is checked at once.
        assertEquals("新手机号不能与当前手机号相同", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.phoneEt, "13800000002");
        click(phone, R.id.getCode);
        // User 2's phone is refused by the server, so this one is awaited.
        awaitToast("该手机号已注册");
        type(phone, R.id.phoneEt, "13900000005");
        click(phone, R.id.getCode);
        awaitToast("验证码发送成功");
        type(phone, R.id.codeEt, backend.server.store().smsCode("13900000005"));
        click(phone, R.id.commit);
        TestServer.await(phone::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000005", me.phone);
        // The app updates its stored phone as well as the server record.
        assertEquals("13900000005", PreferencesUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void linkedWeChatAndAlipayAreUnlinkedAndRelinkingAnswersNotAvailable() {
        me.wxOpenId = "wx-open-1";
        me.aliAccount = "ali_code1";
        PreferencesUtils.getInstance().putString("H5_OpenId", me.wxOpenId);
        PreferencesUtils.getInstance().putBoolean("is_bind_ali", true);
        SettingActivity settings = settings();
        click(settings, R.id.bind_layout);
        BindAccountActivity bind = open(BindAccountActivity.class, nextStarted());

        // With Alipay linked, this row shows as linked, and clicking it unlinks.
        click(bind, R.id.aliBind);
        awaitToast("解绑成功");
        assertEquals("", me.aliAccount);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.aliUnbind).getVisibility());

        click(bind, R.id.wechatBinded);
        // Unlinking WeChat goes through a dialog; its option is found by text in the dialog's
        // window.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && "重新关联".contentEquals(((TextView) v).getText())).performClick();
        TestServer.await(() -> me.wxOpenId.isEmpty() && bind.findViewById(R.id.wechatUnBind).getVisibility() == View.VISIBLE);
        assertEquals("", PreferencesUtils.getInstance().getString("H5_OpenId"));

        click(bind, R.id.aliUnbind);
        // Relinking Alipay from this state gives the failure toast.
        awaitToast("失败 , 请重试");
        click(bind, R.id.wechatUnBind);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither relink attempt changed the store: both accounts stay empty.
        assertEquals("", me.wxOpenId);
        assertEquals("", me.aliAccount);
    }

    @Test
    public void linkingAlipayOpensItsAuthorizationPageAndTheRowShowsTheLink() {
        SettingActivity settings = settings();
        click(settings, R.id.bind_layout);
        BindAccountActivity bind = open(BindAccountActivity.class, nextStarted());
        // the SDK refuses a second authorization within 3 s of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With nothing linked, the Alipay row starts the SDK's authorization activity.
        click(bind, R.id.aliUnbind);
        Intent page = nextStarted();
        assertEquals("com.alipay.sdk.app.H5OpenAuthActivity", page.getComponent().getClassName());
        // The activity resolves, so the app's manifest declares it.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(page, 0) != null);

        // Alipay hands back an authorization code, which the screen sends to the backend
        new ViewModelProvider(bind, new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()))
                .get(BindAccountModel.class).bindZfb("code7");
        // The provider returns the model held by the screen's ViewModelStore, so bindZfb("code7")
        // acts on the screen's own model; the server stores the account as "ali_code7".
        awaitToast("绑定支付宝成功");
        assertEquals("ali_code7", me.aliAccount);
        assertTrue(bind.findViewById(R.id.aliBind).isShown());
        assertFalse(bind.findViewById(R.id.aliUnbind).isShown());
    }

    @Test
    public void aboutOpensTheAgreementPages() {
        SettingActivity settings = settings();
        click(settings, R.id.about_us);
        AgreementActivity about = open(AgreementActivity.class, nextStarted());
        click(about, R.id.agreementRl1);
        WebActivity web = open(WebActivity.class, nextStarted());
        WebView page = (WebView) find(web.getWindow().getDecorView(), v -> v instanceof WebView);
        // The constant is trimmed before comparing, and the WebView's last loaded URL must equal
        // it.
        assertEquals(ApiConstant.URL_H5_PRIVACY_AGREEMENT.trim(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aBlockedUserIsListedAndRemovedFromTheBlacklist() {
        // User 2 goes on user 1's blacklist before the screens open, so the list reply has one
        // entry.
        me.blacklist.add(2);
        SettingActivity settings = settings();
        click(settings, R.id.v_privacy_setting);
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, nextStarted());
        click(privacy, R.id.v_blacklist);
        BlackListActivity black = open(BlackListActivity.class, nextStarted());
        RecyclerView list = black.findViewById(R.id.recyclerView);
        // The list is filled from a server reply, so the test waits until the adapter holds one
        // item.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Nothing lays out the list in this test, so it is measured and laid out at 1080 by 1920
        // so that row 0 exists as a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("美食主播", ((TextView) list.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        // Removing the row sends the request whose reply raises the toast awaited next.
        list.getChildAt(0).findViewById(R.id.removeTv).performClick();
        awaitToast("已移出黑名单");
        assertFalse(me.blacklist.contains(2));
    }

    /**
     * Pre-order depth-first search that returns the first view matching the predicate, the root
     * included, or null when none does.
     */
    private static View find(View v, Predicate<View> wanted) {
        if (wanted.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = find(((ViewGroup) v).getChildAt(i), wanted);
            if (w != null) return w;
        }
        return null;
    }
}
