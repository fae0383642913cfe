/*
 * A video player with no controls of its own, for feeds that drive play and pause themselves.
 */
package com.telvitro.jingmai.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        this(context, null);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackButton().setVisibility(GONE);
        getFullscreenButton().setVisibility(GONE);
    }
}
