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
import com.valtedor.fortune.bean.CouponModel;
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

/** Issue 8: my coupons, the coupon picked at checkout, the task centre and sign-in, redeeming points, the ledgers. */
@RunWith(RobolectricTestRunner.class)
public class WalletPointsTest {

    @Before
    public void freshServer() {
        fresh();
    }

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** A newly seeded stand-in server, so that each test starts from the seed. */
    static void fresh() {
        if (AppRule.server != null) AppRule.server.stop();
        AppRule.server = null;
        AppRule.server();
    }

    /** Row i of a list, laid out so that its views can be clicked. */
    static View row(RecyclerView list, int i) {
        lay(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Measures and lays a view out at a phone's size (the looper's clock doesn't run to a frame here). */
    static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The pages a ViewPager holds once it has laid them out. */
    static java.util.List<androidx.fragment.app.Fragment> pages(androidx.fragment.app.FragmentActivity a, int pager, int count) {
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>();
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
        Intent[] next = new Intent[1];
        assertTrue(AppRule.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        return next[0].getComponent().getClassName();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean listed(RecyclerView list, int count) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
    }

    static JsonObject member(String id) {
        return AppRule.server().state().member(id);
    }

    @Test
    public void myCouponsShowByTypeAndTheCheckoutPicksOne() {
        AppRule.signIn("13800000001", "user123");
        UserCouponActivity mine = Robolectric.buildActivity(UserCouponActivity.class).setup().get();
        RecyclerView first = pages(mine, R.id.viewPager, 5).get(0).getView().findViewById(R.id.recycler);
        // Type 1 (one-to-one): the seed's unused welcome coupon and a used one.
        assertTrue(AppRule.await(() -> listed(first, 2)));

        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), UserUseCouponActivity.class).putExtra("couponType", "3");
        UserUseCouponActivity pick = Robolectric.buildActivity(UserUseCouponActivity.class, checkout).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(list, 1)));
        row(list, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("测算立减券", ((CouponModel) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getCouponName());
    }

    @Test
    public void signingInPaysTheDaysPointsOnceADay() {
        AppRule.signIn("13800000001", "user123");
        int before = (int) ServerState.num(member("1001"), "memberFubiNum");
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView tasks = task.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(tasks, 3)));
        task.findViewById(R.id.sinDay1).performClick();
        assertTrue(AppRule.await(() -> text(task, R.id.btOk).equals(task.getString(R.string.qiandaook))));
        assertEquals(before + 5, (int) ServerState.num(member("1001"), "memberFubiNum"));
        assertEquals(500, AppRule.server().call(Req.of("POST", "sign/add", "memberId", "1001")).get("code").getAsInt());

        AppRule.signIn("13800000002", "teacher123");
        TaskTeacherActivity teacher = Robolectric.buildActivity(TaskTeacherActivity.class).setup().get();
        RecyclerView teacherTasks = teacher.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(teacherTasks, 2)));
    }

    @Test
    public void redeemingACouponSpendsPointsAndPutsItInMyCoupons() {
        AppRule.signIn("13800000001", "user123");
        TaskGoodsActivity goods = Robolectric.buildActivity(TaskGoodsActivity.class).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(list, 1)));
        assertTrue(AppRule.await(() -> text(goods, R.id.memberFubiNum).equals("100")));
        row(list, 0).findViewById(R.id.lijiDuiHuan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(AppRule.await(() -> text(goods, R.id.memberFubiNum).equals("50")));
        assertEquals(1, AppRule.server().state().count("memberCoupons",
                c -> "1001".equals(ServerState.str(c, "memberId")) && "8101".equals(ServerState.str(c, "couponId")) && "N".equals(ServerState.str(c, "useFlag"))));

        // The ledger lists the spending.
        FubiActvitity ledger = Robolectric.buildActivity(FubiActvitity.class).setup().get();
        RecyclerView lines = ledger.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> listed(lines, 3)));

        // Not enough points: the server refuses and nothing is spent.
        assertEquals(500, AppRule.server().call(Req.of("POST", "membercoupon/fubiPay", "memberId", "1001", "couponId", "8102")).get("code").getAsInt());
        assertEquals(50, (int) ServerState.num(member("1001"), "memberFubiNum"));
    }
}
