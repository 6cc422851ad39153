/*
 * Checks checkout and the life of a shop order for the member and the teacher, against the server
 * that AppRule.server() returns. order inserts a productOrders row for member 1001 and teacher
 * 1002 in a chosen state. The tests then open the order screens, tap rows through tapRow, answer
 * each dialog with answer, and wait until that row's fields change. Statuses trace as follows: 0
 * is awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 completed and 1 cancelled; a
 * refund moves the status to 5. Row reads and writes lock the server's state object.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.shaop.GoodsOrderActivity;
import com.valtedor.fortune.activity.shaop.GoodsOrderNewActivity;
import com.valtedor.fortune.activity.shaop.GoodsPingJiaActivity;
import com.valtedor.fortune.activity.shaop.TeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.UserOrderActivity;
import com.valtedor.fortune.bean.GoodsOrderModel;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Checkout, my shop orders, continue to pay, confirm receipt, review, refunds on both sides. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {

    @After
    public void signOut() {
        // Runs after every test, so the next test starts signed out.
        AppRule.signOut();
    }

    /** An order of member 1001 for teacher 1002's product 3001, standing in the given state (test data only). */
    static JsonObject order(String status, int refundStatus) {
        // Builds a full row so that list and detail screens find every field they read. The price
        // is 168.0, paid in full with no coupon.
        JsonObject o = new JsonObject();
        o.addProperty("memberId", 1001);
        o.addProperty("teacherId", 1002);
        o.addProperty("productId", 3001);
        o.addProperty("productName", "开光貔貅摆件");
        // System.nanoTime gives each order made in one run its own number, for example the five
        // orders of the status test.
        o.addProperty("productOrderNo", "T" + System.nanoTime());
        o.addProperty("couponId", 0);
        o.addProperty("productOrderPrice", 168.0);
        o.addProperty("productCouponPrice", 0.0);
        o.addProperty("productPayPrice", 168.0);
        o.addProperty("productPayType", "1");
        o.addProperty("productStatus", status);
        o.addProperty("productRefundStatus", refundStatus);
        o.addProperty("evaluateFlag", "N");
        o.addProperty("createTime", "2099-01-01 00:00:00");
        // Tests keep the returned object and later read the server's changes from it, so it has to
        // be the stored row. The insert runs under the state's lock.
        synchronized (AppRule.server().state()) {
            return AppRule.server().state().insert("productOrders", "productOrderId", o);
        }
    }

    static String field(JsonObject o, String k) {
        synchronized (AppRule.server().state()) {
            // Locks the state so that the read never interleaves with the server changing the same
            // row.
            return ServerState.str(o, k);
        }
    }

    static Dialog dialog() {
        // The wait's result is not checked. If no dialog is showing, the caller's next
        // findViewById call fails.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's fields and taps its button. */
    static void answer(int button, Object... idAndText) {
        Dialog d = dialog();
        // idAndText alternates a view id and its text. For example, (evfeedbackContent, "SF123",
        // evfeedbackContent1, ...) fills two fields. The i + 1 bound skips a trailing id that has
        // no text.
        for (int i = 0; i + 1 < idAndText.length; i += 2) ((TextView) d.findViewById((Integer) idAndText[i])).setText((String) idAndText[i + 1]);
        d.findViewById(button).performClick();
    }

    /** The order list page `tab` of an order screen, shown. */
    static RecyclerView page(androidx.fragment.app.FragmentActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The tab is selected first so the pager creates that page. The wait that follows checks
        // the view of the fragment that getItem returns for the tab.
        pager.setCurrentItem(tab);
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        AppRule.await(() -> f.getView() != null);
        return f.getView().findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    static int rowOf(RecyclerView list, JsonObject o) {
        List<GoodsOrderModel> rows = ((BaseQuickAdapter<GoodsOrderModel, ?>) list.getAdapter()).getData();
        // Compares ids as strings, so the model's number matches the JSON field. -1 means the
        // order is not listed.
        for (int i = 0; i < rows.size(); i++) if (String.valueOf(rows.get(i).getProductOrderId()).equals(field(o, "productOrderId"))) return i;
        return -1;
    }

    /** Taps a button (R.id.btGo / btn_cancel) of a row. */
    @SuppressWarnings("rawtypes")
    static void tapRow(RecyclerView list, int row, int button) {
        BaseQuickAdapter a = (BaseQuickAdapter) list.getAdapter();
        // A new view with the button's id is passed as the clicked child. The listener then sees
        // the same id as on a real tap, without the row being laid out.
        View b = new View(list.getContext());
        b.setId(button);
        a.getOnItemChildClickListener().onItemChildClick(a, b, row);
    }

    @Test
    public void checkoutTakesTheDefaultAddressAndLeavesAnUnpaidOrder() {
        AppRule.signIn("13800000001", "user123");
        // Counting the table first means the new order is found at index before, the end of the
        // table.
        int before = AppRule.server().state().table("productOrders").size();
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderActivity.class).putExtra("id", 3005);
        GoodsOrderActivity checkout = Robolectric.buildActivity(GoodsOrderActivity.class, buy).setup().get();
        TextView total = checkout.findViewById(R.id.tv_allMoney);
        // Waits for the default address's receiver name and a total containing 88 before ordering.
        assertTrue(AppRule.await(() -> "王小明".equals(((TextView) checkout.findViewById(R.id.tv_name)).getText().toString())
                && total.getText().toString().contains("88")));

        checkout.findViewById(R.id.addOrder).performClick();
        // Chooses the ll_wx option, which the stored row records as productPayType "2".
        dialog().findViewById(R.id.ll_wx).performClick();
        answer(R.id.bt_ok);
        assertTrue(AppRule.await(() -> AppRule.server().state().table("productOrders").size() == before + 1));
        JsonObject o = AppRule.server().state().table("productOrders").get(before);
        // The status is checked before the screen closes and again after it closes; both times it
        // must still be "0".
        assertEquals("0", field(o, "productStatus"));
        assertEquals("2", field(o, "productPayType"));
        assertEquals("文三路 100 号", field(o, "receiverAddress"));
        assertTrue(AppRule.await(checkout::isFinishing)); // WeChat Pay answers unpaid here
        assertEquals("0", field(o, "productStatus"));
    }

    @Test
    public void theQuoteTakesOffOnlyTheMembersUnusedGoodsCoupon() {
        com.valtedor.fortune.server.FortuneServer s = AppRule.server();
        // Coupon 871 belongs to member 1001: 168.0 less the coupon gives 148.0, so the coupon
        // takes off 20.
        JsonObject own = s.call(com.valtedor.fortune.server.Req.of("POST", "productorder/jisuan", "memberId", "1001", "productId", "3001", "memberCouponId", "871"));
        assertEquals(148.0, own.getAsJsonObject("data").get("productPayPrice").getAsDouble(), 0.001);
        // For member 1005 the same coupon is not applied, so the quote stays at 168.0.
        JsonObject other = s.call(com.valtedor.fortune.server.Req.of("POST", "productorder/jisuan", "memberId", "1005", "productId", "3001", "memberCouponId", "871"));
        assertEquals(168.0, other.getAsJsonObject("data").get("productPayPrice").getAsDouble(), 0.001);
        // An order with an empty addressId is refused with code 500.
        JsonObject noAddress = s.call(com.valtedor.fortune.server.Req.of("POST", "productorder/add", "memberId", "1001", "productId", "3001",
                "productPayType", "1", "addressId", ""));
        assertEquals(500, noAddress.get("code").getAsInt());
    }

    @Test
    public void myOrdersContinueToPayAndConfirmReceipt() {
        AppRule.signIn("13800000001", "user123");
        JsonObject unpaid = order("0", 0);
        JsonObject shipped = order("3", 0);
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        RecyclerView all = page(orders, 0);
        assertTrue(AppRule.await(() -> rowOf(all, unpaid) >= 0 && rowOf(all, shipped) >= 0));
        // btGo on an unpaid row resumes payment, seen as a POST productorder/continueToPay
        // request.
        tapRow(all, rowOf(all, unpaid), R.id.btGo);
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("POST productorder/continueToPay")));
        assertEquals("0", field(unpaid, "productStatus")); // Alipay answers unpaid: it stays in the list

        // The orderId extra carries the whole order model, converted from the server row with
        // fastjson.
        GoodsOrderModel row = JSON.parseObject(shipped.toString(), GoodsOrderModel.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderNewActivity.class).putExtra("orderId", row);
        GoodsOrderNewActivity detail = Robolectric.buildActivity(GoodsOrderNewActivity.class, open).setup().get();
        assertTrue(AppRule.await(() -> detail.findViewById(R.id.btGo).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.btGo).performClick();
        answer(R.id.tv_ui_confirm);
        // Confirming receipt moves the shipped order from "3" to "4" and closes the detail screen.
        assertTrue(AppRule.await(() -> "4".equals(field(shipped, "productStatus")) && detail.isFinishing()));
    }

    @Test
    public void anUnpaidOrderStaysListedWhenItsCancelIsRefused() {
        AppRule.signIn("13800000001", "user123");
        JsonObject unpaid = order("0", 0);
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        RecyclerView all = page(orders, 0);
        assertTrue(AppRule.await(() -> rowOf(all, unpaid) >= 0));
        synchronized (AppRule.server().state()) {
            unpaid.addProperty("productStatus", "2"); // paid meanwhile, so the server refuses the cancel
        }
        // The list was loaded while the order was still unpaid, so the row's cancel button is
        // still offered.
        tapRow(all, rowOf(all, unpaid), R.id.btn_cancel);
        answer(R.id.tv_ui_confirm);
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("POST productorder/memberCancelOrder")));
        // Checked once the cancel request is seen: because the server refused it, the row must
        // still be in the list.
        assertTrue(rowOf(all, unpaid) >= 0);
    }

    @Test
    public void eachStatusReadsItsOwnWordAndTheFirstTabIsAll() {
        AppRule.signIn("13800000001", "user123");
        JsonObject[] made = {order("0", 0), order("2", 0), order("3", 0), order("4", 0), order("1", 0)}; // the tabs' order after "All"
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        RecyclerView all = page(orders, 0);
        assertTrue(AppRule.await(() -> Arrays.stream(made).allMatch(o -> rowOf(all, o) >= 0)));
        List<String> words = new ArrayList<>();
        for (JsonObject o : made) {
            // Only rows that are laid out have a view holder, so each row is scrolled to and laid
            // out before its status text is read.
            all.scrollToPosition(rowOf(all, o));
            AppRule.layOut(orders);
            words.add(((TextView) all.findViewHolderForAdapterPosition(rowOf(all, o)).itemView.findViewById(R.id.order_staus)).getText().toString());
        }
        assertEquals(Arrays.asList("Awaiting payment", "Awaiting shipment", "Awaiting receipt", "Completed", "Cancelled"), words);
        List<String> tabs = Arrays.asList(MeasuringTopicsTest.V.texts(orders.findViewById(R.id.magicTab)).split("\n"));
        assertEquals("All", tabs.get(0));
        // Tabs 1 to 5 must show the same words, in the same order as the statuses 0, 2, 3, 4 and
        // 1.
        assertEquals(words, tabs.subList(1, 6));
    }

    @Test
    public void theTeachersAfterSaleListReadsAFinishedRefundAsReceived() {
        AppRule.signIn("13800000002", "teacher123");
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true); // the Me tab's switch to the teacher's side
        // Status 5 with refund status 5 is a refund that has finished.
        JsonObject done = order("5", 5);
        TeacherOrderActivity teacher = Robolectric.buildActivity(TeacherOrderActivity.class).setup().get();
        // Tab 6 is the after-sale list in both order screens.
        RecyclerView refunds = page(teacher, 6);
        assertTrue(AppRule.await(() -> rowOf(refunds, done) >= 0));
        refunds.scrollToPosition(rowOf(refunds, done));
        AppRule.layOut(teacher);
        View row = refunds.findViewHolderForAdapterPosition(rowOf(refunds, done)).itemView;
        assertEquals("Received", ((TextView) row.findViewById(R.id.order_staus)).getText().toString());
    }

    @Test
    public void aReceivedProductIsReviewedOnce() {
        AppRule.signIn("13800000001", "user123");
        JsonObject received = order("4", 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsPingJiaActivity.class)
                .putExtra("orderId", Integer.parseInt(field(received, "productOrderId")));
        GoodsPingJiaActivity review = Robolectric.buildActivity(GoodsPingJiaActivity.class, open).setup().get();
        RecyclerView tags = review.findViewById(R.id.biaoqian_recycler);
        // Three review tags must be loaded, along with the product's title.
        assertTrue(AppRule.await(() -> tags.getAdapter().getItemCount() == 3
                && "开光貔貅摆件".equals(((TextView) review.findViewById(R.id.goods_title)).getText().toString())));
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) tags.getAdapter();
        // Tag index 1 is tapped, so the stored evaluateTag must be the dictValue of the second
        // product_evaluate_tag entry in the dicts table's order.
        a.getOnItemClickListener().onItemClick(a, null, 1);
        ((TextView) review.findViewById(R.id.ev_pinglun)).setText("很灵验");
        review.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> "Y".equals(field(received, "evaluateFlag"))));
        JsonObject e = AppRule.server().state().find("productEvaluates", "productOrderId", field(received, "productOrderId"));
        assertEquals("很灵验", field(e, "evaluateContent"));
        assertEquals(field(AppRule.server().state().where("dicts", d -> "product_evaluate_tag".equals(field(d, "dictType"))).get(1), "dictValue"),
                field(e, "evaluateTag"));
        // A second review of the same order is refused with code 500.
        assertEquals(500, AppRule.server().call(com.valtedor.fortune.server.Req.of("POST", "productevaluate/add",
                "productOrderId", field(received, "productOrderId"), "productScore", "5")).get("code").getAsInt());
    }

    @Test
    public void aRefundGoesBetweenMemberAndTeacher() {
        AppRule.signIn("13800000001", "user123");
        JsonObject o = order("3", 0);
        GoodsOrderModel row = JSON.parseObject(o.toString(), GoodsOrderModel.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderNewActivity.class).putExtra("orderId", row);
        GoodsOrderNewActivity detail = Robolectric.buildActivity(GoodsOrderNewActivity.class, open).setup().get();
        // btTuikuan starts a refund on the shipped order; the first dialog asks for confirmation.
        detail.findViewById(R.id.btTuikuan).performClick();
        answer(R.id.tv_ui_confirm);
        answer(R.id.bt_ok, R.id.evfeedbackContent, ""); // no reason: nothing is sent
        assertFalse(AppRule.server().requests().contains("POST productorder/applyRefundOrder"));
        answer(R.id.bt_ok, R.id.evfeedbackContent, "尺寸不对");
        // A sent reason moves the order to status "5" with refund status "1".
        assertTrue(AppRule.await(() -> "5".equals(field(o, "productStatus")) && "1".equals(field(o, "productRefundStatus"))));

        AppRule.signIn("13800000002", "teacher123");
        TeacherOrderActivity teacher = Robolectric.buildActivity(TeacherOrderActivity.class).setup().get();
        RecyclerView refunds = page(teacher, 6);
        assertTrue(AppRule.await(() -> rowOf(refunds, o) >= 0));
        tapRow(refunds, rowOf(refunds, o), R.id.btGo);
        // The teacher's reply with a return address moves the refund status to "3".
        answer(R.id.bt_ok, R.id.evfeedbackContent, "杭州市西湖区 退货仓");
        assertTrue(AppRule.await(() -> "3".equals(field(o, "productRefundStatus"))));

        AppRule.signIn("13800000001", "user123");
        // Each signIn switches the user, so the order screens are rebuilt to load as the new user.
        UserOrderActivity member = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        RecyclerView mine = page(member, 6);
        assertTrue(AppRule.await(() -> rowOf(mine, o) >= 0));
        tapRow(mine, rowOf(mine, o), R.id.btGo);
        // The member enters a tracking number and a carrier, which moves the refund status to "4"
        // and stores the number.
        answer(R.id.bt_ok, R.id.evfeedbackContent, "SF123", R.id.evfeedbackContent1, "顺丰");
        assertTrue(AppRule.await(() -> "4".equals(field(o, "productRefundStatus")) && "SF123".equals(field(o, "productRefundExpressno"))));

        AppRule.signIn("13800000002", "teacher123");
        teacher = Robolectric.buildActivity(TeacherOrderActivity.class).setup().get();
        RecyclerView again = page(teacher, 6);
        assertTrue(AppRule.await(() -> rowOf(again, o) >= 0));
        tapRow(again, rowOf(again, o), R.id.btGo);
        answer(R.id.tv_ui_confirm);
        // The teacher's confirmation finishes the refund at "5". The after-sale test reads this
        // state as Received.
        assertTrue(AppRule.await(() -> "5".equals(field(o, "productRefundStatus"))));
    }
}
