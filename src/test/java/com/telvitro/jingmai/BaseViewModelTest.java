/*
 * Sends requests through view models to the backend run by the TestServer rule and checks how the
 * base view model handles each reply. A success posts a BaseBindingLiveData carrying the API URL
 * and bean, and another code reaches requestFail with a toast of the server's message. A call that
 * needs a login starts LoginMainActivity, while a stored token lets the call through. Replies
 * arrive off the test thread, so each test observes the live data or overrides a hook and then
 * polls with TestServer.await.
 */
package com.telvitro.jingmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AdViewModel;
import com.telvitro.jingmai.viewmodel.AllAddressModel;
import com.telvitro.jingmai.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The base view model's sends, through first-commit view models, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Rule
    public TestServer backend = new TestServer();

    private Application app;
    /**
     * Filled by observeForever in arrival order; the tests read the first reply.
     */
    private final List<BaseBindingLiveData> replies = new ArrayList<>();

    @Before
    public void openAScreen() {
        app = RuntimeEnvironment.getApplication();
        // Before each test a BaseActivity is created, started and resumed.
        Robolectric.buildActivity(BaseActivity.class).setup();
    }

    @Test
    public void aSuccessfulReplyReachesTheScreenWithItsBean() {
        AdViewModel model = new AdViewModel(app);
        model.getBaseLiveData().observeForever(replies::add);
        model.createVisitor();
        // Polls until a reply arrives; without this the asserts would run before the request
        // completes.
        TestServer.await(() -> !replies.isEmpty());
        assertEquals(ApiConstant.URL_CREATE_VISITOR, replies.get(0).funcType);
        LoginBean visitor = (LoginBean) replies.get(0).data;
        // The visitor token in the bean must be one that the backend's store issued.
        assertTrue(backend.server.store().tokens.containsKey(visitor.access_token));
    }

    @Test
    public void anotherCodeShowsTheServersMessageAndFails() {
        String[] failed = new String[1];
        // The anonymous subclass records the failing URL in a one-element array, because the inner
        // class can only write through an effectively final holder.
        LoginViewModel model = new LoginViewModel(app) {
            @Override
            protected void requestFail(String apiUrl, Object data) {
                failed[0] = apiUrl;
            }
        };
        model.loginWithPsd("13800000001", "wrong");
        TestServer.await(() -> failed[0] != null);
        assertEquals(ApiConstant.URL_LOGIN, failed[0]);
        // The toast text is the message the backend returns for a wrong password.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCallThatNeedsALoginOpensTheLoginScreen() {
        // No access_token is stored, so this call is refused as needing a login.
        new AllAddressModel(app).getAllAddress(null, "0", 0);
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoredTokenIdentifiesTheCaller() {
        // newToken(1) issues a token for user 1 in the backend store; saved under access_token, it
        // goes out with the request.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        AllAddressModel model = new AllAddressModel(app);
        model.getBaseLiveData().observeForever(replies::add);
        model.getAllAddress(null, "1", 0);
        TestServer.await(() -> !replies.isEmpty());
        assertEquals(ApiConstant.URL_GET_ALL_ADDRESS, replies.get(0).funcType);
        // A null here means no redirect to the login was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
