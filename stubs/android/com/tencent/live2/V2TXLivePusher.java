// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.live2;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    void setRenderView(TXCloudVideoView view);

    void setObserver(V2TXLivePusherObserver observer);

    void setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType type);

    void setEncoderMirror(boolean mirror);

    void setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    void startCamera(boolean frontCamera);

    void stopCamera();

    void startMicrophone();

    int startPush(String url);

    void stopPush();

    int isPushing();

    void pauseAudio();

    void resumeAudio();

    void pauseVideo();

    void resumeVideo();

    TXBeautyManager getBeautyManager();

    TXDeviceManager getDeviceManager();
}
