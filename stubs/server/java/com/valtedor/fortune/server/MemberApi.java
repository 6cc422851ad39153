// Stand-in for the app's back end: members — sign-in, registration codes, profile and counters, teacher
// dashboard, unread badges, notices, app settings/version, the privacy policy and user agreement pages, dictionaries.
package com.valtedor.fortune.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static com.valtedor.fortune.server.ServerState.isToday;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class MemberApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private MemberApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        s.route("member/memberLogin", r -> login(st, r));
        s.route("member/wxLogin", r -> social(st, "wxOpenId", r.p("openId")));
        s.route("member/fbLogin", r -> social(st, "fbId", r.p("userId")));
        s.route("member/lineLogin", r -> social(st, "lineId", r.p("lineId")));
        s.route("member/loginOut", r -> {
            st.tokens.values().removeIf(r.who(st)::equals);
            return Reply.ok();
        });
        s.route("member/getPhoneCode", r -> sendCode(st, r.p("phone")));
        s.route("member/getEmailCode", r -> sendCode(st, r.p("email")));
        s.route("member/memberRegister", r -> registerMember(st, r));
        s.route("member/getInfo", r -> withMember(st, r, m -> Reply.ok(st.memberView(m))));
        s.route("member/getMemberData", r -> withMember(st, r, m -> Reply.ok(memberData(st, m))));
        s.route("member/getCustomerServiceList", r -> Reply.ok(st.memberView(st.find("members", "customerService", "Y"))));
        s.route("member/updateOnline", r -> withMember(st, r, m -> online(m, "Y")));
        s.route("member/updateOutline", r -> withMember(st, r, m -> online(m, "N")));
        s.route("jinbihistory/getData", r -> withMember(st, r, m -> Reply.ok(jinbi(st, str(m, "memberId")))));
        s.route("teacher/getTeacherData", r -> teacherData(st, r.who(st, "teacherId", "memberId")));
        s.route("allorderdata/getMemberNoReadOrderData", r -> Reply.ok(unread(st, "memberId", r.who(st))));
        s.route("allorderdata/getTeacherNoReadOrderData",
                r -> Reply.ok(unread(st, "teacherId", r.who(st, "teacherId", "memberId"))));
        s.route("appnotifications/noreadNum", r -> Reply.ok(st.count("notifications",
                n -> r.who(st).equals(str(n, "memberId")) && !"Y".equals(str(n, "notificationsReadFlag")))));
        s.route("appnotifications/list", r -> Reply.rows(notices(st, r.who(st)), r));
        s.route("appnotifications/getInfo", r -> readNotice(st, r));
        s.route("appsetting/getInfo", r -> Reply.ok(st.object("appSetting")));
        s.route("/test/pages/index/policy", r -> Reply.page("隐私政策", str(st.object("appSetting"), "privacyPolicy")));
        s.route("/test/pages/index/agreement", r -> Reply.page("用户协议", str(st.object("appSetting"), "memberAgreement")));
        s.route("appversion/getInfo", r -> Reply.ok(st.object("appVersion")));
        s.route("dist/getInfo", r -> Reply.ok(st.where("dicts", d -> str(d, "dictType").equals(r.p("dictType")))));
    }

    /** memberAccountType 1 = phone, 2 = e-mail; the account may also be the account name. */
    private static JsonObject login(ServerState st, Req r) {
        JsonObject m = st.memberByAccount(r.p("memberAccount"));
        if (m == null || !r.p("memberPassword").equals(str(m, "memberPassword"))) {
            return Reply.fail(500, "账号或密码错误");
        }
        if ("1".equals(str(m, "memberStatus"))) return Reply.fail(500, "账号已停用");
        if (r.has("uniqueId")) m.addProperty("uniqueId", r.p("uniqueId"));
        return Reply.ok(signIn(st, m));
    }

    /** Hands out a token and returns the member as the app stores it (UserData JSON plus token). */
    static JsonObject signIn(ServerState st, JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, str(m, "memberId"));
        JsonObject v = st.memberView(m);
        v.addProperty("token", token);
        v.addProperty("userSig", ChatApi.userSig(st, str(m, "memberId")));
        return v;
    }

    /** Social sign-in: only an account already bound to that id signs in; else 10001 (bind a phone first). */
    private static JsonObject social(ServerState st, String field, String id) {
        JsonObject m = id.isEmpty() ? null : st.find("members", field, id);
        return m == null ? Reply.fail(10001, "未绑定手机号/邮箱") : Reply.ok(signIn(st, m));
    }

    /** No SMS/mail here: the code is kept in state().codes for the register step (and for tests). */
    private static JsonObject sendCode(ServerState st, String account) {
        if (account.isEmpty()) return Reply.fail(500, "请输入手机号或邮箱");
        st.codes.put(account, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Reply.ok();
    }

    private static JsonObject registerMember(ServerState st, Req r) {
        String account = r.p("memberAccount");
        if (account.isEmpty() || r.p("memberPassword").isEmpty()) return Reply.fail(500, "请填写账号和密码");
        if (st.memberByAccount(account) != null) return Reply.fail(500, "账号已注册");
        if (!r.p("memberCode").equals(st.codes.get(account))) return Reply.fail(500, "验证码错误");
        JsonObject parent = r.has("memberRecommendCode") ? st.find("members", "memberRecommendCode", r.p("memberRecommendCode")) : null;
        if (r.has("memberRecommendCode") && parent == null) return Reply.fail(500, "邀请码不存在");
        JsonObject m = new JsonObject();
        m.addProperty("memberAccount", account);
        m.addProperty("2".equals(r.p("memberAccountType")) ? "memberEmail" : "memberPhone", account);
        m.addProperty("memberPassword", r.p("memberPassword"));
        m.addProperty("memberNickname", "");
        m.addProperty("memberSex", r.has("memberSex") ? r.p("memberSex") : "1");
        for (String k : new String[]{"memberBirthdayDate", "memberBirthdayTime"}) {
            if (r.has(k)) m.addProperty(k, r.p(k));
        }
        m.addProperty("memberAge", 0);
        m.addProperty("memberStatus", "0");
        m.addProperty("teacherLevel", "0");
        m.addProperty("teacherStatus", "0");
        m.addProperty("isOnline", "N");
        m.addProperty("memberFubiNum", 0);
        m.addProperty("memberBalance", 0);
        m.addProperty("memberJinbi", 0);
        m.addProperty("memberRecommendCode", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
        if (parent != null) m.addProperty("memberParentId", str(parent, "memberId"));
        st.insert("members", "memberId", m);
        st.codes.remove(account);
        return Reply.ok();
    }

    private static JsonObject withMember(ServerState st, Req r, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject m = st.member(r.who(st));
        return m == null ? Reply.fail(401, "请先登录") : then.apply(m);
    }

    private static JsonObject online(JsonObject m, String flag) {
        m.addProperty("isOnline", flag);
        return Reply.ok();
    }

    /** Counters of the "me" page (MemberDataModel). */
    private static JsonObject memberData(ServerState st, JsonObject m) {
        String id = str(m, "memberId");
        Predicate<JsonObject> mine = o -> id.equals(str(o, "memberId"));
        JsonObject d = new JsonObject();
        d.addProperty("memberFollowNum", st.count("teacherFollows", mine));
        d.addProperty("memberZanNum", st.count("consultZans", mine) + st.count("articleZans", mine) + st.count("videoZans", mine));
        d.addProperty("memberCouponNum", st.count("memberCoupons", o -> mine.test(o) && !"Y".equals(str(o, "useFlag"))));
        d.addProperty("memberFubiNum", (int) num(m, "memberFubiNum"));
        d.addProperty("memberBalance", num(m, "memberBalance"));
        d.addProperty("memberJinbi", (int) num(m, "memberJinbi"));
        d.addProperty("recommendCode", str(m, "memberRecommendCode"));
        totals(d, "Fubi", st.where("fubiHistory", mine), "fubiCoin", "actionType");
        return d;
    }

    /** Gold-coin totals from the history (jinbiType "1" income, "2" spending); totalJinbi = current balance. */
    private static JsonObject jinbi(ServerState st, String id) {
        JsonObject d = new JsonObject();
        d.addProperty("memberJinbi", (int) num(st.member(id), "memberJinbi"));
        d.addProperty("totalJinbi", (int) num(st.member(id), "memberJinbi"));
        totals(d, "Jinbi", st.where("jinbiHistory", h -> id.equals(str(h, "memberId"))), "jinbiNum", "jinbiType");
        return d;
    }

    /** A ledger's income and spending (type "1" income, else spending), in all and today: total<Coin>Income, today<Coin>Spend, ... */
    private static void totals(JsonObject d, String coin, List<JsonObject> lines, String amount, String type) {
        int in = 0, out = 0, inToday = 0, outToday = 0;
        for (JsonObject h : lines) {
            int n = (int) num(h, amount);
            boolean income = "1".equals(str(h, type));
            boolean today = isToday(str(h, "createTime"));
            if (income) in += n; else out += n;
            if (income && today) inToday += n;
            if (!income && today) outToday += n;
        }
        d.addProperty("total" + coin + "Income", in);
        d.addProperty("total" + coin + "Spend", out);
        d.addProperty("today" + coin + "Income", inToday);
        d.addProperty("today" + coin + "Spend", outToday);
    }

    /** Today's paid orders and income, visitors and fans of a teacher. */
    private static JsonObject teacherData(ServerState st, String id) {
        JsonObject t = st.member(id);
        if (t == null) return Reply.fail(401, "请先登录");
        List<JsonObject> today = st.where("consultOrders", o -> id.equals(str(o, "teacherId"))
                && num(o, "consultStatus") >= 2 && isToday(str(o, "payTime").isEmpty() ? str(o, "createTime") : str(o, "payTime")));
        JsonObject d = new JsonObject();
        d.addProperty("teacherToadyOrderNum", today.size());
        d.addProperty("teacherToadyIncome", (int) today.stream().mapToDouble(o -> num(o, "teacherIncomePrice")).sum());
        d.addProperty("teacherVisitorNum", (int) num(t, "teacherVisitorNum"));
        d.addProperty("teacherFansNum", st.count("teacherFollows", f -> id.equals(str(f, "teacherId"))));
        return Reply.ok(d);
    }

    /**
     * Unread orders per kind for the member or the teacher side (field = memberId / teacherId): orders whose
     * memberReadFlag / teacherReadFlag is "N". consultType 3 measuring, 4 one-to-one, 5 reward, 2 geomancy,
     * 1 customised; goods and course orders have their own tables.
     */
    private static JsonObject unread(ServerState st, String field, String id) {
        String flag = field.equals("memberId") ? "memberReadFlag" : "teacherReadFlag";
        Predicate<JsonObject> unread = o -> !id.isEmpty() && id.equals(str(o, field)) && "N".equals(str(o, flag));
        JsonObject d = new JsonObject();
        String[][] kinds = {{"suceNoReadNum", "3"}, {"zixunNoReadNum", "4"}, {"fengshuiNoReadNum", "2"}, {"dingzhiNoReadNum", "1"}};
        for (String[] k : kinds) d.addProperty(k[0], st.count("consultOrders", o -> unread.test(o) && k[1].equals(str(o, "consultType"))));
        d.addProperty("xuanshangNoReadNum", field.equals("memberId")
                ? st.count("consultParentOrders", o -> unread.test(o) && "5".equals(str(o, "consultType")))
                : st.count("consultOrders", o -> unread.test(o) && "5".equals(str(o, "consultType"))));
        d.addProperty("productNoReadNum", st.count("productOrders", unread));
        d.addProperty("classNoReadNum", st.count("classOrders", unread));
        return d;
    }

    private static List<JsonObject> notices(ServerState st, String id) {
        List<JsonObject> list = st.where("notifications", n -> id.equals(str(n, "memberId")));
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    /** Reads one notice (marks it read); an empty notificationsId marks all of the member's notices read. */
    private static JsonObject readNotice(ServerState st, Req r) {
        String id = r.p("notificationsId");
        JsonObject last = null;
        for (JsonObject n : notices(st, r.who(st))) {
            if (id.isEmpty() || id.equals(str(n, "notificationsId"))) {
                n.addProperty("notificationsReadFlag", "Y");
                last = n;
            }
        }
        return id.isEmpty() || last == null ? Reply.ok() : Reply.ok(last);
    }
}
