// Stand-in for the app's back end: one-to-one consultation and finding teachers.
// The consultorder actions here serve every consultType (1 customised, 2 fengshui, 3 measuring, 4 one-to-one,
// 5 reward): detail, continue to pay, cancel, finish, start, change teacher; and the teacher's page and cards.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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
        s.route("consultorder/oneByOneJisuan", r -> place(st, r, false, false));
        s.route("consultorder/oneByOneAdd", r -> place(st, r, false, true));
        s.route("teacher/teacherConsultJisuan", r -> place(st, r, true, false));
        s.route("teacher/teacherConsultAdd", r -> place(st, r, true, true));
        s.route("teacher/getTeacherList", r -> Reply.rows(teacherList(st, r), r));
        s.route("teacher/getHexagonalValue", r -> Reply.ok(hexagon(st, r.p("teacherId"))));
        s.route("teacherfollow/isFollow", r -> Reply.ok(isFollow(st, r.who(st), r.p("teacherId"))));
        s.route("teacherfollow/add", r -> follow(st, r, true));
        s.route("teacherfollow/cancelFollow", r -> follow(st, r, false));
        s.route("teacherfollow/list", r -> Reply.ok(follows(st, r.who(st))));
        s.route("consultevaluate/tagInfoList", r -> Reply.ok(tags(st, r.p("teacherId"))));
        s.route("consultevaluate/getScore", r -> Reply.ok(scores(st, r.p("teacherId"))));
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

    /** An unpaid order (status 0) hands out its pay payload again, for the pay type it was placed with. */
    private static JsonObject continueToPay(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        if (num(o, "consultStatus") != 0) return Reply.fail(500, "订单不是待支付状态");
        return Reply.ok(Reply.payment(r, str(o, "consultOrderNo"), num(o, "consultPayPrice"), (int) num(o, "consultParentOrderId")));
    }

    /** Unpaid (0) or paid and not yet started (2) orders may be cancelled (1); a paid one is marked refunded. */
    private static JsonObject cancel(ServerState st, Req r) {
        JsonObject o = st.find("consultOrders", "consultOrderId", r.p("consultOrderId"));
        if (o == null) return Reply.fail(500, "订单不存在");
        int status = (int) num(o, "consultStatus");
        if (status != 0 && status != 2) return Reply.fail(500, "订单当前状态不能取消");
        o.addProperty("consultStatus", 1);
        if (status == 2) o.addProperty("consultRefundStatus", "1");
        JsonObject coupon = st.find("memberCoupons", "memberCouponId", str(o, "memberCouponId"));
        if (status == 0 && coupon != null) coupon.addProperty("useFlag", "N");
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

    // ---- placing an order ------------------------------------------------------------------------------------

    /**
     * Prices (jisuan) or places (add) a one-to-one order for a platform category (consultType 4) or a
     * customised order for one of the teacher's own services (own = true, consultType 1). The price: the
     * service's price, less a VIP discount (the member's level, or one bought with the order, whose price is
     * then added), less a consultation coupon. A placed order is unpaid (0) with its pay payload.
     */
    private static JsonObject place(ServerState st, Req r, boolean own, boolean add) {
        JsonObject m = st.member(r.who(st));
        JsonObject t = st.member(r.p("teacherId"));
        if (m == null) return Reply.fail(401, "请先登录");
        if (t == null || !st.teachers().contains(t)) return Reply.fail(500, "老师不存在");
        if (str(t, "memberId").equals(str(m, "memberId"))) return Reply.fail(500, "不能向自己下单");
        JsonObject service = own ? st.find("teacherCategories", "teacherCategoryId", r.p("teacherCategoryId"))
                : st.find("consultCategories", "consultCategoryId", r.p("consultCategoryId"));
        if (service == null || own && !str(service, "teacherId").equals(str(t, "memberId"))) return Reply.fail(500, "服务不存在");
        double price = num(service, own ? "teacherCategoryPrice" : "consultCategoryPrice");
        if (price <= 0) return Reply.fail(500, "请选择具体的服务项目");
        JsonObject bought = r.has("memberLevelId") ? st.find("memberLevels", "memberLevelId", r.p("memberLevelId")) : null;
        JsonObject level = bought != null ? bought : vip(st, m);
        double discount = level == null || !level.has("memberLevelDiscount") ? 0 : round(price * (1 - num(level, "memberLevelDiscount")));
        JsonObject coupon = r.has("memberCouponId") ? st.find("memberCoupons", "memberCouponId", r.p("memberCouponId")) : null;
        if (r.has("memberCouponId")) {
            if (coupon == null || !str(coupon, "memberId").equals(str(m, "memberId"))) return Reply.fail(500, "优惠券不存在");
            if ("Y".equals(str(coupon, "useFlag"))) return Reply.fail(500, "优惠券已使用");
            if (!str(coupon, "couponType").isEmpty() && !"1".equals(str(coupon, "couponType"))) return Reply.fail(500, "该优惠券不能用于咨询");
            String end = str(coupon, "expireTime").isEmpty() ? str(coupon, "endTime") : str(coupon, "expireTime");
            if (!end.isEmpty() && end.compareTo(ServerState.now()) < 0) return Reply.fail(500, "优惠券已过期");
        }
        double couponPrice = Math.min(num(coupon, "couponPrice"), price - discount);
        double levelPrice = bought == null ? 0 : num(bought, "memberLevelPrice");
        JsonObject o = new JsonObject();
        o.addProperty("consultCategoryPrice", price);
        o.addProperty("consultOrderPrice", price);
        o.addProperty("consultDiscountPrice", discount);
        o.addProperty("consultCouponPrice", couponPrice);
        o.addProperty("memberLevelPrice", levelPrice);
        o.addProperty("isMemberRecharge", bought == null ? "N" : "Y");
        o.addProperty("consultPayPrice", round(price - discount - couponPrice + levelPrice));
        if (!add) return Reply.ok(o);
        String payType = r.p("consultPayType");
        if (!payType.matches("[123]")) return Reply.fail(500, "请选择支付方式");
        o.addProperty("consultOrderNo", "C" + System.currentTimeMillis());
        o.addProperty("memberId", (int) num(m, "memberId"));
        o.addProperty("teacherId", (int) num(t, "memberId"));
        o.addProperty("consultType", own ? "1" : "4");
        if (own) o.addProperty("teacherCategoryId", (int) num(service, "teacherCategoryId"));
        o.addProperty("consultCategoryId", (int) num(service, "consultCategoryId"));
        o.addProperty("consultOrderTitle", str(service, own ? "teacherCategoryName" : "consultCategoryName"));
        o.addProperty("consultOrderDescribe", str(service, own ? "teacherCategoryContent" : "consultCategoryContent"));
        o.addProperty("consultOrderImg", str(service, own ? "teacherCategoryImg" : "consultCategoryImg"));
        o.addProperty("memberSel", r.p("memberSel"));
        o.addProperty("memberLevelId", r.p("memberLevelId"));
        o.addProperty("memberCouponId", r.p("memberCouponId"));
        o.addProperty("consultPayType", payType);
        o.addProperty("consultStatus", 0);
        o.addProperty("evaluateFlag", "N");
        o.addProperty("memberReadFlag", "Y");
        o.addProperty("teacherReadFlag", "Y");
        st.insert("consultOrders", "consultOrderId", o);
        if (coupon != null) coupon.addProperty("useFlag", "Y");
        JsonObject pay = Reply.payment(r, str(o, "consultOrderNo"), num(o, "consultPayPrice"), 0);
        pay.addProperty("consultOrderId", (int) num(o, "consultOrderId"));
        return Reply.ok(pay);
    }

    /** The member's VIP level while it lasts, else null. */
    private static JsonObject vip(ServerState st, JsonObject m) {
        String until = str(m, "memberExpireTime");
        if (until.isEmpty() || until.compareTo(ServerState.now()) < 0) return null;
        return st.find("memberLevels", "memberLevelId", str(m, "memberLevelId"));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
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

    /**
     * The teacher list and map: approved teachers by name, category served, taking orders (orderTake Y =
     * online), distance (1: 5 km, 2: 10 km, 3: 50 km, 4: any), experience ("0-5", "6-10", "10" = over 10
     * years), speciality codes (any of them); mapflag Y = only those with a place. sortBy "" activity,
     * 1 online first, 2 orders, 3 reviews, 4 fans, 5 articles, 6 latest ordered.
     */
    private static List<JsonObject> teacherList(ServerState st, Req r) {
        String cat = r.p("consultCategoryId");
        double lat = r.d("memberLatitude"), lng = r.d("memberLongitude");
        double[] radius = {Double.MAX_VALUE, 5, 10, 50, Double.MAX_VALUE};
        double maxKm = radius[Math.max(0, Math.min(4, r.i("distance", 0)))];
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.teachers()) {
            String name = str(t, "memberName") + str(t, "memberNickname");
            String serves = str(t, "consultCategoryIds");
            boolean placed = num(t, "memberLatitude") != 0 || num(t, "memberLongitude") != 0;
            double km = placed && (lat != 0 || lng != 0) ? km(lat, lng, num(t, "memberLatitude"), num(t, "memberLongitude")) : -1;
            double years = num(t, "memberExperience");
            if (!name.contains(r.p("teacherName"))) continue;
            if (!cat.isEmpty() && !serves.isEmpty() && !("," + serves + ",").contains("," + cat + ",")) continue;
            if ("Y".equals(r.p("orderTake")) != "Y".equals(str(t, "isOnline")) && r.has("orderTake")) continue;
            if (maxKm < Double.MAX_VALUE && (km < 0 || km > maxKm)) continue;
            if (!experience(r.p("memberExperience"), years)) continue;
            if (r.has("memberSpeciality") && !anyOf(r.p("memberSpeciality"), str(t, "memberSpeciality"))) continue;
            if ("Y".equals(r.p("mapflag")) && !placed) continue;
            JsonObject v = st.withTeacher(st.memberView(t), str(t, "memberId"));
            if (km >= 0) v.addProperty("distance", Math.round(km * 10) / 10.0);
            String id = str(t, "memberId");
            v.addProperty("teacherArticlenum", st.count("articles", a -> id.equals(str(a, "teacherId"))));
            v.addProperty("lastOrderTime", st.where("consultOrders", o -> id.equals(str(o, "teacherId"))).stream()
                    .map(o -> str(o, "createTime")).max(String::compareTo).orElse(""));
            out.add(v);
        }
        String[] keys = {"teacherActive", "teacherActive", "teacherOrdernum", "teacherCommentnum", "teacherFansnum", "teacherArticlenum"};
        int sort = r.i("sortBy", 0);
        if (sort == 6) {
            out.sort((a, b) -> str(b, "lastOrderTime").compareTo(str(a, "lastOrderTime")));
        } else {
            String key = keys[sort >= 0 && sort < keys.length ? sort : 0];
            out.sort(Comparator.comparingDouble(v -> -num(v, key)));
            if (sort == 1) out.sort(Comparator.comparing(v -> "Y".equals(str(v, "isOnline")) ? 0 : 1));
        }
        return out;
    }

    private static boolean experience(String range, double years) {
        if (range.isEmpty()) return true;
        String[] p = range.split("-");
        try {
            return p.length == 2 ? years >= Double.parseDouble(p[0]) && years <= Double.parseDouble(p[1]) : years >= Double.parseDouble(p[0]);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean anyOf(String wanted, String have) {
        for (String w : wanted.split(",")) if (!w.isEmpty() && ("," + have + ",").contains("," + w + ",")) return true;
        return false;
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The teacher page's radar (accuracy, speed, attitude, detail, insight, value): from the teacher's reviews
     * (consult, speed and service scores; detail their mean; insight the teacher's score; value the share of
     * repeat buyers × 5), beside the same for all teachers.
     */
    private static JsonObject hexagon(ServerState st, String teacherId) {
        double[] mine = radar(st, teacherId);
        double[] all = new double[6];
        List<JsonObject> teachers = st.teachers();
        for (JsonObject t : teachers) {
            double[] v = radar(st, str(t, "memberId"));
            for (int i = 0; i < 6; i++) all[i] += v[i] / teachers.size();
        }
        JsonObject d = new JsonObject();
        d.add("teacherNum", FortuneServer.GSON.toJsonTree(rounded(mine)));
        d.add("avgNum", FortuneServer.GSON.toJsonTree(rounded(all)));
        return d;
    }

    private static double[] radar(ServerState st, String teacherId) {
        JsonObject s = scores(st, teacherId);
        double c = num(s, "evaluateConsultScore"), sp = num(s, "evaluateSpeedScore"), sv = num(s, "evaluateServiceScore");
        List<JsonObject> orders = st.where("consultOrders", o -> teacherId.equals(str(o, "teacherId")) && num(o, "consultStatus") >= 2);
        long buyers = orders.stream().map(o -> str(o, "memberId")).distinct().count();
        double repeat = orders.isEmpty() ? 0 : (orders.size() - buyers) / (double) orders.size();
        return new double[]{c, sp, sv, (c + sp + sv) / 3, num(st.member(teacherId), "teacherScore"), repeat * 5};
    }

    private static List<Double> rounded(double[] v) {
        List<Double> out = new ArrayList<>();
        for (double x : v) out.add(Math.round(x * 10) / 10.0);
        return out;
    }

    /** Average review scores of a teacher (5.0 each before any review). */
    private static JsonObject scores(ServerState st, String teacherId) {
        List<JsonObject> reviews = st.where("consultEvaluates", e -> teacherId.equals(str(e, "teacherId")));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"evaluateConsultScore", "evaluateServiceScore", "evaluateSpeedScore"}) {
            d.addProperty(k, reviews.isEmpty() ? 5.0 : Math.round(reviews.stream().mapToDouble(e -> num(e, k)).average().orElse(5) * 10) / 10.0);
        }
        return d;
    }

    /** The review tags, each labelled with how often the teacher's reviews carry it. */
    private static List<JsonObject> tags(ServerState st, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.where("dicts", d -> "consult_evaluate_tag".equals(str(d, "dictType")))) {
            String tag = str(d, "dictValue");
            int n = st.count("consultEvaluates", e -> (teacherId.isEmpty() || teacherId.equals(str(e, "teacherId")))
                    && ("," + str(e, "evaluateTag") + ",").contains("," + tag + ","));
            JsonObject v = new JsonObject();
            v.addProperty("dictLabel", str(d, "dictLabel") + "(" + n + ")");
            v.addProperty("dictValue", tag);
            out.add(v);
        }
        return out;
    }

    // ---- follows --------------------------------------------------------------------------------------------

    private static JsonObject isFollow(ServerState st, String memberId, String teacherId) {
        JsonObject d = new JsonObject();
        d.addProperty("isFollow", st.linked("teacherFollows", memberId, "teacherId", teacherId) ? "Y" : "N");
        return d;
    }

    /** Follows (add) or unfollows a teacher; following twice or unfollowing a stranger changes nothing. */
    private static JsonObject follow(ServerState st, Req r, boolean on) {
        String mid = r.who(st);
        JsonObject t = st.member(r.p("teacherId"));
        if (st.member(mid) == null) return Reply.fail(401, "请先登录");
        if (t == null) return Reply.fail(500, "老师不存在");
        if (mid.equals(str(t, "memberId"))) return Reply.fail(500, "不能关注自己");
        if (st.linked("teacherFollows", mid, "teacherId", str(t, "memberId")) != on) {
            st.toggle("teacherFollows", mid, "teacherId", str(t, "memberId"));
        }
        return Reply.ok();
    }

    /** The teachers a member follows, newest follow first. */
    private static List<JsonObject> follows(ServerState st, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> links = st.where("teacherFollows", f -> memberId.equals(str(f, "memberId")));
        links.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        for (JsonObject f : links) {
            JsonObject t = st.member(str(f, "teacherId"));
            if (t == null) continue;
            JsonObject v = st.withTeacher(st.memberView(t), str(t, "memberId"));
            v.addProperty("followFlag", "Y");
            out.add(v);
        }
        return out;
    }
}
