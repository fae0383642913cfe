/*
 * Robolectric tests drive the push receiver, the WeChat payment callback and the chat service
 * inside one simulated application, then read back what each one started. Started activities and
 * services wait in the shadow application's queues, so each test takes them in order with
 * getNextStartedActivity or getNextStartedService. Wherever work is posted rather than run at
 * once, the main looper is idled before anything is read. Only the payment test uses the backend
 * rule's store, to sign user 1 in.
 */
package com.telvitro.jingmai.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import cn.jpush.android.api.NotificationMessage;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.service.CancelNoticeService;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.ui.acy.OrderPayActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import com.telvitro.jingmai.jpush.MyJPushReceiver;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.platformActive.ActiveDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped notification opens the page its extras' type names; a paid order opens the purchase dialog; the chat
 * service's foreground notification is taken away again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public TestServer backend = new TestServer();

    /**
     * Shared application context: the receiver gets it directly, and its shadow records every
     * activity or service started through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a notification whose extras JSON carries the given type, a title and a URL as text.
     * It passes the notification straight to the receiver's opened callback, with no broadcast in
     * between, and returns the next queued started activity, or null if none was started.
     */
    private Intent opened(String type) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"" + type + "\",\"title\":\"活动\",\"text\":\"https://h5.example/a\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aMessagesNotificationOpensTheMessageTabInANewTask() {
        // Starting from the application rather than from an activity needs FLAG_ACTIVITY_NEW_TASK,
        // so the flag is checked along with the target and the from extra.
        Intent intent = opened("messages");
        assertEquals(ShortVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Message", intent.getStringExtra("from"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A second call takes a fresh intent from the queue; type chat must map to
        // MessageKefuActivity.
        assertEquals(MessageKefuActivity.class.getName(), opened("chat").getComponent().getClassName());
    }

    @Test
    public void theSdksOpenedBroadcastOpensTheWebPageItNames() {
        // Takes the broadcast path instead: the SDK's opened action, with the app package as
        // category and the extras JSON as a string under cn.jpush.android.EXTRA.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"h5web\",\"title\":\"活动\",\"text\":\"https://h5.example/a\"}"));
        // Broadcast delivery is posted to the main looper, so the started activity is only queued
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // For type h5web, the JSON text field is passed on unchanged as the page URL.
        assertEquals("https://h5.example/a", intent.getStringExtra("intent_web_url"));
    }

    @Test
    public void aPaidOrderOpensTheSuccessDialog() {
        PreferencesUtils.getInstance().putString("user_id", "1");
        // The token is minted by the test backend for user 1, so the pay screen's requests are
        // accepted.
        PreferencesUtils.getInstance().putString("access_token", backend.server.store().newToken(1));
        // The pay screen for order JM1 is created before the payment result arrives, because the
        // result is delivered to a separate entry activity afterwards.
        Robolectric.buildActivity(OrderPayActivity.class, new Intent().putExtra("orderNo", "JM1").putExtra("flag", 1)).setup();
        // WeChat comes back with the payment made
        BaseResp paid = new PayResp();
        // ERR_OK marks the payment as successful; onResp is then called on WXPayEntryActivity
        // directly, as the WeChat SDK would call it.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(ActiveDialogActivity.class.getName())) intent = shadowOf(app).getNextStartedActivity();
        // The captured intent is replayed into a real ActiveDialogActivity so its text and button
        // can be checked.
        ActiveDialogActivity dialog = Robolectric.buildActivity(ActiveDialogActivity.class, intent).setup().get();
        assertEquals("恭喜您购买成功！", ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString());
        // Tapping knowTv must close the dialog.
        dialog.findViewById(R.id.knowTv).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theChatServiceRunsInTheForegroundWithoutLeavingItsNotification() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // create() alone must be enough to put the service in the foreground under notification id
        // 10.
        PusherWsService service = Robolectric.buildService(PusherWsService.class).create().get();
        assertEquals(10, shadowOf(service).getLastForegroundNotificationId());
        // The title is read from the extras of the notification the manager now holds.
        assertEquals("鲸买视界正在运行", shadowOf(notifications).getNotification(10).extras.getString(Notification.EXTRA_TITLE));
        // Creating the chat service also starts CancelNoticeService, which is the first service
        // start in the queue.
        Intent cancel = shadowOf(app).getNextStartedService();
        assertEquals(CancelNoticeService.class.getName(), cancel.getComponent().getClassName());
        // Running its onStartCommand with flags 0 and start id 1 must remove notification 10 from
        // the manager and make the service stop itself.
        CancelNoticeService canceller = Robolectric.buildService(CancelNoticeService.class, cancel).create().startCommand(0, 1).get();
        assertNull(shadowOf(notifications).getNotification(10));
        assertTrue(shadowOf(canceller).isStoppedBySelf());
    }
}
