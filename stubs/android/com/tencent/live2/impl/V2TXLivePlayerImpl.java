// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
    }

    @Override
    public void setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
    }

    @Override
    public void setCacheParams(float minTime, float maxTime) {
    }

    @Override
    public int startLivePlay(String url) {
        return -1; // not available
    }

    @Override
    public void stopPlay() {
    }

    /**
     * Always 0 here, since startLivePlay never starts anything; the SDK's player returns 1 while a
     * stream is playing.
     */
    @Override
    public int isPlaying() {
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
}
