/*
 * A main-thread Handler that holds its activity only weakly, so pending messages don't keep a closed screen
 * alive. Subclasses override handleMessage.
 */
package com.telvitro.jingmai.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class NoLeakHandler extends Handler {

    private final WeakReference<Activity> activity;

    public NoLeakHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }
}
