/*
 * Holds process-wide session state in static fields and wraps the SharedPreferences files that
 * keep parts of it between launches. The login and role checks all read Global.allUserData, so
 * they only reflect a user once its sys_response_data has been filled. getAutoLogin restores
 * stored credentials into that same object, and saveAutoLogin writes them back. The recommender
 * account number lives both in a field and in its own preferences file, and isCloseType chooses
 * between the server copy and the local copy. logOut resets the session object and clears the
 * auto-login, notification-setting and recommender files together.
 */
package com.valtedor.fortune;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtedor.fortune.Bean.UserData;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Type.ViewType;

import java.util.ArrayList;
import java.util.Collections;

public class Global {
    public static final long checkExpertOnlineTime = 5000;     //檢查連線間隔時間
    public static UserData userData=new UserData();
    /**
     * logOut replaces this object and getAutoLogin recreates it when null, so callers should read
     * the field each time instead of keeping an old reference.
     */
    public static AllUserData allUserData=new AllUserData();
    public static AllUserData closeTypeTeacherData;
    private static boolean isCloseType=false;
    public static String recom_account_no="";
    /**
     * Stays true until saveRecomAccountNo has run once; getRecomAccountNo reloads it from the
     * IS_FIRST key, which reads as true when the file was never written or has been cleared.
     */
    public static boolean isFirst=true;
    public static String offerType="W";  //要約服務特惠狀態
    public static boolean isNotify=false;
    public static String notifyNo="";
    public static long bannerChangeTime=5000;  //更換間隔時間

    public static ViewType viewType=ViewType.ADD_SERVICE_INFO;

    //是否已登入
    public static boolean isLogin(){
        // Each link of the chain is null-checked before it is used, so this returns false instead
        // of throwing when no session is loaded; an empty account number also counts as logged
        // out.
        return (Global.allUserData != null
                && Global.allUserData.getSys_response_data() != null
                && Global.allUserData.getSys_response_data().getAccount_no() != null
                && Global.allUserData.getSys_response_data().getAccount_no().length() > 0);
    }

    /**
     * True only when the role is exactly "P"; the comparison is case-sensitive and a missing role
     * yields false.
     */
    public static boolean isTeacher(){  //P
        return (Global.allUserData != null
                && Global.allUserData.getSys_response_data() != null
                && Global.allUserData.getSys_response_data().getRole() != null
                && Global.allUserData.getSys_response_data().getRole().equals("P"));
    }

    public static boolean isDandT(){    //D&T
        return (Global.allUserData != null
                && Global.allUserData.getSys_response_data() != null
                && Global.allUserData.getSys_response_data().getRole() != null
                && (Global.allUserData.getSys_response_data().getRole().equals("D")
                || Global.allUserData.getSys_response_data().getRole().equals("T")));
    }

    /**
     * Same test as isDandT, but on the recommender's role instead of the user's own.
     */
    public static boolean isRecomDandT(){    //D&T
        return (Global.allUserData != null
                && Global.allUserData.getSys_response_data() != null
                && Global.allUserData.getSys_response_data().getRecom_account_role() != null
                && (Global.allUserData.getSys_response_data().getRecom_account_role().equals("D")
                || Global.allUserData.getSys_response_data().getRecom_account_role().equals("T")));
    }

    public static boolean isUseFakeData(){
        return false;
    }

    public static void setIsCloseType(boolean isCloseType){
        Global.isCloseType=isCloseType;
    }

    /**
     * commit() writes synchronously before returning; setting IS_FIRST to false here is what makes
     * later getRecomAccountNo calls set isFirst to false.
     */
    public static void saveRecomAccountNo(Context context){
        SharedPreferences sp = context.getSharedPreferences("RECOM_ACCOUNT_NO", Context.MODE_PRIVATE);
        sp.edit()
                .putString("RECOM_ACCOUNT_NO",Global.recom_account_no)
                .putBoolean("IS_FIRST",false)
                .commit();
    }

