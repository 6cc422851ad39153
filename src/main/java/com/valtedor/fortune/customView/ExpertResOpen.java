/*
 * Collects the inputs for a new booking: the customer, the service item, the date and time slot,
 * and a reason. The public setters setName, setSelectServiceItemText and setReservationDateAndTime
 * store each choice and update its label. showAutoTime starts with a preset date and start time,
 * so the end time is worked out from the service length once an item is chosen. On next, the form
 * is checked and the slot is tested against existing bookings; only when the slot is free does
 * ExpertSelectPay open with zero-padded date and time strings.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.QueryCustomData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertResOpenBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ExpertResOpen extends RelativeLayout implements View.OnClickListener{
    private final String TAG = "ExpertResOpen";
    private MainActivity activity;
    private ExpertResOpenBinding openBinding;
    private QueryCustomData.SysResponseDataBean dataBean;
    /**
     * The chosen date and slot. A year of 0 marks that no time is chosen, and the next button
     * checks for this.
     */
    private int year, month, date, stHour, stMin, endHour, endMin;
    /**
     * Pads a number to two digits: 5 becomes "05", and 30 stays "30".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    /**
     * Index of the chosen item in Global.allUserData's service product items; it stays -1 until an
     * item is set.
     */
    private int catrgoryPosition = -1;
    /**
     * Once set to true it stays true, so every later item choice recomputes the slot from y, m, d
     * and time.
     */
    private boolean isAutoTime = false;
    /**
     * The preset date parts and the start time as "HH:mm" from showAutoTime; they are parsed as
     * integers later.
     */
    private String y, m, d, time;

    /**
     * Stores the preset and opens the service item picker, because the end time can only be worked
     * out once the item, and its length, is known.
     */
    public void showAutoTime(String y, String m, String d, String time){
        isAutoTime = true;
        this.y = y;
        this.m = m;
        this.d = d;
        this.time = time;
        activity.changeViewManager.changePage(new ServiceItemSelectView(activity, Global.allUserData, true, false));
    }

    public ExpertResOpen(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context){
        openBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_res_open, this, true);
        // The context must be a MainActivity, or the cast throws.
        activity = (MainActivity) context;
        // The root click stops taps from reaching views beneath; its id matches no case in
        // onClick.
        setOnClickListener(this);
        openBinding.close.setOnClickListener(this);
        openBinding.selectCustomName.setOnClickListener(this);
        openBinding.selectService.setOnClickListener(this);
        openBinding.selectTime.setOnClickListener(this);
        openBinding.next.setOnClickListener(this);
    }

    /**
     * Choosing a different item clears the slot label and zeroes the slot fields, because the old
     * slot was sized for the old service length. Choosing the same item again keeps the slot.
     */
    public void setSelectServiceItemText(String text, int categoryPosition){
        if (this.catrgoryPosition != categoryPosition){
            openBinding.selectTimeText.setText("");
            year = month = date = stHour = stMin = endHour = endMin = 0;
        }
        // With a preset, the slot is rebuilt from y, m, d and time for the newly chosen item.
        if (isAutoTime){
            // end time is the given start time ("HH:mm") plus the service duration in minutes
            int yearInt = Integer.parseInt(y);
            int monthInt = Integer.parseInt(m);
            int dateInt = Integer.parseInt(d);
            String[] times = time.split(":");
            int serviceTime = Global.allUserData.getSys_response_data().getService_product_items().get(categoryPosition).getService_time();
            // Example: "14:30" with a 90-minute service gives 870 + 90 = 960 minutes, so 16:00.
            // There is no day rollover, so a slot that would end after midnight is left unset.
            int plusTime = (Integer.parseInt(times[0]) * 60) + Integer.parseInt(times[1]) + serviceTime;
            // These locals shadow the fields; the fields are set only through
            // setReservationDateAndTime.
            int endHour = plusTime / 60;
            int endMin = plusTime % 60;
            if (plusTime < 24 * 60) {
                setReservationDateAndTime(yearInt,monthInt,dateInt, Integer.parseInt(times[0]), Integer.parseInt(times[1]), endHour, endMin);
            } else {
                // A slot that reaches midnight clears the label and zeroes the fields, using this.
                // to reach the shadowed ones. For example, "23:00" with a 60-minute service gives
                // exactly 1440, which is cleared.
                openBinding.selectTimeText.setText("");
                year = month = date = stHour = stMin = this.endHour = this.endMin = 0;
            }
        }
        this.catrgoryPosition = categoryPosition;
        openBinding.selectItemText.setText(text);
        // The memo shows the chosen item's upload description.
        openBinding.memo.setText(Global.allUserData.getSys_response_data().getService_product_items().get(this.catrgoryPosition).getUploadfile_desc());

        // Detaching the old adapter first removes the previous item's thumbnails, even when the
        // new item has none and the method returns early.
        openBinding.fileList.setAdapter(null);
        UploadImageAdapter adapter = new UploadImageAdapter(false);
        if (Global.allUserData.getSys_response_data().getService_product_items().get(this.catrgoryPosition).getUploadfile_url() == null)
            return;
        for (int i = 0; i < Global.allUserData.getSys_response_data().getService_product_items().get(this.catrgoryPosition).getUploadfile_url().size(); i++) {
            ImageData data = new ImageData();
            data.setUrl(Global.allUserData.getSys_response_data().getService_product_items().get(this.catrgoryPosition).getUploadfile_url().get(i));
            adapter.addItem(data);
        }
        // Four thumbnails per row; tapping one opens a ShowImgVideo page for its URL.
        openBinding.fileList.setLayoutManager(new GridLayoutManager(activity, 4));
        openBinding.fileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
            }
        });
    }

    /**
     * Stores the slot and shows it. Minutes are padded and hours are not, so a slot from 9, 5 to
     * 10, 0 shows as "9:05~10:00" after the date.
     */
    public void setReservationDateAndTime(int year, int month, int date, int stHour, int stMin, int endHour, int endMin){
        this.year = year;
        this.month = month;
        this.date = date;
        this.stHour = stHour;
        this.stMin = stMin;
        this.endHour = endHour;
        this.endMin = endMin;
        openBinding.selectTimeText.setText(
                year + activity.getString(R.string.year)
                + month + activity.getString(R.string.month)
                + date + activity.getString(R.string.day) + " "
                + stHour + ":" + decimalFormat.format(stMin) + "~"
                + endHour + ":" + decimalFormat.format(endMin)
        );
    }

    /**
     * The bean is kept for the slot check and the payment page; the label shows the bean's member
     * name.
     */
    public void setName(String name, QueryCustomData.SysResponseDataBean dataBean){
        this.dataBean = dataBean;
        openBinding.selectNameText.setText(dataBean.getMember_model().getName());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close:
                activity.onBackPressed();
                break;
            // Picking a time needs a customer and an item first, which is checked by their labels
            // being non-empty. The calendar receives the chosen item's service time.
            case R.id.selectTime:
                if (openBinding.selectNameText.getText().length() <= 0){
                    Toast.makeText(activity, activity.getString(R.string.please_select_custom), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (openBinding.selectItemText.getText().length() <= 0){
                    Toast.makeText(activity, activity.getString(R.string.please_select_category), Toast.LENGTH_SHORT).show();
                    return;
                }
                int serviceTime = Global.allUserData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time();
                activity.changeViewManager.changePage(new ReservationServiceCalendarView(activity, Global.allUserData, serviceTime));
                break;
            case R.id.selectCustomName:
                // Opens the customer search for the signed-in account.
                activity.changeViewManager.changePage(new SearchCustomList(activity, Global.allUserData.getSys_response_data().getAccount_no()));
                break;
            case R.id.selectService:
                activity.changeViewManager.changePage(new ServiceItemSelectView(activity, Global.allUserData, true, false));
                break;
            case R.id.next:
                // Next needs a customer bean, an item and a slot. The year is zeroed whenever the
                // slot is cleared, so year <= 0 catches a missing slot.
                if (dataBean == null || catrgoryPosition == -1 || year <= 0){
                    Toast.makeText(activity, activity.getString(R.string.please_enter_list), Toast.LENGTH_SHORT).show();
                    return;
                }
                checkResTime();
                break;
        }
    }

    /**
     * Pads the month, day, hours and minutes to two digits; for example, month 3 becomes "03" and
     * a start of 9:05 becomes "09:05". It then queries bookings between start and end for this
     * account and the customer. The padded strings are final locals, so the callback can pass them
     * on.
     */
    private void checkResTime(){
        String stHourStr = String.valueOf(stHour);
        String finalStHour = stHourStr.length() == 1 ? "0" + stHourStr : stHourStr;
        String stMinStr = String.valueOf(stMin);
        String finalStMin = stMinStr.length() == 1 ? "0" + stMinStr : stMinStr;
        String endHourStr = String.valueOf(endHour);
        String finalEndHour = endHourStr.length() == 1 ? "0" + endHourStr : endHourStr;
        String endMinStr = String.valueOf(endMin);
        String finalEndMin = endMinStr.length() == 1 ? "0" + endMinStr : endMinStr;
        String monthStr = String.valueOf(month);
        String finalMonth = monthStr.length() == 1 ? "0" + monthStr : monthStr;
        String dateStr = String.valueOf(date);
        String finalDate = dateStr.length() == 1 ? "0" + dateStr : dateStr;
        String st = year + "-" + finalMonth + "-" + finalDate + " " + finalStHour + ":" + finalStMin + ":00";
        String end = year + "-" + finalMonth + "-" + finalDate + " " + finalEndHour + ":" + finalEndMin + ":00";

        Execute.GetScheduleBooking(
                Global.allUserData.getSys_response_data().getAccount_no(),
                dataBean.getMember_model().getAccount_no(),
                st,
                end,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is logged and shown in a dialog. The form stays as
                        // it is.
                        Log.e(TAG, "GetScheduleBooking" + " onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "GetScheduleBooking" + " data : " + data);
                            ResListData resListData = new Gson().fromJson(data, ResListData.class);
                            // Code "1" means the query worked; any other code is shown as a
                            // network error.
                            if (resListData.getSys_response_message().getCode().equals("1")) {
                                // A non-empty list means the slot is already booked, so the user
                                // is told. A null or empty list moves on to payment.
                                if (resListData.getSys_response_data() != null && resListData.getSys_response_data().size() > 0){
                                    activity.showBaseDialog(activity.getString(R.string.already_res), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                                } else {
                                    // The page change touches views, so it runs on the UI thread.
                                    // The reason text is read at that moment, not when next was
                                    // pressed.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.changeViewManager.changePage(new ExpertSelectPay(activity,dataBean, Global.allUserData, catrgoryPosition, finalStHour, finalStMin, finalEndHour, finalEndMin, String.valueOf(year), finalMonth, finalDate, openBinding.resonEdit.getText().toString()));
                                        }
                                    });
                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                            }
                        } catch (Exception e) {
                            // A parse error here is only logged; no dialog is shown and the form
                            // stays open.
                            Log.e(TAG, "GetScheduleBooking Exception : " + e.toString());
                        }
                    }
                }
        );
    }
}
