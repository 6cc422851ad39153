// Stand-in for the app's back end: articles, columns, courses, collections and group buying (issue 13). Seed: seed-articlecourse.json.
package com.valtedor.fortune.server;

final class ArticleCourseApi {
    private ArticleCourseApi() {
    }

    static void register(FortuneServer s) {
    }
}
