// Stand-in for the Tencent IM SDK: group messages relayed through the replacement backend (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
