// Stand-in for the GSYVideoPlayer library: orientation helper; this host has no rotation sensor to follow.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
    }

    public void releaseListener() {
    }
}
