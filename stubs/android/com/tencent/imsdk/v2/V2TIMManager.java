// Stand-in for the Tencent IM SDK: no IM service yet, calls report "not available" (listeners are kept for a later relay).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    static final int NOT_AVAILABLE = -1;
    static final String NOT_AVAILABLE_DESC = "IM service not available";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void login(String userId, String userSig, V2TIMCallback callback) {
        fail(callback);
    }

    public void logout(V2TIMCallback callback) {
        fail(callback);
    }

    public void joinGroup(String groupId, String message, V2TIMCallback callback) {
        fail(callback);
    }

    public void quitGroup(String groupId, V2TIMCallback callback) {
        fail(callback);
    }

    private static void fail(V2TIMCallback callback) {
        if (callback != null) {
            post(() -> callback.onError(NOT_AVAILABLE, NOT_AVAILABLE_DESC));
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
