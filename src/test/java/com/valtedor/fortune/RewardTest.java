/*
 * Drives the reward screens under Robolectric as a signed-in member or teacher, then checks both
 * what the views show and what the server state behind AppRule.server() holds. Each test builds an
 * activity and clicks through its views and dialogs. It waits on asynchronous results with
 * AppRule.await, then reads rows back by id through the parent and order helpers. Some steps call
 * the server directly, to get an expected price or to set up a grabbed order. The row helper
 * forces a list layout so that view holders exist before their child views are clicked. signOut
 * runs after every test.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.activity.one.reward.RewardMakeOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterActivity;
import com.valtedor.fortune.activity.one.reward.RewardMasterNewActivity;
import com.valtedor.fortune.activity.one.reward.RewardReplyActivity;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderFragment;
import com.valtedor.fortune.activity.one.reward.RewardUserIfo;
import com.valtedor.fortune.activity.one.reward.RewardUserInfoActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserInfoActivity2;
import com.valtedor.fortune.activity.one.reward.RewardUserInfoActivity3;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserOrderFragment;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.fragment.Fragment6;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Rewards: posting and paying, the hall and the detail, the member's rewards, grabbing and answering. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    /**
     * Runs after each test so the account signed in by one test does not carry into the next.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /**
     * Returns the consultParentOrders row whose consultParentOrderId matches. The parameter is
     * Object because callers pass both ints such as 5101 and strings read from an order row.
     */
    static JsonObject parent(Object id) {
        return AppRule.server().state().find("consultParentOrders", "consultParentOrderId", id);
    }

    /**
     * Same lookup as parent, but in the consultOrders table keyed by consultOrderId.
     */
    static JsonObject order(Object id) {
        return AppRule.server().state().find("consultOrders", "consultOrderId", id);
    }

    /** The view with the given id in the list row at position, after laying the list out. */
    static View row(RecyclerView list, int position, int id) {
        // The list is measured and laid out at a fixed 1080 by 4000 so that RecyclerView binds
        // holders for the first rows. Without a layout pass, findViewHolderForAdapterPosition
        // finds nothing and the click below it would have no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // An id of 0 returns the whole row view, for rows that are clicked as a whole. A position
        // that was not bound, including -1, gives null.
        return holder == null ? null : id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    @Test
    public void aRewardPostedThroughTheWizardWaitsUnpaidForAlipay() {
        AppRule.signIn("13800000001", "user123");
        // The wizard's answers are built directly, so the order screen opens with a full
        // RewardUserIfo and the earlier steps are skipped.
        RewardUserIfo info = new RewardUserIfo();
        info.setConsultCategoryId("12");
        info.setRewardName("王小明");
        info.setRewardSex("1");
        info.setDateofbirth("1997-04-02");
        info.setBirthDate("00:30");
        info.setRewardLocation("郑州");
        info.setBirthIsTrue("Y");
        info.setSelectNums("1-2-3");
        info.setSuceWenti("今年能升职吗？");
        info.setRewardImgs("");
        info.setIsPublic("Y");
        info.setRewardId("1");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RewardMakeOrderActivity.class).putExtra("RewardUserIfo", info);
        RewardMakeOrderActivity a = Robolectric.buildActivity(RewardMakeOrderActivity.class, in).setup().get();
        com.hjq.widget.layout.SettingBar heji = a.findViewById(R.id.set_heji);
        // The expected total comes from the same price endpoint, with the same member, category
        // and tier as the screen, so it is not hard-coded. Only the list price of 88 is fixed by
        // the test.
        JsonObject quote = AppRule.server().call(Req.of("POST", "consultorder/xuanshangJisuan", "memberId", "1001",
                "consultCategoryId", "12", "rewardId", "1")).getAsJsonObject("data");
        assertEquals(88.0, quote.get("consultOrderPrice").getAsDouble(), 0.001);
        // The screen shows the pay price with a yuan sign and two decimals. For example, a pay
        // price of 80 must read "¥80.00". The text is filled asynchronously, hence the await.
        String pay = String.format("¥%.2f", quote.get("consultPayPrice").getAsDouble());
        assertTrue(AppRule.await(() -> pay.contentEquals(heji.getRightText())));

        // The count is taken before submitting, so the new parent order is read at index `before`.
        // This relies on the new row being appended to parentOrders.
        int before = AppRule.server().state().parentOrders().size();
        a.findViewById(R.id.bt_ok).performClick();
        // The order screen's button only opens a confirm dialog. The request is sent from that
        // dialog's own bt_ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().parentOrders().size() == before + 1));
        JsonObject p = AppRule.server().state().parentOrders().get(before);
        assertEquals("5", ServerState.str(p, "consultType"));
        assertEquals("今年能升职吗？", ServerState.str(p, "suceWenti"));
        assertEquals("0", ServerState.str(p, "consultStatus"));
        assertEquals("3", ServerState.str(p, "rewardTeacherNum"));
    }

    @Test
    public void theWizardAllowsPrivacyOnlyForTheTopTiersAndCarriesTheChoiceToTheOrder() {
        AppRule.signIn("13800000001", "user123");
        RewardUserIfo info = new RewardUserIfo();
        info.setConsultCategoryId("12");
        info.setRewardName("王小明");
        info.setRewardSex("1");
        info.setDateofbirth("1997-04-02");
        info.setBirthDate("00:30");
        info.setRewardLocation("郑州");
        info.setBirthIsTrue("Y");
        info.setSelectNums("1-2-3");
        info.setSuceWenti("今年能升职吗？");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RewardUserInfoActivity3.class).putExtra("RewardUserIfo", info);
        RewardUserInfoActivity3 a = Robolectric.buildActivity(RewardUserInfoActivity3.class, in).setup().get();
        // The tier list is filled from the server, so the test waits for its three rows before
        // clicking them.
        RecyclerView tiers = a.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> tiers.getAdapter().getItemCount() == 3));
        CompoundButton privacy = a.findViewById(R.id.switch1);
        // Picking the last tier, at position 2, must leave the privacy switch disabled. Picking
        // the first tier enables it again.
        row(tiers, 2, 0).performClick();
        assertFalse(privacy.isEnabled());
        row(tiers, 0, 0).performClick();
        assertTrue(privacy.isEnabled());
        // Checking the switch is what turns isPublic into "N" in the RewardUserIfo passed on
        // below.
        privacy.setChecked(true);

        a.findViewById(R.id.bt_next).performClick();
        // As in the order screen, the next button confirms through a dialog before the order
        // screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        // The order screen may be started from the application context rather than from the
        // activity, so both shadows are checked.
        if (order == null) order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardMakeOrderActivity.class.getName(), order.getComponent().getClassName());
        RewardUserIfo chosen = (RewardUserIfo) order.getSerializableExtra("RewardUserIfo");
        assertEquals("1", chosen.getRewardId());
        assertEquals("N", chosen.getIsPublic());
    }

    @Test
    public void theHallListsPaidRewardsAndTheAskerAdoptsAnAnswer() {
        AppRule.signIn("13800000001", "user123");
        RewardMasterActivity hall = Robolectric.buildActivity(RewardMasterActivity.class).setup().get();
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() >= 2));
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Reward 5101 must be listed, while 503 (the unpaid reward that another test cancels) must
        // not.
        assertTrue(rows.stream().anyMatch(r -> ((RewardModel) r).getConsultParentOrderId() == 5101));
        assertFalse(rows.stream().anyMatch(r -> ((RewardModel) r).getConsultParentOrderId() == 503));
        // The hall is laid out first so that the visibility check and the child count reflect real
        // rows under the tabs.
        AppRule.layOut(hall);
        assertTrue("the list under the tabs is seen with its rows", AppRule.seen(list) && list.getChildCount() >= 2);

        // The detail screen for 5101 is built from its own intent rather than from a click in the
        // hall.
        Intent in = new Intent(hall, RewardMasterNewActivity.class).putExtra("consultParentOrderId", 5101);
        RewardMasterNewActivity detail = Robolectric.buildActivity(RewardMasterNewActivity.class, in).setup().get();
        RecyclerView answers = detail.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> answers.getAdapter().getItemCount() == 1));
        // The chart entry starts a page whose url extra must be https, since it carries the birth
        // data.
        detail.findViewById(R.id.settingLiuyao).performClick();
        assertTrue("the chart link with the birth data goes over TLS",
                shadowOf(detail).getNextStartedActivity().getStringExtra("url").startsWith("https://"));
        // Clicking tv_caina on the only answer adopts it. The server then marks the parent order
        // "4" and the answer's order 6101 with rewardFlag "Y".
        row(answers, 0, R.id.tv_caina).performClick();
        assertTrue(AppRule.await(() -> "4".equals(ServerState.str(parent(5101), "consultStatus"))));
        assertEquals("Y", ServerState.str(order(6101), "rewardFlag"));
    }

    @Test
    public void aMemberCancelsAnUnpaidRewardFromTheirList() {
        AppRule.signIn("13800000001", "user123");
        RewardUserOrderActivity a = Robolectric.buildActivity(RewardUserOrderActivity.class).setup().visible().get();
        // The result of this await is not asserted. If the fragment never appears, the
        // findFirst().get() below throws instead.
        AppRule.await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RewardUserOrderFragment && f.getView() != null));
        Fragment all = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RewardUserOrderFragment).findFirst().get();
        RecyclerView list = all.getView().findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() >= 2));
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = -1;
        // The last matching row wins. If 503 is absent, at stays -1 and row returns null, so the
        // click fails without an assertion message.
        for (int i = 0; i < rows.size(); i++) if (((OneToOneOrderModel) rows.get(i)).getConsultParentOrderId() == 503) at = i;
        row(list, at, R.id.btn_cancel).performClick();
        assertTrue(AppRule.await(() -> "1".equals(ServerState.str(parent(503), "consultStatus"))));
    }

    @Test
    public void aTeacherGrabsARewardOnTheTeacherTabAndGoesOnToAnswer() {
        AppRule.signIn("13800000002", "teacher123");
        // The stored login_state flag is set before MainActivity is built, so its setup reads a
        // logged-in session.
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch is requested through the default EventBus with the message the main
        // screen listens for. The tab expected to appear is Fragment6.
        EventBus.getDefault().post(new MessageEvent("goToFragment4"));
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment6));
        RecyclerView list = AppRule.shownTab(main).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(AppRule.await(() -> adapter.getData().size() >= 1));
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) if (((RewardModel) adapter.getData().get(i)).getConsultParentOrderId() == 502) at = i;
        // Adapter positions count BaseQuickAdapter header rows, but getData indexes do not. With
        // one header, data index 2 is adapter position 3.
        row(list, at + adapter.getHeaderLayoutCount(), R.id.bt_qiangdan).performClick();
        // The grab is confirmed in a first dialog. A second dialog, recognised by its image view,
        // then appears, and its bt_ok starts the reply screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.image) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();

        Intent reply = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(502, reply.getIntExtra("consultParentOrderId", 0));
        // The new order's id is taken from the started intent. The order must belong to teacher
        // 1002, the account signed in above, and the parent 502 moves to "3".
        JsonObject grabbed = order(reply.getIntExtra("consultOrderId", 0));
        assertEquals("1002", ServerState.str(grabbed, "teacherId"));
        assertEquals("3", ServerState.str(parent(502), "consultStatus"));
    }

    @Test
    public void theTeachersRewardOrdersShowTheirQuestionAndPrice() {
        // Before any sign-in, teacher 1004 grabs 502 through the API, so the second account in the
        // loop has a grabbed order to list.
        AppRule.server().call(Req.of("POST", "consultparentorder/addReward", "consultParentOrderId", "502", "teacherId", "1004"));
        for (String[] teacher : new String[][]{{"13800000002", "teacher123"}, {"13800000004", "teacher789"}}) { // seeded, grabbed
            AppRule.signIn(teacher[0], teacher[1]);
            RewardTeacherOrderActivity a = Robolectric.buildActivity(RewardTeacherOrderActivity.class).setup().visible().get();
            AppRule.await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RewardTeacherOrderFragment && f.getView() != null));
            Fragment all = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RewardTeacherOrderFragment).findFirst().get();
            RecyclerView list = all.getView().findViewById(R.id.recycler);
            // rows is the adapter's data list, read once. The await below polls its size while the
            // fragment loads.
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertTrue(AppRule.await(() -> rows.size() >= 1));
            for (int i = 0; i < rows.size(); i++) {
                JsonObject o = order(((OneToOneOrderModel) rows.get(i)).getConsultOrderId());
                // The shown price is checked against the order's stored pay price, formatted by
                // the same AtyUtils.getMoneySize the app uses.
                double price = ServerState.num(o, "consultPayPrice");
                assertTrue(price > 0);
                assertEquals(AtyUtils.getMoneySize(price), ((android.widget.TextView) row(list, i, R.id.tv_money)).getText().toString());
                // the reward's question, under its category
                JsonObject asked = parent(ServerState.str(o, "consultParentOrderId"));
                assertEquals(ServerState.str(asked, "suceWenti"), ((android.widget.TextView) row(list, i, R.id.tv_title)).getText().toString());
                assertEquals(AppRule.server().state().categoryName(ServerState.str(asked, "consultCategoryId")),
                        ((android.widget.TextView) row(list, i, R.id.tv_sub_title)).getText().toString());
            }
        }
    }

    @Test
    public void aTeacherAnswersAGrabbedRewardButNotWithNothing() throws java.io.IOException {
        AppRule.signIn("13800000006", "teacher000");
        // The grab goes through the API as teacher 1006, so the test only needs the new order id
        // from the response.
        JsonObject grab = AppRule.server().call(Req.of("POST", "consultparentorder/addReward", "consultParentOrderId", "502", "teacherId", "1006"));
        int id = grab.getAsJsonObject("data").get("consultOrderId").getAsInt();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RewardReplyActivity.class)
                .putExtra("consultOrderId", id).putExtra("consultParentOrderId", 502);
        RewardReplyActivity a = Robolectric.buildActivity(RewardReplyActivity.class, in).setup().get();
        // Publishing with nothing filled in still sends the request. The screen must stay open and
        // the order must remain at status "3".
        a.findViewById(R.id.tvFaBu).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("POST consultparentorder/teacherReplyRewordOrder")));
        assertFalse(a.isFinishing());
        assertEquals("3", ServerState.str(order(id), "consultStatus"));

        // and a voice: the voice tab's record button, three seconds, the dialog's Reply
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        a.findViewById(R.id.tvReplyvoice).performClick();
        a.findViewById(R.id.tv_luyin).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        // The main looper is idled for three seconds so the recording runs that long. The stored
        // voice length of "3" below comes from this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // what the microphone gave: Robolectric's MediaRecorder writes no file
        File recorded = new File(AudioPlayer.getInstance().getPath());
        // These fixed bytes give the upload non-empty content. The uploaded object's key is this
        // file's name, which the asserts below look for.
        Files.write(recorded.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        // The dialog's Reply button is found by its shown text once the dialog window is laid out.
        ShopAddressTest.find(AppRule.layOut(record.getWindow()), "Reply").performClick();
        // Both the upload and the dialog closing are awaited, because the text must only be set
        // after the voice is attached.
        assertTrue(AppRule.await(() -> AppRule.server().state().find("ossFiles", "objectKey", recorded.getName()) != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        ((EditText) a.findViewById(R.id.evReply)).setText("明年春天缘分到，宜把握。");
        a.findViewById(R.id.tvFaBu).performClick();
        assertTrue(AppRule.await(a::isFinishing));
        assertEquals("明年春天缘分到，宜把握。", ServerState.str(order(id), "teacherReplyContent"));
        // The stored voice address is the server url, then "/app-bucket/", then the recorded
        // file's name.
        assertEquals(AppRule.server().url() + "/app-bucket/" + recorded.getName(), ServerState.str(order(id), "teacherReplyVoice"));
        assertEquals("3", ServerState.str(order(id), "teacherReplyVoiceLength"));
        // With both text and voice present, the publish is accepted, the screen finishes and the
        // order moves from "3" to "4".
        assertEquals("4", ServerState.str(order(id), "consultStatus"));
    }

    @Test
    public void theAskerRepliesToAnAnswerByVoice() throws java.io.IOException {
        AppRule.signIn("13800000001", "user123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RewardMasterActivity hall = Robolectric.buildActivity(RewardMasterActivity.class).setup().get();
        RecyclerView list = hall.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() >= 2));
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < rows.size(); i++) if (((RewardModel) rows.get(i)).getConsultParentOrderId() == 5101) at = i;
        // Clicking the row's ll_father starts the detail screen. AccountUi.next() returns that
        // started intent, which is used to build the screen.
        row(list, at, R.id.ll_father).performClick();
        RewardMasterNewActivity detail = Robolectric.buildActivity(RewardMasterNewActivity.class, AccountUi.next()).setup().get();
        RecyclerView answers = detail.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> answers.getAdapter().getItemCount() == 1));
        // tv_huifu on the only answer opens the reply dialog, and voice_input_switch swaps it to
        // the hold-to-talk button.
        row(answers, 0, R.id.tv_huifu).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.voice_input_switch).performClick();
        View talk = ShopAddressTest.find(AppRule.layOut(box.getWindow()), "Hold to talk");
        // The press goes down at event time 0 and up at 3000 ms, with the looper idled three
        // seconds between them. This yields the stored length of "3".
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // what the microphone gave: Robolectric's MediaRecorder writes no file
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', (byte) 0xff, '\r', '\n'};
        Files.write(new File(AudioPlayer.getInstance().getPath()).toPath(), voice);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        // A replyType of "2" is how the voice reply is told apart from other replies. The box must
        // also have closed.
        assertTrue(AppRule.await(() -> AppRule.server().state().find("consultReplies", "replyType", "2") != null && !box.isShowing()));
        JsonObject reply = AppRule.server().state().find("consultReplies", "replyType", "2");
        assertEquals("6101", ServerState.str(reply, "consultOrderId"));
        assertEquals("3", ServerState.str(reply, "replyVoiceLength"));
        String url = ServerState.str(reply, "replyContent");
        assertTrue(url, url.startsWith(AppRule.server().url() + "/app-bucket/"));
        // The stored replyContent URL is opened and read whole, so the test checks that the server
        // serves back the uploaded file byte for byte.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(voice, in.readAllBytes()));
        }
    }

    @Test
    public void rewardRulesRefuseWhatTheyMust() {
        // No one is signed in here. Every call names its member or order itself.
        AppRule.server();
        // A post with no suceWenti is refused with code 500.
        JsonObject noQuestion = AppRule.server().call(Req.of("POST", "consultorder/xuanshangAdd", "memberId", "1001",
                "consultCategoryId", "12", "rewardId", "1", "consultPayType", "1"));
        assertEquals(500, noQuestion.get("code").getAsInt());
        // Member 1005 quoting with coupon 863 is refused. The same coupon is accepted below for
        // member 1001.
        JsonObject othersCoupon = AppRule.server().call(Req.of("POST", "consultorder/xuanshangJisuan", "memberId", "1005",
                "consultCategoryId", "12", "rewardId", "1", "memberCouponId", "863"));
        assertEquals(500, othersCoupon.get("code").getAsInt());
        // Cancelling 5101, which is already paid, is refused.
        JsonObject paidCancel = AppRule.server().call(Req.of("POST", "consultparentorder/memberCancelOrder", "consultParentOrderId", "5101"));
        assertEquals(500, paidCancel.get("code").getAsInt());
        // Tier 3 with coupon 863 takes 10 off after the discount. For example, a discount of 3
        // gives 28 - 3 - 10 = 15 to pay.
        JsonObject coupon = AppRule.server().call(Req.of("POST", "consultorder/xuanshangJisuan", "memberId", "1001",
                "consultCategoryId", "12", "rewardId", "3", "memberCouponId", "863"));
        JsonObject q = coupon.getAsJsonObject("data");
        assertEquals(10.0, q.get("consultCouponPrice").getAsDouble(), 0.001);
        assertEquals(28.0 - q.get("consultDiscountPrice").getAsDouble() - 10.0, q.get("consultPayPrice").getAsDouble(), 0.001);
        JsonObject posted = AppRule.server().call(Req.of("POST", "consultorder/xuanshangAdd", "memberId", "1001",
                "consultCategoryId", "12", "rewardId", "3", "suceWenti", "能转运吗？", "consultPayType", "1"));
        // Continuing to pay the newly posted order must return a non-empty payString for the
        // payment sheet.
        JsonObject pay = AppRule.server().call(Req.of("POST", "consultparentorder/continueToPay",
                "consultParentOrderId", posted.getAsJsonObject("data").get("consultParentOrderId").getAsString()));
        assertNotNull(pay.getAsJsonObject("data"));
        assertFalse(pay.getAsJsonObject("data").get("payString").getAsString().isEmpty());
    }

    @Test
    public void stepOneOfPostingARewardGoesOnOnlyWithEveryFieldFilled() {
        AppRule.signIn("13800000001", "user123");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RewardUserInfoActivity.class).putExtra("consultCategoryId", "12");
        RewardUserInfoActivity a = Robolectric.buildActivity(RewardUserInfoActivity.class, in).setup().get();
        ((EditText) a.findViewById(R.id.ev_name)).setText("王小明");
        ((EditText) a.findViewById(R.id.rewardLocation)).setText("郑州");
        // The date and time pickers are each accepted as shown, with their default values.
        a.findViewById(R.id.tvDateofbirth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        a.findViewById(R.id.tvTimeofbirth).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        // rb_y sets birthIsTrue to "Y", which is checked in the passed-on RewardUserIfo at the
        // end.
        a.findViewById(R.id.rb_y).performClick();
        // Sex is still unset, so next must start nothing.
        a.findViewById(R.id.bt_next).performClick();
        assertNull(AccountUi.next());

        a.findViewById(R.id.tv_sex).performClick();
        // Choosing the first row of the sex menu sets rewardSex to "1". After that, next starts
        // step two.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 0, 0).performClick();
        a.findViewById(R.id.bt_next).performClick();
        Intent step2 = AccountUi.next();
        assertEquals(RewardUserInfoActivity2.class.getName(), step2.getComponent().getClassName());
        RewardUserIfo info = (RewardUserIfo) step2.getSerializableExtra("RewardUserIfo");
        assertEquals("1", info.getRewardSex());
        assertEquals("Y", info.getBirthIsTrue());
    }
}
