// Stand-in for the app's back end: measuring questions and the square (issue 11). Seed: seed-measuring.json.
package com.valtedor.fortune.server;

final class MeasuringApi {
    private MeasuringApi() {
    }

    static void register(FortuneServer s) {
    }
}
