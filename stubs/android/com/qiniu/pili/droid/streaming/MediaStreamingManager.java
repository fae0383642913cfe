// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.view.View;

/**
 * All methods are empty and startStreaming always returns false: no preview or stream starts,
 * unlike the Qiniu manager.
 */
public class MediaStreamingManager {
    public MediaStreamingManager(Context context, View preview, AVCodecType codecType) {
    }

    public void prepare(CameraStreamingSetting setting, StreamingProfile profile) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public boolean startStreaming() {
        return false;
    }

    public void stopStreaming() {
    }

    public void switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
    }

    public void setStreamingProfile(StreamingProfile profile) {
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void setEncodingMirror(boolean mirror) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }
}
