/*
 * Robolectric tests for the teacher's wallet screens, checked against an in-process server. Before
 * each test the server is reseeded through WalletPointsTest.fresh, and after each test the session
 * is signed out. Each test signs in as the teacher account and builds the activities it needs with
 * Robolectric. It polls with AppRule.await until asynchronous replies fill the views, then checks
 * both what is shown and the server's records read through ServerState. Robolectric does not
 * launch the screens an activity starts. So each test reads the queued intent with
 * getNextStartedActivity and builds the next screen itself, often from that same intent so its
 * extras carry over.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.UserTaoQingMaActivity;
import com.valtedor.fortune.activity.qianbao.BankNameActivity;
import com.valtedor.fortune.activity.qianbao.MoneyToBankActivity;
import com.valtedor.fortune.activity.qianbao.TeacherBgLiuShuiActivity;
import com.valtedor.fortune.activity.qianbao.TeacherQianBaoActvitity;
import com.valtedor.fortune.activity.qianbao.TeacherShoYiActivity;
import com.valtedor.fortune.activity.qianbao.TeacherShoeActivity;
import com.valtedor.fortune.activity.qianbao.TeacherShuJuActivity;
import com.valtedor.fortune.activity.qianbao.TeacherTeamActivity;
import com.valtedor.fortune.bean.FubiModel;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The teacher's wallet, bank card, withdrawals, income ledger, team statistics and the invite code. */
@RunWith(RobolectricTestRunner.class)
public class WalletMoneyTest {

    @Before
    public void freshServer() {
        // Reseeding matters because the tests change shared figures. Without it, the withdrawal
        // test would leave the balance at 900 and the wallet test's "1200.0" check would fail.
        WalletPointsTest.fresh();
    }

    @After
    public void signOut() {
        // Clears the session so that the next test's sign-in starts without a previous user's
        // data.
        AppRule.signOut();
    }

