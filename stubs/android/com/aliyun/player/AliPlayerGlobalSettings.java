// Stand-in for the Aliyun player SDK: no video is played here, nothing real is done.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static void setUseHttp2(boolean use) {
    }
}
