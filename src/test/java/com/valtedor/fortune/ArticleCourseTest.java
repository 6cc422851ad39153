/*
 * Robolectric tests of the article, column and course screens against the local FortuneServer.
 * Each test opens an activity through open, which makes sure the server is running first. It then
 * takes a list's BaseQuickAdapter, waits with AppRule.await for the server's data, and taps rows
 * that row() has laid out. Outcomes are checked in ServerState tables through linked, find, count
 * and where. started returns the next started intent after one looper pass, and fragment searches
 * nested fragment managers. buy places orders by calling the server directly, not through the
 * screens.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hjq.widget.layout.SettingBar;
import com.valtedor.fortune.activity.AllCoursePingJia;
import com.valtedor.fortune.activity.AllSerachActvity;
import com.valtedor.fortune.activity.CollectActivity;
import com.valtedor.fortune.activity.VideoPlayActivity;
import com.valtedor.fortune.activity.activity2.KeChengActivity;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.activity.activity2.TuanGouActivity;
import com.valtedor.fortune.activity.article.ArticleLisActivity;
import com.valtedor.fortune.activity.article.ArticleLisFragment;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherAddActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherListActivity;
import com.valtedor.fortune.activity.article.TeacherAllAritcle;
import com.valtedor.fortune.activity.course.AddCourseActivity;
import com.valtedor.fortune.activity.course.AddCourseItemActivity;
import com.valtedor.fortune.activity.course.CollectFragment;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.course.CourseOrderActivity;
import com.valtedor.fortune.activity.course.CourseOrderFragment;
import com.valtedor.fortune.activity.course.CoursePingJiaActivity;
import com.valtedor.fortune.activity.course.CourseVideoListActivity;
import com.valtedor.fortune.activity.course.CurseOrderNewActivity;
import com.valtedor.fortune.activity.course.PlayHistoryFragment;
import com.valtedor.fortune.activity.course.TeacherCourseActivity;
import com.valtedor.fortune.activity.course.TeacherCourseItemActivity;
import com.valtedor.fortune.activity.course.UserCourseActivity;
import com.valtedor.fortune.fragment.Fragment1;
import com.valtedor.fortune.fragment.FragmentColumn;
import com.valtedor.fortune.fragment.fragment2.KeChengVideoFragment;
import com.valtedor.fortune.fragment.user.ZanActivity;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Articles, columns and courses: each job from the screen the app opens it on. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCourseTest {

    /**
     * The session is cleared after each test, so the member a test signed in does not carry over.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    @Test
    public void columnListsArticlesLikesOneAndOpensTheCategoryList() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The column fragment is found by a recursive search, because it sits inside Fragment1's
        // view pager.
        FragmentColumn column = fragment(main.getSupportFragmentManager(), FragmentColumn.class);
        ((ViewPager) fragment(main.getSupportFragmentManager(), Fragment1.class).getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The article list fragment exists only once its pager page has been created, so it is
        // awaited before its list is read.
        assertTrue(AppRule.await(() -> fragment(column.getChildFragmentManager(), ArticleLisFragment.class) != null));
        BaseQuickAdapter<?, ?> liked = list(fragment(column.getChildFragmentManager(), ArticleLisFragment.class).getView(), R.id.recyclerView);
        // The column lists 4 articles, and the first one's title is checked next.
        assertTrue(AppRule.await(() -> liked.getData().size() == 4));
        assertEquals("塔罗牌入门", text(row(liked, 0), R.id.tv_title));
        // Each tap on the like toggles a link between member 1001 and article 303 in articleZans:
        // the first tap adds it, the second removes it.
        row(liked, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(AppRule.await(() -> state().linked("articleZans", "1001", "articleId", "303")));
        row(liked, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(AppRule.await(() -> !state().linked("articleZans", "1001", "articleId", "303")));

        // "Look all" has to start ArticleLisActivity, which is then built from that intent.
        column.getView().findViewById(R.id.llLookAll).performClick();
        Intent all = started();
        assertEquals(ArticleLisActivity.class.getName(), all.getComponent().getClassName());
        ArticleLisActivity byCategory = Robolectric.buildActivity(ArticleLisActivity.class, all).setup().get();
        TextView total = byCategory.findViewById(R.id.tvAllSize);
        assertTrue(AppRule.await(() -> total.getText().toString().contains("1")));
        RecyclerView articles = byCategory.findViewById(R.id.recyclerView);
        // The screen is laid out so that the list has a size and real child rows to count.
        AppRule.layOut(byCategory);
        assertTrue("the list under the tabs is seen with its rows", AppRule.seen(articles) && articles.getChildCount() == 1);
        ((EditText) byCategory.findViewById(R.id.evTeachername)).setText("塔罗");
        // After searching for the typed title words, the count label has to show 0.
        byCategory.findViewById(R.id.bt_search).performClick();
        assertTrue(AppRule.await(() -> total.getText().toString().contains("0")));
    }

    @Test
    public void searchListsArticlesByTitle() {
        // Uses the ArticleLisFragment in the activity package, which is a different class from the
        // one the column uses.
        AllSerachActvity search = open(AllSerachActvity.class, intent(AllSerachActvity.class));
        BaseQuickAdapter<?, ?> found = list(fragment(search.getSupportFragmentManager(),
                com.valtedor.fortune.activity.ArticleLisFragment.class).getView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> found.getData().size() == 1));
        // Counts the earlier article list requests, so the wait below accepts only a new search
        // that the typing itself started.
        int searches = Collections.frequency(AppRule.server().requests(), "GET article/list");
        ((EditText) search.findViewById(R.id.evTeachername)).setText("客厅");
        assertTrue(AppRule.await(() -> Collections.frequency(AppRule.server().requests(), "GET article/list") > searches
                && found.getData().size() == 1));
        assertTrue(text(row(found, 0), R.id.tv_title).contains("客厅"));
    }

    @Test
    public void articleDetailFollowsAuthorTakesCommentsRepliesAndLikes() {
        AppRule.signIn("13800000005", "vip12345");
        // The article id is passed as the String "303".
        ArticleNewActivity article = open(ArticleNewActivity.class, intent(ArticleNewActivity.class).putExtra("articleId", "303"));
        BaseQuickAdapter<?, ?> comments = list(article.getWindow().getDecorView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> comments.getData().size() == 1));
        assertEquals("塔罗牌入门", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        TextView author = article.findViewById(R.id.tv_nikename), follow = article.findViewById(R.id.tvFocus);
        // The author's name and a follow label made of "+" and the focus string appear only once
        // the detail reply has arrived.
        assertTrue(AppRule.await(() -> "王静".equals(author.getText().toString())
                && follow.getText().toString().equals("+" + article.getString(R.string.focus))));
        // Following links member 1005 to teacher 1003 in teacherFollows, and the second tap
        // removes that link.
        follow.performClick();
        assertTrue(AppRule.await(() -> article.getString(R.string.focusok).equals(follow.getText().toString())));
        assertTrue(state().linked("teacherFollows", "1005", "teacherId", "1003"));
        follow.performClick();
        assertTrue(AppRule.await(() -> !state().linked("teacherFollows", "1005", "teacherId", "1003")));

        // tv_shuo opens the comment dialog that send fills in.
        article.findViewById(R.id.tv_shuo).performClick();
        send("看完很受启发");
        assertTrue(AppRule.await(() -> comments.getData().size() == 2));
        // The new comment appears at position 0, and the earlier comment moves to position 1.
        assertEquals("看完很受启发", text(row(comments, 0), R.id.reply_count));
        row(comments, 1).findViewById(R.id.tvZan).performClick();
        // Liking comment 8 records zanKey "3:8" for member 1005 in allZans and raises that
        // comment's zanNum to 1.
        assertTrue(AppRule.await(() -> state().linked("allZans", "1005", "zanKey", "3:8")));
        assertEquals(1, (int) ServerState.num(state().find("articleComments", "articleCommentId", 8), "zanNum"));
        row(comments, 1).findViewById(R.id.tv_huifu).performClick();
        send("同意");
        // The reply is stored as a comment whose parentId is "8", and exactly one such reply must
        // exist.
        assertTrue(AppRule.await(() -> state().count("articleComments", c -> "同意".equals(ServerState.str(c, "replyContent"))
                && "8".equals(ServerState.str(c, "parentId"))) == 1));
    }

    @Test
    public void teacherEditsAndDeletesOwnArticles() {
        AppRule.signIn("13800000002", "teacher123");
        // Adds a draft in category 1 straight through the server, so the teacher's list holds 3
        // articles.
        AppRule.server().call(Req.of("POST", "article/add", "teacherId", "1002", "articleTitle", "新文草稿",
                "articleCategoryId", "1", "articleContent", "<p>x</p>"));
        ArticleTeacherListActivity mine = open(ArticleTeacherListActivity.class, intent(ArticleTeacherListActivity.class));
        BaseQuickAdapter<?, ?> rows = list(mine.getWindow().getDecorView(), R.id.recycler);
        assertTrue(AppRule.await(() -> rows.getData().size() == 3));
        // Row 0 is the new draft, and the title that the editor loads proves it.
        rows.getOnItemClickListener().onItemClick(rows, row(rows, 0), 0);
        ArticleTeacherAddActivity editor = open(ArticleTeacherAddActivity.class, started());
        SettingBar title = editor.findViewById(R.id.set_title);
        assertTrue(AppRule.await(() -> "新文草稿".equals(title.getRightText().toString())));
        title.setRightText("新文定稿");
        click(editor, editor.getString(R.string.release));
        assertTrue(AppRule.await(editor::isFinishing));
        // Editing the title keeps the article's category "1".
        assertEquals("1", ServerState.str(state().find("articles", "articleTitle", "新文定稿"), "articleCategoryId"));

        // Deleting goes through a confirm dialog. Afterwards the edited article must be gone from
        // the server.
        row(rows, 0).findViewById(R.id.tv_delete_article).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(AppRule.await(() -> state().find("articles", "articleTitle", "新文定稿") == null));
    }

    @Test
    public void teacherArticlesCanBeLikedAndShowUnderMyLikes() {
        AppRule.signIn("13800000005", "vip12345");
        // The teacher id is passed as the int 1006, whose only article is 304.
        TeacherAllAritcle all = open(TeacherAllAritcle.class, intent(TeacherAllAritcle.class).putExtra("teacherId", 1006));
        BaseQuickAdapter<?, ?> rows = list(all.getWindow().getDecorView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows.getData().size() == 1));
        row(rows, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(AppRule.await(() -> state().linked("articleZans", "1005", "articleId", "304")));

        ZanActivity likes = open(ZanActivity.class, intent(ZanActivity.class));
        TextView count = likes.findViewById(R.id.tvLove);
        // The likes count label ends in "1" after this single like.
        assertTrue(AppRule.await(() -> count.getText().toString().endsWith("1")));
        BaseQuickAdapter<?, ?> articles = list(fragment(likes.getSupportFragmentManager(),
                com.valtedor.fortune.activity.UserArticZanActivity.class).getView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> articles.getData().size() == 1));
        assertEquals("紫微斗数看事业", text(row(articles, 0), R.id.tv_title));
        // Unliking from the likes list removes the same link that liking from the teacher's list
        // created.
        row(articles, 0).findViewById(R.id.tv_dianzan).performClick();
        assertTrue(AppRule.await(() -> !state().linked("articleZans", "1005", "articleId", "304")));
    }

    @Test
    public void emptyCommentIsNotSentAndArticleNeedsACategory() {
        AppRule.signIn("13800000002", "teacher123");
        ArticleNewActivity article = open(ArticleNewActivity.class, intent(ArticleNewActivity.class).putExtra("articleId", "304"));
        // The comment list request shows the screen has loaded before the dialog is used.
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET comment/list")));
        article.findViewById(R.id.tv_shuo).performClick();
        // The request count before sending, so that the next checks can show a blank comment sent
        // nothing.
        int sent = AppRule.server().requests().size();
        // Text made only of spaces must not be sent.
        send("  ");
        // One looper pass gives a send that was wrongly queued a chance to reach the log.
        AppRule.await(() -> true);
        assertEquals(sent, AppRule.server().requests().size());
        assertEquals(0, state().count("articleComments", c -> "304".equals(ServerState.str(c, "articleId"))));

        // A new article that is given only a title, with no category.
        ArticleTeacherAddActivity editor = open(ArticleTeacherAddActivity.class, intent(ArticleTeacherAddActivity.class));
        ((SettingBar) editor.findViewById(R.id.set_title)).setRightText("无分类文章");
        int since = AppRule.server().requests().size();
        click(editor, editor.getString(R.string.release));
        // Waits for the add request's reply plus a short extra time, so a screen that was about to
        // finish would have done so.
        answered("POST article/add", since);
        // Without a category the editor stays open and the server holds no article with that
        // title.
        assertFalse(editor.isFinishing());
        assertNull(state().find("articles", "articleTitle", "无分类文章"));
    }

    @Test
    public void catalogueOpensCourseDetailThatCollectsAndLeadsToCheckout() {
        AppRule.signIn("13800000005", "vip12345");
        KeChengActivity catalogue = open(KeChengActivity.class, intent(KeChengActivity.class));
        BaseQuickAdapter<?, ?> courses = list(catalogue.getWindow().getDecorView(), R.id.recyclerView);
        // The catalogue holds 2 courses, and row 1 is "八字入门十讲", course 901.
        assertTrue(AppRule.await(() -> courses.getData().size() == 2));
        row(courses, 1).performClick();
        KeChengNewActivity detail = open(KeChengNewActivity.class, started());
        TextView name = detail.findViewById(R.id.className);
        assertTrue(AppRule.await(() -> "八字入门十讲".equals(name.getText().toString())));
        BaseQuickAdapter<?, ?> lessons = list(fragment(detail.getSupportFragmentManager(), KeChengVideoFragment.class).getView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> lessons.getData().size() == 2));
        // Tapping a lesson of a course that was not bought must start no activity.
        lessons.getOnItemClickListener().onItemClick(lessons, row(lessons, 0), 0);
        assertNull("not bought: no playing", started());

        // The heart toggles member 1005's collect link to course 901 in classFollows.
        detail.findViewById(R.id.ivLove).performClick();
        assertTrue(AppRule.await(() -> state().linked("classFollows", "1005", "classId", "901")));
        detail.findViewById(R.id.ivLove).performClick();
        assertTrue(AppRule.await(() -> !state().linked("classFollows", "1005", "classId", "901")));
        // The buy button must start CourseOrderActivity with the int extra classId 901.
        detail.findViewById(R.id.shapeButton).performClick();
        Intent buy = started();
        assertEquals(CourseOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(901, buy.getIntExtra("classId", 0));
    }

    @Test
    public void courseReviewsList() {
        AllCoursePingJia reviews = open(AllCoursePingJia.class, intent(AllCoursePingJia.class).putExtra("classId", 901));
        BaseQuickAdapter<?, ?> rows = list(reviews.getWindow().getDecorView(), R.id.recyclerView);
        // At least one review, and its text must appear among all the texts on the screen.
        assertTrue(AppRule.await(() -> rows.getData().size() >= 1));
        assertTrue(text(reviews.getWindow().getDecorView(), 0).contains("老师讲得细致"));
    }

    @Test
    public void checkoutByAlipayLeavesTheOrderUnpaid() {
        AppRule.signIn("13800000001", "user123");
        // Member 1001 checks out course 902, whose total shows 299.
        CourseOrderActivity checkout = open(CourseOrderActivity.class, intent(CourseOrderActivity.class).putExtra("classId", 902));
        TextView total = checkout.findViewById(R.id.tv_allMoney);
        assertTrue(AppRule.await(() -> total.getText().toString().contains("299")));
        // The first ok opens the payment dialog, ll_ali chooses that option, and the dialog's ok
        // places the order.
        checkout.findViewById(R.id.bt_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_ali).performClick();
        pay.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> !orders("1001", "902").isEmpty()));
        JsonObject order = orders("1001", "902").get(0);
        // The order is stored with classStatus "0", unpaid, at a price of 299.0.
        assertEquals("0", ServerState.str(order, "classStatus"));
        assertEquals(299.0, ServerState.num(order, "classPayPrice"), 0.001);
        assertTrue(AppRule.await(checkout::isFinishing));
    }

    @Test
    public void myCourseOrdersCancelAndShowDetail() {
        AppRule.signIn("13800000004", "teacher789");
        // Two unpaid orders are placed through the server before the orders screen opens.
        buy("1004", "901");
        buy("1004", "902");
        CourseOderActivity orders = open(CourseOderActivity.class, intent(CourseOderActivity.class));
        // The fragment at index 1 of the manager is taken to be the unpaid tab.
        CourseOrderFragment unpaid = (CourseOrderFragment) orders.getSupportFragmentManager().getFragments().get(1);
        BaseQuickAdapter<?, ?> rows = list(unpaid.getView(), R.id.recycler);
        assertTrue(AppRule.await(() -> rows.getData().size() == 2));
        row(rows, 0).findViewById(R.id.btn_cancel).performClick();
        assertTrue(AppRule.await(() -> rows.getData().size() == 1));
        // Cancelling row 0 marks the 902 order with classStatus "1". So row 0 was course 902, and
        // the row that remains is 901.
        assertEquals("1", ServerState.str(orders("1004", "902").get(0), "classStatus"));

        rows.getOnItemClickListener().onItemClick(rows, row(rows, 0), 0);
        CurseOrderNewActivity detail = open(CurseOrderNewActivity.class, started());
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(AppRule.await(() -> "八字入门十讲".equals(title.getText().toString())));
        // The detail's order number row starts with the stored classOrderNo of the 901 order.
        assertTrue(((SettingBar) detail.findViewById(R.id.set_number)).getRightText().toString()
                .startsWith(ServerState.str(orders("1004", "901").get(0), "classOrderNo")));
    }

    @Test
    public void paidCourseIsReviewedOnce() {
        AppRule.signIn("13800000003", "teacher456");
        JsonObject order = buy("1003", "902");
        // The order is set to classStatus "2" in the server state before the review screen reads
        // it.
        order.addProperty("classStatus", "2");
        CoursePingJiaActivity review = open(CoursePingJiaActivity.class, intent(CoursePingJiaActivity.class)
                .putExtra("orderID", (int) ServerState.num(order, "classOrderId")));
        // the tags chosen are the tags sent
        BaseQuickAdapter<?, ?> tags = list(review.getWindow().getDecorView(), R.id.biaoqian_recycler);
        assertTrue(AppRule.await(() -> tags.getData().size() == 3));
        // Tags at positions 0 and 2 are selected, and they are sent as evaluateTag "1,3".
        tags.getOnItemClickListener().onItemClick(tags, null, 0);
        tags.getOnItemClickListener().onItemClick(tags, null, 2);
        ((EditText) review.findViewById(R.id.ev_pinglun)).setText("讲得透彻");
        review.findViewById(R.id.bt_ok).performClick();
        // A sent review sets the order's evaluateFlag to "Y" and finishes the screen.
        assertTrue(AppRule.await(() -> "Y".equals(ServerState.str(order, "evaluateFlag"))));
        assertTrue(AppRule.await(review::isFinishing));
        assertEquals(1, state().count("classEvaluates", e -> "讲得透彻".equals(ServerState.str(e, "evaluateContent"))
                && "1,3".equals(ServerState.str(e, "evaluateTag"))));
    }

    @Test
    public void aFreeCourseIsPaidAtCheckoutAndOnlyPaidCoursesAreMineToWatch() {
        AppRule.signIn("13800000005", "vip12345");
        // The unpaid order for 901 must not appear among the member's courses later.
        buy("1005", "901");
        CourseOrderActivity checkout = open(CourseOrderActivity.class, intent(CourseOrderActivity.class).putExtra("classId", 903));
        TextView total = checkout.findViewById(R.id.tv_allMoney);
        // Course 903 totals "¥0.00", and checking out with the same option as the paid case takes
        // it straight to PaySuccessActivity.
        assertTrue(AppRule.await(() -> "¥0.00".equals(total.getText().toString())));
        checkout.findViewById(R.id.bt_ok).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_ali).performClick();
        pay.findViewById(R.id.bt_ok).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took; each pass of the wait
        // consumes the next started intent.
        assertTrue(AppRule.await(() -> (next[0] = started()) != null && next[0].getComponent().getClassName().endsWith(".PaySuccessActivity")));
        assertEquals("2", ServerState.str(orders("1005", "903").get(0), "classStatus"));

        UserCourseActivity mine = open(UserCourseActivity.class, intent(UserCourseActivity.class));
        BaseQuickAdapter<?, ?> paid = list(mine.getWindow().getDecorView(), R.id.recyclerView);
        // Only the 903 order is paid, status "2", so exactly one course is listed.
        assertTrue(AppRule.await(() -> paid.getData().size() == 1));
        paid.getOnItemClickListener().onItemClick(paid, row(paid, 0), 0);
        CourseVideoListActivity course = open(CourseVideoListActivity.class, started());
        BaseQuickAdapter<?, ?> lessons = list(fragment(course.getSupportFragmentManager(), KeChengVideoFragment.class).getView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> lessons.getData().size() == 1));
        // Now that the course is bought, tapping its lesson starts VideoPlayActivity with the
        // lesson's video URL. It also writes one play history row for 1005.
        lessons.getOnItemClickListener().onItemClick(lessons, row(lessons, 0), 0);
        Intent play = started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://app-bucket.example/class/903-1.mp4", play.getStringExtra("videoUrl"));
        assertTrue(AppRule.await(() -> state().count("videoHistory", h -> "1005".equals(ServerState.str(h, "memberId"))) == 1));

        CollectActivity collect = open(CollectActivity.class, intent(CollectActivity.class));
        BaseQuickAdapter<?, ?> watched = list(fragment(collect.getSupportFragmentManager(), PlayHistoryFragment.class).getView(), R.id.recyclerView);
        // That play history row shows up in the collect screen's history tab.
        assertTrue(AppRule.await(() -> watched.getData().size() == 1));
    }

    @Test
    public void collectedCoursesListAndUncollect() {
        AppRule.signIn("13800000001", "user123");
        CollectActivity collect = open(CollectActivity.class, intent(CollectActivity.class));
        BaseQuickAdapter<?, ?> rows = list(fragment(collect.getSupportFragmentManager(), CollectFragment.class).getView(), R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows.getData().size() == 1));
        // The heart on the collected course 902 removes member 1001's link, and tapping again adds
        // it back.
        row(rows, 0).findViewById(R.id.ivCollect).performClick();
        assertTrue(AppRule.await(() -> !state().linked("classFollows", "1001", "classId", "902")));
        row(rows, 0).findViewById(R.id.ivCollect).performClick();
        assertTrue(AppRule.await(() -> state().linked("classFollows", "1001", "classId", "902")));
    }

    @Test
    public void teacherAddsCourseAndManagesLessons() {
        AppRule.signIn("13800000006", "teacher000");
        TeacherCourseActivity mine = open(TeacherCourseActivity.class, intent(TeacherCourseActivity.class));
        BaseQuickAdapter<?, ?> courses = list(mine.getWindow().getDecorView(), R.id.recycler);
        // Teacher 1006 starts with one course, and adding "六爻速成" at price 99 must store it under
        // teacherId "1006".
        assertTrue(AppRule.await(() -> courses.getData().size() == 1));
        mine.findViewById(R.id.add_article).performClick();
        AddCourseActivity add = open(AddCourseActivity.class, started());
        ((SettingBar) add.findViewById(R.id.set_goodsname)).setRightText("六爻速成");
        ((SettingBar) add.findViewById(R.id.set_goodsPrice)).setRightText("99");
        add.findViewById(R.id.tv_addCang).performClick();
        assertTrue(AppRule.await(add::isFinishing));
        assertEquals("1006", ServerState.str(state().find("classes", "className", "六爻速成"), "teacherId"));

        // Row 0 opens the lesson list of the teacher's course 902, which has 1 lesson.
        courses.getOnItemClickListener().onItemClick(courses, row(courses, 0), 0);
        TeacherCourseItemActivity items = open(TeacherCourseItemActivity.class, started());
        BaseQuickAdapter<?, ?> lessons = list(items.getWindow().getDecorView(), R.id.recycler);
        assertTrue(AppRule.await(() -> lessons.getData().size() == 1));
        items.findViewById(R.id.add_article).performClick();
        AddCourseItemActivity lesson = open(AddCourseItemActivity.class, started());
        ((SettingBar) lesson.findViewById(R.id.set_goodsname)).setRightText("第二讲 四化");
        ((SettingBar) lesson.findViewById(R.id.set_goodsPrice)).setRightText("2");
        lesson.findViewById(R.id.tv_addCang).performClick();
        assertTrue(AppRule.await(lesson::isFinishing));
        // After adding a lesson, course 902 has 2 items on the server.
        assertEquals(2, state().count("classItems", i -> "902".equals(ServerState.str(i, "classId"))));

        // The lesson list is reopened for course 902 so that it loads both lessons.
        BaseQuickAdapter<?, ?> both = list(open(TeacherCourseItemActivity.class, intent(TeacherCourseItemActivity.class)
                .putExtra("classId", 902)).getWindow().getDecorView(), R.id.recycler);
        assertTrue(AppRule.await(() -> both.getData().size() == 2));
        // Deleting row 1, the new lesson, through the confirm dialog must leave the seeded item 3
        // in place.
        row(both, 1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(AppRule.await(() -> state().find("classItems", "classItemName", "第二讲 四化") == null));
        assertTrue(state().find("classItems", "classItemId", 3) != null);
        // Removes the course this test added, by its classId, directly through the server.
        AppRule.server().call(Req.of("POST", "class/remove", "classId", ServerState.str(state().find("classes", "className", "六爻速成"), "classId")));
    }

    @Test
    public void groupBuyingOpensFromTheCoursesTab() {
        TuanGouActivity group = open(TuanGouActivity.class, intent(TuanGouActivity.class));
        // The group buying screen shows its title, and its list is empty right after setup.
        assertTrue(text(group.getWindow().getDecorView(), 0).contains(group.getString(R.string.groupbuying)));
        assertTrue(list(group.getWindow().getDecorView(), R.id.recyclerView).getData().isEmpty());
    }

    // ---- helpers ----

    private static ServerState state() {
        // The state of the server that AppRule runs, which starts it first if it is not yet
        // running.
        return AppRule.server().state();
    }

    /** A course order placed as the checkout places it (Alipay: stays unpaid). */
    private static JsonObject buy(String member, String classId) {
        // Pay type "1" is the one that leaves an order unpaid with classStatus "0", as the
        // checkout test shows. The first matching order is returned.
        AppRule.server().call(Req.of("POST", "classvideoorder/add", "memberId", member, "classId", classId, "productPayType", "1"));
        return orders(member, classId).get(0);
    }

    private static List<JsonObject> orders(String member, String classId) {
        // Keeps the classOrders rows whose memberId and classId both equal the given strings.
        return state().where("classOrders", o -> member.equals(ServerState.str(o, "memberId")) && classId.equals(ServerState.str(o, "classId")));
    }

    /** Runs the main looper until the server has answered the request sent after request number since, and a little longer. */
    private static void answered(String request, int since) {
        // Only the part of the request log from index since onward is searched, so an earlier
        // identical request does not count.
        AppRule.await(() -> {
            List<String> log = AppRule.server().requests();
            return log.subList(since, log.size()).contains(request);
        });
        // Ten more rounds, each one looper pass and a 20 ms park, so the screen has handled the
        // reply before the caller checks its state.
        for (int i = 0; i < 10; i++) {
            AppRule.await(() -> true);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
        }
    }

    /**
     * An explicit intent for the class, made with the Robolectric application as context.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // Starts the server and sets its URL property before the activity is built, even in tests
        // that never sign in.
        AppRule.server();
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static Intent started() {
        // One looper pass runs any posted start first. The intent is then consumed, and null comes
        // back if nothing was started.
        AppRule.await(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types into the comment dialog and taps send. */
    private static void send(String words) {
        // The comment dialog is taken as the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.chat_message)).setText(words);
        d.findViewById(R.id.send_btn).performClick();
    }

    private static BaseQuickAdapter<?, ?> list(View root, int id) {
        // Throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The laid-out row view at a position. */
    private static View row(BaseQuickAdapter<?, ?> adapter, int position) {
        RecyclerView rv = adapter.getRecyclerView();
        // A 1080 x 20000 exact size gives a short list room to lay out every row.
        // findViewByPosition returns null for a position that was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The text of a view (id) or, with id 0, every visible text under it. */
    private static String text(View root, int id) {
        // With an id that is not 0, only that view's text is returned. With 0, the text of each
        // TextView in the tree is appended depth-first, each followed by '|'.
        if (id != 0) return ((TextView) root.findViewById(id)).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (root instanceof TextView) sb.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) sb.append(text(((ViewGroup) root).getChildAt(i), 0));
        }
        return sb.toString();
    }

    /** Taps the view that shows the given text. */
    private static void click(Activity a, String words) {
        // Throws NullPointerException when no view in the window shows exactly that text.
        findText(a.getWindow().getDecorView(), words).performClick();
    }

    private static View findText(View v, String words) {
        // Returns the first TextView in depth-first order whose text equals words exactly.
        if (v instanceof TextView && words.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), words);
                if (f != null) return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <F> F fragment(FragmentManager fm, Class<F> c) {
        // Searches depth-first through each fragment and then the child fragments of added ones.
        // It returns the first instance of c, or null when there is none.
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return (F) f;
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
