// Stand-in for the app's back end: rewards and geomancy services. Seed: seed-reward.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

/**
 * Feng shui and kanyu (home-visit) orders: one parent order (consultType 2) with one consultation order per
 * chosen teacher. Coupons and the VIP discount are the app's own money and settle for real; what is left to
 * pay goes to Alipay / WeChat Pay / web pay, which answer unpaid here (a real, non-empty pay payload).
 */
final class RewardApi {
    private RewardApi() {
    }

    /** VIP members (or a member buying a level with the order) pay this share of the consultation price. */
    static final double VIP_RATE = 0.9;
    /** A kanyu coupon is worth one whole home visit. */
    static final String KANYU_COUPON = "6";

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("consultorder/fengshuiJisuan", r -> {
            JsonObject q = new JsonObject();
            String err = quote(st, r, "2", q);
            return err != null ? Reply.fail(500, err) : Reply.ok(q);
        });
        s.route("consultorder/fengshuiAdd", r -> fengshuiAdd(st, r));
        s.route("membercoupon/kanyuList", r -> Reply.ok(kanyuCoupons(st, r.who(st))));
        s.route("coupon/getKanyuCoupon", r -> {
            JsonObject c = st.find("coupons", "couponType", KANYU_COUPON);
            return c == null ? Reply.fail(500, "暂无堪舆券") : Reply.ok(c);
        });
        s.route("membercoupon/payKanyu", r -> payKanyu(st, r));
        s.route("consultorder/startFuchaOrder", r -> fucha(st, r, 1, 2));
        s.route("consultorder/finishFuchaOrder", r -> fucha(st, r, 2, 3));
        s.route("rewardprice/list", r -> Reply.ok(st.table("rewardPrices")));
        s.route("consultorder/xuanshangJisuan", r -> {
            JsonObject q = new JsonObject();
            String err = rewardQuote(st, r, q);
            return err != null ? Reply.fail(500, err) : Reply.ok(q);
        });
        s.route("consultorder/xuanshangAdd", r -> xuanshangAdd(st, r));
        s.route("consultparentorder/getRewardInfo", r -> rewardInfo(st, r));
        s.route("consultparentorder/continueToPay", r -> {
            JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
            if (p == null) return Reply.fail(500, "订单不存在");
            if (num(p, "consultStatus") != 0) return Reply.fail(500, "订单无需支付");
            return Reply.ok(payload(p, str(p, "consultPayType")));
        });
        s.route("consultparentorder/memberCancelOrder", r -> {
            JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
            if (p == null) return Reply.fail(500, "订单不存在");
            if (num(p, "consultStatus") != 0) return Reply.fail(500, "已支付的悬赏不能取消");
            p.addProperty("consultStatus", 1);
            return Reply.ok();
        });
        s.route("consultparentorder/teacherReplyRewordOrder", r -> teacherReply(st, r));
        s.route("consultparentorder/addReply", r -> addReply(st, r));
        s.route("consultparentorder/useTeacherReply", r -> adopt(st, r));
    }

    // ---- feng shui / kanyu orders ---------------------------------------------------------------------------

    /**
     * Prices an order of consultType from the request (selectTeachers, consultCategoryId, memberLevelId,
     * memberCouponId) into q; returns an error text or null.
     */
    static String quote(ServerState st, Req r, String consultType, JsonObject q) {
        JsonObject m = st.member(r.who(st));
        if (m == null) return "请先登录";
        JsonObject cat = st.find("consultCategories", "consultCategoryId", r.p("consultCategoryId"));
        if (cat == null) return "分类不存在";
        JsonArray teachers = new JsonArray();
        if (r.p("selectTeachers").startsWith("[")) teachers = JsonParser.parseString(r.p("selectTeachers")).getAsJsonArray();
        if (teachers.size() == 0) return "请选择老师";
        for (JsonElement t : teachers) {
            JsonObject tm = st.member(str(t.getAsJsonObject(), "teacherId"));
            if (tm == null || !st.teachers().contains(tm)) return "老师不存在";
        }
        double each = num(cat, "consultCategoryPrice");
        double price = each * teachers.size();
        JsonObject level = r.has("memberLevelId") ? st.find("memberLevels", "memberLevelId", r.p("memberLevelId")) : null;
        double levelPrice = level == null ? 0 : num(level, "memberLevelPrice");
        double discount = isVip(m) || level != null ? round(price * (1 - VIP_RATE)) : 0;
        double coupon = 0;
        if (r.has("memberCouponId")) {
            JsonObject c = coupon(st, m, r.p("memberCouponId"));
            if (c == null) return "优惠券不可用";
            coupon = round(Math.min(KANYU_COUPON.equals(str(c, "couponType")) ? each : num(c, "couponPrice"), price - discount));
            q.addProperty("consultCouponName", str(c, "couponName"));
        }
        q.addProperty("consultType", consultType);
        q.addProperty("consultCategoryId", (int) num(cat, "consultCategoryId"));
        q.addProperty("consultCategoryName", str(cat, "consultCategoryName"));
        q.addProperty("consultCategoryPrice", each);
        q.addProperty("consultOrderPrice", price);
        q.addProperty("consultDiscountPrice", discount);
        q.addProperty("consultCouponPrice", coupon);
        q.addProperty("memberLevelPrice", levelPrice);
        q.addProperty("isMemberRecharge", level != null ? "Y" : "N");
        q.addProperty("consultPayPrice", round(Math.max(0, price - discount - coupon) + levelPrice));
        q.add("selectTeachers", teachers);
        return null;
    }

    /**
     * Creates the parent order and one order per teacher. Paid in full by coupon/discount: status 2 (waiting
     * for the teacher) at once and the coupon is used; otherwise status 0 with the pay payload of consultPayType.
     */
    private static JsonObject fengshuiAdd(ServerState st, Req r) {
        JsonObject q = new JsonObject();
        String err = quote(st, r, "2", q);
        if (err != null) return Reply.fail(500, err);
        String mid = r.who(st);
        JsonObject c = r.has("memberCouponId") ? coupon(st, st.member(mid), r.p("memberCouponId")) : null;
        boolean kanyu = c != null && KANYU_COUPON.equals(str(c, "couponType"));
        JsonObject p = new JsonObject();
        p.addProperty("consultParentOrderNo", "P" + System.currentTimeMillis());
        p.addProperty("memberId", (int) num(st.member(mid), "memberId"));
        for (String k : new String[]{"consultType", "consultCategoryId", "consultOrderPrice", "consultPayPrice",
                "consultDiscountPrice", "consultCouponPrice", "memberLevelPrice", "isMemberRecharge"}) p.add(k, q.get(k));
        p.addProperty("memberCouponId", r.p("memberCouponId"));
        p.addProperty("memberLevelId", r.p("memberLevelId"));
        p.addProperty("consultPayType", r.p("consultPayType"));
        p.addProperty("consultStatus", 0);
        p.addProperty("memberReadFlag", "Y");
        st.insert("consultParentOrders", "consultParentOrderId", p);
        JsonArray teachers = q.getAsJsonArray("selectTeachers");
        for (JsonElement t : teachers) {
            JsonObject o = new JsonObject();
            o.addProperty("consultParentOrderId", (int) num(p, "consultParentOrderId"));
            o.addProperty("consultOrderNo", "C" + System.nanoTime());
            o.addProperty("memberId", (int) num(p, "memberId"));
            o.addProperty("teacherId", (int) num(t.getAsJsonObject(), "teacherId"));
            o.addProperty("isTuijian", str(t.getAsJsonObject(), "isTuijian"));
            o.addProperty("consultType", "2");
            if (kanyu) o.addProperty("consultTypeOther", KANYU_COUPON);
            o.addProperty("consultCategoryId", (int) num(p, "consultCategoryId"));
            o.addProperty("consultOrderTitle", str(q, "consultCategoryName"));
            o.addProperty("consultOrderPrice", num(q, "consultCategoryPrice"));
            double discount = round(num(q, "consultDiscountPrice") / teachers.size());
            double coupon = round(num(q, "consultCouponPrice") / teachers.size());
            o.addProperty("consultDiscountPrice", discount);
            o.addProperty("consultCouponPrice", coupon);
            o.addProperty("consultPayPrice", round(num(q, "consultCategoryPrice") - discount - coupon));
            o.addProperty("teacherIncomePrice", round(num(q, "consultCategoryPrice") * 0.7));
            o.addProperty("consultPayType", r.p("consultPayType"));
            o.addProperty("consultStatus", 0);
            o.addProperty("fuchaStatus", 1);
            o.addProperty("evaluateFlag", "N");
            o.addProperty("memberReadFlag", "Y");
            o.addProperty("teacherReadFlag", "N");
            st.insert("consultOrders", "consultOrderId", o);
        }
        if (num(p, "consultPayPrice") <= 0) paid(st, p);
        return Reply.ok(payload(p, r.p("consultPayType")));
    }

    /** The member's kanyu coupons still to use. */
    private static List<JsonObject> kanyuCoupons(ServerState st, String memberId) {
        JsonObject m = st.member(memberId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("memberCoupons", c -> KANYU_COUPON.equals(str(c, "couponType")))) {
            if (coupon(st, m, str(c, "memberCouponId")) == null) continue;
            JsonObject v = c.deepCopy();
            v.addProperty("startTime", str(c, "createTime"));
            v.addProperty("endTime", str(c, "expireTime"));
            out.add(v);
        }
        return out;
    }

    /**
     * Buying a kanyu coupon: an unpaid purchase (couponOrders) whose pay payload goes to Alipay / WeChat Pay /
     * web pay; the coupon is the member's only once that purchase is paid, which billing here never reports.
     */
    private static JsonObject payKanyu(ServerState st, Req r) {
        JsonObject m = st.member(r.who(st));
        JsonObject c = st.find("coupons", "couponId", r.p("couponId"));
        if (m == null) return Reply.fail(401, "请先登录");
        if (c == null || !KANYU_COUPON.equals(str(c, "couponType"))) return Reply.fail(500, "优惠券不存在");
        JsonObject o = new JsonObject();
        o.addProperty("consultParentOrderNo", "K" + System.currentTimeMillis());
        o.addProperty("memberId", (int) num(m, "memberId"));
        o.addProperty("couponId", (int) num(c, "couponId"));
        o.addProperty("consultPayPrice", num(c, "couponPrice"));
        o.addProperty("consultPayType", r.p("payType"));
        o.addProperty("consultStatus", 0);
        st.insert("couponOrders", "consultParentOrderId", o);
        return Reply.ok(payload(o, r.p("payType")));
    }

    /** Review (fucha) of a finished geomancy order: 1 offered (from the order's start) → 2 under review (member) → 3 done (teacher). */
    private static JsonObject fucha(ServerState st, Req r, int from, int to) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        int now = (int) num(o, "fuchaStatus");
        if (now == to) return Reply.ok();
        if (num(o, "consultStatus") != 4 || now != from) return Reply.fail(500, "该订单不能复查");
        o.addProperty("fuchaStatus", to);
        return Reply.ok();
    }

    // ---- rewards -------------------------------------------------------------------------------------------

    /** Prices a reward: the chosen tier (rewardId) less the VIP discount and a reward coupon (couponType 4). */
    private static String rewardQuote(ServerState st, Req r, JsonObject q) {
        JsonObject m = st.member(r.who(st));
        if (m == null) return "请先登录";
        JsonObject tier = st.find("rewardPrices", "rewardPriceId", r.p("rewardId"));
        if (tier == null) return "请选择悬赏金额";
        if (st.find("consultCategories", "consultCategoryId", r.p("consultCategoryId")) == null) return "分类不存在";
        double price = num(tier, "rewardPrice");
        JsonObject level = r.has("memberLevelId") ? st.find("memberLevels", "memberLevelId", r.p("memberLevelId")) : null;
        double levelPrice = level == null ? 0 : num(level, "memberLevelPrice");
        double discount = isVip(m) || level != null ? round(price * (1 - VIP_RATE)) : 0;
        double coupon = 0;
        if (r.has("memberCouponId")) {
            JsonObject c = coupon(st, m, r.p("memberCouponId"));
            if (c == null || !"4".equals(str(c, "couponType"))) return "优惠券不可用";
            coupon = Math.min(num(c, "couponPrice"), price - discount);
        }
        q.addProperty("consultType", "5");
        q.addProperty("consultOrderPrice", price);
        q.addProperty("consultDiscountPrice", discount);
        q.addProperty("consultCouponPrice", coupon);
        q.addProperty("memberLevelPrice", levelPrice);
        q.addProperty("isMemberRecharge", level != null ? "Y" : "N");
        q.addProperty("consultPayPrice", round(Math.max(0, price - discount - coupon) + levelPrice));
        q.addProperty("rewardTeacherNum", (int) num(tier, "rewardTeacherNum"));
        return null;
    }

    /** Posts a reward: a consultType 5 parent order, in the hall once paid; the question must not be empty. */
    private static JsonObject xuanshangAdd(ServerState st, Req r) {
        JsonObject q = new JsonObject();
        String err = rewardQuote(st, r, q);
        if (err != null) return Reply.fail(500, err);
        if (!r.has("suceWenti")) return Reply.fail(500, "请输入您的问题");
        JsonObject p = new JsonObject();
        p.addProperty("consultParentOrderNo", "P" + System.currentTimeMillis());
        p.addProperty("memberId", (int) num(st.member(r.who(st)), "memberId"));
        p.addProperty("consultType", "5");
        p.addProperty("consultCategoryId", r.i("consultCategoryId", 0));
        for (String k : new String[]{"suceWenti", "rewardName", "rewardSex", "rewardLocation", "birthDate", "birthIsTrue",
                "selectNums", "rewardImgs", "isPublic", "memberCouponId", "memberLevelId", "consultPayType"}) p.addProperty(k, r.p(k));
        if (!"N".equals(str(p, "isPublic"))) p.addProperty("isPublic", "Y");
        p.addProperty("rewardId", r.i("rewardId", 0));
        p.addProperty("topFlag", "N");
        p.addProperty("viewTimes", 0);
        for (String k : new String[]{"rewardTeacherNum", "consultOrderPrice", "consultPayPrice", "consultDiscountPrice",
                "consultCouponPrice", "memberLevelPrice", "isMemberRecharge"}) p.add(k, q.get(k));
        p.addProperty("consultStatus", 0);
        p.addProperty("memberReadFlag", "Y");
        st.insert("consultParentOrders", "consultParentOrderId", p);
        if (num(p, "consultPayPrice") <= 0) paid(st, p);
        return Reply.ok(payload(p, r.p("consultPayType")));
    }

    /** One reward with its answers (each with its discussion), as the detail, order and answer screens read it. */
    private static JsonObject rewardInfo(ServerState st, Req r) {
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", r.p("consultParentOrderId"));
        if (p == null || !"5".equals(str(p, "consultType"))) return Reply.fail(500, "悬赏不存在");
        String viewer = r.p("queryMemberId");
        if (!viewer.equals(str(p, "memberId"))) p.addProperty("viewTimes", (int) num(p, "viewTimes") + 1);
        JsonObject v = st.withMember(p.deepCopy(), str(p, "memberId"));
        v.addProperty("consultCategoryName", st.categoryName(str(p, "consultCategoryId")));
        JsonArray answers = new JsonArray();
        String pid = str(p, "consultParentOrderId");
        for (JsonObject o : st.where("consultOrders", o -> pid.equals(str(o, "consultParentOrderId")))) {
            JsonObject a = ConsultApi.answer(st, o, viewer);
            a.addProperty("rewardFlag", "Y".equals(str(o, "rewardFlag")) ? "Y" : "N");
            String oid = str(o, "consultOrderId");
            a.add("replyList", Reply.array(st.where("consultReplies", c -> oid.equals(str(c, "consultOrderId")))));
            answers.add(a);
        }
        v.add("consultOrders", answers);
        return Reply.ok(v);
    }

    /** A teacher's answer to a reward they grabbed: text, images, videos or a voice note; not empty. */
    private static JsonObject teacherReply(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null || !"5".equals(str(o, "consultType"))) return Reply.fail(500, "订单不存在");
        if (num(o, "consultStatus") != 3) return Reply.fail(500, "该悬赏不能再回答");
        if (!r.has("teacherReplyContent") && !r.has("teacherReplyImg") && !r.has("teacherReplyVideo") && !r.has("teacherReplyVoice")) {
            return Reply.fail(500, "请输入回答内容");
        }
        for (String k : new String[]{"teacherReplyContent", "teacherReplyImg", "teacherReplyVideo", "teacherReplyVoice",
                "teacherReplyVideoImg", "teacherReplyVoiceLength"}) o.addProperty(k, r.p(k));
        o.addProperty("teacherReplyType", r.has("teacherReplyVoice") ? "2" : "1");
        o.addProperty("replyTime", ServerState.now());
        o.addProperty("consultStatus", 4);
        o.addProperty("memberReadFlag", "N");
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", str(o, "consultParentOrderId"));
        String pid = str(p, "consultParentOrderId");
        if (p != null && st.count("consultOrders", a -> pid.equals(str(a, "consultParentOrderId")) && !str(a, "replyTime").isEmpty())
                >= num(p, "rewardTeacherNum")) p.addProperty("consultStatus", 4);
        return Reply.ok();
    }

    /** A comment under an answer, by the asker or the teacher, text (1) or voice (2). */
    private static JsonObject addReply(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        JsonObject from = st.member(r.who(st, "fromMemberId"));
        JsonObject to = st.member(r.p("toMemberId"));
        if (from == null) return Reply.fail(401, "请先登录");
        if (o == null) return Reply.fail(500, "订单不存在");
        if (!r.has("replyContent")) return Reply.fail(500, "请输入评论内容");
        JsonObject c = new JsonObject();
        c.addProperty("consultOrderId", (int) num(o, "consultOrderId"));
        c.addProperty("consultParentOrderId", (int) num(o, "consultParentOrderId"));
        c.addProperty("fromMemberId", (int) num(from, "memberId"));
        c.addProperty("fromMemberName", str(from, "memberNickname"));
        c.addProperty("fromMemberAvater", str(from, "memberAvatar"));
        c.addProperty("fromIsTeacher", st.teachers().contains(from) ? "Y" : "N");
        c.addProperty("isTizhu", str(from, "memberId").equals(str(o, "memberId")) ? "Y" : "N");
        if (to != null) {
            c.addProperty("toMemberId", (int) num(to, "memberId"));
            c.addProperty("toMemberName", str(to, "memberNickname"));
            c.addProperty("toMemberAvater", str(to, "memberAvatar"));
            c.addProperty("toIsTeacher", st.teachers().contains(to) ? "Y" : "N");
        }
        c.addProperty("replyType", "2".equals(r.p("replyType")) ? "2" : "1");
        c.addProperty("replyContent", r.p("replyContent"));
        c.addProperty("replyVoiceLength", r.p("replyVoiceLength"));
        c.addProperty("zanFlag", "N");
        c.addProperty("zanNum", 0);
        st.insert("consultReplies", "consultReplyId", c);
        return Reply.ok(c);
    }

    /** The asker adopts an answer: it is marked adopted and the reward is finished. */
    private static JsonObject adopt(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null || !"5".equals(str(o, "consultType"))) return Reply.fail(500, "订单不存在");
        if (str(o, "replyTime").isEmpty()) return Reply.fail(500, "老师尚未回答");
        JsonObject p = st.find("consultParentOrders", "consultParentOrderId", str(o, "consultParentOrderId"));
        o.addProperty("rewardFlag", "Y");
        if (p != null) p.addProperty("consultStatus", 4);
        return Reply.ok();
    }

    // ---- payment -------------------------------------------------------------------------------------------

    /**
     * What the app's pay handling reads: for an order already paid (by coupon, discount) empty pay fields, which
     * the app takes as paid; otherwise a real Alipay order string (1), WeChat pay request (2) or pay page (3)
     * that the payment stand-ins answer unpaid.
     */
    static JsonObject payload(JsonObject p, String payType) {
        JsonObject d = new JsonObject();
        int id = (int) num(p, "consultParentOrderId");
        d.addProperty("consultParentOrderId", id);
        if (num(p, "consultStatus") >= 2) {
            d.addProperty("payString", "");
            d.addProperty("appid", "");
            return d;
        }
        String no = str(p, "consultParentOrderNo");
        String amount = String.format("%.2f", num(p, "consultPayPrice"));
        switch (payType) {
            case "2":
                d.addProperty("appid", "wx0fortune0standin");
                d.addProperty("partnerid", "1900000109");
                d.addProperty("prepayid", "wx" + no);
                d.addProperty("package", "Sign=WXPay");
                d.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // This sign is the hex of a Java hashCode over the order number and amount. WeChat
                // Pay checks a signature made with the merchant's key over the request fields, so
                // the WeChat SDK cannot complete a payment from this request.
                d.addProperty("sign", Integer.toHexString((no + amount).hashCode()).toUpperCase());
                break;
            case "3":
                d.addProperty("payPage", "https://pay.fortune.example/cashier?out_trade_no=" + no + "&total_amount=" + amount);
                break;
            default:
                // The order string has no sign or sign_type field. Alipay's SDK only accepts an
                // app-pay order string that the merchant has signed with its private key, so no
                // payment can complete from this one.
                d.addProperty("payString", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount + "\"}");
        }
        return d;
    }

    /** Marks a parent order and its orders paid (status 2) and uses up its coupon. */
    static void paid(ServerState st, JsonObject p) {
        String pid = str(p, "consultParentOrderId");
        p.addProperty("consultStatus", 2);
        p.addProperty("payTime", ServerState.now());
        for (JsonObject o : st.where("consultOrders", o -> pid.equals(str(o, "consultParentOrderId")))) {
            o.addProperty("consultStatus", 2);
            o.addProperty("payTime", str(p, "payTime"));
        }
        JsonObject c = st.find("memberCoupons", "memberCouponId", str(p, "memberCouponId"));
        if (c != null) c.addProperty("useFlag", "Y");
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    /** The member's own coupon, unused and not expired; null otherwise. */
    static JsonObject coupon(ServerState st, JsonObject m, String memberCouponId) {
        JsonObject c = st.find("memberCoupons", "memberCouponId", memberCouponId);
        if (c == null || m == null || !str(c, "memberId").equals(str(m, "memberId")) || "Y".equals(str(c, "useFlag"))) return null;
        String end = str(c, "expireTime");
        return !end.isEmpty() && end.compareTo(LocalDate.now().toString()) < 0 ? null : c;
    }

    static boolean isVip(JsonObject m) {
        String end = str(m, "memberExpireTime");
        return !end.isEmpty() && end.compareTo(ServerState.now()) > 0;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
