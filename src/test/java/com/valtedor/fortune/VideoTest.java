/*
 * Robolectric tests for the short-video screens. Each test signs in a member through AppRule,
 * drives an activity by clicks and typed text, then checks what the views show or what the test
 * server's ServerState holds. The static helpers collect shown text recursively, read the server's
 * tables, return the newest dialog and reach the home search's video page. Several tests wait on
 * AppRule.await and count the server's logged requests, such as GET video/list, to tell when a
 * load happened. Signing out after each test keeps one member's session from reaching the next.
 */
package com.valtedor.fortune;

import static com.valtedor.fortune.server.ServerState.num;
import static com.valtedor.fortune.server.ServerState.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.AllViewHistoryActvity;
import com.valtedor.fortune.activity.AllVideoLisFragment;
import com.valtedor.fortune.activity.teacher.TeacherZiXunNewActivity;
import com.valtedor.fortune.activity.video.AddVideoActivity;
import com.valtedor.fortune.activity.video.AllVideoLisActivity;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.fragment.user.FragmentVideoUserinfo;
import com.valtedor.fortune.fragment.user.UserFansiActivity;
import com.valtedor.fortune.fragment.user.UserGuanZhuTeacherActivity;
import com.valtedor.fortune.fragment.user.UserVideoInfoActivity;
import com.valtedor.fortune.fragment.user.VideoActivity;
import com.valtedor.fortune.fragment.user.VideoUserinfoActivity;
import com.valtedor.fortune.fragment.user.VideoListActivity;
import com.valtedor.fortune.fragment.user.ZanActivity;
import com.valtedor.fortune.fragment.user.UserZanActivity;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Short videos, creator profiles, follows and fans, footprints and the global search. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        // Collects depth first. A view that isn't VISIBLE (INVISIBLE and GONE alike) adds nothing,
        // and neither does anything inside it, so a hidden parent hides all of its children's
        // text.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static boolean shows(View root, String text) {
        // Matches on substrings, so 塔罗 is found inside 塔罗每日一抽.
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    static boolean shows(Activity activity, String text) {
        // Searches from the activity's decor view only, so a dialog, which has its own window, is
        // not included.
        return shows(activity.getWindow().getDecorView(), text);
    }

    static ServerState state() {
        return AppRule.server().state();
    }

    static JsonObject video(int id) {
        // The row of the server's videos table with this videoId; used below to read counters such
        // as zanCount after a click.
        return state().find("videos", "videoId", id);
    }

    /** The dialog on top, once it shows. */
    static Dialog dialog() {
        // Waits for the latest dialog to be showing, then returns the latest one.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void feedLikesAndCommentsOnTheVideoShown() {
        AppRule.signIn("13800000001", "user123");
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(feed, "塔罗每日一抽")));

        feed.findViewById(R.id.iv_like).performClick();
        // A like is a videoZans row linking member 1001 to video 402, and the wait ends once the
        // server holds that row.
        assertTrue(AppRule.await(() -> state().linked("videoZans", "1001", "videoId", "402")));
        // The like also raises the video's zanCount, to 121 here.
        assertEquals(121, (int) num(video(402), "zanCount"));

        feed.findViewById(R.id.iv_comment).performClick();
        // Each dialog() call returns the newest dialog: first the comment sheet, then the input
        // box that tv_shuo opens over it.
        Dialog sheet = dialog();
        sheet.findViewById(R.id.tv_shuo).performClick();
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.chat_message)).setText("讲得清楚");
        input.findViewById(R.id.send_btn).performClick();
        // The new comment must show in the sheet's own window, which shows(feed, ...) would not
        // search.
        assertTrue(AppRule.await(() -> shows(sheet.getWindow().getDecorView(), "讲得清楚")));
        // Exactly one comment row for video 402 is stored, so the send went through once.
        assertEquals(1, state().count("videoComments", c -> "402".equals(str(c, "videoId"))));
        assertEquals(10, (int) num(video(402), "commentCount"));
    }

    @Test
    public void theHotVideoShowsItsAuthorOnTheSwipePage() {
        AppRule.signIn("13800000001", "user123");
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(feed, "塔罗每日一抽")));
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(1);
        View author = feed.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentVideoUserinfo).findFirst().get().getView();
        // The author page must show member 1003's name, as the server holds it.
        assertTrue(AppRule.await(() -> shows(author, str(state().member("1003"), "memberName"))));
    }

    @Test
    public void shareToFacebookHandsTheVideoToFacebooksDialog() {
        AppRule.signIn("13800000001", "user123");
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(feed, "塔罗每日一抽")));
        feed.findViewById(R.id.iv_share).performClick();
        dialog().findViewById(R.id.shear_faceBook).performClick();
        // Tapping the Facebook entry starts FacebookActivity. The shared link, read through
        // NativeProtocol from the intent's params bundle, must equal video 402's videoUrl.
        Intent share = shadowOf(feed).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(str(video(402), "videoUrl"), NativeProtocol.getMethodArgumentsFromIntent(share).getBundle("params").getString("link"));
    }

    @Test
    public void searchShowsOnlyTheVideosThatMatch() {
        AppRule.signIn("13800000001", "user123");
        AllVideoLisActivity search = Robolectric.buildActivity(AllVideoLisActivity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(search, "紫微命盘怎么排")));
        ((EditText) search.findViewById(R.id.evTeachername)).setText("塔罗");
        search.findViewById(R.id.bt_search).performClick();
        // The list first holds 紫微命盘怎么排. After searching 塔罗 that title must be gone while 塔罗每日一抽
        // shows, so the search filters the list rather than adding to it.
        assertTrue(AppRule.await(() -> !shows(search, "紫微命盘怎么排") && shows(search, "塔罗每日一抽")));
    }

    @Test
    public void aTeacherPublishesEditsAndDeletesAVideo() {
        AppRule.signIn("13800000002", "teacher123");
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        // Feeds the activity a clip URL on the test server through its upload-success method, in
        // place of choosing and uploading a file.
        add.uploadFileSuccessPic(0, AppRule.server().url() + "/files/clip.mp4");
        CityModel place = new CityModel();
        place.setCity("郑州");
        place.setFeature("二七广场");
        place.setLatitude(34.75);
        place.setLongitude(113.66);
        // The place arrives as an EventBus MessageEvent carrying a CityModel; without it, OK only
        // shows a warning, as the next test checks.
        EventBus.getDefault().post(new MessageEvent("地图信息", place));
        ((EditText) add.findViewById(R.id.videoDesc)).setText("择日小讲堂");
        add.findViewById(R.id.btOk).performClick();
        // Once the activity finishes, the stored video must belong to member 1002, the signed-in
        // teacher, with videoAddress taken from the CityModel's feature, 二七广场.
        assertTrue(AppRule.await(add::isFinishing));
        JsonObject mine = state().find("videos", "videoDesc", "择日小讲堂");
        assertEquals("1002", str(mine, "memberId"));
        assertEquals("二七广场", str(mine, "videoAddress"));

        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        VideoUserinfoActivity profile = Robolectric.buildActivity(VideoUserinfoActivity.class,
                new Intent().putExtra("teacherId", "1002")).setup().get();
        // The profile's list comes from GET video/list, so the test waits for that request before
        // checking the count.
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET video/list")));
        RecyclerView works = profile.findViewById(R.id.recyclerView);
        // Two rows, the video just published among them.
        assertTrue(AppRule.await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 2));
    }

    @Test
    public void okBeforeAPlaceIsPickedAsksForOneAndClosesTheSpinner() {
        AppRule.signIn("13800000002", "teacher123");
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        add.findViewById(R.id.btOk).performClick();
        // Without a place, OK shows the fabiaoweizhi toast and must also leave the latest dialog,
        // the loading spinner, closed.
        assertEquals(add.getString(R.string.fabiaoweizhi), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse("the loading spinner is closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void followsAndFansListTheFollowLinks() {
        AppRule.signIn("13800000002", "teacher123");
        UserFansiActivity fans = Robolectric.buildActivity(UserFansiActivity.class).setup().get();
        RecyclerView fansList = fans.findViewById(R.id.recyclerView);
        // Teacher 1002 has two fans, one of them 赵红.
        assertTrue(AppRule.await(() -> fansList.getAdapter().getItemCount() == 2 && shows(fans, "赵红")));

        // Signing in again switches the member within the same test; the fans screen stays open
        // but is no longer used.
        AppRule.signIn("13800000001", "user123");
        UserGuanZhuTeacherActivity follows = Robolectric.buildActivity(UserGuanZhuTeacherActivity.class).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0));
        // Member 1001's list shows two follows. Tapping ll_fubi on the first row must leave
        // exactly one teacherFollows row for 1001.
        list.getChildAt(0).findViewById(R.id.ll_fubi).performClick();
        assertTrue(AppRule.await(() -> state().count("teacherFollows", f -> "1001".equals(str(f, "memberId"))) == 1));
    }

    @Test
    public void videoHubEntriesAndAddVideoAreShown() {
        AppRule.signIn("13800000002", "teacher123");
        SpUtils.putData(RuntimeEnvironment.getApplication(), "login_state", true);
        UserVideoInfoActivity hub = Robolectric.buildActivity(UserVideoInfoActivity.class).setup().get();
        AppRule.layOut(hub);
        // All four entries must be seen on screen, including llTeacher, which opens the member's
        // own profile below.
        for (int id : new int[]{R.id.llGuanZhu, R.id.llFansi, R.id.llZanVideo, R.id.llTeacher}) {
            assertTrue(AppRule.seen(hub.findViewById(id)));
        }
        hub.findViewById(R.id.llTeacher).performClick();
        // The intent the hub started is used to build the profile, so it carries the extras the
        // hub set.
        VideoUserinfoActivity mine = Robolectric.buildActivity(VideoUserinfoActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        AppRule.layOut(mine);
        // On one's own profile the add-video button is seen.
        assertTrue(AppRule.seen(mine.findViewById(R.id.addVideo)));
    }

    @Test
    public void addVideoIsNotOfferedOnAnotherCreatorsProfile() {
        AppRule.signIn("13800000002", "teacher123");
        // The teacher page is opened for 1003, and setbarVideo leads to that creator's profile,
        // where the signed-in 1002 must not see addVideo.
        TeacherZiXunNewActivity page = Robolectric.buildActivity(TeacherZiXunNewActivity.class, new Intent().putExtra("teacherId", 1003)).setup().get();
        page.findViewById(R.id.setbarVideo).performClick();
        VideoUserinfoActivity other = Robolectric.buildActivity(VideoUserinfoActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        AppRule.layOut(other);
        assertFalse(AppRule.seen(other.findViewById(R.id.addVideo)));

        // Nor on the feed's author page.
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(feed, "塔罗每日一抽")));
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(1);
        View author = feed.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentVideoUserinfo).findFirst().get().getView();
        // On the feed, the author page sets addVideo to GONE.
        assertEquals(View.GONE, author.findViewById(R.id.addVideo).getVisibility());
    }

    @Test
    public void tappingTheLikesTitleTurnsTheProfileToTheLikesPage() {
        AppRule.signIn("13800000001", "user123");
        VideoUserinfoActivity profile = Robolectric.buildActivity(VideoUserinfoActivity.class,
                new Intent().putExtra("teacherId", "1003")).setup().get();
        profile.findViewById(R.id.tvLove).performClick();
        // The check runs with no wait, so tvLove must turn view_pager to page 1 within the click
        // itself.
        assertEquals(1, ((ViewPager) profile.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void followOnAFollowedCreatorsProfileCancelsAndTheNextTapFollowsAgain() {
        AppRule.signIn("13800000001", "user123");
        VideoUserinfoActivity profile = Robolectric.buildActivity(VideoUserinfoActivity.class,
                new Intent().putExtra("teacherId", "1003")).setup().get();
        TextView follow = profile.findViewById(R.id.teacherfollow);
        // Member 1001 already follows 1003, so the button starts with the focusok text. The first
        // tap unfollows and shows focus; the second tap follows again.
        assertTrue(AppRule.await(() -> profile.getString(R.string.focusok).equals(follow.getText().toString())));
        follow.performClick();
        assertTrue(AppRule.await(() -> !state().linked("teacherFollows", "1001", "teacherId", "1003")));
        assertTrue(AppRule.await(() -> profile.getString(R.string.focus).equals(follow.getText().toString())));
        follow.performClick();
        assertTrue(AppRule.await(() -> state().linked("teacherFollows", "1001", "teacherId", "1003")));
    }

    @Test
    public void footprintsListTheDetailsRead() {
        AppRule.signIn("13800000001", "user123");
        // Calls teacher/getInfo on the server directly, with member 1001 viewing 1003, so the
        // footprint list has that detail to show.
        AppRule.server().call(Req.of("GET", "teacher/getInfo", "memberId", "1003", "viewMemberId", "1001"));
        AllViewHistoryActvity history = Robolectric.buildActivity(AllViewHistoryActvity.class).setup().get();
        assertTrue(AppRule.await(() -> shows(history, str(state().member("1003"), "memberName"))));
    }

    @Test
    public void typingInTheHomeSearchFillsEveryTab() {
        AppRule.signIn("13800000001", "user123");
        // Takes a baseline of teacher-list requests. Opening the search must add one more and
        // typing 塔罗 another, showing that the typed text also reaches the teacher tab, not only
        // the video list.
        int teacherLists = Collections.frequency(AppRule.server().requests(), "GET teacher/getTeacherList");
        AllSerachActvity search = homeSearch();
        RecyclerView videos = videoPage(search).findViewById(R.id.recyclerView);
        // At first the video page lists every video in the server's table.
        assertTrue(AppRule.await(() -> videos.getAdapter().getItemCount() == state().table("videos").size()
                && Collections.frequency(AppRule.server().requests(), "GET teacher/getTeacherList") == teacherLists + 1));
        ((EditText) search.findViewById(R.id.evTeachername)).setText("塔罗");
        assertTrue(AppRule.await(() -> shows(search, "塔罗每日一抽") && videos.getAdapter().getItemCount() == 1
                && Collections.frequency(AppRule.server().requests(), "GET teacher/getTeacherList") == teacherLists + 2));
    }

    @Test
    public void theVideoSearchButtonListsEachVideoOnce() {
        AppRule.signIn("13800000001", "user123");
        View page = videoPage(homeSearch());
        RecyclerView videos = page.findViewById(R.id.recyclerView);
        // The expected count is taken from the server's table. For example, if the table held 3
        // videos, 6 rows after the button would fail, because a repeated load must replace the
        // rows rather than append them.
        int all = state().table("videos").size();
        assertTrue(AppRule.await(() -> videos.getAdapter().getItemCount() == all));
        int lists = Collections.frequency(AppRule.server().requests(), "GET video/list");
        page.findViewById(R.id.bt_search).performClick();
        // Waits until the button has caused another GET video/list, then compares the row count
        // once more.
        assertTrue(AppRule.await(() -> Collections.frequency(AppRule.server().requests(), "GET video/list") > lists));
        AccountUi.settle();
        assertEquals(all, videos.getAdapter().getItemCount());
    }

    /** The home tab's search, opened from MainActivity, and its video list. */
    private static AllSerachActvity homeSearch() {
        // Opens MainActivity and taps ivAllTeacher; the search screen is then built from the
        // intent returned by MeasuringTopicsTest.V.next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivAllTeacher).performClick();
        return Robolectric.buildActivity(AllSerachActvity.class, MeasuringTopicsTest.V.next(AllSerachActvity.class)).setup().get();
    }

    private static View videoPage(AllSerachActvity search) {
        // The search screen holds its video list as an AllVideoLisFragment, whose view carries the
        // list and its own search button.
        return search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllVideoLisFragment).findFirst().get().getView();
    }

    /** Picks the second top category (一对一咨询, id 2) on a video list once its first page shows. */
    private static void pickCategory(View list, RecyclerView rows) {
        // Waits until the first, unfiltered page holds every video before opening the category
        // picker.
        assertTrue(AppRule.await(() -> rows.getAdapter().getItemCount() == state().table("videos").size()));
        AccountUi.settle();
        list.findViewById(R.id.Videofenlei).performClick();
        AccountUi.pick(1);
    }

    @Test
    public void aVideoCategoryListsThatCategoryOnly() {
        AppRule.signIn("13800000001", "user123");
        // Counted from the server's table: the videos with articleCategoryId 2, the category that
        // pickCategory selects.
        int inCategory = state().count("videos", v -> "2".equals(str(v, "articleCategoryId")));
        View page = videoPage(homeSearch());
        RecyclerView found = page.findViewById(R.id.recyclerView);
        pickCategory(page, found);
        assertTrue(AppRule.await(() -> found.getAdapter().getItemCount() == inCategory));

        // The same filter is checked on the standalone list opened from the feed's ivSercher;
        // there the whole content view is passed as the list's root.
        VideoActivity feed = Robolectric.buildActivity(VideoActivity.class).setup().get();
        feed.findViewById(R.id.ivSercher).performClick();
        AllVideoLisActivity all = Robolectric.buildActivity(AllVideoLisActivity.class, MeasuringTopicsTest.V.next(AllVideoLisActivity.class)).setup().get();
        RecyclerView rows = all.findViewById(R.id.recyclerView);
        pickCategory(all.findViewById(android.R.id.content), rows);
        assertTrue(AppRule.await(() -> rows.getAdapter().getItemCount() == inCategory));
    }

    @Test
    public void homeOverviewShowsBannersTeachersAndHotVideos() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's banner, teacher-brand and video loads must all have been requested.
        assertTrue(AppRule.await(() -> AppRule.server().requests().containsAll(List.of(
                "GET homebanner/list", "GET teacher/getTeacherBrandList", "GET video/list"))));
        RecyclerView videos = main.findViewById(R.id.id_recycler);
        // The home screen's hot-video list holds every video in the table.
        assertTrue(AppRule.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == state().table("videos").size()));
    }

    @Test
    public void likedVideosOpenInTheFullScreenPlayer() {
        AppRule.signIn("13800000001", "user123");
        // The toggle adds member 1001's like of video 403 before the screens open, so the liked
        // count below includes it.
        state().toggle("videoZans", "1001", "videoId", "403");
        UserVideoInfoActivity hub = Robolectric.buildActivity(UserVideoInfoActivity.class).setup().get();
        hub.findViewById(R.id.llZanVideo).performClick();
        Intent likes = shadowOf(hub).getNextStartedActivity();
        assertEquals(ZanActivity.class.getName(), likes.getComponent().getClassName());
        ZanActivity zan = Robolectric.buildActivity(ZanActivity.class, likes).setup().get();
        RecyclerView list = zan.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserZanActivity).findFirst().get().getView().findViewById(R.id.recyclerView);
        int liked = state().count("videoZans", z -> "1001".equals(str(z, "memberId")));
        assertTrue(AppRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == liked && list.getChildCount() > 0));
        // Tapping a liked row starts VideoListActivity, which is built from that intent. The like
        // button there must remove the 1001 to 403 link.
        list.getChildAt(0).performClick();
        Intent play = shadowOf(zan).getNextStartedActivity();
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class, play).setup().get();
        assertTrue(AppRule.await(() -> shows(player, "紫微命盘怎么排")));
        player.findViewById(R.id.iv_like).performClick();
        assertTrue(AppRule.await(() -> !state().linked("videoZans", "1001", "videoId", "403")));
    }

    @Test
    public void commentsAndLikesNeedAKnownMemberAndText() {
        // Starts the server only; the calls below go straight to it, with no screen and no
        // sign-in.
        AppRule.server();
        // A blank memberId is refused with code 401, and the last check confirms that no like was
        // stored.
        assertEquals(401, (int) num(AppRule.server().call(Req.of("POST", "videozan/updateZan", "memberId", "", "videoId", "401")), "code"));
        // An empty replyContent is refused with code 500.
        assertEquals(500, (int) num(AppRule.server().call(Req.of("POST", "videocomment/addComment",
                "fromMemberId", "1001", "videoId", "401", "replyContent", "")), "code"));
        // Following oneself, with memberId equal to videoMemberId, is refused with code 500.
        assertEquals(500, (int) num(AppRule.server().call(Req.of("POST", "videofollow/updateFollow",
                "memberId", "1002", "videoMemberId", "1002")), "code"));
        assertFalse(state().linked("videoZans", "", "videoId", "401"));
    }
}
