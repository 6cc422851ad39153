/*
 * Robolectric tests of the profile screen, UserInfoActivity, run against the local FortuneServer
 * that AppRule starts. Each test signs a seeded member in, drives the screen's views, and then
 * polls the server's member record with AppRule.await until the expected field shows up. The
 * avatar test hands results to the picker and cropper that the screen starts. The birth date tests
 * go through saveBirthday, which turns the date dialog's three wheels and saves. After each test,
 * the session and stored preferences are cleared so the next test starts signed out.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import com.valtedor.fortune.activity.login.UserInfoActivity;
import com.valtedor.fortune.fragment.FragmentUser;
import com.valtedor.fortune.server.ServerState;
import com.valtedor.fortune.util.image.ImageCropActivity;
import com.valtedor.fortune.util.image.ImageSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;

/** Edit profile: avatar picked, cropped and uploaded to the stand-in OSS, then saved with the profile; the birth date and the age it makes. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

    /**
     * Runs after every test and waits for pending work before the session is dropped, so a late
     * reply cannot touch the next test.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    @Test
    public void avatarUploadsToTheStandInOssAndIsSavedWithTheProfile() throws Exception {
        // Member 1001 is the record that the avatar assertions read back.
        AppRule.signIn("13800000001", "user123");
        // Grants the camera and media permissions in Robolectric's shadow application before the
        // screen is built, so the avatar row can go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(info);

        // Tapping the avatar row has to start ImageSelectActivity; its result is then delivered by
        // hand through receiveResult.
        info.findViewById(R.id.ll_userpic).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // Only the path of this small file in the cache dir is handed back to the screen; the
        // upload later uses the cropped file instead.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // The picker's answer is a string list under "imageList"; here it holds one path.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imageList", paths));

        // Once the pick arrives, the screen starts ImageCropActivity next.
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // These nine bytes are the ones the download below must return, which shows that the
        // cropped file was uploaded and the picked one was not.
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop-face.jpg");
        Files.write(cropped.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
        // The crop result gives a file Uri and a name, and the name becomes the object key
        // "crop-face.jpg" that the next wait looks up in ossFiles.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent()
                .putExtra("fileUri", android.net.Uri.fromFile(cropped)).putExtra("fileName", cropped.getName()));

        // The avatar URL is the server URL plus "/app-bucket/" plus the object key, and
        // memberAvatar must end up equal to it.
        String url = AppRule.server().url() + "/app-bucket/crop-face.jpg";
        assertTrue(AppRule.await(() -> AppRule.server().state().find("ossFiles", "objectKey", "crop-face.jpg") != null));
        // Reads the uploaded object back over HTTP from the server and compares it byte for byte
        // with the cropped file.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), in.readAllBytes());
        }
        // the picture is kept with the profile once the upload has reported back to the screen
        assertTrue(AppRule.await(() -> {
            // The save is tapped again on every pass of the wait, up to 200 passes. A tap made
            // before the upload reply has reached the screen would not carry the URL yet.
            info.findViewById(R.id.bt_ok).performClick();
            return url.equals(ServerState.str(AppRule.server().state().member("1001"), "memberAvatar"));
        }));
    }

    @Test
    public void editsAreKeptWhenTheProfileComesBackToTheFront() {
        AppRule.signIn("13800000001", "user123");
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = screen.get();
        // The wait for the profile fetch comes before typing, so that the loaded profile cannot
        // overwrite the typed name afterwards.
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET member/getInfo")));
        AccountUi.settle();
        // Types "Nova" into the name field, and that value has to survive the pause and resume
        // below.
        WalletTeacherTest.input(info, R.id.tvUserName, "Nova");
        screen.pause().resume(); // back from picking and cropping an avatar
        AccountUi.settle();
        // The save after resuming must still send the typed nickname for member 1001.
        info.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> "Nova".equals(ServerState.str(AppRule.server().state().member("1001"), "memberNickname"))));
    }

    @Test
    public void thePhoneRowChangesThePhoneSavedWithTheProfile() {
        AppRule.signIn("13800000001", "user123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // As above, the typing waits until the fetched profile has filled the screen.
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET member/getInfo")));
        AccountUi.settle();
        WalletTeacherTest.input(info, R.id.tv_phone, "13800000099");
        // Saving has to write the new number into memberPhone for member 1001.
        info.findViewById(R.id.bt_ok).performClick();
        assertTrue(AppRule.await(() -> "13800000099".equals(ServerState.str(AppRule.server().state().member("1001"), "memberPhone"))));
    }

    @Test
    public void theBirthDateSavedWithTheProfileGivesTheAgeOnTheMeTab() {
        // Member 1005 starts with no birth date, so only the stored age is known.
        AppRule.signIn("13800000005", "vip12345");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.ll_my).performClick();
        View me = AccountUi.child(main, FragmentUser.class).getView();
        TextView age = me.findViewById(R.id.tv_old);
        // no birth date known yet: the age stays as it is
        String kept = String.valueOf((int) ServerState.num(AppRule.server().state().member("1005"), "memberAge"));
        assertTrue(AppRule.await(() -> kept.contentEquals(age.getText())));

        // The edit row starts UserInfoActivity, and the intent it started is used to build that
        // screen.
        me.findViewById(R.id.tv_changerinfo).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, AccountUi.next()).setup().get();
        // Month 4 and day 9, both counted from 0, give May 10, so the saved date must read
        // "1990-05-10".
        saveBirthday(info, 4, 9);
        assertTrue(AppRule.await(() -> "1990-05-10".equals(ServerState.str(AppRule.server().state().member("1005"), "memberBirthdayDate"))));

        screen.pause().resume(); // back from the profile to the Me tab
        // The expected age counts whole years from 1990-05-10 to today, so on a day before May 10
        // it is one less than the plain year difference.
        String years = String.valueOf(Period.between(LocalDate.of(1990, 5, 10), LocalDate.now()).getYears());
        assertTrue(AppRule.await(() -> years.contentEquals(age.getText())));
    }

    @Test
    public void aBirthDayPastTheEndOfFebruaryIsSavedAsItsLastDay() {
        AppRule.signIn("13800000001", "user123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Month 1 is February and day 30 is the 31st. The 1990 February has 28 days, so the date
        // is clamped to "1990-02-28".
        saveBirthday(info, 1, 30);
        assertTrue(AppRule.await(() -> "1990-02-28".equals(ServerState.str(AppRule.server().state().member("1001"), "memberBirthdayDate"))));
    }

    /** Picks a day of 1990 in the profile's birth date wheels, month and day counted from 0, and saves. */
    private static void saveBirthday(UserInfoActivity info, int month, int day) {
        // Waits for the profile fetch first, so the loaded profile does not replace the chosen
        // date before the save.
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET member/getInfo")));
        AccountUi.settle();
        info.findViewById(R.id.tv_dateofbirth).performClick();
        // The date dialog is taken as the most recent dialog. Its year wheel is then set to index
        // 1990 - 1901 = 89.
        Dialog born = ShadowDialog.getLatestDialog();
        ((WheelView) born.findViewById(R.id.wheel_view_y)).setCurrentItem(1990 - 1901);
        ((WheelView) born.findViewById(R.id.wheel_view_moth)).setCurrentItem(month);
        ((WheelView) born.findViewById(R.id.wheel_view_day)).setCurrentItem(day);
        // The order matters: the dialog's ok hands the date to the screen, and only then does the
        // screen's ok save the profile with it.
        born.findViewById(R.id.bt_ok).performClick();
        info.findViewById(R.id.bt_ok).performClick();
    }
}
