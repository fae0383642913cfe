// Stand-in for the GSYVideoPlayer library: the shared manager (mute flag, release of every player).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a mute flag and a weak set of set-up players; releaseAllVideos iterates a copy because
 * release unregisters.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final Set<GSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public static void register(GSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void unregister(GSYVideoPlayer player) {
        PLAYERS.remove(player);
    }

    public static void releaseAllVideos() {
        for (GSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }
}
