// Stand-in for the app's back end: coupons, tasks, points, wallet, VIP and the teacher's career. Seed: seed-wallet.json.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static com.valtedor.fortune.server.ServerState.isToday;
import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;

final class WalletApi {
    /** Activity needed to open the daily box, and what the box gives (points for members, gold for teachers). */
    static final int BOX_HUOYUE = 100;
    static final int BOX_FUBI = 20;
    static final int BOX_JINBI = 20;
    /** The teachers' redeem screen asks for this coupon type: the coupons sold for gold coins (jinbiFlag "Y"), of any type. */
    static final String TEACHER_COUPON = "6";

    private WalletApi() {
    }

    static void register(FortuneServer s) {
        ServerState st = s.state();
        // ---- coupons ----
        s.route("membercoupon/list", r -> Reply.rows(memberCoupons(st, r.who(st), r.p("couponType")), r));
        s.route("coupon/fubiCoupon", r -> Reply.rows(forSale(st, r.p("couponType")), r));
        s.route("membercoupon/fubiPay", r -> fubiPay(st, r));
        // ---- sign-in, tasks, ledgers ----
        s.route("sign/list", r -> withMember(st, r, m -> Reply.ok(signWeek(st, str(m, "memberId")))));
        s.route("sign/add", r -> withMember(st, r, m -> sign(st, m)));
        s.route("task/list", r -> withMember(st, r, m -> Reply.ok(tasks(st, str(m, "memberId"), "tasks", "taskId", "taskType", r.p("taskType")))));
        s.route("teachertask/list", r -> withMember(st, r, "teacherId", m -> Reply.ok(tasks(st, str(m, "memberId"), "teacherTasks", "teacherTaskId", "teacherTaskType", r.p("teacherTaskType")))));
        s.route("task/dotask", r -> withMember(st, r, m -> doTask(st, m, r.p("taskId"))));
        s.route("task/getBoxList", r -> withMember(st, r, m -> Reply.ok(box(st, str(m, "memberId")))));
        s.route("task/openBox", r -> withMember(st, r, m -> openBox(st, m, false)));
        s.route("teachertask/openBox", r -> withMember(st, r, "teacherId", m -> openBox(st, m, true)));
        s.route("fubihistory/list", r -> Reply.rows(history(st, "fubiHistory", r.who(st), r.p("actionType")), r));
        s.route("jinbihistory/list", r -> Reply.rows(history(st, "jinbiHistory", r.who(st), r.p("actionType")), r));
        s.route("incomehistory/list", r -> Reply.rows(history(st, "incomeHistory", r.who(st), r.p("actionType")), r));
        // ---- wallet, withdrawals, income, team ----
        s.route("teamIncome/getWalletInfo", r -> withMember(st, r, "teacherId", m -> Reply.ok(wallet(st, m))));
        s.route("teamIncome/getIncomeList", r -> Reply.ok(incomes(st, r)));
        s.route("cashout/add", r -> withMember(st, r, m -> cashout(st, m, r)));
        s.route("cashout/list", r -> Reply.rows(sorted(st.where("cashouts", c -> r.who(st).equals(str(c, "memberId"))
                && ServerState.match(c, "cashoutStatus", r.p("cashoutStatus")))), r));
        s.route("teamIncome/getTeacherInfo", r -> withMember(st, r, "teacherId", m -> Reply.ok(teacherInfo(st, m))));
        s.route("teamIncome/getTeacherChatData", r -> withMember(st, r, "teacherId", m -> Reply.ok(joinChart(st, str(m, "memberId")))));
        s.route("teamIncome/getMemberPieInfo", r -> Reply.ok(pie(st, r.who(st, "teacherId"), "N", r.i("dateType", 0))));
        s.route("teamIncome/getTeamPieInfo", r -> Reply.ok(pie(st, r.who(st, "teacherId"), "Y", r.i("dateType", 0))));
        s.route("teamIncome/getSellChatData", r -> Reply.ok(sellChart(st, r.who(st, "teacherId"), "N")));
        s.route("teamIncome/getTeamSellChatData", r -> Reply.ok(sellChart(st, r.who(st, "teacherId"), "Y")));
        s.route("teamIncome/getTeamList", r -> Reply.ok(team(st, r)));
        s.route("teamIncome/getIncomeInfo", r -> Reply.ok(incomeInfo(st, r.who(st, "teacherId"))));
        s.route("teamIncome/getIncomeChatData", r -> Reply.ok(incomeChart(st, r.who(st, "teacherId"))));
        // ---- VIP and teacher level: billing, answered unpaid ----
        s.route("memberlevel/list", r -> Reply.ok(st.table("memberLevels")));
        s.route("memberrecharge/add", r -> withMember(st, r, m -> recharge(st, m, "memberRecharges", "memberLevels", "memberLevelId", r)));
        s.route("teacherlevel/upgradeList", r -> withMember(st, r, m -> Reply.ok(levels(st, m, true))));
        s.route("teacherlevel/renewList", r -> withMember(st, r, m -> Reply.ok(levels(st, m, false))));
        s.route("teacherrecharge/add", r -> withMember(st, r, m -> recharge(st, m, "teacherRecharges", "teacherLevels", "teacherLevelId", r)));
        s.route("member/applyAgent", r -> withMember(st, r, m -> applyAgent(st, m, r)));
        // ---- becoming and running a teacher ----
        s.route("teacher/applyTeacher", r -> withMember(st, r, m -> applyTeacher(st, m, r)));
        s.route("teacher/updateTeacher", r -> withMember(st, r, m -> updateTeacher(st, m, r)));
        s.route("teacherexperience/list", r -> Reply.ok(st.where("teacherExperiences", e -> r.who(st, "teacherId").equals(str(e, "teacherId")))));
        s.route("teacherexperience/add", r -> experience(st, r, null));
        s.route("teacherexperience/edit", r -> {
            JsonObject e = st.find("teacherExperiences", "teacherExperId", r.p("teacherExperId"));
            return e == null ? Reply.fail(500, "记录不存在") : experience(st, r, e);
        });
        s.route("teacherexperience/remove", r -> st.table("teacherExperiences").removeIf(e -> r.p("teacherExperId").equals(str(e, "teacherExperId")))
                ? Reply.ok() : Reply.fail(500, "记录不存在"));
        s.route("teacher/getConsultCategoryList", r -> Reply.ok(teacherScope(st, r.who(st, "teacherId"))));
        s.route("teacher/updateTeacherConsultCategory", r -> withMember(st, r, m -> {
            m.addProperty("consultCategoryIds", r.p("consultCategoryIds"));
            return Reply.ok();
        }));
        s.route("teacher/getTeacherCategoryList", r -> Reply.ok(teacherCategories(st, r.who(st, "teacherId"))));
        s.route("teacher/addCategory", r -> category(st, r, null));
        s.route("teacher/editCategory", r -> {
            JsonObject c = st.find("teacherCategories", "teacherCategoryId", r.p("teacherCategoryId"));
            return c == null ? Reply.fail(500, "服务不存在") : category(st, r, c);
        });
        s.route("teacher/removeCategory", r -> st.table("teacherCategories").removeIf(c -> r.p("teacherCategoryId").equals(str(c, "teacherCategoryId")))
                ? Reply.ok() : Reply.fail(500, "服务不存在"));
    }

