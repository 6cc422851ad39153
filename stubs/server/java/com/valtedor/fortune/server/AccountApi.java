// Stand-in for the app's back end: account, Me tab and settings: password, profile, uploads, feedback, notices (issue 6). Seed: seed-account.json.
package com.valtedor.fortune.server;

final class AccountApi {
    private AccountApi() {
    }

    static void register(FortuneServer s) {
    }
}
