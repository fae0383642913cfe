// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
