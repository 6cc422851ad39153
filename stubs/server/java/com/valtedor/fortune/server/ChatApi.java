// Stand-in for the app's back end: messages tab, IM chat and push (issue 15). Seed: seed-chat.json.
package com.valtedor.fortune.server;

final class ChatApi {
    private ChatApi() {
    }

    static void register(FortuneServer s) {
    }
}
