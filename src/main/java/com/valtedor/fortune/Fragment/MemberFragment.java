/*
 * Shows the signed-in user's member page from the shared Global.allUserData record and sends each
 * tap on it to the matching screen. onCreateView inflates the binding and keeps the host
 * MainActivity. onActivityCreated then runs initViews, which wires the click rows, fills the
 * header through initData and picks expert or member rows from Global.isTeacher(). loadHour sends
 * two OkHttp requests whose replies are posted back to fill the hour fields. A head image upload
 * replaces Global.allUserData on success. Logout runs as a chain: a confirm dialog, then
 * cancelNotification, then cancelGoogleNotification, then Global.logOut.
 */
package com.valtedor.fortune.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.ReportActivity;
import com.valtedor.fortune.Type.FragmentType;
import com.valtedor.fortune.Type.ViewType;
import com.valtedor.fortune.customView.ApplyForExpertView;
import com.valtedor.fortune.customView.CaremaPhotoSelectView;
import com.valtedor.fortune.customView.ChangePwd;
import com.valtedor.fortune.customView.ExportHourView;
import com.valtedor.fortune.customView.NotifyView;
import com.valtedor.fortune.customView.OnlineAppeal;
import com.valtedor.fortune.customView.TransactionRecordView;
import com.valtedor.fortune.customView.UserToExpertReviewView;
import com.valtedor.fortune.databinding.FragmentMemberBinding;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class MemberFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "MemberFragment";
    /**
     * Created in onCreateView. Every other method reaches its views through this binding, so none
     * of them may run before inflation.
     */
    private FragmentMemberBinding memberBinding;
    /**
     * Set by the cast in onCreateView, so the host must be a MainActivity. Dialogs, navigation and
     * UI-thread posting all go through it.
     */
    private MainActivity activity;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        memberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (MainActivity) getActivity();
        return memberBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView, after both memberBinding and activity are set,
        // since initViews and the requests it starts use both.
        initViews();
    }

    private void initViews() {
        memberBinding.memberTotalHour.setOnClickListener(this);
        memberBinding.memberGoScore.setOnClickListener(this);
        memberBinding.memberHourMinute.setOnClickListener(this);
        memberBinding.expertDetail.setOnClickListener(this);
        memberBinding.memberDetail.setOnClickListener(this);
        memberBinding.memberChangePwd.setOnClickListener(this);
        memberBinding.transactionRecord.setOnClickListener(this);
        memberBinding.memberContect.setOnClickListener(this);
        memberBinding.memberTeach.setOnClickListener(this);
        memberBinding.memberSystem.setOnClickListener(this);
        memberBinding.memberAccount.setOnClickListener(this);
        memberBinding.privacy.setOnClickListener(this);
        memberBinding.power.setOnClickListener(this);
        memberBinding.memberNotify.setOnClickListener(this);
        memberBinding.memberApplyForExpert.setOnClickListener(this);
        memberBinding.memberLogout.setOnClickListener(this);
        memberBinding.headImg.setOnClickListener(this);
        memberBinding.memberReport.setOnClickListener(this);
        memberBinding.memberNews.setOnClickListener(this);
        // Fills the name, code, avatar and hours before the role branch below decides which rows
        // are visible.
        initData();
        if (Global.isTeacher()) {
            // The locked title shows only when Is_open is non-null and not "Y". A null Is_open or
            // "Y" both show the open title.
            if (Global.allUserData.getSys_response_data().getIs_open() != null &&
                    !Global.allUserData.getSys_response_data().getIs_open().equals("Y"))
                memberBinding.title.setText(R.string.member_expert_lock);
            else
                memberBinding.title.setText(R.string.member_expert_open);
            memberBinding.memberTeacherInfo.setVisibility(View.VISIBLE);
            memberBinding.expertDetail.setVisibility(View.VISIBLE);
            memberBinding.memberDetail.setVisibility(View.GONE);
            memberBinding.transactionRecord.setVisibility(View.GONE);
            memberBinding.memberTeach.setVisibility(View.VISIBLE);
            memberBinding.memberApplyForExpert.setVisibility(View.GONE);
            memberBinding.ratingView.setVisibility(View.VISIBLE);
            memberBinding.memberProCode.setVisibility(View.GONE);
            // The code row stays GONE in both branches, but its end text is still set to the
            // account number.
            memberBinding.memberProCode.setEndText(Global.allUserData.getSys_response_data().getAccount_no());
            memberBinding.memberReport.setVisibility(View.GONE);
            memberBinding.memberNews.setVisibility(View.VISIBLE);
        } else {
            memberBinding.title.setText(R.string.member);
            memberBinding.memberTeacherInfo.setVisibility(View.GONE);
            memberBinding.expertDetail.setVisibility(View.GONE);
            memberBinding.memberDetail.setVisibility(View.VISIBLE);
            memberBinding.transactionRecord.setVisibility(View.VISIBLE);
            memberBinding.memberTeach.setVisibility(View.GONE);
            memberBinding.memberApplyForExpert.setVisibility(View.VISIBLE);
            memberBinding.ratingView.setVisibility(View.INVISIBLE);
            memberBinding.memberProCode.setVisibility(View.GONE);
            // Only the member branch sets this row's title. The expert branch sets only its end
            // text.
            memberBinding.memberProCode.setTitle(activity.getString(R.string.mem_code));
            memberBinding.memberProCode.setEndText(Global.allUserData.getSys_response_data().getAccount_no());
            memberBinding.memberNews.setVisibility(View.GONE);
            // Runs before the role check, so the apply row carries its status label even when the
            // next lines hide it.
            setApplyView();
            // A member whose role is "D" or "T" sees the report entry instead of the expert
            // application. Any other role sees the application.
            if (Global.allUserData.getSys_response_data().getRole().equals("D") ||
                    Global.allUserData.getSys_response_data().getRole().equals("T")) {
                memberBinding.memberReport.setVisibility(View.VISIBLE);
                memberBinding.memberApplyForExpert.setVisibility(View.GONE);
            } else {
                memberBinding.memberReport.setVisibility(View.GONE);
                memberBinding.memberApplyForExpert.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the review status afresh from Global.allUserData on each call, so calling it again
     * refreshes the label. "1" shows the checked label in orange, "3" shows the cancelled label in
     * red, and any other status clears both text and colour.
     */
    public void setApplyView() {
        switch (Global.allUserData.getSys_response_data().getReview_status()) {
            default:
                memberBinding.memberApplyForExpert.setDetailText("", "");
                break;
            case "1":
                memberBinding.memberApplyForExpert.setDetailText(activity.getString(R.string.checked), "#fdab42");
                break;
            case "3":
                memberBinding.memberApplyForExpert.setDetailText(activity.getString(R.string.checked_cancel), "#FF0000");
                break;
        }
    }

    /**
     * Fills the header from Global.allUserData, then starts the hour requests.
     */
    private void initData() {
        setHeadImg();
        String name = Global.allUserData.getSys_response_data().getName();
        // The nickname is added in parentheses only when it is non-null and non-empty. For
        // example, name "Lin" with nickname "Sky" shows "Lin(Sky)", and a null nickname shows
        // "Lin".
        if (Global.allUserData.getSys_response_data().getNick_name() != null &&
                Global.allUserData.getSys_response_data().getNick_name().length() > 0)
            name = name + "(" + Global.allUserData.getSys_response_data().getNick_name() + ")";
        memberBinding.memberName.setText(name);
        memberBinding.memberCode.setText(Global.allUserData.getSys_response_data().getAccount_no());
        if (Global.isTeacher()) {
            // Only experts get a rating. The same number feeds the star bar, cast to float, and
            // the score text.
            memberBinding.memberStar.setRating((float) Global.allUserData.getSys_response_data().getService_total_evaluation_rate());
            memberBinding.memberScore.setText(String.valueOf(Global.allUserData.getSys_response_data().getService_total_evaluation_rate()));
        }
        loadHour();
    }

    /**
     * The two requests are independent and their replies may arrive in either order. Each reply
     * writes only its own view, so the order does not matter.
     */
    public void loadHour() {
        getServiceTotalHour();
        GetRemainStoreMin();
    }

    /**
     * The amount shown in the payment dialog that GetRemainStoreMin opens. It is set from outside
     * through setPrice and stays 0 until that happens.
     */
    private double price = 0;

    public void setPrice(final double price) {
        this.price = price;
    }

    /**
     * Fetches the account's remaining minutes into memberMyHour. The value already in that view
     * serves as the previous value: when the view's text is empty no dialog appears, and only a
     * reload that brings back a different value opens the payment success dialog.
     */
    private void GetRemainStoreMin() {
        Execute.GetRemainStoreMin(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.e(TAG, "GetRemainStoreMin onFailure : " + e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The OkHttp callback runs off the main thread: the body is read here and updating
                // the views is posted to the UI thread.
                final String data = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "GetRemainStoreMin data : " + data);
                            JSONObject jsonObject = new JSONObject(data);
                            // getString throws JSONException when sys_response_data is absent. The
                            // catch below then only logs, and the view keeps its old value.
                            String min = jsonObject.getString("sys_response_data");
                            String oldMin = memberBinding.memberMyHour.getText().toString();
                            Log.e(TAG, "GetRemainStoreMin : " + oldMin + " | " + min);
                            if (oldMin.length() > 0 && !min.equals(oldMin)) {
                                // Groups digits in threes and keeps at most two decimals. For
                                // example, a price of 1500 shows "1,500" and 1234.567 shows
                                // "1,234.57".
                                DecimalFormat df = new DecimalFormat("###,###,###,###,###.##");
                                activity.showBaseDialog(String.format(activity.getString(R.string.pay_success), df.format(price)),
                                        true, activity.getString(R.string.confirm), null, false, null,
                                        null, false, null, null);
                            }
                            // Written after the comparison, so the next call compares against this
                            // reply.
                            memberBinding.memberMyHour.setText(min);
                        } catch (Exception e) {
                            Log.e(TAG, "GetRemainStoreMin Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the account's service total and writes it into memberMonthHour. It keeps the same
     * reply-parsing and UI-thread posting as GetRemainStoreMin but opens no dialog.
     */
    private void getServiceTotalHour() {
        Execute.getServiceTotalHour(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.e(TAG, "getServiceTotalHour onFailure : " + e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                final String data = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "getServiceTotalHour data : " + data);
                            JSONObject jsonObject = new JSONObject(data);
                            String total = jsonObject.getString("sys_response_data");
                            memberBinding.memberMonthHour.setText(total);
                        } catch (Exception e) {
                            Log.e(TAG, "getServiceTotalHour Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the Glide load to the UI thread, so uploadHeadImage can call it straight from its
     * OkHttp callback. The image is cropped to a circle, and the headshot drawable shows while it
     * loads.
     */
    private void setHeadImg() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(activity)
                        .load(Global.allUserData.getSys_response_data().getHead_image_url())
                        .apply(new RequestOptions()
                                .transform(new CircleCrop())
                                .placeholder(R.drawable.profile_img_headshot)
                        )
                        .into(memberBinding.headImg);
            }
        });
    }

    /**
     * A null Url sends a null file to Execute.uploadHeadImage. The whole reply is parsed as an
     * AllUserData. Code "1" makes it the new Global.allUserData and reloads the avatar. Any other
     * code shows the upload error dialog.
     */
    public void uploadHeadImage(String Url) {
        File file = null;
        if (Url != null)
            file = new File(Url);
        // The loading dialog is closed on both the failure path and the response path below.
        activity.showLoadDialog();
        Execute.uploadHeadImage(Global.allUserData.getSys_response_data().getAccount_no(),
                file, new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        Log.e(TAG, "uploadHeadImage onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again),
                                true, activity.getString(R.string.confirm), null,
                                false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "uploadHeadImage data : " + data);
                            Gson gson = new Gson();
                            AllUserData allUserData = gson.fromJson(data, AllUserData.class);
                            if (allUserData.getSys_response_message().getCode().equals("1")) {
                                // Replaces the whole shared record, so every later read of
                                // Global.allUserData, here or on other screens, sees the server's
                                // new data.
                                Global.allUserData = allUserData;
                                setHeadImg();
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.upload_err), true,
                                        activity.getString(R.string.confirm), null,
                                        false, null, null, false, null, null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "uploadHeadImage Exception : " + e.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again),
                                    true, activity.getString(R.string.confirm), null,
                                    false, null, null, false, null, null);
                        }
                    }
                });
    }

    /**
     * First step of logout. Sends the token from Global.getNotifyToken to CancelNoticeToken. Any
     * reply, whatever its content, moves on to cancelGoogleNotification. A transport failure stops
     * the chain with a dialog, and the user stays logged in.
     */
    private void cancelNotification() {
        String notifyToken = Global.getNotifyToken(activity);
        activity.showLoadDialog();
        Execute.CancelNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(),
                notifyToken, new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        Log.e(TAG, "CancelNoticeToken onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail)
                                        + activity.getString(R.string.try_again), true,
                                activity.getString(R.string.confirm), null,
                                false, null, null, false,
                                null, null);
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "CancelNoticeToken data : " + data);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The loading dialog was closed just above and is reopened for
                                    // the second request. cancelGoogleNotification calls
                                    // showLoadDialog again itself.
                                    activity.showLoadDialog();
                                    cancelGoogleNotification();
                                }
                            });
                        } catch (Exception e) {
                            Log.e(TAG, "CancelNoticeToken Exception : " + e.toString());
                        }
                    }
                });
    }

    /**
     * Second step of logout. Sends the token from Global.getGoogleNotifyToken to the same
     * endpoint. Only a reply, whatever its content, runs the local logout. A failure shows the
     * network dialog and leaves the session in place.
     */
    private void cancelGoogleNotification() {
        String notifyToken = Global.getGoogleNotifyToken(activity);
        activity.showLoadDialog();
        Execute.CancelNoticeToken(Global.allUserData.getSys_response_data().getAccount_no(),
                notifyToken, new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        Log.e(TAG, "CancelNoticeToken onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail)
                                        + activity.getString(R.string.try_again), true,
                                activity.getString(R.string.confirm), null,
                                false, null, null, false,
                                null, null);
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "CancelNoticeToken data : " + data);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Local state is cleared by Global.logOut first. Then the
                                    // activity resets its list size to 0, shows its radio group
                                    // and returns to its first view.
                                    Global.logOut(activity);
                                    activity.setListSize(0);
                                    activity.showRadioGroup();
                                    activity.goFirstView();
                                }
                            });
                        } catch (Exception e) {
                            Log.e(TAG, "CancelNoticeToken Exception : " + e.toString());
                        }
                    }
                });
    }

    /**
     * Taps go three ways. Some rows switch fragments through activity.changePage with a
     * FragmentType, others push a custom view through activity.changeViewManager, and the report
     * row starts ReportActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.memberTotalHour:
                activity.changePage(FragmentType.MEMBER_EXPERT_TOTAL_SEARCH);
                break;
            case R.id.memberGoScore: {
                // Does nothing for members. Only experts open the review view, which gets the
                // current Global.allUserData.
                if (Global.isTeacher())
                    activity.changeViewManager.changePage(new UserToExpertReviewView(activity, Global.allUserData));
            }
            break;
            case R.id.expertDetail: {
                activity.changePage(FragmentType.EXPERT_INFO);
            }
            break;
            case R.id.memberDetail:
                activity.changePage(FragmentType.MEMBER_PROFILE);
                break;
            case R.id.memberApplyForExpert:
                // An application under review ("1" or "2") cannot be opened again
                switch (Global.allUserData.getSys_response_data().getReview_status()) {
                    case "1":
                    case "2":
                        break;
                    default:
                        activity.changeViewManager.changePage(new ApplyForExpertView(activity));
                        break;
                }
                break;
            case R.id.memberTeach: {
                activity.changePage(FragmentType.APP_TEACH);
            }
            break;
            case R.id.memberAccount:
                activity.changePage(FragmentType.ACC_SET);
                break;
            case R.id.memberSystem:
                activity.changePage(FragmentType.SYSTEM_SET);
                break;
            case R.id.privacy:
                activity.changePage(FragmentType.MEM_PRIVACY);
                break;
            case R.id.power:
                activity.changePage(FragmentType.MEM_POWER);
                break;
            case R.id.headImg:
                // Opens the photo picker with 1 and ViewType.MemberFragment as given.
                activity.changeViewManager.changePage(new CaremaPhotoSelectView(activity,
                        1, ViewType.MemberFragment));
                break;
            case R.id.memberReport: {
                Intent intent = new Intent();
                intent.setClass(activity, ReportActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.transactionRecord:
                activity.changeViewManager.changePage(new TransactionRecordView(activity));
                break;
            case R.id.memberLogout:
                // Only the confirm button has a listener, and it starts the two-step notification
                // cancel chain. The cancel button passes a null listener, so it only closes the
                // dialog.
                activity.showBaseDialog(activity.getString(R.string.logout_msg), true,
                        activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelNotification();
                            }
                        }, true, activity.getString(R.string.cancel),
                        null, false, null, null);
                break;
            case R.id.memberHourMinute:
                activity.changeViewManager.changePage(new ExportHourView(activity));
                break;
            case R.id.memberChangePwd:
                activity.changeViewManager.changePage(ChangePwd.newInstance(activity));
                break;
            case R.id.memberContect:
                activity.changeViewManager.changePage(new OnlineAppeal(activity));
                break;
            case R.id.memberNotify:
                activity.changeViewManager.changePage(new NotifyView(activity));
                break;
            case R.id.memberNews:
                // This row is shown only in the expert branch of initViews.
                activity.goExpertNews();
                break;
            default:
                break;
        }
    }
}
