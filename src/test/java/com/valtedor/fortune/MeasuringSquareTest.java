/*
 * Robolectric tests of the square screens, run against the in-process server from AppRule: each
 * test signs in, builds an activity, polls with V.await until the fragments and rows it needs
 * exist, clicks through, then checks the server state. Pages inside pagers and child fragment
 * managers appear only after a layout pass, so every poll re-lays the window with V.lay before it
 * looks. Activities started by a click are not launched by Robolectric; the intent is taken with
 * V.next and the activity is built from it by hand. The sign-in is undone after each test.
 */
package com.valtedor.fortune;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.MeasuringTopicsTest.V;
import com.valtedor.fortune.activity.makeorder.MakeSuceOrderActivity;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.suce.SuceSelectTeacherActivity;
import com.valtedor.fortune.activity.suce.TeacherQingDanActivity;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.fragment4.SquareChildFragment;
import com.valtedor.fortune.fragment.fragment4.SquareFragment;
import com.valtedor.fortune.server.ServerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The square: answered questions listed, a paid answer unlocked with coins, an answer liked. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringSquareTest {

    /**
     * Runs after every test, so the next test does not inherit this test's signed-in member.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** Shown views with the id under the root, in screen order. */
    private static List<View> shown(View root, int id) {
        // Walks depth-first, checking a view before its children, which yields the order of the
        // layout tree; the root itself can match, and children of a hidden parent are still
        // visited and can be returned.
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shown(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    @Test
    public void squareUnlocksAPaidAnswerWithCoins() {
        // The unlock and coin balance below are looked up under member 1005.
        AppRule.signIn("13800000005", "vip12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click switches the main screen to the tab hosted by Fragment4; the await covers the
        // switch being applied after the click returns.
        main.findViewById(R.id.ll_publish1).performClick();
        assertTrue(V.await(() -> AppRule.shownTab(main) instanceof Fragment4));
        Fragment4 tab = (Fragment4) AppRule.shownTab(main);
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // Single-element array so the polling lambda can hand the found page view out; a lambda
        // cannot assign a local variable.
        View[] page = new View[1];
        assertTrue(V.await(() -> {
            V.lay(main);
            SquareFragment square = V.child(tab.getChildFragmentManager(), SquareFragment.class);
            // Either fragment may not exist yet on an early poll, so a null at each level ends the
            // check for that round instead of throwing.
            SquareChildFragment first = square == null ? null : V.child(square.getChildFragmentManager(), SquareChildFragment.class);
            page[0] = first == null ? null : first.getView();
            return page[0] != null && V.texts(page[0]).contains("今年事业运如何") && !shown(page[0], R.id.ll_fubi).isEmpty();
        }));
        shown(page[0], R.id.ll_fubi).get(0).performClick();
        // The click opens a confirmation dialog; its bt_ok sends the unlock.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();

        ServerState st = AppRule.server().state();
        // Requires exactly one unlock record for the member, so a duplicated request fails the
        // test as well as a missing one.
        assertTrue(V.await(() -> st.count("unlocks", u -> "1005".equals(str(u, "memberId"))) == 1));
        // num yields a double, cast to int for the comparison.
        assertEquals(490, (int) num(st.member("1005"), "memberFubiNum"));
    }

    @Test
    public void aTeacherTakenFromTheSquaresCardsIsShortlistedAndAsked() {
        AppRule.signIn("13800000001", "user123");
        // consultOrderId goes in as an int and consultParentOrderId as a String; the activity's
        // getters have to read the same extra types.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SquareNewActivity.class)
                .putExtra("consultOrderId", 6111).putExtra("consultParentOrderId", "5111");
        SquareNewActivity detail = Robolectric.buildActivity(SquareNewActivity.class, open).setup().get();
        View root = detail.findViewById(android.R.id.content);
        assertTrue(V.await(() -> {
            V.lay(detail);
            return !shown(root, R.id.cardView).isEmpty() && V.texts(root).contains("下半年财运怎么样");
        }));
        AccountUi.settle();
        shown(root, R.id.cardView).get(0).performClick();
        // The cards activity is built from the intent the click queued, since Robolectric does not
        // start it.
        SuceSelectTeacherActivity cards = Robolectric.buildActivity(SuceSelectTeacherActivity.class, V.next(SuceSelectTeacherActivity.class)).setup().get();
        assertTrue(V.await(() -> {
            V.lay(cards);
            // The cards container has children once the teacher cards were built from the server's
            // answer.
            return ((ViewGroup) cards.findViewById(R.id.cards)).getChildCount() > 0;
        }));
        // Taking the top card starts the shortlist activity, taken from the queue on the next
        // line.
        cards.findViewById(R.id.card_left_btn).performClick();
        TeacherQingDanActivity shortlist = Robolectric.buildActivity(TeacherQingDanActivity.class, V.next(TeacherQingDanActivity.class)).setup().get();
        RecyclerView picked = shortlist.findViewById(R.id.recyclerView);
        // Exactly the one teacher taken from the cards is in the shortlist's adapter.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) picked.getAdapter()).getData().size());
        shortlist.findViewById(R.id.tv_comit).performClick();
        // The shortlist hands its teachers on as a serializable list under "TeacherModel"; one
        // teacher in gives one out.
        List<?> asked = (List<?>) V.next(MakeSuceOrderActivity.class).getSerializableExtra("TeacherModel");
        assertEquals(1, asked.size());
    }

    @Test
    public void questionDetailShowsTheAnswersAndTakesALike() {
        AppRule.signIn("13800000001", "user123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SquareNewActivity.class)
                .putExtra("consultOrderId", 602).putExtra("consultParentOrderId", "501");
        SquareNewActivity detail = Robolectric.buildActivity(SquareNewActivity.class, open).setup().get();
        View root = detail.findViewById(android.R.id.content);
        assertTrue(V.await(() -> {
            V.lay(detail);
            // At least two like buttons must be shown because the second one is clicked.
            return V.texts(root).contains("宜守不宜攻") && shown(root, R.id.tv_dianzan).size() >= 2;
        }));
        shown(root, R.id.tv_dianzan).get(1).performClick();
        ServerState st = AppRule.server().state();
        // Polls the stored order 602 until its zanCount reads 2, so the like lands on that order's
        // record.
        assertTrue(V.await(() -> num(st.find("consultOrders", "consultOrderId", 602), "zanCount") == 2));
        // The like is also recorded as a consultZans link between member 1001 and order 602.
        assertTrue(st.linked("consultZans", "1001", "consultOrderId", "602"));
    }
}
