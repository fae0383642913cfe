/*
 * Runs work on the main thread in numbered queues: post(type, runnable, activity) queues it (skipped if the
 * activity is gone by then), removeCallbacks(type, runnable) drops it while still queued.
 */
package com.telvitro.jingmai.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    private final SparseArray<Handler> handlers = new SparseArray<>();

    public static ThreadManager getManager() {
        return INSTANCE;
    }

    public void post(int type, Runnable runnable, Activity activity) {
        handler(type).postAtTime(() -> {
            if (activity == null || !activity.isDestroyed()) {
                runnable.run();
            }
        }, runnable, SystemClock.uptimeMillis());
    }

    public void removeCallbacks(int type, Runnable runnable) {
        handler(type).removeCallbacksAndMessages(runnable);
    }

    private synchronized Handler handler(int type) {
        Handler handler = handlers.get(type);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handlers.put(type, handler);
        }
        return handler;
    }
}
