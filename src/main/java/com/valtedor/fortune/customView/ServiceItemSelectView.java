/*
 * Lists choices in a picker page; on a tap it closes itself and hands the chosen name to whichever
 * supported page the view manager reports as current. One constructor builds the choices from the
 * user data's service product items, keeping product numbers and optionally service times. The
 * other wraps plain strings as name-only entries. The current page's type decides which setter
 * receives the name and which index goes with it. Most pages get the list position, the online
 * reservation page gets the item's index in the user data, and two pages get the name alone.
 * Cancelling just closes the page.
 */
package com.valtedor.fortune.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.ServiceItemSelectAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.ServiceItemSelectData;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ServiceItemSelectViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceItemSelectView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = ServiceItemSelectView.class.getSimpleName();
    private MainActivity activity;
    private ServiceItemSelectViewBinding viewBinding;

    /**
     * Set only by the first constructor, before init runs, where it decides whether each entry
     * also carries its service time.
     */
    private boolean isShowTime = false;
    /**
     * When true, init adds entries only if the online end time parsed, and taps on the online
     * reservation page find the index by product number. When false, taps on that page do nothing
     * beyond closing the picker.
     */
    private boolean isOnline = false;

    /**
     * Created during field initialisation, before any constructor body runs, so it already exists
     * when initList attaches it.
     */
    private final ServiceItemSelectAdapter.OnItemClickListener listOnItemClickListener =
            new ServiceItemSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // These guards ignore a tap instead of failing when there is no adapter or no
                    // activity.
                    if (viewBinding.list.getAdapter() == null) {
                        return;
                    }
                    if (activity == null) {
                        return;
                    }
                    // The picker is closed before the current page is read, so the dispatch below
                    // targets whatever page the view manager reports once this one is gone. If
                    // none of the listed types matches, the tap only closes the picker.
                    activity.changeViewManager.closePage();
                    List<ServiceItemSelectData> dataList = ((ServiceItemSelectAdapter)
                            viewBinding.list.getAdapter()).getDataList();
                    if (dataList == null) {
                        return;
                    }
                    String prod_name = dataList.get(position).getProd_name();
                    // An entry without a name is never passed on.
                    if (prod_name == null) {
                        return;
                    }
                    if (activity.changeViewManager.getNowView() instanceof ReservationServiceView) {
                        ReservationServiceView reservationServiceView =
                                (ReservationServiceView) activity.changeViewManager.getNowView();
                        reservationServiceView.setSelectServiceItemText(prod_name, position);
                    } else if (activity.changeViewManager.getNowView() instanceof ReservationServiceOnlineView) {
                        ReservationServiceOnlineView reservationServiceOnlineView =
                                (ReservationServiceOnlineView) activity.changeViewManager.getNowView();
                        if (isOnline) {
                            if(userData == null ||
                                    userData.getSys_response_data() == null ||
                                    userData.getSys_response_data().getService_product_items() == null){
                                return;
                            }
                            // Index of the matching product, or the item count if none matches
                            int index;
                            for(index = 0; index < userData.getSys_response_data().getService_product_items().size(); index++){
                                // Compares each user-data item's product number with the tapped
                                // entry's. For example, items numbered A, B, C and a tapped B give
                                // index 1. An entry built from plain strings has no product
                                // number, so it never matches and yields the item count.
                                if(userData.getSys_response_data().getService_product_items().get(index).getProd_no()
                                        .equals(dataList.get(position).getProd_no())){
                                    break;
                                }
                            }
                            reservationServiceOnlineView.setSelectServiceItemText(prod_name,index);
                        }
                    }else if(activity.changeViewManager.getNowView() instanceof ExpertResOpen){
                        ExpertResOpen expertResOpen = (ExpertResOpen)activity.changeViewManager.getNowView();
                        expertResOpen.setSelectServiceItemText(prod_name,position);
                    }else if(activity.changeViewManager.getNowView() instanceof AddServiceInfo){
                        AddServiceInfo addServiceInfo = (AddServiceInfo)activity.changeViewManager.getNowView();
                        addServiceInfo.setCategroy(prod_name,position);
                    }else if(activity.changeViewManager.getNowView() instanceof ExpertSelectPay){
                        ExpertSelectPay expertSelectPay = (ExpertSelectPay)activity.changeViewManager.getNowView();
                        // Pay-time and sex choices take the name only, with no position.
                        expertSelectPay.setPayTime(prod_name);
                    }else if(activity.changeViewManager.getNowView() instanceof PointTest){
                        PointTest pointTest = (PointTest)activity.changeViewManager.getNowView();
                        pointTest.setSex(prod_name);
                    }
                }
    };

    /**
     * Null when the string-list constructor is used, which makes init skip building the product
     * list.
     */
    private AllUserData userData;
    /**
     * The fields are assigned before init because init reads userData, isOnline and isShowTime
     * while building the list.
     */
    public ServiceItemSelectView(Context context, AllUserData data,boolean mShowTime, boolean mIsOnline) {
        super(context);
        userData = data;
        isShowTime = mShowTime;
        isOnline = mIsOnline;
        init(context);
    }

    public ServiceItemSelectView(Context context, ArrayList<String> list) {
        super(context);
        // init runs while userData is still null, so it builds no list and the loop below supplies
        // the entries instead. Each of those entries has only a name; product number and service
        // time stay unset.
        init(context);
        ArrayList<ServiceItemSelectData> dataList = new ArrayList<>();
        for (String str : list){
            ServiceItemSelectData data = new ServiceItemSelectData();
            data.setProd_name(str);
            dataList.add(data);
        }
        initList(dataList);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_item_select_view, this, true);
        activity = (MainActivity) getContext();
        // The listener makes the root clickable, so taps outside the list are taken by this view,
        // and onClick below does nothing with them.
        this.setOnClickListener(this);
        // Only the user-data constructor reaches this block.
        if (userData != null) {
            ArrayList<ServiceItemSelectData> list = new ArrayList<>();
            Date sysDate = new Date(System.currentTimeMillis());
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date onlineEndTime = null;
            try {
                // A parse failure is logged and leaves onlineEndTime null. With isOnline set this
                // yields an empty list, while offline mode ignores the end time entirely.
                onlineEndTime = simpleDateFormat.parse(userData.getSys_response_data().getOnline_end_time());
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e(TAG, "init->onlineEndTime->Exception=" + e.getMessage());
            }
            // Entries keep the user data's item order, one entry per item whenever an entry is
            // added.
            for (int i = 0; i < userData.getSys_response_data().getService_product_items().size(); i++) {
                if (isOnline) {
                    if(onlineEndTime != null){
                        ServiceItemSelectData data = new ServiceItemSelectData();
                        data.setProd_name(userData.getSys_response_data().getService_product_items().get(i).getProd_name());
                        data.setProd_no(userData.getSys_response_data().getService_product_items().get(i).getProd_no());
                        if (isShowTime) {
                            data.setService_time(userData.getSys_response_data().getService_product_items().get(i).getService_time());
                        }
                        list.add(data);
                    }
                } else {
                    ServiceItemSelectData data = new ServiceItemSelectData();
                    data.setProd_name(userData.getSys_response_data().getService_product_items().get(i).getProd_name());
                    data.setProd_no(userData.getSys_response_data().getService_product_items().get(i).getProd_no());
                    if (isShowTime) {
                        data.setService_time(userData.getSys_response_data().getService_product_items().get(i).getService_time());
                    }
                    list.add(data);
                }
            }
            initList(list);
        }

        viewBinding.selectCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.changeViewManager.closePage();
            }
        });
    }

    /**
     * Each call builds a new adapter over the given list and wires the shared tap listener,
     * replacing any previous adapter.
     */
    public void initList(ArrayList<ServiceItemSelectData> dataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.list.setLayoutManager(linearLayoutManager);
        ServiceItemSelectAdapter adapter = new ServiceItemSelectAdapter(dataList);
        adapter.setOnItemClickListener(listOnItemClickListener);
        viewBinding.list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }
}
