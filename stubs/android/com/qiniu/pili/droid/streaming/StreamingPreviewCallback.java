// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int format, long timestamp);
}
