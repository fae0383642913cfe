// Stand-in for the Aliyun short-video SDK: no recorder here, nothing real is done.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    FILL
}
