// Stand-in for the Tencent IM SDK: group messages relayed through the replacement backend (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}
