/*
 * A custom RelativeLayout that renders one booking's details and shows only the sections and
 * buttons that fit the booking's status and the viewer's role. The constructor inflates the
 * layout, makes this object the click listener for every button, and fills the views from the
 * booking bean. initViews branches on Global.isTeacher() into setTeacherView or setUserView, and
 * each switches on the status string; the PAY and PAY_HOUR branches start a one-second Timer that
 * counts down to the service start. Clicks either push another page through
 * activity.changeViewManager or call server endpoints through Execute, whose OkHttp callbacks
 * reach the UI again through runOnUiThread. The booking bean is the shared state: setDataBean
 * swaps it without redrawing, while exitVideoRoom refetches it and redraws.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.GetReviewData;
import com.valtedor.fortune.Data.MeetingUserData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ResDetailBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The view is both the page and the single OnClickListener for every button it owns, including its
 * own root. onClick therefore dispatches on view ids, and any new button must be registered in
 * init and given a case there.
 */
public class ResDetail extends RelativeLayout implements View.OnClickListener {
    private final String TAG = "ResDetail";
    private ResDetailBinding resDetailBinding;
    private MainActivity activity;
    /**
     * The booking being shown. Every render method, every request and the countdown's timer thread
     * read it, so a replacement takes effect on the next render or tick.
     */
    private ResListData.SysResponseDataBean dataBean;
    /**
     * Groups thousands and keeps up to two fraction digits, trimming trailing zeros. In a locale
     * that uses commas, 1234567.5 becomes "1,234,567.5" and 800.0 becomes "800".
     */
    private DecimalFormat df = new DecimalFormat("###,###,###,###.##");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Holds the running countdown so that startCount can stop an earlier one before scheduling a
     * new one, and the close button can stop it when the page leaves.
     */
    private Timer timer;
    /**
     * Status sent by changeListType when the expert confirms a booking. setTeacherView also
     * compares against it to pick the awaiting-payment branch.
     */
    private final String AGREE = "WAIT_PAY";
    private final String CANCEL = "REJECT";

    /**
     * The context must be a MainActivity, because init casts it. The bean must be non-null with a
     * service type, a start time and an end time, because initViews dereferences them at once.
     */
    public ResDetail(Context context, ResListData.SysResponseDataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init(context);
    }

