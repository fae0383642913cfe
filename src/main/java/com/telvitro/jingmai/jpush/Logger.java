/*
 * Sends each call to android.util.Log at the matching level, but only when AppUtils.isAppDebug
 * reported a debuggable build.
 */
package com.telvitro.jingmai.jpush;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

public class Logger {
    /**
     * Read once when the class loads and checked by every method, so release builds drop all calls
     * made through this class.
     */
    private final static boolean LOG_ENABLE = AppUtils.isAppDebug();//是否打印日志

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }
}
