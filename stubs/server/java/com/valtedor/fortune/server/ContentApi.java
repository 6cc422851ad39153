// Stand-in for the app's back end: content — home and shop banners, goods, short videos, articles and
// columnists, courses.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valtedor.fortune.server.ServerState.match;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class ContentApi {
    private ContentApi() {
    }

    private static final Comparator<JsonObject> NEWEST = (a, b) -> str(b, "createTime").compareTo(str(a, "createTime"));

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("homebanner/list", r -> Reply.ok(st.table("homeBanners")));
        s.route("productbanner/list", r -> Reply.ok(st.table("productBanners")));
        s.route("product/list", r -> Reply.rows(products(st, r), r));
        s.route("video/list", r -> Reply.rows(videos(st, r), r));
        s.route("article/todayList", r -> Reply.rows(articles(st, r, "today"), r));
        s.route("article/likeList", r -> Reply.rows(articles(st, r, "1"), r));
        s.route("article/newList", r -> Reply.rows(articles(st, r, "2"), r));
        s.route("article/list", r -> Reply.rows(articles(st, r, r.p("sortBy")), r));
        s.route("article/teacherList", r -> Reply.rows(columnists(st, r), r));
        s.route("article/updateZan", r -> Reply.toggled(st, r, "articles", "articleId", "articleZans", "zanCount", "文章不存在"));
        s.route("class/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("classes", c -> match(c, "memberFreeFlag", r.p("memberFreeFlag"))
                    && match(c, "teacherId", r.p("teacherId")) && str(c, "className").contains(r.p("className")))) {
                JsonObject v = st.withTeacher(c.deepCopy(), str(c, "teacherId"));
                v.addProperty("classItemNum", st.count("classItems", i -> str(i, "classId").equals(str(c, "classId"))));
                list.add(v);
            }
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
    }

    /**
     * Shown goods by flag, teacher, name and price range; zonghe 2 new this week, 3 limited time, 4 recommended;
     * filter 1 in stock, 2 on offer, 3 with a coupon; jiage and xiaoliang 2/3 high to low / low to high.
     */
    private static List<JsonObject> products(ServerState st, Req r) {
        String teacher = "-1".equals(r.p("teacherId")) ? "" : r.p("teacherId");
        List<JsonObject> list = st.where("products", p -> !"N".equals(str(p, "showFlag")) && match(p, "teacherId", teacher)
                && match(p, "youhuiFlag", r.p("youhuiFlag")) && match(p, "tuijianFlag", r.p("tuijianFlag"))
                && match(p, "xianshiFlag", r.p("xianshiFlag")) && str(p, "productName").contains(r.p("productName"))
                && (!r.has("priceMin") || num(p, "productPrice") >= r.d("priceMin"))
                && (!r.has("priceMax") || num(p, "productPrice") <= r.d("priceMax"))
                && (!"2".equals(r.p("zonghe")) || str(p, "createTime").compareTo(LocalDate.now().minusDays(7).toString()) >= 0)
                && (!"3".equals(r.p("zonghe")) || "Y".equals(str(p, "xianshiFlag"))) && (!"4".equals(r.p("zonghe")) || "Y".equals(str(p, "tuijianFlag")))
                && (!"1".equals(r.p("filter")) || num(p, "productStock") > 0) && (!"2".equals(r.p("filter")) || "Y".equals(str(p, "youhuiFlag")))
                && (!"3".equals(r.p("filter")) || "Y".equals(str(p, "couponFlag"))));
        list.replaceAll(p -> st.withTeacher(p.deepCopy(), str(p, "teacherId")));
        list.sort(NEWEST);
        if (r.p("jiage").matches("[23]")) {
            list.sort(Comparator.comparingDouble(p -> ("2".equals(r.p("jiage")) ? -1 : 1) * num(p, "productPrice")));
        } else if (r.p("xiaoliang").matches("[23]")) {
            list.sort(Comparator.comparingDouble(p -> ("2".equals(r.p("xiaoliang")) ? -1 : 1) * num(p, "productSellnum")));
        }
        return list;
    }

    /**
     * Short videos (NetUrl.getVideo): by author, category, text, ids and distance (km) around the given point;
     * sortBy 1 most liked, 3 only authors the viewer follows, else newest. Like/follow flags are the viewer's.
     */
    /** A video as the lists show it: its author, the viewer's like and follow flags, its product. */
    static JsonObject videoView(ServerState st, JsonObject v, String viewer) {
        JsonObject o = v.deepCopy();
        JsonObject author = st.member(str(v, "memberId"));
        o.addProperty("memberAvatar", str(author, "memberAvatar"));
        o.addProperty("memberNickname", str(author, "memberNickname"));
        o.addProperty("memberName", str(author, "memberName"));
        o.addProperty("zanFlag", st.linked("videoZans", viewer, "videoId", str(v, "videoId")) ? "Y" : "N");
        o.addProperty("followFlag", st.linked("teacherFollows", viewer, "teacherId", str(v, "memberId")) ? "Y" : "N");
        JsonObject product = st.find("products", "productId", str(v, "productId"));
        if (product != null) o.add("product", product.deepCopy());
        return o;
    }

    private static List<JsonObject> videos(ServerState st, Req r) {
        String viewer = r.p("queryMemberId");
        double lat = r.d("videoLatitude"), lng = r.d("videoLongitude");
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : st.where("videos", v -> match(v, "memberId", r.p("memberId"))
                && match(v, "articleCategoryId", "0".equals(r.p("articleCategoryId")) ? "" : r.p("articleCategoryId"))
                && str(v, "videoDesc").contains(r.p("videoDesc"))
                && (r.p("videoIds").isEmpty() || ("," + r.p("videoIds") + ",").contains("," + str(v, "videoId") + ","))
                && (!"3".equals(r.p("sortBy")) || st.linked("teacherFollows", viewer, "teacherId", str(v, "memberId"))))) {
            JsonObject o = videoView(st, v, viewer);
            if (located) {
                double km = km(lat, lng, num(v, "videoLatitude"), num(v, "videoLongitude"));
                if (r.has("distance") && km > r.d("distance")) continue;
                o.addProperty("distance", String.format("%.1f", km));
            }
            list.add(o);
        }
        list.sort("1".equals(r.p("sortBy")) ? Comparator.comparingDouble(o -> -num(o, "zanCount")) : NEWEST);
        return list;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Articles with author and category fields and the reader's like flag. order: today / 1 most liked / 2 newest / 3 most read. */
    private static List<JsonObject> articles(ServerState st, Req r, String order) {
        String reader = r.who(st);
        String cat = "0".equals(r.p("articleCategoryId")) ? "" : r.p("articleCategoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.where("articles", a -> match(a, "articleCategoryId", cat) && str(a, "articleTitle").contains(r.p("articleTitle"))
                && match(a, "teacherId", r.p("teacherId")) && (!"today".equals(order) || "Y".equals(str(a, "todayFlag"))))) {
            list.add(article(st, a, reader));
        }
        list.sort(NEWEST);
        if ("1".equals(order)) list.sort(Comparator.comparingDouble(a -> -num(a, "zanCount")));
        if ("3".equals(order)) list.sort(Comparator.comparingDouble(a -> -num(a, "viewCount")));
        return list;
    }

    private static JsonObject article(ServerState st, JsonObject a, String reader) {
        JsonObject v = st.withTeacher(a.deepCopy(), str(a, "teacherId"));
        JsonObject c = st.find("articleCategories", "articleCategoryId", str(a, "articleCategoryId"));
        v.addProperty("articleCategoryName", str(c, "articleCategoryName"));
        v.addProperty("zanFlag", st.linked("articleZans", reader, "articleId", str(a, "articleId")) ? "Y" : "N");
        return v;
    }

    /** Columnists: teachers with matching articles, their totals and latest three; sortBy 2 articles, 3 reads, else fans. */
    private static List<JsonObject> columnists(ServerState st, Req r) {
        Map<String, List<JsonObject>> byTeacher = new LinkedHashMap<>();
        for (JsonObject a : articles(st, r, "2")) byTeacher.computeIfAbsent(str(a, "teacherId"), k -> new ArrayList<>()).add(a);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byTeacher.entrySet()) {
            JsonObject v = st.withTeacher(new JsonObject(), e.getKey());
            v.addProperty("teacherId", Integer.parseInt(e.getKey()));
            v.addProperty("articleNum", String.valueOf(e.getValue().size()));
            v.addProperty("viewCount", (int) e.getValue().stream().mapToDouble(a -> num(a, "viewCount")).sum());
            v.add("articleList", Reply.array(e.getValue().subList(0, Math.min(3, e.getValue().size()))));
            out.add(v);
        }
        String key = "2".equals(r.p("sortBy")) ? "articleNum" : "3".equals(r.p("sortBy")) ? "viewCount" : "teacherFansnum";
        out.sort(Comparator.comparingDouble(v -> -num(v, key)));
        return out;
    }
}
