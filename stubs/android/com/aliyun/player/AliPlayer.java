// Stand-in for the Aliyun player SDK: no video is played here, nothing real is done.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    public void setDataSource(UrlSource source) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setLoop(boolean loop) {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void prepare() {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }
}
