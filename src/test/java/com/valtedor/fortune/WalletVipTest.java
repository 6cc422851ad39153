/*
 * Drives the VIP purchase, teacher-level upgrade and agent-application screens under Robolectric
 * as a signed-in user, then checks what the app sent by reading tables from
 * AppRule.server().state(). Each test begins with WalletPointsTest.fresh() and ends with
 * AppRule.signOut(). The payment paths stop at a recharge row whose payStatus is "N". No test
 * completes a payment, and the tests assert that the member's expiry, VIP flag and teacher level
 * stay as they were. The agent flow works only after the test itself writes a memberExpireTime
 * onto member 1001 in the server state.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.activity5.ComitJinJirenActivity;
import com.valtedor.fortune.activity.activity5.ComitJinJirenActivity1;
import com.valtedor.fortune.activity.activity5.ComitJinJirenActivity2;
import com.valtedor.fortune.activity.activity5.UpgradeTeacherLevelActivity;
import com.valtedor.fortune.activity.activity5.UserToVipLevelActivity;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Buying VIP and upgrading the teacher level go to billing and stay unpaid; a VIP member applies as agent. */
@RunWith(RobolectricTestRunner.class)
public class WalletVipTest {

    @Before
    public void freshServer() {
        WalletPointsTest.fresh();
    }

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** Picks a pay type in the pay dialog and confirms it. */
    static void pay(int payType) {
        // This relies on the pay dialog being the newest dialog Robolectric has recorded, so call
        // pay right after the tap that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // payType is the view id of a pay option inside the dialog (R.id.ll_ali or R.id.ll_wx
        // here), and it is clicked before bt_ok confirms.
        dialog.findViewById(payType).performClick();
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    @Test
    public void buyingVipOrdersTheLevelButLeavesItUnpaid() {
        AppRule.signIn("13800000001", "user123");
        UserToVipLevelActivity vip = Robolectric.buildActivity(UserToVipLevelActivity.class).setup().get();
        RecyclerView levels = vip.findViewById(R.id.recycler_money);
        // Waits for the level list to load, through WalletPointsTest.listed with 3, before any row
        // is tapped; tapping earlier would find no row.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(levels, 3)));
        // The row at index 2 is expected to order memberLevelId "3", as asserted below.
        WalletPointsTest.row(levels, 2).performClick();
        ((CheckBox) vip.findViewById(R.id.login_checkbox)).setChecked(true);
        // The agreement box must be checked before this tap; the last test shows that without it
        // only a toast appears and no recharge row is written.
        vip.findViewById(R.id.comite_money).performClick();
        pay(R.id.ll_ali);
        // The VIP screen finishing marks the end of the order step; the server tables are read
        // only after that.
        assertTrue(AppRule.await(() -> vip.isFinishing()));
        JsonObject order = AppRule.server().state().find("memberRecharges", "memberId", "1001");
        assertEquals("3", ServerState.str(order, "memberLevelId"));
        assertEquals("N", ServerState.str(order, "payStatus"));
        // An empty memberExpireTime and a false Global.isVip() show that placing the order alone
        // grants no VIP.
        assertEquals("", ServerState.str(WalletPointsTest.member("1001"), "memberExpireTime"));
        assertFalse(Global.isVip());
    }

    /** The teacher level upgrade screen, for the teacher signed in with this phone and password. */
    private static UpgradeTeacherLevelActivity upgradeScreen(String phone, String password) {
        AppRule.signIn(phone, password);
        // Both upgrade tests open the screen with the int extra "type" set to 1.
        Intent upgrade = new Intent(RuntimeEnvironment.getApplication(), UpgradeTeacherLevelActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(UpgradeTeacherLevelActivity.class, upgrade).setup().get();
    }

    @Test
    public void upgradingTheTeacherLevelOffersHigherLevelsAndStaysUnpaid() {
        UpgradeTeacherLevelActivity level = upgradeScreen("13800000002", "teacher123");
        RecyclerView names = level.findViewById(R.id.recycler);
        // No row is tapped in this test, so the order below comes from the screen's initial
        // selection, teacherLevelId "41".
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(names, 1)));
        level.findViewById(R.id.comite_money).performClick();
        pay(R.id.ll_wx);
        // The always-true filter counts every teacherRecharges row; waiting for exactly 1 makes
        // get(0) below that single order.
        assertTrue(AppRule.await(() -> AppRule.server().state().count("teacherRecharges", o -> true) == 1));
        JsonObject order = AppRule.server().state().table("teacherRecharges").get(0);
        assertEquals("41", ServerState.str(order, "teacherLevelId"));
        assertEquals("N", ServerState.str(order, "payStatus"));
        // Member 1002 keeps teacherLevel "3" because the order is unpaid.
        assertEquals("3", ServerState.str(WalletPointsTest.member("1002"), "teacherLevel"));
    }

