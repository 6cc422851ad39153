/*
 * Tests for applying to become a teacher, editing the teacher profile and training, and the
 * service scope. The static helpers drive the app's dialogs and pickers directly. input types into
 * the dialog a setting bar opens and confirms it. upload grants permissions, answers the image
 * picker with a written file and waits for the server to store it. zhengzhou builds the city the
 * map screen would post on the EventBus. rightTitle finds the title bar's text that has no id.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.activity5.AddPeiXunActivity;
import com.valtedor.fortune.activity.activity5.AddTeacherServiceScopeDiyActivity;
import com.valtedor.fortune.activity.activity5.BecomeTeacherActivity;
import com.valtedor.fortune.activity.activity5.ComiteTeacherSucessActivity;
import com.valtedor.fortune.activity.activity5.TeacherInfoActivity;
import com.valtedor.fortune.activity.activity5.TeacherServiceScopeActivity;
import com.valtedor.fortune.bean.CityModel;
import com.valtedor.fortune.fragment.fragment5.ServiceScopeActivity;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Applying to become a teacher, the teacher's profile and training, and the service scope. */
@RunWith(RobolectricTestRunner.class)
public class WalletTeacherTest {

    @Before
    public void freshServer() {
        // Reseeds so teacher status, training rows and categories start from the seed.
        WalletPointsTest.fresh();
    }

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** Types into the input dialog a setting bar opens and confirms it. */
    static void input(Activity screen, int bar, String text) {
        // The click opens an input dialog, and ShadowDialog.getLatestDialog returns that dialog.
        screen.findViewById(bar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_input_message)).setText(text);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Picks an image with the view's picker and waits until it is stored on the stand-in OSS and the form has its address. */
    static void upload(Activity screen, int view, String name) throws java.io.IOException {
        // Permissions are granted first, so the click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        screen.findViewById(view).performClick();
        // The picker's intent is kept to answer it with receiveResult.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a small file in the cache dir that begins with the PNG signature's first bytes.
        // Its name is the object key checked on the server.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 7});
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(image.getPath());
        // Answers as the picker would, with the chosen paths in an "imageList" string list.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", paths));
        // Stored, and the upload's loading overlay closed (the address reaches the form in the same step).
        assertTrue(AppRule.await(() -> AppRule.server().state().find("ossFiles", "objectKey", name) != null
                && !ShadowDialog.getLatestDialog().isShowing()));
    }

    static CityModel zhengzhou() {
        // Builds a city with province, city, district and coordinates, as the map screen would
        // return it.
        CityModel city = new CityModel();
        city.setProvince("河南省");
        city.setCity("郑州市");
        city.setDistrict("金水区");
        city.setLongitude(113.63);
        city.setLatitude(34.76);
        return city;
    }

