/*
 * Binds a review response into RecyclerView rows. Each row shows the product name, the reviewer
 * name and avatar, a star rating with a one-decimal number, the date part of the review time and
 * the message. The constructor takes the whole response and a flag, and getItemCount uses the flag
 * to show either every review or at most the first two. onCreateViewHolder inflates a data-bound
 * row wrapped in ItemView, and onBindViewHolder reads the list entry at that row's position.
 */
package com.valtedor.fortune.Adapter.Search.SearchIntroduction;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Data.GetReviewData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertReviewListItemViewBinding;

import java.text.DecimalFormat;

public class ExpertReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the generated binding so binding code reaches the row's views without looking them up.
     */
    public class ItemView extends RecyclerView.ViewHolder {
        private final ExpertReviewListItemViewBinding expertReviewListItemViewBinding;

        public ItemView(@NonNull ExpertReviewListItemViewBinding binding) {
            super(binding.getRoot());
            this.expertReviewListItemViewBinding = binding;
        }

        public ExpertReviewListItemViewBinding getExpertReviewListItemViewBinding() {
            return expertReviewListItemViewBinding;
        }
    }

    private final String TAG = ExpertReviewListAdapter.class.getSimpleName();
    private final GetReviewData reviewData;
    /**
     * When false, getItemCount caps the list at two rows, giving a short preview.
     */
    private final boolean isAll;

    public ExpertReviewListAdapter(GetReviewData reviewData, boolean isAll) {
        this.reviewData = reviewData;
        this.isAll = isAll;
    }

    public GetReviewData getReviewData() {
        return reviewData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertReviewListItemViewBinding expertReviewListItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.expert_review_list_item_view,
                parent,
                false
        );

        return new ExpertReviewListAdapter.ItemView(expertReviewListItemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemView holders.
        ExpertReviewListItemViewBinding expertReviewListItemViewBinding =
                ((ItemView) holder).getExpertReviewListItemViewBinding();

        // A null list leaves the row as it was; getItemCount already returns zero in this case,
        // through its catch.
        if (reviewData.getSys_response_data() == null) {
            Log.e(TAG, "onBindViewHolder reviewData.getSys_response_data() == null");
            return;
        }

        GetReviewData.SysResponseDataBean data = reviewData.getSys_response_data().get(position);

        if (data == null) {
            Log.e(TAG, "onBindViewHolder data == null");
            return;
        }

        // Null values set empty text instead of skipping the field, because a recycled holder
        // would otherwise keep the previous review's text.
        if (data.getProd_name() != null) {
            expertReviewListItemViewBinding.servicesNameText.setText(data.getProd_name());
        } else {
            expertReviewListItemViewBinding.servicesNameText.setText("");
        }

        if (data.getEvaluation_member() != null && data.getEvaluation_member().getName() != null) {
            expertReviewListItemViewBinding.clientNameText.setText(data.getEvaluation_member().getName());
        } else {
            expertReviewListItemViewBinding.clientNameText.setText("");
        }

        if (data.getEvaluation_member() != null && data.getEvaluation_member().getHead_image_url() != null) {
            Glide.with(expertReviewListItemViewBinding.headImg)
                    .load(data.getEvaluation_member().getHead_image_url())
                    .into(expertReviewListItemViewBinding.headImg);
        } else {
            // Clearing cancels any pending load and removes the previous avatar from a recycled
            // row.
            Glide.with(expertReviewListItemViewBinding.headImg).clear(expertReviewListItemViewBinding.headImg);
        }

        // The bar takes the rate as a float, and the text shows it with exactly one decimal: 4
        // becomes "4.0", and 4.25 becomes "4.2" under DecimalFormat's default half-even rounding.
        expertReviewListItemViewBinding.ratingBar.setRating((float) data.getEvaluation_rate());
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        expertReviewListItemViewBinding.ratingTextValue.setText(decimalFormat.format(data.getEvaluation_rate()));
        if (data.getEvaluation_date() != null) {
            // Keeps only the text before the first space, dropping anything after it such as a
            // time part; a value without a space is shown whole.
            expertReviewListItemViewBinding.dateText.setText(data.getEvaluation_date().split(" ")[0]);
        } else {
            expertReviewListItemViewBinding.dateText.setText("");
        }
        if (data.getEvaluation_message() != null) {
            expertReviewListItemViewBinding.reviewText.setText(data.getEvaluation_message());
        } else {
            expertReviewListItemViewBinding.reviewText.setText("");
        }

        // The divider is hidden only for the last index of the full review list.
        if (position == reviewData.getSys_response_data().size() - 1) {
            expertReviewListItemViewBinding.lineImg.setVisibility(View.GONE);
        } else {
            expertReviewListItemViewBinding.lineImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Any exception, such as a null response or a null list, gives zero rows.
        try {
            if (isAll) {
                return reviewData.getSys_response_data().size();
            } else {
                // Preview mode: five reviews give 2 rows, while one review gives 1.
                if (reviewData.getSys_response_data().size() > 2) {
                    return 2;
                } else {
                    return reviewData.getSys_response_data().size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getItemCount Exception = " + e.getMessage());
            return 0;
        }
    }
}