    @Test
    public void upgradingToAnotherTeacherLevelOrdersThatLevel() {
        UpgradeTeacherLevelActivity level = upgradeScreen("13800000004", "teacher789");
        RecyclerView names = level.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(names, 3)));
        WalletPointsTest.row(names, 1).performClick(); // 高级老师, without tapping its price
        level.findViewById(R.id.comite_money).performClick();
        pay(R.id.ll_wx);
        assertTrue(AppRule.await(() -> AppRule.server().state().count("teacherRecharges", o -> true) == 1));
        // Tapping row 1 is enough to change the ordered level, from the "41" seen in the test
        // above to "31".
        assertEquals("31", ServerState.str(AppRule.server().state().table("teacherRecharges").get(0), "teacherLevelId"));
    }

    @Test
    public void aVipMemberGetsTheCouponAndAppliesAsAgent() throws Exception {
        // Paid VIP is set here, by the test, only.
        AppRule.server().state().member("1001").addProperty("memberExpireTime", "2099-12-31 00:00:00");
        AppRule.signIn("13800000001", "user123");
        ComitJinJirenActivity after = Robolectric.buildActivity(ComitJinJirenActivity.class).setup().get();
        // The coupon title is filled in asynchronously, so the test waits for it before tapping
        // tv_ok.
        assertTrue(AppRule.await(() -> WalletPointsTest.text(after, R.id.tvJuanTitle).equals("堪舆上门券")));
        after.findViewById(R.id.tv_ok).performClick();
        // Tapping tv_ok only records a start of ComitJinJirenActivity1; the test builds that
        // activity itself on the next line.
        assertEquals(ComitJinJirenActivity1.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());

        ComitJinJirenActivity1 apply = Robolectric.buildActivity(ComitJinJirenActivity1.class).setup().get();
        // Each field opens an input dialog; the name or the phone number is typed into
        // tv_input_message and confirmed with tv_ui_confirm.
        for (int field : new int[]{R.id.tvUserName, R.id.tv_signature}) {
            apply.findViewById(field).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.tv_input_message)).setText(field == R.id.tvUserName ? "王小明" : "13800000001");
            input.findViewById(R.id.tv_ui_confirm).performClick();
        }
        // Attaches the photo through icon_group, so the application carries a stored photo URL.
        WalletTeacherTest.upload(apply, R.id.icon_group, "agent-1001.png");
        apply.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> apply.isFinishing()));
        assertEquals(ComitJinJirenActivity2.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        JsonObject application = AppRule.server().state().find("agentApplications", "memberId", "1001");
        assertEquals("王小明", ServerState.str(application, "memberName"));
        // The photo URL is the server URL followed by "/app-bucket/" and the uploaded file name,
        // here agent-1001.png.
        assertEquals(AppRule.server().url() + "/app-bucket/agent-1001.png", ServerState.str(application, "memberPhoto"));
    }

    @Test
    public void withoutTheAgreementOrVipNothingIsOrderedOrApplied() {
        AppRule.signIn("13800000001", "user123");
        UserToVipLevelActivity vip = Robolectric.buildActivity(UserToVipLevelActivity.class).setup().get();
        // The agreement box is left unchecked and no row is tapped before the order button.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(vip.findViewById(R.id.recycler_money), 3)));
        vip.findViewById(R.id.comite_money).performClick();
        // The refusal shows up only as a toast whose text equals the xieyi_ok string.
        assertTrue(AppRule.await(() -> vip.getString(R.string.xieyi_ok).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // No memberRecharges row may exist after the refused order.
        assertEquals(0, AppRule.server().state().count("memberRecharges", o -> true));
        // The agent application is for VIP members only.
        assertEquals(500, AppRule.server().call(com.valtedor.fortune.server.Req.of("POST", "member/applyAgent", "memberId", "1001",
                "memberName", "王小明", "memberPhone", "13800000001")).get("code").getAsInt());
    }
}
