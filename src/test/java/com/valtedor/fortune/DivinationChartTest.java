package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.bazi.BaZiPaiApnActivity;
import com.valtedor.fortune.activity.bazi.LiuYaoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Bazi and liuyao: the chart addresses built from the user's input, the pages the stand-in server computes. */
@RunWith(RobolectricTestRunner.class)
public class DivinationChartTest {
    @After
    public void signOut() {
        AppRule.signOut();
    }

    private static <T extends Activity> T open(Class<T> type) {
        AppRule.signIn("13800000002", "teacher123");
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Opens the browser the screen started and reads the page its WebView loads (from the stand-in server). */
    private static JsonObject page(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        String url = shadowOf((WebView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppRule.server().url() + "/test/"));
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void baziOpensTheChartOfTheChosenBirthTime() throws Exception {
        BaZiPaiApnActivity bazi = open(BaZiPaiApnActivity.class);
        ((WheelView) bazi.findViewById(R.id.wheel_view_y)).setCurrentItem(2000 - 1901);
        bazi.findViewById(R.id.buttonWoman).performClick();
        bazi.findViewById(R.id.btOk).performClick();
        JsonObject page = page(bazi);
        assertEquals(200, page.get("code").getAsInt());
        JsonObject data = page.getAsJsonObject("data");
        assertEquals("女", data.get("sex").getAsString());
        assertEquals("2000-1-1 0:0", data.get("date").getAsString());
        assertEquals("[\"己卯\",\"丙子\",\"戊午\",\"壬子\"]", data.get("pillars").toString());
    }

    @Test
    public void baziLunarModeSendsTheLunarMonth() throws Exception {
        BaZiPaiApnActivity bazi = open(BaZiPaiApnActivity.class);
        bazi.findViewById(R.id.tvYinli).performClick();
        ((WheelView) bazi.findViewById(R.id.wheel_view_y_n)).setCurrentItem(2024 - 1901);
        bazi.findViewById(R.id.btOk).performClick();
        Uri url = Uri.parse(shadowOf(bazi).peekNextStartedActivity().getStringExtra("url"));
        assertEquals("0", url.getQueryParameter("type"));
        JsonObject data = page(bazi).getAsJsonObject("data");
        assertEquals("农历", data.get("calendar").getAsString());
        assertTrue(data.get("pillars").toString(), data.get("pillars").toString().startsWith("[\"甲辰\",\"丙寅\""));
    }

    @Test
    public void liuyaoByNumbersOpensTheHexagramOfTheQuestion() throws Exception {
        LiuYaoActivity liuyao = open(LiuYaoActivity.class);
        ((EditText) liuyao.findViewById(R.id.tvText)).setText("搬家");
        ((EditText) liuyao.findViewById(R.id.tvShuzi)).setText("3 5");
        liuyao.findViewById(R.id.rbNo).performClick();
        liuyao.findViewById(R.id.btOk).performClick();
        JsonObject data = page(liuyao).getAsJsonObject("data");
        assertEquals("搬家", data.get("question").getAsString());
        assertEquals("火风鼎", data.get("hexagram").getAsString()); // 3 离 over 5 巽, line (3 + 5) mod 6 moves
        assertEquals("[2]", data.get("moving").toString());
        assertEquals("火山旅", data.get("changed").getAsString());
    }

    @Test
    public void liuyaoAsksForTheQuestionFirst() {
        LiuYaoActivity liuyao = open(LiuYaoActivity.class);
        liuyao.findViewById(R.id.btOk).performClick();
        assertEquals("请填写占卦事项", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(liuyao).getNextStartedActivity());
    }
}
