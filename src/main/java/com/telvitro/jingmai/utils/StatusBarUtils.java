/*
 * Reads the height of the system status bar from the framework's status_bar_height dimension (0 when absent).
 */
package com.telvitro.jingmai.utils;

import android.content.Context;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