    /**
     * Only replaces the field. Nothing on screen changes until initViews runs again.
     */
    public void setDataBean(ResListData.SysResponseDataBean dataBean) {
        this.dataBean = dataBean;
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the binding's views live inside it.
        resDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.res_detail, this, true);
        // Throws ClassCastException for any context that is not a MainActivity. Dialogs, page
        // changes and runOnUiThread below all go through this reference.
        activity = (MainActivity) context;
        // The root has no id set here, so a click on it falls through every case in onClick and
        // does nothing. Setting the listener still makes the root clickable, so it takes taps that
        // would otherwise reach views behind the page.
        setOnClickListener(this);
        resDetailBinding.close.setOnClickListener(this);
        resDetailBinding.startVideo.setOnClickListener(this);
        resDetailBinding.pay.setOnClickListener(this);
        resDetailBinding.cancel.setOnClickListener(this);
        resDetailBinding.confirm.setOnClickListener(this);
        resDetailBinding.review.setOnClickListener(this);
        resDetailBinding.cancelRes.setOnClickListener(this);
        // Must run last, because it reads both the binding and the activity field assigned above.
        initViews();
    }

    /**
     * Re-runnable: exitVideoRoom calls it again after refetching the booking. It first puts the
     * confirm label and the time rows back to their defaults, because an earlier status branch may
     * have hidden them. Each branch below then hides only what its status does not need.
     */
    public void initViews() {
        // Restores the default label, because the user-side WAIT/WAIT_U branch relabels this
        // button to "next step".
        resDetailBinding.confirm.setText(R.string.confirm_res);
        resDetailBinding.reTime.setVisibility(VISIBLE);
        resDetailBinding.payTime.setVisibility(VISIBLE);
        resDetailBinding.cancelTime.setVisibility(VISIBLE);
        resDetailBinding.finishTime.setVisibility(VISIBLE);
        resDetailBinding.overTimeView.setVisibility(VISIBLE);
        // The service type must be non-null, since equals is called on it directly. Any type other
        // than TOHOME or ONLINE hides both the home and online sections but keeps the video-time
        // title.
        if (dataBean.getService_type().equals("TOHOME")) {
            resDetailBinding.homeView.setVisibility(VISIBLE);
            resDetailBinding.onlineView.setVisibility(GONE);
            resDetailBinding.countTitle.setText(getResources().getString(R.string.to_home_time));
            resDetailBinding.homeInfo.setText(dataBean.getTohome_info());
        } else if (dataBean.getService_type().equals("ONLINE")) {
            resDetailBinding.homeView.setVisibility(GONE);
            resDetailBinding.onlineView.setVisibility(VISIBLE);
            resDetailBinding.countTitle.setText(getResources().getString(R.string.to_video_time));
        } else {
            resDetailBinding.homeView.setVisibility(GONE);
            resDetailBinding.onlineView.setVisibility(GONE);
            resDetailBinding.countTitle.setText(getResources().getString(R.string.to_video_time));
        }

        // A null booking memo becomes an empty string, so setText never receives null here.
        String reason = (dataBean.getBooking_memo() != null) && dataBean.getBooking_memo().length() >= 0 ? dataBean.getBooking_memo() : "";
        resDetailBinding.reason.setText(reason);

        // The role decides whose profile is shown. An expert sees the customer and the customer
        // sees the expert, and each role gets its own row titles before the status-specific setup
        // runs.
        if (Global.isTeacher()) {
            resDetailBinding.viewThir.setVisibility(VISIBLE);
            resDetailBinding.viewFor.setVisibility(VISIBLE);
            resDetailBinding.viewFif.setVisibility(VISIBLE);
            resDetailBinding.viewSix.setVisibility(VISIBLE);
            resDetailBinding.viewFinish.setVisibility(VISIBLE);
            resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
            resDetailBinding.viewPay.setVisibility(GONE);
            resDetailBinding.viewReview.setVisibility(GONE);
            resDetailBinding.reTimeTitle.setText(R.string.res_detail_retime);
            resDetailBinding.payTimeTitle.setText(R.string.res_detail_customtime);
            setTeacherView();
        } else {
            resDetailBinding.viewThir.setVisibility(GONE);
            resDetailBinding.viewFor.setVisibility(GONE);
            resDetailBinding.viewFif.setVisibility(GONE);
            resDetailBinding.viewSix.setVisibility(GONE);
            resDetailBinding.viewFinish.setVisibility(GONE);
            resDetailBinding.viewPay.setVisibility(GONE);
            resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
            resDetailBinding.sexLayout.setVisibility(GONE);

            resDetailBinding.viewReview.setVisibility(GONE);
            resDetailBinding.payTimeTitle.setText(R.string.payment_time);
            resDetailBinding.reTimeTitle.setText(R.string.res_detail_retime_expert);
            setUserView();
        }

        // When the order number is null, the previous text is kept rather than cleared.
        if (dataBean.getOrder_no() != null) {
            resDetailBinding.serId.setText(dataBean.getOrder_no());
        }

        if (dataBean.getOrder_date() != null) {
            // Splitting on ":" and joining the first two pieces drops the seconds, so "yyyy-MM-dd
            // HH:mm:ss" is shown as "yyyy-MM-dd HH:mm". A value without any colon would throw
            // ArrayIndexOutOfBoundsException on date[1].
            String[] date = dataBean.getOrder_date().split(":");
            resDetailBinding.serOrder.setText(date[0] + ":" + date[1]);
        } else {
            resDetailBinding.serOrder.setText("");
        }

        // Unlike the neighbouring fields, this one has no else branch. A null response date leaves
        // whatever text the view already held.
        if (dataBean.getResponse_date() != null) {
            String[] date = dataBean.getResponse_date().split(":");
            resDetailBinding.serReTime.setText(date[0] + ":" + date[1]);
        }

        if (dataBean.getPay_date() != null) {
            String[] date = dataBean.getPay_date().split(":");
            resDetailBinding.serCustomTime.setText(date[0] + ":" + date[1]);
        } else {
            resDetailBinding.serCustomTime.setText("");
        }

        if (dataBean.getFinish_date() != null) {
            String[] date = dataBean.getFinish_date().split(":");
            resDetailBinding.serfinishTime.setText(date[0] + ":" + date[1]);
        } else {
            resDetailBinding.serfinishTime.setText("");
        }

        if (dataBean.getCancel_date() != null) {
            String[] date = dataBean.getCancel_date().split(":");
            resDetailBinding.serCancelTime.setText(date[0] + ":" + date[1]);
        } else {
            resDetailBinding.serCancelTime.setText("");
        }

        // The order memo may be replaced again by the REJECT and CANCEL branches in
        // setTeacherView.
        if (dataBean.getOrder_memo() != null) {
            resDetailBinding.remarkText.setText(dataBean.getOrder_memo());
        } else {
            resDetailBinding.remarkText.setText("");
        }

        // Computes the deadline shown in serOverTime from the order date by hand-carrying each
        // field. The pay button parses this text back later, so the output format matters.
        if (dataBean.getOrder_date() != null) {
            // Expects "y-M-d h:m…" with a single space between date and time. Extra fields after
            // the minutes, such as seconds, are ignored. A non-numeric piece throws
            // NumberFormatException out of initViews.
            String[] dates = dataBean.getOrder_date().split(" ");
            String[] ymd = dates[0].split("-");
            String[] hm = dates[1].split(":");

            int y = Integer.parseInt(ymd[0]);
            int M = Integer.parseInt(ymd[1]);
            int d = Integer.parseInt(ymd[2]);
            int h = Integer.parseInt(hm[0]);
            int m = Integer.parseInt(hm[1]);

            // ONLINE bookings get 20 minutes, and every other type gets 24 hours, which means the
            // same clock time on the next day.
            if (dataBean.getService_type() != null && dataBean.getService_type().equals("ONLINE")) {
                m += 20;
            } else {
                h += 24;
            }

            // One carry is enough: the minutes reach at most 59 + 20 = 79. For example, 13:50 plus
            // 20 minutes gives minute 70, which becomes 14:10.
            if (m >= 60) {
                h++;
                m -= 60;
            }

            // One carry is enough: the hour reaches at most 23 + 24 = 47 for the 24-hour case and
            // at most 24 after a minute carry. For example, hour 10 plus 24 is 34, which becomes
            // hour 10 of the next day.
            if (h >= 24) {
                d++;
                h -= 24;
            }

            // Months 1, 3, 5, 7, 8, 10 and 12 count as 31 days. February counts as 28, or 29 in a
            // leap year. Every other month counts as 30.
            int day = (M == 1 || M == 3 || M == 5 || M == 7 || M == 8 || M == 10 || M == 12) ? 31
                    : (M == 2) ? (((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 29 : 28) : 30;

            // Uses the length of the month being overflowed, before M is incremented. The day
            // exceeds it by at most one, so one subtraction suffices. For example, day 30 plus one
            // in a 30-day month gives 31, which becomes day 1 of the next month.
            if (d > day) {
                M++;
                d -= day;
            }

            // Only a December overflow reaches 13 and rolls into the next year.
            if (M > 12) {
                y++;
                M -= 12;
            }

            // Month, day, hour and minute are zero-padded to two digits, for example 5 becomes
            // "05". The year is written unpadded.
            String month = String.valueOf(M);
            month = (month.length() == 1) ? "0" + month : month;
            String day2 = String.valueOf(d);
            day2 = (day2.length() == 1) ? "0" + day2 : day2;
            String hour = String.valueOf(h);
            hour = (hour.length() == 1) ? "0" + hour : hour;
            String min = String.valueOf(m);
            min = (min.length() == 1) ? "0" + min : min;

            // The result reads "yyyy-MM-dd HH:mm". The pay click appends ":00" and parses it with
            // "yyyy-MM-dd HH:mm:ss", so both sides must change together.
            resDetailBinding.serOverTime.setText(String.valueOf(y) + "-" + month + "-" + day2 + " " + hour + ":" + min);
        } else {
            resDetailBinding.serOverTime.setText("");
        }
    }

    //設定倒數計時
    private void startCount() {
        // Cancelling any earlier timer means repeated renders, such as initViews rerunning after
        // exitVideoRoom, leave only one countdown ticking.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first tick comes after one second and then repeats every second on the Timer's own
        // background thread. Every view update below is therefore posted with runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //格式化資料
                if (dataBean.getService_start_time() != null) {
                    // The service start time is expected as "yyyy/MM/dd HH:mm:ss", with slashes,
                    // unlike the dash format used for the other dates. If it is null, each tick
                    // does nothing and the timer keeps running.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    try {
                        Date startTime = sdf.parse(dataBean.getService_start_time());
                        // The current time is rebuilt from Calendar fields without zero padding
                        // and parsed with the same pattern, which accepts one-digit fields before
                        // a delimiter. Both sides thus use one format and the default time zone,
                        // and the result has no milliseconds.
                        Date temp = sdf.parse(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));
                        // Milliseconds until the service starts. A value of zero or less means the
                        // start has been reached or has passed.
                        long diff = startTime.getTime() - temp.getTime();
                        if (diff > 0) {
                            // Splits the whole-second difference into parts. For example, 90061000
                            // ms is 1 day, 1 hour, 1 minute and 1 second.
                            long day = diff / 1000 / 60 / 60 / 24;
                            long hour = (diff / 1000 / 60 / 60) % 24;
                            long min = (diff / 1000 / 60) % 60;
                            long sec = (diff / 1000) % 60;
                            String d = day + " " + activity.getString(R.string.day2) + " " + hour + " " + activity.getString(R.string.hour2) + " " + min + " " + activity.getString(R.string.minute2) + " " + sec + " " + activity.getString(R.string.sec2);
                            // The label is built off the UI thread, and only setText is posted. d
                            // is effectively final, so the Runnable can capture it.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    resDetailBinding.toStartTime.setText(d);
                                }
                            });
                        } else {
                            // Once the start is reached, the label shows all zeros and the
                            // countdown stops, so this branch runs at most once per timer.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String d = "0" + " " + activity.getString(R.string.day2) + " " + "0" + " " + activity.getString(R.string.hour2) + " " + "0" + " " + activity.getString(R.string.minute2) + " " + "0" + " " + activity.getString(R.string.sec2);
                                    resDetailBinding.toStartTime.setText(d);
                                    // Online-type bookings now get the start-video button enabled
                                    // and restyled. The PAY and PAY_HOUR branches disabled it, and
                                    // TOHOME bookings never show that section.
                                    if (!dataBean.getService_type().equals("TOHOME")) {
                                        resDetailBinding.viewFif.setVisibility(VISIBLE);
                                        resDetailBinding.startVideo.setText(activity.getString(R.string.start_video));
                                        resDetailBinding.startVideo.setBackgroundResource(R.drawable.home_btn);
                                        resDetailBinding.startVideo.setEnabled(true);
                                    }
                                    // Reads the field when the Runnable runs on the UI thread, so
                                    // it cancels whichever Timer the field then holds.
                                    timer.cancel();
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged. The timer keeps firing and retries the
                        // same parse every second.
                        e.printStackTrace();
                        Log.e("checkTime", e.toString());
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * Fills the expert's screen: the customer's avatar, name and sex, the service summary, and the
     * status-specific rows and buttons.
     */
    private void setTeacherView() {
        String url = "";
        // Without customer account info, the name and sex views keep their previous content and
        // the avatar URL stays empty.
        if (dataBean.getUser_account_info() != null) {
            if (dataBean.getUser_account_info().getHead_image_url() != null) {
                url = dataBean.getUser_account_info().getHead_image_url();
            }
            if (dataBean.getUser_account_info().getName() != null) {
                resDetailBinding.name.setText(dataBean.getUser_account_info().getName());
            }
            if (dataBean.getUser_account_info().getSex() != null) {
                // Any sex value other than "M" gets the female icon and label. A null value leaves
                // both untouched.
                if (dataBean.getUser_account_info().getSex().equals("M")) {
                    Glide.with(activity).load(R.drawable.reserve_icon_male).into(resDetailBinding.sexImg);
                    resDetailBinding.sexText.setText(activity.getString(R.string.sex_man));
                } else {
                    Glide.with(activity).load(R.drawable.reserve_icon_female).into(resDetailBinding.sexImg);
                    resDetailBinding.sexText.setText(activity.getString(R.string.sex_woman));
                }
            }
        }
        // A circle-cropped avatar with a placeholder image while it loads.
        Glide.with(activity).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(resDetailBinding.headImg);
        resDetailBinding.nameTitle.setText(activity.getString(R.string.res_detail_custom));
        resDetailBinding.serName.setText(dataBean.getProd_name());
        // The service time is shown as a count of minutes followed by the localized minute unit.
        resDetailBinding.serTotalTime.setText(dataBean.getService_time() + activity.getString(R.string.minute));
        resDetailBinding.serMoney.setText(df.format(dataBean.getService_price()) + activity.getString(R.string.dollar));

        // A null start time throws NullPointerException here. The date part must have three
        // slash-separated pieces, so "yyyy/MM/dd …" shows as year, month and day with localized
        // unit words.
        String startTime = dataBean.getService_start_time();
        String createTime[] = startTime.split(" ");
        String date[] = createTime[0].split("/");

        resDetailBinding.serDay.setText(date[0] + activity.getString(R.string.year) + date[1] + activity.getString(R.string.month) + date[2] + activity.getString(R.string.day));
        // Cuts both times at the last ":" of the start time's time part, so "HH:mm:ss"~"HH:mm:ss"
        // shows as "HH:mm~HH:mm". The end time is expected to share the start time's layout.
        resDetailBinding.serTime.setText(dataBean.getService_start_time().split(" ")[1].substring(0, dataBean.getService_start_time().split(" ")[1].lastIndexOf(":")) + "~" + dataBean.getService_end_time().split(" ")[1].substring(0, dataBean.getService_start_time().split(" ")[1].lastIndexOf(":")));

        // A null status skips every branch, and a status matching none of them also leaves the
        // defaults set in initViews.
        if (dataBean.getService_status_app() != null) {
            // For a paid booking, start-video stays disabled until the countdown in startCount
            // reaches zero. The countdown layout is shown so the ticking label is visible.
            if (dataBean.getService_status_app().equals("PAY")) {
                //預約完成
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_payment).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_already_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#3ec879"));
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.startVideo.setText(activity.getString(R.string.not_video));
                resDetailBinding.startVideo.setBackgroundResource(R.drawable.not_video_btn);
                resDetailBinding.startVideo.setEnabled(false);
                if (dataBean.getService_type().equals("TOHOME")) {
                    resDetailBinding.viewFif.setVisibility(GONE);
                } else {
                    resDetailBinding.viewFif.setVisibility(VISIBLE);
                }
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(VISIBLE);
                startCount();
            } else if (dataBean.getService_status_app().equals(AGREE)) {
                //待付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_waitpay).into(resDetailBinding.stateImg);
                // The expert is waiting for the customer to pay. viewCancel is made visible here
                // and in WAIT_U, and no other teacher branch changes it.
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_cus_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
                // The cancel buttons in this section lead to DenialReasonView through onClick.
                resDetailBinding.viewCancel.setVisibility(VISIBLE);

            } else if (dataBean.getService_status_app().equals("WAIT_U")) {
                //跟客人撈訊息
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_custom));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
                resDetailBinding.viewCancel.setVisibility(VISIBLE);

            } else if (dataBean.getService_status_app().equals("WAIT_P")) {
                //跟專家撈訊息
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_expert));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("WAIT")) {
                //尚未回覆
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_click_response));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("FINISH")) {
                //已結束
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_complete).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_finish));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#3ec879"));
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.viewReview.setVisibility(GONE);

                // Requests any review already left for this order. The response sets the rating
                // views asynchronously.
                loadGetReviewListData(dataBean.getOrder_no());

            } else if (dataBean.getService_status_app().equals("PAY_TIMEOUT")) {
                //逾期未付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_nopay).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_over_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#fcb881"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("REJECT")) {
                //已拒絕
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(resDetailBinding.stateImg);
                if (dataBean != null)
                    resDetailBinding.remarkText.setText(dataBean.getOrder_memo());
                // REJECT and CANCEL keep the cancel-time row and show the order memo in the remark
                // field.
                resDetailBinding.stateText.setText(activity.getString(R.string.res_reject));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#494949"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("CANCEL")) {
                //已取消
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(resDetailBinding.stateImg);
                if (dataBean != null) {
                    resDetailBinding.remarkText.setText(dataBean.getOrder_memo());
                }
                resDetailBinding.stateText.setText(activity.getString(R.string.res_cancel));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#494949"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("PAY_HOUR")) {
                //自行付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_self).into(resDetailBinding.stateImg);
                // Laid out like PAY, with the disabled start-video button, the countdown and
                // startCount, but with its own colour and label.
                resDetailBinding.stateText.setTextColor(Color.parseColor("#20a3ff"));
                if (Global.isTeacher()) {
                    resDetailBinding.stateText.setText(activity.getString(R.string.res_self_pay));
                } else {
                    resDetailBinding.stateText.setText(activity.getString(R.string.res_expert_pay));
                }
                resDetailBinding.startVideo.setText(activity.getString(R.string.not_video));
                resDetailBinding.startVideo.setBackgroundResource(R.drawable.not_video_btn);
                resDetailBinding.startVideo.setEnabled(false);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                if (dataBean.getService_type().equals("TOHOME")) {
                    resDetailBinding.viewFif.setVisibility(GONE);
                } else {
                    resDetailBinding.viewFif.setVisibility(VISIBLE);
                }
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(VISIBLE);
                // PAY_HOUR also starts the countdown, which enables start-video at the start time
                // for non-TOHOME bookings.
                startCount();

            } else if (dataBean.getService_status_app().equals("WAIT_TIMEOUT")) {
                //逾期未回覆
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_noreply).into(resDetailBinding.stateImg);
                // WAIT_TIMEOUT keeps the cancel-time and finish-time rows visible and hides all
                // action sections.
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_timeout));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                resDetailBinding.viewFif.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                resDetailBinding.liveStartTimeLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Fills the customer's screen: the expert's avatar and name, the same service summary as the
     * teacher view, and the customer-side status rows and buttons.
     */
    private void setUserView() {

        // 設定專家頭像與名稱
        if (dataBean.getProfessional_account_info() != null) {
            // Loaded only when expert info exists. The head image URL is passed without a null
            // check.
            Glide.with(activity).load(dataBean.getProfessional_account_info().getHead_image_url()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(resDetailBinding.headImg);
            if (dataBean.getProfessional_account_info().getName() != null) {
                resDetailBinding.name.setText(dataBean.getProfessional_account_info().getName());
            }
        }
        resDetailBinding.nameTitle.setText(activity.getString(R.string.expert_detail));
        resDetailBinding.serName.setText(dataBean.getProd_name());
        resDetailBinding.serTotalTime.setText(dataBean.getService_time() + activity.getString(R.string.minute));
        resDetailBinding.serMoney.setText(df.format(dataBean.getService_price()) + activity.getString(R.string.dollar));

        String startTime = dataBean.getService_start_time();
        String[] createTime = startTime.split(" ");
        String[] date = createTime[0].split("/");

        resDetailBinding.serDay.setText(date[0] + activity.getString(R.string.year) + date[1] + activity.getString(R.string.month) + date[2] + activity.getString(R.string.day));
        resDetailBinding.serTime.setText(dataBean.getService_start_time().split(" ")[1].substring(0, dataBean.getService_start_time().split(" ")[1].lastIndexOf(":")) + "~" + dataBean.getService_end_time().split(" ")[1].substring(0, dataBean.getService_start_time().split(" ")[1].lastIndexOf(":")));

        if (dataBean.getService_status_app() != null) {
            // A finished booking shows viewThir and may offer the review button, depending on how
            // long ago it finished.
            if (dataBean.getService_status_app().equals("FINISH")) {
                //已結束
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_complete).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_finish));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#3ec879"));
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(VISIBLE);
                // This can make the review button visible. The async review lookup on the next
                // line hides it again when a review already exists, so the answer from the server
                // wins.
                checkShowWantToevaluateBtn();

                // Fetches the review for this order to fill the rating and message views.
                loadGetReviewListData(dataBean.getOrder_no());

            } else if (dataBean.getService_status_app().equals("WAIT_P")) {
                //跟專家撈訊息
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_expert));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                // While the booking waits on the expert, the customer gets viewCancel, whose
                // buttons lead to DenialReasonView.
                resDetailBinding.viewCancel.setVisibility(VISIBLE);

            } else if (dataBean.getService_status_app().equals("WAIT_U") || dataBean.getService_status_app().equals("WAIT")) {
                //尚未回覆
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                // WAIT_U and WAIT share one branch on this side. viewSix is shown and the confirm
                // button is relabeled.
                resDetailBinding.stateText.setText(activity.getString(R.string.res_click_response));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewSix.setVisibility(VISIBLE);
                // For a customer, confirm opens ReservationServiceAcceptAppointmentView instead of
                // sending a status, as handled in onClick.
                resDetailBinding.confirm.setText(R.string.next_step);

            } else if (dataBean.getService_status_app().equals("WAIT_TIMEOUT")) {
                //逾期未回覆
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_reply).into(resDetailBinding.stateImg);
                // WAIT_TIMEOUT uses the reply icon here, while the teacher view uses the no-reply
                // icon.
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_timeout));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                resDetailBinding.reTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("PAY_TIMEOUT")) {
                //逾期未付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_nopay).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_over_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#fcb881"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("CANCEL")) {
                //已取消
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_cancel));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#494949"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                // The CANCEL and REJECT branches each make viewFor visible for the customer.
                resDetailBinding.viewFor.setVisibility(VISIBLE);

            } else if (dataBean.getService_status_app().equals("REJECT")) {
                //已拒絕
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_cancel).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_reject));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#494949"));
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(VISIBLE);

            } else if (dataBean.getService_status_app().equals("PAY")) {
                //預約完成
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_payment).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_already_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#3ec879"));
                // Start-video is disabled until startCount's final tick enables it for non-TOHOME
                // bookings.
                resDetailBinding.startVideo.setText(activity.getString(R.string.not_video));
                resDetailBinding.startVideo.setBackgroundResource(R.drawable.not_video_btn);
                resDetailBinding.startVideo.setEnabled(false);
                if (dataBean.getService_type().equals("TOHOME")) {
                    resDetailBinding.viewFif.setVisibility(GONE);
                } else {
                    resDetailBinding.viewFif.setVisibility(VISIBLE);
                }
                resDetailBinding.liveStartTimeLayout.setVisibility(VISIBLE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.reTimeTitle.setText(R.string.res_detail_retime_expert);
                startCount();

            } else if (dataBean.getService_status_app().equals("WAIT_PAY")) {
                //待付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_waitpay).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setText(activity.getString(R.string.res_wait_pay));
                resDetailBinding.stateText.setTextColor(Color.parseColor("#ff4a37"));
                // Shows the pay section. The pay button later compares the current time with the
                // deadline in serOverTime before opening PayView.
                resDetailBinding.viewPay.setVisibility(VISIBLE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);

            } else if (dataBean.getService_status_app().equals("PAY_HOUR")) {
                //自行付款
                Glide.with(resDetailBinding.stateImg).load(R.drawable.reserve_icon_self).into(resDetailBinding.stateImg);
                resDetailBinding.stateText.setTextColor(Color.parseColor("#20a3ff"));
                if (Global.isTeacher()) {
                    resDetailBinding.stateText.setText(activity.getString(R.string.res_self_pay));
                } else {
                    resDetailBinding.stateText.setText(activity.getString(R.string.res_expert_pay));
                }
                resDetailBinding.startVideo.setText(activity.getString(R.string.not_video));
                resDetailBinding.startVideo.setBackgroundResource(R.drawable.not_video_btn);
                resDetailBinding.startVideo.setEnabled(false);
                // Same layout as PAY plus hiding the remaining sections. It also ends in
                // startCount.
                resDetailBinding.liveStartTimeLayout.setVisibility(VISIBLE);
                resDetailBinding.cancelTime.setVisibility(GONE);
                resDetailBinding.payTime.setVisibility(GONE);
                resDetailBinding.overTimeView.setVisibility(GONE);
                resDetailBinding.finishTime.setVisibility(GONE);
                resDetailBinding.viewThir.setVisibility(GONE);
                resDetailBinding.viewFor.setVisibility(GONE);
                if (dataBean.getService_type().equals("TOHOME")) {
                    resDetailBinding.viewFif.setVisibility(GONE);
                } else {
                    resDetailBinding.viewFif.setVisibility(VISIBLE);
                }
                resDetailBinding.viewSix.setVisibility(GONE);
                resDetailBinding.viewFinish.setVisibility(GONE);
                resDetailBinding.viewPay.setVisibility(GONE);
                startCount();
            }
        }
    }

    // 完成後 24 小時內顯示評價按鈕
    private void checkShowWantToevaluateBtn() {
        // Shows the review button only while the current time is less than 24 hours past
        // finish_date. Without a finish date it stays hidden.
        if (dataBean.getFinish_date() != null) {
            // finish_date is expected with dashes, "yyyy-MM-dd HH:mm:ss", parsed in the device's
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date time = sdf.parse(dataBean.getFinish_date());
                Log.e(TAG, "dana 01");
                if (time != null) {
                    Log.e(TAG, "dana 02");
                    time.setTime(time.getTime());
                    Log.e(TAG, "dana 03");
                    Date currentTime = new Date(System.currentTimeMillis());
                    Log.e(TAG, "dana 04 : " + time.getTime() + " | " + currentTime.getTime());

                    // 86400000 ms is 24 × 60 × 60 × 1000, one day. For example, a booking finished
                    // 23 hours ago shows the button, and one finished 25 hours ago does not.
                    if (currentTime.getTime() < time.getTime() + 86400000L) {

                        Log.e(TAG, "dana 05");
                        resDetailBinding.viewReview.setVisibility(VISIBLE);

                    }

                }
            } catch (ParseException e) {
                // An unparsable finish date leaves the review button hidden.
                Log.e(TAG, "dana 01 E : " + e.toString());
                e.printStackTrace();
            }
        }
    }

    //改變訂單狀態
    private void changeListType(String status) {
        // Sends a new status for this order and, on success, closes the page and reloads the list.
        // The loading dialog opens first, and each callback path closes it.
        activity.showLoadDialog();
        // The account number comes from the logged-in user data in Global. The two empty strings
        // fill the remaining parameters of Execute.UpdateStatus.
        Execute.UpdateStatus(Global.allUserData.getSys_response_data().getAccount_no(), dataBean.getOrder_no(), status, "", "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "UpdateStatus onFailure : " + e.toString());
                activity.cancelLoadDialog();
                // Shown from the OkHttp callback thread, not posted through runOnUiThread.
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    // The body is read once as a string. A null body or malformed JSON throws into
                    // the catch below, which shows the same error dialog as a non-"1" code.
                    String data = response.body().string();
                    Log.e(TAG, "UpdateStatus data : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    // A code of "1" under sys_response_message means success. Any other code shows
                    // the network-error dialog.
                    if (jsonObject.getJSONObject("sys_response_message").getString("code").equals("1")) {
                        activity.showBaseDialog(activity.getString(R.string.confirm_res_info), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The page is closed and the list fragment reset only when the
                                // user taps the dialog's confirm button.
                                activity.changeViewManager.closePage();
                                activity.reSetResListFragment("P");
                            }
                        }, false, null, null, false, null, null);
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                } catch (Exception e) {
                    // Covers body, JSON and missing-key failures with one generic retry message.
                    Log.e(TAG, "UpdateStatus Exception : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            }
        });
    }

    /**
     * Dispatches by view id. Ids not listed, including the root view, do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.review:
                //評價
                activity.changeViewManager.changePage(new ResReviewView(activity, dataBean));
                break;

            case R.id.confirm:
                //確認
                if (Global.isTeacher()) {
                    changeListType(AGREE);
                } else {
                    activity.changeViewManager.changePage(new ReservationServiceAcceptAppointmentView(activity, dataBean));
                }

                break;
            case R.id.cancel:
            // Both cancel buttons lead to the same reason page.
            case R.id.cancelRes:
                //取消
                activity.changeViewManager.changePage(new DenialReasonView(activity, dataBean));
                break;
            case R.id.startVideo:
                //開啟視訊
                activity.showBaseDialog(activity.getString(R.string.start_video_hint), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openMeeting();
                    }
                }, false, null, null, false, null, null);
                break;

            case R.id.pay:
                //付款
                try {
                    // Rebuilds the deadline from the text initViews wrote, "yyyy-MM-dd HH:mm" plus
                    // ":00". An empty deadline throws ParseException, which is caught below, so
                    // nothing opens.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String overTime = resDetailBinding.serOverTime.getText().toString() + ":00";
                    // Formatting and reparsing now drops milliseconds, so the comparison is at
                    // whole-second precision.
                    Date start = sdf.parse(sdf.format(new Date()));
                    Date over = sdf.parse(overTime);
                    // Payment is refused only when now is strictly later than the deadline. At the
                    // exact deadline second, PayView still opens.
                    if (start.getTime() > over.getTime()) {
                        //已超過付款期限
                        activity.showBaseDialog(getResources().getString(R.string.over_time), true, getResources().getString(R.string.confirm), null, false, null, null, false, null, null);
                    } else {
                        // Passes the order type "service", the order number, the price, and the
                        // service time as a string.
                        activity.changeViewManager.changePage(new PayView(activity, "service", dataBean.getOrder_no(), dataBean.getService_price(), String.valueOf(dataBean.getService_time())));
                    }
                } catch (ParseException e) {
                    // An unparsable deadline only prints the stack trace, and the click has no
                    // visible effect.
                    e.printStackTrace();
                }

                break;
            case R.id.close:
                //回上一頁
                if (timer != null) {
                    timer.cancel();
                }
                activity.changeViewManager.closePage();
                // Reloads the reservation list after closing, so the list reflects any status
                // change made on this page.
                activity.reLoadResListFragment();
                break;
        }
    }

    private void cleanData() {
        // Asks the server to clear meeting data for the logged-in account, then opens the meeting
        // on the UI thread once any response arrives, whatever its content. A network failure is
        // only logged and no meeting opens.
        Execute.CleanMeetingData(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "CleanMeetingData onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "CleanMeetingData data : " + data);
                    // openMeeting starts a loading dialog and page changes, so it is posted to the
                    // UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openMeeting();
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "CleanMeetingData Exception : " + e.toString());
                }

            }
        });
    }

    private void openMeeting() {
        // Registers the user for this booking's room and, on success, opens the matching video
        // page. The loading dialog is closed on every callback path.
        activity.showLoadDialog();
        // The booking's room number identifies the meeting. The account number again comes from
        // Global.
        Execute.MeetingUserRegist(Global.allUserData.getSys_response_data().getAccount_no(), dataBean.getRoom_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "MeetingUserRegist onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before parsing, so a parse error below shows its message
                // dialog without a lingering spinner.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "MeetingUserRegist data : " + data);
                    final MeetingUserData meetingUserData = new Gson().fromJson(data, MeetingUserData.class);
                    // Only a code of "1" opens the meeting page. Any other code shows the
                    // network-failure dialog.
                    if (meetingUserData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Catalog type "2" opens PhotoVideView, and every other type opens
                                // VideoView. Both receive the booking and the registration result,
                                // and prod_catalog_info must be non-null.
                                if (dataBean.getProd_catalog_info().getCatalog_type().equals("2")) {
                                    activity.changeViewManager.changePage(new PhotoVideView(activity, dataBean, meetingUserData));
                                } else {
                                    activity.changeViewManager.changePage(new VideoView(activity, dataBean, meetingUserData));
                                }
                            }
                        });

                    } else {
                        // Shown from the OkHttp callback thread, as in the other failure paths
                        // here.
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "MeetingUserRegist onFailure : " + e.toString());
                    activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }

            }
        });
    }

    //用於退出會議時刷新該次訂單數據
    public void exitVideoRoom() {
        // Refetches this order after a video room closes and redraws the page from the fresh data.
        // Failures are only logged, so the old data stays on screen.
        Log.e(TAG, "getBooking id : " + dataBean.getProd_no());
        // The lookup is by order number, with an empty string for the second parameter. No loading
        // dialog is shown.
        Execute.getBooking(Global.allUserData.getSys_response_data().getAccount_no(), "", dataBean.getOrder_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "getBooking onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "getBooking data : " + data);
                    final ResListData listData = new Gson().fromJson(data, ResListData.class);
                    // Requires both success code "1" and at least one booking. Otherwise the
                    // current bean is kept.
                    if (listData.getSys_response_message().getCode().equals("1") && listData.getSys_response_data().size() > 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The bean is replaced and redrawn on the UI thread. If the new
                                // status is PAY or PAY_HOUR, initViews restarts the countdown, and
                                // startCount cancels any timer still running.
                                dataBean = listData.getSys_response_data().get(0);
                                initViews();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getBooking Exception : " + e.toString());
                }


            }
        });
    }

    // 取得評分文字內容
    public void loadGetReviewListData(String order_no) {
        // Fetches the review for an order and fills the rating bar and message. The loading dialog
        // opens here and closes on both callbacks.
        activity.showLoadDialog();
        // The lookup uses the booking's expert account number together with the given order
        // number.
        Execute.getReview(dataBean.getProfessional_account_no(), order_no, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadGetReviewListData onFailure msg=" + e.getMessage());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadGetReviewListData onResponse data : " + data);
                    final GetReviewData getReviewData = new Gson().fromJson(data, GetReviewData.class);
                    // Gson returns null for an empty body, so this guard stops before the message
                    // check would throw.
                    if (getReviewData == null) {
                        Log.e(TAG, "loadGetReviewListData onResponse getReviewData == null");
                        return;
                    }
                    // Only the first review entry is used, and only when the code is "1" and the
                    // list is non-empty.
                    if (getReviewData.getSys_response_message().getCode().equals("1") && getReviewData.getSys_response_data().size() > 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The evaluation rate is cast to float for the RatingBar.
                                resDetailBinding.resRating.setRating((float) getReviewData.getSys_response_data().get(0).getEvaluation_rate());
                                if (getReviewData.getSys_response_data().get(0).getEvaluation_message() != null && getReviewData.getSys_response_data().get(0).getEvaluation_message().length() > 0) {
                                    resDetailBinding.resRatingMsg.setText(getReviewData.getSys_response_data().get(0).getEvaluation_message());
                                }
                                // Hides the review button because this order already has a review.
                                // In the customer's FINISH branch, this overrides
                                // checkShowWantToevaluateBtn when the response arrives.
                                resDetailBinding.viewReview.setVisibility(GONE);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "loadGetReviewListData onResponse Exception msg=" + e.getMessage());
                }

            }
        });
    }
}