    @Test
    public void aMemberAppliesToBecomeATeacherAndWaitsForReview() throws Exception {
        AppRule.signIn("13800000001", "user123");
        com.valtedor.fortune.activity.activity5.TeacherXuZhiActivity notice = Robolectric.buildActivity(com.valtedor.fortune.activity.activity5.TeacherXuZhiActivity.class).setup().get();
        notice.findViewById(R.id.tvOK).performClick();
        // started waits until the notice's OK tap has queued the application screen.
        assertEquals(BecomeTeacherActivity.class.getName(), WalletPointsTest.started(notice));
        BecomeTeacherActivity apply = Robolectric.buildActivity(BecomeTeacherActivity.class).setup().get();
        input(apply, R.id.tv_name, "王小明");
        input(apply, R.id.tv_usernumber, "410105199704020011");
        input(apply, R.id.tv_phone, "13800000001");
        // Without the city the form stops on screen.
        apply.findViewById(R.id.btn_commit).performClick();
        // With name, id number and phone filled but no city, submitting shows the chose_city toast
        // and sends nothing.
        assertTrue(AppRule.await(() -> apply.getString(R.string.chose_city).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // The map screen answers with the picked city; the cover goes up to the stand-in OSS.
        EventBus.getDefault().post(new MessageEvent("地图信息", zhengzhou()));
        upload(apply, R.id.iv_3, "cover-1001.png");
        apply.findViewById(R.id.btn_commit).performClick();
        // The success screen starts only after the server accepts the application.
        assertEquals(ComiteTeacherSucessActivity.class.getName(), WalletPointsTest.started(apply));
        // teacherStatus "1" marks the application as pending.
        assertEquals("1", ServerState.str(WalletPointsTest.member("1001"), "teacherStatus"));
        assertEquals("郑州市", ServerState.str(WalletPointsTest.member("1001"), "memberCity"));
        // The cover's stored address is the server's URL, then "/app-bucket/", then the file name.
        assertEquals(AppRule.server().url() + "/app-bucket/cover-1001.png", ServerState.str(WalletPointsTest.member("1001"), "teacherHomeimg"));
        // Pending: a second application is refused.
        assertEquals(500, AppRule.server().call(Req.of("POST", "teacher/applyTeacher", "memberId", "1001",
                "memberName", "王小明", "memberIdcardNo", "410105199704020011", "memberPhone", "13800000001")).get("code").getAsInt());
    }

    @Test
    public void aTeacherEditsTheProfileAndAddsTraining() {
        AppRule.signIn("13800000002", "teacher123");
        TeacherInfoActivity info = Robolectric.buildActivity(TeacherInfoActivity.class).setup().get();
        RecyclerView training = info.findViewById(R.id.recyclerView);
        // The seed holds one training row for teacher 1002.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(training, 1)));
        // Waits until the introduction has loaded before typing. Otherwise the late reply could
        // overwrite the new text.
        assertTrue(AppRule.await(() -> ((EditText) info.findViewById(R.id.evteacherIntroduction)).getText().length() > 0));
        ((EditText) info.findViewById(R.id.evteacherIntroduction)).setText("擅长八字与风水，二十年经验。");
        info.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRule.await(() -> "擅长八字与风水，二十年经验。".equals(ServerState.str(WalletPointsTest.member("1002"), "teacherIntroduction"))));

        AddPeiXunActivity add = Robolectric.buildActivity(AddPeiXunActivity.class).setup().get();
        ((com.hjq.widget.layout.SettingBar) add.findViewById(R.id.setStartTime)).setRightText("2010");
        ((com.hjq.widget.layout.SettingBar) add.findViewById(R.id.setEndTime)).setRightText("2012");
        ((EditText) add.findViewById(R.id.evteacherIntroduction)).setText("风水高级研修班");
        add.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> add.isFinishing()));
        // The training screen finishes with result code 1321.
        assertEquals(1321, shadowOf(add).getResultCode());
        // The seeded row plus the new one make two training rows for teacher 1002.
        assertEquals(2, AppRule.server().state().count("teacherExperiences", e -> "1002".equals(ServerState.str(e, "teacherId"))));
    }

    @Test
    public void theServiceScopeKeepsPlatformCategoriesAndCustomItems() {
        AppRule.signIn("13800000002", "teacher123");
        // The picker returns the chosen categories, as the profile and the application read them.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ServiceScopeActivity.class).putExtra("consultCategoryIds", "21,22");
        ServiceScopeActivity picker = Robolectric.buildActivity(ServiceScopeActivity.class, pick).setup().get();
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(picker.findViewById(R.id.recycler), 3)));
        // Tapping complete at once returns the preselected ids unchanged in the "id" extra.
        rightTitle(picker.findViewById(R.id.titleBar), picker.getString(R.string.complete)).performClick();
        assertEquals("21,22", shadowOf(picker).getResultIntent().getStringExtra("id"));

        TeacherServiceScopeActivity scope = Robolectric.buildActivity(TeacherServiceScopeActivity.class).setup().get();
        // The scope screen has two tabs, platform and custom.
        java.util.List<androidx.fragment.app.Fragment> tabs = WalletPointsTest.pages(scope, R.id.viewPager, 2);
        // Platform tab: "all" of the first category, saved.
        RecyclerView platform = tabs.get(0).getView().findViewById(R.id.recycler);
        // The platform list has one row per top category (consultParentId "0") plus a last row at
        // position tops that holds the save button.
        int tops = AppRule.server().state().count("consultCategories", c -> "0".equals(ServerState.str(c, "consultParentId")));
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(platform, tops + 1)));
        // Chooses all of the first top category before saving.
        WalletPointsTest.row(platform, 0).findViewById(R.id.tv_chose_all).performClick();
        WalletPointsTest.row(platform, tops).findViewById(R.id.tv_fabu).performClick();
        String first = ServerState.str(AppRule.server().state().where("consultCategories", c -> "0".equals(ServerState.str(c, "consultParentId"))).get(0), "consultCategoryId");
        // The expected value joins the first top category's child ids with commas, in table order;
        // children 11 and 12 would give "11,12".
        String children = String.join(",", AppRule.server().state().where("consultCategories", c -> first.equals(ServerState.str(c, "consultParentId")))
                .stream().map(c -> ServerState.str(c, "consultCategoryId")).toArray(String[]::new));
        assertTrue(AppRule.await(() -> children.equals(ServerState.str(WalletPointsTest.member("1002"), "consultCategoryIds"))));

        // Custom tab: its items, and a new one added.
        RecyclerView custom = tabs.get(1).getView().findViewById(R.id.recycler);
        // The seed holds one custom item.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(custom, 1)));

        AddTeacherServiceScopeDiyActivity add = Robolectric.buildActivity(AddTeacherServiceScopeDiyActivity.class).setup().get();
        WalletTeacherTest.input(add, R.id.serviceName, "家居风水布局");
        WalletTeacherTest.input(add, R.id.serviceMoney, "288");
        // The picker lists the categories once their reply has come.
        assertTrue(AppRule.await(() -> {
            add.findViewById(R.id.serviceType).performClick();
            RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
            if (menu.getAdapter().getItemCount() > 1) return true;
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        }));
        // Row 1 of the menu is the category that the assert below expects as consultCategoryId
        // "2".
        WalletPointsTest.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 1).performClick();
        add.findViewById(R.id.tv_fabu).performClick();
        // The custom tab reloads to two items after the new one is published.
        assertTrue(AppRule.await(() -> WalletPointsTest.listed(custom, 2)));
        JsonObject item = AppRule.server().state().find("teacherCategories", "teacherCategoryName", "家居风水布局");
        assertEquals("2", ServerState.str(item, "consultCategoryId"));
        // The price typed as "288" is stored as 288.0.
        assertEquals(288.0, ServerState.num(item, "teacherCategoryPrice"), 0.001);
        // No price: refused.
        assertEquals(500, AppRule.server().call(Req.of("POST", "teacher/addCategory", "teacherId", "1002",
                "consultCategoryId", "2", "teacherCategoryName", "起名", "teacherCategoryPrice", "")).get("code").getAsInt());
    }

    /** The title bar's right-hand text (it has no id). */
    static android.view.View rightTitle(android.view.ViewGroup bar, String text) {
        // Scans only the bar's direct children and returns the first TextView whose text equals
        // text. When none matches it throws AssertionError, which fails the calling test.
        for (int i = 0; i < bar.getChildCount(); i++) {
            android.view.View v = bar.getChildAt(i);
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        }
        throw new AssertionError("no " + text);
    }
}
