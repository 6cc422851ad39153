/*
 * Robolectric tests of the first launch and the main tabs. The first test walks a new user through
 * the consent dialog and the three-page welcome pager into MainActivity, then taps each bottom
 * tab. The second opens MainActivity as a signed-in teacher. AppRule supplies the test server,
 * sign-in and the waits, and each test signs out when it ends.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.fragment.Fragment1;
import com.valtedor.fortune.fragment.Fragment2;
import com.valtedor.fortune.fragment.Fragment3;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.Fragment5;
import com.valtedor.fortune.fragment.Fragment6;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }


    /**
     * Clicks the bottom-bar view with this id and fails the test unless AppRule.await reports that
     * a fragment of the given class becomes the shown tab.
     */
    private static void tap(MainActivity main, int id, Class<?> tab) {
        main.findViewById(id).performClick();
        assertTrue(AppRule.await(() -> tab.isInstance(AppRule.shownTab(main))));
    }

    @Test
    public void welcomePagesGoToMainActivityAndItsTabs() {
        AppRule.server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // First start: the consent dialog; a new user agrees by the button that says so.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View agree = ShopAddressTest.find(AppRule.layOut(consent.getWindow()), "Agree");
        assertNotNull(agree);
        assertTrue(AppRule.seen(agree));
        agree.performClick();
        assertFalse(consent.isShowing());
        // Agreeing stores privacy_agree in SpUtils; the default false makes this check fail when
        // nothing was stored.
        assertTrue((boolean) SpUtils.getData(welcome, "privacy_agree", false));
        ViewPager pager = welcome.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is the last of the three, and the go button is checked to be visible there.
        pager.setCurrentItem(2);
        AppRule.await(() -> true);
        View go = welcome.findViewById(R.id.btGo);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes itself, and the intent it started is reused to build
        // MainActivity.
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom).getVisibility());
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment1));
        // Each bottom-bar view maps to one tab; ll_demand brings back Fragment1, the tab shown at
        // start.
        tap(main, R.id.ll_friends, Fragment2.class);
        tap(main, R.id.ll_publish, Fragment3.class);
        tap(main, R.id.ll_publish1, Fragment4.class);
        tap(main, R.id.ll_my, Fragment5.class);
        tap(main, R.id.ll_demand, Fragment1.class);
    }

    @Test
    public void signedInTeacherSeesTheGrabRewardsTab() {
        AppRule.signIn("13800000002", "teacher123");
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For this teacher ll_publish1 shows Fragment6, where the first test's new user got
        // Fragment4.
        tap(main, R.id.ll_publish1, Fragment6.class);
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET consultparentorder/waitRewardlist")));
    }
}
