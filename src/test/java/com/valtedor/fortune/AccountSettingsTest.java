/*
 * Robolectric tests of the settings screens against the local server: logging out, the version
 * check and update download, clearing the cache, the map provider, font size, language, account
 * deletion, and the labels of setting rows. Tests that change the server's shared appVersion
 * object put the seeded values back in a finally block. rowLabels and collect walk a laid-out view
 * tree for SettingBar rows and check that each visible row shows its own label. After every test
 * the session is cleared and the stored font scale is reset to 0.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.ChoseLanguige;
import com.valtedor.fortune.activity.activity5.FontSizeActivity;
import com.valtedor.fortune.activity.activity5.Settingactivity;
import com.valtedor.fortune.activity.login.AccountSecurityActivity;
import com.valtedor.fortune.activity.login.LoginActivity;
import com.valtedor.fortune.activity.login.UserIdDesdtroy;
import com.valtedor.fortune.activity.AddPlatBackActivity;
import com.valtedor.fortune.activity.activity5.BecomeTeacherActivity;
import com.valtedor.fortune.activity.activity5.TeacherInfoActivity;
import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.view.FontSizeView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.language.MultiLanguages;
import com.hjq.widget.layout.SettingBar;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** Settings: log out, version check, clear cache, map provider, font size, language, account security and deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * Clears the session after each test. The stored font scale is also reset, so a size chosen in
     * one test does not scale the screens of later tests.
     */
    @After
    public void signOut() {
        AppRule.signOut();
        // 0f is the same default that the font size test reads back, so the next read starts from
        // an empty state.
        MyMMKV.get().putFloat("字体大小调整", 0f);
    }

    /**
     * Builds a fresh Settingactivity through the whole setup lifecycle each time it is called.
     */
    private static Settingactivity settings() {
        return Robolectric.buildActivity(Settingactivity.class).setup().get();
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOpensLogin() {
        AppRule.signIn("13800000003", "teacher456");
        // Before logging out, the server must hold a token that belongs to member 1003.
        assertTrue(AppRule.server().state().tokens.containsValue("1003"));
        Settingactivity s = settings();
        s.findViewById(R.id.tv_login_out).performClick();
        AccountUi.confirm();
        // The local user data is cleared as soon as the dialog is confirmed. The token on the
        // server goes away only when the asynchronous request has been answered, which is why that
        // check waits.
        assertNull(Global.userData);
        assertEquals(LoginActivity.class.getName(), AccountUi.next().getComponent().getClassName());
        assertTrue(AppRule.await(() -> !AppRule.server().state().tokens.containsValue("1003")));
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyForANewerVersion() {
        AppRule.signIn("13800000001", "user123");
        Settingactivity s = settings();
        s.findViewById(R.id.check_version).performClick();
        // With the seeded version code 105, the check only shows the "no update" toast.
        assertTrue(AppRule.await(() -> s.getString(R.string.update_no_update).equals(ShadowToast.getTextOfLatestToast())));

        // Raising the server's version to 106 / "1.0.6" makes it newer than the app, so the check
        // has to offer the update dialog.
        JsonObject version = AppRule.server().state().object("appVersion");
        version.addProperty("appVersionCode", 106);
        version.addProperty("appVersion", "1.0.6");
        try {
            s.findViewById(R.id.check_version).performClick();
            assertTrue(AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_name);
            assertTrue(name.getText().toString().contains("1.0.6"));
        } finally {
            // Restored in finally, so a failed assertion still leaves the seeded version in place.
            version.addProperty("appVersionCode", 105);
            version.addProperty("appVersion", "1.0.5");
        }
    }

    @Test
    public void theNewVersionTheServerAnnouncesDownloads() {
        AppRule.signIn("13800000001", "user123");
        // Adds an APK object to ossFiles whose content is the Base64 of the text "build 106". The
        // download URL below points at it through the "/app-bucket/" path.
        JsonObject apk = new JsonObject();
        apk.addProperty("objectKey", "apk/fortune-1.0.6.apk");
        apk.addProperty("contentType", "application/vnd.android.package-archive");
        apk.addProperty("data", Base64.getEncoder().encodeToString("build 106".getBytes(StandardCharsets.UTF_8)));
        AppRule.server().state().table("ossFiles").add(apk);
        JsonObject version = AppRule.server().state().object("appVersion");
        version.addProperty("appVersionCode", 106);
        version.addProperty("appVersion", "1.0.6");
        version.addProperty("appDownloadUrl", AppRule.server().url() + "/app-bucket/apk/fortune-1.0.6.apk");
        try {
            Settingactivity s = settings();
            s.findViewById(R.id.check_version).performClick();
            assertTrue(AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_update);
            // Tapping update starts the download, and the button's text then shows how it went.
            update.performClick();
            String done = s.getString(R.string.update_status_successful), failed = s.getString(R.string.update_status_failed);
            // Waits for either final status, so that a failed download is reported by the next
            // assertion with its text instead of as a timeout.
            assertTrue(AppRule.await(() -> done.contentEquals(update.getText()) || failed.contentEquals(update.getText())));
            assertEquals(done, update.getText().toString());
        } finally {
            version.addProperty("appVersionCode", 105);
            version.addProperty("appVersion", "1.0.5");
            // Emptying appDownloadUrl along with the version puts the seeded version object back.
            version.addProperty("appDownloadUrl", "");
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndMapProviderIsKept() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old-page.bin");
        // A 4096-byte file in the cache dir; clearing the cache has to delete it.
        Files.write(cached.toPath(), new byte[4096]);
        Settingactivity s = settings();
        s.findViewById(R.id.sb_setting_cache).performClick();
        AccountUi.confirm();
        // The deletion finishes asynchronously, so it is awaited.
        assertTrue(AppRule.await(() -> !cached.exists()));

        s.findViewById(R.id.settingMap).performClick();
        // Item 1 of the map provider list stores mapWord as true, and item 0 stores it as false.
        AccountUi.pick(1);
        assertTrue(MyMMKV.getBoolean("mapWord", false));
        s.findViewById(R.id.settingMap).performClick();
        AccountUi.pick(0);
        // The default passed is true, so this assertion passes only if false was actually written.
        assertFalse(MyMMKV.getBoolean("mapWord", true));
    }

    @Test
    public void settingsShowTheMapProviderTheMapButtonsUseAndTheAppVersion() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both settings screens are opened from the Me tab entry that AccountUi.meEntry gives for
        // index 4 of the main screen.
        Settingactivity s = Robolectric.buildActivity(Settingactivity.class, AccountUi.meEntry(main, 4)).setup().get();
        s.findViewById(R.id.settingMap).performClick();
        AccountUi.pick(1); // AMap: mapWord true, which the map buttons read
        // A second, newly built screen has to read the stored choice back and show item 1 of
        // R.array.map as its right-hand text.
        Settingactivity again = Robolectric.buildActivity(Settingactivity.class, AccountUi.meEntry(main, 4)).setup().get();
        assertEquals(s.getResources().getStringArray(R.array.map)[1], ((SettingBar) again.findViewById(R.id.settingMap)).getRightText().toString());
        // The version row shows "V" followed by the version name "1.0.5".
        assertEquals("V1.0.5", ((SettingBar) again.findViewById(R.id.check_version)).getRightText().toString());
    }

    @Test
    public void theChosenFontSizeIsSavedAndScalesTheNextScreens() {
        Settingactivity s = settings();
        s.findViewById(R.id.settingFonsize).performClick();
        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class, AccountUi.next()).setup().get();
        FontSizeView slider = font.findViewById(R.id.fsv_font_size);
        // Gives the slider an exact width of 1000 and a height of at most 200. A touch at x 999
        // then lands on its far right end.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        slider.layout(0, 0, 1000, slider.getMeasuredHeight());
        // A down and up at x 999 select the end of the scale, and that should save a scale above
        // 1.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 999, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 999, 10, 0));
        // Taps the save text in the title bar, and the confirm dialog that follows stores the
        // value.
        save(font.findViewById(R.id.titleBar), font.getString(R.string.saves));
        AccountUi.confirm();
        float scale = MyMMKV.get().getFloat("字体大小调整", 0f);
        assertTrue(scale > 1f);
        // A newly built settings screen must apply the stored value as its configuration
        // fontScale, within 0.001.
        assertEquals(scale, settings().getResources().getConfiguration().fontScale, 0.001f);
    }

    /**
     * Looks only at the bar's direct children and taps every TextView whose text equals word
     * exactly.
     */
    private static void save(ViewGroup bar, String word) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    @Test
    public void aNewLanguageIsKeptAndTheAppRestartsOnMain() {
        // The language chooser is built on its own, with no signed-in member.
        ChoseLanguige language = Robolectric.buildActivity(ChoseLanguige.class).setup().get();
        try {
            // Choosing this row has to switch the app's locale to Locale.TAIWAN, start
            // MainActivity and finish the chooser.
            language.findViewById(R.id.tvFanti).performClick();
            assertEquals(Locale.TAIWAN, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
            assertEquals(MainActivity.class.getName(), AccountUi.next().getComponent().getClassName());
            assertTrue(language.isFinishing());
        } finally {
            // The app language is set back to Locale.US, so later tests see the same texts.
            MultiLanguages.setAppLanguage(RuntimeEnvironment.getApplication(), Locale.US);
        }
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServerAndOpensLogin() {
        // Inserts a new member, with account, password and teacherLevel "0", under a memberId that
        // the server assigns. Deleting this member leaves the seeded members untouched.
        JsonObject member = new JsonObject();
        member.addProperty("memberAccount", "13800000066");
        member.addProperty("memberPassword", "bye123");
        member.addProperty("teacherLevel", "0");
        AppRule.server().state().insert("members", "memberId", member);
        AppRule.signIn("13800000066", "bye123");
        // The path to deletion goes settings, then account security, then the settingZhu row, then
        // UserIdDesdtroy. Each screen is built from the intent the previous one started.
        settings().findViewById(R.id.setting_safe).performClick();
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, AccountUi.next()).setup().get();
        security.findViewById(R.id.settingZhu).performClick();
        UserIdDesdtroy destroy = Robolectric.buildActivity(UserIdDesdtroy.class, AccountUi.next()).setup().get();
        destroy.findViewById(R.id.bt_go_destory).performClick();
        AccountUi.confirm();
        // The deletion is checked by account, because the generated memberId is not known here.
        assertTrue(AppRule.await(() -> AppRule.server().state().memberByAccount("13800000066") == null));
        // The local user data is cleared only once the server's answer has been handled, so this
        // is awaited too.
        assertTrue(AppRule.await(() -> Global.userData == null));
        assertEquals(LoginActivity.class.getName(), AccountUi.next().getComponent().getClassName());
    }

    /** The labels of the screen's setting rows, laid out as the window would; a row a user sees shows its label. */
    private static List<String> rowLabels(Activity a) {
        // The window is laid out at 720x1280 first, so AppRule.seen can judge sizes and
        // visibility.
        List<View> rows = new ArrayList<>();
        collect(AppRule.layOut(a), rows);
        List<String> labels = new ArrayList<>();
        for (View row : rows) {
            // A row's label is its SettingBar left text; an empty label is allowed here and
            // collected as "".
            String label = ((SettingBar) row).getLeftText().toString();
            ArrayList<View> shown = new ArrayList<>();
            // Collects the views whose text matches the label, using View.FIND_VIEWS_WITH_TEXT.
            row.findViewsWithText(shown, label, View.FIND_VIEWS_WITH_TEXT);
            // The row passes if its label is empty, if the row itself is not seen, or if the first
            // view showing the label is seen. The assertion message is the label.
            assertTrue(label, label.isEmpty() || !AppRule.seen(row) || AppRule.seen(shown.get(0)));
            labels.add(label);
        }
        return labels;
    }

    /**
     * A depth-first walk that stops at each SettingBar and does not descend into it, so inner
     * views are never counted as rows.
     */
    private static void collect(View v, List<View> rows) {
        if (v instanceof SettingBar) rows.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), rows);
    }

    @Test
    public void settingRowsShowLabelsThatTellThemApart() {
        AppRule.signIn("13800000002", "teacher123");
        Settingactivity s = settings();
        // For teacher 1002 the settings screen must show 8 distinct labels; a duplicated label
        // would make the set smaller.
        assertEquals(8, new HashSet<>(rowLabels(s)).size());
        s.findViewById(R.id.setting_safe).performClick();
        List<String> security = rowLabels(Robolectric.buildActivity(AccountSecurityActivity.class, AccountUi.next()).setup().get());
        // The account security screen must show 3 distinct row labels.
        assertEquals(3, new HashSet<>(security).size());
        for (Class<? extends Activity> form : List.of(UserInfoActivity.class, AddPlatBackActivity.class, BecomeTeacherActivity.class, TeacherInfoActivity.class)) {
            // Each of these form screens fails, under its simple name, if any of its rows has an
            // empty label.
            assertFalse(form.getSimpleName(), rowLabels(Robolectric.buildActivity(form).setup().get()).contains(""));
        }
    }
}
