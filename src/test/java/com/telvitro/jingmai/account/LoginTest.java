/*
 * Drives the login landing, phone and password login, registration, third-party buttons and
 * password reset against the replacement backend, then checks server state and stored preferences.
 * The package-level helpers here (open, type, click, nextStarted, awaitToast) are also used by the
 * other account tests. Each of them runs the Robolectric main looper so that posted work and
 * server replies get handled. Each screen after the first is opened from the intent the previous
 * one started.
 */
package com.telvitro.jingmai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AddNickNameActivity;
import com.telvitro.jingmai.ui.acy.ForgotFixPswActivity;
import com.telvitro.jingmai.ui.acy.RegisterActivity;
import com.telvitro.jingmai.utils.MD5Utils;
import com.telvitro.jingmai.ui.acy.LoginActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.live.ui.channel.fragment.MineChannelFragment;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Robolectric removes the intent it returns, so every call gives the next launch; it returns
     * null when none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Sets the text directly; it fails with a ClassCastException if the view is not an EditText.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Sets up a screen and lets a frame pass, so its data bindings (click handlers) are in place. */
    static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start, resume and becoming visible.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        // 100 ms of main-looper time lets delayed posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        // Handlers posted by the click run now, so a toast raised without a request can be
        // asserted right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void awaitToast(String text) {
        // Polls the latest toast text while the main looper runs, for toasts that follow a server
        // reply.
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private LoginActivity openPhoneLogin() {
        // storage, which the login asks for first, was granted earlier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginMainActivity landing = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        click(landing, R.id.tv_mobile);
        // Choosing phone login closes the landing and starts LoginActivity, which is opened from
        // that intent.
        assertTrue(landing.isFinishing());
        return open(LoginActivity.class, nextStarted());
    }

    @Test
    public void aNewPhoneLogsInWithTheSmsCodeAndGoesToTheProfileStep() {
        LoginActivity login = openPhoneLogin();
        type(login, R.id.login_et_phone, "13900000009");
        click(login, R.id.login_get_code);
        awaitToast("验证码发送成功");
        // The code is read from the server store rather than from the app.
        String code = backend.server.store().smsCode("13900000009");
        type(login, R.id.login_et_psw, code);
        // The agreement checkbox must be ticked or the commit is refused.
        click(login, R.id.cb);
        click(login, R.id.login_btn_commit);
        TestServer.await(login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted();
        assertEquals(AddNickNameActivity.class.getName(), next.getComponent().getClassName());
        Store.User u = backend.server.store().userByPhone("13900000009");
        assertEquals(String.valueOf(u.id), PreferencesUtils.getInstance().getString("user_id"));
        // The stored token maps on the server to the new user's id, so later requests act as that
        // user.
        assertEquals(u.id, (int) backend.server.store().tokens.get(PreferencesUtils.getInstance().getString("access_token")));
        // A used code is removed, so the same number has no code left.
        assertNull(backend.server.store().smsCode("13900000009"));
    }

    @Test
    public void aPasswordLogsAKnownMemberIntoTheMainScreenWithTheMemberEntry() {
        LoginActivity login = openPhoneLogin();
        // This toggle switches the second field to password entry, so "123456" is checked as user
        // 2's password.
        click(login, R.id.login_by_sms);
        type(login, R.id.login_et_phone, "13800000002");
        type(login, R.id.login_et_psw, "123456");
        click(login, R.id.cb);
        click(login, R.id.login_btn_commit);
        TestServer.await(login::isFinishing);
        Intent main = nextStarted();
        assertEquals(ShortVideoActivity.class.getName(), main.getComponent().getClassName());
        // User 2's id and nickname are what the password login stores.
        assertEquals("2", PreferencesUtils.getInstance().getString("user_id"));
        assertEquals("美食主播", PreferencesUtils.getInstance().getString("user_nick_name"));
        // 我 shows the member entry (the login's flag) and the partner and live-hall badges (the icon refresh's flags)
        ShortVideoActivity home = Robolectric.buildActivity(ShortVideoActivity.class, main).setup().get();
        click(home, R.id.v_bottom3);
        View page = null;
        // The 我 tab's page is the view of the MineChannelFragment among the activity's fragments;
        // page stays null if that fragment is missing.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineChannelFragment) page = f.getView();
        // A final copy, because the lambda below cannot capture the reassigned page.
        View mine = page;
        // The entries show only after both the login's flag and a later refresh reply arrive, so
        // all three are polled together.
        TestServer.await(() -> mine.findViewById(R.id.my_vip).isShown() && mine.findViewById(R.id.hhrImg).isShown() && mine.findViewById(R.id.shgImg).isShown());
    }

    @Test
    public void aWrongCodeOrABadPhoneIsRefused() {
        LoginActivity login = openPhoneLogin();
        // An empty phone fails the check locally: a toast and no code sent, so the store's code
        // map stays empty.
        type(login, R.id.login_et_phone, "");
        click(login, R.id.login_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.store().smsCodes.isEmpty());

        type(login, R.id.login_et_phone, "13800000001");
        click(login, R.id.login_get_code);
        awaitToast("验证码发送成功");
        // Always differs from the real code: "111111" if the server sent "000000", otherwise
        // "000000".
        type(login, R.id.login_et_psw, "000000".equals(backend.server.store().smsCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.cb);
        click(login, R.id.login_btn_commit);
        awaitToast("验证码错误");
        assertFalse(login.isFinishing());
        // No user id is stored after a refused code.
        assertEquals("", PreferencesUtils.getInstance().getString("user_id"));
    }

    @Test
    public void weChatAndAlipayAnswerNotAvailableAndTheLandingStays() {
        // A null intent gives the landing the default launch intent.
        LoginMainActivity landing = open(LoginMainActivity.class, null);
        click(landing, R.id.cb);
        click(landing, R.id.tv_weChat);
        click(landing, R.id.tv_other_login);
        // The other-login dialog holds the Alipay button.
        ShadowDialog.getLatestDialog().findViewById(R.id.zfbBtn).performClick();
        // One second of main-looper time gives any delayed request a chance to go out before the
        // server's request log is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(landing.isFinishing());
        // The server logs each request as method and path; neither login endpoint was called.
        assertFalse(backend.server.requests().contains("POST /api/User/UserWxLogin"));
        assertFalse(backend.server.requests().contains("POST /api/User/UserAliLogin"));
        assertEquals("", PreferencesUtils.getInstance().getString("user_id"));
    }

    @Test
    public void registeringWithAReferralCodeLogsTheNewUserIn() {
        LoginMainActivity landing = open(LoginMainActivity.class, null);
        click(landing, R.id.tv_register);
        RegisterActivity register = open(RegisterActivity.class, nextStarted());
        type(register, R.id.phoneEt, "13800000001");
        click(register, R.id.getCode);
        // An already registered phone is refused by the server before any code is sent.
        awaitToast("该手机号已注册");

        type(register, R.id.phoneEt, "13900000008");
        click(register, R.id.getCode);
        awaitToast("验证码发送成功");
        type(register, R.id.codeEt, backend.server.store().smsCode("13900000008"));
        type(register, R.id.pswEt, "abc123");
        type(register, R.id.recommendEt, "JM000002");
        click(register, R.id.commit);
        // Without the agreement ticked the commit is refused locally, so the toast is checked at
        // once.
        assertEquals("请阅读并同意以上条款", ShadowToast.getTextOfLatestToast());
        click(register, R.id.cb);
        click(register, R.id.commit);
        TestServer.await(register::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AddNickNameActivity.class.getName(), nextStarted().getComponent().getClassName());
        Store.User u = backend.server.store().userByPhone("13900000008");
        // The assertion expects referral code JM000002 to make user 2 the new user's parent.
        assertEquals(2, u.parentId);
        assertEquals(String.valueOf(u.id), PreferencesUtils.getInstance().getString("user_id"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = openPhoneLogin();
        click(login, R.id.login_by_sms);
        // The forgot-password link is reached from the password mode, so the toggle comes first.
        click(login, R.id.login_forgot_psw);
        ForgotFixPswActivity forgot = open(ForgotFixPswActivity.class, nextStarted());
        type(forgot, R.id.phoneEt, "13800000002");
        click(forgot, R.id.getCode);
        awaitToast("验证码发送成功");
        type(forgot, R.id.codeEt, backend.server.store().smsCode("13800000002"));
        type(forgot, R.id.pswEt, "newpass1");
        type(forgot, R.id.pswAgainEt, "newpass2");
        click(forgot, R.id.commit);
        // Differing entries are refused locally before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.pswAgainEt, "newpass1");
        click(forgot, R.id.commit);
        TestServer.await(forgot::isFinishing);

        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // User 2 owns 13800000002; the stored hash is MD5 of the new password followed by XYWL.
        assertEquals(MD5Utils.MD5("newpass1XYWL"), backend.server.store().users.get(2).pwd);
    }
}
