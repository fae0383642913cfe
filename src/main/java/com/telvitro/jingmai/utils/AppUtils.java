/*
 * App-level helpers: screen width, version code and name of this package, whether the active network is Wi-Fi,
 * and hiding the soft keyboard of an activity.
 */
package com.telvitro.jingmai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtils {

    private final Context context;

    private AppUtils(Context context) {
        // Prefers the application context, so an instance keeps no reference to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Builds a new instance on every call; only getScreenWidth needs one.
     */
    public static AppUtils getInstance(Context context) {
        return new AppUtils(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        // From Android P the long version code is cast to int, keeping its lower 32 bits; earlier
        // releases read the int field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Empty string when the lookup fails or no version name is set.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False with no connectivity service, no active network, a network not connected, or one
        // of another type such as mobile.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view the decor view's token is used, so the keyboard is still hidden for
        // this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package; a NameNotFoundException becomes null, which the
            // callers turn into 0 or an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
