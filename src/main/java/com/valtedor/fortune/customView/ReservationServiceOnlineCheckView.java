/*
 * Shows a confirmation screen for an online reservation of one service item, chosen by
 * catrgoryPosition from the provider in teacherData. The constructor fills in the provider name,
 * avatar, item name, duration and price. The host then supplies the slot through
 * setReservationDateAndTime and the attached images through setUploadFileList. Tapping confirm
 * joins the image file names, and checkTime asks the server for bookings already in that slot.
 * Only when that list is empty does addBooking submit the order. Both requests read the
 * reservation fields stored earlier, and their results appear as MainActivity dialogs.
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
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ReservationServiceOnlineCheckViewBinding;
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

public class ReservationServiceOnlineCheckView extends RelativeLayout implements View.OnClickListener {

    /**
     * Log tag used by every Log.e call in this class, including the request and response dumps.
     */
    private final String TAG = ReservationServiceOnlineCheckView.class.getSimpleName();

    private MainActivity activity;
    private ReservationServiceOnlineCheckViewBinding viewBinding;
    private AllUserData teacherData;
    /**
     * The date and time parts stay 0 until setReservationDateAndTime runs. If confirm is tapped
     * first, both requests are built from zeros. catrgoryPosition indexes the provider's
     * service_product_items list in init, addBooking and the success message.
     */
    private int reservationYear = 0, reservationMonth = 0, reservationDay = 0
            , reservationStarHour = 0, reservationStarMin = 0
            , reservationEndHour = 0, reservationEndMin = 0
            , catrgoryPosition = -1;

    /**
     * Both fields are assigned before init because init reads teacherData and catrgoryPosition
     * immediately.
     */
    public ReservationServiceOnlineCheckView(Context context, AllUserData teacherData, int catrgoryPosition) {
        super(context);
        this.teacherData = teacherData;
        this.catrgoryPosition = catrgoryPosition;
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated layout as a child of this RelativeLayout. The cast on
        // the next line requires the context to be a MainActivity, or it throws
        // ClassCastException.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reservation_service_online_check_view, this, true);
        activity = (MainActivity) getContext();
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.confirmDeliveryBtn.setOnClickListener(this);

        setTeacherName(teacherData.getSys_response_data().getName(),teacherData.getSys_response_data().getNick_name());
        setHeadImg(teacherData.getSys_response_data().getHead_image_url());

        // get(catrgoryPosition) throws IndexOutOfBoundsException if the position is outside the
        // item list, so the caller must pass a valid index.
        AllUserData.SysResponseDataBean.ServiceProductItemsBean sele =
                teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition);
        setReservationServiceItem(sele.getProd_name());
        setSelectServiceItemTime(sele.getService_time());
        setMoney(sele.getPrice_online());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                activity.onBackPressed();
                break;

            case R.id.confirmDeliveryBtn:
                // An adapter exists only after setUploadFileList was given a non-null list.
                // Without one, the tap is only logged and no request is sent.
                UploadImageAdapter adapter = (UploadImageAdapter) viewBinding.uploadFileList.getAdapter();

                if (adapter != null) {
                    ArrayList<ImageData> arrayList = adapter.getDataList();
                    String file = "";
                    // Item 0 is skipped; the remaining file names are joined with commas
                    for (int i = 1; i < arrayList.size(); i++) {
                        file += arrayList.get(i).getFilename();
                        // The comma goes only between names, never after the last one. For items
                        // [x, a.jpg, b.jpg] the result is "a.jpg,b.jpg". With only item 0 present,
                        // file stays an empty string.
                        if (i < arrayList.size() - 1)
                            file += ",";
                    }
                    // The booking is not sent here; checkTime first confirms the slot is free and
                    // then calls addBooking itself.
                    checkTime(file);
                } else
                    Log.e(TAG, "onClick->confirmDeliveryBtn-> adapter== null");

                break;
        }
    }

    public void setHeadImg(String url) {
        // A null url leaves the layout's existing image untouched. Otherwise the placeholder shows
        // while Glide loads the picture and crops it to a circle.
        if (url != null) {
            Glide.with(viewBinding.headImg).load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.profile_img_headshot))
                    .into(viewBinding.headImg);
        }
    }

    public void setTeacherName(String name, String name2) {
        // A null name becomes empty, and a nickname is wrapped in parentheses. For example, "Lin"
        // and "Moon" display as "Lin(Moon)", while "Lin" and null display as "Lin".
        if (name == null)
            name = "";
        if (name2 != null)
            name2 = "(" + name2 + ")";
        else name2 = "";

        // The copies exist because the anonymous Runnable can only capture effectively final
        // locals, and name and name2 were reassigned above. post defers setText to the view's
        // message queue.
        String finalName = name;
        String finalName1 = name2;
        viewBinding.nameText.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.nameText.setText(finalName + finalName1);
            }
        });
    }

    public void setSelectServiceItemTime(int time) {
        // The duration is shown as the bare integer, with no unit added here.
        viewBinding.selectServiceItemTimeText.setText(String.valueOf(time));
    }

    public void setReservationServiceItem(String item) {
        viewBinding.selectServiceItemText.setText(item);
    }

    public void setMoney(double money) {
        // ",###" adds thousands separators and prints no fraction digits, rounding half-even by
        // default. So 1500.0 shows as "1,500" and 2.5 shows as "2".
        DecimalFormat df = new DecimalFormat(",###");
        viewBinding.selectServiceItemMoneyValueText.setText(df.format(money));
    }

    public void setReservationDateAndTime(int reservationYear, int reservationMonth, int reservationDay,
                                          int reservationStarHour, int reservationStarMin,
                                          int reservationEndHour, int reservationEndMin) {
        // These stored values are read again later by checkTime and addBooking to build the slot
        // strings, so this call must come before confirm is tapped.
        this.reservationYear = reservationYear;
        this.reservationMonth = reservationMonth;
        this.reservationDay = reservationDay;
        this.reservationStarHour = reservationStarHour;
        this.reservationStarMin = reservationStarMin;
        this.reservationEndHour = reservationEndHour;
        this.reservationEndMin = reservationEndMin;

        viewBinding.selectDateText.setText(this.reservationYear + activity.getString(R.string.year)
                + this.reservationMonth + activity.getString(R.string.month)
                + this.reservationDay + activity.getString(R.string.day));
        // Minutes are padded to two digits but hours are not. For example, 9:05 to 10:00 shows as
        // "9:05~10:00".
        DecimalFormat df = new DecimalFormat("00");
        viewBinding.selectTimeText.setText(this.reservationStarHour + ":" + df.format(this.reservationStarMin) +
                "~" + this.reservationEndHour + ":" + df.format(this.reservationEndMin));
    }

    public void setUploadFileList(List<ImageData> arrayList) {
        // A null list leaves the grid without an adapter, so a later confirm tap only logs
        // "adapter== null".
        if (arrayList == null) return;

        // Images are laid out in a grid four columns wide.
        viewBinding.uploadFileList.setLayoutManager(new GridLayoutManager(activity, 4));
        UploadImageAdapter adapter = new UploadImageAdapter(false);
        viewBinding.uploadFileList.setAdapter(adapter);
        // The clicked item is looked up in the adapter's list at click time, and its url is opened
        // in a ShowImgVideo page.
        adapter.setOnItemClickListener(new UploadImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                activity.changeViewManager.changePage(new ShowImgVideo(activity, false,
                        adapter.getDataList().get(position).getUrl()));
            }
        });

        for (ImageData data : arrayList) {
            // Null entries are skipped, so only non-null ImageData objects reach the adapter.
            if (data == null) continue;

            adapter.addItem(data);
        }
    }

    private void addBooking(String file) {
        // order_date comes from the device clock, formatted in the default time zone and locale.
        String order_date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        // The slot parts are not zero-padded here, unlike the on-screen time. A start of 9:05 is
        // sent as "9:5:00". The format matches what checkTime sent, so the booked slot is the one
        // that was checked.
        String service_start_time = reservationYear + "-" + reservationMonth + "-" + reservationDay
                + " " + reservationStarHour + ":" + reservationStarMin + ":00";
        String service_end_time = reservationYear + "-" + reservationMonth + "-" + reservationDay
                + " " + reservationEndHour + ":" + reservationEndMin + ":00";

        Log.e(TAG, "AddBooking\n account_no : " + Global.allUserData.getSys_response_data().getAccount_no()
                + "\nfrom_account_no : " + Global.allUserData.getSys_response_data().getAccount_no()
                + "\nto_account_no : " + teacherData.getSys_response_data().getAccount_no()
                + "\nprofessional_account_no : " + teacherData.getSys_response_data().getAccount_no()
                + "\nuser_account_no : " + Global.allUserData.getSys_response_data().getAccount_no()
                + "\nprod_no : " + teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_no()
                + "\nservice_type : " + "ONLINE"
                + "\norder_date : " + order_date
                + "\nservice_start_time : " + service_start_time
                + "\nservice_end_time : " + service_end_time
                + "\npay_hour : " + teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time()
                + "\nservice_images : " + file);

        // The loading dialog opened here is cancelled first thing in both onFailure and
        // onResponse.
        activity.showLoadDialog();

        // The user's own account_no fills the account, from and user arguments, and the provider's
        // fills the to and professional arguments. The service type is "ONLINE", one argument is
        // left empty, and pay_hour is the item's service_time as text.
        Execute.AddBooking(Global.allUserData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_no(),
                "ONLINE",
                order_date,
                service_start_time,
                service_end_time,
                "",
                String.valueOf(teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getService_time()),
                file,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the loading dialog is closed and a retry message is
                        // shown with no click listener, so no booking is recorded.
                        activity.cancelLoadDialog();
                        Log.e(TAG, "AddBooking onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again)
                                , true, activity.getString(R.string.confirm), null, false
                                , null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        activity.cancelLoadDialog();

                        try {
                            // The body is read once and parsed twice. order_no is read before the
                            // code is checked, so if sys_response_data is missing, getString
                            // throws and the catch branch shows the error dialog even when code is
                            // "1".
                            String data = response.body().string();
                            Log.e(TAG, "AddBooking data : " + data);
                            String code = new JSONObject(data).getJSONObject("sys_response_message").getString("code");

                            String order_no = new JSONObject(data).getString("sys_response_data");

                            // Only the string "1" counts as success. Any other code shows the
                            // add_err dialog.
                            if (code.equals("1")) {
                                // res_success is filled with the provider's name and the booked
                                // item's product name.
                                String message = String.format(activity.getString(R.string.res_success), teacherData.getSys_response_data().getName()
                                        , teacherData.getSys_response_data().getService_product_items().get(catrgoryPosition).getProd_name());
                                activity.showBaseDialog(message, true, activity.getString(R.string.confirm)
                                        , new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // This runs only after the user taps confirm on the
                                                // success dialog. It closes pages, passes the new
                                                // order_no to getBookingW, and then switches to the
                                                // reservation view.
                                                activity.changeViewManager.closePage(2);
                                                activity.getBookingW("", order_no, false);
                                                activity.goResView();
                                            }
                                        }, false, null, null, false, null, null);
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.add_err)
                                        , true, activity.getString(R.string.confirm), null, false
                                        , null, null, false, null, null);
                            }
                        } catch (Exception e) {
                            // A missing body, malformed JSON or absent key all end here, giving
                            // the same network-error dialog as a non-JSON reply.
                            Log.e(TAG, "AddBooking Exception : " + e.toString());

                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again)
                                    , true, activity.getString(R.string.confirm), null, false
                                    , null, null, false, null, null);
                        }
                    }
                });
    }

    private void checkTime(String file) {
        // These strings use the same unpadded format as addBooking, so the server checks exactly
        // the slot that will be booked.
        String service_start_time = reservationYear + "-" + reservationMonth + "-" + reservationDay
                + " " + reservationStarHour + ":" + reservationStarMin + ":00";
        String service_end_time = reservationYear + "-" + reservationMonth + "-" + reservationDay
                + " " + reservationEndHour + ":" + reservationEndMin + ":00";

        // The provider's account_no comes first and the user's own second, followed by the slot
        // start and end.
        Execute.GetScheduleBooking(teacherData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                service_start_time,
                service_end_time,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure here shows an error dialog and no booking is made.
                        Log.e(TAG, "GetScheduleBooking onFailure : " + e.toString());
                        activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again)
                                , true, activity.getString(R.string.confirm), null, false
                                , null, null, false, null, null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String data = response.body().string();
                            Log.e(TAG, "GetScheduleBooking data : " + data);
                            // Gson fills ResListData from the raw body. A null message or code
                            // throws NullPointerException, which the catch below handles.
                            ResListData resData = new Gson().fromJson(data, ResListData.class);

                            if (resData.getSys_response_message().getCode().equals("1")) {
                                // Any existing booking in the chosen slot blocks the new one
                                if (resData.getSys_response_data() != null && resData.getSys_response_data().size() > 0) {
                                    activity.showBaseDialog(activity.getString(R.string.already_res), true
                                            ,  activity.getString(R.string.confirm), null, false
                                            , null, null, false, null, null);
                                } else {
                                    // addBooking is posted with runOnUiThread, so showLoadDialog
                                    // and the booking request start on the main thread rather than
                                    // on the OkHttp callback thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            addBooking(file);
                                        }
                                    });
                                }
                            } else {
                                // A reply whose code is not "1" is treated like a network error,
                                // and no booking is attempted.
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again)
                                        , true,  activity.getString(R.string.confirm), null, false
                                        , null, null, false, null, null);
                            }
                        } catch (Exception e) {
                            // A parse error is logged and an error dialog is shown to the user.
                            Log.e(TAG, "GetScheduleBooking Exception : " + e.toString());

                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again)
                                    , true, activity.getString(R.string.confirm), null, false
                                    , null, null, false, null, null);
                        }
                    }
                });
    }
}
