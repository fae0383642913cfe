// Stand-in for the Qiniu short-video SDK: no upload service here, every upload reports failure.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Uploads nothing: startUpload only posts a failure with code -1, unlike the Qiniu uploader.
 */
public class PLShortVideoUploader {
    private PLUploadResultListener resultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void startUpload(String filePath, String token) {
        PLUploadResultListener listener = resultListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUploadVideoFailed(-1, "upload service not available"));
        }
    }

    public void cancelUpload() {
    }
}
