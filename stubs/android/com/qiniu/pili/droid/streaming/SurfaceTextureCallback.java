// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int width, int height, float[] matrix);
}
