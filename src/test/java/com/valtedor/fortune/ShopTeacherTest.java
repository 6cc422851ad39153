/*
 * Checks the teacher's side of the shop against the server that AppRule.server() returns. Every
 * test except the editor test signs in as a teacher first. Order tests reuse ShopOrderTest's
 * order, page, rowOf, tapRow and answer helpers. Form rows are filled through input, which opens a
 * row's text dialog, confirms it and checks that the row shows the text. Pickers are checked
 * through the result code and intent Robolectric records for the activity, and the new-product
 * form gets a picker's result through receiveResult.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hjq.widget.layout.SettingBar;
import com.valtedor.fortune.activity.shaop.TeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.TeacherShopActivity;
import com.valtedor.fortune.activity.teacherShop.PublishActivity;
import com.valtedor.fortune.activity.teacherShop.TeacherAddGoodsActivity;
import com.valtedor.fortune.activity.teacherShop.TeacherAddGoodsCouponActivity;
import com.valtedor.fortune.activity.teacherShop.TeacherShopListActivity;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.GoodsModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The teacher's side of the shop: incoming orders and shipping, products, picking one, the description editor. */
@RunWith(RobolectricTestRunner.class)
public class ShopTeacherTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    @SuppressWarnings("unchecked")
    static List<GoodsModel> goods(RecyclerView list) {
        return ((BaseQuickAdapter<GoodsModel, ?>) list.getAdapter()).getData();
    }

    /** Fills a form row through its input dialog. */
    static void input(Activity screen, int row, String text) {
        // The row opens a text dialog; its tv_input_message field is filled and tv_ui_confirm
        // pressed. The row must then show the same text on its right.
        screen.findViewById(row).performClick();
        ShopOrderTest.answer(R.id.tv_ui_confirm, R.id.tv_input_message, text);
        assertEquals(text, ((SettingBar) screen.findViewById(row)).getRightText().toString());
    }

    @Test
    public void incomingOrderIsShipped() {
        AppRule.signIn("13800000002", "teacher123");
        // A paid order (status "2"). Tab 2 of the teacher's pager lists it, and confirming its
        // btGo moves it to "3".
        JsonObject paid = ShopOrderTest.order("2", 0);
        TeacherOrderActivity orders = Robolectric.buildActivity(TeacherOrderActivity.class).setup().get();
        RecyclerView toShip = ShopOrderTest.page(orders, 2);
        assertTrue(AppRule.await(() -> ShopOrderTest.rowOf(toShip, paid) >= 0));
        ShopOrderTest.tapRow(toShip, ShopOrderTest.rowOf(toShip, paid), R.id.btGo);
        ShopOrderTest.answer(R.id.tv_ui_confirm);
        assertTrue(AppRule.await(() -> "3".equals(ShopOrderTest.field(paid, "productStatus"))));
    }

    @Test
    public void aNewProductIsSavedOffTheShelfThenPutOnIt() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherShopListActivity mine = Robolectric.buildActivity(TeacherShopListActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerL);
        assertTrue(AppRule.await(() -> goods(list).size() == 2)); // on the shelf: 3001, 3002
        mine.findViewById(R.id.bt_add_goods).performClick();
        Intent add = shadowOf(mine).getNextStartedActivity();
        TeacherAddGoodsActivity form = Robolectric.buildActivity(TeacherAddGoodsActivity.class, add).setup().get();
        input(form, R.id.set_goodsname, "桃木剑");
        input(form, R.id.set_goodsPrice, "66");
        input(form, R.id.set_goodsLinePrice, "99");
        input(form, R.id.set_goodsAmount, "5");
        // tv_addCang saves the product without putting it on the shelf, which the next lines see
        // as showFlag "N".
        form.findViewById(R.id.tv_addCang).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().find("products", "productName", "桃木剑") != null));
        JsonObject p = AppRule.server().state().find("products", "productName", "桃木剑");
        assertEquals("N", ShopOrderTest.field(p, "showFlag"));
        assertEquals(66.0, ServerState.num(p, "productPrice"), 0);
        assertEquals("", ShopOrderTest.field(p, "productDescImg")); // the empty "add picture" slot is not sent
        assertTrue(AppRule.await(form::isFinishing));

        // The goods_off tab must list the new product first, and only products whose showFlag is
        // "N".
        tapText(mine.findViewById(R.id.magicTab), mine.getString(R.string.goods_off));
        assertTrue(AppRule.await(() -> !goods(list).isEmpty() && "桃木剑".equals(goods(list).get(0).getProductName())
                && goods(list).stream().allMatch(g -> "N".equals(g.getShowFlag()))));
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        android.view.View offline = new android.view.View(mine);
        offline.setId(R.id.tv_offline);
        // The row's tv_offline button is sent as the clicked child of row 0. Once confirmed, it
        // puts the product on the shelf (showFlag "Y").
        a.getOnItemChildClickListener().onItemChildClick(a, offline, 0);
        ShopOrderTest.answer(R.id.tv_ui_confirm);
        assertTrue(AppRule.await(() -> "Y".equals(ShopOrderTest.field(p, "showFlag"))));
    }

    /** Picks a platform product (one with no teacher) in the new-product form, as the picker returns it. */
    static void pickPlatformProduct(TeacherAddGoodsActivity form, String descImg) {
        // The inserted product has no teacherId. A null descImg leaves productDescImg unset.
        JsonObject plat = new JsonObject();
        plat.addProperty("productName", "平安符");
        plat.addProperty("productPrice", 18);
        if (descImg != null) plat.addProperty("productDescImg", descImg);
        synchronized (AppRule.server().state()) {
            AppRule.server().state().insert("products", "productId", plat);
        }
        form.findViewById(R.id.set_platformGoods).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        // Delivers the picker's answer as RESULT_OK with the new product's id as a string extra
        // agentId.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("agentId", ShopOrderTest.field(plat, "productId")));
        // The form is filled once the name row shows the platform product's name.
        assertTrue(AppRule.await(() -> "平安符".equals(((SettingBar) form.findViewById(R.id.set_goodsname)).getRightText().toString())));
    }

    @Test
    public void aPlatformProductWithoutDescriptionImagesFillsTheForm() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherAddGoodsActivity form = Robolectric.buildActivity(TeacherAddGoodsActivity.class).setup().get();
        pickPlatformProduct(form, null);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.picture_recycler)).getAdapter().getItemCount()); // only the "add picture" slot
    }

    @Test
    public void turningThePlatformProductOffSavesTheProductUnlinked() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherAddGoodsActivity form = Robolectric.buildActivity(TeacherAddGoodsActivity.class).setup().get();
        pickPlatformProduct(form, "http://app-bucket.example/goods/p.jpg");
        // ivSwitch turns off the platform link, so the product saved through tv_add has an empty
        // agentId.
        form.findViewById(R.id.ivSwitch).performClick();
        input(form, R.id.set_goodsname, "平安扣");
        input(form, R.id.set_goodsPrice, "20");
        form.findViewById(R.id.tv_add).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().find("products", "productName", "平安扣") != null));
        assertEquals("", ShopOrderTest.field(AppRule.server().state().find("products", "productName", "平安扣"), "agentId"));
    }

    /** Taps the view showing the given text under root (a tab title). */
    static boolean tapText(android.view.View root, String text) {
        // Searches the view tree depth first, matching the text as a CharSequence. The first match
        // is clicked, and if performClick returns false the search goes on to later views.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.performClick();
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (tapText(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void couponPickerReturnsTheChosenCoupon() {
        AppRule.signIn("13800000002", "teacher123");
        // An empty couponId extra starts the picker with no coupon chosen.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), TeacherAddGoodsCouponActivity.class).putExtra("couponId", "");
        TeacherAddGoodsCouponActivity coupons = Robolectric.buildActivity(TeacherAddGoodsCouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerL);
        int all = AppRule.server().state().table("coupons").size();
        // All rows of the server's coupons table must be listed.
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() == all));
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, 0);
        ShopOrderTest.answer(R.id.tv_ui_confirm);
        ShadowActivity shadow = shadowOf(coupons);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Picking row 0 and confirming must return the first coupon's id as a string extra.
        assertEquals(ShopOrderTest.field(AppRule.server().state().table("coupons").get(0), "couponId"),
                shadow.getResultIntent().getStringExtra("couponId"));
    }

    @Test
    public void onePickedProductOfMineIsReturned() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherShopActivity pick = Robolectric.buildActivity(TeacherShopActivity.class).setup().get();
        RecyclerView list = pick.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> !goods(list).isEmpty()));
        // Every product offered to the teacher belongs to teacher 1002.
        for (GoodsModel g : goods(list)) assertEquals(1002, (int) g.getTeacherId());
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) list.getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // One tap is enough: it returns RESULT_OK with the product's id as an int extra id.
        assertEquals((int) goods(list).get(0).getProductId(), shadowOf(pick).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void theDescriptionEditorReturnsItsHtml() {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("productDescImg", "<p>开光</p>");
        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class, edit).setup().get();
        editor.findViewById(R.id.button_bold).performClick();
        editor.findViewById(R.id.txt_publish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Only the original text has to survive in the returned HTML, whatever markup the bold tap
        // adds.
        assertTrue(shadowOf(editor).getResultIntent().getStringExtra("productDescImg").contains("开光"));
    }
}
