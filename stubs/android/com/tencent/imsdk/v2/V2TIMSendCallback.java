// Stand-in for the Tencent IM SDK: no IM service yet, calls report "not available" (listeners are kept for a later relay).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}
