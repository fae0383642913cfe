// Stand-in for the JPush SDK: no push service here, nothing is registered or received.
package cn.jpush.android.api;

public class CustomMessage {
}
