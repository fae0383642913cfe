// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib;

public class RongCoreClient {
    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
    }
}
