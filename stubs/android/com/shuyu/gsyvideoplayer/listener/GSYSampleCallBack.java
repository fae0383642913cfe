// Stand-in for the GSYVideoPlayer library: the playback callback with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }
}
