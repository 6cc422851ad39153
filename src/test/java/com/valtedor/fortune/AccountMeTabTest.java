/*
 * Exercises MainActivity's Me tab for an ordinary member and for a teacher. Each test signs in
 * through AppRule, builds MainActivity, selects the Me tab and uses AccountUi.child to reach the
 * fragment nested inside; it then polls views and server state until they agree. Numbers on screen
 * are compared with counts computed from the server's own tables, so the expected values follow
 * the seeded data instead of literals. AccountUi, declared alongside, is shared with the other
 * account tests for finding nested fragments, tapping dialog rows and reading the next started
 * activity.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.bean.FenleiModel;
import com.valtedor.fortune.fragment.Fragment5;
import com.valtedor.fortune.fragment.Fragment6;
import com.valtedor.fortune.fragment.FragmentTeacher;
import com.valtedor.fortune.fragment.FragmentUser;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.valtedor.fortune.viewmodel.MessageViewModel;
import com.tencent.qcloud.tuicore.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The Me tab: user and teacher home pages, the role switch and the teacher's online switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountMeTabTest {

    /**
     * Signs out after each test, so every test picks its own signed-in member or none.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    @Test
    public void userHomeShowsTheMembersCountersAndOrderBadges() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my).performClick();
        FragmentUser user = AccountUi.child(main, FragmentUser.class);
        TextView coupons = user.getView().findViewById(R.id.memberCoupinNum);
        // The expected count is member 1001's coupons whose useFlag is N, taken from server state
        // rather than hard-coded.
        int unused = AppRule.server().state().count("memberCoupons",
                c -> "1001".equals(ServerState.str(c, "memberId")) && "N".equals(ServerState.str(c, "useFlag")));
        assertTrue(AppRule.await(() -> String.valueOf(unused).equals(coupons.getText().toString())));

        // The unread-order badge total is the sum of every integer value in the data object of
        // getMemberNoReadOrderData. MainActivity's shared MessageViewModel must reach that sum.
        JsonObject unread = AppRule.server().call(Req.of("GET", "allorderdata/getMemberNoReadOrderData", "memberId", "1001"))
                .getAsJsonObject("data");
        int total = 0;
        for (Map.Entry<String, com.google.gson.JsonElement> e : unread.entrySet()) total += e.getValue().getAsInt();
        MessageViewModel model = new ViewModelProvider(main).get(MessageViewModel.class);
        // Copied into an effectively final local so the lambda can use it, since total is
        // reassigned in the loop.
        int expected = total;
        assertTrue(AppRule.await(() -> model.NumberOrder.getValue() != null && model.NumberOrder.getValue() == expected));
        // For member 1001 the role switch qiehuan is expected to be INVISIBLE, while the teacher
        // test waits for it to become VISIBLE.
        assertEquals(View.INVISIBLE, user.getView().findViewById(R.id.qiehuan).getVisibility());
    }

    @Test
    public void signingInWhileOnTheMeTabShowsTheVipStrip() {
        // MainActivity is built and the Me tab shown while signed out. The test signs in only
        // afterwards and relies on the pause-resume cycle for the VIP strip to become visible.
        AppRule.server();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.ll_my).performClick();
        FragmentUser user = AccountUi.child(c.get(), FragmentUser.class);
        AppRule.signIn("13800000001", "user123");
        c.pause().resume();
        assertEquals(View.VISIBLE, user.getView().findViewById(R.id.llUserLeve).getVisibility());
    }

    @Test
    public void aTeacherSwitchesToTheTeacherPageAndGoesOffline() {
        AppRule.signIn("13800000002", "teacher123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my).performClick();
        FragmentUser user = AccountUi.child(main, FragmentUser.class);
        View switchRole = user.getView().findViewById(R.id.qiehuan);
        // Waits for the role switch to become visible before tapping it.
        assertTrue(AppRule.await(() -> switchRole.getVisibility() == View.VISIBLE));
        switchRole.performClick();

        // After the switch, the shown tab's ViewPager2 must move to page 1 and MyApp must report a
        // teacher login; tab 3 must then show Fragment6.
        ViewPager2 pager = AppRule.shownTab(main).getView().findViewById(R.id.view_pager2);
        assertTrue(AppRule.await(() -> pager.getCurrentItem() == 1));
        assertTrue(MyApp.getInstance().isLoginTeacher());
        main.selectTab(3);
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment6));

        // On tab 4 the teacher fragment's fan count must equal the number of teacherFollows rows
        // for teacher 1002.
        main.selectTab(4);
        FragmentTeacher teacher = AccountUi.child(main, FragmentTeacher.class);
        TextView fans = teacher.getView().findViewById(R.id.teacherFansNum);
        int followers = AppRule.server().state().count("teacherFollows", f -> "1002".equals(ServerState.str(f, "teacherId")));
        assertTrue(AppRule.await(() -> String.valueOf(followers).equals(fans.getText().toString())));
        // shapOpenStat opens a menu dialog. Row 1 must set isOnline to N on the server; reopening
        // it and picking row 0 must set it back to Y. open follows the click with an await so the
        // new dialog is in place before pick reads it.
        teacher.getView().findViewById(R.id.shapOpenStat).performClick();
        AccountUi.pick(1);
        assertTrue(AppRule.await(() -> "N".equals(ServerState.str(AppRule.server().state().member("1002"), "isOnline"))));
        AccountUi.open(teacher.getView().findViewById(R.id.shapOpenStat));
        AccountUi.pick(0);
        assertTrue(AppRule.await(() -> "Y".equals(ServerState.str(AppRule.server().state().member("1002"), "isOnline"))));
    }

    @Test
    public void aMemberWhoIsNoTeacherKeepsTheUserPage() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my).performClick();
        ViewPager2 pager = AccountUi.child(main, Fragment5.class).getView().findViewById(R.id.view_pager2);
        // Posts the role-switch event straight on the EventBus instead of tapping the hidden
        // switch; a plain member must stay on page 0 and not become a teacher.
        EventBus.getDefault().post(new MessageEvent("切换身份"));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(MyApp.getInstance().isLoginTeacher());
    }
}

/** Small helpers for the account tests: fragments inside tabs, dialogs, text fields. */
final class AccountUi {
    private AccountUi() {
    }

