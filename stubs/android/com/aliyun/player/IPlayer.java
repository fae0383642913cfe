// Stand-in for the Aliyun player SDK: no video is played here, nothing real is done.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    enum ScaleMode {
        SCALE_ASPECT_FILL
    }
}
