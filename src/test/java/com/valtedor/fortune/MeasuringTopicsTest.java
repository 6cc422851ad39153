/*
 * Robolectric tests of the quick-test tab and of a category's featured list, plus the nested V
 * helpers that these tests and MeasuringSquareTest share. The tab test finds the topic list
 * through two levels of child fragments, opens a topic and checks its detail, its review rows and
 * the server's reading counter. V's helpers lay the window out so pagers and lists build their
 * pages, collect on-screen text for contains checks, retry AppRule.await, and take started intents
 * from Robolectric's queue so the test can build the next activity itself.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valtedor.fortune.server.ServerState.num;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.valtedor.fortune.activity.suce.AllMeasuringNewActivity;
import com.valtedor.fortune.activity.suce.JinXuanSuceActivity;
import com.valtedor.fortune.fragment.Fragment4;
import com.valtedor.fortune.fragment.fragment4.MeasuringFragment;
import com.valtedor.fortune.fragment.fragment4.SelectFragment1;
import com.valtedor.fortune.server.Req;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quick-test tab: topics listed, one opened with its detail and reviews. Also holds the view helpers V. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringTopicsTest {

    @After
    public void signOut() {
        // Undoes any sign-in so tests stay independent.
        AppRule.signOut();
    }

    @Test
    public void quickTestTabListsTopicsAndOpensOne() {
        // Called before the activity is built; the return value is not used here.
        AppRule.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_publish1).performClick();
        assertTrue(V.await(() -> AppRule.shownTab(main) instanceof Fragment4));
        Fragment4 tab = (Fragment4) AppRule.shownTab(main);
        // Single-element holder so the polling lambda can pass the found fragment out.
        SelectFragment1[] picks = new SelectFragment1[1];
        assertTrue(V.await(() -> {
            V.lay(main);
            MeasuringFragment m = V.child(tab.getChildFragmentManager(), MeasuringFragment.class);
            picks[0] = m == null ? null : V.child(m.getChildFragmentManager(), SelectFragment1.class);
            return picks[0] != null && V.texts(picks[0].getView()).contains("今年适合跳槽吗");
        }));
        RecyclerView list = picks[0].getView().findViewById(R.id.recyclerViewTop);
        JsonObject topic = AppRule.server().state().find("suceArticles", "suceArticleId", 201);
        // The reading count is captured before the click so the last assertion can demand exactly
        // one more.
        double readings = num(topic, "suceTimes");
        // Row 0 has to be topic 201, which the id check on the started intent confirms.
        V.row(main, list, 0).findViewById(R.id.ll_father).performClick();

        Intent open = V.next(AllMeasuringNewActivity.class);
        // getIntExtra falls back to 0, so a missing or non-int "id" fails here rather than later.
        assertEquals(201, open.getIntExtra("id", 0));
        AllMeasuringNewActivity detail = Robolectric.buildActivity(AllMeasuringNewActivity.class, open).setup().get();
        // Asks the server for the same review list the detail screen requests, to learn the
        // expected count independently of the UI.
        int reviews = AppRule.server().call(Req.of("GET", "consultevaluate/list", "consultType", "3", "suceArticleId", "201"))
                .get("total").getAsInt();
        assertTrue(reviews >= 1);
        RecyclerView shown = detail.findViewById(R.id.recyclerView);
        assertTrue(V.await(() -> V.texts(detail.findViewById(android.R.id.content)).contains("根据八字流年判断事业变动时机")
                && shown.getAdapter().getItemCount() == Math.min(reviews, 5)));
        // Opening the detail must raise suceTimes by exactly one; the delta of 0 demands an exact
        // match.
        assertEquals(readings + 1, num(topic, "suceTimes"), 0);
    }

    @Test
    public void aCategoryPagesFeaturedListKeepsItsCategory() {
        AppRule.server();
        // The category id is passed as a String extra together with the page title.
        Intent more = new Intent(RuntimeEnvironment.getApplication(), JinXuanSuceActivity.class)
                .putExtra("consultCategoryId", "13").putExtra("title", "财运");
        JinXuanSuceActivity list = Robolectric.buildActivity(JinXuanSuceActivity.class, more).setup().get();
        View content = list.findViewById(android.R.id.content);
        assertTrue(V.await(() -> {
            V.lay(list);
            return V.texts(content).contains("下半年财运专题");
        }));
        // A topic that is not under category 13 must not be listed, showing the page filters by
        // its category.
        assertFalse(V.texts(content).contains("他还会回来吗"));
        // Article 203 has no reviews on the server when the query carries no consultType.
        assertEquals(0, AppRule.server().call(Req.of("GET", "consultevaluate/list", "suceArticleId", "203")).get("total").getAsInt());
    }

    /** View helpers shared by the part's tests. */
    static final class V {
        /**
         * Private constructor: V holds only static helpers.
         */
        private V() {
        }

        /** AppRule.await with more patience: the shared build machine can be slow to answer. */
        static boolean await(java.util.function.BooleanSupplier condition) {
            // Up to four rounds of AppRule.await; returns true at the first round that succeeds,
            // false only after all four fail.
            for (int i = 0; i < 4; i++) if (AppRule.await(condition)) return true;
            return false;
        }

        /** Every text on screen under the view, joined. */
        static String texts(View v) {
            // Because the texts are joined with line breaks, a searched phrase without a line
            // break cannot match across two views.
            StringBuilder b = new StringBuilder();
            collect(v, b);
            return b.toString();
        }

        private static void collect(View v, StringBuilder b) {
            // Every TextView subclass counts, buttons included, and visibility is not checked, so
            // hidden text is collected too.
            if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
            }
        }

        /** Lays the window out (pagers and lists create their pages and rows on layout). */
        static void lay(Activity a) {
            View d = a.getWindow().getDecorView();
            // A fixed 1080 by 6000 exact size makes the window tall enough for lists to bind many
            // rows at once.
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 6000);
        }

        /**
         * Returns the first fragment of the type directly in this manager, or null; it does not
         * search nested managers, so callers go one level at a time.
         */
        static <F extends Fragment> F child(FragmentManager fm, Class<F> type) {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
            return null;
        }

        /** The row at a position, once the list shows it. */
        static View row(Activity a, RecyclerView list, int position) {
            // Lays out again on each poll, since a row gets a view holder only after a layout
            // pass.
            assertTrue(await(() -> {
                lay(a);
                return list.findViewHolderForAdapterPosition(position) != null;
            }));
            // Looked up again because the polling lambda cannot return the holder.
            return list.findViewHolderForAdapterPosition(position).itemView;
        }

        /** The latest started activity of the given class (others started meanwhile are skipped). */
        static Intent next(Class<? extends Activity> type) {
            Intent found = null;
            // Drains the whole started-activity queue, so any intents it skips are gone for later
            // calls too.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped; among matches the last one started
                // wins.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found = i;
            }
            // Fails with the class name if no matching activity was started.
            assertNotNull(type.getSimpleName() + " not started", found);
            return found;
        }
    }
}
