/*
 * A single Robolectric test that serves as a way to run the app from its first screen against the
 * local FortuneServer. It opens WelcomeActivity, pages to the last page, taps go, and builds
 * MainActivity from the intent that was started. At each step, show lays the window out at
 * 720x1280, prints the visible texts, and draws a PNG into target/. Native graphics mode lets the
 * drawing produce real pixels.
 */
package com.valtedor.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app in Robolectric from the launcher, with the stand-in
 * back end, prints the texts on screen and saves screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        // Calling server() starts the server and prints its URL before any screen is built.
        System.out.println("Stand-in server: " + AppRule.server().url());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome, "welcome");
        ((ViewPager) welcome.findViewById(R.id.viewpager)).setCurrentItem(2);
        // One idle pass of the main looper lets the page change settle before the next screenshot.
        AppRule.await(() -> true);
        show(welcome, "welcome-last");
        welcome.findViewById(R.id.btGo).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits, for about five seconds at most, until more than 3 requests have reached the
        // server. The result is ignored.
        AppRule.await(() -> AppRule.server().requests().size() > 3);
        // The condition never holds, so this always runs all 200 rounds, about five seconds of
        // looper idling and sleeps. Late replies can fill the screen before it is shown.
        AppRule.await(() -> false);
        show(main, "main");
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The same 720x1280 exact layout as AppRule.layOut, done here on the decor view.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + ")");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes to target/ relative to the working directory; if that folder is missing,
        // the stream throws IOException.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: target/" + name + ".png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE, whether GONE or INVISIBLE, hides its whole subtree from the
        // printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are printed depth-first in layout order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
