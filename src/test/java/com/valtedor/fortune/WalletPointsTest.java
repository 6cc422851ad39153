/*
 * Tests for the member's coupons, the coupon picked at checkout, the task centre and daily
 * sign-in, points and gold redemption, and the points ledgers. The class also holds the static
 * helpers the other wallet tests call. fresh replaces the server with a newly seeded one. lay, row
 * and pages force layout so that view holders and fragments exist. listed, text, line, started,
 * mine and member read the screen or the server records. Most checks first wait with AppRule.await
 * for a reply and then compare the views against ServerState queries on the same server.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.FubiActvitity;
import com.valtedor.fortune.activity.activity5.UserCouponActivity;
import com.valtedor.fortune.activity.activity5.UserUseCouponActivity;
import com.valtedor.fortune.activity.task.TaskActivity;
import com.valtedor.fortune.activity.task.TaskGoodsActivity;
import com.valtedor.fortune.activity.task.TaskTeacherActivity;
import com.valtedor.fortune.activity.task.TaskTeacherGoodsActivity;
import com.valtedor.fortune.activity.JinbiActvitity;
import com.valtedor.fortune.bean.CouponModel;
import com.valtedor.fortune.fragment.user.FragmentUser1;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My coupons, the coupon picked at checkout, the task centre and sign-in, redeeming points, the ledgers. */
@RunWith(RobolectricTestRunner.class)
public class WalletPointsTest {

    @Before
    public void freshServer() {
        // Runs before every test so that point balances, coupons and sign-ins start from the seed.
        fresh();
    }

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** A newly seeded stand-in server, so that each test starts from the seed. */
    static void fresh() {
        // Stops the running server before dropping it. AppRule.server() then builds a new one
        // because the field is null.
        if (AppRule.server != null) AppRule.server.stop();
        AppRule.server = null;
        AppRule.server();
    }

