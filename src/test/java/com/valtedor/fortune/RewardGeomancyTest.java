/*
 * Tests the feng shui and kanyu (home-visit) flows: quoting and ordering, paying a visit with a
 * member coupon, the hub screen's routing by VIP status and held coupons, buying a coupon, and the
 * geomancy order list and detail. Each flow is driven screen by screen: a click starts the next
 * activity, and the test builds that activity from the intent the previous screen sent, using
 * MeasuringTopicsTest.V.next or shadowOf. Results are checked in the in-process server's
 * ServerState tables (parent orders, child orders, coupons, coupon orders). The newOrders() helper
 * compares the parent-order table against a count taken before the action, so only orders made by
 * the test are examined.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.activity.choseteacher.KanyuSelectTeacherActivity;
import com.valtedor.fortune.activity.makeorder.MakeKanYuOrderActivity;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.server.ServerState;
import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.activity.VideoCompassActivity;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity;
import com.valtedor.fortune.activity.geomancy.GermanyCategoryActivity1;
import com.valtedor.fortune.activity.geomancy.GermanyCouponActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOderActivity;
import com.valtedor.fortune.activity.geomancy.GermanyOrderFragment;
import com.valtedor.fortune.activity.geomancy.GermanyOrderNewActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.server.Req;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Feng shui and kanyu (home-visit) services: ordering, paying by coupon, the geomancy order lists. */
@RunWith(RobolectricTestRunner.class)
public class RewardGeomancyTest {

    @After
    public void signOut() {
        // Signs out after every test so a VIP or teacher login does not leak into the next test.
        AppRule.signOut();
    }

    /** Teachers as the select-teacher screens pass them on. */
    static ArrayList<TeacherModel> teachers(int... ids) {
        // Builds a list of minimal teachers, each with the given id, isTuijian "N" and a price of
        // 688.0, the fields the order screens read from the selection.
        ArrayList<TeacherModel> list = new ArrayList<>();
        for (int id : ids) {
            TeacherModel t = new TeacherModel();
            t.setMemberId(id);
            t.setIsTuijian("N");
            t.setConsultCategoryPrice(688.0);
            list.add(t);
        }
        return list;
    }

    /** Parent orders created after the given count of them. */
    static List<JsonObject> newOrders(int before) {
        List<JsonObject> all = AppRule.server().state().parentOrders();
        // Returns a view of the rows past the earlier count, which assumes new orders are
        // appended: with before = 3 and 4 rows it returns the single new order.
        return all.subList(before, all.size());
    }

