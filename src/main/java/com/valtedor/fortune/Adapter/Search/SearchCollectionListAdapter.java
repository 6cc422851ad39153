/*
 * Shows the saved expert list with the shared ExpertItemView holder and its offline mode. Every
 * position gets its own view type, so onCreateViewHolder knows when it is building the first row
 * and can give that row its own margins. All data binding is left to the holder's init, which
 * receives the position.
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
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.customView.RecyclerView_ViewHolder.ExpertItemView;
import com.valtedor.fortune.databinding.ExpertItemViewBinding;

import java.util.List;

public class SearchCollectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AllUserData> expertItemDataList;
    private final SearchFragment searchFragment;

    public SearchCollectionListAdapter(List<AllUserData> expertItemDataList, SearchFragment searchFragment) {
        this.expertItemDataList = expertItemDataList;
        this.searchFragment = searchFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertItemViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expert_item_view, parent, false);
        // The first row gets 10dp at each side, 15dp at the top and 3dp at the bottom. Other rows
        // keep the margins from the layout file.
        if (viewType == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.layout.getLayoutParams();
            params.setMargins(ConvertUtils.dp2px(viewBinding.layout.getContext(), 10.0f)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 15.0f)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 10.0f)
                    , ConvertUtils.dp2px(viewBinding.layout.getContext(), 3.0f));
            viewBinding.layout.setLayoutParams(params);
        }
        // The list reference is shared with the holder, which reads rows from it by index.
        return new ExpertItemView(viewBinding, searchFragment, expertItemDataList, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpertItemView) holder).init(position);
    }

    @Override
    public int getItemCount() {
        return expertItemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Tying the type to the position keeps the first row's holder, with its extra top margin,
        // from being reused for another row.
        return position;
    }
}
