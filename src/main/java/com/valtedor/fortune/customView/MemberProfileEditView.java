/*
 * Lets the member edit name, sex, birthday and birth hour, and sends the changes to the server.
 * Fields start from Global.allUserData; the birthday and hour are chosen on separate
 * BirthdayLoopView and SingleLoopView pages opened through activity.changeViewManager. The picked
 * values live in year, month, day and birPos, which initViews fills, the picker callbacks update
 * and upload reads. upload checks the form, calls Execute.UpdateProfile, and on success replaces
 * Global.allUserData only after the user confirms the dialog, then closes the page and refreshes
 * MemberProfileFragment if it is visible.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.MemberProfileFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Parmeter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.MemberProfileEditViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MemberProfileEditView extends RelativeLayout {
    private final String TAG = "MemberProfileEditView";
    private MemberProfileEditViewBinding viewBinding;
    private MainActivity activity;

    /**
     * Index into birTimeList, or -1 when no birth hour is set; the server stores the hour
     * one-based, so this is always the server value minus one.
     */
    private int birPos = -1;
    /**
     * Birthday parts kept as strings, taken from the stored birthday and then from the birthday
     * picker.
     */
    private String year, month, day;

    /**
     * Labels for the birth hour choices; birPos indexes into this list.
     */
    private ArrayList<String> birTimeList;

    public MemberProfileEditView(Context context) {
        super(context);
        init(context);
    }

    public MemberProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberProfileEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Binding inflate attaches the layout to this view, and the binding gives typed access to
        // its children.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.member_profile_edit_view, this, true);

        activity = (MainActivity) getContext();

        initViews();
        setListener();
    }

    private void initViews() {

        birTimeList = Parmeter.birTimeList(activity);

        //會員資料
        viewBinding.infoName.setText(Global.allUserData.getSys_response_data().getName());
        viewBinding.infoSex.setText(Global.allUserData.getSys_response_data().getSex());

        // The stored birthday must be dash-separated in year-month-day order; "1990-05-07" gives
        // year "1990", month "05", day "07".
        String[] birDay = Global.allUserData.getSys_response_data().getBirthday().split("-");
        year = birDay[0];
        month = birDay[1];
        day = birDay[2];

        viewBinding.birthday.setText(birDay[0] + activity.getString(R.string.year) + birDay[1] + activity.getString(R.string.month)  + birDay[2] + activity.getString(R.string.day));

        // An hour of "3" gives birPos 2 and shows birTimeList.get(2); null, empty or "0" leaves
        // birPos at -1 and the label unset.
        if (Global.allUserData.getSys_response_data().getBirthday_hour() != null && Global.allUserData.getSys_response_data().getBirthday_hour().length() > 0 && Integer.parseInt(Global.allUserData.getSys_response_data().getBirthday_hour()) > 0) {
            birPos = Integer.parseInt(Global.allUserData.getSys_response_data().getBirthday_hour()) - 1;
            viewBinding.registBirTime.setText(birTimeList.get(birPos));
        }
    }

    private void setListener() {
        viewBinding.birthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The casts below need changePage to make the new picker the current view.
                activity.changeViewManager.changePage(new BirthdayLoopView(activity));
                ((BirthdayLoopView) activity.changeViewManager.getNowView()).setStartDay(year, month, day);
                ((BirthdayLoopView) activity.changeViewManager.getNowView()).setOnConfirmClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values are read from the picker before closePage, while it is still the
                        // current view.
                        year = ((BirthdayLoopView) activity.changeViewManager.getNowView()).getYear();
                        month = ((BirthdayLoopView) activity.changeViewManager.getNowView()).getMonth();
                        day = ((BirthdayLoopView) activity.changeViewManager.getNowView()).getDay();
                        activity.changeViewManager.closePage();
                        viewBinding.birthday.setText(year + activity.getString(R.string.year) + month + activity.getString(R.string.month)  + day + activity.getString(R.string.day));
                    }
                });
            }
        });

        viewBinding.registBirTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current birPos, which is -1 when no hour has been chosen
                // yet.
                activity.changeViewManager.changePage(new SingleLoopView(activity, birTimeList, birPos));
                ((SingleLoopView) activity.changeViewManager.getNowView()).setOnConfirmClick(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker's position is already zero-based, so it is stored directly
                        // and used to pick the label.
                        birPos = ((SingleLoopView) activity.changeViewManager.getNowView()).getPos();
                        viewBinding.registBirTime.setText(birTimeList.get(birPos));
                        activity.changeViewManager.closePage();
                    }
                });
            }
        });

        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and cancel both leave through the activity's back handling without saving.
                activity.onBackPressed();
            }
        });
        viewBinding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        viewBinding.confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    private void upload() {
        String userName = viewBinding.infoName.getText();

        String userSex = "";
        // Any text other than the localized male label is sent as "F", so userSex is never empty.
        if (viewBinding.infoSex.getText().equals(activity.getString(R.string.sex_man))) {
            userSex = "M";
        } else {
            userSex = "F";
        }

        // Built from the separate year, month and day fields as "yyyy-MM-dd", as registration
        // sends it, not from the displayed text with its localized labels.
        DecimalFormat df = new DecimalFormat("00");
        // For year "1990", month "5", day "7" this gives "1990-05-07"; a non-numeric month or day
        // makes parseInt throw NumberFormatException.
        String userBir = year + "-" + df.format(Integer.parseInt(month)) + "-" + df.format(Integer.parseInt(day));

        // userSex and userBir are never empty here, so in practice an empty name or an unset birth
        // hour opens the fill-in prompt.
        if (userName.length() <= 0 || userSex.length() <= 0 || userBir.length() <= 0 || birPos == -1) {
            activity.showBaseDialog(activity.getString(R.string.check_write), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            return;
        }

        // The load dialog opened here is closed in both callbacks below.
        activity.showLoadDialog();
        Log.e(TAG, "checkData : account : " + Global.allUserData.getSys_response_data().getAccount_no() + "\nname : " + userName + "\nsex : " + userSex + "\nbir : " + userBir);
        // birPos + 1 turns the zero-based index back into the one-based hour the server uses, the
        // reverse of initViews.
        Execute.UpdateProfile(Global.allUserData.getSys_response_data().getAccount_no(), userName, userSex, userBir, String.valueOf(birPos + 1), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "UpdateProfile onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String string = response.body().string();
                    Gson gson = new Gson();
                    final AllUserData data = gson.fromJson(string, AllUserData.class);
                    // Only code "1" counts as success; any other code shows the network error
                    // dialog.
                    if (data.getSys_response_message().getCode().equals("1")) {
                        activity.showBaseDialog(activity.getString(R.string.fix_data_success), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The new user data is applied only when the user presses the
                                // dialog's confirm button.
                                Global.allUserData = data;

                                activity.changeViewManager.closePage();
                                //更新會員page
                                MemberProfileFragment memberProfileFragment = (MemberProfileFragment) activity.fragmentManager.findFragmentByTag(MemberProfileFragment.class.getSimpleName());
                                // The profile page is refreshed only when the fragment is found by
                                // its class name and is currently visible.
                                if (memberProfileFragment != null && memberProfileFragment.isVisible()) {
                                    memberProfileFragment.initViews();
                                }
                            }
                        }, false, null, null, false, null, null);
                    }else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "UpdateProfile Exception : " + e.toString());

                    // A body that fails to read or parse, or lacks a message code, ends here and
                    // shows the same error dialog as a non-"1" code.
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            }
        });
    }
}
