// Stand-in for the Aliyun Queen beauty SDK: no rendering here, nothing real is done.
package com.taobao.android.libqueen;

import android.content.Context;

/**
 * Every method is empty, and autoGenOutTexture returns a new Texture2D whose id is always 0.
 */
public class QueenEngine {
    public QueenEngine(Context context, boolean toScreen) {
    }

    public void setInputTexture(int texture, int width, int height, boolean oes) {
    }

    public Texture2D autoGenOutTexture() {
        return new Texture2D();
    }

    public void updateOutTexture(int texture, int width, int height) {
    }

    public void enableBeautyType(int type, boolean enable) {
    }

    public void enableBeautyType(int type, boolean enable, boolean debug) {
    }

    public void setBeautyParam(int param, float value) {
    }

    public void setMakeupImage(int type, String[] images, int blend, int fps) {
    }

    public void setMakeupAlpha(int type, float alpha, float blendAlpha) {
    }

    public void addMaterial(String path) {
    }

    public void enableFacePointDebug(boolean enable) {
    }

    public void renderTexture(float[] matrix) {
    }

    public void release() {
    }
}
