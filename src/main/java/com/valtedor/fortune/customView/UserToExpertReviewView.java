/*
 * Shows an expert's rating summary and review list. The data comes from the AllUserData passed in.
 * initViews sets the list's layout manager, fills the rating bar and the text from the stored
 * total rate and count, and then requests the reviews with Execute.getReview. The reply arrives
 * off the main thread, so every view update is posted to the view's handler. With the no-argument
 * constructor, nowExpertmData is null, which leaves the rating unset and makes the load return
 * after logging. The back image closes the page through the activity's page manager.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Adapter.Search.SearchIntroduction.ExpertReviewListAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.GetReviewData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.UserToExpertReviewViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UserToExpertReviewView extends RelativeLayout {

    //views
    private UserToExpertReviewViewBinding viewBinding;

    //params
    private final String TAG = UserToExpertReviewView.class.getSimpleName();
    /**
     * May be null when the single-argument constructor is used; setRating and
     * loadGetReviewListData both check for that before use.
     */
    private AllUserData nowExpertmData;
    private MainActivity activity;

    public UserToExpertReviewView(Context context) {
        super(context);
        initViews(context);
    }

    public UserToExpertReviewView(Context context, AllUserData nowExpertmData) {
        super(context);
        this.nowExpertmData = nowExpertmData;
        initViews(context);
    }

    private void initViews(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_to_expert_review_view, this, true);
        activity = (MainActivity) getContext();

        //setOnclick
        {
            //backImg
            viewBinding.backImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the page through the activity's page manager instead of its back
                    // handling.
                    activity.changeViewManager.closePage();
                }
            });
        }


        //view init
        {
            // The layout manager is set first because the adapter is only attached later, from the
            // network callback.
            initReviewList();
            setRating();
            loadGetReviewListData();
        }

    }

    private void initReviewList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.reviewList.setLayoutManager(layoutManager);
    }

    public void setReviewListAdapter(GetReviewData reviewData) {
        // Called from the OkHttp callback thread, so the adapter is created and attached inside a
        // post that runs on the UI thread.
        viewBinding.reviewList.post(new Runnable() {
            @Override
            public void run() {
                ExpertReviewListAdapter adapter = new ExpertReviewListAdapter(reviewData, true);
                viewBinding.reviewList.setAdapter(adapter);
            }
        });
    }

    /**
     * Returns null until a successful load has attached an adapter.
     */
    public ExpertReviewListAdapter getReviewListAdapter() {
        RecyclerView.Adapter adapter = viewBinding.reviewList.getAdapter();
        if (adapter == null) {
            return null;
        }
        return (ExpertReviewListAdapter) adapter;
    }

    private void setRating() {
        // Both nowExpertmData and its getSys_response_data are null-checked here.
        if (nowExpertmData != null && nowExpertmData.getSys_response_data() != null)
            setRating(nowExpertmData.getSys_response_data().getService_total_evaluation_rate(), nowExpertmData.getSys_response_data().getService_total_evaluation());
    }

    /**
     * Both updates are posted, so callers on any thread can use this. For example, rating 4.26
     * with 1234 reviews shows "4.3(1,234)", because "0.0" keeps one decimal and ",###" groups the
     * thousands.
     */
    public void setRating(double rating, int ratingNum) {
        viewBinding.ratingBar.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.ratingBar.setRating((float) rating);
            }
        });
        viewBinding.reviewValueText.post(new Runnable() {
            @Override
            public void run() {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                DecimalFormat decimalFormat2 = new DecimalFormat(",###");
                String str = decimalFormat.format(rating) + "(" + decimalFormat2.format(ratingNum) + ")";
                viewBinding.reviewValueText.setText(str);
            }
        });
    }

    public void loadGetReviewListData() {
        // Each missing link in the chain to the account number logs and returns before the loading
        // dialog is shown, so the dialog is never left open.
        if (nowExpertmData == null) {
            Log.e(TAG, "loadGetReviewListData nowExpertmData == null");
            return;
        }
        if (nowExpertmData.getSys_response_data() == null) {
            Log.e(TAG, "loadGetReviewListData nowExpertmData.getSys_response_data() == null");
            return;
        }
        if (nowExpertmData.getSys_response_data().getAccount_no() == null) {
            Log.e(TAG, "loadGetReviewListData nowExpertmData.getSys_response_data().getAccount_no() == null");
            return;
        }
        // The dialog is cancelled in both onFailure and onResponse, so each request closes it
        // exactly once.
        activity.showLoadDialog();
        Execute.getReview(nowExpertmData.getSys_response_data().getAccount_no(), "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadGetReviewListData onFailure msg=" + e.getMessage());
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cancelling before parsing closes the dialog even if the body read or the parse
                // throws.
                activity.cancelLoadDialog();
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadGetReviewListData onResponse data : " + data);
                    GetReviewData getReviewData = new Gson().fromJson(data, GetReviewData.class);
                    if (getReviewData == null) {
                        Log.e(TAG, "loadGetReviewListData onResponse getReviewData == null");
                        return;
                    }
                    // Only code "1" fills the list. A missing response message throws, and that
                    // exception is caught and logged below.
                    if (getReviewData.getSys_response_message().getCode().equals("1")) {
                        setReviewListAdapter(getReviewData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "loadGetReviewListData onResponse Exception msg=" + e.getMessage());
                }
            }
        });
    }
}