    /** Row i of a list, laid out so that its views can be clicked. */
    static View row(RecyclerView list, int i) {
        // Lays the list out first, because findViewHolderForAdapterPosition returns null for rows
        // that have not been laid out. Calling itemView on that null would throw.
        lay(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Measures and lays a view out at a phone's size (the looper's clock doesn't run to a frame here). */
    static void lay(View v) {
        // Uses EXACTLY specs, so the view takes exactly 1080 by 4000 whatever its layout params
        // say. The tall height lets several rows exist at once.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The pages a ViewPager holds once it has laid them out. */
    static java.util.List<androidx.fragment.app.Fragment> pages(androidx.fragment.app.FragmentActivity a, int pager, int count) {
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>();
        // Each polling pass lays the pager out again and rebuilds the list from scratch. It keeps
        // only fragments whose container id is the pager's, and clearing first stops earlier
        // passes from adding duplicates. The wait ends only when exactly count pages exist.
        assertTrue(AppRule.await(() -> {
            lay(a.findViewById(pager));
            pages.clear();
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getId() == pager) pages.add(f);
            return pages.size() == count;
        }));
        return pages;
    }

    /** The screen the activity starts next, once a reply has made it start one. */
    static String started(Activity a) {
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        assertTrue(AppRule.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        return next[0].getComponent().getClassName();
    }

    /** The text of a view in row i of a list. */
    static String line(RecyclerView list, int i, int id) {
        // Goes through row, so the list is laid out before the view is looked up.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Reads the text of a TextView on the activity by id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean listed(RecyclerView list, int count) {
        // A null adapter gives false instead of throwing, so await keeps polling until the screen
        // has set its adapter.
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    /** How many coupons of that type member 1001 holds. */
    static int mine(String type) {
        // Counts rows in memberCoupons whose memberId is "1001" and whose couponType equals type;
        // used and unused coupons alike count.
        return AppRule.server().state().count("memberCoupons", c -> "1001".equals(ServerState.str(c, "memberId")) && type.equals(ServerState.str(c, "couponType")));
    }

    static JsonObject member(String id) {
        // Member records are looked up by id as a string.
        return AppRule.server().state().member(id);
    }

    @Test
    public void myCouponsShowByTypeAndTheCheckoutPicksOne() {
        AppRule.signIn("13800000001", "user123");
        UserCouponActivity mine = Robolectric.buildActivity(UserCouponActivity.class).setup().get();
        // One page per coupon_type entry; the first shows the member's coupons of that type (used ones too).
        java.util.List<JsonObject> types = AppRule.server().state().where("dicts", d -> "coupon_type".equals(ServerState.str(d, "dictType")));
        // Waits for exactly one page per coupon_type entry and takes the first page's list.
        RecyclerView first = pages(mine, R.id.viewPager, types.size()).get(0).getView().findViewById(R.id.recycler);
        String type = ServerState.str(types.get(0), "dictValue");
        int held = mine(type);
        // At least two coupons of that type are needed so the list length checks more than an
        // empty or single-row case.
        assertTrue(held >= 2);
        assertTrue(AppRule.await(() -> listed(first, held)));

        // Opens the checkout picker for coupon type "3".
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), UserUseCouponActivity.class).putExtra("couponType", "3");
        UserUseCouponActivity pick = Robolectric.buildActivity(UserUseCouponActivity.class, checkout).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        // The picker lists exactly the member's type-3 coupons.
        assertTrue(AppRule.await(() -> listed(list, mine("3"))));
        row(list, 0).performClick();
        // Clicking a row closes the picker with RESULT_OK. It puts the chosen CouponModel in the
        // "data" extra, and the seed's first type-3 coupon is the one named in the assert below.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("测算立减券", ((CouponModel) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getCouponName());
    }

    @Test
    public void signingInPaysTheDaysPointsOnceADay() {
        AppRule.signIn("13800000001", "user123");
        // Read before signing in on screen, so the reward can be checked as a difference.
        int before = (int) ServerState.num(member("1001"), "memberFubiNum");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView tasks = task.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(tasks, 3)));
        task.findViewById(R.id.sinDay1).performClick();
        // The button's text changes to the qiandaook string once the server has accepted the
        // sign-in.
        assertTrue(AppRule.await(() -> text(task, R.id.btOk).equals(task.getString(R.string.qiandaook))));
        // The day's sign-in pays 5 points.
        assertEquals(before + 5, (int) ServerState.num(member("1001"), "memberFubiNum"));
        // A second sign-in on the same day is refused with code 500.
        assertEquals(500, AppRule.server().call(Req.of("POST", "sign/add", "memberId", "1001")).get("code").getAsInt());

        // Signing in again switches the session to the teacher, whose task centre is a different
        // screen with two tasks.
        AppRule.signIn("13800000002", "teacher123");
        TaskTeacherActivity teacher = Robolectric.buildActivity(TaskTeacherActivity.class).setup().get();
        RecyclerView teacherTasks = teacher.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(teacherTasks, 2)));
    }

    @Test
    public void taskCentreRowsAreDrawn() {
        AppRule.signIn("13800000001", "user123");
        // The member's centre has three task rows and the teacher's has two.
        assertTrue(tasksDrawn(Robolectric.buildActivity(TaskActivity.class).setup().get(), 3));
        AppRule.signIn("13800000002", "teacher123");
        assertTrue(tasksDrawn(Robolectric.buildActivity(TaskTeacherActivity.class).setup().get(), 2));
    }

    /** Each task row's name, reward and go button are drawn once the screen is laid out. */
    static boolean tasksDrawn(Activity screen, int count) {
        RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        // Waits for the rows from the reply before laying the screen out.
        assertTrue(AppRule.await(() -> listed(tasks, count)));
        AppRule.layOut(screen);
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder row = tasks.findViewHolderForAdapterPosition(i);
            for (int id : new int[]{R.id.taskName, R.id.taskFubi, R.id.wancheng}) {
                // Returns false rather than asserting, so the caller's single assert covers both a
                // row that was never laid out and a part that is not seen.
                if (row == null || !AppRule.seen(row.itemView.findViewById(id))) return false;
            }
        }
        return true;
    }

    @Test
    public void theTaskCentreOpensRedeemCoupons() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the sign-in button on the user fragment inside the main screen.
        AccountUi.child(main, FragmentUser1.class).getView().findViewById(R.id.bt_qiandao).performClick();
        Intent centre = AccountUi.next();
        assertEquals(TaskActivity.class.getName(), centre.getComponent().getClassName());
        // The centre is built from the intent the tap started.
        redeemOpens(Robolectric.buildActivity(TaskActivity.class, centre).setup().get(), TaskGoodsActivity.class);

        AppRule.signIn("13800000002", "teacher123");
        redeemOpens(Robolectric.buildActivity(TaskTeacherActivity.class).setup().get(), TaskTeacherGoodsActivity.class);
    }

    /** The task centre's redeem entry is on screen and opens its redeem screen, which lists its goods. */
    private void redeemOpens(Activity centre, Class<? extends Activity> redeem) {
        AppRule.layOut(centre);
        // The redeem entry must be on screen after layout, not just in the view tree.
        assertTrue(AppRule.seen(centre.findViewById(R.id.tvDuanhuan)));
        centre.findViewById(R.id.tvDuanhuan).performClick();
        Intent in = AccountUi.next();
        assertEquals(redeem.getName(), in.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(redeem, in).setup().get().findViewById(R.id.recyclerView);
        // Each redeem screen lists one item from the seed.
        assertTrue(AppRule.await(() -> listed(list, 1)));
    }

    @Test
    public void redeemingACouponSpendsPointsAndPutsItInMyCoupons() {
        AppRule.signIn("13800000001", "user123");
        TaskGoodsActivity goods = Robolectric.buildActivity(TaskGoodsActivity.class).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(list, 1)));
        // The member starts with 100 points.
        assertTrue(AppRule.await(() -> text(goods, R.id.memberFubiNum).equals("100")));
        row(list, 0).findViewById(R.id.lijiDuiHuan).performClick();
        // The redeem tap opens a confirmation dialog; it is the latest dialog shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ui_confirm).performClick();
        // 100 minus the coupon's cost of 50 leaves 50.
        assertTrue(AppRule.await(() -> text(goods, R.id.memberFubiNum).equals("50")));
        // Exactly one unused ("N") copy of coupon 8101 is held, so the redemption added one coupon
        // and did not add it twice.
        assertEquals(1, AppRule.server().state().count("memberCoupons",
                c -> "1001".equals(ServerState.str(c, "memberId")) && "8101".equals(ServerState.str(c, "couponId")) && "N".equals(ServerState.str(c, "useFlag"))));

        // The ledger lists the spending with the balance after it, and the totals of the day and of all time.
        FubiActvitity ledger = Robolectric.buildActivity(FubiActvitity.class).setup().get();
        RecyclerView lines = ledger.findViewById(R.id.recyclerView);
        // Three lines, newest first. The -50 just spent comes first, then an earlier -20 after
        // which the balance was 100, which 50 more brings to today's 50.
        assertTrue(AppRule.await(() -> listed(lines, 3)));
        assertEquals("-50", line(lines, 0, R.id.fubiCoin));
        assertEquals("-20", line(lines, 1, R.id.fubiCoin));
        assertEquals(ledger.getString(R.string.yue) + "：100", line(lines, 1, R.id.fubiNum));
        assertTrue(AppRule.await(() -> text(ledger, R.id.todayFubiSpend).equals("50")));
        // All-time spending is 50 + 20 = 70. With 120 earned, 120 - 70 = 50 matches the current
        // balance.
        assertEquals("70", text(ledger, R.id.totalFubiSpend));
        assertEquals("120", text(ledger, R.id.totalFubiIncome));
        AppRule.layOut(ledger);
        // getChildCount counts laid-out rows only, hence the layOut just before.
        assertTrue("the list under the tabs is seen with its rows", AppRule.seen(lines) && lines.getChildCount() == 3);

        // Not enough points: the server refuses and nothing is spent.
        assertEquals(500, AppRule.server().call(Req.of("POST", "membercoupon/fubiPay", "memberId", "1001", "couponId", "8102")).get("code").getAsInt());
        // The refused call leaves the points at 50.
        assertEquals(50, (int) ServerState.num(member("1001"), "memberFubiNum"));
    }

    @Test
    public void aTeacherRedeemsWithGoldCoinsAndTheGoldLedgerShowsIt() {
        AppRule.signIn("13800000002", "teacher123");
        TaskTeacherGoodsActivity goods = Robolectric.buildActivity(TaskTeacherGoodsActivity.class).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // The teacher's redeem screen shows 260 gold coins once both replies have arrived.
        assertTrue(AppRule.await(() -> listed(list, 1) && text(goods, R.id.memberFubiNum).equals("260")));
        row(list, 0).findViewById(R.id.lijiDuiHuan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // 260 minus the item's 100 leaves 160 on screen.
        assertTrue(AppRule.await(() -> text(goods, R.id.memberFubiNum).equals("160")));
        // The member record's points field is 20, separate from the 160 gold coins shown.
        assertEquals(20, (int) ServerState.num(member("1002"), "memberFubiNum"));

        JinbiActvitity ledger = Robolectric.buildActivity(JinbiActvitity.class).setup().get();
        RecyclerView lines = ledger.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(lines, 3)));
        // The newest gold line is the -100 spent, with the balance of 160 after it.
        assertEquals("-100", line(lines, 0, R.id.fubiCoin));
        assertEquals(ledger.getString(R.string.yue) + "：160", line(lines, 0, R.id.fubiNum));
    }

    @Test
    public void theThirdDayInARowGivesItsCouponAndTheBoxNeedsFullActivity() {
        ServerState st = AppRule.server().state();
        // Adds sign rows for two days ago and yesterday at 08:00, so today's sign-in makes a run
        // of three days.
        for (int back = 2; back >= 1; back--) {
            JsonObject day = new JsonObject();
            day.addProperty("memberId", 1001);
            // LocalDate's toString gives the yyyy-MM-dd form, and a fixed time is appended to it.
            day.addProperty("createTime", java.time.LocalDate.now().minusDays(back) + " 08:00:00");
            st.table("signs").add(day);
        }
        JsonObject reply = AppRule.server().call(Req.of("POST", "sign/add", "memberId", "1001"));
        // The reply counts the run, so signDay is 3.
        assertEquals(3, reply.getAsJsonObject("data").get("signDay").getAsInt());
        // The third day in a row adds coupon 8103, created today.
        assertEquals(1, st.count("memberCoupons", c -> "1001".equals(ServerState.str(c, "memberId")) && "8103".equals(ServerState.str(c, "couponId"))
                && ServerState.isToday(ServerState.str(c, "createTime"))));

        // The box is refused before any tasks are done.
        assertEquals(500, AppRule.server().call(Req.of("GET", "task/openBox", "memberId", "1001")).get("code").getAsInt());
        for (String task : new String[]{"15", "15", "1", "3"}) AppRule.server().call(Req.of("POST", "task/dotask", "memberId", "1001", "taskId", task));
        // Task 15 counts once: 50 + 20 + 10 = 80 of 100.
        assertEquals(80, AppRule.server().call(Req.of("GET", "task/getBoxList", "memberId", "1001")).getAsJsonObject("data").get("haveHuoyue").getAsInt());
        // Task 9 lifts the activity from 80 to at least the 100 the box needs.
        AppRule.server().call(Req.of("POST", "task/dotask", "memberId", "1001", "taskId", "9"));
        assertEquals(200, AppRule.server().call(Req.of("GET", "task/openBox", "memberId", "1001")).get("code").getAsInt());
        // The box opens once; a second try the same day is refused.
        assertEquals(500, AppRule.server().call(Req.of("GET", "task/openBox", "memberId", "1001")).get("code").getAsInt());
    }
}
