/*
 * A three-stage phone sign-up screen: enter a phone number, enter the SMS verification code, then
 * fill in the registration form. registPage holds the current stage, and changePage() shows or
 * hides the child views to match it; onClick moves forward with the send button and back with the
 * close button. The send-code response sets account_no, which the verify and register requests
 * both reuse, so a code must be sent first. The birthday and birth-time pickers are pushed onto
 * activity.changeViewManager and write back into year/month/day and birPos, which goRegist reads.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.PhoneData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.Helper.Calculation;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Parmeter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.RegistPage;
import com.valtedor.fortune.databinding.RegistViewBinding;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Must be hosted by a MainActivity: the constructor casts the context, and every dialog, page
 * change and UI-thread hop goes through it.
 */
public class RegistView extends RelativeLayout implements View.OnClickListener{

    private final String TAG = "RegistView";
    private RegistViewBinding registBinding;
    private MainActivity activity;
    /**
     * Starts at the phone-input stage; code that changes this from outside must call changePage()
     * for the screen to follow.
     */
    public RegistPage registPage = RegistPage.INPUT_PHONE_PAGE;

    /**
     * Non-null only while a resend countdown is running; set back to null when the countdown ends
     * or is replaced.
     */
    private Handler handler;

    /**
     * Birth-time labels shown in the picker; birPos indexes into this list, and -1 means nothing
     * has been chosen yet.
     */
    private ArrayList<String> birTimeList;
    /**
     * Birthday parts as returned by BirthdayLoopView; null until the picker is first confirmed,
     * and goRegist parses month and day as integers.
     */
    private String year;
    private String month;
    private String day;
    private int birPos = -1;