    @Test
    public void fengshuiOrderIsQuotedAndStaysUnpaidByWeChat() {
        AppRule.signIn("13800000001", "user123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MakeSuceOrderActivity.class)
                .putExtra("TeacherModel", teachers(1002, 1003)).putExtra("consultCategoryId", "811").putExtra("consultType", "2");
        MakeSuceOrderActivity a = Robolectric.buildActivity(MakeSuceOrderActivity.class, in).setup().get();
        com.hjq.widget.layout.SettingBar heji = a.findViewById(R.id.set_heji);
        // The expected amount comes from the server's own quote for the same member, category and
        // two teachers, rather than from a fixed number.
        JsonObject quote = AppRule.server().call(Req.of("POST", "consultorder/fengshuiJisuan", "memberId", "1001", "consultCategoryId", "811",
                "selectTeachers", "[{\"teacherId\":1002},{\"teacherId\":1003}]")).getAsJsonObject("data");
        // Across the two teachers the quoted order price is 1376.0.
        assertEquals(1376.0, quote.get("consultOrderPrice").getAsDouble(), 0.001);
        // The pay amount is formatted as the screen shows it, for example 1376.0 becomes ¥1376.00,
        // and the heji row must match it exactly.
        String due = String.format("¥%.2f", quote.get("consultPayPrice").getAsDouble());
        assertTrue(AppRule.await(() -> due.contentEquals(heji.getRightText())));

        // The parent-order count is taken just before submitting, so newOrders() sees only what
        // this click creates.
        int before = AppRule.server().state().parentOrders().size();
        a.findViewById(R.id.bt_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_wx).performClick();
        // Choosing WeChat and confirming creates the order but completes no payment in the test
        // environment, so it stays at status "0".
        pay.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> newOrders(before).size() == 1));
        JsonObject p = newOrders(before).get(0);
        assertEquals("0", ServerState.str(p, "consultStatus"));
        String pid = ServerState.str(p, "consultParentOrderId");
        // One parent order fans out into one child order per selected teacher, here 2, and every
        // child shares the parent's id and its unpaid status.
        assertEquals(2, AppRule.server().state().count("consultOrders", o -> pid.equals(ServerState.str(o, "consultParentOrderId"))
                && "0".equals(ServerState.str(o, "consultStatus"))));
    }

    @Test
    public void kanyuVisitIsPaidByTheMembersCoupon() {
        JsonObject me = AppRule.server().state().member("1001");
        com.google.gson.JsonElement wasVip = me.get("memberExpireTime");
        // Member 1001 is made a VIP on the server before sign-in, so the client receives the new
        // expiry time; the old value is kept and put back at the end.
        me.addProperty("memberExpireTime", "2099-12-31 00:00:00"); // the hub sends only VIPs to kanyu
        AppRule.signIn("13800000001", "user123");
        GermanyCategoryActivity1 kanyu = Robolectric.buildActivity(GermanyCategoryActivity1.class).setup().get();
        assertTrue(bannerDrawn(kanyu));
        kanyu.findViewById(R.id.bt_next).performClick();
        // The search screen is built from the intent that bt_next sent; advancing the main looper
        // by four seconds lets its delayed steps run so it moves on to the teacher cards.
        Robolectric.buildActivity(AiSearchTeacherActivity.class, MeasuringTopicsTest.V.next(AiSearchTeacherActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        KanyuSelectTeacherActivity cards = Robolectric.buildActivity(KanyuSelectTeacherActivity.class,
                MeasuringTopicsTest.V.next(KanyuSelectTeacherActivity.class)).setup().get();
        // The cards come from a server reply, so the test waits until at least one card view
        // exists before picking one.
        assertTrue(AppRule.await(() -> ((android.view.ViewGroup) cards.findViewById(R.id.cards)).getChildCount() > 0));
        cards.findViewById(R.id.card_left_btn).performClick();
        MakeKanYuOrderActivity a = Robolectric.buildActivity(MakeKanYuOrderActivity.class,
                MeasuringTopicsTest.V.next(MakeKanYuOrderActivity.class)).setup().get();
        com.hjq.widget.layout.SettingBar coupon = a.findViewById(R.id.set_coupon);
        // The member's coupon takes 688.00 off an order of 688.00, leaving nothing to pay.
        assertTrue(AppRule.await(() -> "-¥688.00".contentEquals(coupon.getRightText())));
        assertEquals("¥688.00", ((com.hjq.widget.layout.SettingBar) a.findViewById(R.id.order_money)).getRightText().toString());

        int before = AppRule.server().state().parentOrders().size();
        // Because the coupon covers the whole amount, bt_ok creates the order without the payment
        // dialog.
        a.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> newOrders(before).size() == 1));
        JsonObject p = newOrders(before).get(0);
        // The new parent order is already at status "2", and the coupon it names has type "6" and
        // is marked used ("Y").
        assertEquals("2", ServerState.str(p, "consultStatus"));
        assertEquals(688.0, ServerState.num(p, "consultOrderPrice"), 0.001);
        JsonObject used = AppRule.server().state().find("memberCoupons", "memberCouponId", ServerState.str(p, "memberCouponId"));
        assertEquals("6", ServerState.str(used, "couponType"));
        assertEquals("Y", ServerState.str(used, "useFlag"));
        assertTrue(AppRule.await(a::isFinishing));
        // The discount, coupon and pay amounts add up to the order price: with a 688 coupon,
        // discount plus pay must be 0.
        assertEquals(688.0, ServerState.num(p, "consultDiscountPrice") + ServerState.num(p, "consultCouponPrice") + ServerState.num(p, "consultPayPrice"), 0.001);

        // the visit's detail, from the kanyu order list: coupon, VIP discount and total add up to the order amount
        JsonObject visit = AppRule.server().state().find("consultOrders", "consultParentOrderId", ServerState.str(p, "consultParentOrderId"));
        RecyclerView list = orderList(Robolectric.buildActivity(GermanyOderActivity.class).setup().visible().get());
        // The child order id is used to locate the visit's row, because the list may also hold
        // orders from the seed data.
        int id = (int) ServerState.num(visit, "consultOrderId");
        assertTrue(AppRule.await(() -> position(list, id) >= 0));
        RewardTest.row(list, position(list, id), 0).performClick();
        GermanyOrderNewActivity detail = Robolectric.buildActivity(GermanyOrderNewActivity.class,
                MeasuringTopicsTest.V.next(GermanyOrderNewActivity.class)).setup().get();
        // The detail loads asynchronously, and money() returns -1 until the price row has text, so
        // this wait cannot pass early.
        assertTrue(AppRule.await(() -> money(detail, R.id.productOrderPrice) == 688.0));
        // The detail's coupon and pay rows plus the visit's stored discount must give back the 688
        // order amount.
        assertEquals(688.0, money(detail, R.id.productCouponPrice) + ServerState.num(visit, "consultDiscountPrice")
                + money(detail, R.id.productPayPrice), 0.001);
        // Puts the member's original expiry time back on the shared server record.
        me.add("memberExpireTime", wasVip);
    }

    /** The amount a price row of the order detail shows (¥0.00 form). */
    static double money(android.app.Activity detail, int row) {
        CharSequence shown = ((com.hjq.widget.layout.SettingBar) detail.findViewById(row)).getRightText();
        // An empty row gives -1, and otherwise the ¥ sign is stripped before parsing, so ¥688.00
        // becomes 688.0.
        return shown.length() == 0 ? -1 : Double.parseDouble(shown.toString().replace("¥", ""));
    }
    @Test
    public void theHubSendsNonVipsToVipAndVipsToKanyuByTheCouponsTheyHold() {
        // Signs in as member 1005 without a current VIP expiry, so the first kanyu tap is sent to
        // the VIP upgrade screen.
        AppRule.signIn("13800000005", "vip12345");
        VideoCompassActivity hub = Robolectric.buildActivity(VideoCompassActivity.class).setup().get();
        hub.findViewById(R.id.shapKanyu).performClick();
        assertEquals(UserToVipLevelActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // The expiry is changed only on the client's user data, which is what the hub reads when
        // routing.
        Global.userData.setMemberExpireTime("2099-12-31 00:00:00");
        ActivityController<VideoCompassActivity> c = Robolectric.buildActivity(VideoCompassActivity.class).setup();
        // Waits until the hub's coupon list is no longer null, because a null list is treated like
        // having no coupon.
        assertTrue(AppRule.await(() -> coupons(c.get()) != null));
        c.get().findViewById(R.id.shapKanyu).performClick();
        // With no kanyu coupon held, the VIP is sent to the coupon purchase screen.
        assertEquals(GermanyCouponActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());

        JsonObject held = new JsonObject();
        held.addProperty("memberId", 1005);
        held.addProperty("couponId", 601);
        held.addProperty("couponName", "堪舆上门券");
        held.addProperty("couponPrice", 688.0);
        // Inserts an unused type "6" coupon for member 1005, the kind the hub counts as a held
        // kanyu coupon.
        held.addProperty("couponType", "6");
        held.addProperty("useFlag", "N");
        AppRule.server().state().insert("memberCoupons", "memberCouponId", held);
        // Pausing and resuming makes the hub fetch its coupons again, so the new coupon appears
        // without rebuilding the screen.
        c.pause().resume();
        assertTrue(AppRule.await(() -> coupons(c.get()).size() == 1));
        c.get().findViewById(R.id.shapKanyu).performClick();
        assertEquals(GermanyCategoryActivity1.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipTappingKanyuBeforeTheCouponsArriveIsSentToBuyOne() {
        AppRule.signIn("13800000005", "vip12345");
        Global.userData.setMemberExpireTime("2099-12-31 00:00:00");
        VideoCompassActivity hub = Robolectric.buildActivity(VideoCompassActivity.class).setup().get();
        // The tap comes straight after setup, while the coupon reply is still pending, so the null
        // list routes the VIP to buy a coupon.
        hub.findViewById(R.id.shapKanyu).performClick();
        assertEquals(GermanyCouponActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fengShuiAndKanyuCategoryPagesAreDrawn() {
        AppRule.signIn("13800000005", "vip12345");
        VideoCompassActivity hub = Robolectric.buildActivity(VideoCompassActivity.class).setup().get();
        hub.findViewById(R.id.llJianding).performClick();
        Intent fengShui = shadowOf(hub).getNextStartedActivity();
        assertEquals(GermanyCategoryActivity.class.getName(), fengShui.getComponent().getClassName());
        assertTrue(bannerDrawn(Robolectric.buildActivity(GermanyCategoryActivity.class, fengShui).setup().get()));
        assertTrue(bannerDrawn(Robolectric.buildActivity(GermanyCategoryActivity1.class).setup().get()));
    }

    static boolean bannerDrawn(android.app.Activity category) {
        // Checks that the category page's banner has drawn an image, and fails at once if the
        // banner never gets an adapter.
        com.youth.banner.Banner banner = category.findViewById(R.id.banner);
        assertTrue(AppRule.await(() -> banner.getAdapter() != null));
        // Layout is needed before AppRule.seen can judge whether the banner image is on screen.
        AppRule.layOut(category);
        return AppRule.seen(banner.findViewById(R.id.image));
    }

    @Test
    public void buyingAKanyuCouponOnlineStaysUnpaidAndGrantsNoCoupon() {
        AppRule.signIn("13800000005", "vip12345");
        GermanyCouponActivity a = Robolectric.buildActivity(GermanyCouponActivity.class).setup().get();
        TextView price = a.findViewById(R.id.tv12);
        assertTrue(AppRule.await(() -> "¥688.00".contentEquals(price.getText())));
        // The number of kanyu coupons held before buying is recorded, so the test can show that
        // buying grants none.
        int held = AppRule.server().call(Req.of("GET", "membercoupon/kanyuList", "memberId", "1005")).getAsJsonArray("data").size();

        a.findViewById(R.id.comite_money).performClick();
        // Without the agreement checkbox ticked, the submit button sends no payKanyu request.
        assertFalse(AppRule.server().requests().contains("POST membercoupon/payKanyu"));
        ((CheckBox) a.findViewById(R.id.login_checkbox)).setChecked(true);
        a.findViewById(R.id.comite_money).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        // After confirming, exactly one coupon order exists for member 1005, and it stays unpaid
        // at status "0".
        assertTrue(AppRule.await(() -> AppRule.server().state().count("couponOrders", o -> "1005".equals(ServerState.str(o, "memberId"))) == 1));
        assertEquals("0", ServerState.str(AppRule.server().state().table("couponOrders").get(0), "consultStatus"));
        // An unpaid purchase must leave the member's kanyu coupon count unchanged.
        assertEquals(held, AppRule.server().call(Req.of("GET", "membercoupon/kanyuList", "memberId", "1005")).getAsJsonArray("data").size());
    }

    @Test
    public void aReviewStartedFromTheListAndEndedOnTheDetailRefreshesTheList() {
        AppRule.signIn("13800000001", "user123");
        GermanyOderActivity orders = Robolectric.buildActivity(GermanyOderActivity.class).setup().visible().get();
        RecyclerView list = orderList(orders);
        assertTrue(AppRule.await(() -> position(list, 6102) >= 0));
        // The btGo button on order 6102's row starts a review, which sets the order's fuchaStatus
        // to "2".
        RewardTest.row(list, position(list, 6102), R.id.btGo).performClick();
        assertTrue(AppRule.await(() -> "2".equals(ServerState.str(RewardTest.order(6102), "fuchaStatus"))));

        // Switches to the teacher account and sets the stored login_state flag to true before
        // opening the order detail.
        AppRule.signIn("13800000002", "teacher123");
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        GermanyOrderNewActivity detail = Robolectric.buildActivity(GermanyOrderNewActivity.class,
                new Intent(orders, GermanyOrderNewActivity.class).putExtra("id", 6102)).setup().get();
        assertTrue(AppRule.await(() -> detail.findViewById(R.id.btn_review).getVisibility() == View.VISIBLE));
        // The number of order-list requests made so far is recorded, so the later check can detect
        // a new fetch.
        int lists = java.util.Collections.frequency(AppRule.server().requests(), "GET consultorder/list");
        detail.findViewById(R.id.btn_review).performClick();
        // Ending the review finishes the detail and moves fuchaStatus to "3".
        assertTrue(AppRule.await(detail::isFinishing));
        assertEquals("3", ServerState.str(RewardTest.order(6102), "fuchaStatus"));
        // A new consultorder/list request after the detail closes shows that the list refreshed
        // itself.
        assertTrue(AppRule.await(() -> java.util.Collections.frequency(AppRule.server().requests(), "GET consultorder/list") > lists));
    }

    /** The kanyu coupons the hub has loaded (null until the reply arrives). */
    static List<?> coupons(VideoCompassActivity hub) {
        try {
            // Reads the hub's private couponModels field by reflection; if the field cannot be
            // read, the test fails with an AssertionError instead of returning a value.
            java.lang.reflect.Field f = VideoCompassActivity.class.getDeclaredField("couponModels");
            f.setAccessible(true);
            return (List<?>) f.get(hub);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView orderList(GermanyOderActivity a) {
        // Waits for the order fragment's view to exist; if that never happens, the
        // findFirst().get() below throws NoSuchElementException.
        AppRule.await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GermanyOrderFragment && f.getView() != null));
        Fragment all = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GermanyOrderFragment).findFirst().get();
        // Returns the fragment's recycler, the list the other helpers search by order id.
        return all.getView().findViewById(R.id.recycler);
    }

    static int position(RecyclerView list, int consultOrderId) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Scans the adapter's rows in order and returns the index of the first row with that
        // consultOrderId, or -1 when no row has it yet.
        for (int i = 0; i < rows.size(); i++) if (((OneToOneOrderModel) rows.get(i)).getConsultOrderId() == consultOrderId) return i;
        return -1;
    }
}