    public static void getRecomAccountNo(Context context){
        SharedPreferences sp=context.getSharedPreferences("RECOM_ACCOUNT_NO",Context.MODE_PRIVATE);
        // Both fields are overwritten from disk; a missing file gives an empty account number and
        // isFirst true.
        Global.recom_account_no = sp.getString("RECOM_ACCOUNT_NO","");
        Global.isFirst = sp.getBoolean("IS_FIRST",true);
    }

    public static void clearRecomAccountNo(Context context){
        SharedPreferences sp=context.getSharedPreferences("RECOM_ACCOUNT_NO",Context.MODE_PRIVATE);
        // Clearing the whole file also drops IS_FIRST, so the next getRecomAccountNo sets isFirst
        // back to true, but the isFirst field itself is left as it is here.
        sp.edit().clear().commit();
        Global.recom_account_no="";
    }

    public static boolean isCloseType(){
        // For a logged-in user the server-side recommender number alone decides the result;
        // isLogin has already proven sys_response_data non-null, so the getters below cannot hit
        // null.
        if(isLogin() && Global.allUserData.getSys_response_data().getRecom_account_no()!=null && Global.allUserData.getSys_response_data().getRecom_account_no().length()>0){
            return true;
        }else if(isLogin() && (Global.allUserData.getSys_response_data().getRecom_account_no()==null
        || Global.allUserData.getSys_response_data().getRecom_account_no().length()<=0)){
            return false;
        }else{
            // Not logged in: fall back to the locally held recommender number, for example one
            // loaded earlier by getRecomAccountNo.
            if(Global.recom_account_no!=null && Global.recom_account_no.length()>0){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * 紀錄自動登入訊息為sharePreference
     * @param context
     */
    public static void saveAutoLogin(Context context){
        // Every value comes from the current session object, so allUserData and its
        // sys_response_data must be set before this is called; getAutoLogin reads the same keys
        // back.
        SharedPreferences sp = context.getSharedPreferences(Parmeter.AUTO_LOGIN,Context.MODE_PRIVATE);
        sp.edit()
                .putString(Parmeter.LOGIN_TYPE,Global.allUserData.getSys_response_data().getRegist_type())
                .putString(Parmeter.LOGIN_ST,Global.allUserData.getSys_response_data().getLogin_phone_ccode())
                .putString(Parmeter.LOGIN_PHONE,Global.allUserData.getSys_response_data().getAccount())
                .putString(Parmeter.LOGIN_PWD,Global.allUserData.getSys_response_data().getPassword())
                .putString(Parmeter.LOGIN_SOCIAL_FB,Global.allUserData.getSys_response_data().getSocialid_facebook())
                .putString(Parmeter.LOGIN_SOCIAL_LINE,Global.allUserData.getSys_response_data().getSocialid_line())
                .putString(Parmeter.LOGIN_SOCIAL_WECHAT,Global.allUserData.getSys_response_data().getSocialid_wechat())
                .putString(Parmeter.LOGIN_TYPE,Global.allUserData.getSys_response_data().getLogin_socialid_type())
                .commit();
    }

    /**
     * 將sharePreference裡的自動登入訊息取出
     * @param context
     */
    public static void getAutoLogin(Context context){
        SharedPreferences sp = context.getSharedPreferences(Parmeter.AUTO_LOGIN,Context.MODE_PRIVATE);
        // The missing containers are created first so that the setters below never act on null.
        if(Global.allUserData==null){
            Global.allUserData=new AllUserData();
        }
        if(Global.allUserData.getSys_response_data()==null){
            Global.allUserData.setSys_response_data(new AllUserData.SysResponseDataBean());
        }
        // A key that was never stored comes back as an empty string, not null.
        Global.allUserData.getSys_response_data().setLogin_phone_ccode(sp.getString(Parmeter.LOGIN_ST,""));
        Global.allUserData.getSys_response_data().setAccount(sp.getString(Parmeter.LOGIN_PHONE,""));
        Global.allUserData.getSys_response_data().setPassword(sp.getString(Parmeter.LOGIN_PWD,""));
        Global.allUserData.getSys_response_data().setSocialid_facebook(sp.getString(Parmeter.LOGIN_SOCIAL_FB,""));
        Global.allUserData.getSys_response_data().setSocialid_line(sp.getString(Parmeter.LOGIN_SOCIAL_LINE,""));
        Global.allUserData.getSys_response_data().setSocialid_wechat(sp.getString(Parmeter.LOGIN_SOCIAL_WECHAT,""));
        Global.allUserData.getSys_response_data().setLogin_socialid_type(sp.getString(Parmeter.LOGIN_TYPE,""));
    }

    public static void logOut(Context context){
        // The session object is replaced with a fresh one, then the auto-login and
        // notification-setting files are wiped and the recommender file and field are cleared.
        Global.allUserData=new AllUserData();
        SharedPreferences sp = context.getSharedPreferences(Parmeter.AUTO_LOGIN,Context.MODE_PRIVATE);
        sp.edit().clear().commit();
        sp = context.getSharedPreferences(Parmeter.NOTIFICATION_SET,Context.MODE_PRIVATE);
        sp.edit().clear().commit();
        clearRecomAccountNo(context);
    }

    public static void saveNotifyToken(Context context,String token){
        // The token is kept in its own file under a key of the same name; getNotifyToken returns
        // an empty string until a token is saved.
        SharedPreferences sp = context.getSharedPreferences("Notification",Context.MODE_PRIVATE);
        sp.edit().putString("Notification",token).commit();
    }

    public static String getNotifyToken(Context context){
        SharedPreferences sp = context.getSharedPreferences("Notification",Context.MODE_PRIVATE);
        return sp.getString("Notification","");
    }

    public static void saveGoogleNotifyToken(Context context,String token){
        // Stored separately from the other token, so each can be saved and read without touching
        // the other.
        SharedPreferences sp = context.getSharedPreferences("NotificationGoogle",Context.MODE_PRIVATE);
        sp.edit().putString("NotificationGoogle",token).commit();
    }

    public static String getGoogleNotifyToken(Context context){
        SharedPreferences sp = context.getSharedPreferences("NotificationGoogle",Context.MODE_PRIVATE);
        return sp.getString("NotificationGoogle","");
    }

    public static void saveNotifyIdList(Context context,String notificationId){
        ArrayList<String> idList=getNotifyIdList(context);
        idList.add(notificationId);
        // Only the 10 most recent ids are kept, oldest first. For example, with ten stored ids a
        // to j, adding k gives eleven, the loop drops a at index 0, and b through k are written.
        while(idList.size()>10){
            idList.remove(0);
        }
        String id="";
        for(String socketIdItem:idList){
            id+=socketIdItem+",";
        }
        // The list always holds at least the new id, so the joined string is never empty and
        // cutting its last character only removes the trailing comma.
        id=id.substring(0,id.length()-1);
        SharedPreferences sp=context.getSharedPreferences("NotificationIdList",Context.MODE_PRIVATE);
        sp.edit().putString("NotificationId",id).commit();
    }

    public static ArrayList<String> getNotifyIdList(Context context){
        SharedPreferences sp=context.getSharedPreferences("NotificationIdList",Context.MODE_PRIVATE);
        String id=sp.getString("NotificationId","");
        ArrayList<String> idList=new ArrayList<>();
        // A missing or empty value yields an empty list instead of a list that holds one empty
        // string.
        if(id.length()>0){
            Collections.addAll(idList,id.split(","));
        }
        return idList;
    }

    /**
     * Linear scan with exact, case-sensitive equals; an empty list returns false.
     */
    public static boolean isHaveId(ArrayList<String> idList,String id){
        for(String socketIdItem:idList){
            if(socketIdItem.equals(id)){
                return true;
            }
        }
        return false;
    }
}
