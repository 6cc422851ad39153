// Stand-in for the app's back end: articles, columns, courses, collections and group buying. Seed: seed-articlecourse.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valtedor.fortune.server.ServerState.match;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

/**
 * Articles (detail, a teacher's own list, writing, likes), article comments and replies, likes of comments
 * (allzan), courses and their lessons, course collections, watch history, course orders and reviews.
 * Course orders: classStatus "0" unpaid, "1" cancelled, "2" paid (the app's "my courses" asks for "2").
 * Alipay / WeChat / web pay are billing: they answer a non-empty pay string, appid or page and the order
 * stays unpaid; an order with nothing to pay (the quote's classPayPrice 0) is paid at once.
 */
final class ArticleCourseApi {
    private ArticleCourseApi() {
    }

    private static final Comparator<JsonObject> NEWEST = (a, b) -> str(b, "createTime").compareTo(str(a, "createTime"));

    /**
     * allzan/updateConsultZan replyType → the table and id field of the liked record: 1 consultation replies,
     * 2 video comments, 3 article comments. The like itself is the (memberId, zanKey "type:id") link in allZans.
     */
    private static final Map<String, String[]> ZAN_TARGETS = new LinkedHashMap<>();

    static {
        ZAN_TARGETS.put("1", new String[]{"consultReplies", "consultReplyId"});
        ZAN_TARGETS.put("2", new String[]{"videoComments", "videoCommentId"});
        ZAN_TARGETS.put("3", new String[]{"articleComments", "articleCommentId"});
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        // ---- articles ----
        s.route("articlecategory/list", r -> Reply.ok(st.table("articleCategories")));
        s.route("article/getInfo", r -> {
            JsonObject a = st.find("articles", "articleId", r.p("articleId"));
            if (a == null) return Reply.fail(500, "文章不存在");
            if (!r.who(st).equals(str(a, "teacherId"))) a.addProperty("viewCount", (int) num(a, "viewCount") + 1);
            return Reply.ok(article(st, a, r.who(st)));
        });
        s.route("article/teacherArticleList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : st.where("articles", a -> match(a, "teacherId", r.p("teacherId"))
                    && str(a, "articleTitle").contains(r.p("articleTitle")))) list.add(article(st, a, r.who(st)));
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("article/zanList", r -> {
            String who = r.who(st);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject z : st.where("articleZans", z -> who.equals(str(z, "memberId")))) {
                JsonObject a = st.find("articles", "articleId", str(z, "articleId"));
                if (a != null) list.add(article(st, a, who));
            }
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("article/add", r -> saveArticle(st, r, null));
        s.route("article/edit", r -> {
            JsonObject a = st.find("articles", "articleId", r.p("articleId"));
            return a == null ? Reply.fail(500, "文章不存在") : saveArticle(st, r, a);
        });
        s.route("article/remove", r -> {
            st.table("articles").removeIf(a -> str(a, "articleId").equals(r.p("articleId")));
            st.table("articleComments").removeIf(c -> str(c, "articleId").equals(r.p("articleId")));
            st.table("articleZans").removeIf(z -> str(z, "articleId").equals(r.p("articleId")));
            return Reply.ok();
        });
        // ---- comments ----
        s.route("comment/list", r -> {
            String reader = r.who(st);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.where("articleComments", c -> str(c, "articleId").equals(r.p("articleId"))
                    && "0".equals(str(c, "parentId")))) {
                JsonObject v = comment(st, c, reader);
                List<JsonObject> replies = new ArrayList<>();
                for (JsonObject x : st.where("articleComments", x -> str(x, "parentId").equals(str(c, "articleCommentId")))) {
                    replies.add(comment(st, x, reader));
                }
                v.add("replyList", Reply.array(replies));
                list.add(v);
            }
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
        s.route("comment/addComment", r -> {
            JsonObject a = st.find("articles", "articleId", r.p("articleId"));
            if (a == null) return Reply.fail(500, "文章不存在");
            JsonObject c = newComment(st, r, str(a, "articleId"), "0");
            if (c == null) return Reply.fail(500, "请输入评论内容");
            a.addProperty("commentCount", (int) num(a, "commentCount") + 1);
            return Reply.ok(comment(st, c, r.p("fromMemberId")));
        });
        s.route("comment/addCommentReply", r -> {
            JsonObject parent = st.find("articleComments", "articleCommentId", r.p("parentId"));
            if (parent == null) return Reply.fail(500, "评论不存在");
            JsonObject c = newComment(st, r, str(parent, "articleId"), str(parent, "articleCommentId"));
            if (c == null) return Reply.fail(500, "请输入回复内容");
            return Reply.ok(comment(st, c, r.p("fromMemberId")));
        });
        s.route("allzan/updateConsultZan", r -> {
            String who = r.who(st);
            if (st.member(who) == null) return Reply.fail(401, "请先登录");
            String type = r.p("replyType"), id = r.p("replyId");
            String[] target = ZAN_TARGETS.get(type);
            JsonObject liked = target == null ? null : st.find(target[0], target[1], id);
            if (target == null || liked == null && !st.table(target[0]).isEmpty()) return Reply.fail(500, "评论不存在");
            boolean on = st.toggle("allZans", who, "zanKey", type + ":" + id);
            if (liked != null) liked.addProperty("zanNum", Math.max(0, (int) num(liked, "zanNum") + (on ? 1 : -1)));
            return Reply.ok();
        });
        // ---- courses ----
        s.route("class/getInfo", r -> {
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            return c == null ? Reply.fail(500, "课程不存在") : Reply.ok(course(st, c, r.who(st)));
        });
        s.route("class/add", r -> saveCourse(st, r, null));
        s.route("class/edit", r -> {
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            return c == null ? Reply.fail(500, "课程不存在") : saveCourse(st, r, c);
        });
        s.route("class/remove", r -> {
            st.table("classes").removeIf(c -> str(c, "classId").equals(r.p("classId")));
            st.table("classItems").removeIf(i -> str(i, "classId").equals(r.p("classId")));
            st.table("classFollows").removeIf(f -> str(f, "classId").equals(r.p("classId")));
            return Reply.ok();
        });
        s.route("classitem/list", r -> {
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : st.where("classItems", i -> str(i, "classId").equals(r.p("classId")))) {
                JsonObject v = i.deepCopy();
                v.addProperty("className", str(c, "className"));
                list.add(v);
            }
            list.sort(Comparator.comparingDouble(i -> num(i, "classItemSort")));
            return Reply.rows(list, r);
        });
        s.route("classitem/add", r -> {
            if (st.find("classes", "classId", r.p("classId")) == null) return Reply.fail(500, "课程不存在");
            return saveLesson(st, r, new JsonObject());
        });
        s.route("classitem/edit", r -> {
            JsonObject i = st.find("classItems", "classItemId", r.p("classItemId"));
            return i == null ? Reply.fail(500, "小节不存在") : saveLesson(st, r, i);
        });
        s.route("classitem/remove", r -> {
            st.table("classItems").removeIf(i -> str(i, "classItemId").equals(r.p("classItemId")));
            return Reply.ok();
        });
        // ---- collections and watch history ----
        s.route("classfollow/updateFollow", r -> Reply.toggled(st, r, "classes", "classId", "classFollows", "collectCount", "课程不存在"));
        s.route("classfollow/list", r -> {
            String who = r.who(st);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : st.where("classFollows", f -> who.equals(str(f, "memberId")))) {
                JsonObject c = st.find("classes", "classId", str(f, "classId"));
                if (c != null) list.add(course(st, c, who));
            }
            return Reply.rows(list, pgae(r));
        });
        s.route("videohistory/add", r -> {
            String who = r.who(st);
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            if (st.member(who) == null || c == null) return Reply.fail(500, "参数错误");
            st.table("videoHistory").removeIf(h -> who.equals(str(h, "memberId")) && str(h, "classId").equals(str(c, "classId")));
            JsonObject h = new JsonObject();
            h.addProperty("memberId", who);
            h.addProperty("classId", str(c, "classId"));
            st.insert("videoHistory", "videoHistoryId", h);
            return Reply.ok();
        });
        s.route("videohistory/list", r -> {
            String who = r.who(st);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : st.where("videoHistory", h -> who.equals(str(h, "memberId")))) {
                JsonObject c = st.find("classes", "classId", str(h, "classId"));
                if (c == null) continue;
                JsonObject v = course(st, c, who);
                v.addProperty("createTime", str(h, "createTime"));
                list.add(v);
            }
            list.sort(NEWEST);
            return Reply.rows(list, pgae(r));
        });
        // ---- course orders and reviews ----
        s.route("classvideoorder/jisuan", r -> {
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            return c == null ? Reply.fail(500, "课程不存在") : Reply.ok(price(st, c, r.who(st)));
        });
        s.route("classvideoorder/add", r -> {
            String who = r.who(st);
            JsonObject m = st.member(who);
            JsonObject c = st.find("classes", "classId", r.p("classId"));
            if (m == null) return Reply.fail(401, "请先登录");
            if (c == null) return Reply.fail(500, "课程不存在");
            if (!r.p("productPayType").matches("[123]")) return Reply.fail(500, "请选择支付方式");
            JsonObject o = price(st, c, who);
            o.addProperty("classOrderNo", "C" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + (st.table("classOrders").size() + 1));
            o.addProperty("memberId", Integer.parseInt(who));
            o.addProperty("teacherId", (int) num(c, "teacherId"));
            o.addProperty("classId", (int) num(c, "classId"));
            o.addProperty("className", str(c, "className"));
            o.addProperty("classOrderImg", str(c, "classCoverImg"));
            o.addProperty("productPayType", r.p("productPayType"));
            o.addProperty("classStatus", num(o, "classPayPrice") <= 0 ? "2" : "0");
            o.addProperty("evaluateFlag", "N");
            st.insert("classOrders", "classOrderId", o);
            return pay(o);
        });
        s.route("classvideoorder/continueToPay", r -> {
            JsonObject o = st.find("classOrders", "classOrderId", r.p("classOrderId"));
            if (o == null) return Reply.fail(500, "订单不存在");
            if (!"0".equals(str(o, "classStatus"))) return Reply.fail(500, "订单不是待支付状态");
            return pay(o);
        });
        s.route("classvideoorder/memberCancelOrder", r -> {
            JsonObject o = st.find("classOrders", "classOrderId", r.p("classOrderId"));
            if (o == null) return Reply.fail(500, "订单不存在");
            if (!"0".equals(str(o, "classStatus"))) return Reply.fail(500, "只能取消待支付订单");
            o.addProperty("classStatus", "1");
            return Reply.ok();
        });
        s.route("classvideoorder/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.where("classOrders", o -> match(o, "memberId", r.p("memberId"))
                    && match(o, "teacherId", r.p("teacherId")) && match(o, "classStatus", r.p("classStatus"))
                    && (r.has("memberId") || r.has("teacherId")))) list.add(order(st, o));
            list.sort(Comparator.comparingDouble(o -> -num(o, "classOrderId")));
            return Reply.rows(list, r);
        });
        s.route("classvideoorder/getInfo", r -> {
            JsonObject o = st.find("classOrders", "classOrderId", r.p("classOrderId"));
            return o == null ? Reply.fail(500, "订单不存在") : Reply.ok(order(st, o));
        });
        s.route("classvideoevaluate/add", r -> {
            JsonObject o = st.find("classOrders", "classOrderId", r.p("classOrderId"));
            if (o == null) return Reply.fail(500, "订单不存在");
            if (!"2".equals(str(o, "classStatus")) || !"N".equals(str(o, "evaluateFlag"))) return Reply.fail(500, "该订单不能评价");
            JsonObject e = new JsonObject();
            for (String k : new String[]{"classOrderId", "classId", "memberId", "teacherId"}) e.add(k, o.get(k));
            double score = 0;
            for (String k : new String[]{"evaluateConsultScore", "evaluateServiceScore", "evaluateSpeedScore"}) {
                e.addProperty(k, r.d(k));
                score += r.d(k) / 3;
            }
            e.addProperty("productScore", Math.round(score * 10) / 10.0);
            e.addProperty("evaluateTag", r.p("evaluateTag"));
            e.addProperty("evaluateContent", r.p("evaluateContent"));
            e.addProperty("evaluateImg", r.p("evaluateImg"));
            st.insert("classEvaluates", "classEvaluateId", e);
            o.addProperty("evaluateFlag", "Y");
            return Reply.ok();
        });
        s.route("classvideoevaluate/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : st.where("classEvaluates", e -> match(e, "classId", r.p("classId"))
                    && match(e, "memberId", r.p("memberId")) && match(e, "teacherId", r.p("teacherId")))) {
                list.add(st.withMember(e.deepCopy(), str(e, "memberId")));
            }
            list.sort(NEWEST);
            return Reply.rows(list, r);
        });
    }

    /** The collection lists page with the app's "pgaeNum". */
    private static Req pgae(Req r) {
        if (r.has("pgaeNum") && !r.has("pageNum")) r.params.put("pageNum", r.p("pgaeNum"));
        return r;
    }

    private static JsonObject article(ServerState st, JsonObject a, String reader) {
        JsonObject v = st.withTeacher(a.deepCopy(), str(a, "teacherId"));
        JsonObject c = st.find("articleCategories", "articleCategoryId", str(a, "articleCategoryId"));
        v.addProperty("articleCategoryName", str(c, "articleCategoryName"));
        v.addProperty("zanFlag", st.linked("articleZans", reader, "articleId", str(a, "articleId")) ? "Y" : "N");
        return v;
    }

    /** article/add and article/edit: a teacher's own article; title and category are required. */
    private static JsonObject saveArticle(ServerState st, Req r, JsonObject a) {
        JsonObject t = st.member(r.p("teacherId"));
        if (t == null || !"3".equals(str(t, "teacherStatus"))) return Reply.fail(500, "只有老师可以发布文章");
        if (a != null && !str(a, "teacherId").equals(r.p("teacherId"))) return Reply.fail(500, "不能修改他人的文章");
        if (!r.has("articleTitle")) return Reply.fail(500, "请输入文章标题");
        if (st.find("articleCategories", "articleCategoryId", r.p("articleCategoryId")) == null) return Reply.fail(500, "请选择文章分类");
        JsonObject v = a == null ? new JsonObject() : a;
        v.addProperty("teacherId", (int) num(t, "memberId"));
        v.addProperty("articleCategoryId", r.i("articleCategoryId", 0));
        for (String k : new String[]{"articleTitle", "articleSubTitle", "coverImg", "articleContent", "articleAddress"}) {
            v.addProperty(k, r.p(k));
        }
        for (String k : new String[]{"caifuScore", "renkouNum", "renkouZhilaing", "ageZhilaing", "articleLongitude", "articleLatitude"}) {
            v.addProperty(k, r.d(k));
        }
        if (a == null) {
            v.addProperty("viewCount", 0);
            v.addProperty("zanCount", 0);
            v.addProperty("commentCount", 0);
            v.addProperty("todayFlag", "N");
            long max = 0;
            for (JsonObject o : st.table("articles")) max = Math.max(max, (long) num(o, "articleId"));
            v.addProperty("articleId", String.valueOf(max + 1));
            v.addProperty("createTime", ServerState.now());
            st.table("articles").add(v);
        }
        return Reply.ok();
    }

    /** A new comment (parentId "0") or reply from fromMemberId; null when the content is empty. */
    private static JsonObject newComment(ServerState st, Req r, String articleId, String parentId) {
        if (!r.has("replyContent") || st.member(r.p("fromMemberId")) == null) return null;
        JsonObject c = new JsonObject();
        c.addProperty("articleId", articleId);
        c.addProperty("parentId", Integer.parseInt(parentId));
        c.addProperty("fromMemberId", r.i("fromMemberId", 0));
        c.addProperty("toMemberId", r.i("toMemberId", 0));
        c.addProperty("replyContent", r.p("replyContent"));
        c.addProperty("replyType", r.has("replyType") ? r.p("replyType") : "1");
        c.addProperty("replyVoiceLength", r.i("replyVoiceLength", 0));
        c.addProperty("zanNum", 0);
        return st.insert("articleComments", "articleCommentId", c);
    }

    /** A comment or reply as ConsultOrdersPingLun / ReplyList read it: sender and receiver names, like flag. */
    private static JsonObject comment(ServerState st, JsonObject c, String reader) {
        JsonObject v = c.deepCopy();
        JsonObject from = st.member(str(c, "fromMemberId"));
        boolean teacher = "3".equals(str(from, "teacherStatus"));
        v.addProperty("fromMemberName", name(from));
        v.addProperty("fromMemberAvater", str(from, "memberAvatar"));
        v.addProperty("fromIsTeacher", teacher ? "Y" : "N");
        if (teacher) {
            v.addProperty("teacherId", (int) num(from, "memberId"));
            v.addProperty("teacherScore", num(from, "teacherScore"));
            v.addProperty("memberExperience", (int) num(from, "memberExperience"));
        }
        JsonObject to = st.member(str(c, "toMemberId"));
        if (to != null) {
            v.addProperty("toMemberName", name(to));
            v.addProperty("toMemberAvater", str(to, "memberAvatar"));
        }
        v.addProperty("zanFlag", st.linked("allZans", reader, "zanKey", "3:" + str(c, "articleCommentId")) ? "Y" : "N");
        return v;
    }

    private static String name(JsonObject m) {
        if (m == null) return "";
        if ("3".equals(str(m, "teacherStatus")) && !str(m, "memberName").isEmpty()) return str(m, "memberName");
        return str(m, "memberNickname").isEmpty() ? str(m, "memberAccount") : str(m, "memberNickname");
    }

    /** A course with its teacher's name, lesson count and the member's collect flag. */
    private static JsonObject course(ServerState st, JsonObject c, String member) {
        JsonObject v = st.withTeacher(c.deepCopy(), str(c, "teacherId"));
        v.addProperty("classItemNum", st.count("classItems", i -> str(i, "classId").equals(str(c, "classId"))));
        v.addProperty("followFlag", st.linked("classFollows", member, "classId", str(c, "classId")) ? "Y" : "N");
        return v;
    }

    /** class/add and class/edit: a teacher's own course; name and a price are required. */
    private static JsonObject saveCourse(ServerState st, Req r, JsonObject c) {
        JsonObject t = st.member(r.p("teacherId"));
        if (t == null || !"3".equals(str(t, "teacherStatus"))) return Reply.fail(500, "只有老师可以发布课程");
        if (c != null && !str(c, "teacherId").equals(r.p("teacherId"))) return Reply.fail(500, "不能修改他人的课程");
        if (!r.has("className")) return Reply.fail(500, "请输入课程名称");
        if (!r.p("classPrice").matches("\\d+(\\.\\d+)?")) return Reply.fail(500, "请输入正确的课程价格");
        JsonObject v = c == null ? new JsonObject() : c;
        v.addProperty("teacherId", (int) num(t, "memberId"));
        v.addProperty("className", r.p("className"));
        v.addProperty("classPrice", r.d("classPrice"));
        v.addProperty("classLinePrice", r.d("classLinePrice"));
        v.addProperty("classInfo", r.p("classInfo"));
        v.addProperty("classCoverImg", r.p("classCoverImg"));
        v.addProperty("memberFreeFlag", "Y".equals(r.p("memberFreeFlag")) ? "Y" : "N");
        if (c == null) {
            v.addProperty("collectCount", 0);
            st.insert("classes", "classId", v);
        }
        return Reply.ok();
    }

    /** classitem/add and classitem/edit: the name is required. */
    private static JsonObject saveLesson(ServerState st, Req r, JsonObject i) {
        if (!r.has("classItemName")) return Reply.fail(500, "请输入小节名称");
        if (!i.has("classItemId")) i.addProperty("classId", r.i("classId", 0));
        i.addProperty("classItemName", r.p("classItemName"));
        i.addProperty("classItemSort", r.i("classItemSort", 1));
        i.addProperty("classItemCoverImg", r.p("classItemCoverImg"));
        i.addProperty("classItemVideo", r.p("classItemVideo"));
        if (!i.has("classItemId")) {
            i.addProperty("viewCount", 0);
            st.insert("classItems", "classItemId", i);
        }
        return Reply.ok();
    }

    /** The price of a course for a member: member-free courses cost nothing to a member whose VIP hasn't expired. */
    private static JsonObject price(ServerState st, JsonObject c, String member) {
        JsonObject m = st.member(member);
        String expire = str(m, "memberExpireTime");
        boolean vip = !expire.isEmpty() && expire.compareTo(ServerState.now()) > 0;
        double full = num(c, "classPrice");
        double discount = vip && "Y".equals(str(c, "memberFreeFlag")) ? full : 0;
        JsonObject o = new JsonObject();
        o.addProperty("classOrderPrice", full);
        o.addProperty("classDiscountPrice", (int) discount);
        o.addProperty("classCouponPrice", 0);
        o.addProperty("classPayPrice", full - discount);
        return o;
    }

    private static JsonObject order(ServerState st, JsonObject o) {
        JsonObject v = st.withTeacher(o.deepCopy(), str(o, "teacherId"));
        v.addProperty("classItemNum", st.count("classItems", i -> str(i, "classId").equals(str(o, "classId"))));
        return v;
    }

    /**
     * The billing answer for an unpaid order: Alipay pay string, WeChat pay request or web pay page; a paid one
     * (nothing to pay) answers them empty, which the app takes as paid.
     */
    private static JsonObject pay(JsonObject o) {
        int id = (int) num(o, "classOrderId");
        JsonObject p = new JsonObject();
        p.addProperty("consultParentOrderId", id);
        if ("2".equals(str(o, "classStatus"))) {
            p.addProperty("payString", "");
            p.addProperty("appid", "");
            return Reply.ok(p);
        }
        switch (str(o, "productPayType")) {
            case "2":
                // The WeChat answer in this stub has fixed appid, partnerid and sign values and a
                // prepayid built from the order id. In WeChat Pay, the prepay id comes from
                // WeChat's order API and the sign is computed over these fields, so this request
                // is not really signed.
                p.addProperty("appid", "wx-fortune-standin");
                p.addProperty("partnerid", "1900000000");
                p.addProperty("prepayid", "wx-prepay-class-" + id);
                p.addProperty("packageValue", "Sign=WXPay");
                p.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.addProperty("sign", "unsigned-standin");
                break;
            case "3":
                p.addProperty("payPage", "https://web.fortune.example/pay/class?orderNo=" + str(o, "classOrderNo"));
                break;
            default:
                // The Alipay pay string here holds only an app id, the order number and the
                // amount, with no sign field. The order string Alipay's app SDK takes is signed by
                // the merchant.
                p.addProperty("payString", "app_id=fortune-standin&biz_content=class-order-" + str(o, "classOrderNo")
                        + "&total_amount=" + num(o, "classPayPrice"));
                break;
        }
        return Reply.ok(p);
    }
}
