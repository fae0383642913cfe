// Stand-in for the Aliyun short-video SDK's storage helper: answers the app's cache directory.
package com.aliyun.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
