/*
 * Walks the paid-question flow against AppRule's server: picking teachers, ordering, paying and
 * choosing numbers. Most tests build each screen from the intent that the previous step started,
 * then check the orders the server stored. Billing never completes a payment, so orders stay at
 * status 0 unless a test writes a paid status into the server state itself. The last test calls
 * the order endpoints directly to check which requests they refuse.
 */
package com.valtedor.fortune;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.valtedor.fortune.MeasuringTopicsTest.V;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.activity.AiSearchTeacherActivity;
import com.valtedor.fortune.activity.choseteacher.GermanySelectTeacherActivity;
import com.valtedor.fortune.activity.suce.BirthdayActivity;
import com.valtedor.fortune.activity.suce.BirthdayChoseNumber;
import com.valtedor.fortune.activity.suce.MeasuringTeacherActivity;
import com.valtedor.fortune.activity.suce.SauceTizenActivity;
import com.valtedor.fortune.activity.suce.TeacherQingDanActivity;
import com.valtedor.fortune.activity.suce.userorder.SuceOrderNewActivity;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choose teachers for a topic, order and pay (billing answers unpaid), numbers after paying. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringOrderTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    @Test
    public void teachersChosenForATopicMakeAnUnpaidQuestion() {
        AppRule.signIn("13800000001", "user123");
        // Topic 11 with article 201. Picking the first teacher row totals ¥39.80, and the order
        // screen must show the same total once it loads.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), MeasuringTeacherActivity.class)
                .putExtra("consultCategoryId", "11").putExtra("suceArticleId", 201);
        MeasuringTeacherActivity pick = Robolectric.buildActivity(MeasuringTeacherActivity.class, ask).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        V.row(pick, list, 0).performClick();
        assertEquals("¥39.80", ((TextView) pick.findViewById(R.id.allMnoney)).getText().toString());
        pick.findViewById(R.id.tv_comit).performClick();

        MakeSuceOrderActivity order = Robolectric.buildActivity(MakeSuceOrderActivity.class, V.next(MakeSuceOrderActivity.class)).setup().get();
        assertTrue(V.await(() -> "¥39.80".equals(((TextView) order.findViewById(R.id.tv_allMoney)).getText().toString())));
        // Confirming the order opens a pay dialog, and that dialog's bt_ok submits the order.
        order.findViewById(R.id.bt_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.bt_ok).performClick();

        ServerState st = AppRule.server().state();
        assertTrue(V.await(order::isFinishing));
        // The newest parent order must carry article 201 and the question, stay at status 0, and
        // own two child orders. Children are counted by matching consultParentOrderId.
        List<JsonObject> parents = st.parentOrders();
        JsonObject placed = parents.get(parents.size() - 1);
        assertEquals("201", str(placed, "suceArticleId"));
        assertEquals("今年适合跳槽吗", str(placed, "suceWenti"));
        assertEquals(0, (int) num(placed, "consultStatus"));
        assertEquals(2, st.count("consultOrders", o -> str(placed, "consultParentOrderId").equals(str(o, "consultParentOrderId"))));
    }

    @Test
    public void anOrderPaidFromItsDetailShowsItsPricesOnceReloaded() {
        AppRule.signIn("13800000001", "user123");
        // The server's stored order 605 is edited in place. Status 0 makes the detail hide the
        // paid price.
        JsonObject o = AppRule.server().state().find("consultOrders", "consultOrderId", 605);
        o.addProperty("consultStatus", 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SuceOrderNewActivity.class).putExtra("id", 605);
        SuceOrderNewActivity detail = Robolectric.buildActivity(SuceOrderNewActivity.class, open).setup().get();
        View paid = detail.findViewById(R.id.productPayPrice);
        assertTrue(V.await(() -> paid.getVisibility() == View.GONE));
        detail.findViewById(R.id.settingLiuyao).performClick();
        assertTrue("the chart link with the birth data goes over TLS",
                shadowOf(detail).getNextStartedActivity().getStringExtra("url").startsWith("https://"));

        o.addProperty("consultStatus", 2); // paid by the test alone: billing never pays here
        // This event makes the detail reload the order, which now has status 2, so both the paid
        // price and the pay type show.
        EventBus.getDefault().post(new MessageEvent("支付成功"));
        assertTrue(V.await(() -> paid.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.productPayType).getVisibility());
    }

    @Test
    public void aQuestionGoesToCardPickedTeachersAndIsOrdered() {
        AppRule.signIn("13800000001", "user123");
        SauceTizenActivity tizen = Robolectric.buildActivity(SauceTizenActivity.class).setup().get();
        // The question is typed only after the screen has requested the article list.
        assertTrue(V.await(() -> AppRule.server().requests().contains("GET sucearticle/list")));
        ((EditText) tizen.findViewById(R.id.ev_suceWenti)).setText("明年的感情运势怎么样？");
        tizen.findViewById(R.id.btTiwen).performClick();
        BirthdayActivity birthday = Robolectric.buildActivity(BirthdayActivity.class, V.next(BirthdayActivity.class)).setup().get();
        birthday.findViewById(R.id.tv_know).performClick();
        AiSearchTeacherActivity search = Robolectric.buildActivity(AiSearchTeacherActivity.class, V.next(AiSearchTeacherActivity.class)).setup().get();
        // Five seconds of looper time let the search screen start the card screen and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        GermanySelectTeacherActivity cards = Robolectric.buildActivity(GermanySelectTeacherActivity.class,
                V.next(GermanySelectTeacherActivity.class)).setup().get();
        assertTrue(search.isFinishing());
        assertTrue(V.await(() -> {
            V.lay(cards);
            return ((ViewGroup) cards.findViewById(R.id.cards)).getChildCount() > 0;
        }));
        cards.findViewById(R.id.card_left_btn).performClick();
        TeacherQingDanActivity shortlist = Robolectric.buildActivity(TeacherQingDanActivity.class, V.next(TeacherQingDanActivity.class)).setup().get();
        shortlist.findViewById(R.id.tv_comit).performClick();

        MakeSuceOrderActivity order = Robolectric.buildActivity(MakeSuceOrderActivity.class, V.next(MakeSuceOrderActivity.class)).setup().get();
        // bt_ok is pressed only after the order screen has asked for its quote through suceJisuan.
        assertTrue(V.await(() -> AppRule.server().requests().contains("POST consultorder/suceJisuan")));
        order.findViewById(R.id.bt_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        ServerState st = AppRule.server().state();
        // Success means a parent order exists with exactly the typed question.
        assertTrue(V.await(() -> !st.where("consultParentOrders", p -> "明年的感情运势怎么样？".equals(str(p, "suceWenti"))).isEmpty()));
    }

    @Test
    public void aTeacherDroppedFromTheShortlistLeavesNoTagsOnTheNextRow() {
        AppRule.server();
        // Two teachers, only the first with specialities "1,2". Once the first is deleted, the
        // untagged teacher moves to row 0, and that row must not keep the deleted teacher's tags.
        TeacherModel tagged = new TeacherModel();
        tagged.setMemberId(1002);
        tagged.setMemberName("张大师");
        tagged.setMemberSpeciality("1,2");
        TeacherModel untagged = new TeacherModel();
        untagged.setMemberId(1003);
        untagged.setMemberName("李大师");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TeacherQingDanActivity.class)
                .putExtra("selectTeacherModels", new ArrayList<>(Arrays.asList(tagged, untagged)));
        TeacherQingDanActivity shortlist = Robolectric.buildActivity(TeacherQingDanActivity.class, open).setup().get();
        RecyclerView list = shortlist.findViewById(R.id.recyclerView);
        V.row(shortlist, list, 1);
        V.row(shortlist, list, 0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        View row = V.row(shortlist, list, 0);
        assertEquals("李大师", ((TextView) row.findViewById(R.id.tv_nikename)).getText().toString());
        RecyclerView tags = row.findViewById(R.id.recyclerView);
        // Passes when the row's tag list is hidden or lacks the "Six lines" tag.
        assertFalse(tags.getVisibility() == View.VISIBLE && V.texts(tags).contains("Six lines"));
    }

    @Test
    public void numbersPickedAfterPayingReachTheTeachers() {
        AppRule.signIn("13800000001", "user123");
        // Parent order 5111 is already paid, so the numbers can be chosen.
        Intent fill = new Intent(RuntimeEnvironment.getApplication(), BirthdayActivity.class).putExtra("consultParentOrderId", 5111);
        BirthdayActivity birthday = Robolectric.buildActivity(BirthdayActivity.class, fill).setup().get();
        birthday.findViewById(R.id.tv_dint_knowe).performClick();
        BirthdayChoseNumber numbers = Robolectric.buildActivity(BirthdayChoseNumber.class, V.next(BirthdayChoseNumber.class)).setup().get();
        numbers.findViewById(R.id.lltext).performClick();
        Dialog keypad = ShadowDialog.getLatestDialog();
        // Keys 3, 7 and 0 are pressed, then added and submitted. They must be stored as "3-7-0" on
        // parent 5111 and on order 6112.
        for (int key : new int[]{R.id.dINumber_3, R.id.dINumber_7, R.id.dINumber_0Left}) keypad.findViewById(key).performClick();
        keypad.findViewById(R.id.tv_add).performClick();
        numbers.findViewById(R.id.tv_comit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();

        ServerState st = AppRule.server().state();
        assertTrue(V.await(() -> "3-7-0".equals(str(st.find("consultParentOrders", "consultParentOrderId", 5111), "selectNums"))));
        assertEquals("3-7-0", str(st.find("consultOrders", "consultOrderId", 6112), "selectNums"));
    }

    @Test
    public void questionsAndQuotesFollowTheRules() {
        AppRule.signIn("13800000001", "user123");
        SauceTizenActivity tizen = Robolectric.buildActivity(SauceTizenActivity.class).setup().get();
        ((EditText) tizen.findViewById(R.id.ev_suceWenti)).setText("财运");
        // For this question the ask button starts no activity.
        tizen.findViewById(R.id.btTiwen).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Member 1005 with coupon 8311 on topic 12 is quoted 9.9. Coupon 801 with member 1001 on
        // the same topic is refused with 500.
        JsonObject quote = AppRule.server().call(Req.of("POST", "consultorder/suceJisuan", "memberId", "1005", "consultCategoryId", "12",
                "memberCouponId", "8311", "selectTeachers", "[{\"teacherId\":1002,\"isTuijian\":\"Y\"}]"));
        assertEquals(9.9, quote.getAsJsonObject("data").get("consultPayPrice").getAsDouble(), 0.001);
        JsonObject otherKind = AppRule.server().call(Req.of("POST", "consultorder/suceJisuan", "memberId", "1001", "consultCategoryId", "12",
                "memberCouponId", "801", "selectTeachers", "[{\"teacherId\":1002,\"isTuijian\":\"Y\"}]"));
        assertEquals(500, otherKind.get("code").getAsInt());
        // suceAdd with an empty teacher list is refused.
        assertEquals(500, AppRule.server().call(Req.of("POST", "consultorder/suceAdd", "memberId", "1001", "consultCategoryId", "12",
                "selectTeachers", "[]")).get("code").getAsInt());
        // A valid order returns a non-empty payString, but picking numbers for it is refused while
        // it is unpaid.
        JsonObject placed = AppRule.server().call(Req.of("POST", "consultorder/suceAdd", "memberId", "1001", "consultCategoryId", "12",
                "suceWenti", "还有希望吗？", "consultPayType", "1", "selectTeachers", "[{\"teacherId\":1003,\"isTuijian\":\"N\"}]"));
        JsonObject unpaid = AppRule.server().call(Req.of("POST", "consultorder/suceWenti", "selectNums", "1-2-3",
                "consultParentOrderId", placed.getAsJsonObject("data").get("consultParentOrderId").getAsString()));
        assertEquals(500, unpaid.get("code").getAsInt());
        assertFalse(placed.getAsJsonObject("data").get("payString").getAsString().isEmpty());
    }
}
