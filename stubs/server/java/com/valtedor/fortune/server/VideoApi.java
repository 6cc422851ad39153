// Stand-in for the app's back end: short videos, profiles, follows and global search (issue 14). Seed: seed-video.json.
package com.valtedor.fortune.server;

final class VideoApi {
    private VideoApi() {
    }

    static void register(FortuneServer s) {
    }
}
