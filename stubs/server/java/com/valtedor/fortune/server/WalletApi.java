// Stand-in for the app's back end: coupons, tasks, points, wallet, VIP and the teacher's career (issue 8). Seed: seed-wallet.json.
package com.valtedor.fortune.server;

final class WalletApi {
    private WalletApi() {
    }

    static void register(FortuneServer s) {
    }
}
