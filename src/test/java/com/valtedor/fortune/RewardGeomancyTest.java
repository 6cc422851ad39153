package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.valtedor.fortune.activity.makeorder.MakeKanYuOrderActivity;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Feng shui and kanyu (home-visit) services: ordering, paying by coupon, the geomancy order lists. */
@RunWith(RobolectricTestRunner.class)
public class RewardGeomancyTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** Teachers as the select-teacher screens pass them on. */
    static ArrayList<TeacherModel> teachers(int... ids) {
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
        return all.subList(before, all.size());
    }

    @Test
    public void fengshuiOrderIsQuotedAndStaysUnpaidByWeChat() {
        AppRule.signIn("13800000001", "user123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MakeSuceOrderActivity.class)
                .putExtra("TeacherModel", teachers(1002, 1003)).putExtra("consultCategoryId", "811").putExtra("consultType", "2");
        MakeSuceOrderActivity a = Robolectric.buildActivity(MakeSuceOrderActivity.class, in).setup().get();
        com.hjq.widget.layout.SettingBar heji = a.findViewById(R.id.set_heji);
        assertTrue(AppRule.await(() -> "¥1376.00".contentEquals(heji.getRightText())));

        int before = AppRule.server().state().parentOrders().size();
        a.findViewById(R.id.bt_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_wx).performClick();
        pay.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> newOrders(before).size() == 1));
        JsonObject p = newOrders(before).get(0);
        assertEquals("0", ServerState.str(p, "consultStatus"));
        String pid = ServerState.str(p, "consultParentOrderId");
        assertEquals(2, AppRule.server().state().count("consultOrders", o -> pid.equals(ServerState.str(o, "consultParentOrderId"))
                && "0".equals(ServerState.str(o, "consultStatus"))));
    }

    @Test
    public void kanyuVisitIsPaidByTheMembersCoupon() {
        AppRule.signIn("13800000001", "user123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MakeKanYuOrderActivity.class)
                .putExtra("TeacherModel", teachers(1002)).putExtra("consultCategoryId", "811").putExtra("consultType", "2");
        MakeKanYuOrderActivity a = Robolectric.buildActivity(MakeKanYuOrderActivity.class, in).setup().get();
        com.hjq.widget.layout.SettingBar coupon = a.findViewById(R.id.set_coupon);
        assertTrue(AppRule.await(() -> "-¥688.00".contentEquals(coupon.getRightText())));

        int before = AppRule.server().state().parentOrders().size();
        a.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> newOrders(before).size() == 1));
        JsonObject p = newOrders(before).get(0);
        assertEquals("2", ServerState.str(p, "consultStatus"));
        JsonObject used = AppRule.server().state().find("memberCoupons", "memberCouponId", ServerState.str(p, "memberCouponId"));
        assertEquals("6", ServerState.str(used, "couponType"));
        assertEquals("Y", ServerState.str(used, "useFlag"));
        assertTrue(AppRule.await(a::isFinishing));
    }
}
