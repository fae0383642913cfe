// Stand-in for the Aliyun live player SDK: no stream is played here, nothing real is done.
package com.aliyun.liveplayer;

import android.content.Context;

public class AliLivePlayerFactory {
    public static AliLivePlayer createAliLivePlayer(Context context, boolean enableLog) {
        return new AliLivePlayer();
    }

    public static void releaseAliLivePlayer(AliLivePlayer player) {
    }
}
