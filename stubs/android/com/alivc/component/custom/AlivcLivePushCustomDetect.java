// Stand-in for the Aliyun live pusher SDK: no camera or stream here, nothing real is done.
package com.alivc.component.custom;

public interface AlivcLivePushCustomDetect {
    void customDetectCreate();

    long customDetectProcess(long data, int width, int height, int rotation, int format, long extra);

    void customDetectDestroy();
}
