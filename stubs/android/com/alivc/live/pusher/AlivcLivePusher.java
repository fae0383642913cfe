// Stand-in for the Aliyun live pusher SDK: no camera or stream here, nothing real is done.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;

/**
 * Every method here returns without acting, so no preview or push ever starts and the listeners
 * passed in are dropped; the SDK's pusher runs the camera and stream and reports through them.
 */
public class AlivcLivePusher {
    public void init(Context context, AlivcLivePushConfig config) {
    }

    public void startPreviewAysnc(SurfaceView surfaceView) {
    }

    public void startPushAysnc(String url) {
    }

    public void reconnectPushAsync(String url) {
    }

    public void pause() {
    }

    public void resumeAsync() {
    }

    public void pauseBGM() {
    }

    public void resumeBGM() {
    }

    public void switchCamera() {
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void setPushMirror(boolean mirror) {
    }

    public void destroy() {
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
    }

    public void setCustomFilter(AlivcLivePushCustomFilter filter) {
    }

    public void setCustomDetect(AlivcLivePushCustomDetect detect) {
    }
}
