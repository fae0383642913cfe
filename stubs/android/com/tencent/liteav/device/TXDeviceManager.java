// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public void switchCamera(boolean frontCamera) {
    }

    public void enableCameraAutoFocus(boolean enable) {
    }
}
