// Stand-in for the Aliyun live pusher SDK: no camera or stream here, nothing real is done.
package com.alivc.live.pusher;

public interface AlivcLivePushErrorListener {
    void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
