/*
 * Displays news items from one GetActiveNewsData object in a RecyclerView, each row a data-bound
 * news_list_item layout held by the inner ItemView. getItemCount counts a null sys_response_data
 * list as empty, and onBindViewHolder reads the row's bean by position, loads its image with Glide
 * and sets its title and date. A listener set through setOnItemListener receives the clicked row's
 * bean; each click reads the current field, so the listener can be set or replaced at any time.
 * The last row hides its trailing space view.
 */
package com.valtedor.fortune.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.GetActiveNewsData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.NewsListItemBinding;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads this object's list on every count and bind, so list changes show only
     * after the RecyclerView is notified.
     */
    private final GetActiveNewsData newsData;
    /**
     * Null until setOnItemListener is called; clicks do nothing while it is null.
     */
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void OnItemClick(GetActiveNewsData.SysResponseDataBean data);
    }

    public NewsListAdapter(GetActiveNewsData newsData) {
        this.newsData = newsData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.news_list_item, parent, false);


        return new ItemView(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemView itemView = (ItemView) holder;
        // The click listener captures this bean, so a click reports the item bound at that moment.
        GetActiveNewsData.SysResponseDataBean data = newsData.getSys_response_data().get(position);


        itemView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.OnItemClick(data);
                }
            }
        });

        // A null field clears its view, so a recycled row shows nothing left from an earlier item.
        itemView.setImg(data.getImage_url());
        itemView.setTitle(data.getTitle());
        itemView.setDate(data.getStart_date());

        // Only the final row, e.g. position 4 of five items, hides its space. Every other row sets
        // it visible again, which also resets a recycled view that was last before.
        if (position == getItemCount() - 1) {
            itemView.setShowSpace(false);
        } else {
            itemView.setShowSpace(true);
        }
    }

    @Override
    public int getItemCount() {
        return newsData.getSys_response_data() == null ? 0 : newsData.getSys_response_data().size();
    }

    public class ItemView extends RecyclerView.ViewHolder {
        private final NewsListItemBinding viewBinding;

        public ItemView(@NonNull NewsListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void setImg(String url) {
            // Glide ties the request to the image view, and a new load into the same view replaces
            // any earlier one, so a recycled row shows no late image from its old item.
            Glide.with(viewBinding.circleImageView)
                    .load(url)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(viewBinding.circleImageView);
        }

        public void setTitle(String title) {
            // The text is set by a Runnable posted to the view's queue, so it appears after
            // onBindViewHolder returns rather than during it; setDate and setShowSpace work the
            // same way.
            viewBinding.titleText.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.titleText.setText(title);
                }
            });
        }

        public void setDate(String date) {
            viewBinding.dateText.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.dateText.setText(date);
                }
            });
        }

        public void setShowSpace(boolean isShow) {
            viewBinding.space.post(new Runnable() {
                @Override
                public void run() {
                    if (isShow) {
                        viewBinding.space.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.space.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
