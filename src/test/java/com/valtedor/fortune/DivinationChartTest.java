/*
 * Drives the bazi and liuyao screens under Robolectric as a signed-in teacher and checks what they
 * send: the url extra handed to BrowserActivity and the JSON the AppRule server returns for it.
 * open builds a ready screen, page follows its started intent into BrowserActivity and fetches the
 * WebView's last URL, scroll drags a wheel as a finger would, and castBy picks a liuyao method
 * through its dialog. signOut runs after each test, so no sign-in carries over to the next one.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.bazi.BaZiPaiApnActivity;
import com.valtedor.fortune.activity.bazi.LiuYaoActivity;
import com.valtedor.fortune.model.LiuyaoKodel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Bazi and liuyao: the chart addresses built from the user's input, the pages the stand-in server computes. */
@RunWith(RobolectricTestRunner.class)
public class DivinationChartTest {
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /**
     * Every screen here starts signed in with the teacher account; setup takes the activity
     * through create, start and resume, so its views can be clicked at once.
     */
    private static <T extends Activity> T open(Class<T> type) {
        AppRule.signIn("13800000002", "teacher123");
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Opens the browser the screen started and reads the page its WebView loads (from the stand-in server). */
    private static JsonObject page(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so page works once per started
        // screen; tests that also read the raw URL first use peekNextStartedActivity, which leaves
        // the intent there.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        String url = shadowOf((WebView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
        // The URL must lie under the AppRule server's /test/ path; the first argument puts the
        // actual URL in the failure message.
        assertTrue(url, url.startsWith(AppRule.server().url() + "/test/"));
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void baziOpensTheChartOfTheChosenBirthTime() throws Exception {
        // The year wheel counts from 1901, so item 2000 - 1901 = 99 is 2000; the other wheels keep
        // their first items, which the date 2000-1-1 0:0 checked below confirms.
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
    public void baziSolarDaysFollowTheChosenMonth() {
        // 2000 is a leap year, so February has 29 days: day 31 is picked first, then the month
        // turns to February, and the day sent must drop to 29 instead of staying at 31.
        BaZiPaiApnActivity bazi = open(BaZiPaiApnActivity.class);
        ((WheelView) bazi.findViewById(R.id.wheel_view_y)).setCurrentItem(2000 - 1901);
        scroll(bazi.findViewById(R.id.wheel_view_day), 30); // the 31st
        scroll(bazi.findViewById(R.id.wheel_view_moth), 1); // February
        bazi.findViewById(R.id.btOk).performClick();
        Uri url = Uri.parse(shadowOf(bazi).peekNextStartedActivity().getStringExtra("url"));
        assertEquals("https", url.getScheme());
        assertEquals("2", url.getQueryParameter("m"));
        assertEquals("29", url.getQueryParameter("d"));
    }

    @Test
    public void baziLunarDaysFollowTheLeapMonth() {
        BaZiPaiApnActivity bazi = open(BaZiPaiApnActivity.class);
        bazi.findViewById(R.id.tvYinli).performClick();
        WheelView year = bazi.findViewById(R.id.wheel_view_y_n), month = bazi.findViewById(R.id.wheel_view_moth_n);
        // 2023 is reached by a drag from 2022, so the year change goes through the wheel's touch
        // path as a user's would.
        year.setCurrentItem(2022 - 1901);
        scroll(year, 1); // 2023: 二月 30 days, 闰二月 29, 三月 29, 四月 30
        int[] days = {30, 29, 29, 30};
        for (int i = 0; i < days.length; i++) {
            // Each drag moves the month one item on from the first month, so the four rounds land
            // on 二月, 闰二月, 三月 and 四月, and after each the lunar day wheel must hold that many days.
            scroll(month, 1);
            assertEquals(days[i], ((WheelView) bazi.findViewById(R.id.wheel_view_day_n)).getAdapter().getItemsCount());
        }
    }

    /** Drags a wheel up by the given number of items and lets go, as a finger does. */
    private static void scroll(WheelView wheel, int items) {
        // The item height taken here is 36 scaled pixels; the finger goes down at y 2000 and is
        // lifted items + 0.25 items higher, e.g. with scaledDensity 1 and items 1 that is 2000 -
        // 1.25 × 36 = 1955.
        float item = 36 * wheel.getResources().getDisplayMetrics().scaledDensity, to = 2000 - (items + 0.25f) * item;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void baziLunarModeSendsTheLunarMonth() throws Exception {
        BaZiPaiApnActivity bazi = open(BaZiPaiApnActivity.class);
        // tvYinli switches to the lunar wheels, whose year also counts from 1901, so item 2024 -
        // 1901 = 123 picks 2024.
        bazi.findViewById(R.id.tvYinli).performClick();
        ((WheelView) bazi.findViewById(R.id.wheel_view_y_n)).setCurrentItem(2024 - 1901);
        bazi.findViewById(R.id.btOk).performClick();
        Uri url = Uri.parse(shadowOf(bazi).peekNextStartedActivity().getStringExtra("url"));
        // Lunar input is marked by type 0 in the query and echoed by the server as calendar 农历.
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
        // The question and the numbers 3 and 5 are typed before rbNo and OK are tapped; the reply
        // echoes the question back.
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
        // Tapping OK with the question field empty must show the toast and start no screen.
        liuyao.findViewById(R.id.btOk).performClick();
        assertEquals("请填写占卦事项", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(liuyao).getNextStartedActivity());
    }

    @Test
    public void liuyaoCoinCastDrawsEachLineAndTellsTheCoinFacesApart() {
        LiuYaoActivity liuyao = open(LiuYaoActivity.class);
        // The time method needs no input, so neither the numbers panel nor the coin panel may be
        // visible.
        castBy(liuyao, R.id.ll2, R.string.shijiangua); // time: no panel to fill
        assertFalse(AppRule.seen(liuyao.findViewById(R.id.llShuZi)) || AppRule.seen(liuyao.findViewById(R.id.llYingBi)));
        castBy(liuyao, R.id.ll3, R.string.yinbigua); // coins
        assertTrue(AppRule.seen(liuyao.findViewById(R.id.llYingBi)));
        RecyclerView lines = liuyao.findViewById(R.id.recyclerView);
        for (int value = 0; value < 4; value++) { // line `value` picked by hand as value (old yin .. old yang)
            // RecyclerView rows get view holders only after layout, so layout runs again before
            // each row lookup.
            AppRule.layOut(liuyao);
            lines.findViewHolderForAdapterPosition(value).itemView.performClick();
            OneToOneOrderTest.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), value);
        }
        // Tapping ivT1 fills row 5; two seconds of main-looper time let posted or delayed steps
        // finish before the lines are read.
        liuyao.findViewById(R.id.ivT1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The value row 5 received selects which shape that row must show in the check below.
        int cast = ((LiuyaoKodel) ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().get(5)).getLiuyao();
        AppRule.layOut(liuyao);
        int[] shape = {R.id.ll3, R.id.ll2, R.id.ll1, R.id.ll0}; // by value, as the adapter shows it
        for (int value = 0; value < 4; value++) {
            assertTrue(AppRule.seen(lines.findViewHolderForAdapterPosition(value).itemView.findViewById(shape[value])));
        }
        assertTrue(AppRule.seen(lines.findViewHolderForAdapterPosition(5).itemView.findViewById(shape[cast])));
        // face samples pixel (24, 24) of each coin image; the summed red, green and blue
        // differences must exceed 150, e.g. pure white against pure black would give 765.
        int front = face(liuyao, R.mipmap.icon_tongqian), back = face(liuyao, R.mipmap.icon_qianbifanmian);
        int apart = Math.abs(Color.red(front) - Color.red(back)) + Math.abs(Color.green(front) - Color.green(back)) + Math.abs(Color.blue(front) - Color.blue(back));
        assertTrue(apart > 150);
    }

    @Test
    public void liuyaoStopsListeningForShakesWhenClosed() {
        AppRule.signIn("13800000002", "teacher123");
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // An accelerometer is added before setup so the screen finds one to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<LiuYaoActivity> liuyao = Robolectric.buildActivity(LiuYaoActivity.class).setup();
        SensorManager used = liuyao.get().getSystemService(SensorManager.class);
        assertFalse(shadowOf(used).getListeners().isEmpty());
        // After pause, stop and destroy the listener list must be empty, so the screen unregisters
        // by the end of its lifecycle.
        liuyao.pause().stop().destroy();
        assertTrue(shadowOf(used).getListeners().isEmpty());
    }

    /** Opens the method dialog from the method label, taps the row that shows the method's word, and sees the label take it. */
    private static void castBy(LiuYaoActivity liuyao, int row, int word) {
        liuyao.findViewById(R.id.tvLiuYao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog window is laid out so AppRule.seen can judge whether the row is shown.
        AppRule.layOut(dialog.getWindow());
        ViewGroup method = dialog.findViewById(row);
        assertTrue(AppRule.seen(method));
        // The row's first child holds the method word, compared with the string resource.
        assertEquals(liuyao.getString(word), ((TextView) method.getChildAt(0)).getText().toString());
        method.performClick();
        AppRule.layOut(liuyao);
        assertEquals(liuyao.getString(word), ((TextView) liuyao.findViewById(R.id.tvLiuYao)).getText().toString());
    }

    private static int face(Activity a, int coin) {
        return BitmapFactory.decodeResource(a.getResources(), coin).getPixel(24, 24);
    }
}
