/*
 * A booking payment panel. It is built from the chosen member, the expert's data, the index of a
 * service item, a time slot, a date and a reason, and fills a data-bound layout with the avatar,
 * name, service name, length, price, date and slot. While it is being set up it asks the server
 * for the account's stored minutes and updates the balance label on the UI thread when the reply
 * arrives. Two radio groups act as one choice between paying the price and paying from stored
 * minutes. Next checks the minute balance and opens ExpertResDetail with every value given plus
 * the pay type and minutes.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.QueryCustomData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.PayType;
import com.valtedor.fortune.databinding.ExpertSelectPayBinding;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ExpertSelectPay extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "ExpertSelectPay";
    private ExpertSelectPayBinding payBinding;
    private MainActivity activity;

    private QueryCustomData.SysResponseDataBean customData;

    /**
     * Index into the expert's service_product_items; the constructor always overwrites the -1, and
     * each lookup here calls get with it, so an index out of range throws.
     */
    private int categoryPos = -1;

    private AllUserData teacherData;

    private String stHour;
    private String stMin;
    private String endHour;
    private String endMin;
    private String year;
    private String month;
    private String date;

    /**
     * Durations in minutes, in ascending order, that the minute picker may offer.
     */
    private int[] time = {15, 30, 60, 90};

    /**
     * Groups digits with commas and keeps at most two decimals, e.g. 12345.5 formats as
     * "12,345.5".
     */
    private DecimalFormat df = new DecimalFormat("###,###,###,###.##");

    /**
     * Stored-minute balance; stays 0 until the server reply is parsed, so a Next tap before then
     * compares against zero.
     */
    private int myMin = 0;

    private String reason = "";

    public ExpertSelectPay(Context context, QueryCustomData.SysResponseDataBean customData, AllUserData teacherData,
                           int categoryPos, String stHour, String stMin, String endHour, String endMin, String year,
                           String month, String date, String reason) {
        super(context);
        this.categoryPos = categoryPos;
        this.stHour = stHour;
        this.stMin = stMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.year = year;
        this.month = month;
        this.date = date;
        this.teacherData = teacherData;
        this.customData = customData;
        this.reason = reason;
        initViews(context);
    }

    private void initViews(Context context){
        payBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_select_pay, this, true);
        // The context must be a MainActivity or the cast throws; activity must be set before
        // GetRemainStoreMin runs below, since it shows the loading dialog through it.
        activity = (MainActivity) context;
        setOnClickListener(this);
        GetRemainStoreMin();
        payBinding.close.setOnClickListener(this);
        payBinding.next.setOnClickListener(this);
        payBinding.payHourView.setOnClickListener(this);

        // Shows 0 at first; GetRemainStoreMin rewrites this label once the reply is parsed.
        payBinding.haveHour.setText(activity.getString(R.string.now_have) + " " + myMin + " " +
                activity.getString(R.string.minute));

        Glide.with(activity).load(customData.getMember_model().getHead_image_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.profile_img_headshot))
                .into(payBinding.headImg);

        payBinding.name.setText(customData.getMember_model().getName());

        payBinding.serviceName.setText(teacherData.getSys_response_data().getService_product_items().
                get(categoryPos).getProd_name());

        payBinding.serviceTime.setText(teacherData.getSys_response_data().getService_product_items().
                get(categoryPos).getService_time() + activity.getString(R.string.minute));
        payBinding.serviceMoney.setText(df.format(teacherData.getSys_response_data().getService_product_items()
                .get(categoryPos).getPrice_booking()) + activity.getString(R.string.dollar));

        payBinding.date.setText(year + activity.getString(R.string.year) + month + activity.getString(R.string.month) + date + activity.getString(R.string.day));
        payBinding.time.setText(stHour + ":" + stMin + "~" + endHour + ":" + endMin);
        payBinding.payMoney.setText(df.format(teacherData.getSys_response_data().getService_product_items()
                .get(categoryPos).getPrice_booking()) + activity.getString(R.string.dollar));

        // Starts at the service's full length; onClick later parses this text back to a number of
        // minutes.
        payBinding.payHour.setText(teacherData.getSys_response_data().getService_product_items().
                get(categoryPos).getService_time() + activity.getString(R.string.minute));

        // Checking one group clears the other, so at most one radio is checked. clearCheck fires
        // the other group's listener, but that group's radio is then unchecked, so the calls stop
        // there.
        payBinding.customGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (payBinding.customRadio.isChecked()){
                    payBinding.teacherGroup.clearCheck();
                }
            }
        });

        payBinding.teacherGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (payBinding.teacherRadio.isChecked()){
                    payBinding.customGroup.clearCheck();
                }
            }
        });
    }

    /**
     * On failure it only logs and hides the dialog, leaving myMin at 0. On success the reply's
     * sys_response_data string is parsed as an int; text that is not a number lands in the catch
     * and is only logged.
     */
    private void GetRemainStoreMin(){
        activity.showLoadDialog();
        Execute.GetRemainStoreMin(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetRemainStoreMin onFailure : " + e.toString());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                activity.cancelLoadDialog();
                final String data = response.body().string();
                // OkHttp runs this callback on a worker thread, so the view update is posted to
                // the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "GetRemainStoreMin data : " + data);
                            JSONObject object = new JSONObject(data);
                            String str = object.getString("sys_response_data");
                            myMin = Integer.parseInt(str);
                            payBinding.haveHour.setText(activity.getString(R.string.now_have) + " " + myMin + " " +
                                    activity.getString(R.string.minute));
                        }catch (Exception e){
                            Log.e(TAG, "GetRemainStoreMin Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    /**
     * The text must be a number followed by the minute string, because Next strips that string and
     * parses the rest, e.g. "30" plus the unit gives 30.
     */
    public void setPayTime(String time){
        payBinding.payHour.setText(time);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close){
            activity.onBackPressed();
        }else if (view.getId() == R.id.next){
            // Stays CUSTOM_PAY unless the teacher radio is checked, including when neither radio
            // is checked; then payTime stays 0.
            PayType payType = PayType.CUSTOM_PAY;
            if (payBinding.teacherRadio.isChecked()){
                payType = PayType.HOUR_PAY;
            }
            int payTime = 0;
            if (payType == PayType.HOUR_PAY){
                payTime = Integer.parseInt(payBinding.payHour.getText().toString().replace(activity.getString(R.string.minute), ""));
            }

            // E.g. myMin 20 with payTime 30 shows the not-enough dialog and stays here; with myMin
            // 60 it moves on to ExpertResDetail.
            if (payBinding.teacherRadio.isChecked() && myMin < payTime){
                activity.showBaseDialog(activity.getString(R.string.minute_not_enough),
                        true, activity.getString(R.string.confirm),null,
                        false, null, null, false, null, null);
            }else {
                activity.changeViewManager.changePage(new ExpertResDetail
                        (activity, customData, teacherData, categoryPos, stHour,stMin ,endHour, endMin,
                                year, month, date, payType, payTime, reason));
            }
        }else if (view.getId() == R.id.payHourView){
            // Lists durations up to and including the service's length, e.g. a length of 60 gives
            // 15, 30 and 60; a length not in the array lists all four.
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < time.length; i++){
                arrayList.add(time[i] + activity.getString(R.string.minute));
                if (time[i] == teacherData.getSys_response_data().getService_product_items().get(categoryPos).getService_time()){
                    break;
                }
            }
            activity.changeViewManager.changePage(new ServiceItemSelectView(activity, arrayList));
        }
    }
}
