/*
 * Shows a read-only summary of a booking for one customer and one service item, and books it when
 * the next button is pressed. The constructor stores the chosen customer, the service owner's
 * data, the item index, the time parts and the pay settings, and initViews fills the layout from
 * them. Pressing next runs checkTime, which asks the server for bookings already in the slot. Only
 * an empty result leads, on the UI thread, to addBooking, which sends the booking. A successful
 * response shows a dialog whose confirm button closes pages and refreshes the reservation list.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.QueryCustomData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.ResListFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.PayType;
import com.valtedor.fortune.databinding.ExpertResDetailBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as its own click listener, so one onClick handles the root, the close button and the next
 * button.
 */
public class ExpertResDetail extends RelativeLayout implements View.OnClickListener{
    private final String TAG = "ExpertResDetail";
    private MainActivity activity;
    private ExpertResDetailBinding detailBinding;
    private QueryCustomData.SysResponseDataBean customData;
    private AllUserData teacherData;
    private String date;
    /**
     * Index into the service product items of both teacherData and Global.allUserData. It must be
     * valid in both lists, because initViews and addBooking call get with it and do not check it
     * first. The constructor always overwrites the -1.
     */
    private int categoryPos = -1;
    /**
     * Groups the integer part by thousands and keeps at most two decimals, dropping trailing
     * zeros: 1500 shows as "1,500" and 1234.5 as "1,234.5".
     */
    private DecimalFormat df = new DecimalFormat("###,###,###,###.##");
    private PayType payType;
    /**
     * Sent as pay_hour, and shown with the minute label when the pay type is not custom pay.
     */
    private int payHour;
    /**
     * The date and time parts are kept as strings and joined exactly as given. Nothing in this
     * class pads them, so the server receives the caller's formatting.
     */
    private String stHour,stMin,endHour,endMin,year,month;
    /**
     * Free text that is passed to AddBooking unchanged.
     */
    private String reason = "";

    /**
     * Every argument is stored before initViews runs, because initViews reads these fields to fill
     * the layout.
     */
    public ExpertResDetail(Context context, QueryCustomData.SysResponseDataBean customData, AllUserData teacherData, int categoryPos, String stHour, String stMin, String endHour, String endMin, String year, String month, String date, PayType payType, int payHour, String reason) {
        super(context);
        this.payHour = payHour;
        this.payType = payType;
        this.categoryPos = categoryPos;
        this.stHour = stHour;
        this.stMin = stMin;
        this.endHour =  endHour;
        this.endMin =  endMin;
        this.year = year;
        this.month = month;
        this.date = date;
        this.teacherData = teacherData;
        this.customData = customData;
        this.reason = reason;
        initViews(context);
    }

    private void initViews(Context context){
        // Inflates the layout and attaches it to this view; the binding gives typed access to its
        // children.
        detailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_res_detail, this, true);
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException here.
        activity = (MainActivity) context;
        // The root listens for clicks so that taps on empty areas stop here and do not reach views
        // beneath it. Its id matches no case in onClick, so nothing else happens.
        setOnClickListener(this);
        detailBinding.close.setOnClickListener(this);
        detailBinding.next.setOnClickListener(this);

