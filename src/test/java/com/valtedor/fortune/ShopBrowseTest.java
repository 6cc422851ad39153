/*
 * Checks the shop's browsing screens under Robolectric against the server that AppRule.server()
 * returns, by reading what the lists, banner and pop-ups show. Each test builds an activity, waits
 * with AppRule.await until the adapters hold loaded data, then acts by clicking views or calling
 * adapter listeners directly. It then asserts on the adapters' data, on the server's recorded
 * requests or on its stored rows. The static helpers read adapter data, press the title bar's
 * right button and pick a pop-up option. signOut runs after every test.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.valtedor.fortune.activity.AllGoodsFragment;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.shaop.AllGoodsActivity;
import com.valtedor.fortune.activity.shaop.FragmentGoods;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.activity.shaop.SearchGoodsActivity;
import com.valtedor.fortune.fragment.Fragment1;
import com.tencent.qcloud.tuicore.GoodsModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Shop front, all goods / one teacher's shop, search and the product detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    /**
     * Runs after every test, so a member signed in by one test is not still signed in when the
     * next test builds its activities.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** The title bar's right-hand button. */
    static View right(TitleBar bar) {
        // Index 2 is taken to be the right-hand button. If the bar's child order differs,
        // performClick lands on another view.
        return bar.getChildAt(2);
    }

    @SuppressWarnings("unchecked")
    static List<GoodsModel> goods(RecyclerView list) {
        // Reads the rows from the adapter's data list rather than from laid-out views, so rows
        // that are off screen still count. The unchecked cast assumes the list's adapter is a
        // BaseQuickAdapter of GoodsModel.
        return ((BaseQuickAdapter<GoodsModel, ?>) list.getAdapter()).getData();
    }

    /** Picks option `index` of the sort / filter pop-up shown last. */
    @SuppressWarnings("rawtypes")
    static void pick(int index) {
        // Robolectric keeps the most recently shown PopupWindow, so pick must follow the click
        // that opens the pop-up, before any other pop-up shows.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseQuickAdapter options = (BaseQuickAdapter) ((RecyclerView) pop.getContentView().findViewById(R.id.recyclerX)).getAdapter();
        // Calls the item click listener directly with a null view, as a tap on row index would, so
        // the option row never needs to be laid out.
        options.getOnItemClickListener().onItemClick(options, null, index);
    }

    @Test
    public void shopFrontShowsBannersAndStripsAndSortsByPrice() {
        // Obtained before any activity is built, as in each test here that reads server data
        // without signing in.
        AppRule.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's view must exist before its magicTab strip can be searched.
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment1));
        // tapText returns false when no view under magicTab shows the shopping_mall string, which
        // fails the assertion here.
        assertTrue(ShopTeacherTest.tapText(AppRule.shownTab(main).getView().findViewById(R.id.magicTab), main.getString(R.string.shopping_mall)));
        FragmentGoods shop = null;
        // Keeps the last FragmentGoods among the child fragments. If there is none, shop stays
        // null and the next line throws.
        for (Fragment f : AppRule.shownTab(main).getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentGoods) shop = (FragmentGoods) f;
        }
        View page = shop.getView();
        RecyclerView all = page.findViewById(R.id.recycler);
        com.youth.banner.Banner banner = page.findViewById(R.id.banner);
        // One wait covers three loads: at least five goods in the main list, a non-empty
        // recyclerView_tuijian list and a banner adapter.
        assertTrue(AppRule.await(() -> goods(all).size() >= 5 && !goods(page.findViewById(R.id.recyclerView_tuijian)).isEmpty()
                && banner.getAdapter() != null));
        assertEquals(2, banner.getAdapter().getRealCount());
        // Each strip may hold only goods with its flag set to "Y": recyclerView_youhui is checked
        // with getXianshiFlag and recyclerView_tejia with getYouhuiFlag.
        for (GoodsModel g : goods(page.findViewById(R.id.recyclerView_youhui))) assertEquals("Y", g.getXianshiFlag());
        for (GoodsModel g : goods(page.findViewById(R.id.recyclerView_tejia))) assertEquals("Y", g.getYouhuiFlag());

        page.findViewById(R.id.tv_sort_price).performClick();
        pick(1); // high to low
        // The first item priced 168.0 shows that the re-sorted list has arrived; the loop below
        // then checks the order of every item.
        assertTrue(AppRule.await(() -> !goods(all).isEmpty() && goods(all).get(0).getProductPrice() == 168.0));
        // Starting at Double.MAX_VALUE lets the first price pass, and each later price must not
        // exceed the one before. For example, 168, 88, 88 passes and 88, 168 fails.
        double last = Double.MAX_VALUE;
        for (GoodsModel g : goods(all)) {
            assertTrue(g.getProductPrice() <= last);
            last = g.getProductPrice();
        }

        page.findViewById(R.id.tv_screening).performClick();
        pick(2); // with a coupon
        // With the coupon filter, only product 3005 is left in the seeded data.
        assertTrue(AppRule.await(() -> goods(all).size() == 1 && goods(all).get(0).getProductId() == 3005));
    }

    @Test
    public void searchGoodsTabKeepsOnlyGoodsInTheTypedPriceRange() {
        AppRule.server();
        // MeasuringTopicsTest.V.next is given the AllSerachActvity class to supply the intent for
        // the screen that the ivAllTeacher click opens.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ivAllTeacher).performClick();
        AllSerachActvity search = Robolectric.buildActivity(AllSerachActvity.class, MeasuringTopicsTest.V.next(AllSerachActvity.class)).setup().get();
        // get throws if no AllGoodsFragment is attached to the search screen.
        View page = search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllGoodsFragment).findFirst().get().getView();
        RecyclerView all = page.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> goods(all).size() >= 5));
        page.findViewById(R.id.tv_screening).performClick();
        // The filter pop-up's content holds both price fields and the tv_ok button.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.EditText) pop.findViewById(R.id.tvDijia)).setText("50");
        ((android.widget.EditText) pop.findViewById(R.id.tvGaojia)).setText("100");
        pop.findViewById(R.id.tv_ok).performClick();
        // The non-empty check stops an empty list from passing allMatch with nothing in it. The
        // bounds are inclusive, so a price of 100 passes and 100.5 fails.
        assertTrue(AppRule.await(() -> !goods(all).isEmpty()
                && goods(all).stream().allMatch(g -> g.getProductPrice() >= 50 && g.getProductPrice() <= 100)));
    }

    @Test
    public void oneTeachersShopAndSearchListOnlyTheirShownGoods() {
        AppRule.server();
        Intent shopOf = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class).putExtra("teacherId", 1002);
        AllGoodsActivity shop = Robolectric.buildActivity(AllGoodsActivity.class, shopOf).setup().get();
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> goods(list).size() >= 2));
        // Every listed row must belong to teacher 1002.
        for (GoodsModel g : goods(list)) {
            assertEquals(1002, (int) g.getTeacherId());
            assertTrue(g.getProductId() != 3007); // off the shelf
        }

        right(shop.findViewById(R.id.titleBar)).performClick();
        // The intent that the right button started is used to build SearchGoodsActivity, so the
        // search screen gets whatever extras the shop screen set.
        Intent next = shadowOf(shop).getNextStartedActivity();
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, next).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> goods(found).size() >= 2));
        ((android.widget.EditText) search.findViewById(R.id.edt_address)).setText("貔貅");
        // The first term must leave only product 3001.
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(AppRule.await(() -> goods(found).size() == 1 && goods(found).get(0).getProductId() == 3001));

        ((android.widget.EditText) search.findViewById(R.id.edt_address)).setText("水晶"); // another teacher's
        search.findViewById(R.id.tv_search).performClick();
        // An empty result passes only alongside at least three GET product/queryListByName
        // requests, so the empty list follows replies from the server and not a search that was
        // never sent.
        assertTrue(AppRule.await(() -> goods(found).isEmpty() && AppRule.server().requests().stream()
                .filter("GET product/queryListByName"::equals).count() >= 3));
    }

    @Test
    public void contactOnAPlatformProductOpensTheChatWithTheServiceMember() {
        AppRule.signIn("13800000001", "user123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsNewActivity.class).putExtra("id", 3006);
        GoodsNewActivity detail = Robolectric.buildActivity(GoodsNewActivity.class, open).setup().get();
        // The title text shows that product 3006 has loaded before the contact button is tapped.
        assertTrue(AppRule.await(() -> "平台开运红绳".equals(((android.widget.TextView) detail.findViewById(R.id.goods_title)).getText().toString())));
        detail.findViewById(R.id.tv_kefu).performClick();
        Intent[] chat = new Intent[1];
        // The chat is started through the application context, so its intent is read from the
        // application's shadow. The one-element array lets the lambda keep the intent it found.
        assertTrue(AppRule.await(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && chat[0].getComponent().getClassName().endsWith(".TUIC2CChatActivity")));
        // The expected chat partner is the member whose customerService field is "Y", found in the
        // server's members table.
        com.google.gson.JsonObject service = AppRule.server().state().find("members", "customerService", "Y");
        assertEquals(com.valtedor.fortune.server.ServerState.str(service, "memberId"), chat[0].getStringExtra("chatId"));
        // The product travels to the chat as a Serializable GoodsModel extra.
        assertEquals(3006, (int) ((GoodsModel) chat[0].getSerializableExtra("GoodsModel")).getProductId());
    }

    @Test
    public void productDetailShowsReviewsAndTogglesTheFavourite() {
        AppRule.signIn("13800000001", "user123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsNewActivity.class).putExtra("id", 3001);
        GoodsNewActivity detail = Robolectric.buildActivity(GoodsNewActivity.class, open).setup().get();
        assertTrue(AppRule.await(() -> "开光貔貅摆件".equals(((android.widget.TextView) detail.findViewById(R.id.goods_title)).getText().toString())));
        RecyclerView reviews = detail.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> reviews.getAdapter().getItemCount() >= 1));

        // Reads whether member 1001 has product 3001 in productCollects before the tap. The test
        // then requires only that the value flips, so it passes whichever way the data starts.
        boolean before = AppRule.server().state().linked("productCollects", "1001", "productId", "3001");
        right(detail.findViewById(R.id.titleBar)).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().linked("productCollects", "1001", "productId", "3001") != before));

        detail.findViewById(R.id.tv_makeOrder).performClick();
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertNotNull(buy);
        // A value of 0 here would mean the int extra id is absent.
        assertEquals(3001, buy.getIntExtra("id", 0));
    }
}
