// Stand-in for the Qiniu short-video SDK: no upload service here, every upload reports failure.
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {
    void onUploadVideoSuccess(JSONObject result);

    void onUploadVideoFailed(int code, String error);
}
