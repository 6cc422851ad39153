/*
 * Lists experts using the shared ExpertItemView holder, passing it the fragment, the same list and
 * an online flag, and letting the holder do all binding from the given position. The adapter only
 * inflates the layout, wires in the listener and forwards positions.
 */
package com.valtedor.fortune.Adapter.Search.SearchCategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.RecyclerView_ViewHolder.ExpertItemView;
import com.valtedor.fortune.databinding.ExpertItemViewBinding;

import java.util.List;

public class SearchCategoryExpertListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SearchFragment searchFragment;
    private final List<AllUserData> dataList;
    /**
     * Passed unchanged to every holder, so one adapter serves either the online or the offline
     * list.
     */
    private final boolean isOnline;
    /**
     * Handed to holders only when they are created, so setListener must run before the list first
     * lays out. Holders made earlier keep the old listener.
     */
    private ExpertItemView.Listener listener;

    public SearchCategoryExpertListAdapter(SearchFragment searchFragment, List<AllUserData> dataList, boolean isOnline) {
        this.searchFragment = searchFragment;
        this.dataList = dataList;
        this.isOnline = isOnline;
    }

    public void setListener(ExpertItemView.Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertItemViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expert_item_view, parent, false);
        ExpertItemView itemView = new ExpertItemView(viewBinding, searchFragment, dataList, isOnline);
        itemView.setListener(listener);
        return itemView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type check guards the cast, since this adapter only ever creates ExpertItemView.
        if (holder instanceof ExpertItemView)
            ((ExpertItemView) holder).init(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
