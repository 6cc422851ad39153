/*
 * Checks CompassActivity, the chooser of compass pages, and CompassNextActivity, which shows one
 * of three compasses picked by the int extra type: 1 for AR, 2 for transparent, 3 for electronic,
 * as the tests use them. Sensor readings go through Robolectric's ShadowSensorManager: compass
 * adds the sensors and starts the screen, feed sends one event to every registered listener,
 * lieFlatFacingWest repeats a fixed flat reading, and yaw sends a game rotation vector. The
 * sensors field is set only in compass, so feed, lieFlatFacingWest and yaw work only after it has
 * run.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtedor.fortune.activity.CompassActivity;
import com.valtedor.fortune.activity.CompassNextActivity;
import com.valtedor.fortune.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

/** The compass chooser and the three compasses; Robolectric's sensor manager is the device. */
@RunWith(RobolectricTestRunner.class)
public class DivinationCompassTest {
    /**
     * Shadow of the application's sensor manager, assigned in compass; it is null before that, so
     * feed fails if called first.
     */
    private ShadowSensorManager sensors;

    @After
    public void signOut() {
        AppRule.signOut();
    }

    /** The compass screen of that type, on a device with an accelerometer, a magnetometer and a game rotation sensor. */
    private CompassNextActivity compass(int type) {
        AppRule.signIn("13800000002", "teacher123");
        // Sensors are added before the activity is built so the screen finds them when it starts.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        for (int t : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GAME_ROTATION_VECTOR}) {
            sensors.addSensor(ShadowSensor.newInstance(t));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassNextActivity.class).putExtra("type", type);
        CompassNextActivity next = Robolectric.buildActivity(CompassNextActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private void feed(int type, float... values) {
        // The sensor is looked up by type, and System.nanoTime gives each event a later timestamp
        // than the one before.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type)).setValues(values).setTimestamp(System.nanoTime()).build());
    }

    /** The phone lies flat with magnetic north to its right (a heading of 270°), long enough for the filters to settle. */
    private void lieFlatFacingWest() {
        for (int i = 0; i < 80; i++) {
            // Gravity of 9.8 along z alone means face up; the field's horizontal part is 20 along
            // x, the phone's right edge, while its -40 along z adds nothing to the heading.
            feed(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            feed(Sensor.TYPE_MAGNETIC_FIELD, 20f, 0f, -40f);
        }
    }

    /** The game rotation vector of a turn about the vertical axis that reads as that yaw. */
    private void yaw(double degrees) {
        // A turn of θ about z is the unit quaternion (0, 0, sin θ/2, cos θ/2); the angle is
        // negated so a larger argument reads as a turn to the right, e.g. yaw(30) sends sin(-15°)
        // ≈ -0.259 and cos(-15°) ≈ 0.966.
        double half = Math.toRadians(-degrees) / 2;
        feed(Sensor.TYPE_GAME_ROTATION_VECTOR, 0f, 0f, (float) Math.sin(half), (float) Math.cos(half));
    }

    /** The compass chooser, for a signed-in teacher with location and storage granted. */
    private static CompassActivity chooser() {
        AppRule.signIn("13800000002", "teacher123");
        // Location and storage are granted before the chooser is built, so it starts with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.STORAGEPic);
        return Robolectric.buildActivity(CompassActivity.class).setup().get();
    }

    @Test
    public void chooserOpensTheCompassOfThePickedPage() {
        CompassActivity chooser = chooser();
        // Two right taps move from the first page to the third, the electronic one, whose Start
        // sends type 3.
        chooser.findViewById(R.id.ivRight).performClick();
        chooser.findViewById(R.id.ivRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chooser.getString(R.string.ele_compass), ((TextView) chooser.findViewById(R.id.comPageTitle)).getText().toString());
        chooser.findViewById(R.id.comPageStart).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(CompassNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void tappingACompassTabTurnsToItsPage() {
        CompassActivity chooser = chooser();
        // Layout first gives the tab a size, so the touch at (10, 10) lands inside it; raw DOWN
        // and UP events go through the tab's touch handling rather than performClick.
        AppRule.layOut(chooser);
        View tab = chooser.findViewById(R.id.compassTabEle);
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chooser.getString(R.string.ele_compass), ((TextView) chooser.findViewById(R.id.comPageTitle)).getText().toString());
    }

    @Test
    public void electronicCompassShowsTheMagneticHeading() {
        CompassNextActivity next = compass(3);
        lieFlatFacingWest();
        assertEquals("270", ((TextView) next.findViewById(R.id.handText)).getText().toString());
    }

    @Test
    public void electronicCompassComesBackWhenTheScreenTurns() {
        // This first screen only signs in and adds the sensors; the recreated one below is the one
        // checked.
        compass(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassNextActivity.class).putExtra("type", 3);
        // recreate destroys the screen and builds it again, and the rebuilt one must still listen
        // to the sensors for the heading to reach 270.
        CompassNextActivity next = Robolectric.buildActivity(CompassNextActivity.class, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        lieFlatFacingWest();
        assertEquals("270", ((TextView) next.findViewById(R.id.handText)).getText().toString());
    }

    /** The AR compass, started facing west (270) and then turned 10° right by the gyro. */
    private CompassNextActivity arCompassTurnedTenDegrees() {
        CompassNextActivity next = compass(1);
        lieFlatFacingWest();
        // The first gyro reading, 30, is the reference; after two seconds of looper time, 40 reads
        // as 10° past it, so the heading is 270 + (40 - 30) = 280.
        yaw(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        yaw(40);
        return next;
    }

    @Test
    public void arCompassFollowsTheGyroFromTheMagneticHeadingTakenAtStart() {
        CompassNextActivity next = arCompassTurnedTenDegrees(); // 270 + 10
        assertEquals("280", ((TextView) next.findViewById(R.id.handText)).getText().toString());
        lieFlatFacingWest(); // the magnetometer no longer moves it
        // The heading now follows the reference of 30 alone: 270 + (35 - 30) = 275.
        yaw(35);
        assertEquals("275", ((TextView) next.findViewById(R.id.handText)).getText().toString());
    }

    @Test
    public void arCompassTakesTheAngleTypedByHand() {
        CompassNextActivity next = arCompassTurnedTenDegrees();
        // The angle is typed between two taps of videoHand; afterwards the gyro counts from 40,
        // the last reading, so yaw(45) gives 90 + 5 = 95.
        next.findViewById(R.id.videoHand).performClick();
        ((EditText) next.findViewById(R.id.handText)).setText("90");
        next.findViewById(R.id.videoHand).performClick();
        yaw(45); // 5° right of the typed angle
        assertEquals("95", ((TextView) next.findViewById(R.id.handText)).getText().toString());
    }

    @Test
    public void transparentCompassTurnsToTheTypedAngleWithinAFullCircle() {
        CompassNextActivity next = compass(2);
        EditText angle = next.findViewById(R.id.txt_compass_angle_value);
        // The dial turns opposite to the typed angle: 90 gives 360 - 90 = 270.
        angle.setText("90");
        assertEquals(270f, next.findViewById(R.id.img_compass).getRotation(), 0.01f);
        // 400 is beyond a full circle, so the field is rewritten to 360 and the rotation becomes
        // 360 - 360 = 0.
        angle.setText("400");
        assertEquals("360", angle.getText().toString());
        assertEquals(0f, next.findViewById(R.id.img_compass).getRotation(), 0.01f);
    }

    @Test
    public void transparentCompassShowsTheCompassTheNoticeBesideItAndAWordOnEachButton() {
        CompassNextActivity next = compass(2);
        // layOut returns the laid-out content, which find searches for the button words.
        View content = AppRule.layOut(next);
        View notice = next.findViewById(R.id.photo_notice), compass = next.findViewById(R.id.img_compass);
        assertTrue(AppRule.seen(notice) && AppRule.seen(compass));
        // Rect.intersects on the screen rectangles checks that the notice sits beside the compass,
        // not over it.
        assertFalse(Rect.intersects(AppRule.onScreen(notice), AppRule.onScreen(compass)));
        // The compass_view image must come from a resource other than the placeholder.
        assertNotEquals(R.drawable.placeholder_image, shadowOf(((ImageView) next.findViewById(R.id.compass_view)).getDrawable()).getCreatedFromResId());
        int[] buttons = {R.id.img_map, R.id.img_btn_get_picture, R.id.img_btn_get_camera};
        String[] words = {"Map", "Album", "Camera"};
        for (int i = 0; i < buttons.length; i++) {
            View word = ShopAddressTest.find(content, words[i]);
            // Each word must be found and lie wholly inside its button's rectangle on screen.
            assertTrue(words[i], word != null && AppRule.onScreen(next.findViewById(buttons[i])).contains(AppRule.onScreen(word)));
        }
    }

    @Test
    public void transparentCompassLineToolsTurnThroughTheRedAndBlueArrowsEachWithOneBarPerTab() {
        // Each tap on the mode label steps compass, red arrow, blue arrow and back to compass,
        // with only the matching bar shown.
        CompassNextActivity next = compass(2);
        TextView mode = next.findViewById(R.id.turn_type);
        View red = next.findViewById(R.id.red_bar), blue = next.findViewById(R.id.blue_bar);
        AppRule.layOut(next);
        assertTrue(AppRule.seen(mode));
        assertEquals(next.getString(R.string.photo_btn_compass), mode.getText().toString());
        assertFalse(AppRule.seen(red) || AppRule.seen(blue));

        mode.performClick();
        AppRule.layOut(next);
        assertEquals(next.getString(R.string.photo_btn_arr_1), mode.getText().toString());
        assertTrue(AppRule.seen(red) && !AppRule.seen(blue));
        assertTrue(AppRule.seen(red.findViewById(R.id.boldSeekBar)) && !AppRule.seen(red.findViewById(R.id.longSeekBar)));
        // rdb_long swaps the red bar's visible seek bar from bold to long and keeps the degree bar
        // hidden.
        red.findViewById(R.id.rdb_long).performClick();
        AppRule.layOut(next);
        assertTrue(AppRule.seen(red.findViewById(R.id.longSeekBar)));
        assertFalse(AppRule.seen(red.findViewById(R.id.boldSeekBar)) || AppRule.seen(red.findViewById(R.id.degreeSeekBar)));

        mode.performClick();
        AppRule.layOut(next);
        assertEquals(next.getString(R.string.photo_btn_arr_2), mode.getText().toString());
        assertTrue(AppRule.seen(blue) && !AppRule.seen(red));

        // The third tap wraps round to the compass mode and shows the compass image again.
        mode.performClick();
        AppRule.layOut(next);
        assertEquals(next.getString(R.string.photo_btn_compass), mode.getText().toString());
        assertFalse(AppRule.seen(red) || AppRule.seen(blue));
        assertTrue(AppRule.seen(next.findViewById(R.id.img_compass)));
    }
}