    /** The fragment of that class inside the tab MainActivity shows (Fragment5's pages). */
    static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        // Waits until the shown tab, a nested fragment of the type and that fragment's view all
        // exist. The await result is ignored, so after a timeout the value returned below can be
        // null or a fragment without a view.
        AppRule.await(() -> AppRule.shownTab(main) != null && find(AppRule.shownTab(main), type) != null
                && find(AppRule.shownTab(main), type).getView() != null);
        return find(AppRule.shownTab(main), type);
    }

    /**
     * Depth-first search: returns parent itself if it has the type, otherwise searches each child
     * fragment in manager order and returns the first match. Fragments not added are skipped
     * because getChildFragmentManager throws for a fragment not attached to a host.
     */
    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        if (type.isInstance(parent)) return type.cast(parent);
        if (!parent.isAdded()) return null;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) return found;
        }
        return null;
    }

    static void open(View view) {
        view.performClick();
        // An always-true await, as in settle and next, used only for the pass it makes before
        // returning.
        AppRule.await(() -> true);
    }

    /** Picks a line of the MenuDialog on screen. */
    static void pick(int position) {
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        // The dialog's list is not laid out by a window here, so it is measured 1080 wide with
        // height up to 1920 and laid out by hand. Without that, findViewHolderForAdapterPosition
        // returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Confirms the MessageDialog on screen. */
    static void confirm() {
        // Waits for a dialog that is showing, then taps its confirm view; the latest dialog is
        // taken to be the message dialog.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Lets replies already on their way arrive (a few main-looper turns). */
    static void settle() {
        // Twelve rounds of an await plus a 25 ms sleep allow about 300 ms for replies already
        // under way to arrive. An interrupt restores the flag and the loop carries on.
        for (int i = 0; i < 12; i++) {
            AppRule.await(() -> true);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Sets the text directly rather than simulating key presses; the cast throws for a view that
     * is not an EditText.
     */
    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Taps the Me tab's entry with this id (FragmentUser's list) and returns the screen it starts. */
    @SuppressWarnings("unchecked")
    static Intent meEntry(MainActivity main, int id) {
        // Entries are matched by FenleiModel id, not position, and each match is clicked by
        // calling the adapter's item-click listener directly with a null view. If no entry has the
        // id, nothing starts and next returns null.
        main.findViewById(R.id.ll_my).performClick();
        RecyclerView list = child(main, FragmentUser.class).getView().findViewById(R.id.id_recycler);
        BaseQuickAdapter<FenleiModel, ?> entries = (BaseQuickAdapter<FenleiModel, ?>) list.getAdapter();
        for (int i = 0; i < entries.getData().size(); i++) {
            if (entries.getItem(i).getId() == id) entries.getOnItemClickListener().onItemClick(entries, null, i);
        }
        return next();
    }

    /** The next activity the app started, from any screen. */
    static Intent next() {
        // Reads from the application's shadow, so an activity started from any screen is seen.
        // Each call consumes one started Intent and returns null when none is queued.
        AppRule.await(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
