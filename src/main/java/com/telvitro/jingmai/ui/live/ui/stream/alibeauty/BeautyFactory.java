/*
 * Builds the beauty processor for a beauty SDK. The Queen beauty SDK is not part of this build,
 * so the processor it returns passes every frame through unchanged.
 */
package com.telvitro.jingmai.ui.live.ui.stream.alibeauty;

import android.content.Context;

public class BeautyFactory {

    public static BeautyInterface createBeauty(BeautySDKType type, Context context) {
        return new BeautyInterface() {
            @Override
            public void init() {
            }

            @Override
            public void setBeautyEnable(boolean enable) {
            }

            @Override
            public void switchCameraId(int cameraId) {
            }

            @Override
            public void onDrawFrame(long textureId, int textureFormat, int width, int height, int rotation, int cameraId) {
            }

            @Override
            public int onTextureInput(int inputTexture, int textureWidth, int textureHeight) {
                return inputTexture;
            }

            @Override
            public void release() {
            }
        };
    }
}
