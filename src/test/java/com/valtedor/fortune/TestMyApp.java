package com.valtedor.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.hjq.http.EasyConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as Robolectric runs it (it takes "Test" + the manifest's application class when there is one).
 * Android grants the manifest's install-time permissions (INTERNET, which Facebook's SDK checks) and creates
 * its content providers (Facebook's init provider) before the application's onCreate; Robolectric doesn't,
 * so this does. At the end of each test Robolectric calls onTerminate: see there.
 */
public class TestMyApp extends MyApp {
    /** Tasks on RxJava's io scheduler (every Retrofit request runs there) that have not ended yet. */
    private static final AtomicInteger IO_TASKS = new AtomicInteger();

    static {
        // RxJava's io scheduler as the app uses it (a growing pool), with its tasks counted
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rx-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler io = Schedulers.from(task -> {
            IO_TASKS.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    IO_TASKS.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric calls this at each test's end, after the test's @After methods, on the main thread and before
     * it resets the main looper: see {@link #settle()}. Then it leaves what the app and the tests keep in statics
     * as a new start finds it: a new stand-in server for the next test, nobody signed in, no stored settings
     * (Robolectric clears shared preferences, but MyMMKV holds the first test's), no call on the line and no
     * subscribers of EventBus (screens of earlier tests are never destroyed).
     */
    @Override
    public void onTerminate() {
        settle();
        if (AppRule.server != null) {
            AppRule.server.stop();
            AppRule.server = null;
        }
        Global.userData = null;
        TRTCCalling.destroySharedInstance();
        clear(MyMMKV.class, "store");
        clear(EventBus.class, "defaultInstance");
        super.onTerminate();
    }

    /**
     * Waits until the work the test started off the main thread has ended (a reply on its way, a payment's
     * answer) and its results are handled on the main thread, signing out of IM on the way (so that a sign-in
     * still under way ends signed out). Left running, that work would post its results to the next test's looper.
     */
    static void settle() {
        String running = "";
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
                V2TIMManager.getInstance().logout(null);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // work off the main thread posts its result before it ends: so once none runs, and nothing
            // is left to run on the main thread, nothing more can come
            running = running();
            if (running.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("still running after 20 s: " + running);
    }

    private static void clear(Class<?> type, String staticField) {
        try {
            Field field = type.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What of the app's work is still running off the main thread ("" when nothing is). */
    private static String running() {
        StringBuilder out = new StringBuilder();
        if (IO_TASKS.get() > 0) {
            out.append(IO_TASKS.get()).append(" io task(s); ");
        }
        int calls = EasyConfig.getInstance().getClient().dispatcher().runningCallsCount();
        if (calls > 0) {
            out.append(calls).append(" EasyHttp request(s); ");
        }
        // any other thread in the app's code or the IM stand-in's (a payment's thread, an upload, an IM call)
        Thread.getAllStackTraces().forEach((thread, frames) -> {
            for (StackTraceElement frame : frames) {
                String c = frame.getClassName();
                if (thread != Thread.currentThread() && (c.startsWith("com.tencent.imsdk.")
                        || c.startsWith("com.valtedor.fortune.") && !c.startsWith("com.valtedor.fortune.server."))) {
                    out.append(thread.getName()).append(" at ").append(frame).append("; ");
                    return;
                }
            }
        });
        return out.toString();
    }
}
