/*
 * Follows the app's launch chain one screen at a time. Each step builds the activity the previous
 * screen started, with that same intent, and runs its looper. It taps the agreement's agree button
 * if that dialog is showing, then waits up to 10 seconds for the app to start another activity.
 * The chain stops after five screens or when nothing more is started. The last screen's visible
 * texts are then collected depth-first, and its decor view is drawn at 1080×1920.
 */
package com.telvitro.jingmai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the app from its launcher under Robolectric, against the replacement backend,
 * tapping "agree" on the agreement as a first-time user would; prints the screen reached and saves
 * target/start-screen.png. Not part of the test run (its name is outside surefire's patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // intent becomes null when a screen starts nothing further, and step < 5 caps the chain at
        // five screens.
        for (int step = 0; intent != null && step < 5; step++) {
            // The class is loaded from the intent's component name, so each screen is built as its
            // own type with the intent that started it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // isShowing and the button check skip a dialog left from an earlier screen or one that
            // is not the agreement.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialogAgree) != null) {
                dialog.findViewById(R.id.dialogAgree).performClick();
            }
            // The 10-second limit is wall-clock time. Each turn moves the looper clock on by 500
            // ms, so delayed splash timers fire, and sleeps 20 ms of real time so background
            // replies can arrive.
            long end = System.currentTimeMillis() + 10_000;
            while ((intent = nextScreen(app)) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // Measuring exactly at the bitmap's size keeps the layout and the drawn image aligned.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /** The next activity of the app started, skipping intents to the system (permission requests). */
    private static Intent nextScreen(Application app) {
        Intent next;
        // Intents without a component are printed and dropped. The result is the first intent that
        // names a component, or null when none is queued.
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() == null) {
            System.out.println("Started outside the app: " + next);
        }
        return next;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, and empty texts are
        // never added.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
