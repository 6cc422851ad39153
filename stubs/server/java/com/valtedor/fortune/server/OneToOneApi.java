// Stand-in for the app's back end: one-to-one consultation and finding teachers (issue 9). Seed: seed-onetoone.json.
// The consultorder actions here serve every consultType (1 customised, 2 fengshui, 3 measuring, 4 one-to-one,
// 5 reward): detail, continue to pay, cancel, finish, start, change teacher; and the teacher's page and cards.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class OneToOneApi {
    private OneToOneApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("consultorder/getInfo", r -> {
            JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
            return o == null ? Reply.fail(500, "订单不存在") : Reply.ok(orderView(st, o));
        });
        s.route("consultorder/continueToPay", r -> continueToPay(st, r));
        s.route("consultorder/memberCancelOrder", r -> cancel(st, r));
        s.route("consultorder/memberFinishOrder", r -> move(st, r, 3, 4, "consultFinishTime"));
        s.route("consultorder/startConsultCommunicatione", r -> move(st, r, 2, 3, "consultStartTime"));
        s.route("consultorder/changeTeacher", r -> changeTeacher(st, r));
        s.route("teacher/getInfo", r -> teacherInfo(st, r));
        s.route("teacher/getRandTeacherInfo", r -> Reply.ok(randTeachers(st, r)));
    }

    // ---- orders ---------------------------------------------------------------------------------------------

    /** An order as OneToOneOrderModel reads it: both parties' names, category, the parent order's question. */
    static JsonObject orderView(ServerState st, JsonObject o) {
        JsonObject v = st.withTeacher(st.withMember(o.deepCopy(), str(o, "memberId")), str(o, "teacherId"));
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", str(o, "consultParentOrderId"));
        for (String k : new String[]{"suceWenti", "selectNums", "birthDate", "memberSel", "consultParentOrderNo"}) {
            if (str(v, k).isEmpty() && !str(p, k).isEmpty()) v.addProperty(k, str(p, k));
        }
        v.addProperty("consultCategoryName", st.categoryName(str(o, "consultCategoryId")));
        return v;
    }

    /**
     * What the app's pay handler reads for a pay type (PayHttpModel / WXPayData): Alipay ("1") a signed order
     * string, WeChat ("2") the app-pay fields, web pay ("3") a pay page. All are billing: the order stays
     * unpaid here until a payment notice that never comes. Never empty, which the app would take as paid.
     */
    static JsonObject payPayload(Req r, String orderNo, double amount, int parentOrderId) {
        JsonObject d = new JsonObject();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        d.addProperty("consultParentOrderId", parentOrderId);
        d.addProperty("payString", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\""
                + String.format("%.2f", amount) + "\"}&charset=utf-8&method=alipay.trade.app.pay&sign=" + nonce);
        String host = r.headers.getOrDefault("host", "127.0.0.1");
        d.addProperty("payPage", "http://" + host + "/pay/page?orderNo=" + orderNo);
        d.addProperty("appid", "wx-stand-in");
        d.addProperty("partnerid", "stand-in");
        d.addProperty("prepayid", "prepay-" + orderNo);
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("noncestr", nonce);
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", nonce.toUpperCase());
        return d;
    }

    /** An unpaid order (status 0) hands out its pay payload again, for the pay type it was placed with. */
    private static JsonObject continueToPay(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        if (num(o, "consultStatus") != 0) return Reply.fail(500, "订单不是待支付状态");
        return Reply.ok(payPayload(r, str(o, "consultOrderNo"), num(o, "consultPayPrice"), (int) num(o, "consultParentOrderId")));
    }

    /** Unpaid (0) or paid and not yet started (2) orders may be cancelled (1); a paid one is marked refunded. */
    private static JsonObject cancel(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        int status = (int) num(o, "consultStatus");
        if (status != 0 && status != 2) return Reply.fail(500, "订单当前状态不能取消");
        o.addProperty("consultStatus", 1);
        if (status == 2) o.addProperty("consultRefundStatus", "1");
        syncParent(st, o);
        return Reply.ok();
    }

    /** Moves an order from one status to the next (2 → 3 started by the teacher, 3 → 4 finished), stamping the time. */
    private static JsonObject move(ServerState st, Req r, int from, int to, String timeField) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        if (num(o, "consultStatus") != from) return Reply.fail(500, "订单当前状态不能进行此操作");
        o.addProperty("consultStatus", to);
        o.addProperty(timeField, ServerState.now());
        o.addProperty("memberReadFlag", "N");
        o.addProperty("teacherReadFlag", "N");
        syncParent(st, o);
        return Reply.ok();
    }

    /** A parent order follows its orders: cancelled when all are, finished when all are ended and one finished. */
    private static void syncParent(ServerState st, JsonObject o) {
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", str(o, "consultParentOrderId"));
        if (p == null || str(o, "consultParentOrderId").isEmpty()) return;
        List<JsonObject> kids = st.where("consultOrders", k -> str(p, "consultParentOrderId").equals(str(k, "consultParentOrderId")));
        if (kids.stream().allMatch(k -> num(k, "consultStatus") == 1)) {
            p.addProperty("consultStatus", 1);
        } else if (kids.stream().allMatch(k -> num(k, "consultStatus") == 1 || num(k, "consultStatus") == 4)) {
            p.addProperty("consultStatus", 4);
        } else if (num(o, "consultStatus") == 3 && num(p, "consultStatus") == 2) {
            p.addProperty("consultStatus", 3);
        }
    }

    /** A paid order not yet started (2) may go to another approved teacher. */
    private static JsonObject changeTeacher(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        JsonObject t = st.member(r.p("teacherId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        if (t == null || !st.teachers().contains(t)) return Reply.fail(500, "老师不存在");
        if (num(o, "consultStatus") != 2) return Reply.fail(500, "只有待接单的订单可以更换老师");
        if (str(t, "memberId").equals(str(o, "memberId"))) return Reply.fail(500, "不能选择自己");
        if (str(t, "memberId").equals(str(o, "teacherId"))) return Reply.fail(500, "已是当前老师");
        o.addProperty("teacherId", (int) num(t, "memberId"));
        o.addProperty("teacherReadFlag", "N");
        return Reply.ok();
    }

    // ---- teachers -------------------------------------------------------------------------------------------

    /** A teacher's page (TeacherModel): profile, counters; a visit by someone else counts a visitor. */
    private static JsonObject teacherInfo(ServerState st, Req r) {
        JsonObject t = st.member(r.p("memberId"));
        if (t == null) return Reply.fail(500, "老师不存在");
        String viewer = r.p("viewMemberId");
        if (!viewer.isEmpty() && !viewer.equals(str(t, "memberId"))) {
            t.addProperty("teacherVisitorNum", (int) num(t, "teacherVisitorNum") + 1);
        }
        JsonObject v = st.withTeacher(st.memberView(t), str(t, "memberId"));
        v.addProperty("followFlag", st.linked("teacherFollows", viewer, "teacherId", str(t, "memberId")) ? "Y" : "N");
        if (str(v, "isOnline").isEmpty()) v.addProperty("isOnline", "N");
        if (!v.has("teacherBadgeUrl")) v.addProperty("teacherBadgeUrl", "");
        return Reply.ok(v);
    }

    /**
     * Cards to swipe: approved teachers other than the asker, in random order, each priced at the category's
     * price. A teacher who lists the categories they serve (consultCategoryIds) shows only for those.
     */
    private static List<JsonObject> randTeachers(ServerState st, Req r) {
        String cat = r.p("consultCategoryId");
        JsonObject c = st.find("consultCategories", "consultCategoryId", cat);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.teachers()) {
            if (str(t, "memberId").equals(r.p("memberId"))) continue;
            String serves = str(t, "consultCategoryIds");
            if (!cat.isEmpty() && !serves.isEmpty() && !("," + serves + ",").contains("," + cat + ",")) continue;
            JsonObject v = st.withTeacher(st.memberView(t), str(t, "memberId"));
            v.addProperty("consultCategoryPrice", num(c, "consultCategoryPrice"));
            out.add(v);
        }
        Collections.shuffle(out);
        return out;
    }
}
