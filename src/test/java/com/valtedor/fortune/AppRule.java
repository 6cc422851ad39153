package com.valtedor.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.server.FortuneServer;

import java.util.function.BooleanSupplier;

/** The stand-in back end for a test class, and a wait that runs the main looper. */
final class AppRule {
    static FortuneServer server;

    static FortuneServer server() {
        if (server == null) {
            server = FortuneServer.start(0);
            System.setProperty(RetrofitUtils.SERVER_PROPERTY, server.url());
        }
        return server;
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
