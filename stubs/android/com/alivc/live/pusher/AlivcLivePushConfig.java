// Stand-in for the Aliyun live pusher SDK: no camera or stream here, nothing real is done.
package com.alivc.live.pusher;

/**
 * Every setter here ignores its argument, so the config carries no settings into init, unlike the
 * SDK's config.
 */
public class AlivcLivePushConfig {
    public void setResolution(AlivcResolutionEnum resolution) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void setEnableBitrateControl(boolean enable) {
    }

    public void setEnableAutoResolution(boolean enable) {
    }

    public void setTargetVideoBitrate(int bitrate) {
    }

    public void setMinVideoBitrate(int bitrate) {
    }

    public void setInitialVideoBitrate(int bitrate) {
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum gop) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
    }
}