    public RegistView(Context context) {
        super(context);
        initViews(context);
    }
    public RegistView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews(context);
    }

    private void initViews(Context context){
        // attachToRoot is true, so the inflated layout becomes this view's child.
        registBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.regist_view, this, true);
        // Throws ClassCastException if the view is created in any context other than a
        // MainActivity.
        activity = (MainActivity) getContext();
        // Makes the root clickable so taps on empty space are consumed here; the root's id matches
        // no case in onClick, so such taps do nothing.
        setOnClickListener(this);

        // Must run after activity is assigned, because the birth-time labels are loaded through
        // it.
        initTimeList();
        registBinding.registSend.setOnClickListener(this);
        registBinding.getVeri.setOnClickListener(this);
        registBinding.closeRegist.setOnClickListener(this);
        registBinding.registConfirm.setOnClickListener(this);
        // The recommender field stays hidden; sendPhoneVerCode still writes account_no into it.
        registBinding.registRecom.setVisibility(GONE);

        registBinding.registBirthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes the picker and then fetches it back through getNowView(), which relies on
                // changePage making it the current view; the picker is seeded with the current
                // year/month/day, which are null the first time.
                activity.changeViewManager.changePage(new BirthdayLoopView(activity));
                ((BirthdayLoopView)activity.changeViewManager.getNowView()).setStartDay(year, month, day);
                ((BirthdayLoopView)activity.changeViewManager.getNowView()).setOnConfirmClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is read before closePage(), because once the page is
                        // closed getNowView() no longer returns the picker.
                        year = ((BirthdayLoopView)activity.changeViewManager.getNowView()).getYear();
                        month = ((BirthdayLoopView)activity.changeViewManager.getNowView()).getMonth();
                        day = ((BirthdayLoopView)activity.changeViewManager.getNowView()).getDay();
                        registBinding.registBirthday.setText(year + activity.getString(R.string.year)
                                + month + activity.getString(R.string.month) + day + activity.getString(R.string.day));
                        activity.changeViewManager.closePage();
                    }
                });
            }
        });
        registBinding.registBirTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes birPos so the picker reopens at the previous choice (-1 when nothing has
                // been chosen).
                activity.changeViewManager.changePage(new SingleLoopView(activity, birTimeList, birPos));
                ((SingleLoopView)activity.changeViewManager.getNowView()).setOnConfirmClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position before closePage(), for the same reason as the
                        // birthday picker.
                        birPos = ((SingleLoopView)activity.changeViewManager.getNowView()).getPos();
                        registBinding.registBirTime.setText(birTimeList.get(birPos));
                        activity.changeViewManager.closePage();
                    }
                });
            }
        });

        // Applies the initial INPUT_PHONE_PAGE layout.
        changePage();
    }

    private void initTimeList(){
        birTimeList = Parmeter.birTimeList(activity);
    }

    /**
     * Copies the country code from the PhoneData response into the phone input view.
     */
    public void setStNum(PhoneData.SysResponseDataBean phoneData){
        registBinding.phoneView.setPhoneSt(phoneData.getPhoneCode());
    }

    /**
     * In the first two stages the phone and code inputs swap using INVISIBLE rather than GONE, so
     * they keep their layout space; the registration stage hides the whole checking area.
     */
    public void changePage(){
        switch (registPage) {
            case INPUT_PHONE_PAGE:
                registBinding.checkPhoneView.setVisibility(VISIBLE);
                registBinding.inputPhoneView.setVisibility(VISIBLE);
                registBinding.inputVeriView.setVisibility(INVISIBLE);
                registBinding.registView.setVisibility(GONE);
                break;
            case INPUT_VERI_PAGE:
                registBinding.checkPhoneView.setVisibility(VISIBLE);
                registBinding.inputPhoneView.setVisibility(INVISIBLE);
                registBinding.inputVeriView.setVisibility(VISIBLE);
                registBinding.registView.setVisibility(GONE);
                break;
            case REGIST_PAGE:
                registBinding.checkPhoneView.setVisibility(GONE);
                registBinding.inputPhoneView.setVisibility(GONE);
                registBinding.inputVeriView.setVisibility(GONE);
                registBinding.registView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Sends a request only for a non-empty number that Calculation.isNum accepts; otherwise it
     * shows a dialog and makes no request.
     */
    private void checkPhoneNum(){
        String login_phone = registBinding.phoneView.getPhone();
        String login_phone_ccode = registBinding.phoneView.getPhoneSt();
        if(login_phone.length() > 0 && Calculation.isNum(login_phone)){
            sendPhoneVerCode(login_phone, login_phone_ccode);
        }else{
            activity.showBaseDialog(activity.getString(R.string.check_phone), true
                    , activity.getString(R.string.confirm), null
                    , false, null, null
                    , false, null, null);
        }
    }

    /**
     * Taken from sys_response_data of the send-code response and reused by both veriPhoneCoe and
     * goRegist; null until a send-code response has been parsed.
     */
    private String account_no;

    /**
     * Both callbacks run on OkHttp's background thread, so UI work is posted through
     * runOnUiThread. Code "1" starts the 60-second countdown and moves to the code stage, "-2"
     * shows regist_phone_err, and any other code shows send_err. A network failure only logs and
     * dismisses the loading dialog.
     */
    private void sendPhoneVerCode(final String login_phone, final String login_phone_ccode){
        activity.showLoadDialog();
        Execute.SendPhoneVerCode(login_phone_ccode, login_phone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "sendPhoneVerCode onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String data = response.body().string();
                    Log.e(TAG, "sendPhoneVerCode data : " + data);
                    JSONObject dataObj = new JSONObject(data);
                    final String msg = dataObj.getJSONObject("sys_response_message").getString("code");
                    // account_no is stored before the code is checked, so a failed send still
                    // overwrites it if the key is present.
                    account_no = new JSONObject(data).getString("sys_response_data");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(msg.equals("1")){
                                registBinding.registRecom.setText(account_no);
                                // This already runs on the UI thread, so runOnUiThread executes
                                // the block immediately.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reset here so the countdown's first tick, one second
                                        // later, shows 59.
                                        countTime = 60;
                                        registBinding.getVeri.setEnabled(false);
                                        Toast.makeText(activity, activity.getString(R.string.already_send_veri), Toast.LENGTH_SHORT).show();
                                        // Cancels any countdown still running, so a resend does
                                        // not leave two chains ticking at once.
                                        if(handler != null){
                                            handler.removeCallbacks(runnable);
                                            handler = null;
                                        }
                                        handler = new Handler();
                                        handler.postDelayed(runnable, 1000);
                                        // The stage and phone labels change only on the first
                                        // send; a resend from the code stage leaves them as they
                                        // are.
                                        if(registPage != RegistPage.INPUT_VERI_PAGE){
                                            registPage = RegistPage.INPUT_VERI_PAGE;
                                            registBinding.registPhone.setText(login_phone_ccode + " " + login_phone);
                                            registBinding.registYourTitle.setText(activity.getString(R.string.your_phone_num) + " " + login_phone_ccode + " " + login_phone);
                                            changePage();
                                        }
                                    }
                                });
                            }else{
                                if(msg.equals("-2")){
                                    Toast.makeText(activity, activity.getString(R.string.regist_phone_err), Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(activity, activity.getString(R.string.send_err), Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The loading dialog is dismissed after every parsed response,
                            // whatever its code.
                            activity.cancelLoadDialog();
                        }
                    });
                }catch (Exception e){
                    // Malformed JSON or missing keys only log and dismiss the loading dialog; the
                    // user sees no message.
                    Log.e(TAG, "sendPhoneVerCode Exception : " + e.toString());
                    activity.cancelLoadDialog();
                }
            }
        });
    }

    /**
     * Requires at least 6 characters.
     */
    private boolean checkPwd(){
        if(registBinding.registPwd.getText().length() >= 6)return true;
        else return false;
    }

    private boolean checkSecPwd(){
        // Compares the password and confirmation fields by content.
        if(registBinding.registPwd.getText().equals(registBinding.checkPwd.getText())) return true;
        else return false;
    }

    private boolean checkEmail(){
        String email = registBinding.registEmail.getText();
        if(email.length() > 4 && email.contains("@") && email.contains(".")) return true;
        else return false;
    }

    private boolean checkName(){
        String name = registBinding.registName.getText();
        return name.length() > 0;
    }

    private boolean checkBir(){
        String bir = registBinding.registBirthday.getText();
        return bir.length() > 0;
    }

    /**
     * Accepts 3 to 10 characters of lowercase letters or digits only; for example, "ab12" passes
     * and "AB12" fails the pattern.
     */
    private boolean checkRecom(){
        String recom = registBinding.registRecom.getText();
        if(recom.length() < 3 || recom.length() > 10){
            return false;
        }
        String regEx = "[0-9a-z]*";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(recom);
        return mat.matches();
    }

    private boolean checkBirTime(){
        return birPos != -1;
    }

    /**
     * Runs the checks in order (password length and match, email, name, birthday, birth time); the
     * first failing check shows its own dialog, and only when all pass is the register request
     * sent.
     */
    private void goRegist(){
        if(checkPwd() && checkSecPwd()){
            if(checkEmail()){
                if(checkName()){
                    if(checkBir()){
                        if(checkBirTime()){
                            // Defaults to "F" unless the sex field's text equals the sex_man
                            // string.
                            String sex = "F";
                            if(registBinding.registSex.getText().equals(activity.getString(R.string.sex_man))){
                                sex = "M";
                            }
                            DecimalFormat df = new DecimalFormat("00");
                            // Zero-pads month and day; for example, year "1990", month "3" and day
                            // "7" give "1990-03-07".
                            String bir = year + "-" + df.format(Integer.parseInt(month)) + "-" + df.format(Integer.parseInt(day));
                            activity.showLoadDialog();
                            // The birth time is sent 1-based (birPos 0 becomes "1"); the
                            // recommender comes from Global.recom_account_no, not from the hidden
                            // registRecom field.
                            Execute.regist(account_no, registBinding.phoneView.getPhone(), registBinding.phoneView.getPhoneSt(),
                                    registBinding.registPwd.getText(), registBinding.registEmail.getText(),
                                    registBinding.registName.getText(), sex, bir, String.valueOf(birPos+1), Global.recom_account_no, new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            Log.e(TAG, "regist onFailure : " + e.toString());
                                            activity.cancelLoadDialog();
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            // Dismissed before parsing, so every response,
                                            // including one that fails to parse, clears the
                                            // loading dialog.
                                            activity.cancelLoadDialog();
                                            try{
                                                String data = response.body().string();
                                                Log.e(TAG, "regist data : " + data);
                                                JSONObject dataObj = new JSONObject(data);
                                                final String code = dataObj.getJSONObject("sys_response_message").getString("code");
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // On success, confirming the dialog closes two
                                                        // pages; if a LoginView is then on top, it receives
                                                        // the phone, country code and password for
                                                        // autoLogin.
                                                        if(code.equals("1")){
                                                            activity.showBaseDialog(activity.getString(R.string.regist_success), true
                                                                    , activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            activity.changeViewManager.closePage(2);
                                                                            if(activity.changeViewManager.getNowView() instanceof  LoginView){
                                                                                ((LoginView)activity.changeViewManager.getNowView()).autoLogin(registBinding.phoneView.getPhone()
                                                                                        , registBinding.phoneView.getPhoneSt(), registBinding.registPwd.getText());
                                                                            }
                                                                        }
                                                                    }
                                                                    , false, null, null
                                                                    , false, null, null);
                                                        }else{
                                                            // "-2" reports the phone error, "-9" the recommender
                                                            // error, and any other code a generic registration
                                                            // error.
                                                            if(code.equals("-2")){
                                                                activity.showBaseDialog(activity.getString(R.string.regist_phone_err), true
                                                                        , activity.getString(R.string.confirm), null
                                                                        , false, null, null
                                                                        , false, null, null);
                                                            }else{
                                                                if(code.equals("-9")){
                                                                    activity.showBaseDialog(activity.getString(R.string.regist_recom_err), true
                                                                            , activity.getString(R.string.confirm), null
                                                                            , false, null, null
                                                                            , false, null, null);
                                                                }else{
                                                                    activity.showBaseDialog(activity.getString(R.string.regist_err), true
                                                                            , activity.getString(R.string.confirm), null
                                                                            , false, null, null
                                                                            , false, null, null);
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                            }catch (Exception e){
                                                // A parse failure only logs; the loading dialog is
                                                // already gone and no message is shown.
                                                Log.e(TAG, "regist Exception : " + e.toString());
                                            }
                                        }
                                    });
                        }else{
                            activity.showBaseDialog(activity.getString(R.string.check_bir_time), true
                                    , activity.getString(R.string.confirm), null
                                    , false, null, null
                                    , false, null, null);
                        }
                    }else{
                        activity.showBaseDialog(activity.getString(R.string.check_bir), true
                                , activity.getString(R.string.confirm), null
                                , false, null, null
                                , false, null, null);
                    }
                }else{
                    activity.showBaseDialog(activity.getString(R.string.check_name), true
                            , activity.getString(R.string.confirm), null
                            , false, null, null
                            , false, null, null);
                }
            }else{
                activity.showBaseDialog(activity.getString(R.string.check_email), true
                        , activity.getString(R.string.confirm), null
                        , false, null, null
                        , false, null, null);
            }
        }else{
            activity.showBaseDialog(activity.getString(R.string.check_pwd), true
                    , activity.getString(R.string.confirm), null
                    , false, null, null
                    , false, null, null);
        }
    }

    /**
     * Posts the entered code together with account_no; only code "1" moves the screen to the
     * registration stage, and any other code, network failure or parse error shows a dialog
     * instead.
     */
    private void veriPhoneCoe(){
        final String veri_code = registBinding.registVeriInput.getText().toString();
        activity.showLoadDialog();
        Execute.VerifPhoneCode(account_no, veri_code, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "VerifPhoneCode onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(
                        activity.getString(R.string.net_fail)
                                + activity.getString(R.string.try_again)
                        , true, activity.getString(R.string.confirm), null
                        , false, null, null
                        , false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try{
                    String data = response.body().string();
                    Log.e(TAG, "VerifPhoneCode data : " + data);
                    JSONObject dataObj = new JSONObject(data);
                    final String code = dataObj.getJSONObject("sys_response_message").getString("code");
                    if(code.equals("1")){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                registPage = RegistPage.REGIST_PAGE;
                                changePage();
                            }
                        });
                    }else{
                        activity.showBaseDialog(
                                activity.getString(R.string.veri_err)
                                , true, activity.getString(R.string.confirm), null
                                , false, null, null
                                , false, null, null);
                    }
                }catch (Exception e){
                    Log.e(TAG, "VerifPhoneCode Exception : " + e.toString());
                    activity.showBaseDialog(
                            activity.getString(R.string.net_err)
                                    + activity.getString(R.string.try_again)
                            , true, activity.getString(R.string.confirm), null
                            , false, null, null
                            , false, null, null);
                }
            }
        });
    }

    /**
     * Seconds left before resending is allowed; set to 60 on each successful send.
     */
    private int countTime = 60;
    // Counts the resend button down once per second, then re-enables it.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before displaying, so with countTime at 60 the first tick shows "59".
            countTime --;
            registBinding.getVeri.setText(String.valueOf(countTime) + " " + activity.getString(R.string.sec));
            if(countTime <= 0){
                registBinding.getVeri.setText(activity.getString(R.string.get_veri));
                registBinding.getVeri.setEnabled(true);
                // Clears the handler so the next successful send creates a fresh one.
                handler.removeCallbacks(runnable);
                handler = null;
            }else{
                handler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The send button verifies the phone number in the first stage and checks the code in
            // the second; in the registration stage it does nothing.
            case R.id.registSend:
                if(registPage == RegistPage.INPUT_PHONE_PAGE){
                    checkPhoneNum();
                }else{
                    if(registPage == RegistPage.INPUT_VERI_PAGE){
                        veriPhoneCoe();
                    }
                }
                break;
            // Steps back one stage, and closes this page when already at the phone stage.
            case R.id.closeRegist:
                if(registPage == RegistPage.REGIST_PAGE){
                    registPage = RegistPage.INPUT_VERI_PAGE;
                    changePage();
                }else{
                    if(registPage == RegistPage.INPUT_VERI_PAGE){
                        registPage = RegistPage.INPUT_PHONE_PAGE;
                        changePage();
                    }else{
                        activity.changeViewManager.closePage();
                    }
                }
                break;
            case R.id.getVeri:
                // A resend skips checkPhoneNum's validation and uses whatever the phone field
                // currently holds.
                sendPhoneVerCode(registBinding.phoneView.getPhone(), registBinding.phoneView.getPhoneSt());
                break;
            case R.id.registConfirm:
                goRegist();
                break;
        }
    }
}
