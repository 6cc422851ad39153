/*
 * Checks how MainActivity reacts to launch extras, to counts in its MessageViewModel and to
 * event-bus messages. Each test builds a fresh activity, with AppRule's server set up or a user
 * signed in, and signs out afterwards.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.Fragment6;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }


    @Test
    public void aNoticeOpensItsOrderListOnlyWhenSignedIn() {
        AppRule.server();
        // The same notice intent is launched twice. Signed out, the activity must start nothing.
        // Signed in as the teacher account, it opens RewardTeacherOrderActivity.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("consultType", "5").putExtra("isTeacher", "Y");
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class, notice).setup().get();
        assertNull(shadowOf(signedOut).getNextStartedActivity());

        AppRule.signIn("13800000002", "teacher123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, notice).setup().get();
        assertEquals(RewardTeacherOrderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgesFollowTheCountsAndCapAt99() {
        AppRule.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageViewModel model = new ViewModelProvider(main).get(MessageViewModel.class);
        TextView orders = main.findViewById(R.id.tvNumberOrder);
        // 120 is over the cap, so the badge reads "99+"; 0 hides the badge altogether.
        model.NumberOrder.setValue(120);
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals("99+", orders.getText().toString());
        model.NumberOrder.setValue(0);
        assertEquals(View.GONE, orders.getVisibility());
    }

    @Test
    public void eventsSelectTabsSwitchRoleAndOpenGoods() {
        AppRule.signIn("13800000002", "teacher123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shown tab is polled with await instead of being read once right after posting.
        EventBus.getDefault().post(new MessageEvent("goToFragment4"));
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment4));

        // With login_state set to true, the chek_login_info event must bring Fragment6 up.
        SpUtils.putData(main, "login_state", true);
        EventBus.getDefault().post(new MessageEvent("chek_login_info"));
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment6));

        // The event with this key and an Integer payload of 3001 must start GoodsNewActivity with
        // 3001 as its "id" extra.
        EventBus.getDefault().post(new MessageEvent("商品详情", Integer.valueOf(3001)));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3001, goods.getIntExtra("id", 0));
    }
}
