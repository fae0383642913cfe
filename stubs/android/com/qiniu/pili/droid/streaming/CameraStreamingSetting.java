// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

/**
 * Every setter ignores its argument and returns this, so no camera option takes effect, unlike the
 * Qiniu SDK, where these settings configure the camera preview.
 */
public class CameraStreamingSetting {
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD
    }

    public enum PREVIEW_SIZE_LEVEL {
        MEDIUM
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_BEAUTY
    }

    public static class FaceBeautySetting {
        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
        }
    }

    // One camera, so the app's camera cycling (index % count) stays defined.
    public static int getNumberOfCameras() {
        return 1;
    }

    public CameraStreamingSetting setCameraFacingId(CAMERA_FACING_ID id) {
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean on) {
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean on) {
        return this;
    }

    public CameraStreamingSetting setFrontCameraMirror(boolean on) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        return this;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean on) {
        return this;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        return this;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE type) {
        return this;
    }
}
