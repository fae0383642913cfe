// Stand-in for the JPush SDK: no push service here, nothing is registered or received.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
