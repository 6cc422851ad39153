/*
 * Plays a whole video consultation inside one Robolectric process. ring() signs the member into
 * IM, registers fake sensors and opens the member's chat with 1002, then clicks its video-call
 * button. It builds the caller's screen from the intent that click started and the teacher's
 * screen from the intent that dialling started; call() then also answers. Both screens share one
 * process and one "login_state" flag, so device() must be flipped before each side is built,
 * clicked or idled. The tests check that the member's heading reaches the teacher, that compass
 * controls leave the call buttons uncovered, rejection, snapshot saving through a stub media-store
 * provider, and the deduplicated goods list.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.sp.SpUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.valtedor.fortune.activity.shaop.VideoGoodsActivity;
import com.valtedor.fortune.fragment.luopan.VideoCallingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The video consultation: the member calls the teacher from their chat, the teacher answers, compass state travels
 * between the two call screens, the teacher hangs up. Both parties' screens run in this one process; the
 * "login_state" setting each screen reads tells whose device acts.
 */
@RunWith(RobolectricTestRunner.class)
public class DivinationVideoCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * feed() sends readings to the listeners registered with this manager, and ring() adds the
     * sensors to it so getDefaultSensor finds them.
     */
    private final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    /** The member's chat with the teacher, where the call is placed. */
    private ActivityController<TUIC2CChatActivity> chat;

    /**
     * Runs after every test. It destroys the chat if ring() built one and drops the shared calling
     * instance so the next call starts from nothing. It then logs out of IM and signs out of the
     * app.
     */
    @After
    public void hangUp() {
        if (chat != null) chat.destroy();
        TRTCCalling.destroySharedInstance();
        TUILogin.logout(null);
        AppRule.signOut();
    }

    /**
     * Sets the flag that decides whose device a screen acts as: true for the teacher, false for
     * the member. It must be set before the acting screen is built or clicked, and before the
     * looper is idled for that side.
     */
    private void device(boolean teacher) {
        SpUtils.putData(app, "login_state", teacher);
    }

    /** The member's call to the teacher, placed from the chat and answered: [member's screen, teacher's screen]. */
    private VideoCallingActivity[] call() {
        VideoCallingActivity[] both = ring();
        // Answering is a click on the teacher's ll_dialing view. Idling the main looper then lets
        // both screens handle the answer.
        both[1].findViewById(R.id.ll_dialing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return both;
    }

    /** The member's call to the teacher, placed from the chat and ringing: [member's screen, teacher's screen]. */
    private VideoCallingActivity[] ring() {
        // The chat can only place a call once IM is signed in.
        ChatTest.imSignIn("13800000001", "user123");
        // Both screens are built with microphone and camera permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        // Adds the three sensor types that feed() and yaw() drive, so each has a default sensor to
        // address.
        for (int t : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GAME_ROTATION_VECTOR}) {
            sensors.addSensor(ShadowSensor.newInstance(t));
        }
        TUICallingImpl.sharedInstance(app).addDelegate(); // as the sign-in does on each device
        // The chat and the caller's screen are built as the member.
        device(false);
        chat = Robolectric.buildActivity(TUIC2CChatActivity.class, new Intent(app, TUIC2CChatActivity.class).putExtra("chatId", "1002")).setup();
        chat.get().findViewById(R.id.chat_video_call).performClick();
        // Robolectric only records the started intent, so the test builds the caller's screen from
        // it by hand after checking it carries the CALL role.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(TUICalling.Role.CALL, dial.getSerializableExtra("role"));
        VideoCallingActivity member = Robolectric.buildActivity(VideoCallingActivity.class, dial).setup().get();
        // Idling lets the caller's screen dial, which starts a second VideoCallingActivity with
        // the CALLED role: the teacher's incoming call.
        shadowOf(Looper.getMainLooper()).idle();
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallingActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals(TUICalling.Role.CALLED, ringing.getSerializableExtra("role"));

        // The callee screen is built as the teacher, and its ui view stays GONE while the call is
        // still ringing.
        device(true);
        VideoCallingActivity teacher = Robolectric.buildActivity(VideoCallingActivity.class, ringing).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, teacher.findViewById(R.id.ui).getVisibility());
        return new VideoCallingActivity[]{member, teacher};
    }

    /**
     * Delivers one reading of the given type, stamped with the current nanotime, to every listener
     * on the shadowed manager. ring() must have added that sensor type first, or getDefaultSensor
     * has nothing to return.
     */
    private void feed(int type, float... values) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(values).setTimestamp(System.nanoTime()).build());
    }

    /**
     * Builds a rotation-vector quaternion about the z axis alone: x and y are 0, z = sin(θ/2) and
     * w = cos(θ/2), with θ the negated angle in radians. For yaw(30), θ/2 is -15°, which gives z ≈
     * -0.2588 and w ≈ 0.9659.
     */
    private void yaw(double degrees) {
        double half = Math.toRadians(-degrees) / 2;
        feed(Sensor.TYPE_GAME_ROTATION_VECTOR, 0f, 0f, (float) Math.sin(half), (float) Math.cos(half));
    }

    /**
     * Reads the shown heading as plain text, for example "280".
     */
    private static String heading(Activity screen) {
        return ((TextView) screen.findViewById(R.id.handText)).getText().toString();
    }

    @Test
    public void theMembersCompassShowsOnTheTeachersScreenUntilTheTeacherHangsUp() {
        VideoCallingActivity[] both = call();
        VideoCallingActivity member = both[0], teacher = both[1];
        // each screen names the other party as the IM knows them (the teacher as the chat shows them)
        assertTrue(AppRule.await(() -> "李明德".contentEquals(((TextView) member.findViewById(R.id.tv_sponsor_user_name)).getText())
                && "王小明".contentEquals(((TextView) teacher.findViewById(R.id.tv_sponsor_user_name)).getText())));
        // Both ui views show once the call is answered; ring() already checked that the teacher's
        // view was hidden before that.
        assertEquals(View.VISIBLE, member.findViewById(R.id.ui).getVisibility());
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.ui).getVisibility());

        device(false); // the member's phone lies flat facing west, then turns 10° right
        // Eighty identical pairs: gravity of 9.8 on z alone and the field (20, 0, -40). Every
        // reading agrees on the same flat starting pose.
        for (int i = 0; i < 80; i++) {
            feed(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            feed(Sensor.TYPE_MAGNETIC_FIELD, 20f, 0f, -40f);
        }
        // The two rotation readings are 30 then 40 degrees, 10° apart, with 2.6 s of main-looper
        // time between them. The expected 280 is the west start of 270 plus that 10° turn.
        yaw(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        yaw(40);
        assertEquals("280", heading(member));
        // The teacher's screen is checked only after the flag is flipped to teacher and the looper
        // idles, and it must show the member's 280.
        device(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("280", heading(teacher));

        teacher.findViewById(R.id.videoLine).performClick(); // the teacher hides the centre line on both screens
        shadowOf(Looper.getMainLooper()).idle();
        // Only the member's screen is checked, because the teacher's click has to reach the other
        // party.
        assertEquals(View.GONE, member.findViewById(R.id.videoLineView).getVisibility());

        // The teacher's close view ends the call, which finishes both screens.
        teacher.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(teacher.isFinishing());
        assertTrue(member.isFinishing());
    }

    /** The call's buttons are seen and no control of the call screen lies over them. */
    private static void uncovered(Activity screen, int... buttons) {
        AppRule.layOut(screen);
        ViewGroup controls = screen.findViewById(R.id.widgetView);
        for (int id : buttons) {
            View button = screen.findViewById(id);
            assertTrue(AppRule.seen(button));
            // Each button must be visible, and no visible child of widgetView may overlap its
            // on-screen rectangle. Hidden controls are allowed to lie over it.
            for (int i = 0; i < controls.getChildCount(); i++) {
                View control = controls.getChildAt(i);
                assertFalse(AppRule.seen(control) && Rect.intersects(AppRule.onScreen(button), AppRule.onScreen(control)));
            }
        }
    }

    @Test
    public void theCallsAnswerAndHangUpAreNotCoveredByTheCompassControls() {
        // Checked while ringing. At that point the member has only hang-up, and the teacher has
        // both answer (ll_dialing) and hang-up.
        VideoCallingActivity[] both = ring();
        uncovered(both[0], R.id.ll_hangup);
        uncovered(both[1], R.id.ll_hangup, R.id.ll_dialing);
    }

    @Test
    public void aRejectedCallClosesTheCallersScreen() {
        // The caller's intent is built by hand with the same extras a chat would send: sponsor
        // 1001 calls user 1002 by video.
        AppRule.signIn("13800000001", "user123");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        TUICallingImpl.sharedInstance(app).addDelegate();
        device(false);
        Intent dial = new Intent(app, VideoCallingActivity.class).putExtra("type", TUICalling.Type.VIDEO)
                .putExtra("role", TUICalling.Role.CALL).putExtra("userIDs", new String[]{"1002"})
                .putExtra("sponsorID", "1001").putExtra("groupId", "").putExtra("isFromGroup", false);
        VideoCallingActivity member = Robolectric.buildActivity(VideoCallingActivity.class, dial).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        device(true);
        // The teacher's screen comes from the intent the caller's dialling started. Its ll_hangup
        // then rejects the still-ringing call, and that must finish the caller.
        VideoCallingActivity teacher = Robolectric.buildActivity(VideoCallingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        teacher.findViewById(R.id.ll_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(member.isFinishing());
    }

    /** The device's media store: saved pictures land in files. */
    public static class MediaStoreDevice extends ContentProvider {
        /**
         * Files inserted so far, in insert order. An item's id is its 1-based position, so the
         * first insert gets id 1 and openFile reads index 0. The list is static and outlives a
         * test, so users must clear it.
         */
        static final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Names a cache-dir file after the given display name without creating it. The file is
            // created only when openFile opens it for writing.
            saved.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, saved.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the id back to its list index. Every open is create, write-only and truncate,
            // whatever mode is asked for, so a second open overwrites the file.
            File file = saved.get((int) ContentUris.parseId(uri) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_TRUNCATE);
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The stub answers queries with no cursor, and deletes and updates with 0 rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void aSnapshotOfTheCallIsSavedAsAPicture() throws IOException {
        // Registers the stub under the media store's authority so saved pictures reach it. The
        // static list is cleared before the call.
        Robolectric.setupContentProvider(MediaStoreDevice.class, MediaStore.AUTHORITY);
        MediaStoreDevice.saved.clear();
        VideoCallingActivity member = call()[0];
        // call() leaves the flag at teacher, and the snapshot is the member's, so the flag is
        // switched back.
        device(false);
        member.findViewById(R.id.screenshot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MediaStoreDevice.saved.size());
        byte[] jpeg = Files.readAllBytes(MediaStoreDevice.saved.get(0).toPath());
        // A JPEG file begins with the bytes 0xFF 0xD8. Requiring more than 100 bytes rules out a
        // near-empty file.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
        assertEquals(member.getString(R.string.screenshot_sucess), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, member.findViewById(R.id.widgetView).getVisibility());
    }

    @Test
    public void theGoodsShownInTheCallAreListedOncePerProduct() {
        // Goods ids 7, 3, 7: the duplicate 7 must collapse, leaving two rows with goods 7 first.
        ArrayList<GoodsModel> shown = new ArrayList<>();
        for (int id : new int[]{7, 3, 7}) {
            GoodsModel goods = new GoodsModel();
            goods.setProductId(id);
            goods.setProductName("goods " + id);
            goods.setProductPrice(9.9);
            goods.setProductLinePrice(19.9);
            shown.add(goods);
        }
        VideoGoodsActivity list = Robolectric.buildActivity(VideoGoodsActivity.class,
                new Intent(app, VideoGoodsActivity.class).putExtra("goodsList", shown)).setup().get();
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind its rows, so the first
        // title can be read.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("goods 7", ((TextView) goods.getChildAt(0).findViewById(R.id.goods_title)).getText().toString());
        assertFalse(list.isFinishing());
    }
}