    private static JsonObject withMember(ServerState st, Req r, java.util.function.Function<JsonObject, JsonObject> then) {
        return withMember(st, r, "memberId", then);
    }

    private static JsonObject withMember(ServerState st, Req r, String field, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject m = st.member(r.who(st, field, "memberId"));
        return m == null ? Reply.fail(401, "请先登录") : then.apply(m);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return rows;
    }

    // ---- coupons ------------------------------------------------------------------------------------------

    /** The member's coupons of one type (all types for ""), unused first, with the catalogue's picture and dates. */
    private static List<JsonObject> memberCoupons(ServerState st, String memberId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mc : st.where("memberCoupons", c -> memberId.equals(str(c, "memberId")) && ServerState.match(c, "couponType", type))) {
            JsonObject v = mc.deepCopy();
            JsonObject c = st.find("coupons", "couponId", str(mc, "couponId"));
            if (c != null) for (String k : new String[]{"couponImg", "couponName", "couponPrice", "couponType"}) if (!v.has(k)) v.add(k, c.get(k));
            v.addProperty("startTime", str(mc, "createTime").length() >= 10 ? str(mc, "createTime").substring(0, 10) : "");
            v.addProperty("endTime", str(mc, "expireTime"));
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "useFlag")).thenComparing(o -> str(o, "createTime"), Comparator.reverseOrder()));
        return out;
    }

    /** Gives a member a coupon from the catalogue, valid for its validDuration days. */
    static JsonObject giveCoupon(ServerState st, String memberId, JsonObject c) {
        JsonObject mc = new JsonObject();
        mc.addProperty("memberId", Long.parseLong(memberId));
        mc.addProperty("couponId", (long) num(c, "couponId"));
        mc.addProperty("couponName", str(c, "couponName"));
        mc.addProperty("couponPrice", num(c, "couponPrice"));
        mc.addProperty("couponType", str(c, "couponType"));
        mc.addProperty("couponImg", str(c, "couponImg"));
        mc.addProperty("useFlag", "N");
        mc.addProperty("expireTime", LocalDate.now().plusDays(Math.max(1, (long) num(c, "validDuration"))).toString());
        return st.insert("memberCoupons", "memberCouponId", mc);
    }

    /** Coupons sold for points of one type, or (type 6) those sold for the teachers' gold coins. */
    private static List<JsonObject> forSale(ServerState st, String type) {
        if (TEACHER_COUPON.equals(type)) return st.where("coupons", c -> "Y".equals(str(c, "jinbiFlag")));
        return st.where("coupons", c -> "Y".equals(str(c, "fubiFlag")) && ServerState.match(c, "couponType", type));
    }

    /** Buys a catalogue coupon with points (or gold coins, for those sold for gold): the balance must cover it. */
    private static JsonObject fubiPay(ServerState st, Req r) {
        JsonObject m = st.member(r.who(st));
        if (m == null) return Reply.fail(401, "请先登录");
        JsonObject c = st.find("coupons", "couponId", r.p("couponId"));
        boolean gold = "Y".equals(str(c, "jinbiFlag"));
        if (c == null || !gold && !"Y".equals(str(c, "fubiFlag"))) return Reply.fail(500, "优惠券不存在");
        String field = gold ? "memberJinbi" : "memberFubiNum";
        int price = (int) num(c, "couponSellFubi");
        if (num(m, field) < price) return Reply.fail(500, gold ? "金币不足" : "福币不足");
        points(st, m, gold, -price, "兑换" + str(c, "couponName"));
        return Reply.ok(giveCoupon(st, str(m, "memberId"), c));
    }

    /** Adds (or with a negative amount spends) points or gold coins and writes the ledger line. */
    static void points(ServerState st, JsonObject m, boolean gold, int amount, String action) {
        String field = gold ? "memberJinbi" : "memberFubiNum";
        int left = (int) num(m, field) + amount;
        m.addProperty(field, left);
        JsonObject h = new JsonObject();
        h.addProperty("memberId", (long) num(m, "memberId"));
        if (gold) {
            h.addProperty("jinbiNum", Math.abs(amount));
            h.addProperty("jinbiType", amount >= 0 ? "1" : "2");
            h.addProperty("jinbiContent", action);
            h.addProperty("jinbiBalance", left);
            st.insert("jinbiHistory", "jinbiHistoryId", h);
        } else {
            h.addProperty("fubiCoin", Math.abs(amount));
            h.addProperty("actionType", amount >= 0 ? "1" : "2");
            h.addProperty("fubiAction", action);
            h.addProperty("fubiNum", left);
            st.insert("fubiHistory", "fubiHistoryId", h);
        }
    }

    /**
     * A ledger, newest first; actionType "" all, "1" income, "2" spending. Each line's amount and the balance after
     * it: fubiCoin and fubiNum. The gold ledger keeps its seed spelling (jinbiType, jinbiContent, amount jinbiNum,
     * balance jinbiBalance) and is shown with the fields JinbiActvitity reads (amount jinbiCoin, balance jinbiNum).
     */
    private static List<JsonObject> history(ServerState st, String table, String memberId, String actionType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : st.where(table, h -> memberId.equals(str(h, "memberId")))) {
            JsonObject v = h.deepCopy();
            if (table.equals("jinbiHistory")) {
                v.addProperty("actionType", str(h, "jinbiType"));
                v.addProperty("jinbiAction", str(h, "jinbiContent"));
                v.addProperty("jinbiCoin", (int) num(h, "jinbiNum"));
                v.addProperty("jinbiNum", (int) num(h, "jinbiBalance"));
            }
            if (ServerState.match(v, "actionType", actionType)) out.add(v);
        }
        return sorted(out);
    }

    // ---- sign-in and tasks --------------------------------------------------------------------------------

    /** Days signed in a row up to today (or up to yesterday when today isn't signed yet). */
    private static int streak(ServerState st, String memberId) {
        LocalDate day = LocalDate.now();
        if (!signed(st, memberId, day)) day = day.minusDays(1);
        int n = 0;
        while (signed(st, memberId, day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static boolean signed(ServerState st, String memberId, LocalDate day) {
        return st.count("signs", s -> memberId.equals(str(s, "memberId")) && str(s, "createTime").startsWith(day.toString())) > 0;
    }

    /** The seven days of the running sign-in cycle, each with its reward, whether it is signed and which one is today. */
    private static List<JsonObject> signWeek(ServerState st, String memberId) {
        boolean today = signed(st, memberId, LocalDate.now());
        int run = streak(st, memberId);
        int done = run % 7 == 0 && run > 0 && today ? 7 : run % 7;
        int todayDay = today ? done : done + 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reward : st.table("signRewards")) {
            int day = (int) num(reward, "signDay");
            JsonObject v = reward.deepCopy();
            v.addProperty("signFlag", day <= done ? "Y" : "N");
            v.addProperty("isToday", day == todayDay ? "Y" : "N");
            out.add(v);
        }
        return out;
    }

    /** Signs today: the day's points (and coupon, if the day has one) go to the member. */
    private static JsonObject sign(ServerState st, JsonObject m) {
        String id = str(m, "memberId");
        if (signed(st, id, LocalDate.now())) return Reply.fail(500, "今日已签到");
        int day = streak(st, id) % 7 + 1;
        JsonObject s = new JsonObject();
        s.addProperty("memberId", (long) num(m, "memberId"));
        s.addProperty("signDay", day);
        st.insert("signs", "signId", s);
        JsonObject reward = st.find("signRewards", "signDay", day);
        JsonObject v = reward == null ? new JsonObject() : reward.deepCopy();
        points(st, m, false, (int) num(v, "signFubi"), "签到第" + day + "天");
        JsonObject c = st.find("coupons", "couponId", str(v, "couponId"));
        if (c != null) giveCoupon(st, id, c);
        v.addProperty("signFlag", "Y");
        v.addProperty("isToday", "Y");
        return Reply.ok(v);
    }

    /** Tasks of one kind with how often the member has done each today (or ever, for one-off reward tasks "1"). */
    private static List<JsonObject> tasks(ServerState st, String memberId, String table, String idField, String typeField, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.where(table, t -> ServerState.match(t, typeField, type))) {
            JsonObject v = t.deepCopy();
            v.addProperty("doTimes", doneTimes(st, memberId, idField, str(t, idField), "1".equals(str(t, typeField))));
            out.add(v);
        }
        return out;
    }

    private static int doneTimes(ServerState st, String memberId, String idField, String taskId, boolean ever) {
        return st.count("taskLogs", l -> memberId.equals(str(l, "memberId")) && taskId.equals(str(l, idField))
                && (ever || isToday(str(l, "createTime"))));
    }

    /** Counts one doing of a task; within its times it pays its points and activity. */
    private static JsonObject doTask(ServerState st, JsonObject m, String taskId) {
        JsonObject t = st.find("tasks", "taskId", taskId);
        if (t == null) return Reply.fail(500, "任务不存在");
        String id = str(m, "memberId");
        if (doneTimes(st, id, "taskId", taskId, "1".equals(str(t, "taskType"))) >= num(t, "taskTimes")) return Reply.ok();
        JsonObject log = new JsonObject();
        log.addProperty("memberId", (long) num(m, "memberId"));
        log.addProperty("taskId", (long) num(t, "taskId"));
        log.addProperty("taskHuoyue", (int) num(t, "taskHuoyue"));
        st.insert("taskLogs", "taskLogId", log);
        if (num(t, "taskFubi") > 0) points(st, m, false, (int) num(t, "taskFubi"), str(t, "taskName"));
        return Reply.ok();
    }

    /** Today's activity from the tasks done, against what the box needs. */
    private static JsonObject box(ServerState st, String memberId) {
        int have = 0;
        for (JsonObject l : st.where("taskLogs", l -> memberId.equals(str(l, "memberId")) && isToday(str(l, "createTime")))) {
            have += (int) num(l, "taskHuoyue");
        }
        JsonObject d = new JsonObject();
        d.addProperty("haveHuoyue", Math.min(have, BOX_HUOYUE));
        d.addProperty("totalHuoyue", BOX_HUOYUE);
        d.addProperty("openFlag", st.count("boxOpens", o -> memberId.equals(str(o, "memberId")) && isToday(str(o, "createTime"))) > 0 ? "Y" : "N");
        return d;
    }

    private static JsonObject openBox(ServerState st, JsonObject m, boolean teacher) {
        String id = str(m, "memberId");
        JsonObject b = box(st, id);
        if (num(b, "haveHuoyue") < BOX_HUOYUE) return Reply.fail(500, "活跃度不足");
        if ("Y".equals(str(b, "openFlag"))) return Reply.fail(500, "今日宝箱已开启");
        JsonObject o = new JsonObject();
        o.addProperty("memberId", (long) num(m, "memberId"));
        st.insert("boxOpens", "boxOpenId", o);
        points(st, m, teacher, teacher ? BOX_JINBI : BOX_FUBI, "开启宝箱");
        return Reply.ok();
    }

    // ---- wallet ---------------------------------------------------------------------------------------------

    private static double sum(List<JsonObject> rows, String field) {
        return Math.round(rows.stream().mapToDouble(o -> num(o, field)).sum() * 100) / 100.0;
    }

    private static List<JsonObject> incomesOf(ServerState st, String teacherId, Predicate<JsonObject> p) {
        return st.where("incomes", i -> teacherId.equals(str(i, "teacherId")) && p.test(i));
    }

    /** Balance, income still to be settled, settled team income and all settled income. */
    private static JsonObject wallet(ServerState st, JsonObject m) {
        String id = str(m, "memberId");
        JsonObject d = new JsonObject();
        d.addProperty("memberBalance", num(m, "memberBalance"));
        d.addProperty("waitIncome", sum(incomesOf(st, id, i -> "N".equals(str(i, "incomeStatus"))), "incomePrice"));
        d.addProperty("teamIncome", sum(incomesOf(st, id, i -> "Y".equals(str(i, "incomeStatus")) && "Y".equals(str(i, "teamFlag"))), "incomePrice"));
        d.addProperty("memberIncome", sum(incomesOf(st, id, i -> "Y".equals(str(i, "incomeStatus"))), "incomePrice"));
        return d;
    }

    /** Income lines filtered as the ledger screens ask: settled or not, own or team, kind, year, order number. */
    private static List<JsonObject> incomes(ServerState st, Req r) {
        String year = r.p("incomeYear");
        String no = r.p("incomeOrderNo");
        return sorted(incomesOf(st, r.who(st, "teacherId"), i -> ServerState.match(i, "incomeStatus", r.p("incomeStatus"))
                && ServerState.match(i, "teamFlag", r.p("teamFlag")) && ServerState.match(i, "incomeType", r.p("incomeType"))
                && str(i, "createTime").startsWith(year) && str(i, "orderNo").contains(no)));
    }

    /** A withdrawal request: a positive amount within the balance, to the bound bank card; it waits for review ("1"). */
    private static JsonObject cashout(ServerState st, JsonObject m, Req r) {
        double money = r.d("cashoutMoney");
        if (money <= 0) return Reply.fail(500, "请输入提现金额");
        if (money > num(m, "memberBalance")) return Reply.fail(500, "余额不足");
        if (str(m, "memberBankNo").isEmpty()) return Reply.fail(500, "请先绑定银行卡");
        m.addProperty("memberBalance", Math.round((num(m, "memberBalance") - money) * 100) / 100.0);
        JsonObject c = new JsonObject();
        c.addProperty("memberId", (long) num(m, "memberId"));
        c.addProperty("cashoutMoney", money);
        c.addProperty("cashoutType", "1");
        c.addProperty("cashoutStatus", "1");
        c.addProperty("bankName", str(m, "memberBankName"));
        c.addProperty("bankNo", str(m, "memberBankNo"));
        return Reply.ok(st.insert("cashouts", "cashoutId", c));
    }

    /** Members recommended by the teacher (level one) and by those (level two). */
    private static List<JsonObject> downline(ServerState st, String teacherId, boolean one, boolean two) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("members", x -> teacherId.equals(str(x, "memberParentId")))) {
            if (one) out.add(c);
            if (two) out.addAll(st.where("members", x -> str(c, "memberId").equals(str(x, "memberParentId"))));
        }
        return out;
    }

    private static JsonObject teacherInfo(ServerState st, JsonObject t) {
        String id = str(t, "memberId");
        JsonObject d = new JsonObject();
        d.addProperty("teacherName", str(t, "memberName"));
        d.addProperty("teacherNickName", str(t, "memberNickname"));
        d.addProperty("teacherAvatar", str(t, "memberAvatar"));
        d.addProperty("teacherRecommendCode", str(t, "memberRecommendCode"));
        d.addProperty("teacherCreateTime", str(t, "createTime"));
        d.addProperty("teacherLevelTime", str(t, "teacherExpire"));
        List<JsonObject> team = downline(st, id, true, true);
        for (String[] k : new String[][]{{"dengruTeacherPersent", "1"}, {"expertTeacherPersent", "2"}, {"professorTeacherPersent", "3"}, {"platTeacherPersent", "0"}}) {
            long n = team.stream().filter(x -> k[1].equals(str(x, "teacherLevel"))).count();
            d.addProperty(k[0], team.isEmpty() ? 0 : Math.round(n * 1000.0 / team.size()) / 10.0);
        }
        JsonObject p = st.member(str(t, "memberParentId"));
        d.addProperty("parentName", p == null ? "" : str(p, "memberName"));
        d.addProperty("parentAvatar", p == null ? "" : str(p, "memberAvatar"));
        d.addProperty("parentPhone", p == null ? "" : str(p, "memberPhone"));
        return d;
    }

    /** Team members who joined in each month of this year (nowData) and of last year (lastData). */
    private static JsonObject joinChart(ServerState st, String teacherId) {
        List<JsonObject> team = downline(st, teacherId, true, true);
        JsonObject d = new JsonObject();
        int year = LocalDate.now().getYear();
        d.add("nowData", monthly(team, year, null, "teacherNum"));
        d.add("lastData", monthly(team, year - 1, null, "teacherNum"));
        return d;
    }

    /** Twelve points {date "yyyy-MM", key}: the count (field null) or the sum of field over rows created in each month. */
    private static JsonArray monthly(List<JsonObject> rows, int year, String field, String key) {
        JsonArray a = new JsonArray();
        for (int month = 1; month <= 12; month++) {
            String prefix = String.format("%d-%02d", year, month);
            double v = 0;
            for (JsonObject o : rows) if (str(o, "createTime").startsWith(prefix)) v += field == null ? 1 : num(o, field);
            JsonObject p = new JsonObject();
            p.addProperty("date", prefix);
            if (field == null) p.addProperty(key, (int) v); else p.addProperty(key, Math.round(v * 100) / 100.0);
            a.add(p);
        }
        return a;
    }

    /** Sales of the teacher (team "N") or the team ("Y") today (0), this month (1) or this year (2), split by kind. */
    private static JsonObject pie(ServerState st, String teacherId, String team, int dateType) {
        String now = LocalDate.now().toString();
        String prefix = dateType == 0 ? now : dateType == 1 ? now.substring(0, 7) : now.substring(0, 4);
        List<JsonObject> rows = incomesOf(st, teacherId, i -> team.equals(str(i, "teamFlag")) && str(i, "createTime").startsWith(prefix));
        double total = sum(rows, "orderPrice");
        JsonObject d = new JsonObject();
        d.addProperty("memberPrice", total);
        String[][] kinds = {{"consultOrderPricePersent", "1"}, {"productPricePersent", "2"}, {"classPricePersent", "3"}, {"rechargePricePersent", "4"}};
        for (String[] k : kinds) {
            double part = sum(incomesOf(st, teacherId, i -> rows.contains(i) && k[1].equals(str(i, "incomeType"))), "orderPrice");
            d.addProperty(k[0], total == 0 ? 0 : Math.round(part * 1000 / total) / 10.0);
        }
        return d;
    }

    private static JsonArray sellChart(ServerState st, String teacherId, String team) {
        return monthly(incomesOf(st, teacherId, i -> team.equals(str(i, "teamFlag"))), LocalDate.now().getYear(), "orderPrice", "money");
    }

    /** The teacher's team (members holding a teacher level) with each one's income, what the member brought the teacher, filters and sorts as sent. */
    private static List<JsonObject> team(ServerState st, Req r) {
        String id = r.who(st, "teacherId");
        // Neither level picked (or both): the whole team.
        boolean one = "Y".equals(r.p("teamLevelOne")), two = "Y".equals(r.p("teamLevelTwo"));
        if (!one && !two) one = two = true;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : downline(st, id, one, two)) {
            if ("0".equals(str(c, "teacherLevel")) || !ServerState.match(c, "teacherLevel", r.p("teacherLevel"))) continue;
            String name = str(c, "memberName") + str(c, "memberNickname");
            if (!name.contains(r.p("teacherName"))) continue;
            String cid = str(c, "memberId");
            JsonObject v = new JsonObject();
            v.addProperty("memberId", (long) num(c, "memberId"));
            v.addProperty("memberName", str(c, "memberName"));
            v.addProperty("memberNickname", str(c, "memberNickname"));
            v.addProperty("memberAvatar", str(c, "memberAvatar"));
            v.addProperty("teacherLevel", str(c, "teacherLevel"));
            v.addProperty("createTime", str(c, "createTime"));
            v.addProperty("memberIncome", sum(incomesOf(st, cid, i -> "N".equals(str(i, "teamFlag"))), "incomePrice"));
            v.addProperty("teamIncome", (int) sum(incomesOf(st, cid, i -> "Y".equals(str(i, "teamFlag"))), "incomePrice"));
            v.addProperty("contributeIncome", (int) sum(incomesOf(st, id, i -> cid.equals(str(i, "contributeTeacherId"))), "incomePrice"));
            out.add(v);
        }
        if ("Y".equals(r.p("sortIncome"))) out.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "contributeIncome")).reversed());
        else if ("Y".equals(r.p("sortCreateTime"))) out.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return out;
    }

    private static JsonObject incomeInfo(ServerState st, String teacherId) {
        List<JsonObject> wait = incomesOf(st, teacherId, i -> "N".equals(str(i, "incomeStatus")));
        List<JsonObject> done = incomesOf(st, teacherId, i -> "Y".equals(str(i, "incomeStatus")));
        JsonObject d = new JsonObject();
        d.addProperty("waitIncome", sum(wait, "incomePrice"));
        d.addProperty("waitPrice", sum(wait, "orderPrice"));
        d.addProperty("waitOrderNum", wait.size());
        d.addProperty("settleIncome", sum(done, "incomePrice"));
        d.addProperty("memberPrice", sum(done, "orderPrice"));
        d.addProperty("memberOrderNum", done.size());
        return d;
    }

    private static JsonArray incomeChart(ServerState st, String teacherId) {
        return monthly(incomesOf(st, teacherId, i -> true), LocalDate.now().getYear(), "incomePrice", "teacherNum");
    }

    // ---- VIP and teacher level ------------------------------------------------------------------------------

    /** Teacher levels grouped by level name: those above the member's level (upgrade) or the member's own (renew). */
    private static List<JsonObject> levels(ServerState st, JsonObject m, boolean upgrade) {
        int mine = (int) num(m, "teacherLevel");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject l : st.table("teacherLevels")) {
            int level = (int) num(l, "teacherRechargeLevel");
            if (upgrade ? level > mine : level == mine) groups.computeIfAbsent(str(l, "teacherLevelName"), k -> new JsonArray()).add(l);
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((name, items) -> {
            JsonObject g = new JsonObject();
            g.addProperty("itemName", name);
            g.add("itemValue", items);
            out.add(g);
        });
        return out;
    }

    /**
     * A VIP or teacher-level order. Alipay, WeChat Pay and web pay are billing: the order stays unpaid and the
     * reply carries a pay string, a WeChat request and a pay page, none of which this stand-in can complete.
     */
    private static JsonObject recharge(ServerState st, JsonObject m, String table, String levels, String idField, Req r) {
        JsonObject level = st.find(levels, idField, r.p(idField));
        if (level == null) return Reply.fail(500, "请选择等级");
        String pay = r.p("rechargePayType");
        if (!pay.equals("1") && !pay.equals("2") && !pay.equals("3")) return Reply.fail(500, "请选择支付方式");
        JsonObject o = new JsonObject();
        o.addProperty("memberId", (long) num(m, "memberId"));
        o.addProperty(idField, (long) num(level, idField));
        o.addProperty("rechargeNo", "R" + System.currentTimeMillis());
        o.addProperty("rechargePrice", num(level, idField.equals("memberLevelId") ? "memberLevelPrice" : "teacherLevelPrice"));
        o.addProperty("rechargePayType", pay);
        if (r.has("recommendTeacherId")) o.addProperty("recommendTeacherId", r.p("recommendTeacherId"));
        o.addProperty("payStatus", "N");
        st.insert(table, "rechargeId", o);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject d = new JsonObject();
        d.addProperty("payString", "app_id=stand-in&biz_content=" + str(o, "rechargeNo") + "&sign=" + nonce);
        d.addProperty("payPage", "http://127.0.0.1/pay/" + str(o, "rechargeNo"));
        d.addProperty("appid", "wx-stand-in");
        d.addProperty("partnerid", "stand-in");
        d.addProperty("prepayid", str(o, "rechargeNo"));
        d.addProperty("package", "Sign=WXPay");
        d.addProperty("noncestr", nonce);
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", nonce);
        d.addProperty("consultParentOrderId", (long) num(o, "rechargeId"));
        return Reply.ok(d);
    }

    /** A VIP member asks to become an agent; name and phone are needed. */
    private static JsonObject applyAgent(ServerState st, JsonObject m, Req r) {
        String expire = str(m, "memberExpireTime");
        if (expire.isEmpty() || expire.compareTo(ServerState.now()) < 0) return Reply.fail(500, "开通会员后才能申请");
        if (!r.has("memberName") || !r.has("memberPhone")) return Reply.fail(500, "请填写姓名和电话");
        JsonObject a = new JsonObject();
        a.addProperty("memberId", (long) num(m, "memberId"));
        a.addProperty("memberName", r.p("memberName"));
        a.addProperty("memberPhone", r.p("memberPhone"));
        a.addProperty("memberPhoto", r.p("memberPhoto"));
        a.addProperty("agentStatus", "1");
        return Reply.ok(st.insert("agentApplications", "agentId", a));
    }

    // ---- becoming and running a teacher ---------------------------------------------------------------------

    private static final String[] PROFILE = {"memberName", "memberPhone", "memberProvince", "memberCity", "memberDistrict",
            "memberLongitude", "memberLatitude", "memberExperience", "memberSpeciality", "memberHelloword", "memberLineNo",
            "memberQqNo", "memberEmail", "memberWxNo", "consultCategoryIds", "teacherHomeimg", "teacherHomevideo", "teacherIntroduction"};

    private static void copy(JsonObject m, Req r, String... keys) {
        for (String k : keys) if (r.params.containsKey(k)) m.addProperty(k, r.p(k));
    }

    /** The application waits for review (teacherStatus "1"); a teacher or a pending applicant can't apply again. */
    private static JsonObject applyTeacher(ServerState st, JsonObject m, Req r) {
        String status = str(m, "teacherStatus");
        if (status.equals("1")) return Reply.fail(500, "申请审核中");
        if (status.equals("3")) return Reply.fail(500, "您已是老师");
        if (!r.has("memberName") || !r.has("memberIdcardNo") || !r.has("memberPhone")) return Reply.fail(500, "请填写姓名、身份证号和电话");
        copy(m, r, PROFILE);
        copy(m, r, "memberIdcardNo", "memeberIdcardUp", "memberIdcardBack");
        m.addProperty("teacherStatus", "1");
        m.addProperty("teacherApplyTime", ServerState.now());
        return Reply.ok();
    }

    private static JsonObject updateTeacher(ServerState st, JsonObject m, Req r) {
        if (!"3".equals(str(m, "teacherStatus"))) return Reply.fail(500, "您还不是老师");
        copy(m, r, PROFILE);
        return Reply.ok();
    }

    private static JsonObject experience(ServerState st, Req r, JsonObject e) {
        if (!r.has("teacherExperStartTime") || !r.has("teacherExperEndTime") || !r.has("teacherExperContent")) {
            return Reply.fail(500, "请填写培训时间和内容");
        }
        JsonObject rec = e == null ? new JsonObject() : e;
        if (e == null) rec.addProperty("teacherId", Long.parseLong(r.who(st, "teacherId")));
        copy(rec, r, "teacherExperStartTime", "teacherExperEndTime", "teacherExperContent");
        if (e == null) st.insert("teacherExperiences", "teacherExperId", rec);
        return Reply.ok();
    }

    /** The platform categories the teacher serves (the ids kept by updateTeacherConsultCategory / applyTeacher). */
    private static List<JsonObject> teacherScope(ServerState st, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : str(st.member(teacherId), "consultCategoryIds").split(",")) {
            JsonObject c = st.find("consultCategories", "consultCategoryId", id.trim());
            if (c != null) out.add(c);
        }
        return out;
    }

    private static List<JsonObject> teacherCategories(ServerState st, String teacherId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("teacherCategories", c -> teacherId.equals(str(c, "teacherId")))) {
            JsonObject v = c.deepCopy();
            v.addProperty("consultCategoryName", st.categoryName(str(c, "consultCategoryId")));
            out.add(v);
        }
        return out;
    }

    /** A custom service item: needs its platform category, a name and a price. */
    private static JsonObject category(ServerState st, Req r, JsonObject c) {
        if (st.find("consultCategories", "consultCategoryId", r.p("consultCategoryId")) == null) return Reply.fail(500, "请选择服务分类");
        if (!r.has("teacherCategoryName") || r.d("teacherCategoryPrice") <= 0) return Reply.fail(500, "请填写服务名称和价格");
        JsonObject rec = c == null ? new JsonObject() : c;
        if (c == null) rec.addProperty("teacherId", Long.parseLong(r.who(st, "teacherId")));
        rec.addProperty("consultCategoryId", r.p("consultCategoryId"));
        rec.addProperty("teacherCategoryName", r.p("teacherCategoryName"));
        rec.addProperty("teacherCategoryPrice", r.d("teacherCategoryPrice"));
        rec.addProperty("teacherCategoryContent", r.p("teacherCategoryContent"));
        rec.addProperty("openFlag", "N".equals(r.p("openFlag")) ? "N" : "Y");
        if (c == null) st.insert("teacherCategories", "teacherCategoryId", rec);
        return Reply.ok();
    }
}
