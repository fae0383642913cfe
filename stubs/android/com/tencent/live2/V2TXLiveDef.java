// Stand-in for the Tencent LiteAV SDK: no camera or stream here, nothing real is done.
package com.tencent.live2;

/**
 * Several enums list fewer values than the SDK, and the encoder param constructor drops its
 * resolution, which the SDK stores.
 */
public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill, V2TXLiveFillModeFit
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0, V2TXLiveRotation90, V2TXLiveRotation180, V2TXLiveRotation270
    }

    public enum V2TXLiveMirrorType {
        V2TXLiveMirrorTypeAuto
    }

    public enum V2TXLiveMode {
        TXLiveMode_RTMP
    }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution960x540
    }

    public enum V2TXLiveVideoResolutionMode {
        V2TXLiveVideoResolutionModePortrait
    }

    public enum V2TXLivePushStatus {
        V2TXLivePushStatusDisconnected, V2TXLivePushStatusConnecting, V2TXLivePushStatusConnectSuccess,
        V2TXLivePushStatusReconnecting
    }

    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolutionMode videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
        public int minVideoBitrate;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
        }
    }

    public static class V2TXLiveVideoFrame {
    }

    public static class V2TXLivePlayerStatistics {
    }

    public static class V2TXLivePusherStatistics {
    }
}
