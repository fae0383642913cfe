// Stand-in for the Aliyun live player SDK: no stream is played here, nothing real is done.
package com.aliyun.liveplayer;

import android.graphics.Bitmap;

import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;

/**
 * None of these runs here, since the stub player's setObserver keeps nothing, unlike the SDK's
 * player.
 */
public abstract class AliLivePlayerObserver {
    public void onRenderingStart(AliLivePlayer player) {
    }

    public void onError(AliLivePlayer player, ErrorInfo errorInfo) {
    }

    public void onInfo(AliLivePlayer player, InfoBean infoBean) {
    }

    public void onVideoSizeChanged(AliLivePlayer player, int width, int height) {
    }

    public boolean onRenderFrame(AliLivePlayer player, FrameInfo frameInfo) {
        return false;
    }

    public void onSeiData(AliLivePlayer player, int type, byte[] data) {
    }

    public void onSnapShot(AliLivePlayer player, Bitmap bitmap, int width, int height) {
    }
}
