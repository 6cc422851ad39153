/*
 * Keeps a foreground service alive with a placeholder notification (id 1) and a self-renewing
 * one-hour Timer that only logs. onStartCommand posts the foreground notification, schedules the
 * Timer through reRun, and returns START_STICKY so the system recreates the service after killing
 * it. onDestroy sets stopped and cancels the Timer. Clients bound in the same process get the
 * instance through LocalBinder.
 */
package com.valtedor.fortune.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class TSService extends Service {

    private static final String TAG = TSService.class.getSimpleName();
    private final IBinder mBinder = new LocalBinder();
    private Handler mHandlerTime = new Handler();
    private Timer timer;
    /**
     * Set only in onDestroy, and read and written under the instance lock that reRun also holds,
     * so a Timer task firing during destroy cannot schedule a new one.
     */
    private boolean stopped;

    private Notification notification;


    public class LocalBinder extends Binder {
        public TSService getService() {
            return TSService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26 and up, a channel must exist before the foreground notification is built with
        // its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.gas.digiflyuser3.gas";
            String channelName = "Wagas Notify Service";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            Notification.Builder builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = builder.setContentTitle("")
                    .setContentText("")
                    .build();
            startForeground(1,notification);
        }else {
            notification = new Notification.Builder(this).build();
            startForeground(1,notification);
        }

        reRun();

        return START_STICKY;
    }

    public TSService() {
    }


    @Override
    public void onCreate() {
        Log.d(TAG,"onCreate..");
    }

    @Override
    public void onDestroy() {
         //interval stop
        mHandlerTime.removeCallbacks(timerRun);
        synchronized (this) {
            stopped = true;
            if (timer != null) timer.cancel();
        }
        super.onDestroy();
        Log.d(TAG,"onDestroy..");
    }

    /**
     * Once posted, it logs and re-posts itself on mHandlerTime every hour; onDestroy removes any
     * pending run.
     */
    private final Runnable timerRun = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG,"Live..");
            mHandlerTime.postDelayed(this, 1000 * 3600);
        }
    };

    private synchronized void reRun() {
        // Every call replaces the Timer, cancelling the previous one. 3600 * 1000 ms is one hour.
        if (stopped) return;
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG,"Live..");
                // Calls back into reRun from the Timer thread; after stop, reRun returns at once.
                reRun();
            }
        },3600 *1000);
    }


}
