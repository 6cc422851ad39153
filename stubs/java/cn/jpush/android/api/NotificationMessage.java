// Stand-in for JPush's NotificationMessage (JPush Android SDK not served here): a notification JPush showed,
// handed to JPushMessageReceiver when the user taps it; notificationExtras is the JSON of its extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
