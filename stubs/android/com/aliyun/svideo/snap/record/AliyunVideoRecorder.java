// Stand-in for the Aliyun short-video SDK: no recorder here, nothing real is done.
package com.aliyun.svideo.snap.record;

import android.app.Activity;

import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;

public class AliyunVideoRecorder {
    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
    }
}
