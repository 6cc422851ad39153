// Stand-in for the app's back end: consultations — categories, measuring articles and the answered-question
// square, consultation orders, rewards (bounties) and their grabbing by teachers, reviews, teacher rankings.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.valtedor.fortune.server.ServerState.match;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class ConsultApi {
    private ConsultApi() {
    }

    private static final Comparator<JsonObject> NEWEST = (a, b) -> str(b, "createTime").compareTo(str(a, "createTime"));

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("consultcategory/list", r -> Reply.ok(categories(st, r.has("consultParentId") ? r.p("consultParentId") : "0")));
        s.route("consultcategory/getInfo", r -> {
            JsonObject c = st.find("consultCategories", "consultCategoryId", r.p("consultCategoryId"));
            return c == null ? Reply.fail(500, "分类不存在") : Reply.ok(c);
        });
        s.route("sucebanner/list", r -> Reply.ok(st.table("suceBanners")));
        s.route("sucearticle/list", r -> Reply.rows(suceArticles(st, r), r));
        s.route("sucearticle/guangchanglist", r -> Reply.rows(square(st, r), r));
        s.route("sucearticle/unLockSuceWenti", r -> unlock(st, r));
        s.route("consultzan/updateZan", r -> zan(st, r));
        s.route("consultorder/list", r -> Reply.rows(consultOrders(st, r), r));
        s.route("consultparentorder/rewardlist", r -> Reply.rows(rewards(st, r, false), r));
        s.route("consultparentorder/waitRewardlist", r -> Reply.rows(rewards(st, r, true), r));
        s.route("consultparentorder/addReward", r -> grab(st, r));
        s.route("consultevaluate/list", r -> Reply.rows(evaluations(st, r), r));
        s.route("teacher/getTeacherBrandList", r -> Reply.ok(brandList(st, r.i("sortBy", 1))));
    }

    /** Categories under a parent ("0" = top level), each with its children tree (empty for a leaf). */
    static List<JsonObject> categories(ServerState st, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("consultCategories", c -> parent.equals(str(c, "consultParentId")))) {
            JsonObject v = c.deepCopy();
            v.add("children", Reply.array(categories(st, str(c, "consultCategoryId"))));
            out.add(v);
        }
        return out;
    }

    /** Measuring articles: flags, type, category, title search; sortBy 1 newest, 2 most read, 3 most comments. */
    private static List<JsonObject> suceArticles(ServerState st, Req r) {
        String cat = "0".equals(r.p("consultCategoryId")) ? "" : r.p("consultCategoryId");
        List<JsonObject> list = st.where("suceArticles", a -> match(a, "consultCategoryId", cat)
                && match(a, "tuiijanFlag", r.p("tuiijanFlag")) && match(a, "suceArticleType", r.p("suceArticleType"))
                && str(a, "suceTitle").contains(r.p("suceTitle")));
        list.replaceAll(a -> {
            JsonObject v = a.deepCopy();
            v.addProperty("consultCategoryName", st.categoryName(str(a, "consultCategoryId")));
            return v;
        });
        switch (r.p("sortBy")) {
            case "2": list.sort(Comparator.comparingDouble(a -> -num(a, "suceTimes"))); break;
            case "3": list.sort(Comparator.comparingDouble(a -> -num(a, "suceCommentNum"))); break;
            default: list.sort(NEWEST);
        }
        return list;
    }

    /** An answer as the lists show it: teacher fields, like and unlock state for the viewer. */
    static JsonObject answer(ServerState st, JsonObject o, String viewer) {
        JsonObject v = st.withTeacher(o.deepCopy(), str(o, "teacherId"));
        String id = str(o, "consultOrderId");
        v.addProperty("zanFlag", st.linked("consultZans", viewer, "consultOrderId", id) ? "Y" : "N");
        v.addProperty("zanNum", (int) num(o, "zanCount"));
        boolean open = num(o, "fubiPrice") <= 0 || viewer.equals(str(o, "memberId")) || viewer.equals(str(o, "teacherId"))
                || st.linked("unlocks", viewer, "consultOrderId", id);
        v.addProperty("unLock", open ? "Y" : "N");
        return v;
    }

    static List<JsonObject> answers(ServerState st, String parentId, String viewer, boolean answeredOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.where("consultOrders", o -> parentId.equals(str(o, "consultParentOrderId"))
                && (!answeredOnly || !str(o, "replyTime").isEmpty()))) out.add(answer(st, o, viewer));
        return out;
    }

    /** The question square: public measuring questions with at least one answer; sortBy 2 = hottest. */
    private static List<JsonObject> square(ServerState st, Req r) {
        String viewer = r.p("queryMemberId");
        String cat = "0".equals(r.p("consultCategoryId")) ? "" : r.p("consultCategoryId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("consultParentOrders", p -> "3".equals(str(p, "consultType")) && !"N".equals(str(p, "isPublic"))
                && match(p, "consultCategoryId", cat) && str(p, "suceWenti").contains(r.p("suceTitle")))) {
            List<JsonObject> answers = answers(st, str(p, "consultParentOrderId"), viewer, true);
            if (answers.isEmpty()) continue;
            JsonObject v = st.withMember(p.deepCopy(), str(p, "memberId"));
            v.addProperty("consultCategoryName", st.categoryName(str(p, "consultCategoryId")));
            v.addProperty("consultOrderId", (int) num(answers.get(0), "consultOrderId"));
            v.add("consultOrders", Reply.array(answers));
            out.add(v);
        }
        if ("2".equals(r.p("sortBy"))) {
            out.sort(Comparator.comparingDouble(v -> -hot(v.getAsJsonArray("consultOrders"))));
        } else {
            out.sort(NEWEST);
        }
        return out;
    }

    private static double hot(JsonArray answers) {
        double h = 0;
        for (int i = 0; i < answers.size(); i++) {
            JsonObject a = answers.get(i).getAsJsonObject();
            h += num(a, "zanCount") * 10 + num(a, "viewTimes");
        }
        return h;
    }

    /** Pays an answer's fubiPrice from the member's fortune coins; unlocked answers stay unlocked. */
    private static JsonObject unlock(ServerState st, Req r) {
        JsonObject m = st.member(r.who(st));
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (m == null) return Reply.fail(401, "请先登录");
        if (o == null) return Reply.fail(500, "订单不存在");
        String mid = str(m, "memberId");
        if ("Y".equals(str(answer(st, o, mid), "unLock"))) return Reply.ok();
        double price = num(o, "fubiPrice");
        if (num(m, "memberFubiNum") < price) return Reply.fail(500, "福币不足");
        m.addProperty("memberFubiNum", (int) (num(m, "memberFubiNum") - price));
        st.toggle("unlocks", mid, "consultOrderId", str(o, "consultOrderId"));
        o.addProperty("viewTimes", (int) num(o, "viewTimes") + 1);
        return Reply.ok();
    }

    /** Likes or un-likes an answer. */
    private static JsonObject zan(ServerState st, Req r) {
        String mid = r.who(st);
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (st.member(mid) == null) return Reply.fail(401, "请先登录");
        if (o == null) return Reply.fail(500, "订单不存在");
        boolean on = st.toggle("consultZans", mid, "consultOrderId", str(o, "consultOrderId"));
        o.addProperty("zanCount", Math.max(0, (int) num(o, "zanCount") + (on ? 1 : -1)));
        return Reply.ok();
    }

    /** A member's or a teacher's orders by type and status, newest first, with both parties' names; none for nobody. */
    private static List<JsonObject> consultOrders(ServerState st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (!r.has("memberId") && !r.has("teacherId")) return out;
        for (JsonObject o : st.where("consultOrders", o -> match(o, "memberId", r.p("memberId")) && match(o, "teacherId", r.p("teacherId"))
                && match(o, "consultType", r.p("consultType")) && match(o, "consultStatus", r.p("consultStatus")))) {
            JsonObject v = st.withTeacher(st.withMember(o.deepCopy(), str(o, "memberId")), str(o, "teacherId"));
            JsonObject p = st.find("consultParentOrders", "consultParentOrderId", str(o, "consultParentOrderId"));
            for (String k : new String[]{"suceWenti", "selectNums", "birthDate", "memberSel"}) {
                if (str(v, k).isEmpty() && !str(p, k).isEmpty()) v.addProperty(k, str(p, k));
            }
            v.addProperty("consultCategoryName", st.categoryName(str(o, "consultCategoryId")));
            out.add(v);
        }
        out.sort(NEWEST);
        return out;
    }

    /**
     * Rewards (consultType 5 parent orders). The hall shows paid ones (status 2 waiting, 3 answering, 4 done);
     * a member's own list (memberId) shows all of theirs. waiting = only those still open for grabbing.
     */
    private static List<JsonObject> rewards(ServerState st, Req r, boolean waiting) {
        String viewer = r.has("queryMemberId") ? r.p("queryMemberId") : r.p("teacherId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("consultParentOrders", p -> "5".equals(str(p, "consultType")) && match(p, "memberId", r.p("memberId"))
                && match(p, "consultStatus", r.p("consultStatus")))) {
            int status = (int) num(p, "consultStatus");
            if (!r.has("memberId") && status < 2) continue;
            List<JsonObject> answers = answers(st, str(p, "consultParentOrderId"), viewer, false);
            if (waiting && (status < 2 || status > 3 || answers.size() >= num(p, "rewardTeacherNum"))) continue;
            JsonObject v = st.withMember(p.deepCopy(), str(p, "memberId"));
            v.addProperty("consultCategoryName", st.categoryName(str(p, "consultCategoryId")));
            v.add("consultOrders", Reply.array(answers));
            out.add(v);
        }
        out.sort(NEWEST);
        out.sort(Comparator.comparing(v -> "Y".equals(str(v, "topFlag")) ? 0 : 1));
        return out;
    }

    /**
     * A teacher takes a paid, still open reward: a consultation order for that teacher is created under the
     * reward (status 3, answering) and returned; the asker gets an unread badge and a notice.
     */
    private static JsonObject grab(ServerState st, Req r) {
        String tid = r.who(st, "teacherId");
        JsonObject t = st.member(tid);
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
        if (t == null || !st.teachers().contains(t)) return Reply.fail(500, "仅认证老师可以抢单");
        if (p == null || !"5".equals(str(p, "consultType"))) return Reply.fail(500, "悬赏不存在");
        int status = (int) num(p, "consultStatus");
        if (status < 2) return Reply.fail(500, "悬赏尚未支付");
        if (status > 3) return Reply.fail(500, "悬赏已结束");
        String pid = str(p, "consultParentOrderId");
        List<JsonObject> taken = st.where("consultOrders", o -> pid.equals(str(o, "consultParentOrderId")));
        if (taken.stream().anyMatch(o -> tid.equals(str(o, "teacherId")))) return Reply.fail(500, "您已抢过该悬赏");
        if (taken.size() >= num(p, "rewardTeacherNum")) return Reply.fail(500, "该悬赏名额已满");
        JsonObject o = new JsonObject();
        o.addProperty("consultParentOrderId", (int) num(p, "consultParentOrderId"));
        o.addProperty("consultOrderNo", "C" + System.currentTimeMillis());
        o.addProperty("memberId", (int) num(p, "memberId"));
        o.addProperty("teacherId", (int) num(t, "memberId"));
        o.addProperty("consultType", "5");
        o.addProperty("consultCategoryId", (int) num(p, "consultCategoryId"));
        o.addProperty("consultOrderTitle", str(p, "suceWenti"));
        o.addProperty("consultOrderDescribe", st.categoryName(str(p, "consultCategoryId")));
        o.addProperty("consultOrderPrice", num(p, "consultOrderPrice"));
        o.addProperty("consultPayPrice", num(p, "consultPayPrice"));
        o.addProperty("consultStatus", 3);
        o.addProperty("payTime", str(p, "payTime"));
        o.addProperty("fubiPrice", 0);
        o.addProperty("zanCount", 0);
        o.addProperty("memberReadFlag", "N");
        o.addProperty("teacherReadFlag", "Y");
        st.insert("consultOrders", "consultOrderId", o);
        p.addProperty("consultStatus", 3);
        p.addProperty("memberReadFlag", "N");
        JsonObject n = new JsonObject();
        n.addProperty("memberId", (int) num(p, "memberId"));
        n.addProperty("notificationsTitle", "悬赏有新老师接单");
        n.addProperty("notificationsContent", str(t, "memberName") + " 接了您的悬赏：" + str(p, "suceWenti"));
        n.addProperty("notificationsReadFlag", "N");
        st.insert("notifications", "notificationsId", n);
        return Reply.ok(o);
    }

    /** Reviews filtered by teacher, member, type, parent order, measuring topic and tag, with both parties' display fields. */
    private static List<JsonObject> evaluations(ServerState st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.where("consultEvaluates", e -> match(e, "teacherId", r.p("teacherId")) && match(e, "memberId", r.p("memberId"))
                && match(e, "consultType", r.p("consultType")) && match(e, "consultParentOrderId", r.p("consultParentOrderId"))
                && match(st.find("consultParentOrders", "consultParentOrderId", str(e, "consultParentOrderId")), "suceArticleId", r.p("suceArticleId"))
                && (r.p("evaluateTag").isEmpty() || ("," + str(e, "evaluateTag") + ",").contains("," + r.p("evaluateTag") + ",")))) {
            JsonObject v = st.withTeacher(st.withMember(e.deepCopy(), str(e, "memberId")), str(e, "teacherId"));
            v.addProperty("consultCategoryName", st.categoryName(str(e, "consultCategoryId")));
            v.addProperty("memberBuyTimes", String.valueOf(st.count("consultOrders",
                    o -> str(o, "memberId").equals(str(e, "memberId")) && str(o, "teacherId").equals(str(e, "teacherId")))));
            out.add(v);
        }
        out.sort(NEWEST);
        return out;
    }

    /** Teacher ranking: sortBy 1 activity, 2 score, 3 orders, 4 fans, 5 reviews. */
    private static List<JsonObject> brandList(ServerState st, int sortBy) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.teachers()) out.add(st.withTeacher(st.memberView(t), str(t, "memberId")));
        String key = new String[]{"teacherActive", "teacherActive", "teacherScore", "teacherOrdernum", "teacherFansnum", "teacherCommentnum"}[
                sortBy >= 1 && sortBy <= 5 ? sortBy : 0];
        out.sort(Comparator.comparingDouble(t -> -num(t, key)));
        return out.size() > 20 ? out.subList(0, 20) : out;
    }
}
