// Stand-in for the Aliyun short-video SDK: no recorder here, nothing real is done.
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE, H264_SOFT_OPENH264
}
