// Stand-in for the Qiniu short-video SDK: no upload service here, every upload reports failure.
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String fileName, double percent);
}
