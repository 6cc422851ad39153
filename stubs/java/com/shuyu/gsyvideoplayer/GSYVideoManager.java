// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served here): keeps the players that were started and
// pauses or releases them all at once.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Map<StandardGSYVideoPlayer, Boolean> PLAYERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private GSYVideoManager() {
    }

    /** Called by a player when it starts. */
    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.put(player, Boolean.TRUE);
    }

    private static List<StandardGSYVideoPlayer> players() {
        synchronized (PLAYERS) {
            return new ArrayList<>(PLAYERS.keySet());
        }
    }

    /** Pauses every playing player. */
    public static void onPause() {
        for (StandardGSYVideoPlayer player : players()) {
            player.onVideoPause();
        }
    }

    /** Resumes every paused player. */
    public static void onResume() {
        for (StandardGSYVideoPlayer player : players()) {
            player.onVideoResume();
        }
    }

    /** Stops every player and returns it to its cover. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players()) {
            player.release();
        }
        PLAYERS.clear();
    }
}
