/*
 * Shows a booking summary for a selected teacher and service product, in one of two modes picked
 * by setPayCheck before updateView. In reservation mode the data comes from an AllUserData and a
 * product index, and the confirm button first queries the teacher's schedule, then creates a
 * booking only if the slot is free. In pay mode the data comes from an existing order bean, and
 * the complete button sends a "PAY" status update for that order. Both modes keep the chosen date
 * and time in shared int fields. Network replies arrive through OkHttp callbacks, and the results
 * are shown in the hosting MainActivity's dialogs.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.UploadImageAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ImageData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ReservationServiceCheckViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ReservationServiceCheckView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = ReservationServiceCheckView.class.getSimpleName();
    private MainActivity activity;
    private ReservationServiceCheckViewBinding viewBinding;

    /**
     * The chosen slot, all on one day. Each value stays 0 until setReservationDateAndTime runs,
     * and checkTime and addBooking build their request times from these fields.
     */
    private int reservationYear = 0,
            reservationMonth = 0,
            reservationDay = 0,
            reservationStarHour = 0,
            reservationStarMin = 0,
            reservationEndHour = 0,
            reservationEndMin = 0;

    /**
     * Selects the layout mode in updateView: true for paying an existing order, false for making a
     * new reservation.
     */
    private boolean isPayCheck = false;

    private AllUserData teacherData;
    /**
     * Index into the teacher's service product list. -1 means no product was given, and
     * reservation mode then fills in nothing.
     */
    private int catrgoryPosition = -1;
    /**
     * Sent as the last data argument of AddBooking. It stays empty unless setHomeInfo is called
     * first.
     */
    private String homeInfo = "";

    /**
     * The existing order shown in pay mode. changeBookingStatus reads its order number, so the
     * complete button needs it set.
     */
    private ResListData.SysResponseDataBean dataBean;

    /**
     * Constructors taking an AttributeSet leave teacherData and dataBean null, so neither mode
     * fills any data until those are supplied.
     */
    public ReservationServiceCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReservationServiceCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Used for reservation mode. The product index picks one entry from the teacher's service
     * product items.
     */
    public ReservationServiceCheckView(Context context, AllUserData teacherData, int catrgoryPosition) {
        super(context);
        this.teacherData = teacherData;
        this.catrgoryPosition = catrgoryPosition;
        init(context);
    }

    /**
     * Used for pay mode with an already existing order.
     */
    public ReservationServiceCheckView(Context context, ResListData.SysResponseDataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init(context);
    }

    /**
     * The binding is attached to this layout. The context must be a MainActivity or the cast
     * throws, because dialogs, page changes and strings all go through it.
     */
    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_check_view, this, true);
        activity = (MainActivity) getContext();
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.confirmDeliveryBtn.setOnClickListener(this);
        viewBinding.completeBtn.setOnClickListener(this);
    }

    public void setPayCheck(boolean payCheck) {
        isPayCheck = payCheck;
    }

    /**
     * Call after setting the mode and data. The constructors don't call it, so nothing is filled
     * in until this runs.
     */
    public void updateView() {
        if (isPayCheck) setPayCheckView();
        else setReservationServiceCheckView();
    }

    /**
     * Pay mode shows the upload message, payment and complete sections, and hides the style
     * selector and the confirm delivery section.
     */
    private void setPayCheckView() {
        viewBinding.uploadFileMsg.setVisibility(View.VISIBLE);
        viewBinding.selectServiceStyleLayout.setVisibility(View.GONE);
        viewBinding.paymentMethodLayout.setVisibility(View.VISIBLE);
        viewBinding.confirmDeliveryLayout.setVisibility(View.GONE);
        viewBinding.completeLayout.setVisibility(View.VISIBLE);

        // With no order bean, only the visibility changes apply.
        if (dataBean != null) {
            setTeacherName(dataBean.getProfessional_account_info().getName(), dataBean.getProfessional_account_info().getNick_name());
            setHeadImg(dataBean.getProfessional_account_info().getHead_image_url());
            setReservationServiceItem(dataBean.getProd_name());
            setSelectServiceItemTime(dataBean.getService_time());
            setMoney(dataBean.getService_price());

            // Without both times the method stops here, so the images below are never listed
            // either.
            if (dataBean.getService_start_time() == null || dataBean.getService_end_time() == null) return;

            // times come as "yyyy/M/d H:m"
            String[] startTimeList = dataBean.getService_start_time().split(" ");
            String[] endTimeList = dataBean.getService_end_time().split(" ");

            // Index 0 of the space split holds the date part and index 1 the time part. Only the
            // end string's time part is read, so the end is shown on the start's day. A malformed
            // string throws from the array access or parseInt, and nothing here catches it.
            String[] tempDate = startTimeList[0].split("/");
            String[] startTime = startTimeList[1].split(":");
            String[] endTime = endTimeList[1].split(":");

            // The values go in as year, month, day, start hour, start minute, end hour, end
            // minute, the same order as the split pieces.
            setReservationDateAndTime(
                    Integer.parseInt(tempDate[0])
                    , Integer.parseInt(tempDate[1])
                    , Integer.parseInt(tempDate[2])
                    , Integer.parseInt(startTime[0])
                    , Integer.parseInt(startTime[1])
                    , Integer.parseInt(endTime[0])
                    , Integer.parseInt(endTime[1])
            );

            // Each non-null URL becomes an ImageData holding only its URL. If the list is empty,
            // setUploadFileList is never called and no adapter is attached.
            if (dataBean.getService_images_url() == null) return;
            if (dataBean.getService_images_url().size() > 0) {
                List<ImageData> uploaFileList = new ArrayList<>();
                for (String url : dataBean.getService_images_url()) {
                    if (url == null) continue;
                    ImageData data_item = new ImageData();
                    data_item.setUrl(url);
                    uploaFileList.add(data_item);
                }

                setUploadFileList(uploaFileList);
            }

        }
    }

    /**
     * Reservation mode is the reverse of pay mode: the style selector and confirm delivery section
     * are shown, and the upload message, payment and complete sections are hidden.
     */
    private void setReservationServiceCheckView() {
        viewBinding.uploadFileMsg.setVisibility(View.GONE);
        viewBinding.selectServiceStyleLayout.setVisibility(View.VISIBLE);
        viewBinding.paymentMethodLayout.setVisibility(View.GONE);
        viewBinding.confirmDeliveryLayout.setVisibility(View.VISIBLE);
        viewBinding.completeLayout.setVisibility(View.GONE);

        // A missing teacher or product index leaves only the visibility changes applied.
        if (teacherData == null || catrgoryPosition == -1) return;
        if (teacherData.getSys_response_data() == null) {
            Log.e(TAG, "updateView teacherData.getSys_response_data() == null");
            return;
        }
        setTeacherName(teacherData.getSys_response_data().getName(), teacherData.getSys_response_data().getNick_name());
        setHeadImg(teacherData.getSys_response_data().getHead_image_url());
        // catrgoryPosition must be a valid index into this list, or get throws.
        AllUserData.SysResponseDataBean.ServiceProductItemsBean bean = teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition);
        setReservationServiceItem(bean.getProd_name());
        setSelectServiceItemTime(bean.getService_time());
        // The price is chosen by comparing the displayed style text with the two string resources.
        // If the text matches neither, no price is set. So setReservationServiceStyle must run
        // before updateView for the amount to appear.
        if (viewBinding.selectServiceStyleText.getText().toString().equals(activity.getString(R.string.general_reservation))) {
            setMoney(bean.getPrice_booking());
        } else if (viewBinding.selectServiceStyleText.getText().toString().equals(activity.getString(R.string.home_service))) {
            setMoney(bean.getPrice_tohome());
        }
    }


    public void setReservationServiceItem(String item) {
        viewBinding.selectServiceItemText.setText(item);
    }

    /**
     * Store the extra home-visit details passed to AddBooking. They are read when the booking is
     * sent, not when they are set.
     */
    public void setHomeInfo(String info) {
        this.homeInfo = info;
    }

    /**
     * The text set here also decides the price in updateView, the TOHOME or BOOKING type in
     * addBooking, and which success message is shown.
     */
    public void setReservationServiceStyle(String style) {
        viewBinding.selectServiceStyleText.setText(style);
    }

    /**
     * Stores the slot and shows it. The date is the numbers joined with the year, month and day
     * strings. The time pads only the minutes: 9, 5, 17, 0 shows as "9:05~17:00".
     */
    public void setReservationDateAndTime(int year, int month, int day, int starHour, int starMin, int endHour, int endMin) {
        reservationYear = year;
        reservationMonth = month;
        reservationDay = day;
        reservationStarHour = starHour;
        reservationStarMin = starMin;
        reservationEndHour = endHour;
        reservationEndMin = endMin;
        viewBinding.selectDateText.setText(reservationYear + activity.getString(R.string.year) + reservationMonth + activity.getString(R.string.month) + reservationDay + activity.getString(R.string.day));
        DecimalFormat decimalFormat = new DecimalFormat("00");
        viewBinding.selectTimeText.setText(reservationStarHour + ":" + decimalFormat.format(reservationStarMin) + "~" + reservationEndHour + ":" + decimalFormat.format(reservationEndMin));
    }

    /**
     * Replaces the grid's adapter with a new one each call, so earlier items are dropped. A null
     * list leaves the current adapter in place.
     */
    public void setUploadFileList(List<ImageData> dataList) {
        if (dataList == null) return;

        // Four items per grid row.
        viewBinding.uploadFileList.setLayoutManager(new GridLayoutManager(activity, 4));
        UploadImageAdapter adapter = new UploadImageAdapter(false);
        viewBinding.uploadFileList.setAdapter(adapter);
        // Tapping an item opens a page for the URL at that position in the adapter's own data
        // list.
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                activity.changeViewManager.changePage(new ShowImgVideo(activity, false, adapter.getDataList().get(position).getUrl()));
            }
        });

        // Null entries are skipped, so adapter positions follow only the non-null items.
        for (ImageData item : dataList) {
            if (item == null) continue;
            adapter.addItem(item);
        }
    }

    /**
     * The back image closes this page. The other two buttons each start one of the network flows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                activity.changeViewManager.closePage();
                break;
            case R.id.confirmDeliveryBtn:
                // The adapter exists only after setUploadFileList has run. Without it, nothing is
                // sent and only an error is logged.
                UploadImageAdapter adapter = (UploadImageAdapter) viewBinding.uploadFileList.getAdapter();
                if (adapter != null) {
                    String file_name = "";
                    ArrayList<ImageData> list = adapter.getDataList();
                    // Joins filenames from index 1 to the end with commas. Entries a, b, c give
                    // "b,c", and a list of zero or one entries gives an empty string.
                    for (int i = 1; i < list.size(); i++) {
                        file_name += list.get(i).getFilename();
                        if (i < list.size() - 1) {
                            file_name += ",";
                        }
                    }
                    checkTime(file_name);
                } else Log.e(TAG, "onClick->confirmDeliveryBtn-> adapter== null");
                break;
            case R.id.completeBtn:
                // Needs dataBean, which only the pay-mode constructor sets.
                changeBookingStatus("PAY");
                break;
        }
    }


    /**
     * First step of making a booking. It asks the server for existing bookings between this
     * teacher and the current user in the chosen slot. The filename string is only carried through
     * to addBooking.
     */
    private void checkTime(final String filename) {
        // Fields are joined without zero padding: month 3, day 5, 9:05 gives "-3-5 9:5:00" after
        // the year.
        String start_time = reservationYear + "-" + reservationMonth + "-" + reservationDay + " " + reservationStarHour + ":" + reservationStarMin + ":00";
        String end_time = reservationYear + "-" + reservationMonth + "-" + reservationDay + " " + reservationEndHour + ":" + reservationEndMin + ":00";
        // Reads teacherData directly, so reservation mode data must be present or this throws a
        // NullPointerException.
        Execute.GetScheduleBooking(
                teacherData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                start_time,
                end_time,
                new Callback() {
                    // A failed request is logged and a dialog is shown.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "GetScheduleBooking onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // OkHttp delivers this callback off the main thread. Any parse error,
                        // including a missing message object, lands in the catch and shows the
                        // error dialog.
                        try {

                            String result = response.body().string();
                            Log.e(TAG, "GetScheduleBooking data : " + result);
                            ResListData dataList = new Gson().fromJson(result, ResListData.class);
                            // Code "1" means the query succeeded. A non-empty data list means the
                            // slot is already taken, and an empty or missing list means it is
                            // free.
                            if (dataList.getSys_response_message().getCode().equals("1")) {
                                if (dataList.getSys_response_data() != null && dataList.getSys_response_data().size() > 0) {
                                    activity.showBaseDialog(activity.getString(R.string.already_res), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                                } else {
                                    // addBooking reads view text and shows a loading dialog, so it
                                    // is moved onto the UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            addBooking(filename);
                                        }
                                    });

                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }

                        } catch (Exception e) {
                            Log.e(TAG, "GetScheduleBooking Exception : " + e.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                }
        );
    }

    /**
     * A null URL leaves the image view as it is. Otherwise the picture is cropped to a circle,
     * with a placeholder shown while it loads.
     */
    public void setHeadImg(String url) {
        if (url != null) {
            Glide.with(viewBinding.headImg).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot)).into(viewBinding.headImg);
        }
    }

    /**
     * A null name becomes empty, and a null nickname drops the parentheses: "Ann" and null give
     * "Ann", while "Ann" and "Jo" give "Ann(Jo)".
     */
    public void setTeacherName(String name, String nickName) {
        final String finalName = name == null ? "" : name;
        final String finalNickName = nickName == null ? "" : "(" + nickName + ")";
        // Posting to the view queues the text update on the UI thread, so this setter can be
        // called from other threads.
        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName + finalNickName);
            }
        });
    }

    /**
     * The number is shown as plain digits, with no unit added.
     */
    public void setSelectServiceItemTime(int time) {
        viewBinding.selectServiceItemTimeText.setText(String.valueOf(time));
    }

    /**
     * Commas group the digits in threes, with at most two decimals and none when they are zero:
     * 1234.5 shows "1,234.5" and 1000 shows "1,000".
     */
    public void setMoney(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.##");
        viewBinding.selectServiceItemMoneyValueText.setText(decimalFormat.format(money));
    }

    /**
     * Sends the booking once checkTime has found the slot free. The order date is the device's
     * current time, while start and end are built the same way as in checkTime.
     */
    private void addBooking(String file_name) {
        String bookingTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String startTime = reservationYear + "-" + reservationMonth + "-" + reservationDay + " " + reservationStarHour + ":" + reservationStarMin + ":00";
        String endTime = reservationYear + "-" + reservationMonth + "-" + reservationDay + " " + reservationEndHour + ":" + reservationEndMin + ":00";
        // Only an exact match with the home service string gives TOHOME. Any other text is sent as
        // BOOKING.
        String type = viewBinding.selectServiceStyleText.getText().toString().equals(activity.getString(R.string.home_service)) ? "TOHOME" : "BOOKING";

        Log.e(TAG, "AddBooking\n"
                        + " account_no : " + Global.allUserData.getSys_response_data().getAccount_no() + "\n"
                        + "from_account_no : " + Global.allUserData.getSys_response_data().getAccount_no() + "\n"
                        + "to_account_no : " + teacherData.getSys_response_data().getAccount_no() + "\n"
                        + "professional_account_no : " + teacherData.getSys_response_data().getAccount_no() + "\n"
                        + "user_account_no : " + Global.allUserData.getSys_response_data().getAccount_no() + "\n"
                        + "prod_no : " + teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_no() + "\n"
                        + "service_type : " + type + "\n"
                        + "order_date : " + bookingTime + "\n"
                        + "service_start_time : " + startTime + "\n"
                        + "service_end_time : " + endTime + "\n"
                        + "pay_hour : " + teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time() + "\n"
                        + "service_images : " + file_name
        );
        // The loading dialog is shown before the request, and both callbacks cancel it before
        // doing anything else.
        activity.showLoadDialog();
        // The current user's account number fills the first, second and fifth arguments, and the
        // teacher's fills the third and fourth. The product number and hours come from the entry
        // at catrgoryPosition.
        Execute.AddBooking(Global.allUserData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_no(),
                type,
                bookingTime,
                startTime,
                endTime,
                "",
                String.valueOf(teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time()),
                file_name,
                homeInfo,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.cancelLoadDialog();
                        Log.e(TAG, "AddBooking onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();
                        try {
                            String result = response.body().string();
                            Log.e(TAG, "AddBooking data : " + result);
                            JSONObject data = new JSONObject(result);
                            final String code = data.getJSONObject("sys_response_message").getString("code");
                            // yields an empty string when the response has no data
                            data.optString("sys_response_data");
                            // On code "1" the message names the teacher and product, unless the
                            // style is home service, which uses its own fixed text. Any other code
                            // shows the add error dialog.
                            if (code.equals("1")) {
                                String msg = String.format(activity.getString(R.string.res_success), teacherData.getSys_response_data().getName(), teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_name());
                                if (viewBinding.selectServiceStyleText.getText().toString().equals(activity.getString(R.string.home_service))) {
                                    msg = activity.getString(R.string.home_res_success);
                                }
                                activity.showBaseDialog(msg, true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming closes two pages and then opens the
                                        // reservation view.
                                        activity.changeViewManager.closePage(2);
                                        activity.goResView();
                                    }
                                }, false, null, null, false, null, null);
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.add_err), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "AddBooking Exception : " + e.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                });
    }

    /**
     * Updates the status of the pay-mode order to the given value, on behalf of the current user.
     * The two empty strings are sent as they are.
     */
    private void changeBookingStatus(String status) {
        activity.showLoadDialog();
        Execute.UpdateStatus(
                Global.allUserData.getSys_response_data().getAccount_no(),
                dataBean.getOrder_no(),
                status,
                "",
                "",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "UpdateStatus onFailure : " + e.toString());
                        activity.cancelLoadDialog();
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The loading dialog is cancelled before parsing, so it is gone on
                        // success, on an error code and on an exception.
                        activity.cancelLoadDialog();
                        try {

                            String result = response.body().string();
                            Log.e(TAG, "UpdateStatus data : " + result);

                            JSONObject data = new JSONObject(result);
                            String code = data.getJSONObject("sys_response_message").getString("code");
                            // Code "1" shows the completion dialog. Confirming it resets the
                            // reservation list with "P" and then closes two pages.
                            if (code.equals("1")) {
                                activity.showBaseDialog(activity.getString(R.string.complete), true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activity.reSetResListFragment("P");
                                        activity.changeViewManager.closePage(2);
                                    }
                                }, false, null, null, false, null, null);
                            } else {
                                activity.cancelLoadDialog();
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "UpdateStatus Exception : " + e.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                }
        );
    }
}
