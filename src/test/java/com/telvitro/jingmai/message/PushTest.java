package com.telvitro.jingmai.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import cn.jpush.android.api.NotificationMessage;

import com.telvitro.jingmai.R;

import com.telvitro.jingmai.jpush.MyJPushReceiver;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.live.ui.channel.MessageKefuActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.platformActive.ActiveDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification opens the page its extras' type names; the app's purchase broadcast opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent opened(String type) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"" + type + "\",\"title\":\"活动\",\"text\":\"https://h5.example/a\"}";
        new MyJPushReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aMessagesNotificationOpensTheMessageTabInANewTask() {
        Intent intent = opened("messages");
        assertEquals(ShortVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Message", intent.getStringExtra("from"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(MessageKefuActivity.class.getName(), opened("chat").getComponent().getClassName());
    }

    @Test
    public void theSdksOpenedBroadcastOpensTheWebPageItNames() {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"h5web\",\"title\":\"活动\",\"text\":\"https://h5.example/a\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.example/a", intent.getStringExtra("intent_web_url"));
    }

    @Test
    public void aPurchaseBroadcastOpensTheSuccessDialog() {
        app.sendBroadcast(new Intent("app_active_pay_success"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActiveDialogActivity.class.getName(), intent.getComponent().getClassName());
        ActiveDialogActivity dialog = Robolectric.buildActivity(ActiveDialogActivity.class, intent).setup().get();
        assertEquals("恭喜您购买成功！", ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString());
        dialog.findViewById(R.id.knowTv).performClick();
        assertTrue(dialog.isFinishing());
    }
}
