/*
 * Drives a teacher's reply and a member's review through their screens, then reads what AppRule's
 * server stored through its state() object. The third test calls the reply endpoint directly and
 * checks its refusals. Each test signs out afterwards.
 */
package com.valtedor.fortune;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.MeasuringTopicsTest.V;
import com.valtedor.fortune.activity.suce.ReplySuceActivity;
import com.valtedor.fortune.activity.suce.SucePingJiaActivity;
import com.valtedor.fortune.activity.suce.teacher.SuCeTeacherOrderActivity;
import com.valtedor.fortune.activity.suce.teacher.TeacherSuceOrderFragment;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The teacher answers a paid question from their measuring orders; the asker reviews the answer. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringAnswerTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    @Test
    public void teacherAnswersAPaidQuestionFromTheirOrders() {
        AppRule.signIn("13800000002", "teacher123");
        // The flag marks this device as the teacher's before the order screen is built.
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        SuCeTeacherOrderActivity orders = Robolectric.buildActivity(SuCeTeacherOrderActivity.class).setup().get();
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The pager is moved to its third page, and that page's fragment is found by its "type"
        // argument "2". The fragment is kept in a one-element array because a lambda cannot assign
        // a local variable.
        TeacherSuceOrderFragment[] waiting = new TeacherSuceOrderFragment[1];
        assertTrue(V.await(() -> {
            V.lay(orders);
            for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f instanceof TeacherSuceOrderFragment && "2".equals(f.getArguments().getString("type"))) waiting[0] = (TeacherSuceOrderFragment) f;
            }
            return waiting[0] != null && V.texts(waiting[0].getView()).contains("明年适合自己创业吗？");
        }));
        RecyclerView list = waiting[0].getView().findViewById(R.id.recycler);
        V.row(orders, list, 0).findViewById(R.id.btGo).performClick();

        // The row's btGo must start ReplySuceActivity for order 6121.
        Intent answer = V.next(ReplySuceActivity.class);
        assertEquals(6121, answer.getIntExtra("consultOrderId", 0));
        ReplySuceActivity reply = Robolectric.buildActivity(ReplySuceActivity.class, answer).setup().get();
        ((EditText) reply.findViewById(R.id.evReply)).setText("明年下半年时机更好。");
        reply.findViewById(R.id.tvFaBu).performClick();

        // After publishing, the reply screen finishes. Order 6121 and parent order 5121 must both
        // reach status 4, with the reply text stored on the order.
        ServerState st = AppRule.server().state();
        assertTrue(V.await(reply::isFinishing));
        JsonObject o = st.find("consultOrders", "consultOrderId", 6121);
        assertEquals(4, (int) num(o, "consultStatus"));
        assertEquals("明年下半年时机更好。", str(o, "teacherReplyContent"));
        assertEquals(4, (int) num(st.find("consultParentOrders", "consultParentOrderId", 5121), "consultStatus"));
    }

    @Test
    public void aReviewCarriesTheMeasuringType() {
        AppRule.signIn("13800000001", "user123");
        Intent review = new Intent(RuntimeEnvironment.getApplication(), SucePingJiaActivity.class)
                .putExtra("orderID", 602).putExtra("consultType", "3");
        SucePingJiaActivity screen = Robolectric.buildActivity(SucePingJiaActivity.class, review).setup().get();
        // the tag chosen is the tag sent
        BaseQuickAdapter<?, ?> tags = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.biaoqian_recycler)).getAdapter();
        // Waits for three tags to load. Clicking position 1 selects the second tag, which the
        // server must store as evaluateTag "2" with consultType "3".
        assertTrue(V.await(() -> tags.getData().size() == 3));
        tags.getOnItemClickListener().onItemClick(tags, null, 1);
        ((EditText) screen.findViewById(R.id.ev_pinglun)).setText("说得很中肯");
        screen.findViewById(R.id.bt_ok).performClick();

        ServerState st = AppRule.server().state();
        assertTrue(V.await(() -> st.find("consultEvaluates", "consultOrderId", 602) != null));
        assertEquals("3", str(st.find("consultEvaluates", "consultOrderId", 602), "consultType"));
        assertEquals("2", str(st.find("consultEvaluates", "consultOrderId", 602), "evaluateTag"));
        // A second review for order 602, sent straight to the server, is refused with code 500.
        JsonObject again = AppRule.server().call(Req.of("POST", "consultevaluate/add", "consultOrderId", "602", "consultType", "3"));
        assertEquals(500, again.get("code").getAsInt());
    }

    @Test
    public void answersAreRefusedWhenEmptyOrNotWaiting() {
        AppRule.server();
        // An empty reply to order 6111 and any reply to order 601 both get code 500. Order 6111
        // keeps status 2.
        JsonObject empty = AppRule.server().call(Req.of("POST", "consultorder/teacherReplySuceOrder", "consultOrderId", "6111",
                "teacherReplyType", "1", "teacherReplyContent", ""));
        assertEquals(500, empty.get("code").getAsInt());
        JsonObject done = AppRule.server().call(Req.of("POST", "consultorder/teacherReplySuceOrder", "consultOrderId", "601",
                "teacherReplyType", "1", "teacherReplyContent", "再答一次"));
        assertEquals(500, done.get("code").getAsInt());
        assertEquals(2, (int) num(AppRule.server().state().find("consultOrders", "consultOrderId", 6111), "consultStatus"));
    }
}
