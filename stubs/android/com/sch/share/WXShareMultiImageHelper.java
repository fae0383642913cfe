// Stand-in for the WXShareMultiImage library: no WeChat or accessibility service here, nothing is shared.
package com.sch.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class WXShareMultiImageHelper {
    public interface ServiceCallback {
        void onResult(boolean enabled);
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static void openService(Context context, ServiceCallback callback) {
        callback.onResult(false);
    }

    public static void shareToSession(Activity activity, Bitmap[] images, String text) {
    }

    public static void shareToTimeline(Activity activity, Bitmap[] images, Options options) {
    }
}