    @Test
    public void theWalletShowsTheBalanceAndSettledIncome() {
        AppRule.signIn("13800000002", "teacher123");
        // Keeps the controller, not just the activity, so the wallet's lifecycle can be paused and
        // resumed further down.
        org.robolectric.android.controller.ActivityController<TeacherQianBaoActvitity> screen = Robolectric.buildActivity(TeacherQianBaoActvitity.class).setup();
        TeacherQianBaoActvitity wallet = screen.get();
        // Awaited because the balance arrives in a server reply after setup. The expected text is
        // a double's string form, so 1200 shows as "1200.0".
        assertTrue(AppRule.await(() -> WalletPointsTest.text(wallet, R.id.tv_allfubi).equals("1200.0")));
        assertEquals("70.0", WalletPointsTest.text(wallet, R.id.todayFubiIncome));
        RecyclerView settled = wallet.findViewById(R.id.recyclerView);
        // The seed holds three settled income rows for teacher 1002.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(settled, 3)));
        // No bank card yet: withdrawing asks for one first; once bound, it opens the withdrawal.
        wallet.findViewById(R.id.goBanMoney).performClick();
        // getNextStartedActivity removes the intent it returns. The later check after the second
        // click therefore sees only that click's intent.
        assertEquals(BankNameActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // The card screen is built separately because the click only queued its intent.
        BankNameActivity card = Robolectric.buildActivity(BankNameActivity.class).setup().get();
        ((EditText) card.findViewById(R.id.evBankName)).setText("招商银行");
        ((EditText) card.findViewById(R.id.evBankNumber)).setText("6225880000001002");
        card.findViewById(R.id.bt_ok).performClick();
        // The card screen finishes only after the server has accepted the binding. The record
        // check that follows depends on that reply.
        assertTrue(AppRule.await(card::isFinishing));
        assertEquals("6225880000001002", ServerState.str(WalletPointsTest.member("1002"), "memberBankNo"));
        // Cycles the wallet through pause and resume. The next assert then waits until the bound
        // bank name is in the shared user data, and the second withdrawal click depends on that.
        screen.pause().resume();
        assertTrue(AppRule.await(() -> "招商银行".equals(com.tencent.qcloud.tuicore.Global.userData.getMemberBankName())));
        wallet.findViewById(R.id.goBanMoney).performClick();
        assertEquals(MoneyToBankActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        // The ledger for all kinds starts with two lines from the seed.
        TeacherBgLiuShuiActivity ledger = Robolectric.buildActivity(TeacherBgLiuShuiActivity.class).setup().get();
        RecyclerView lines = ledger.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(lines, 2)));
        // each kind's tab lists that kind: Goods the goods sale alone
        assertTrue(ShopTeacherTest.tapText(ledger.findViewById(R.id.magicTab), "Goods"));
        // The adapter is read once after the tab tap. The wait then polls its data until the tab's
        // reply has replaced the two lines with the single goods line.
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) lines.getAdapter();
        assertTrue(AppRule.await(() -> shown.getData().size() == 1 && "开光貔貅摆件".equals(((FubiModel) shown.getData().get(0)).getOrderTitle())));
    }

    @Test
    public void walletStatsEntriesAndTheTeamEntryAreShown() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherQianBaoActvitity wallet = Robolectric.buildActivity(TeacherQianBaoActvitity.class).setup().get();
        // Lays the screen out so AppRule.seen can judge whether each entry is actually on screen,
        // not merely present.
        AppRule.layOut(wallet);
        for (int id : new int[]{R.id.ll_coupon, R.id.ll_flows, R.id.llZan}) {
            assertTrue(AppRule.seen(wallet.findViewById(id)));
        }
        wallet.findViewById(R.id.ll_flows).performClick();
        Intent stats = shadowOf(wallet).getNextStartedActivity();
        // Built from the intent the flows entry started, so whatever extras the wallet put in
        // reach the statistics screen.
        TeacherShuJuActivity shuju = Robolectric.buildActivity(TeacherShuJuActivity.class, stats).setup().get();
        AppRule.layOut(shuju);
        assertTrue(AppRule.seen(shuju.findViewById(R.id.llTop)));
        shuju.findViewById(R.id.llTop).performClick();
        // Tapping the top block of the statistics screen opens the team screen.
        assertEquals(TeacherTeamActivity.class.getName(), shadowOf(shuju).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomeStatisticsOpenOnThisMonth() {
        AppRule.signIn("13800000002", "teacher123");
        // The income statistics screen takes the teacher's id as the "teacherId" extra.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TeacherShoYiActivity.class).putExtra("teacherId", "1002");
        TeacherShoYiActivity stats = Robolectric.buildActivity(TeacherShoYiActivity.class, in).setup().get();
        java.time.LocalDate now = java.time.LocalDate.now();
        // The expected label is the year, a slash and a zero-padded month, so a third month reads
        // as YYYY/03.
        assertEquals(String.format("%d/%02d", now.getYear(), now.getMonthValue()), WalletPointsTest.text(stats, R.id.tvYueFen));
    }

    @Test
    public void withdrawingTakesTheAmountOffTheBalanceAndListsTheRequest() {
        // Bank details are put on member 1002's record before signing in, so the withdrawal screen
        // opens with a card already bound.
        JsonObject teacher = WalletPointsTest.member("1002");
        teacher.addProperty("memberBankName", "招商银行");
        teacher.addProperty("memberBankNo", "6225880000001002");
        AppRule.signIn("13800000002", "teacher123");
        MoneyToBankActivity out = Robolectric.buildActivity(MoneyToBankActivity.class).setup().get();
        RecyclerView list = out.findViewById(R.id.recyclerView);
        // One earlier withdrawal request comes from the seed.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(list, 1)));
        ((EditText) out.findViewById(R.id.evOutMoney)).setText("300");
        out.findViewById(R.id.btGoOut).performClick();
        // The new request makes two rows, which shows the server accepted it and the list
        // reloaded.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(list, 2)));
        // 1200 minus the 300 withdrawn leaves 900.
        assertEquals(900.0, ServerState.num(teacher, "memberBalance"), 0.001);
        // The new request is found by its amount stored as "300.0", and its status is "1".
        assertEquals("1", ServerState.str(AppRule.server().state().find("cashouts", "cashoutMoney", "300.0"), "cashoutStatus"));

        // More than the balance, or nothing: refused, the balance stays.
        assertEquals(500, AppRule.server().call(Req.of("POST", "cashout/add", "memberId", "1002", "cashoutMoney", "5000")).get("code").getAsInt());
        // An empty amount gets the same code 500 as the 5000 request, which is above the 900
        // balance.
        assertEquals(500, AppRule.server().call(Req.of("POST", "cashout/add", "memberId", "1002", "cashoutMoney", "")).get("code").getAsInt());
        assertEquals(900.0, ServerState.num(teacher, "memberBalance"), 0.001);
    }

    @Test
    public void statisticsShowTheTeamAndTheInviteCodeHasItsQr() {
        AppRule.signIn("13800000002", "teacher123");
        Intent stats = new Intent(RuntimeEnvironment.getApplication(), TeacherShuJuActivity.class).putExtra("teacherId", "1002");
        TeacherShuJuActivity shuju = Robolectric.buildActivity(TeacherShuJuActivity.class, stats).setup().get();
        // The share figure is awaited because it comes from the statistics reply; it is shown as
        // "50.0%".
        assertTrue(AppRule.await(() -> WalletPointsTest.text(shuju, R.id.dengruTeacherPersent).equals("50.0%")));
        // The invite code ends with the teacher's id wrapped as "T1002B".
        assertTrue(AppRule.await(() -> WalletPointsTest.text(shuju, R.id.tvCode).endsWith("T1002B")));
        // The statistics pager holds three fragment pages; the first is the teacher's own figures
        // and the second the team list.
        java.util.List<Fragment> pages = WalletPointsTest.pages(shuju, R.id.viewPager, 3);
        Fragment own = pages.get(0);
        // The own page's price text ends with the figure 286.9 from the server.
        assertTrue(AppRule.await(() -> ((android.widget.TextView) own.getView().findViewById(R.id.memberPrice)).getText().toString().endsWith("286.9")));
        Fragment team = pages.get(1);
        RecyclerView members = team.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(members, 2)));
        AppRule.layOut(shuju);
        // getChildCount counts only rows that have been laid out, so the layOut just before it is
        // needed for the count to reach 2.
        assertTrue("the pages under the tabs are seen", AppRule.seen(members) && members.getChildCount() == 2);

        // The charts draw the months the server sent.
        com.github.mikephil.charting.charts.LineChart joins = shuju.findViewById(R.id.lineChart);
        // The chart's data is null until the months reply has been applied.
        assertTrue(AppRule.await(() -> joins.getData() != null));
        draw(joins);

        // "Look more": the income details of the month and their chart.
        shuju.findViewById(R.id.tvLookMore).performClick();
        Intent more = shadowOf(shuju).getNextStartedActivity();
        assertEquals(TeacherShoeActivity.class.getName(), more.getComponent().getClassName());
        // Built from the intent the "look more" tap started, which carries what the income screen
        // needs.
        TeacherShoeActivity income = Robolectric.buildActivity(TeacherShoeActivity.class, more).setup().get();
        // The pending income text ends with ":99.0" after a label.
        assertTrue(AppRule.await(() -> WalletPointsTest.text(income, R.id.waitPrice).endsWith(":99.0")));
        com.github.mikephil.charting.charts.LineChart months = income.findViewById(R.id.lineChart);
        assertTrue(AppRule.await(() -> months.getData() != null));
        draw(months);

        UserTaoQingMaActivity invite = Robolectric.buildActivity(UserTaoQingMaActivity.class).setup().get();
        assertTrue(AppRule.await(() -> WalletPointsTest.text(invite, R.id.tvCode).endsWith("T1002B")));
        // A drawable on the code image shows that a QR image was made for the invite code.
        assertNotNull(((ImageView) invite.findViewById(R.id.ivCode)).getDrawable());
    }

    @Test
    public void incomeDetailsShowThePendingAndSettledIncome() {
        AppRule.signIn("13800000002", "teacher123");
        // The income info is fetched directly from the server so the screen's figures can be
        // compared with the same reply. Each expected text is a double plus "", so 99 becomes
        // "99.0".
        JsonObject info = AppRule.server().call(Req.of("GET", "teamIncome/getIncomeInfo", "teacherId", "1002")).getAsJsonObject("data");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), TeacherShoeActivity.class).putExtra("teacherId", "1002");
        TeacherShoeActivity income = Robolectric.buildActivity(TeacherShoeActivity.class, in).setup().get();
        assertTrue(AppRule.await(() -> WalletPointsTest.text(income, R.id.waitIncome).equals(info.get("waitIncome").getAsDouble() + "")));
        assertEquals(info.get("settleIncome").getAsDouble() + "", WalletPointsTest.text(income, R.id.settleIncome));
    }

    /**
     * Lays the chart out at 1080 by 4000 and then draws it onto a 1080 by 800 ARGB bitmap. Any
     * exception in the chart's drawing code fails the calling test.
     */
    static void draw(android.view.View chart) {
        WalletPointsTest.lay(chart);
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 800, android.graphics.Bitmap.Config.ARGB_8888)));
    }
}
