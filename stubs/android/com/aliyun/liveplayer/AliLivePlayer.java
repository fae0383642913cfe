// Stand-in for the Aliyun live player SDK: no stream is played here, nothing real is done.
package com.aliyun.liveplayer;

import android.view.SurfaceView;

import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.MirrorMode;
import com.aliyun.liveplayer.define.ScaleMode;

public class AliLivePlayer {
    public void setConfig(AliLivePlayerConfig config) {
    }

    public void setObserver(AliLivePlayerObserver observer) {
    }

    public void setRenderView(SurfaceView view) {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setMirrorMode(MirrorMode mode) {
    }

    public void start(String url) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
