// Stand-in for the app's back end: divination tools and the video consultation (issue 12). Seed: seed-divination.json.
package com.valtedor.fortune.server;

final class DivinationApi {
    private DivinationApi() {
    }

    static void register(FortuneServer s) {
    }
}
