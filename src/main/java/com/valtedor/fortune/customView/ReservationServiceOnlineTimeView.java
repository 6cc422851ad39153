/*
 * Shows a one-day picker for the start of an online reservation, made of a radio group of 24 hour
 * buttons and one of six ten-minute buttons. init collects blocked time ranges into
 * noSelectTimeDataList: before now plus fifteen minutes, before the teacher's online start, and
 * from the last possible start to midnight. The row builders disable and strike through whatever
 * those ranges cover, then check the first free button. The group listeners store the start, add
 * serviceTime for the end and update the labels. The next button hands the date and times to the
 * ReservationServiceOnlineView underneath.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.NoSelectTimeData;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.Util.Utils;
import com.valtedor.fortune.databinding.ReservationServiceOnlineTimeViewBinding;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReservationServiceOnlineTimeView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = ReservationServiceOnlineTimeView.class.getSimpleName();
    private MainActivity activity;
    private ReservationServiceOnlineTimeViewBinding viewBinding;

    /**
     * Chosen start and end as display strings, with a zero minute written as 00. onClick treats
     * start equal to end as nothing chosen, which is the case while all four still hold their
     * initial 0 and 00.
     */
    private String stHour, stMin, endHour, endMin;
    private RadioButton[] startHourRadio, startMinRadio;
    /**
     * Length of the service in minutes. It is added to the start to get the end, and subtracted
     * from the online end time to get the last start.
     */
    private int serviceTime;
    /**
     * Now plus fifteen minutes. Its hour and minute end the first blocked range, and its year,
     * month and day are the date handed back in onClick.
     */
    private Calendar nowTime;
    private AllUserData teacherData;
    /**
     * Blocked ranges as start and end hour and minute within one day, where 24:00 means midnight.
     * isNoSelectHour and isNoSelectMin read it.
     */
    private List<NoSelectTimeData> noSelectTimeDataList;
    private SimpleDateFormat simpleDateFormat;

    public ReservationServiceOnlineTimeView(Context context, AllUserData teacherData, int serviceTime) {
        super(context);
        stHour = "0";
        stMin = "00";
        endHour = "0";
        endMin = "00";
        this.serviceTime = 0;
        noSelectTimeDataList = new ArrayList<>();
        // Matches the full date-time string of the online end time so that it can be shifted back
        // by serviceTime.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.teacherData = teacherData;
        this.serviceTime = serviceTime;
        // init runs last because it reads teacherData, serviceTime, the list and the formatter set
        // above.
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_online_time_view, this, true);
        // The context must be a MainActivity, or the cast throws. activity is used for back
        // navigation, page changes and button sizing.
        activity = (MainActivity) getContext();

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.nextSendBtn.setOnClickListener(this);

        nowTime = Calendar.getInstance();     //現在時間
        nowTime.add(Calendar.MINUTE, 15);   //可預約時間：現在時間+15分鐘

        NoSelectTimeData noSelectTimeData = new NoSelectTimeData();
        noSelectTimeData.setStarHour(0);
        noSelectTimeData.setStarMin(0);
        // Example: at 9:05 this range runs from 0:00 to 9:20. If adding fifteen minutes crosses
        // midnight, nowTime holds the next day's hour and minute.
        noSelectTimeData.setEndHour(nowTime.get(Calendar.HOUR_OF_DAY));
        noSelectTimeData.setEndMin(nowTime.get(Calendar.MINUTE));
        noSelectTimeDataList.add(noSelectTimeData);  //現在時間+15分鐘前不可選

        if (teacherData != null && teacherData.getSys_response_data() != null) {

            if (teacherData.getSys_response_data().getOnline_start_time() != null) { //老師配置列表：駐點不提供時的開始時間
                noSelectTimeData = new NoSelectTimeData();
                noSelectTimeData.setStarHour(0);
                noSelectTimeData.setStarMin(0);

                // The value must hold a space followed by hour:minute, and the part before the
                // space is ignored. Without a space or a colon, the indexing throws.
                String[] timeTmp = teacherData.getSys_response_data().getOnline_start_time().split(" ");
                String[] timeSt = timeTmp[1].split(":");  //取時分
                noSelectTimeData.setEndHour(Integer.parseInt(timeSt[0]));
                noSelectTimeData.setEndMin(Integer.parseInt(timeSt[1]));
                noSelectTimeDataList.add(noSelectTimeData);
            }

            if (teacherData.getSys_response_data().getOnline_end_time() != null) { //老師配置列表：駐點不提供時的結束時間；至24點不提供服務
                noSelectTimeData = new NoSelectTimeData();  //駐點不提供時
                String[] timeTmp = teacherData.getSys_response_data().getOnline_end_time().split(" ");
                String[] timeSt = timeTmp[1].split(":");  //取時分
                // This range starts at the online end itself. The next range, which starts
                // serviceTime earlier, covers it as well.
                noSelectTimeData.setStarHour(Integer.parseInt(timeSt[0]));
                noSelectTimeData.setStarMin(Integer.parseInt(timeSt[1]));
                noSelectTimeData.setEndHour(24);
                noSelectTimeData.setEndMin(0);
                noSelectTimeDataList.add(noSelectTimeData);

                //(結束時間-serviceTime)至24點不提供服務
                noSelectTimeData = new NoSelectTimeData();
                Date dateTemp = null;
                try {
                    // If the value does not parse as yyyy-MM-dd HH:mm:ss, the shifted range is
                    // skipped and only the range from the end time itself remains.
                    dateTemp = simpleDateFormat.parse(teacherData.getSys_response_data().getOnline_end_time());
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.e(TAG, "init -> dateTemp Exception=" + e.getMessage());
                }

                if (dateTemp != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dateTemp);
                    // Example: an end of 18:00 with serviceTime 60 gives a range from 17:00. Range
                    // starts are exclusive, so 17:00 stays selectable as the last start that
                    // finishes by 18:00.
                    calendar.add(Calendar.MINUTE, -serviceTime);
                    noSelectTimeData.setStarHour(calendar.get(Calendar.HOUR_OF_DAY));
                    noSelectTimeData.setStarMin(calendar.get(Calendar.MINUTE));
                    noSelectTimeData.setEndHour(24);
                    noSelectTimeData.setEndMin(0);
                    noSelectTimeDataList.add(noSelectTimeData);
                }

                for (int i = 0; i < noSelectTimeDataList.size(); i++) {
                    Log.e("checkTimeSelect", noSelectTimeDataList.get(i).getStarHour() + " : " + noSelectTimeDataList.get(i).getStarMin() + " | " + noSelectTimeDataList.get(i).getEndHour() + " : " + noSelectTimeDataList.get(i).getEndMin());
                }
            } else { //無結束時間：服務至當天23:59，(23:59-serviceTime)至24點不提供服務，結束時間不跨過午夜
                // Counted in minutes of the day. With serviceTime 60, 1439 - 60 = 1379, so the
                // range starts at 22:59 and 22:50 is the latest selectable start.
                int lastStart = 23 * 60 + 59 - serviceTime;
                noSelectTimeData = new NoSelectTimeData();
                noSelectTimeData.setStarHour(lastStart / 60);
                noSelectTimeData.setStarMin(lastStart % 60);
                noSelectTimeData.setEndHour(24);
                noSelectTimeData.setEndMin(0);
                noSelectTimeDataList.add(noSelectTimeData);
            }
        }

        // The rows are built first because checking their default buttons runs the listeners,
        // which write stHour and the end fields. setStTime then writes the first free start into
        // stHour, stMin and the start label.
        setTimeGroup();
        setStTime();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backImg) {
            activity.onBackPressed();

        } else if (id == R.id.nextSendBtn) {
            // Both start and end still at their initial strings, or a serviceTime of zero, lands
            // here.
            if (stHour.equals(endHour) && stMin.equals(endMin)) {
                Toast.makeText(activity, activity.getString(R.string.select_time_please), Toast.LENGTH_SHORT).show();
            } else {
                // The page is closed first so that getNowView returns the view beneath. Only a
                // ReservationServiceOnlineView receives the values, as ints, with the zero-based
                // Calendar.MONTH made one-based.
                activity.changeViewManager.closePage();
                if (activity.changeViewManager.getNowView() instanceof ReservationServiceOnlineView) {
                    ((ReservationServiceOnlineView) activity.changeViewManager.getNowView()).setReservationDateAndTime(nowTime.get(Calendar.YEAR), nowTime.get(Calendar.MONTH) + 1, nowTime.get(Calendar.DAY_OF_MONTH), Integer.parseInt(stHour), Integer.parseInt(stMin), Integer.parseInt(endHour), Integer.parseInt(endMin));
                }
            }
        }
    }

    private void setTimeGroup() {
        setHourGroup();
        setMinGroup();
    }

    private void setHourGroup() {
        int padding = ConvertUtils.dp2px(activity, 10.0F);
        // Sizes seven square buttons with eight ten-dp gaps to one screen width. Example: a 1080
        // px screen at 30 px per 10 dp gives (1080 - 240) / 7 = 120 px.
        int width = (Utils.getDisplaySize(activity)[0] - padding * 8) / 7;
        RadioGroup.LayoutParams radioLayoutParams;
        //小時
        viewBinding.startHourGroup.removeAllViews();
        // The listener is attached before any button is added, so checking the default below
        // already updates the start and end.
        viewBinding.startHourGroup.setOnCheckedChangeListener(onStartHourChangeListener);
        startHourRadio = new RadioButton[24];
        boolean hasDefault = false;
        for (int i = 0; i < startHourRadio.length; i++) {
            RadioButton radioBg = new RadioButton(activity);
            radioLayoutParams = new RadioGroup.LayoutParams(width, width);
            radioLayoutParams.setMargins(0, 0, ConvertUtils.dp2px(activity, 10.0F), 0);
            radioBg.setText(String.valueOf(i + 0));
            radioBg.setButtonDrawable(null);
            radioBg.setBackgroundResource(R.drawable.detail_time_click);
            radioBg.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioBg.setGravity(Gravity.CENTER);

            startHourRadio[i] = radioBg;
            viewBinding.startHourGroup.addView(startHourRadio[i], radioLayoutParams);

            if (isNoSelectHour(i)) {
                startHourRadio[i].setEnabled(false);
                startHourRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
                startHourRadio[i].setPaintFlags(startHourRadio[i].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Only the first enabled hour is checked, and if every hour is blocked none is. The
            // scroll moves one button width per hour past it and is posted so that it runs after
            // layout.
            if (startHourRadio[i].isEnabled() && !hasDefault) {
                startHourRadio[i].toggle();
                hasDefault = true;
                int finalI = i;
                if (i != 0) {
                    viewBinding.endHourScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.endHourScroll.scrollTo((finalI + 1) * width, 0);
                        }
                    });
                } else {
                    viewBinding.endHourScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.endHourScroll.scrollTo(0, 0);
                        }
                    });
                }
            }
        }
    }

    private void setMinGroup() {
        int padding = ConvertUtils.dp2px(activity, 10.0F);
        int width = (Utils.getDisplaySize(activity)[0] - padding * 8) / 7;
        RadioGroup.LayoutParams radioLayoutParams;
        //分鐘
        viewBinding.startMinGroup.removeAllViews();
        viewBinding.startMinGroup.setOnCheckedChangeListener(onStartMinChangeListener);
        startMinRadio = new RadioButton[6];
        boolean hasDefault = false;
        for (int i = 0; i < startMinRadio.length; i++) {
            RadioButton radioBg = new RadioButton(activity);
            radioLayoutParams = new RadioGroup.LayoutParams(width, width);
            radioLayoutParams.setMargins(0, 0, ConvertUtils.dp2px(activity, 10.0F), 0);
            // The slots are 0, 10 and so on up to 50. Only 0 has one digit, so only it gets the
            // leading zero.
            int min = i * 10;
            String minString = String.valueOf(min);
            if (minString.length() == 1) {
                minString = "0" + minString;
            }
            radioBg.setText(String.valueOf(minString));
            radioBg.setButtonDrawable(null);
            radioBg.setBackgroundResource(R.drawable.detail_time_click);
            radioBg.setTextColor(getResources().getColorStateList(R.drawable.time_text));
            radioBg.setGravity(Gravity.CENTER);

            startMinRadio[i] = radioBg;
            viewBinding.startMinGroup.addView(startMinRadio[i], radioLayoutParams);

            // Reads stHour as it stands now, so the hour listener must set stHour before calling
            // this method.
            int stHourInt = Integer.parseInt(stHour);
            if (isNoSelectMin(stHourInt, min)) {
                startMinRadio[i].setEnabled(false);
                startMinRadio[i].setTextColor(Color.parseColor("#CDCDCD"));
                startMinRadio[i].setPaintFlags(startMinRadio[i].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (startMinRadio[i].isEnabled() && !hasDefault) {
                startMinRadio[i].toggle();
                hasDefault = true;
                int finalI = i;
                if (i != 0) {
                    viewBinding.endMinScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.endMinScroll.scrollTo((finalI + 1) * width, 0);
                        }
                    });
                } else {
                    viewBinding.endMinScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.endMinScroll.scrollTo(0, 0);
                        }
                    });
                }
            }
        }
    }

    //設定開始時間預設值
    private void setStTime() {
        int[] time = getStarTime();
        stHour = String.valueOf(time[0]);
        // Pads the minute to two digits but leaves the hour unpadded. Hours from 12 on get the
        // afternoon label.
        stMin = new DecimalFormat("00").format(time[1]);

        String timeUnitText = getContext().getString(R.string.morning);
        if (Integer.parseInt(stHour) >= 12) {
            timeUnitText = getContext().getString(R.string.afternoon);
        }
        viewBinding.stTime.setText(timeUnitText + " " + stHour + ":" + stMin);
    }

    //設定結束時間顯示
    private void setEndTime() {
        String timeUnitText = getContext().getString(R.string.morning);
        if (Integer.parseInt(endHour) >= 12) {
            timeUnitText = getContext().getString(R.string.afternoon);
        }
        viewBinding.endTime.setText(timeUnitText + " " + endHour + ":" + endMin);
    }

    private final RadioGroup.OnCheckedChangeListener onStartHourChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < startHourRadio.length; i++) {
                if (startHourRadio[i].getId() == checkedId) {
                    int min = Integer.parseInt(stMin);
                    // Keeps the minute already chosen and adds serviceTime. Example: hour 14,
                    // minute 30 and serviceTime 60 give 930 minutes, so the end is 15:30.
                    int timeAdd = i * 60 + min + serviceTime;
                    int newHour = timeAdd / 60;
                    int newMin = timeAdd % 60;

                    stHour = String.valueOf(i);
                    stMin = String.valueOf(min);
                    if (min == 0) {
                        stMin = "00";
                    }
                    endHour = String.valueOf(newHour);
                    endMin = String.valueOf(newMin);
                    if (newMin == 0) {
                        endMin = "00";
                    }

                    String timeUnitText = getContext().getString(R.string.morning);
                    if (Integer.parseInt(stHour) >= 12) {
                        timeUnitText = getContext().getString(R.string.afternoon);
                    }
                    viewBinding.stTime.setText(timeUnitText + " " + stHour + ":" + stMin);

                    setEndTime();
                    // The minute row is rebuilt because which minutes are blocked depends on the
                    // new hour.
                    setMinGroup();
                    break;
                }
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener onStartMinChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < startMinRadio.length; i++) {
                if (startMinRadio[i].getId() == checkedId) {
                    int hour = Integer.parseInt(stHour);
                    int min = i * 10;
                    // Keeps the chosen hour. Example: hour 9, slot index 2 and serviceTime 45 give
                    // 540 + 20 + 45 = 605 minutes, which is an end of 10:05.
                    int timeAdd = hour * 60 + min + serviceTime;
                    int newHour = timeAdd / 60;
                    int newMin = timeAdd % 60;

                    stHour = String.valueOf(hour);
                    stMin = String.valueOf(min);
                    if (min == 0) {
                        stMin = "00";
                    }
                    endHour = String.valueOf(newHour);
                    endMin = String.valueOf(newMin);
                    if (newMin == 0) {
                        endMin = "00";
                    }

                    String timeUnitText = getContext().getString(R.string.morning);
                    if (Integer.parseInt(stHour) >= 12) {
                        timeUnitText = getContext().getString(R.string.afternoon);
                    }
                    viewBinding.stTime.setText(timeUnitText + " " + stHour + ":" + stMin);
                    setEndTime();
                    break;
                }
            }
        }
    };

    private boolean isNoSelectHour(int hour) {
        // An hour counts as blocked only when every one of its six ten-minute slots falls inside
        // some range.
        boolean[] isNoSelectHourArray = {false, false, false, false, false, false};
        for (int i = 0; i < isNoSelectHourArray.length; i++) {
            int newHour = hour * 60 + i * 10;
            for (NoSelectTimeData noSelectTimeData : noSelectTimeDataList) {
                int stHour = noSelectTimeData.getStarHour() * 60 + noSelectTimeData.getStarMin();
                int endHour = noSelectTimeData.getEndHour() * 60 + noSelectTimeData.getEndMin();
                Log.e("checkNoSelectHour", noSelectTimeData.getStarHour() + ":" + noSelectTimeData.getStarMin() + " | " + noSelectTimeData.getEndHour() + ":" + noSelectTimeData.getEndMin());
                // A range that starts at 0:00 has its start moved to -1, so that the 0:00 slot
                // itself counts, since the test below excludes the start.
                if (noSelectTimeData.getStarHour() == 0 && noSelectTimeData.getStarMin() == 0) {
                    stHour--;
                }
                Log.e("checkNoSelectHour", stHour + " | " + newHour + " | " + endHour);
                // The start is excluded and the end included. Example: a range from 0:00 to 9:20
                // blocks 9:00, 9:10 and 9:20 but not 9:30 to 9:50, so hour 9 stays selectable
                // while hour 8 does not.
                if (stHour < newHour && newHour <= endHour) {
                    isNoSelectHourArray[i] = true;
                }
            }
        }
        return isNoSelectHourArray[0] && isNoSelectHourArray[1] && isNoSelectHourArray[2] &&
                isNoSelectHourArray[3] && isNoSelectHourArray[4] && isNoSelectHourArray[5];
    }

    private boolean isNoSelectMin(int hour, int min) {
        // Returns true on the first range that holds the time. Unlike isNoSelectHour, the end is
        // excluded here, so with a range ending at 9:20 the 9:20 button stays enabled.
        for (NoSelectTimeData noSelectTimeData : noSelectTimeDataList) {
            int stHour = noSelectTimeData.getStarHour() * 60 + noSelectTimeData.getStarMin();
            int endHour = noSelectTimeData.getEndHour() * 60 + noSelectTimeData.getEndMin();
            if (noSelectTimeData.getStarHour() == 0 && noSelectTimeData.getStarMin() == 0) {
                stHour--;
            }
            int newHour = hour * 60 + min;
            if (stHour < newHour && newHour < endHour) {
                return true;
            }
        }
        return false;
    }

    //取得設定值
    private int[] getStarTime() {
        // Hour and minute each fall back to 0 when no free slot is found.
        int[] time = {0, 0};

        //取得開始時間一格小時
        for (int i = 0; i < 24; i++) {
            // Picks the first hour that is not fully blocked, the same hour setHourGroup checks by
            // default.
            if (!isNoSelectHour(i)) {
                time[0] = i;
                break;
            }
        }

        //取得開始時間一格分鐘
        for (int i = 0; i < 6; i++) {
            // Searches only within the hour found above, matching the minute setMinGroup checks
            // for that hour.
            if (!isNoSelectMin(time[0], i * 10)) {
                time[1] = i * 10;
                break;
            }
        }

        return time;
    }

}
