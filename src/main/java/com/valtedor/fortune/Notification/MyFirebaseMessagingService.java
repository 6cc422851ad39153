/*
 * Turns each Firebase data message into a local notification that opens MainActivity. It refreshes
 * the notice count on the activity held by ChangeViewManager and reads message_no, newkey, key and
 * message from the data map. A message whose message_no Global already lists is dropped; otherwise
 * the number is recorded, the screen is woken if it is off, and a high-priority notification is
 * posted. A static counter gives each post its own notification id and PendingIntent request code,
 * cycling from 1001 to 2000.
 */
package com.valtedor.fortune.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.ChangeViewManager;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {


    /**
     * Next notification id, also used as the PendingIntent request code. Its range 1001..2000 lies
     * apart from MyReceiver's 2..1000, so posts from the two paths never overwrite each other.
     */
    private static int id = 1001;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        Log.e("notifycation","FirebaseMessaging data : "+remoteMessage.getData());

        ChangeViewManager changeViewManager = ChangeViewManager.getInstance();
        // With no activity registered the count is not refreshed, but the notification is still
        // built.
        if(changeViewManager.activity!=null) {
            changeViewManager.activity.getNoticeCount();
        }

        Map<String,String> notify = remoteMessage.getData();

        String app_name = getApplicationContext().getString(R.string.app_name2);
        String message = "",news="",key="",message_no="";

        try  {
            // getString throws when a key is absent, so the fields are read in order and any later
            // ones stay "": with no "newkey", message_no is set but news, key and message remain
            // empty.
            JSONObject json = new JSONObject(notify); // 将接收到的消息转换成json对象

            message_no = json.getString("message_no"); // 获取json对象的消息内容
            news = json.getString("newkey");
            key = json.getString("key");
            message = json.getString("message");

            Log.e("checkNotification",id +" | "+key);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("notifyKey",e.toString());
        }

        Log.e("notifyKey",
                "firebase " +
                        "key : "+key+" " +
                        "| message : "+message+" " +
                        "| news : "+news+" " +
                        "| message_no : "+message_no
        );

        boolean isHaveId = Global.isHaveId(Global.getNotifyIdList(getApplicationContext()),message_no);

        Log.e("notifyKey",
                "firebase isHaveId : " + String.valueOf(isHaveId)
        );

        // An already-seen message_no returns here, before anything is saved or posted, so a repeat
        // delivery shows nothing.
        if(isHaveId) {
            return;
        }

        // The number is saved before posting, so a second delivery arriving later is caught by the
        // check above.
        Global.saveNotifyIdList(getApplicationContext(),message_no);


        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Wake locks are taken only while the screen is off; the timed acquire releases each one
        // by itself after 10 seconds.
        if(!powerManager.isInteractive()) {
            powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MH24_SCREENLOCK").acquire(10*1000L /*10 seconds*/);
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MH24_SCREENLOCK").acquire(10 * 1000L /*10 seconds*/);
        }

        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        Bundle mBundle = new Bundle();
        mBundle.putInt("notification_id",id);
        mBundle.putString("notification_key",key);
        mBundle.putString("notification_news",news);
        intent.putExtras(mBundle);

        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top receives the extras through
        // onNewIntent instead of a new instance being stacked.
        intent.setFlags(
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
        );

        // FLAG_UPDATE_CURRENT is used with request code id. Distinct ids keep separate
        // PendingIntents, and once id wraps, a reused code replaces the older intent's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(),
                id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "com.valtedor.fortune";
            String channelName = "Fortune notify";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);

            // Posting goes through the shared MyApp.notificationManager, which must already be
            // non-null here. Re-creating an existing channel id keeps the importance and settings
            // the user gave that channel.
            MyApp.notificationManager.createNotificationChannel(notificationChannel);

            notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(app_name)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build();
        }else {
            notification = new NotificationCompat.Builder(getApplicationContext())
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(app_name)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build();

        }
        // The notification uses the same id as its PendingIntent, so a later post with this id
        // replaces it. Example: after posting with 2000, id becomes 2001, exceeds 2000 and resets
        // to 1001.
        MyApp.notificationManager.notify(id,notification);
        id++;
        if(id > 2000) {
            id = 1001;
        }
    }
}
