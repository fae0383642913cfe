// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
    }

    @Override
    public void setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType type) {
    }

    @Override
    public void setEncoderMirror(boolean mirror) {
    }

    @Override
    public void setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
    }

    @Override
    public void startCamera(boolean frontCamera) {
    }

    @Override
    public void stopCamera() {
    }

    @Override
    public void startMicrophone() {
    }

    @Override
    public int startPush(String url) {
        return -1; // not available
    }

    @Override
    public void stopPush() {
    }

    /**
     * Always 0 here, since startPush never starts anything; the SDK's pusher returns 1 while a
     * stream is being pushed.
     */
    @Override
    public int isPushing() {
        return 0;
    }

    @Override
    public void pauseAudio() {
    }

    @Override
    public void resumeAudio() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
