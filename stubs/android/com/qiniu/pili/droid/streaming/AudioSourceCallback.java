// Stand-in for the Qiniu streaming SDK: no camera or stream here, nothing real is done.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean eof);
}
