// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, NETWORK_UNAVAILABLE, CONN_USER_BLOCKED
        }
    }
}
