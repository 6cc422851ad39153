// Stand-in for the app's back end: one-to-one consultation and finding teachers (issue 9). Seed: seed-onetoone.json.
package com.valtedor.fortune.server;

final class OneToOneApi {
    private OneToOneApi() {
    }

    static void register(FortuneServer s) {
    }
}
