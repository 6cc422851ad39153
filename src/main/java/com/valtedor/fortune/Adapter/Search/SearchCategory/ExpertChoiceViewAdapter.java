/*
 * Binds a list of expert records into cards, each showing an avatar, a name, a rating, service and
 * view counts, and a favorite toggle. Every position gets its own view type, so onCreateViewHolder
 * can add a start margin to the first card and an end margin to the last. Each
 * ExpertChoiceItemView reads its record by adapter position in init. A heart tap asks
 * SearchFragment to add or remove the favorite, and the matching callback flips is_favorite on
 * success and redraws the icon. A card tap hands the record to the fragment and opens the
 * introduction page, and Listener is told after either action.
 */
package com.valtedor.fortune.Adapter.Search.SearchCategory;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.SearchChildFragmentType;
import com.valtedor.fortune.Util.ConvertUtils;
import com.valtedor.fortune.databinding.ExpertChoiceItemViewBinding;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ExpertChoiceViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = ExpertChoiceViewAdapter.class.getSimpleName();
    private final SearchFragment searchFragment;
    /**
     * The adapter keeps the caller's list reference, not a copy, so the favorite callbacks' writes
     * to is_favorite land in the caller's records.
     */
    private final List<AllUserData> expertChoiceItemDataList;
    /**
     * Read each time an event fires rather than handed to holders, so setListener works at any
     * point, before or after binding.
     */
    private Listener listener;

    /**
     * OnFavoritesClick fires only after the server has confirmed the add or remove, not on the tap
     * itself. OnItemClick fires after the fragment has already switched pages.
     */
    public interface Listener {
        void OnFavoritesClick();
        void OnItemClick();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ExpertChoiceViewAdapter(SearchFragment searchFragment, List<AllUserData> expertChoiceItemDataList) {
        this.searchFragment = searchFragment;
        this.expertChoiceItemDataList = expertChoiceItemDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, viewType here is the position of the first
        // item this holder is made for. With one item, both margins apply.
        ExpertChoiceItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expert_choice_item_view, parent, false);
        if (viewType == 0){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layout.getLayoutParams();
            params.setMarginStart(ConvertUtils.dp2px(binding.layout.getContext(), 10));
            binding.layout.requestLayout();
        }
        // For example, with 5 items only viewType 4 gets the 10dp end margin. A type is never
        // shared, so the margin cannot leak to a middle card.
        if (viewType == getItemCount() - 1){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layout.getLayoutParams();
            params.setMarginEnd(ConvertUtils.dp2px(binding.layout.getContext(), 10));
            binding.layout.requestLayout();
        }
        return new ExpertChoiceItemView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ExpertChoiceItemView) holder).init();
    }

    @Override
    public int getItemCount() {
        // The size check returns the same value as size() for any list, so an empty list yields 0.
        return expertChoiceItemDataList.size() <= 0 ?  0 : expertChoiceItemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position stops RecyclerView from reusing the first or last card, with
        // its extra margin, at another position.
        return position;
    }

    public class ExpertChoiceItemView extends RecyclerView.ViewHolder {

        private final ExpertChoiceItemViewBinding viewBinding;

        /**
         * Handles the add request. Only a sys_response_message code of "1" counts as success, and
         * any other code is just logged, leaving the stored flag and icon as they were.
         */
        private final Callback addFavorityCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "addFavorityCallback onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "addFavorityCallback data : " + data);
                    JSONObject jsObj = new JSONObject(data);
                    String code = jsObj.getJSONObject("sys_response_message").getString("code");
                    String message = jsObj.getJSONObject("sys_response_message").getString("message");
                    if (code.equals("1")) {
                        // The record is updated before the icon is redrawn, so the next heart tap
                        // sees "Y" and sends a remove instead of another add.
                        expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().setIs_favorite("Y");
                        setFavorites(expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getIs_favorite().equals("Y"));
                        if (listener != null) listener.OnFavoritesClick();
                    } else {
                        Log.e(TAG, "addFavorityCallback onResponse : code=" + code);
                        Log.e(TAG, "addFavorityCallback onResponse : message=" + message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "addFavorityCallback Exception : " + e.getMessage());
                }
            }
        };

        /**
         * Mirrors the add callback but stores "N" on code "1". In this callback, exceptions are
         * only printed.
         */
        private final Callback removeFavorityCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "removeFavorityCallback onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "removeFavorityCallback data : " + data);
                    JSONObject jsObj = new JSONObject(data);
                    String code = jsObj.getJSONObject("sys_response_message").getString("code");
                    String message = jsObj.getJSONObject("sys_response_message").getString("message");
                    if (code.equals("1")) {
                        expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().setIs_favorite("N");
                        setFavorites(expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getIs_favorite().equals("Y"));
                        if (listener != null) listener.OnFavoritesClick();
                    } else {
                        Log.e(TAG, "removeFavorityCallback onResponse : code=" + code);
                        Log.e(TAG, "removeFavorityCallback onResponse : message=" + message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public ExpertChoiceItemView(ExpertChoiceItemViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Must run after the holder is attached to a position, because every lookup uses
         * getAdapterPosition instead of a passed index. The click listeners also re-read the
         * position when tapped.
         */
        public void init() {

            AllUserData.SysResponseDataBean sys_response_data = expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data();

            setHeadImg(sys_response_data.getHead_image_url());
            setName(sys_response_data.getName(), sys_response_data.getNick_name());
            setRating(sys_response_data.getService_total_evaluation_rate());
            setServicesNumber(sys_response_data.getService_total_times());
            setViewNumber(sys_response_data.getService_total_view_times());
            setFavorites(sys_response_data.getIs_favorite().equals("Y"));

            // collectButton
            viewBinding.favoritesImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an account number the server call has no target, so the tap is
                    // ignored.
                    if (expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no() == null) {
                        Log.e(TAG, "ExpertChoiceItemView - > init -> favoritesImg -> OnClick -> expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no() == null");
                        return;
                    }
                    // The current stored flag decides the direction. "Y" removes; anything else,
                    // including "N", adds.
                    if (expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getIs_favorite().equals("Y"))
                        searchFragment.removeFavority(expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no(), removeFavorityCallback);
                    else
                        searchFragment.addFavority(expertChoiceItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no(), addFavorityCallback);
                }
            });

            // expertChoiceItemDataButton
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is stored before changeChildPage so the introduction page can
                    // read it when it opens.
                    searchFragment.setNowExpertData(expertChoiceItemDataList.get(getAdapterPosition()));
                    searchFragment.changeChildPage(SearchChildFragmentType.SEARCH_INTRODUCTION);
                    if (listener != null) listener.OnItemClick();
                }
            });

        }

        public void setHeadImg(String headImg) {
            if (headImg == null) return;
            // The URL check is skipped when fake data is in use, letting non-URL image sources
            // through. Otherwise an invalid URL leaves the current image untouched.
            if (!Global.isUseFakeData() && !URLUtil.isValidUrl(headImg)) return;
            Glide.with(viewBinding.headImg)
                    .load(headImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)).placeholder(R.drawable.profile_img_headshot))
                    .into(viewBinding.headImg);
        }

        public void setName(String name, String nick_name) {
            // nick_name wins when present. For example, name "A" and nick_name null shows "A", and
            // both null shows an empty label.
            final String finalText = nick_name != null ? nick_name : (name != null ? name : "");
            viewBinding.nameText.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.nameText.setText(finalText);
                }
            });
        }

        public void setRating(double rating) {
            // View.post queues the update on the UI thread, so these setters can be called from
            // binding or from the network callbacks alike.
            viewBinding.ratingBar.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.ratingBar.setRating((float) rating);
                }
            });
            viewBinding.ratingTextValue.post(new Runnable() {
                @Override
                public void run() {
                    // One decimal place: 4.67 shows "4.7" and 5 shows "5.0".
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    viewBinding.ratingTextValue.setText(decimalFormat.format(rating));
                }
            });
        }

        public void setServicesNumber(int servicesNumber) {
            viewBinding.servicesNumTextValue.post(new Runnable() {
                @Override
                public void run() {
                    // The grouping pattern turns 12345 into "12,345" with the default locale's
                    // separator, and 0 into "0".
                    DecimalFormat decimalFormat = new DecimalFormat(",###");
                    viewBinding.servicesNumTextValue.setText(decimalFormat.format(servicesNumber));
                }
            });
        }

        public void setViewNumber(int viewNumber) {
            viewBinding.viewNumTextValue.post(new Runnable() {
                @Override
                public void run() {
                    DecimalFormat decimalFormat = new DecimalFormat(",###");
                    viewBinding.viewNumTextValue.setText(decimalFormat.format(viewNumber));
                }
            });
        }

        public void setFavorites(boolean isFavorites) {
            viewBinding.favoritesImg.post(new Runnable() {
                @Override
                public void run() {
                    // The filled icon means the expert is a favorite, and the empty one means not.
                    if (isFavorites)
                        Glide.with(viewBinding.favoritesImg).load(R.drawable.home_icon_favorite_1).into(viewBinding.favoritesImg);
                    else
                        Glide.with(viewBinding.favoritesImg).load(R.drawable.home_icon_favorite_0).into(viewBinding.favoritesImg);
                }
            });
        }

        public ExpertChoiceItemViewBinding getViewBinding() {
            return viewBinding;
        }
    }
}
