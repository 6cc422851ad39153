// Stand-in for the app's back end: rewards and geomancy services (issue 10). Seed: seed-reward.json.
package com.valtedor.fortune.server;

final class RewardApi {
    private RewardApi() {
    }

    static void register(FortuneServer s) {
    }
}
