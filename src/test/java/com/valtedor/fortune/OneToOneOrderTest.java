/*
 * Tests of the one-to-one consultation flow: choosing a category, meeting the teacher-search
 * splash, taking a teacher from the cards, placing and paying an order, then acting on it from the
 * order list and the detail page. Some tests drive the activities, building each one from the
 * intent the previous one queued; others call the server's order endpoints directly with post and
 * place to check pricing, coupon and status rules. The static page field is set by orderList and
 * read afterwards through shadowOf(page), so orderList must run first in that test. Order status
 * is moved forward by editing the record place returns, and each UI action is confirmed by polling
 * that record's consultStatus or teacherId.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.makeorder.MakeOrderActivity;
import com.valtedor.fortune.activity.one.OneClassificationActivity;
import com.valtedor.fortune.activity.one.OneToOneOrderNewActivity;
import com.valtedor.fortune.activity.one.SelectTeacherActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Pick a category and a teacher, order and pay, follow the order. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneOrderTest {

    @After
    public void signOut() {
        // Keeps the signed-in account from leaking into the next test.
        AppRule.signOut();
    }

    static Intent next() {
        // Takes and removes the next started intent regardless of class; null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setClass points the intent at the activity being built, so a bare new Intent() and an
        // intent taken from the queue both work.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Lays the list out and clicks the row at the position (as a tap on it does). */
    static void clickRow(RecyclerView list, int position) {
        // A 20000-high layout gives the row at the position a view holder; an unbound position,
        // including -1, leaves the holder null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<JsonObject> orders(String memberId) {
        return AppRule.server().state().where("consultOrders", o -> memberId.equals(ServerState.str(o, "memberId")));
    }

    /** The row of the category list that shows the category with the given id. */
    private static int categoryRow(RecyclerView list, String consultCategoryId) {
        // Stays -1 when no row matches; with duplicates the last matching row wins.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ConsultCategoryModel c = (ConsultCategoryModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            if (consultCategoryId.equals(c.getConsultCategoryId())) row = i;
        }
        return row;
    }

    @Test
    public void aTopCategoryOpensThePickerWithItsServices() {
        AppRule.signIn("13800000001", "user123");
        // consultType is passed as the String "4".
        OneClassificationActivity pick = open(OneClassificationActivity.class, new Intent().putExtra("consultType", "4"));
        RecyclerView list = pick.findViewById(R.id.recycler);
        // More than five rows shows the category list has loaded from the server.
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() > 5));
        // Category 2 opens a dialog rather than starting an activity, hence ShadowDialog instead
        // of the started-intent queue.
        clickRow(list, categoryRow(list, "2"));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("一对一咨询", ((TextView) picker.findViewById(R.id.tv_dimis)).getText().toString());
        RecyclerView services = picker.findViewById(R.id.recyclerL);
        // The picker's service list holds two entries.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) services.getAdapter()).getData().size());
    }

    @Test
    public void categoryAiSplashCardAndOrderLeaveAnUnpaidOrder() {
        AppRule.server();
        AppRule.signIn("13800000001", "user123");
        // Order count before the flow, so the check at the end can demand exactly one new order.
        int before = orders("1001").size();
        OneClassificationActivity pick = open(OneClassificationActivity.class, new Intent().putExtra("consultType", "4"));
        RecyclerView list = pick.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() > 5));
        // Category 21 leads to the teacher-search splash activity instead of the picker dialog.
        clickRow(list, categoryRow(list, "21"));
        Intent splash = next();
        assertEquals(AiSearchTeacherActivity.class.getName(), splash.getComponent().getClassName());

        open(AiSearchTeacherActivity.class, splash);
        // Advances the main looper's clock by four seconds, running the splash's posted work that
        // falls due in that time, which starts the cards activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent cards = next();
        assertEquals(SelectTeacherActivity.class.getName(), cards.getComponent().getClassName());
        // The category id reaches the cards page as a String extra.
        assertEquals("21", cards.getStringExtra("consultCategoryId"));

        SelectTeacherActivity select = open(SelectTeacherActivity.class, cards);
        View take = select.findViewById(R.id.card_left_btn);
        Intent[] order = new Intent[1];
        // Clicks again on every poll because the cards may not be loaded at the first click; a
        // poll whose click started nothing reads null and the loop retries.
        assertTrue(AppRule.await(() -> {
            take.performClick();
            order[0] = next();
            return order[0] != null;
        }));
        // The polling stops at the first started intent of any class, so its class is checked
        // here.
        assertEquals(MakeOrderActivity.class.getName(), order[0].getComponent().getClassName());

        MakeOrderActivity make = open(MakeOrderActivity.class, order[0]);
        TextView total = make.findViewById(R.id.tv_allMoney);
        // The total reads 99 once the category price has arrived.
        assertTrue(AppRule.await(() -> total.getText().toString().contains("99")));
        make.findViewById(R.id.bt_ok).performClick();
        // Submitting opens a confirmation dialog; its bt_ok places the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> orders("1001").size() == before + 1));
        JsonObject placed = orders("1001").get(before);
        assertEquals("4", ServerState.str(placed, "consultType"));
        assertEquals("21", ServerState.str(placed, "consultCategoryId"));
        // Status 0 with price 99.0: the order exists but is still unpaid.
        assertEquals(0, (int) ServerState.num(placed, "consultStatus"));
        assertEquals(99.0, ServerState.num(placed, "consultPayPrice"), 0.001);
    }

    @Test
    public void tickingTheLevelBoxBeforeTheCategoryArrivesKeepsTheOrderPage() throws Exception {
        AppRule.signIn("13800000001", "user123");
        // The latch holds the category request until the checkbox has been clicked, forcing the
        // click to happen before the category arrives.
        java.util.concurrent.CountDownLatch tapped = new java.util.concurrent.CountDownLatch(1);
        // The stored handler is kept so the replacement route can delegate to it after the wait.
        com.valtedor.fortune.server.FortuneServer.Handler info = AppRule.server().handler("consultcategory/getInfo");
        AppRule.server().route("consultcategory/getInfo", r -> {
            try {
                // Returns on countDown or after 10 seconds; the result is ignored, so the request
                // goes on either way.
                tapped.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
            return info.handle(r);
        });
        com.valtedor.fortune.bean.TeacherModel teacher = new com.valtedor.fortune.bean.TeacherModel();
        // The teacher is built by hand with member id 1002 and passed as a serializable extra, as
        // the cards page would.
        teacher.setMemberId(1002);
        teacher.setMemberName("李明");
        MakeOrderActivity make = open(MakeOrderActivity.class, new Intent().putExtra("consultCategoryId", "21").putExtra("TeacherModel", teacher));
        make.findViewById(R.id.checkbox).performClick();
        // Releases the held request only after the click.
        tapped.countDown();
        TextView total = make.findViewById(R.id.tv_allMoney);
        // Passes if the page stays usable and still shows the total once the delayed category
        // answer arrives.
        assertTrue(AppRule.await(() -> total.getText().toString().contains("99")));
    }

    /** Places a one-to-one order as MakeOrderActivity does, paid by WeChat (billing: it stays unpaid). */
    static JsonObject place(String memberId, String teacherId) {
        // memberLevelId and memberCouponId are sent empty, so no level discount or coupon applies;
        // consultPayType "2" is the WeChat payment named above.
        JsonObject r = AppRule.server().call(Req.of("POST", "consultorder/oneByOneAdd", "memberId", memberId, "teacherId", teacherId,
                "consultCategoryId", "22", "memberSel", "知道", "memberLevelId", "", "memberCouponId", "", "consultPayType", "2"));
        // The tests below set consultStatus or read teacherId on the record returned here to move
        // the order on and to watch the server's changes.
        return AppRule.server().state().find("consultOrders", "consultOrderId", r.getAsJsonObject("data").get("consultOrderId").getAsString());
    }

    /** The first tab (all statuses) of the order list as FragmentUser / FragmentTeacher open it. */
    static oneTeacherOrderActivity page;

    /**
     * Also stores the opened activity in the static page field, replaced by every call; the last
     * test reads it to see what the list started.
     */
    static RecyclerView orderList(String consultType) {
        page = open(oneTeacherOrderActivity.class, new Intent().putExtra("consultType", consultType));
        View pager = page.findViewById(R.id.viewPager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // After the pager is laid out the main looper is idled so the pager's first fragment is
        // created and its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        // android:switcher:<pager id>:0 is the tag FragmentPagerAdapter gives the fragment at
        // position 0.
        RecyclerView list = page.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0")
                .getView().findViewById(R.id.recycler);
        // Waits for the list to be filled from the server before a row can be clicked.
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** Clicks a button in the row of the given order. */
    static void clickInRow(RecyclerView list, JsonObject order, int id) {
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // consultOrderId is compared with the record's number; position stays -1 if the order
            // is not listed, and the holder lookup then yields null.
            if (((com.valtedor.fortune.bean.OneToOneOrderModel) adapter.getData().get(i)).getConsultOrderId() == ServerState.num(order, "consultOrderId")) position = i;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Clicks the button with the id inside that row, not the row itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void memberListPaysAgainThenCancelsAnUnpaidOrder() {
        AppRule.signIn("13800000001", "user123");
        JsonObject order = place("1001", "1003");
        RecyclerView list = orderList("4");
        // The request log size is recorded so only requests made after the click are searched.
        int before = AppRule.server().requests().size();
        clickInRow(list, order, R.id.btGo);
        assertTrue(AppRule.await(() -> AppRule.server().requests().subList(before, AppRule.server().requests().size())
                .contains("POST consultorder/continueToPay")));
        // Asking to pay again leaves the order unpaid at status 0.
        assertEquals(0, (int) ServerState.num(order, "consultStatus"));
        int rows = list.getAdapter().getItemCount();
        clickInRow(list, order, R.id.btn_cancel);
        assertTrue(AppRule.await(() -> ServerState.num(order, "consultStatus") == 1));
        // Cancelling sets status 1 and drops the row from the all-status list: with 3 rows before,
        // 2 remain.
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() == rows - 1));
    }

    @Test
    public void teacherStartsAPaidOrderAndTheMemberFinishesIt() {
        AppRule.signIn("13800000001", "user123");
        JsonObject order = place("1001", "1002");
        // Marks the order paid by setting status 2 on the stored record directly.
        order.addProperty("consultStatus", 2);
        AppRule.signIn("13800000002", "teacher123");
        // The flag is stored before the teacher opens the order list.
        com.tencent.qcloud.tuicore.sp.SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        clickInRow(orderList("4"), order, R.id.btGo);
        // For the signed-in teacher btGo moves a paid order to status 3.
        assertTrue(AppRule.await(() -> ServerState.num(order, "consultStatus") == 3));

        AppRule.signOut();
        AppRule.signIn("13800000001", "user123");
        // For the member the same btn_cancel moves the started order on to status 4 instead of
        // cancelling it.
        clickInRow(orderList("4"), order, R.id.btn_cancel);
        assertTrue(AppRule.await(() -> ServerState.num(order, "consultStatus") == 4));
    }

    @Test
    public void detailShowsTheOrderAndResumesPayment() {
        AppRule.signIn("13800000001", "user123");
        JsonObject order = place("1001", "1002");
        OneToOneOrderNewActivity detail = open(OneToOneOrderNewActivity.class,
                new Intent().putExtra("id", (int) ServerState.num(order, "consultOrderId")));
        TextView title = detail.findViewById(R.id.tv_title);
        // The title shows once the detail has loaded from the server.
        assertTrue(AppRule.await(() -> "起名改名".equals(title.getText().toString())));
        TextView action = detail.findViewById(R.id.order_staus);
        // An unpaid order's action reads the pay-order string and resumes payment.
        assertEquals(detail.getString(R.string.pay_order), action.getText().toString());
        int before = AppRule.server().requests().size();
        action.performClick();
        assertTrue(AppRule.await(() -> AppRule.server().requests().subList(before, AppRule.server().requests().size())
                .contains("POST consultorder/continueToPay")));
        assertEquals(0, (int) ServerState.num(order, "consultStatus"));
    }

    static JsonObject post(String key, String... kv) {
        // kv is a flat list of alternating keys and values passed on to Req.of.
        return AppRule.server().call(Req.of("POST", key, kv));
    }

    @Test
    public void orderRulesCouponsPayTypesAndStatusChecks() {
        JsonObject own = new JsonObject();
        own.addProperty("memberId", 1001);
        own.addProperty("couponPrice", 10.0);
        own.addProperty("couponType", "1");
        own.addProperty("useFlag", "N");
        // A coupon worth 10.0, not yet used, inserted for member 1001; the generated id is read
        // back.
        String coupon = ServerState.str(AppRule.server().state().insert("memberCoupons", "memberCouponId", own), "memberCouponId");
        // Index 9 is the value of consultPayType, left empty at first.
        String[] order = {"memberId", "1001", "teacherId", "1003", "consultCategoryId", "22", "memberCouponId", coupon, "consultPayType", ""};
        // The price computed with the coupon applied is 189.0.
        assertEquals(189.0, post("consultorder/oneByOneJisuan", order).getAsJsonObject("data").get("consultPayPrice").getAsDouble(), 0.001);
        // With no pay type the order is refused with code 500.
        assertEquals(500, post("consultorder/oneByOneAdd", order).get("code").getAsInt());
        order[9] = "1";
        // With pay type "1" the order is placed and a non-empty payString is returned.
        JsonObject pay = post("consultorder/oneByOneAdd", order).getAsJsonObject("data");
        assertFalse(pay.get("payString").getAsString().isEmpty());
        // Sending the same request again, with the coupon the first order took, returns the
        // message asserted here.
        assertEquals("优惠券已使用", post("consultorder/oneByOneAdd", order).get("msg").getAsString());
        String id = pay.get("consultOrderId").getAsString();
        // An unpaid order can neither start the consultation nor be finished by the member.
        assertEquals(500, post("consultorder/startConsultCommunicatione", "consultOrderId", id).get("code").getAsInt());
        assertEquals(500, post("consultorder/memberFinishOrder", "consultOrderId", id).get("code").getAsInt());
        assertEquals(200, post("consultorder/memberCancelOrder", "consultOrderId", id).get("code").getAsInt());
        // Cancelling the unpaid order returns its coupon to useFlag "N".
        assertEquals("N", ServerState.str(AppRule.server().state().find("memberCoupons", "memberCouponId", coupon), "useFlag"));
        // A cancelled order cannot resume payment.
        assertEquals(500, post("consultorder/continueToPay", "consultOrderId", id).get("code").getAsInt());
        // A member who is also the chosen teacher (1002 for both) cannot order.
        assertEquals(500, post("consultorder/oneByOneJisuan", "memberId", "1002", "teacherId", "1002", "consultCategoryId", "22").get("code").getAsInt());
        // Category 2 is refused by the pricing call; it is the top category that opened the picker
        // dialog above.
        assertEquals(500, post("consultorder/oneByOneJisuan", "memberId", "1001", "teacherId", "1003", "consultCategoryId", "2").get("code").getAsInt());
    }

    @Test
    public void changeTeacherOnlyBeforeTheConsultationStarts() {
        AppRule.server();
        JsonObject order = place("1001", "1003");
        String id = ServerState.str(order, "consultOrderId");
        // At status 0 the teacher cannot be changed.
        assertEquals(500, post("consultorder/changeTeacher", "consultOrderId", id, "teacherId", "1004").get("code").getAsInt());
        order.addProperty("consultStatus", 2);
        // At status 2 the change to 1001, the ordering member, is refused, while 1004 is accepted.
        assertEquals(500, post("consultorder/changeTeacher", "consultOrderId", id, "teacherId", "1001").get("code").getAsInt());
        assertEquals(200, post("consultorder/changeTeacher", "consultOrderId", id, "teacherId", "1004").get("code").getAsInt());
        assertEquals("1004", ServerState.str(order, "teacherId"));
    }

    @Test
    public void aWaitingOrderGoesToTheTeacherPickedFromTheList() {
        AppRule.signIn("13800000001", "user123");
        JsonObject order = place("1001", "1003");
        order.addProperty("consultStatus", 2);
        // For a waiting order, btn_cancel in the member's list starts the teacher list instead of
        // cancelling.
        clickInRow(orderList("4"), order, R.id.btn_cancel);
        // Read from the activity's own started queue, which is where a start for a result from
        // page is recorded.
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(AllTeacherActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("changeTeacher", false));
        com.valtedor.fortune.bean.TeacherModel teacher = new com.valtedor.fortune.bean.TeacherModel();
        teacher.setMemberId(1004);
        // Sends RESULT_OK with the chosen teacher back to page, as the teacher list would on a
        // pick.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("TeacherModel", teacher));
        // The returned teacher's member id becomes the order's teacherId on the server.
        assertTrue(AppRule.await(() -> "1004".equals(ServerState.str(order, "teacherId"))));
    }
}
