// Stand-in for the Tencent IM SDK: no IM service yet, calls report "not available" (listeners are kept for a later relay).
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    public void sendMessage(V2TIMMessage message, String receiver, String groupId, int priority, boolean onlineUserOnly,
                            V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (callback != null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.NOT_AVAILABLE, V2TIMManager.NOT_AVAILABLE_DESC));
        }
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }
}
