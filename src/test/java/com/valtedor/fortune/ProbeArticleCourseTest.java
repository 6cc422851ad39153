package com.valtedor.fortune;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtedor.fortune.activity.CollectActivity;
import com.valtedor.fortune.activity.activity2.KeChengActivity;
import com.valtedor.fortune.activity.activity2.KeChengNewActivity;
import com.valtedor.fortune.activity.activity2.TuanGouActivity;
import com.valtedor.fortune.activity.article.ArticleLisActivity;
import com.valtedor.fortune.activity.article.ArticleNewActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherAddActivity;
import com.valtedor.fortune.activity.article.ArticleTeacherListActivity;
import com.valtedor.fortune.activity.article.TeacherAllAritcle;
import com.valtedor.fortune.activity.article.ZhuanlanLisActivity;
import com.valtedor.fortune.activity.course.CourseOderActivity;
import com.valtedor.fortune.activity.course.CourseOrderActivity;
import com.valtedor.fortune.activity.course.CourseVideoListActivity;
import com.valtedor.fortune.activity.course.TeacherCourseActivity;
import com.valtedor.fortune.activity.course.TeacherCourseItemActivity;
import com.valtedor.fortune.activity.course.UserCourseActivity;
import com.valtedor.fortune.activity.AllCoursePingJia;
import com.valtedor.fortune.fragment.user.ZanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeArticleCourseTest {
    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    void probe(Class<? extends Activity> c, Intent i) {
        int before = AppRule.server().requests().size();
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            AppRule.await(() -> false == true && a == null);
            for (int k = 0; k < 20; k++) AppRule.await(() -> true);
            AppRule.await(() -> false);
            StringBuilder sb = new StringBuilder();
            texts(a.getWindow().getDecorView(), sb);
            System.out.println("PROBE " + c.getSimpleName() + " requests " + AppRule.server().requests().subList(before, AppRule.server().requests().size()));
            System.out.println("PROBE " + c.getSimpleName() + " texts " + sb);
        } catch (Throwable t) {
            System.out.println("PROBE " + c.getSimpleName() + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    Intent in(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void probe() {
        AppRule.signIn("13800000001", "user123");
        probe(ArticleLisActivity.class, in(ArticleLisActivity.class));
        probe(ZhuanlanLisActivity.class, in(ZhuanlanLisActivity.class));
        probe(ArticleNewActivity.class, in(ArticleNewActivity.class).putExtra("articleId", "301"));
        probe(TeacherAllAritcle.class, in(TeacherAllAritcle.class).putExtra("teacherId", 1002));
        probe(ZanActivity.class, in(ZanActivity.class));
        probe(KeChengActivity.class, in(KeChengActivity.class));
        probe(KeChengNewActivity.class, in(KeChengNewActivity.class).putExtra("classID", 901));
        probe(AllCoursePingJia.class, in(AllCoursePingJia.class).putExtra("classId", 901));
        probe(CourseOrderActivity.class, in(CourseOrderActivity.class).putExtra("classId", 901));
        probe(CourseOderActivity.class, in(CourseOderActivity.class));
        probe(UserCourseActivity.class, in(UserCourseActivity.class));
        probe(CourseVideoListActivity.class, in(CourseVideoListActivity.class).putExtra("id", 901));
        probe(CollectActivity.class, in(CollectActivity.class));
        probe(TuanGouActivity.class, in(TuanGouActivity.class));
        AppRule.signIn("13800000002", "teacher123");
        probe(ArticleTeacherListActivity.class, in(ArticleTeacherListActivity.class));
        probe(ArticleTeacherAddActivity.class, in(ArticleTeacherAddActivity.class).putExtra("articleId", "301"));
        probe(TeacherCourseActivity.class, in(TeacherCourseActivity.class));
        probe(TeacherCourseItemActivity.class, in(TeacherCourseItemActivity.class).putExtra("classId", 901));
    }
}
