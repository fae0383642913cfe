// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    void setRenderView(TXCloudVideoView view);

    void setObserver(V2TXLivePlayerObserver observer);

    void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    void setCacheParams(float minTime, float maxTime);

    int startLivePlay(String url);

    void stopPlay();

    int isPlaying();

    void pauseAudio();

    void resumeAudio();

    void pauseVideo();

    void resumeVideo();
}
