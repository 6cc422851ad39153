// Stand-in for the app's back end: measuring questions and the square. Seed: seed-measuring.json.
// A measuring question is a parent order (consultType "3") with one order per chosen teacher; it is paid
// through Alipay / WeChat Pay / web pay, which answer unpaid here, so new orders stay unpaid (status 0).
// Status 2 = paid, waiting for the asker's numbers and the teachers' answers; 4 = answered.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class MeasuringApi {
    private MeasuringApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("teacher/getSuceTeacherList", r -> Reply.ok(suceTeachers(st, r.p("consultCategoryId"))));
        s.route("consultorder/suceJisuan", r -> {
            JsonObject q = quote(st, r);
            return q.has("msg") ? q : Reply.ok(q);
        });
        s.route("consultorder/suceAdd", r -> add(st, r));
        s.route("consultorder/suceWenti", r -> numbers(st, r));
        s.route("consultorder/teacherReplySuceOrder", r -> reply(st, r));
        s.route("consultevaluate/add", r -> review(st, r));
        s.route("sucearticle/getInfo", r -> {
            JsonObject a = st.find("suceArticles", "suceArticleId", r.p("suceArticleId"));
            if (a == null) return Reply.fail(500, "测算不存在");
            a.addProperty("suceTimes", (int) num(a, "suceTimes") + 1);
            JsonObject v = a.deepCopy();
            v.addProperty("consultCategoryName", st.categoryName(str(a, "consultCategoryId")));
            return Reply.ok(v);
        });
        s.route("sucearticle/guangchangInfo", r -> {
            JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
            if (p == null || !"3".equals(str(p, "consultType"))) return Reply.fail(500, "问题不存在");
            JsonObject v = st.withMember(p.deepCopy(), str(p, "memberId"));
            v.addProperty("consultCategoryName", st.categoryName(str(p, "consultCategoryId")));
            List<JsonObject> answers = ConsultApi.answers(st, str(p, "consultParentOrderId"), r.p("queryMemberId"), true);
            if (!answers.isEmpty()) v.addProperty("consultOrderId", (int) num(answers.get(0), "consultOrderId"));
            v.add("consultOrders", Reply.array(answers));
            return Reply.ok(v);
        });
    }

    /** A teacher's price for a category: their own (teacherCategories) or else the category's. */
    private static double price(ServerState st, String teacherId, String categoryId) {
        for (JsonObject c : st.where("teacherCategories", c -> teacherId.equals(str(c, "teacherId"))
                && categoryId.equals(str(c, "consultCategoryId")) && !"N".equals(str(c, "openFlag")))) {
            if (num(c, "teacherCategoryPrice") > 0) return num(c, "teacherCategoryPrice");
        }
        return num(st.find("consultCategories", "consultCategoryId", categoryId), "consultCategoryPrice");
    }

    /** Approved teachers with their price for the category; the best scored one is the fixed recommendation. */
    private static List<JsonObject> suceTeachers(ServerState st, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.teachers()) {
            JsonObject v = st.withTeacher(st.memberView(t), str(t, "memberId"));
            v.addProperty("consultCategoryId", categoryId);
            v.addProperty("consultCategoryPrice", price(st, str(t, "memberId"), categoryId));
            v.addProperty("teacherOrdernum", st.count("consultOrders", o -> str(t, "memberId").equals(str(o, "teacherId"))));
            v.addProperty("isTuijian", "N");
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(v -> -num(v, "teacherScore")));
        if (!out.isEmpty()) out.get(0).addProperty("isTuijian", "Y");
        return out;
    }

    /**
     * The quote for the chosen teachers: the sum of their prices, the member's measuring coupon off it (not below 0)
     * and, when a VIP level is bought with the order, that level's price on top. A failure is a whole reply.
     */
    private static JsonObject quote(ServerState st, Req r) {
        JsonObject m = st.member(r.who(st));
        if (m == null) return Reply.fail(401, "请先登录");
        JsonArray chosen = r.has("selectTeachers") ? JsonParser.parseString(r.p("selectTeachers")).getAsJsonArray() : new JsonArray();
        if (chosen.size() == 0) return Reply.fail(500, "请选择老师");
        String cat = r.p("consultCategoryId");
        JsonArray teachers = new JsonArray();
        double total = 0;
        for (JsonElement e : chosen) {
            String tid = str(e.getAsJsonObject(), "teacherId");
            JsonObject t = st.member(tid);
            if (t == null || !st.teachers().contains(t)) return Reply.fail(500, "老师不存在");
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", (int) num(t, "memberId"));
            row.addProperty("isTuijian", str(e.getAsJsonObject(), "isTuijian"));
            row.addProperty("consultCategoryPrice", price(st, tid, cat));
            teachers.add(row);
            total += price(st, tid, cat);
        }
        double coupon = 0;
        if (r.has("memberCouponId")) {
            JsonObject c = st.find("memberCoupons", "memberCouponId", r.p("memberCouponId"));
            if (c == null || !str(c, "memberId").equals(str(m, "memberId")) || "Y".equals(str(c, "useFlag"))
                    || !"3".equals(str(c, "couponType")) || !str(c, "expireTime").isEmpty() && str(c, "expireTime").compareTo(ServerState.now()) < 0) {
                return Reply.fail(500, "优惠券不可用");
            }
            coupon = Math.min(total, num(c, "couponPrice"));
        }
        JsonObject level = r.has("memberLevelId") ? st.find("memberLevels", "memberLevelId", r.p("memberLevelId")) : null;
        double levelPrice = num(level, "memberLevelPrice");
        JsonObject q = new JsonObject();
        q.addProperty("consultCategoryId", cat);
        q.addProperty("consultOrderPrice", round(total));
        q.addProperty("consultCouponPrice", round(coupon));
        q.addProperty("consultDiscountPrice", 0.0);
        q.addProperty("memberLevelPrice", (int) levelPrice);
        q.addProperty("isMemberRecharge", level == null ? "N" : "Y");
        q.addProperty("consultPayPrice", round(total - coupon + levelPrice));
        q.add("selectTeachers", teachers);
        return q;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * Places the question: an unpaid parent order and one unpaid order per teacher, and answers with the
     * pay data of the chosen way (a real, non-empty pay string, app id and pay page: billing answers unpaid).
     */
    private static JsonObject add(ServerState st, Req r) {
        JsonObject q = quote(st, r);
        if (q.has("msg")) return q;
        String mid = r.who(st);
        JsonObject article = r.has("suceArticleId") ? st.find("suceArticles", "suceArticleId", r.p("suceArticleId")) : null;
        String wenti = r.has("suceWenti") ? r.p("suceWenti") : str(article, "suceTitle");
        if (wenti.isEmpty()) return Reply.fail(500, "请输入问题");
        String no = "P" + System.currentTimeMillis();
        JsonObject p = new JsonObject();
        p.addProperty("consultParentOrderNo", no);
        p.addProperty("memberId", Integer.parseInt(mid));
        p.addProperty("consultType", "3");
        p.addProperty("consultCategoryId", q.get("consultCategoryId").getAsString());
        p.addProperty("suceWenti", wenti);
        if (article != null) p.addProperty("suceArticleId", (int) num(article, "suceArticleId"));
        p.addProperty("isPublic", "N".equals(r.p("isPublic")) ? "N" : "Y");
        for (String k : new String[]{"consultOrderPrice", "consultPayPrice", "consultCouponPrice", "consultDiscountPrice"}) {
            p.add(k, q.get(k));
        }
        p.addProperty("memberCouponId", r.p("memberCouponId"));
        p.addProperty("memberLevelId", r.p("memberLevelId"));
        p.addProperty("consultPayType", r.p("consultPayType"));
        p.addProperty("consultStatus", 0);
        p.addProperty("memberReadFlag", "Y");
        st.insert("consultParentOrders", "consultParentOrderId", p);
        double total = q.get("consultOrderPrice").getAsDouble();
        double pay = q.get("consultPayPrice").getAsDouble() - q.get("memberLevelPrice").getAsDouble();
        int i = 0;
        for (JsonElement e : q.getAsJsonArray("selectTeachers")) {
            JsonObject t = e.getAsJsonObject();
            double price = t.get("consultCategoryPrice").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("consultParentOrderId", (int) num(p, "consultParentOrderId"));
            o.addProperty("consultOrderNo", no + "-" + (++i));
            o.addProperty("memberId", Integer.parseInt(mid));
            o.add("teacherId", t.get("teacherId"));
            o.addProperty("isTuijian", str(t, "isTuijian"));
            o.addProperty("consultType", "3");
            o.addProperty("consultCategoryId", str(p, "consultCategoryId"));
            o.addProperty("consultOrderTitle", wenti);
            o.addProperty("consultOrderImg", str(article, "suceCoverImg"));
            o.addProperty("consultOrderPrice", price);
            o.addProperty("consultPayPrice", round(total <= 0 ? 0 : pay * price / total));
            o.addProperty("teacherIncomePrice", round(price * 0.75));
            o.addProperty("consultPayType", r.p("consultPayType"));
            o.addProperty("consultStatus", 0);
            o.addProperty("evaluateFlag", "N");
            o.addProperty("fubiPrice", 10);
            o.addProperty("zanCount", 0);
            o.addProperty("viewTimes", 0);
            o.addProperty("memberReadFlag", "Y");
            o.addProperty("teacherReadFlag", "N");
            st.insert("consultOrders", "consultOrderId", o);
        }
        return Reply.ok(Reply.payment(r, no, q.get("consultPayPrice").getAsDouble(), (int) num(p, "consultParentOrderId")));
    }

    /** The asker's numbers (and birth date) for a paid question; the teachers then see them. */
    private static JsonObject numbers(ServerState st, Req r) {
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
        if (p == null || !"3".equals(str(p, "consultType"))) return Reply.fail(500, "订单不存在");
        String who = r.who(st);
        if (!who.isEmpty() && !who.equals(str(p, "memberId"))) return Reply.fail(500, "无权操作该订单");
        if (num(p, "consultStatus") != 2) return Reply.fail(500, "订单未支付或已完成");
        if (!r.p("selectNums").matches("\\d+-\\d+-\\d+") && r.p("birthDate").isEmpty()) return Reply.fail(500, "请选择数字或填写生日");
        p.addProperty("selectNums", r.p("selectNums"));
        p.addProperty("birthDate", r.p("birthDate"));
        p.addProperty("birthIsTrue", r.p("birthIsTrue"));
        p.addProperty("memberSel", r.p("memberSel"));
        for (JsonObject o : st.where("consultOrders", o -> str(p, "consultParentOrderId").equals(str(o, "consultParentOrderId")))) {
            for (String k : new String[]{"selectNums", "birthDate", "birthIsTrue", "memberSel"}) o.addProperty(k, str(p, k));
            o.addProperty("teacherReadFlag", "N");
        }
        return Reply.ok();
    }

    /** A teacher answers a paid question (text or voice); the order is done, and the question too once all have answered. */
    private static JsonObject reply(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null || !"3".equals(str(o, "consultType"))) return Reply.fail(500, "订单不存在");
        String who = r.who(st, "teacherId");
        if (!who.isEmpty() && !who.equals(str(o, "teacherId"))) return Reply.fail(500, "无权回复该订单");
        if (num(o, "consultStatus") != 2) return Reply.fail(500, "订单不是待回复状态");
        boolean voice = "2".equals(r.p("teacherReplyType"));
        if (voice ? !r.has("teacherReplyVoice") : !r.has("teacherReplyContent")) return Reply.fail(500, voice ? "请先录音" : "请输入回复内容");
        o.addProperty("teacherReplyType", voice ? "2" : "1");
        o.addProperty("teacherReplyContent", voice ? "" : r.p("teacherReplyContent"));
        o.addProperty("teacherReplyVoice", voice ? r.p("teacherReplyVoice") : "");
        o.addProperty("teacherReplyVoiceLength", voice ? r.i("teacherReplyVoiceLength", 0) : 0);
        o.addProperty("replyTime", ServerState.now());
        o.addProperty("consultStatus", 4);
        o.addProperty("memberReadFlag", "N");
        String pid = str(o, "consultParentOrderId");
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", pid);
        if (p != null && st.count("consultOrders", c -> pid.equals(str(c, "consultParentOrderId")) && num(c, "consultStatus") == 2) == 0) {
            p.addProperty("consultStatus", 4);
        }
        return Reply.ok();
    }

    /**
     * The asker reviews a finished answer (SucePingJiaActivity; a reward, consultType "5", passes its parent order
     * and reviews every answer under it): one review per order, the order marked reviewed.
     */
    private static JsonObject review(ServerState st, Req r) {
        boolean reward = "5".equals(r.p("consultType"));
        List<JsonObject> orders = reward
                ? st.where("consultOrders", o -> r.p("consultOrderId").equals(str(o, "consultParentOrderId")) && num(o, "consultStatus") == 4)
                : st.where("consultOrders", o -> r.p("consultOrderId").equals(str(o, "consultOrderId")));
        if (orders.isEmpty()) return Reply.fail(500, "订单不存在");
        String who = r.who(st);
        for (JsonObject o : orders) {
            if (!who.isEmpty() && !who.equals(str(o, "memberId"))) return Reply.fail(500, "无权评价该订单");
            if (num(o, "consultStatus") != 4) return Reply.fail(500, "订单尚未完成");
            if ("Y".equals(str(o, "evaluateFlag"))) return Reply.fail(500, "该订单已评价");
        }
        for (JsonObject o : orders) {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"consultOrderId", "consultParentOrderId", "memberId", "teacherId", "consultCategoryId"}) e.add(k, o.get(k));
            e.addProperty("consultType", r.has("consultType") ? r.p("consultType") : str(o, "consultType"));
            for (String k : new String[]{"evaluateConsultScore", "evaluateServiceScore", "evaluateSpeedScore"}) e.addProperty(k, (int) Math.round(r.d(k)));
            for (String k : new String[]{"evaluateTag", "evaluateContent", "evaluateImg"}) e.addProperty(k, r.p(k));
            st.insert("consultEvaluates", "consultEvaluateId", e);
            o.addProperty("evaluateFlag", "Y");
            JsonObject t = st.member(str(o, "teacherId"));
            if (t != null) t.addProperty("teacherCommentnum", (int) num(t, "teacherCommentnum") + 1);
        }
        if (reward) st.find("consultParentOrders", "consultParentOrderId", r.p("consultOrderId")).addProperty("evaluateFlag", "Y");
        return Reply.ok();
    }
}
