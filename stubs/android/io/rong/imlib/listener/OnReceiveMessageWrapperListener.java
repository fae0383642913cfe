// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
