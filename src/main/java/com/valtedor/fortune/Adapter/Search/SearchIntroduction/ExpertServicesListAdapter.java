/*
 * Lists an expert's service products as RecyclerView rows, one for each entry in the product list
 * of the single data bean passed to the constructor. Each row shows the product name and, for
 * booking, home visit and online, the service time in minutes and a formatted price. Home values
 * appear only when both the expert's flag and the product's flag equal "Y", and online values
 * depend only on the expert's flag. ItemView records the home-time view's original text and color
 * at inflation, so binding can restore them when a recycled row moves to a product without home
 * service. Exceptions in binding or counting are logged and not rethrown.
 */
package com.valtedor.fortune.Adapter.Search.SearchIntroduction;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertServicesListItemViewBinding;

import java.text.DecimalFormat;

public class ExpertServicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the binding along with the layout's initial home-time text and color.
     */
    public class ItemView extends RecyclerView.ViewHolder {
        private final ExpertServicesListItemViewBinding expertServicesListItemViewBinding;
        private final CharSequence homeTDefaultText;
        private final int homeTDefaultColor;

        public ItemView(@NonNull ExpertServicesListItemViewBinding binding) {
            super(binding.getRoot());
            this.expertServicesListItemViewBinding = binding;
            // Read at inflation, before any bind changes them, to serve as the defaults that the
            // non-home branch restores.
            this.homeTDefaultText = binding.homeT.getText();
            this.homeTDefaultColor = binding.homeT.getCurrentTextColor();
        }

        public ExpertServicesListItemViewBinding getExpertServicesListItemViewBinding() {
            return expertServicesListItemViewBinding;
        }
    }

    private final String TAG = ExpertServicesListAdapter.class.getSimpleName();
    private final AllUserData.SysResponseDataBean data;

    public ExpertServicesListAdapter(AllUserData.SysResponseDataBean data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExpertServicesListItemViewBinding expertServicesListItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.expert_services_list_item_view,
                parent,
                false
        );
        return new ItemView(expertServicesListItemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing list, entry or flag throws here and is only logged, so the row can keep values
        // from its earlier binding.
        try {
            ExpertServicesListItemViewBinding expertServicesListItemViewBinding =
                    ((ItemView) holder).getExpertServicesListItemViewBinding();
            AllUserData.SysResponseDataBean.ServiceProductItemsBean serviceProductItemsBean =
                    data.getService_product_items().get(position);

            // Groups thousands and shows up to two decimals, dropping trailing zeros; in an
            // English locale 1234567.5 becomes "1,234,567.5" and 800 becomes "800".
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.##");

            expertServicesListItemViewBinding.serviceName.setText(serviceProductItemsBean.getProd_name());

            //獲取服務時間
            expertServicesListItemViewBinding.normalT.setText(serviceProductItemsBean.getService_time() + holder.itemView.getContext().getString(R.string.minute));
            expertServicesListItemViewBinding.normalT.setTextColor(Color.parseColor("#232323"));
            expertServicesListItemViewBinding.normalM.setText("￥" + decimalFormat.format(serviceProductItemsBean.getPrice_booking()));

            // Both flags must be exactly "Y" (the comparison is case-sensitive); because equals is
            // called on the flags, a null flag throws into the catch.
            if (data.getIs_open_home_service().equals("Y") && serviceProductItemsBean.getIsopen_tohome().equals("Y")) {
                expertServicesListItemViewBinding.homeT.setText(serviceProductItemsBean.getService_time() + holder.itemView.getContext().getString(R.string.minute));
                expertServicesListItemViewBinding.homeT.setTextColor(Color.parseColor("#232323"));
                expertServicesListItemViewBinding.homeM.setText("￥" + decimalFormat.format(serviceProductItemsBean.getPrice_tohome()));
                expertServicesListItemViewBinding.homeM.setVisibility(View.VISIBLE);
            } else {
                // Restores the layout defaults and hides the home price, so a recycled row does
                // not show another product's home values.
                expertServicesListItemViewBinding.homeT.setText(((ItemView) holder).homeTDefaultText);
                expertServicesListItemViewBinding.homeT.setTextColor(((ItemView) holder).homeTDefaultColor);
                expertServicesListItemViewBinding.homeM.setVisibility(View.GONE);
            }

            // Online depends only on the expert-level flag; no per-product flag is checked.
            if (data.getOnline_enable().equals("Y")) {
                expertServicesListItemViewBinding.onlineT.setText(serviceProductItemsBean.getService_time() + holder.itemView.getContext().getString(R.string.minute));
                expertServicesListItemViewBinding.onlineT.setTextColor(Color.parseColor("#232323"));
                expertServicesListItemViewBinding.onlineM.setText("￥" + decimalFormat.format(serviceProductItemsBean.getPrice_online()));
            } else {
                expertServicesListItemViewBinding.onlineM.setVisibility(View.GONE);
            }

            // Alternates the title backgrounds by position parity: rows 0, 2 and 4 get the first
            // drawable, and rows 1 and 3 get the second.
            if (position % 2 == 0) {
                expertServicesListItemViewBinding.resTitle.setBackgroundResource(R.drawable.service_item_bg_g);
                expertServicesListItemViewBinding.onlineTitle.setBackgroundResource(R.drawable.service_item_bg_g);
                expertServicesListItemViewBinding.homeTitle.setBackgroundResource(R.drawable.service_item_bg_g);
            } else {
                expertServicesListItemViewBinding.resTitle.setBackgroundResource(R.drawable.service_item_bg_g2);
                expertServicesListItemViewBinding.onlineTitle.setBackgroundResource(R.drawable.service_item_bg_g2);
                expertServicesListItemViewBinding.homeTitle.setBackgroundResource(R.drawable.service_item_bg_g2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onBindViewHolder Exception=" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        try {
            // Null data or a null product list throws and counts as zero rows.
            return data.getService_product_items().size();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getItemCount Exception=" + e.getMessage());
            return 0;
        }
    }
}
