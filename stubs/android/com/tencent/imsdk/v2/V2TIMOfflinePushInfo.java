// Stand-in for the Tencent IM SDK: no IM service yet, calls report "not available" (listeners are kept for a later relay).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
