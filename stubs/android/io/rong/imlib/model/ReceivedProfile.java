// Stand-in for the RongCloud IM SDK: no IM service here, calls report "not available".
package io.rong.imlib.model;

public class ReceivedProfile {
}
