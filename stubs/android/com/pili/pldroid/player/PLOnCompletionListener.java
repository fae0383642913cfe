// Stand-in for the PLDroidPlayer SDK: no video is played here, nothing real is done.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
