/*
 * Handles JPush broadcasts in two cases. A custom message (ACTION_MESSAGE_RECEIVED) refreshes the
 * notice count and clears JPush's own tray notifications when an activity is registered. It takes
 * the text from EXTRA_MESSAGE and key, newskey and message_no from the EXTRA_EXTRA JSON, skips
 * numbers Global already lists, and otherwise records the number and posts a high-priority
 * notification that opens MainActivity. A registration-id broadcast stores the id through Global
 * and uploads it for the logged-in account. Every other action is only logged through printBundle.
 */
package com.valtedor.fortune.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.ChangeViewManager;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * Next notification id and PendingIntent request code, cycling 2..1000. The Firebase service
     * uses 1001..2000, so the two sources never share an id.
     */
    private static int id = 2;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any exception in either branch, such as a null extras bundle or a failed system lookup,
        // lands in the catch at the end and is only logged, so the broadcast ends without a post.
        try {
            Bundle bundle = intent.getExtras();
            Log.e("notifycation",TAG + " [MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

                ChangeViewManager changeViewManager = ChangeViewManager.getInstance();
                // The count refresh and the clearing of JPush's tray notifications happen only
                // when an activity is registered; the custom notification below is built in either
                // case.
                if(changeViewManager.activity!=null) {
                    changeViewManager.activity.getNoticeCount();
                    JPushInterface.clearAllNotifications(FacebookSdk.getApplicationContext());
                }

                String app_name = FacebookSdk.getApplicationContext().getString(R.string.app_name2);
                // The text comes from EXTRA_MESSAGE itself, not from the extras JSON, so it
                // survives a JSON failure below.
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE),
                        news = "",key="",message_no="";

                try {
                    String info = bundle.getString(JPushInterface.EXTRA_EXTRA);
                    Log.e("checkReceiver","info : "+info);

                    // Keys are read in order and getString throws on an absent one, leaving later
                    // fields "": without "newskey", key is set but news and message_no stay empty.
                    // A null or malformed info string leaves all three empty.
                    JSONObject json = new JSONObject(info); // 将接收到的消息转换成json对象
                    key = json.getString("key"); // 获取json对象的消息内容
                    news = json.getString("newskey");
                    message_no = json.getString("message_no");
                }catch (Exception e) {
                    Log.e(TAG, "Get message extra JSON error " + e.toString());
                }

                Log.e("notifyKey",
                        TAG +" " +
                                "key : "+key+" " +
                                "| message : "+message+" " +
                                "| news : "+news+" " +
                                "| message_no : "+message_no
                );

                boolean isHaveId = Global.isHaveId(Global.getNotifyIdList(FacebookSdk.getApplicationContext()),message_no);

                Log.e("notifyKey",
                        TAG + " isHaveId : " + String.valueOf(isHaveId)
                );

                // A message_no already in Global's list ends the broadcast here, before the number
                // is saved again or anything is posted.
                if(isHaveId) {
                    return;
                }

                // The number is recorded before posting, so a repeat delivery of the same number
                // is dropped by the check above.
                Global.saveNotifyIdList(FacebookSdk.getApplicationContext(),message_no);

                // Both shared managers are filled in lazily from the registered activity and
                // reused afterwards; the Firebase service posts through the same
                // MyApp.notificationManager.
                if(MyApp.powerManager==null) {
                    MyApp.powerManager = (PowerManager)changeViewManager.activity.getSystemService(Context.POWER_SERVICE);
                }

                // Wake locks are taken only while the screen is off; each timed acquire releases
                // itself after 10 seconds.
                if(!MyApp.powerManager.isInteractive()) {
                    MyApp.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MH24_SCREENLOCK").acquire(10*1000L /*10 seconds*/);
                    MyApp.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MH24_SCREENLOCK").acquire(10 * 1000L /*10 seconds*/);
                }

                if(MyApp.notificationManager==null) {
                    MyApp.notificationManager =
                            (NotificationManager)changeViewManager.activity.getSystemService(Context.NOTIFICATION_SERVICE);
                }

                Intent uIntent = new Intent(FacebookSdk.getApplicationContext(), MainActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("notification_id",id);
                mBundle.putString("notification_key",key);
                mBundle.putString("notification_news",news);
                uIntent.putExtras(mBundle);

                // CLEAR_TOP with SINGLE_TOP hands the extras to a MainActivity already on top via
                // onNewIntent rather than starting a second one.
                uIntent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                );
                // The request code is id, so each live notification keeps its own PendingIntent;
                // FLAG_UPDATE_CURRENT overwrites the extras when a code comes round again after
                // the wrap.
                PendingIntent contentIntent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(),
                        id, uIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Notification notification;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    String channelId = "com.valtedor.fortune";
                    String channelName = "Fortune notify";
                    android.app.NotificationChannel notificationChannel =
                            new android.app.NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);

                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationChannel.enableVibration(true);
                    notificationChannel.enableLights(true);

                    // Creating the channel on every post is harmless: a channel that already
                    // exists keeps the importance and settings the user gave it.
                    MyApp.notificationManager.createNotificationChannel(notificationChannel);

                    notification = new NotificationCompat.Builder(FacebookSdk.getApplicationContext(), channelId)
                            .setContentIntent(contentIntent)
                            .setSmallIcon(R.drawable.notification_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(FacebookSdk.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                            .setColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorPrimary))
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
                    notification = new NotificationCompat.Builder(FacebookSdk.getApplicationContext())
                            .setContentIntent(contentIntent)
                            .setSmallIcon(R.drawable.notification_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(FacebookSdk.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                            .setColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorPrimary))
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
                // Posting with an existing id replaces that notification. Example: after id 1000
                // is used it becomes 1001, exceeds 1000 and goes back to 2, so the oldest slot is
                // reused.
                MyApp.notificationManager.notify(id,notification);

                id++;

                if(id > 1000) {
                    id = 2;
                }

            } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // A null or empty id is neither saved nor uploaded.
                if(regId!=null && regId.length()>0) {
                    Global.saveNotifyToken(FacebookSdk.getApplicationContext(), regId);
                    uploadnotification(regId);
                }
            }
        }catch (Exception e) {
            Log.e("MyReceiver", "Exception e : "+e.toString());
        }
    }

    /**
     * Sends the token with the logged-in account number and the literal "1". When the user is not
     * logged in it does nothing, so the id saved above is kept only locally. Both callbacks only
     * log, and reading the body consumes it.
     */
    private void uploadnotification(String token) {
        if(!Global.isLogin()) {
            return;
        }

        Execute.UploadNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(), token, "1", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("MyReceiver","UploadNoticeToken onFailure : "+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("MyReceiver","UploadNoticeToken data : "+response.body().string());
            }
        });
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extras key. The notification id is read as an
        // int and the connection-change flag as a boolean, so their typed values print.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // Empty extras add no line, and the loop moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    String data = bundle.getString(JPushInterface.EXTRA_EXTRA);
                    Log.e("MyReceiver","data : "+data);
                    JSONObject json = new JSONObject(data);
                    // Each field of the extras JSON gets its own line under the same outer key;
                    // for example {"key":"a"} yields value: [key - a]. Malformed JSON adds nothing
                    // and is only logged.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
