/*
 * Shows the detail page for one customer chosen from a list that MainActivity holds. onCreateView
 * reads that shared list and the selected index from the activity, and onActivityCreated wires the
 * click handlers and fills the header with avatar, name and sex. Two independent network requests
 * then run: one loads the customer's service orders into a RecyclerView, and the other loads up to
 * three media items into thumbnails. Both callbacks parse JSON with Gson on the OkHttp thread and
 * post view changes back through runOnUiThread. Clicks either go back or open other views through
 * the activity's changeViewManager, and the thumbnail clicks depend on the media list stored by
 * the image callback.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Adapter.ServiceRecordAdapter;
import com.valtedor.fortune.Data.GetMemMediasData;
import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.Data.ServicedCustomData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.Helper.GlideRoundTransform;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.CustomFileView;
import com.valtedor.fortune.customView.ExpertDayList;
import com.valtedor.fortune.customView.FileDetailView;
import com.valtedor.fortune.databinding.FragmentControlDetailBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ControlDetailFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "ControlDetailFragment";
    private MainActivity activity;
    private FragmentControlDetailBinding detailBinding;
    /**
     * Shared customer list taken from MainActivity. Its getSys_response_data() entries are indexed
     * by pos.
     */
    private ServicedCustomData data;
    /**
     * Index of the shown customer in data. It is set by the list screen before this fragment
     * opens, and every lookup below uses data.getSys_response_data().get(pos).
     */
    private int pos;
    /**
     * Written on the OkHttp callback thread and read on the UI thread by the thumbnail loader and
     * onClick. It stays null until the media request succeeds.
     */
    private GetMemMediasData memMediasData;
    private ResListData resListData;

    public static ControlDetailFragment newInstance() {
        return new ControlDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_detail, container, false);
        // data and pos are read only once, here. If the activity's selection changes later, this
        // fragment keeps showing the old customer.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            data = activity.getServicedCustomData();
            pos = activity.getServicedPos();
        }
        return detailBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity is attached and the binding exists. initViews and setViews need
        // both activity and data.
        initViews();
    }

    private void initViews() {
        detailBinding.history.setOnClickListener(this);
        detailBinding.closeDetail.setOnClickListener(this);
        detailBinding.detailMore.setOnClickListener(this);
        detailBinding.detailMyImg1.setOnClickListener(this);
        detailBinding.detailMyImg2.setOnClickListener(this);
        detailBinding.detailMyImg3.setOnClickListener(this);
        setViews();
    }

    public void setViews() {
        // Everything in the header comes from the member model at pos. For example, with pos 2 the
        // third customer's avatar is loaded, circle-cropped, with the default headshot shown until
        // it arrives.
        Glide.with(activity)
                .load(data.getSys_response_data().get(pos).getMember_model().getHead_image_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.profile_img_headshot))
                .into(detailBinding.detailImg);
        detailBinding.detailName.setText(data.getSys_response_data().get(pos).getMember_model().getName());
        // Only the exact string "M" picks the male icon and label. Any other value, including an
        // empty string, falls to the female branch.
        if (data.getSys_response_data().get(pos).getMember_model().getSex().equals("M")) {
            Glide.with(activity).load(R.drawable.login_icon_male_b).into(detailBinding.detailSex);
            detailBinding.detailSexName.setText(R.string.sex_man);
        } else {
            Glide.with(activity).load(R.drawable.login_icon_female_p).into(detailBinding.detailSex);
            detailBinding.detailSexName.setText(R.string.sex_woman);
        }
        // Both loads are asynchronous and independent, so either one may finish first or fail
        // alone.
        loadService();
        loadImage();
    }

    public void loadImage() {
        // The logged-in account number is passed as both of the first two arguments, and the
        // selected customer's account number as the third.
        Execute.GetMemMediasByPNO(Global.allUserData.getSys_response_data().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(),
                data.getSys_response_data().get(pos).getMember_model().getAccount_no(), "", "",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "GetMemMediasByPNO onFailure : " + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body is read on OkHttp's background thread, not the main thread.
                            String resData = response.body().string();
                            Log.e(TAG, "GetMemMediasByPNO data : " + resData);
                            memMediasData = new Gson().fromJson(resData, GetMemMediasData.class);
                            // Views may only be touched on the UI thread, so the thumbnail updates
                            // are posted there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (memMediasData != null) {
                                        if (memMediasData.getSys_response_data() != null) {
                                            // Each of the three size checks fills one slot. For
                                            // example, a list of two media fills detailMyImg1 and
                                            // detailMyImg2 and leaves detailMyImg3 as it was.
                                            // Media beyond the third are not shown.
                                            if (memMediasData.getSys_response_data().size() >= 1) {
                                                Glide.with(activity).load(memMediasData.getSys_response_data().get(0).getUrl()).apply(new RequestOptions().transform(new GlideRoundTransform(getContext(), 16))).into(detailBinding.detailMyImg1);
                                            }
                                            if (memMediasData.getSys_response_data().size() >= 2) {
                                                Glide.with(activity).load(memMediasData.getSys_response_data().get(1).getUrl()).apply(new RequestOptions().transform(new GlideRoundTransform(getContext(), 16))).into(detailBinding.detailMyImg2);
                                            }
                                            if (memMediasData.getSys_response_data().size() >= 3) {
                                                Glide.with(activity).load(memMediasData.getSys_response_data().get(2).getUrl()).apply(new RequestOptions().transform(new GlideRoundTransform(getContext(), 16))).into(detailBinding.detailMyImg3);
                                            }
                                        }
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            // A parse failure or a missing body is only logged, and the thumbnails
                            // keep their previous content.
                            Log.e(TAG, "GetMemMediasByPNO Exception : " + ex.toString());
                        }
                    }
                });
    }

    public void loadService() {
        // Requests the service orders between the selected customer and the logged-in account.
        Execute.getServiceOrderByPNO(data.getSys_response_data().get(pos).getMember_model().getAccount_no(),
                Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "getServiceOrderByPNO onFailure : " + e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String resData = response.body().string();
                            Log.e(TAG, "getServiceOrderByPNO data : " + resData);
                            resListData = new Gson().fromJson(resData, ResListData.class);
                            // The list is filled only when the response code is "1". Any other
                            // code leaves the RecyclerView empty with no message to the user.
                            if (resListData.getSys_response_message().getCode().equals("1")) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A fresh adapter and layout manager are set on each
                                        // successful response.
                                        ServiceRecordAdapter serviceRecordAdapter = new ServiceRecordAdapter(resListData);
                                        detailBinding.serviceList.setLayoutManager(new LinearLayoutManager(activity));
                                        detailBinding.serviceList.setAdapter(serviceRecordAdapter);
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, "getServiceOrderByPNO Exception : " + ex.toString());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history:
                activity.changeViewManager.changePage(new ExpertDayList(activity));
                break;
            case R.id.closeDetail:
                activity.onBackPressed();
                break;
            case R.id.detailMore:
                // Builds a request bean pairing the logged-in account, as the professional, with
                // the selected customer. It has an empty order number, so it refers to no specific
                // order, and it is handed to CustomFileView.
                ResListData.SysResponseDataBean res = new ResListData.SysResponseDataBean();
                res.setProfessional_account_no(Global.allUserData.getSys_response_data().getAccount_no());
                res.setUser_account_no(data.getSys_response_data().get(pos).getMember_model().getAccount_no());
                res.setOrder_no("");
                activity.changeViewManager.changePage(new CustomFileView(activity, true, false, res, false));
                break;
            case R.id.detailMyImg1:
                // Same guard as in loadImage: a tap before the media arrive, or on a slot with no
                // item, does nothing.
                if (memMediasData != null) {
                    if (memMediasData.getSys_response_data() != null && memMediasData.getSys_response_data().size() >= 1) {
                        activity.changeViewManager.changePage(new FileDetailView(activity, memMediasData.getSys_response_data().get(0), false, false, null));
                    }
                }
                break;
            case R.id.detailMyImg2:
                if (memMediasData != null) {
                    // The second slot opens only when at least two media items exist.
                    if (memMediasData.getSys_response_data() != null && memMediasData.getSys_response_data().size() >= 2) {
                        activity.changeViewManager.changePage(new FileDetailView(activity, memMediasData.getSys_response_data().get(1), false, false, null));
                    }
                }
                break;
            case R.id.detailMyImg3:
                if (memMediasData != null) {
                    // The third slot opens only when at least three media items exist.
                    if (memMediasData.getSys_response_data() != null && memMediasData.getSys_response_data().size() >= 3) {
                        activity.changeViewManager.changePage(new FileDetailView(activity, memMediasData.getSys_response_data().get(2), false, false, null));
                    }
                }
                break;

        }
    }
}
