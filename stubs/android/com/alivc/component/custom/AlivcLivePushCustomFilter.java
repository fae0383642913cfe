// Stand-in for the Aliyun live pusher SDK: no camera or stream here, nothing real is done.
package com.alivc.component.custom;

public interface AlivcLivePushCustomFilter {
    void customFilterCreate();

    int customFilterProcess(int texture, int width, int height, long extra);

    void customFilterDestroy();
}
