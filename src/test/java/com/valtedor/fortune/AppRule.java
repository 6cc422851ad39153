package com.valtedor.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;

import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.server.FortuneServer;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.UserData;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The stand-in back end for a test (TestMyApp stops it at the test's end), and a wait that runs the main looper. */
final class AppRule {
    static FortuneServer server;

    static FortuneServer server() {
        if (server == null) {
            server = FortuneServer.start(0);
            System.setProperty(RetrofitUtils.SERVER_PROPERTY, server.url());
        }
        return server;
    }

    /** Signs a member of the stand-in back end in, as the login screen leaves it. */
    static void signIn(String account, String password) {
        Global.userData = JSON.parseObject(server().login(account, password), UserData.class);
    }

    /** Signs out, once the work under way has ended and its replies are handled as the member left it. */
    static void signOut() {
        TestMyApp.settle();
        Global.userData = null;
        SpUtils.clearData(RuntimeEnvironment.getApplication());
    }

    /** The tab MainActivity shows. */
    static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fragment_container) {
                return f;
            }
        }
        return null;
    }

    /** Lays the activity's window out at 720x1280, as a phone's window would, and returns its content. */
    static View layOut(Activity activity) {
        layOut(activity.getWindow());
        return activity.findViewById(android.R.id.content);
    }

    /** Lays a window (an activity's or a dialog's) out at 720x1280, as a phone's would, and returns its decor view. */
    static View layOut(Window window) {
        View decor = window.getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return decor;
    }

    /** The view's bounds on the screen. */
    static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether the view and all its parents are shown with a size, so a user can see and tap it. */
    static boolean seen(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private AppRule() {
    }
}
