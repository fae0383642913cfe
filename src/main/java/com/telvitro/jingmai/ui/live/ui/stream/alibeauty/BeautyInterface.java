/*
 * The beauty processor the Ali stream screen drives from the pusher's texture callbacks.
 */
package com.telvitro.jingmai.ui.live.ui.stream.alibeauty;

public interface BeautyInterface {
    void init();

    void setBeautyEnable(boolean enable);

    void switchCameraId(int cameraId);

    void onDrawFrame(long textureId, int textureFormat, int width, int height, int rotation, int cameraId);

    int onTextureInput(int inputTexture, int textureWidth, int textureHeight);

    void release();
}
