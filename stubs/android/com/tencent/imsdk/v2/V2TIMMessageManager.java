// Stand-in for the Tencent IM SDK: group messages relayed through the replacement backend (see V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends text through V2TIMManager's relay request, stamping group and sender only after the relay
 * accepts it; received messages go to listeners, each added once.
 */
public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    public void sendMessage(V2TIMMessage message, String receiver, String groupId, int priority, boolean onlineUserOnly,
                            V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String id = im.userId, sig = im.userSig;
        im.run(callback == null ? null : new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }, () -> {
            V2TIMManager.request("sendMessage", "userId", V2TIMManager.loggedIn(id), "userSig", sig, "groupId", groupId,
                    "text", message.getTextElem().getText());
            message.groupID = groupId;
            message.userID = id;
            return null;
        });
    }

    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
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
