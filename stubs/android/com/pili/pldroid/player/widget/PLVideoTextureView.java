// Stand-in for the PLDroidPlayer SDK: no video is played here, nothing real is done.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * Every method is empty, so no video plays and no listener is ever called, unlike the
 * PLDroidPlayer view, which plays the set path.
 */
public class PLVideoTextureView extends FrameLayout {
    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stopPlayback() {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setDisplayOrientation(int degree) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setOnImageCapturedListener(PLOnImageCapturedListener listener) {
    }
}
