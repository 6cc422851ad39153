/*
 * Shows search results with the shared ExpertItemView holder in offline mode, sharing the result
 * list with each holder so it can read rows by position. Each position has its own view type,
 * which lets onCreateViewHolder recognise the first row and give it extra space above. The
 * holder's init does all field binding.
 */
package com.valtedor.fortune.Adapter.Search;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.customView.RecyclerView_ViewHolder.ExpertItemView;
import com.valtedor.fortune.databinding.ExpertItemViewBinding;

import java.util.List;

public class SearchResultsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SearchFragment searchFragment;
    private final List<AllUserData> expertItemDataList;
    /**
     * Stored from the constructor. No method here reads it.
     */
    private final MainActivity activity;

    public SearchResultsListAdapter(List<AllUserData> expertItemDataList, SearchFragment searchFragment, MainActivity activity) {
        this.expertItemDataList = expertItemDataList;
        this.searchFragment = searchFragment;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertItemViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expert_item_view, parent, false);
        // The first row gets 10dp at each side, 20dp at the top and 3dp at the bottom. Later rows
        // use the layout's own margins.
        if (viewType == 0){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.layout.getLayoutParams();
            params.setMargins(ConvertUtils.dp2px(viewBinding.layout.getContext(), 10)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 20)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 10)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 3));
            viewBinding.layout.setLayoutParams(params);
        }
        return new ExpertItemView(viewBinding, searchFragment, expertItemDataList, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpertItemView) holder).init(position);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so after that list changes the owner must notify the
        // adapter for the rows to match.
        return expertItemDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type matches the position, so the first row's holder is never recycled into a later
        // row with its margin.
        return position;
    }
}
