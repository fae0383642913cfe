// Stand-in for the JShare SDK: no share or login service here, nothing real is done.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    private static final int SHARE = 1, AUTHORIZE = 2, REMOVE_AUTHORIZE = 3, NOT_AVAILABLE = -1;

    /**
     * Every share, authorize or remove call here only posts onError with code -1 to the main
     * thread, or does nothing without a listener; the JShare SDK hands the request to the named
     * platform.
     */
    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            post(() -> listener.onError(new Platform(), SHARE, NOT_AVAILABLE, notAvailable()));
        }
    }

    public static void authorize(String platformName, AuthListener listener) {
        fail(listener, AUTHORIZE);
    }

    public static boolean isAuthorize(String platformName) {
        return false;
    }

    public static void removeAuthorize(String platformName, AuthListener listener) {
        fail(listener, REMOVE_AUTHORIZE);
    }

    private static void fail(AuthListener listener, int action) {
        if (listener != null) {
            post(() -> listener.onError(new Platform(), action, NOT_AVAILABLE, notAvailable()));
        }
    }

    private static Throwable notAvailable() {
        return new UnsupportedOperationException("share service not available");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
