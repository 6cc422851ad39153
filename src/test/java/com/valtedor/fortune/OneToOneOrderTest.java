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

/** Issue 9: pick a category and a teacher, order and pay, follow the order. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneOrderTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Lays the list out and clicks the row at the position (as a tap on it does). */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<JsonObject> orders(String memberId) {
        return AppRule.server().state().where("consultOrders", o -> memberId.equals(ServerState.str(o, "memberId")));
    }

    @Test
    public void categoryAiSplashCardAndOrderLeaveAnUnpaidOrder() {
        AppRule.server();
        AppRule.signIn("13800000001", "user123");
        int before = orders("1001").size();
        OneClassificationActivity pick = open(OneClassificationActivity.class, new Intent().putExtra("consultType", "4"));
        RecyclerView list = pick.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() > 5));
        int leaf = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ConsultCategoryModel c = (ConsultCategoryModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            if ("21".equals(c.getConsultCategoryId())) leaf = i;
        }
        clickRow(list, leaf);
        Intent splash = next();
        assertEquals(AiSearchTeacherActivity.class.getName(), splash.getComponent().getClassName());

        open(AiSearchTeacherActivity.class, splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent cards = next();
        assertEquals(SelectTeacherActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("21", cards.getStringExtra("consultCategoryId"));

        SelectTeacherActivity select = open(SelectTeacherActivity.class, cards);
        View take = select.findViewById(R.id.card_left_btn);
        Intent[] order = new Intent[1];
        assertTrue(AppRule.await(() -> {
            take.performClick();
            order[0] = next();
            return order[0] != null;
        }));
        assertEquals(MakeOrderActivity.class.getName(), order[0].getComponent().getClassName());

        MakeOrderActivity make = open(MakeOrderActivity.class, order[0]);
        TextView total = make.findViewById(R.id.tv_allMoney);
        assertTrue(AppRule.await(() -> total.getText().toString().contains("99")));
        make.findViewById(R.id.bt_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> orders("1001").size() == before + 1));
        JsonObject placed = orders("1001").get(before);
        assertEquals("4", ServerState.str(placed, "consultType"));
        assertEquals("21", ServerState.str(placed, "consultCategoryId"));
        assertEquals(0, (int) ServerState.num(placed, "consultStatus"));
        assertEquals(99.0, ServerState.num(placed, "consultPayPrice"), 0.001);
    }
}
