/*
 * Tests the teacher-finding screens (ranking tab, teacher page, teacher list, follows, reviews,
 * the teacher map and the first-start consent dialogs) by driving real activities under
 * Robolectric against the in-process server that AppRule exposes. Each test signs in through
 * AppRule, opens a screen with the shared helpers from OneToOneOrderTest, and then checks either
 * the views or the server's ServerState tables. Expected values are mostly read from that same
 * server through call() and total(), so they follow its seed data rather than fixed counts. The
 * @After hook signs out so the next test starts signed out.
 */
package com.valtedor.fortune;

import static com.valtedor.fortune.OneToOneOrderTest.clickRow;
import static com.valtedor.fortune.OneToOneOrderTest.next;
import static com.valtedor.fortune.OneToOneOrderTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.AllHostPingJiaActivity;
import com.valtedor.fortune.activity.AllTeacherActivity;
import com.valtedor.fortune.activity.AllTeacherPingJiaActivity;
import com.valtedor.fortune.activity.FlowTeacherActivity;
import com.valtedor.fortune.activity.TeacherNoPassActivity;
import com.valtedor.fortune.activity.activity5.TeacherXuZhiActivity;
import com.valtedor.fortune.activity.one.DiyMakeOrderActivity;
import com.valtedor.fortune.activity.one.PaySuccessActivity;
import com.valtedor.fortune.activity.one.oneTeacherOrderActivity;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.bean.ConsultCategoryModel;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.activity.google.MapGoogleMarkViewActivity;
import com.valtedor.fortune.fragment.Fragment1;
import com.valtedor.fortune.fragment.Fragment2;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.valtedor.fortune.util.JsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Finding teachers — ranking tab, teacher page, teacher list, follows, reviews. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneTeacherTest {

    @After
    public void signOut() {
        // Runs after every test, including failed ones, so no session carries over into the next
        // test.
        AppRule.signOut();
    }

    static JsonObject call(String key, String... kv) {
        // Sends a GET straight to the in-process server, bypassing the UI; kv holds alternating
        // key and value strings, so call("teacher/getInfo", "memberId", "1002") asks for member
        // 1002.
        return AppRule.server().call(Req.of("GET", key, kv));
    }

    static List<?> rows(RecyclerView list) {
        // Reads the rows the list's adapter currently holds, which may differ from what has been
        // laid out on screen; this throws ClassCastException if the list's adapter is not a
        // BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void rankingTabShowsTheTopTeachersAndOpensTheirPage() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_friends).performClick();
        // Tapping ll_friends switches the main screen to its Fragment2 tab, and the wait lets that
        // tab finish attaching before its views are read.
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment2));
        TextView first = main.findViewById(R.id.tvName1);
        // The expected first teacher is the first entry of the server's own sortBy=1 reply, so the
        // test keeps working if the seed data's order changes.
        JsonObject top = call("teacher/getTeacherBrandList", "sortBy", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        // The name arrives asynchronously, so the test polls until tvName1 matches that teacher's
        // memberName.
        assertTrue(AppRule.await(() -> ServerState.str(top, "memberName").equals(first.getText().toString())));
        main.findViewById(R.id.userLogo1).performClick();
        Intent page = next();
        assertEquals(TeacherZiXunNewActivity.class.getName(), page.getComponent().getClassName());
        // The teacher page is identified only by the teacherId extra, which must equal the top
        // teacher's memberId; a missing extra would read as 0 and fail.
        assertEquals(top.get("memberId").getAsInt(), page.getIntExtra("teacherId", 0));
    }

    @Test
    public void aRankingTabWithNoTeachersClearsTheTopThree() {
        AppRule.signIn("13800000001", "user123");
        // The real handler is kept before route() replaces it, because the wrapper below still
        // calls it for the unchanged part of the reply.
        com.valtedor.fortune.server.FortuneServer.Handler brands = AppRule.server().handler("teacher/getTeacherBrandList");
        AppRule.server().route("teacher/getTeacherBrandList", r -> {
            JsonObject reply = brands.handle(r);
            // Only the sortBy=1 list keeps its data; any other sort gets an empty data array, so
            // switching tabs yields a list with no teachers.
            if (!"1".equals(r.p("sortBy"))) reply.add("data", new com.google.gson.JsonArray());
            return reply;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_friends).performClick();
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment2));
        TextView first = main.findViewById(R.id.tvName1);
        // The first tab fills tvName1 before the switch; without this wait, the later check for an
        // empty name could pass before anything had loaded.
        assertTrue(AppRule.await(() -> first.getText().length() > 0));
        // The tab is found by its visible label (the bang2 string) in the laid-out tree, and
        // clicking it requests a sort other than 1.
        ShopAddressTest.find(AppRule.layOut(main), main.getString(R.string.bang2)).performClick();
        assertTrue(AppRule.await(() -> first.getText().length() == 0));
    }

    @Test
    public void teacherPageShowsTheTeacherAndFollowToggles() {
        AppRule.signIn("13800000001", "user123");
        // The follow link between member 1001 (the signed-in account) and teacher 1003 is made to
        // exist first, so the page starts in the followed state whatever earlier tests left
        // behind.
        if (!AppRule.server().state().linked("teacherFollows", "1001", "teacherId", "1003")) {
            AppRule.server().state().toggle("teacherFollows", "1001", "teacherId", "1003");
        }
        // Opened for a category, as a category's master list does: the page then shows that service's price.
        TeacherZiXunNewActivity page = open(TeacherZiXunNewActivity.class, new Intent().putExtra("teacherId", 1003).putExtra("consultCategoryId", "21"));
        TextView name = page.findViewById(R.id.tv_name);
        TextView follow = page.findViewById(R.id.teacherfollow);
        TextView price = page.findViewById(R.id.tvSeivicePrice);
        // Each check uses slow() because the page's replies can queue behind its other start-up
        // requests.
        assertTrue(slow(() -> "王静".equals(name.getText().toString())));
        assertTrue(slow(() -> price.getText().toString().startsWith("¥")));
        // A followed teacher's button shows the focusok text; the first click below should switch
        // it to focus.
        assertTrue(slow(() -> page.getString(R.string.focusok).equals(follow.getText().toString())));
        // Name, price, follow button and introduction are reached by scrolling the page to them.
        AppRule.layOut(page);
        com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scroller = page.findViewById(R.id.scrollerLayout);
        // For each view, the scroller brings that child into view and its window position must lie
        // between 0 and 1280 pixels from the top, so a view scrolled only part way fails.
        for (int id : new int[]{R.id.tv_name, R.id.tvSeivicePrice, R.id.teacherfollow, R.id.tvTeacherJieShao}) {
            android.view.View v = page.findViewById(id);
            scroller.scrollToChild(v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(AppRule.seen(v) && at[1] >= 0 && at[1] + v.getHeight() <= 1280);
        }
        // The first click unfollows, which the label change shows; the second click follows again,
        // which is checked in the server table rather than on screen.
        follow.performClick();
        assertTrue(slow(() -> page.getString(R.string.focus).equals(follow.getText().toString())));
        follow.performClick();
        assertTrue(slow(() -> AppRule.server().state().linked("teacherFollows", "1001", "teacherId", "1003")));
    }

    @Test
    public void aReviewTagWithNoReviewsEmptiesTheTeachersReviews() {
        AppRule.signIn("13800000001", "user123");
        TeacherZiXunNewActivity page = open(TeacherZiXunNewActivity.class, new Intent().putExtra("teacherId", 1002));
        RecyclerView reviews = page.findViewById(R.id.pinglun);
        RecyclerView tags = page.findViewById(R.id.tagInfo);
        // Teacher 1002's seed data gives one review and three tags, so both lists must have loaded
        // before a tag is clicked.
        assertTrue(slow(() -> rows(reviews).size() == 1 && rows(tags).size() == 3));
        clickRow(tags, 1); // "回复及时": none of this teacher's reviews carries it
        // The page refetches reviews filtered by the clicked tag, and an empty reply must leave
        // the list empty rather than keep the previous row.
        assertTrue(slow(() -> rows(reviews).isEmpty()));
    }

    /** The teacher page sends a dozen requests at start that share the client's per-host limit: replies may queue. */
    static boolean slow(java.util.function.BooleanSupplier condition) {
        // Polls with AppRule.await up to three times in a row and stops at the first success,
        // giving queued replies up to three times the normal wait.
        return AppRule.await(condition) || AppRule.await(condition) || AppRule.await(condition);
    }

    @Test
    public void teachersOwnServiceIsOrderedAsACustomisedUnpaidOrder() {
        AppRule.signIn("13800000001", "user123");
        // The teacher and its first service are fetched from the server and parsed into the same
        // models the app passes between screens, so the order screen receives realistic extras.
        TeacherModel teacher = JsonUtils.parseObject(call("teacher/getInfo", "memberId", "1002").get("data").toString(), TeacherModel.class);
        ConsultCategoryModel service = JsonUtils.parseJson(call("teacher/getTeacherCategoryList", "teacherId", "1002").get("data").toString(),
                ConsultCategoryModel.class).get(0);
        DiyMakeOrderActivity make = open(DiyMakeOrderActivity.class, new Intent().putExtra("TeacherModel", teacher).putExtra("consultCategory", service));
        TextView total = make.findViewById(R.id.tv_allMoney);
        // The total is expected to contain 128, the price of teacher 1002's first service, as the
        // stored consultPayPrice below confirms.
        assertTrue(AppRule.await(() -> total.getText().toString().contains("128")));
        make.findViewById(R.id.bt_ok).performClick();
        // bt_ok opens a payment dialog; picking ll_wx selects WeChat and the dialog's own bt_ok
        // submits, and in the test environment no payment completes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        // Waits for an order with consultType "1" that belongs to member 1001, since the order is
        // written only when the server answers.
        assertTrue(AppRule.await(() -> !AppRule.server().state().where("consultOrders",
                o -> "1".equals(ServerState.str(o, "consultType")) && "1001".equals(ServerState.str(o, "memberId"))).isEmpty()));
        JsonObject order = AppRule.server().state().where("consultOrders", o -> "1".equals(ServerState.str(o, "consultType"))).get(0);
        assertEquals("2", ServerState.str(order, "consultPayType"));
        // Status 0 together with consultPayType "2" is what marks the order as created but unpaid.
        assertEquals(0, (int) ServerState.num(order, "consultStatus"));
        assertEquals(128.0, ServerState.num(order, "consultPayPrice"), 0.001);
    }

    @Test
    public void teacherListSearchesByNameAndPicksATeacherForAnOrder() {
        AppRule.signIn("13800000001", "user123");
        AllTeacherActivity all = open(AllTeacherActivity.class, new Intent());
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // The list shows one page of at most 10 rows: with 4 teachers it holds 4, with 15 it holds
        // 10.
        assertTrue(AppRule.await(() -> rows(list).size() == Math.min(10, total())));
        ((EditText) all.findViewById(R.id.evTeachername)).setText("王");
        all.findViewById(R.id.bt_search).performClick();
        // Searching by name narrows the seed teachers to exactly one, whose memberId is 1003.
        assertTrue(AppRule.await(() -> rows(list).size() == 1));
        assertEquals(1003, ((TeacherModel) rows(list).get(0)).getMemberId());

        // With changeTeacher set, the list is used to pick a teacher for an order in category 22:
        // tapping a row returns RESULT_OK and finishes instead of opening the teacher page.
        AllTeacherActivity pick = open(AllTeacherActivity.class, new Intent().putExtra("changeTeacher", true).putExtra("consultCategoryId", "22"));
        RecyclerView picks = pick.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows(picks).size() > 0));
        clickRow(picks, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void followedTeachersListAndUnfollow() {
        AppRule.signIn("13800000001", "user123");
        FlowTeacherActivity flow = open(FlowTeacherActivity.class, new Intent());
        RecyclerView list = flow.findViewById(R.id.recyclerView);
        // The expected row count is the number of teacherFollows rows whose memberId is 1001, the
        // signed-in account.
        int followed = AppRule.server().state().count("teacherFollows", f -> "1001".equals(ServerState.str(f, "memberId")));
        assertTrue(AppRule.await(() -> rows(list).size() == followed));
        int teacher = ((TeacherModel) rows(list).get(0)).getMemberId();
        // The list is measured and laid out 20000 pixels tall so that row 0 gets a view holder;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_fubi).performClick();
        // Clicking ll_fubi on the row unfollows that teacher, which is checked by the link
        // disappearing from the server table.
        assertTrue(AppRule.await(() -> !AppRule.server().state().linked("teacherFollows", "1001", "teacherId", "" + teacher)));
    }

    @Test
    public void reviewListsShowATeachersAndEveryonesReviews() {
        AppRule.signIn("13800000001", "user123");
        AllTeacherPingJiaActivity mine = open(AllTeacherPingJiaActivity.class, new Intent().putExtra("teacherId", 1002));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        int reviews = AppRule.server().state().count("consultEvaluates", e -> "1002".equals(ServerState.str(e, "teacherId")));
        // Both lists load one page of up to 10, so the expected size is the matching review count
        // capped at 10.
        assertTrue(AppRule.await(() -> rows(list).size() == Math.min(10, reviews)));
        AllHostPingJiaActivity all = open(AllHostPingJiaActivity.class, new Intent());
        RecyclerView everyone = all.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows(everyone).size() == Math.min(10, AppRule.server().state().table("consultEvaluates").size())));
    }

    @Test
    public void aReviewsTeacherAreaOpensThatTeachersPage() {
        AppRule.signIn("13800000001", "user123");
        AllHostPingJiaActivity all = open(AllHostPingJiaActivity.class, new Intent());
        RecyclerView list = all.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows(list).size() > 0));
        // Layout is needed before a view holder for row 0 exists to be clicked.
        AppRule.layOut(all);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_fubi).performClick();
        // The opened page must receive the teacherId of the review in row 0.
        assertEquals((int) ((PinlunModel) rows(list).get(0)).getTeacherId(), next().getIntExtra("teacherId", 0));
    }

    @Test
    public void paySuccessOpensTheOrdersAndRejectedApplicationOpensTheNotes() {
        AppRule.signIn("13800000001", "user123");
        // The MeasuringTeacher extra is set to "7" for this screen; the test then checks only
        // where its button leads.
        PaySuccessActivity done = open(PaySuccessActivity.class, new Intent().putExtra("MeasuringTeacher", "7"));
        done.findViewById(R.id.bt_ok).performClick();
        assertEquals(oneTeacherOrderActivity.class.getName(), next().getComponent().getClassName());
        TeacherNoPassActivity no = open(TeacherNoPassActivity.class, new Intent());
        no.findViewById(R.id.goTeacher).performClick();
        assertEquals(TeacherXuZhiActivity.class.getName(), next().getComponent().getClassName());
    }

    static int total(String... kv) {
        // Returns the "total" field of a teacher-list reply, which counts every match and not just
        // the rows of one page.
        return call("teacher/getTeacherList", kv).get("total").getAsInt();
    }

    @Test
    public void teacherListRulesFilterAndSort() {
        // No sign-in is needed here, because this test queries the server directly and opens no
        // screen.
        AppRule.server();
        int all = AppRule.server().state().teachers().size();
        assertEquals(all, total());
        assertEquals(1, total("teacherName", "李明"));
        // Every teacher has orderTake "Y" or "N", so the two filtered totals must add up to the
        // full count.
        assertEquals(all, total("orderTake", "Y") + total("orderTake", "N"));
        // The memberExperience filter keeps teachers with 10 or more, checked against the seed
        // table with the same rule.
        assertEquals(AppRule.server().state().teachers().stream().filter(t -> ServerState.num(t, "memberExperience") >= 10).count(),
                total("memberExperience", "10"));
        // A 3 km radius around the first point finds no teacher, while a 1 km radius around the
        // second point finds at least one, so distance is measured from the given coordinates.
        assertEquals(0, total("distance", "3", "memberLatitude", "39.9", "memberLongitude", "116.4"));
        assertTrue(total("distance", "1", "memberLatitude", "34.766991", "memberLongitude", "113.632698") > 0);
        JsonObject byOrders = call("teacher/getTeacherList", "sortBy", "2");
        double most = AppRule.server().state().teachers().stream().mapToDouble(t -> ServerState.num(t, "teacherOrdernum")).max().getAsDouble();
        // sortBy=2 orders by teacherOrdernum descending, so the first row must carry the largest
        // value in the table.
        assertEquals(most, byOrders.getAsJsonArray("rows").get(0).getAsJsonObject().get("teacherOrdernum").getAsDouble(), 0.001);
        JsonObject cards = call("teacher/getRandTeacherInfo", "memberId", "1002", "consultCategoryId", "21");
        for (int i = 0; i < cards.getAsJsonArray("data").size(); i++) {
            // The random cards for a teacher never include that teacher (1002) itself.
            assertTrue(cards.getAsJsonArray("data").get(i).getAsJsonObject().get("memberId").getAsInt() != 1002);
        }
        // The first card carries the price for consultCategoryId 21, which in the seed data is
        // 99.0.
        assertEquals(99.0, cards.getAsJsonArray("data").get(0).getAsJsonObject().get("consultCategoryPrice").getAsDouble(), 0.001);
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingIsRecorded() {
        AppRule.server();
        WelcomeActivity refused = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Declining the first consent dialog (button2) opens a second dialog instead of closing
        // the app.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        android.app.Dialog next = ShadowDialog.getLatestDialog();
        // The second dialog's button2 must carry the argumentN text, and clicking it finishes the
        // welcome screen.
        assertEquals(refused.getString(R.string.argumentN), ((TextView) next.findViewById(R.id.button2)).getText().toString());
        next.findViewById(R.id.button2).performClick();
        assertTrue(refused.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // On the second start, declining once and then choosing button1 on the follow-up dialog
        // agrees; the activity stays open and privacy_agree is stored as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertFalse(welcome.isFinishing());
        assertTrue((boolean) com.tencent.qcloud.tuicore.sp.SpUtils.getData(welcome, "privacy_agree", false));
        // Once consent is stored, another start shows no new dialog, so the number of shown
        // dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void teacherMapShowsTheTeachersAroundTheCamera() {
        AppRule.signIn("13800000001", "user123");
        com.valtedor.fortune.activity.map.MapTeacherActivity map = open(com.valtedor.fortune.activity.map.MapTeacherActivity.class, new Intent());
        com.amap.api.maps.AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
        // The camera is moved to the area near the teachers in the seed data at zoom 12, which
        // should trigger a teacher-list request for that view.
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(34.767, 113.633), 12, 0, 0)));
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET teacher/getTeacherList")));
        assertTrue(AppRule.await(() -> !aMap.getMapScreenMarkers().isEmpty()));
    }

    @Test
    public void closingTheTeacherMapReleasesTheMapView() {
        AppRule.signIn("13800000001", "user123");
        org.robolectric.android.controller.ActivityController<com.valtedor.fortune.activity.map.MapTeacherActivity> screen =
                Robolectric.buildActivity(com.valtedor.fortune.activity.map.MapTeacherActivity.class).setup();
        com.amap.api.maps.MapView view = screen.get().findViewById(R.id.map);
        com.amap.api.maps.AMap aMap = view.getMap();
        // The activity is taken through pause, stop and destroy, the lifecycle calls that reach
        // the map view.
        screen.pause().stop().destroy();
        assertTrue(aMap != view.getMap()); // the destroyed MapView let go of its map
    }

    @Test
    public void teacherMapIgnoresAFailedLocationFix() {
        AppRule.signIn("13800000001", "user123");
        com.valtedor.fortune.activity.map.MapTeacherActivity map = open(com.valtedor.fortune.activity.map.MapTeacherActivity.class, new Intent());
        com.amap.api.maps.AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
        // A location with a permission-failure error code is delivered straight to the activity's
        // listener field, as the location client would deliver it.
        com.amap.api.location.AMapLocation denied = new com.amap.api.location.AMapLocation("");
        denied.setErrorCode(com.amap.api.location.AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        map.mLocationListeners.onLocationChanged(denied);
        // The failed fix must add no marker and must not move the camera to latitude 0.
        assertTrue(aMap.getMapScreenMarkers().isEmpty());
        assertTrue(aMap.getCameraPosition().target.latitude != 0);
    }

    @Test
    public void teacherMapShowsTheChosenVideoCategory() {
        AppRule.signIn("13800000001", "user123");
        com.valtedor.fortune.activity.map.MapTeacherActivity map = open(com.valtedor.fortune.activity.map.MapTeacherActivity.class, new Intent());
        ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(12));
        map.findViewById(R.id.tvTitleName).performClick();
        // Choosing option 2 in the title picker switches the map to videos, which is seen as a
        // video/list request.
        AccountUi.pick(2); // videos
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET video/list")));
        map.findViewById(R.id.Videofenlei).performClick();
        AccountUi.pick(1);
        // The category label must change to the option picked at index 1.
        assertEquals("命理", ((TextView) map.findViewById(R.id.Videofenlei)).getText().toString());
    }

    @Test
    public void teacherMapClearsTheOldMarkersWhenTheNewListIsEmpty() {
        AppRule.signIn("13800000001", "user123");
        com.valtedor.fortune.activity.map.MapTeacherActivity map = open(com.valtedor.fortune.activity.map.MapTeacherActivity.class, new Intent());
        com.amap.api.maps.AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
        map.findViewById(R.id.tvTitleName).performClick();
        AccountUi.pick(2); // videos
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(34.767, 113.633), 12, 0, 0)));
        // Markers must exist first, so the later empty check proves they were cleared and not just
        // never drawn.
        assertTrue(AppRule.await(() -> !aMap.getMapScreenMarkers().isEmpty()));
        map.findViewById(R.id.Videofenlei).performClick();
        AccountUi.pick(2); // category 3, which has no videos
        // Choosing option 2 selects category 3, which has no videos; the empty reply must remove
        // the markers already drawn.
        assertTrue(AppRule.await(() -> aMap.getMapScreenMarkers().isEmpty()));
    }

    @Test
    public void homeMapButtonOpensTheGoogleMapScreenWhichSwitchesToAMap() {
        AppRule.signIn("13800000001", "user123");
        // mapWord is reset to false so the home button opens the Google map screen, whatever
        // earlier tests chose.
        com.tencent.qcloud.tuicore.util.MyMMKV.putBoolean("mapWord", false); // as on a fresh install (other tests pick a map)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment1));
        main.findViewById(R.id.menu).performClick();
        Intent map = next();
        assertEquals(MapGoogleMarkViewActivity.class.getName(), map.getComponent().getClassName());
        // The Google screen is built from the exact intent the home screen sent.
        MapGoogleMarkViewActivity google = Robolectric.buildActivity(MapGoogleMarkViewActivity.class, map).setup().get();
        AppRule.layOut(google);
        assertTrue(AppRule.seen(google.findViewById(R.id.tvChoseMap)));
        google.findViewById(R.id.tvChoseMap).performClick();
        assertEquals(com.valtedor.fortune.activity.map.MapTeacherActivity.class.getName(), next().getComponent().getClassName());
        // Choosing the other map opens MapTeacherActivity and saves mapWord as true, so later
        // starts go there directly.
        assertTrue(com.tencent.qcloud.tuicore.util.MyMMKV.getBoolean("mapWord"));
    }
}
