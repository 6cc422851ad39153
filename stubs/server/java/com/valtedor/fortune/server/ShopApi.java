// Stand-in for the app's back end: the shop: goods, search, orders, reviews, refunds, the teacher's products, addresses (issue 7). Seed: seed-shop.json.
package com.valtedor.fortune.server;

final class ShopApi {
    private ShopApi() {
    }

    static void register(FortuneServer s) {
    }
}
