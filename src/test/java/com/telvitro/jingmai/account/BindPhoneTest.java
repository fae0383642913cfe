/*
 * Drives the phone-binding, referral-code, password and first-login profile screens against the
 * replacement backend, checking the server's user records and the app's preferences. Each test
 * puts a user into the server's store and a token for that user into the preferences, then opens
 * screens one after another. Clicks and typing use the helpers from LoginTest, and server replies
 * are awaited through TestServer.await. Each following screen is found by taking the next started
 * intent, so each screen's launch is taken once and in order.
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

import android.app.Activity;
import android.content.Intent;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.AddNickNameActivity;
import com.telvitro.jingmai.ui.acy.BindMobileActivity;
import com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.acy.SetPswActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.MD5Utils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /**
     * A JUnit rule field is created for every test instance, so each test starts its own server on
     * a free port with a fresh store.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** A WeChat login whose account has no phone yet: the landing screen stored only its token. */
    private Store.User weChatUser() {
        // The empty phone is what the failed-bind test later expects to find unchanged in u.phone.
        Store.User u = backend.server.store().newUser("");
        u.wxOpenId = "wx-open-1";
        // The app sends this token with its requests, so the backend treats them as coming from u
        // without any login screen.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(u.id));
        return u;
    }

    @Test
    public void aWeChatUserBindsAPhoneThenAReferralCodeAndAPassword() {
        Store.User u = weChatUser();
        BindMobileActivity bind = open(BindMobileActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class));
        // The checkbox is ticked first so the send-code click is not refused for the agreement.
        click(bind, R.id.cb);
        click(bind, R.id.countDownView);
        // With no number typed, the click answers with a toast and no request, so the latest toast
        // can be checked at once without waiting.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.mobileTv, "13900000007");
        click(bind, R.id.countDownView);
        awaitToast("验证码发送成功");
        // The code is read from the server's store, which keeps the last code sent to each number.
        type(bind, R.id.codeEt, backend.server.store().smsCode("13900000007"));
        click(bind, R.id.commit);
        // The screen finishes only after the bind reply comes back on an OkHttp thread, so the
        // test polls instead of checking once.
        TestServer.await(bind::isFinishing);
        assertEquals("13900000007", u.phone);

        Intent next = nextStarted();
        assertEquals(BindRecommendCodeActivity.class.getName(), next.getComponent().getClassName());
        BindRecommendCodeActivity referral = open(BindRecommendCodeActivity.class, next);
        type(referral, R.id.recommendCodeEt, "JM000003");
        click(referral, R.id.submitTv);
        TestServer.await(referral::isFinishing);
        // The assertion expects the referral code JM000003 to make user 3 the parent of u.
        assertEquals(3, u.parentId);

        SetPswActivity psw = open(SetPswActivity.class, nextStarted());
        type(psw, R.id.pswEt, "pass123");
        type(psw, R.id.pswEt1, "pass123");
        click(psw, R.id.commit);
        TestServer.await(psw::isFinishing);
        assertEquals("绑定成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stored hash is the MD5 of the password followed by the suffix XYWL, for example MD5
        // of "pass123XYWL".
        assertEquals(MD5Utils.MD5("pass123XYWL"), u.pwd);
    }

    @Test
    public void aWrongCodeDoesNotBindThePhone() {
        Store.User u = weChatUser();
        BindMobileActivity bind = open(BindMobileActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class));
        click(bind, R.id.cb);
        type(bind, R.id.mobileTv, "13900000007");
        click(bind, R.id.countDownView);
        awaitToast("验证码发送成功");
        // This always picks a code that differs from the real one: if the server sent "000000" it
        // types "111111", otherwise "000000".
        type(bind, R.id.codeEt, "000000".equals(backend.server.store().smsCode("13900000007")) ? "111111" : "000000");
        click(bind, R.id.commit);
        awaitToast("验证码错误");
        assertFalse(bind.isFinishing());
        // The user still has the empty phone it was created with, so the refused code bound
        // nothing.
        assertEquals("", u.phone);
    }

    @Test
    public void aNewUserSetsAvatarAndNicknameOnFirstLogin() throws Exception {
        Store.User u = backend.server.store().newUser("13900000006");
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(u.id));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddNickNameActivity.class).putExtra("isLogin", true);
        AddNickNameActivity profile = open(AddNickNameActivity.class, start);
        type(profile, R.id.nameEt, "小海豚");
        click(profile, R.id.submitTv);
        // Submitting a nickname without an avatar is refused locally with a toast, before any
        // request.
        assertEquals("请上传您的头像", ShadowToast.getTextOfLatestToast());

        click(profile, R.id.avatarImg);
        // The avatar click starts a picker for a result; its intent is needed to hand the result
        // back to the same request.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker's reply is a list of file paths under "select_result", here a single file in
        // the app's cache directory.
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        String[] uploaded = new String[1];
        // The upload's reply arrives through the view model's live data; its data field holds the
        // uploaded path, and the test waits until it is set.
        profile.viewModel.getBaseLiveData().observeForever(reply -> uploaded[0] = (String) reply.data);
        TestServer.await(() -> uploaded[0] != null);

        click(profile, R.id.submitTv);
        TestServer.await(profile::isFinishing);
        assertEquals(ShortVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("小海豚", u.nick);
        // the avatar and the nickname go out together; the screen moves on at the nickname's reply
        TestServer.await(() -> u.head.contains("/uploads/"));
        // Completing the first-login profile clears the user's guide flag on the server.
        assertFalse(u.showGuide);
        assertEquals("小海豚", PreferencesUtils.getInstance().getString("user_nick_name"));
    }
}
