package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.valtedor.fortune.activity.one.reward.RewardTeacherOrderActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.Fragment6;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.UserData;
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
        Global.userData = null;
        SpUtils.clearData(RuntimeEnvironment.getApplication());
    }

    private static void signIn(String account, String password) {
        String json = AppRule.server().login(account, password);
        Global.userData = JSON.parseObject(json, UserData.class);
    }

    private static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fragment_container) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void aNoticeOpensItsOrderListOnlyWhenSignedIn() {
        AppRule.server();
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("consultType", "5").putExtra("isTeacher", "Y");
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class, notice).setup().get();
        assertNull(shadowOf(signedOut).getNextStartedActivity());

        signIn("13800000002", "teacher123");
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
        model.NumberOrder.setValue(120);
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals("99+", orders.getText().toString());
        model.NumberOrder.setValue(0);
        assertEquals(View.GONE, orders.getVisibility());
    }

    @Test
    public void eventsSelectTabsSwitchRoleAndOpenGoods() {
        signIn("13800000002", "teacher123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new MessageEvent("goToFragment4"));
        assertTrue(AppRule.await(() -> shownTab(main) instanceof Fragment4));

        SpUtils.putData(main, "login_state", true);
        EventBus.getDefault().post(new MessageEvent("chek_login_info"));
        assertTrue(AppRule.await(() -> shownTab(main) instanceof Fragment6));

        EventBus.getDefault().post(new MessageEvent("商品详情", Integer.valueOf(3001)));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3001, goods.getIntExtra("id", 0));
    }
}