        // Loads the customer's head image cropped to a circle, and shows the default headshot
        // while it loads.
        Glide.with(activity)
                .load(customData.getMember_model().getHead_image_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot))
                .into(detailBinding.headImg);

        detailBinding.name.setText(customData.getMember_model().getName());
        // The name, duration and price all come from the service item at categoryPos in the
        // service owner's data.
        detailBinding.serviceName.setText(teacherData.getSys_response_data().getService_product_items().get(categoryPos).getProd_name());
        detailBinding.serviceTime.setText(teacherData.getSys_response_data().getService_product_items().get(categoryPos).getService_time() + activity.getString(R.string.minute));
        detailBinding.serviceMoney.setText(df.format(teacherData.getSys_response_data().getService_product_items().get(categoryPos).getPrice_booking()) + activity.getString(R.string.dollar));
        // The year, month and day are each followed by their localized unit label.
        detailBinding.date.setText(year + activity.getString(R.string.year) + month + activity.getString(R.string.month) + date + activity.getString(R.string.day));
        detailBinding.time.setText(stHour + ":" + stMin + "~" + endHour +":" + endMin);

        // Custom pay shows the booking price between the currency labels. Any other pay type shows
        // payHour with the minute label.
        if (payType == PayType.CUSTOM_PAY) {
            detailBinding.payWay.setText(activity.getString(R.string.custom_pay));
            detailBinding.payNum.setText(activity.getString(R.string.money_symbol) + teacherData.getSys_response_data().getService_product_items().get(categoryPos).getPrice_booking() + activity.getString(R.string.dollar));
        } else {
            detailBinding.payWay.setText(activity.getString(R.string.hour_pay));
            detailBinding.payNum.setText(payHour + activity.getString(R.string.minute));
        }

        // Thumbnails come from the item at categoryPos in Global.allUserData, not from
        // teacherData. When there is no URL list the method returns here, and the file list is
        // left without an adapter or a layout manager.
        UploadImageAdapter adapter = new UploadImageAdapter(false);
        if (Global.allUserData.getSys_response_data().getService_product_items().get(categoryPos).getUploadfile_url() == null)
            return;
        for (int i = 0; i < Global.allUserData.getSys_response_data().getService_product_items().get(categoryPos).getUploadfile_url().size(); i++) {
            ImageData data = new ImageData();
            data.setUrl(Global.allUserData.getSys_response_data().getService_product_items().get(categoryPos).getUploadfile_url().get(i));
            adapter.addItem(data);
        }
        // Four thumbnails per row.
        detailBinding.fileList.setLayoutManager(new GridLayoutManager(activity, 4));
        detailBinding.fileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail opens a ShowImgVideo page for that item's URL.
                activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
            }
        });
    }

    /**
     * Builds the slot from the stored strings as "year-month-date hour:min:00"; for example,
     * stHour "09" and stMin "30" give a time part of "09:30:00". It then asks the server for
     * existing bookings between start and end for this account and this customer.
     */
    private void checkTime(){
        String st = year + "-" + month + "-" + date + " " + stHour + ":" + stMin + ":00";
        String end = year + "-" + month + "-" + date + " " + endHour + ":" + endMin + ":00";

        // The first two arguments are the signed-in account from Global.allUserData and the
        // customer's account number.
        Execute.GetScheduleBooking(
                Global.allUserData.getSys_response_data().getAccount_no(),
                customData.getMember_model().getAccount_no(),
                st,
                end,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is logged and shown in a dialog. Nothing is booked.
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
                                // A non-empty list means the slot already holds a booking, so the
                                // user is told and nothing is sent. A null or empty list lets the
                                // booking go ahead.
                                if (resListData.getSys_response_data() != null && resListData.getSys_response_data().size() > 0){
                                    activity.showBaseDialog(activity.getString(R.string.already_res), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                                } else {
                                    // addBooking shows a loading dialog, so it is run on the UI
                                    // thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            addBooking();
                                        }
                                    });
                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                            }
                        } catch (Exception e) {
                            // Parse errors, such as a missing message object, are logged and shown
                            // as a network error.
                            Log.e(TAG, "GetScheduleBooking Exception : " + e.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                        }
                    }
                }
        );
    }

    /**
     * Sends the booking and reports the outcome. order_date is the current device time in
     * "yyyy-MM-dd HH:mm:ss". The start and end times are built the same way as in checkTime, so
     * the booked slot matches the one that was checked.
     */
    private void addBooking(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String order_date = sdf.format(new Date(System.currentTimeMillis()));
        String service_start_time = year + "-" + month + "-" + date + " " + stHour + ":" + stMin + ":00";
        String service_end_time = year + "-" + month + "-" + date + " " + endHour + ":" + endMin + ":00";
        String payTypeStr = "";
        // Only hour pay sends "HOUR"; every other pay type sends an empty pay_type.
        if (payType == PayType.HOUR_PAY) {
            payTypeStr = "HOUR";
        }
        // Logs each value sent below, in the same order, for tracing.
        Log.e(TAG,
                "payInfo\n " +
                        "account_no : " + Global.allUserData.getSys_response_data().getAccount_no() + "\n" +
                        "from_account_no : " + teacherData.getSys_response_data().getAccount_no() + "\n" +
                        "to_account_no : " + customData.getMember_model().getAccount_no() + "\n" +
                        "professional_account_no : " + teacherData.getSys_response_data().getAccount_no() + "\n" +
                        "user_account_no : " + customData.getMember_model().getAccount_no() + "\n" +
                        "prod_no : " + teacherData.getSys_response_data().getService_product_items().get(categoryPos).getProd_no() + "\n" +
                        "service_type : " + "BOOKING" + "\n" +
                        "order_date : " + order_date + "\n" +
                        "service_start_time : " + service_start_time + "\n" +
                        "service_end_time : " + service_end_time + "\n" +
                        "pay_type : " + payTypeStr + "\n" +
                        "pay_hour : " + payHour);
        // The loading dialog opens before the request, and each callback cancels it first, so it
        // is closed on both success and failure.
        activity.showLoadDialog();
        // The service owner's account goes as both the from and the professional account, and the
        // customer's as both the to and the user account. The service type is fixed to "BOOKING",
        // and two fields are sent as empty strings.
        Execute.AddBooking(
                Global.allUserData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                customData.getMember_model().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                customData.getMember_model().getAccount_no(),
                teacherData.getSys_response_data().getService_product_items().get(categoryPos).getProd_no(),
                "BOOKING",
                order_date,
                service_start_time,
                service_end_time,
                payTypeStr,
                String.valueOf(payHour),
                "",
                "",
                reason,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.cancelLoadDialog();
                        Log.e(TAG, "AddBooking" + " onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "AddBooking" + " data : " + data);
                            // The response is read as raw JSON; a missing sys_response_message
                            // object throws and lands in the catch below.
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                            JSONObject object = new JSONObject(data);
                            // yields an empty string when the response carries no data field
                            object.optString("sys_response_data");
                            // Code "1" means the booking was stored; the success dialog's confirm
                            // button drives the navigation.
                            if(code.equals("1")){
                                activity.showBaseDialog(activity.getString(R.string.invite_success), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Confirming closes three pages, then checks which page is
                                        // on top to decide how to refresh the reservation list.
                                        activity.changeViewManager.closePage(3);
                                        // If the day list is on top, it is closed as well. The
                                        // reservation list fragment is then reset in place if it
                                        // is visible; otherwise the reservation view is opened.
                                        if (activity.changeViewManager.getNowView() instanceof ExpertDayList){
                                            activity.changeViewManager.closePage();
                                            ResListFragment fragment = (ResListFragment) activity.fragmentManager.findFragmentByTag(ResListFragment.class.getSimpleName());
                                            if (fragment != null && fragment.isVisible()){
                                                fragment.reSet();
                                            } else {
                                                activity.goResView();
                                            }
                                        } else {
                                            // Any other page on top resets the reservation list
                                            // fragment with "W".
                                            activity.reSetResListFragment("W");
                                        }
                                    }
                                }, false, null, null, false,null ,null);
                            } else {
                                // Any code other than "1" shows the add-error message.
                                activity.showBaseDialog(activity.getString(R.string.add_err), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "AddBooking Exception : " + e.toString());
                            // This path catches a malformed response, such as one without a
                            // message object.
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false,null ,null);
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        // Close goes back one page, and next starts the slot check that leads to booking. Root
        // clicks match neither case.
        switch (view.getId()){
            case R.id.close:
                activity.onBackPressed();
                break;
            case R.id.next:
                checkTime();
                break;
        }
    }
}
