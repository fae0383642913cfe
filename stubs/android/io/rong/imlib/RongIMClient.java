// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Each call given a callback fails here: connect, joinChatRoom, quitChatRoom and sendMessage
     * post onError with UNKNOWN to the main looper, where the SDK talks to the IM server.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (callback != null) {
            post(() -> callback.onError(ConnectionErrorCode.UNKNOWN));
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are dropped here, so none is ever called; the SDK keeps them and calls them on
     * incoming messages and status changes.
     */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
    }

    public void joinChatRoom(String roomId, int messageCount, OperationCallback callback) {
        fail(callback);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        fail(callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            post(() -> callback.onError(message, ErrorCode.UNKNOWN));
        }
    }

    public void disconnect() {
    }

    private static void fail(OperationCallback callback) {
        if (callback != null) {
            post(() -> callback.onError(ErrorCode.UNKNOWN));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode code);
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(1), RC_CONNECT_TIMEOUT(2);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
    }

    public enum ErrorCode {
        UNKNOWN(-1);

        public final int code;

        ErrorCode(int code) {
            this.code = code;
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, NETWORK_UNAVAILABLE, CONN_USER_BLOCKED
        }
    }
}
