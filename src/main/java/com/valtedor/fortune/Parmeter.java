/*
 * Collects app-wide constants: server endpoints, socket command names and markers,
 * SharedPreferences file and key names, request codes and social login type names. It also has a
 * helper that builds a localized list of the twelve zodiac animals. Global uses AUTO_LOGIN with
 * the LOGIN_* keys and clears NOTIFICATION_SET on logout. ReportActivity builds its report URLs
 * from API and hands YEAR or MONTH to its picker.
 */
package com.valtedor.fortune;

import android.content.Context;

import java.util.ArrayList;

public class Parmeter {
    public static final String SCOKET_URI = "wss://203.0.113.10:9003/WSService";
    /**
     * ReportActivity appends paths that start with a slash to this base, so it must not end with
     * one.
     */
    public static final String API = "https://203.0.113.10";
    public static final String NO_MSG = "comdigiflyfortunenomsg";

    public static final String CMD_START = "00";
    public static final String CMD_END = "99";

    /*************** CMD_00 Web Socket SideCmd Start *********************/
    public static final String CMD_SETMEMBERDATA = "setmemberdata"; //設定會員個人資料（註冊或修改）
    public static final String CMD_GETMEMBERDATA = "getmemberdata"; //取得自己或別人的資訊
    public static final String CMD_INVITE = "invite"; //詢問老師能否接受邀請
    public static final String CMD_SETIMAGE = "setimage";
    public static final String HEAD_IMG_NAME = "headimg123456.jpg";
    /*************** CMD_00 Web Socket SideCmd End ***********************/

    /* ************ CMD_01 Web Socket Conversation Start ******************* */
    public static final int MIN_SERVICE_TIME=30;

    /**
     * Keys inside the AUTO_LOGIN preferences file, written by Global.saveAutoLogin and read by
     * Global.getAutoLogin.
     */
    public static final String LOGIN_PHONE="loginphone";
    public static final String LOGIN_PWD="loginpwd";
    public static final String LOGIN_SOCIAL_FB="loginsocialfb";
    public static final String LOGIN_SOCIAL_LINE="loginsocialline";
    public static final String LOGIN_SOCIAL_WECHAT="loginsocialwechat";
    public static final String LOGIN_TYPE="logintype";
    public static final String LOGIN_ST="loginst";


    /**
     * Permission and activity request codes must stay distinct from one another so that each
     * result can be matched to the request that made it.
     */
    public static final int PERMISSION_REQUEST_START = 1;  //啟動時權限申請
    public static final int PERMISSION_REQUEST_SELECT_CAREMA = 2;
    public static final int PERMISSION_REQUEST_SELECT_PHOTO = 3;
    public static final int PERMISSION_REQUEST_SELECT_VIDEO=6;
    public static final int REQUEST_LIST_CODE = 236;
    public static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 50;   //chrome request code

    /* ************ Notification Start ******************* */
    public static final String NOTIFICATION_SET = "notification_set"; //系統通知開啟設定
    public static final String IS_NOTIFICATION_OPEN = "is_notification_open";
    public static final String NOTIFICATION_NEWS = "notification_news";
    public static final String NOTIFICATION_KEY = "notification_key";
    public static final String NOTIFICATION_ID = "notification_id"; //找回未接過之訊息+

    /**
     * Preferences file name; Global.logOut clears this file entirely.
     */
    public static final String AUTO_LOGIN="autologin";  //自動登入資料

    /* ************ Notification End ******************* */

    public static final double CORRECTION=0.5;

    /**
     * Passed to ReportLoopView by ReportActivity, YEAR from the year button and MONTH from the
     * month button.
     */
    public static final String YEAR="year";
    public static final String MONTH="month";

    public static final int sdkAppId=1400185026;

    public static final int END_TIME_H=23;
    public static final int END_TIME_M=0;

    public static final String NORMAL="normal";  //一般

    public static final String LINE_CHANNEL_ID="YOUR_LINE_CHANNEL_ID";    //LINE channel id
    public static final int LINE_SIGN_IN=1234;  //request code

    /**
     * Social login type names, compared as these exact lowercase strings.
     */
    public static final String FACEBOOK="facebook";
    public static final String LINE="line";
    public static final String WECHAT="wechat";

    /**
     * Builds a new list on each call from string resources, so the names follow the current
     * locale. The order is fixed from index 0 (rat) to index 11 (pig), so position i names the
     * same animal in every language.
     */
    public static ArrayList<String> birTimeList(Context context){
        ArrayList<String> birList=new ArrayList<>();
        birList.add(context.getString(R.string.rat));
        birList.add(context.getString(R.string.ox));
        birList.add(context.getString(R.string.tiger));
        birList.add(context.getString(R.string.rabbit));
        birList.add(context.getString(R.string.dragon));
        birList.add(context.getString(R.string.snake));
        birList.add(context.getString(R.string.horse));
        birList.add(context.getString(R.string.sheep));
        birList.add(context.getString(R.string.monkey));
        birList.add(context.getString(R.string.rooster));
        birList.add(context.getString(R.string.dog));
        birList.add(context.getString(R.string.pig));
        return birList;
    }
}
