/*
 * Binds one expert entry from a shared list into a RecyclerView row and handles taps on the row
 * and its favorite icon. init reads the entry at a position, fills the avatar, name, rating,
 * counts, introduction, favorite icon and online tag through the set methods, and installs both
 * click listeners. A favorite tap stores the tapped entry in favoriteItemData and asks the search
 * fragment to add or remove it, passing one of two OkHttp callbacks. Those callbacks parse the
 * reply off the main thread and post the result back to the row's view. A row tap makes the entry
 * the fragment's current expert, shows its introduction page and then notifies the optional
 * Listener.
 */
package com.valtedor.fortune.customView.RecyclerView_ViewHolder;

import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.Fragment.Search.SearchIntroductionFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Type.SearchChildFragmentType;
import com.valtedor.fortune.customView.SearchResultsView;
import com.valtedor.fortune.databinding.ExpertItemViewBinding;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ExpertItemView extends RecyclerView.ViewHolder {
    private final String TAG = ExpertItemView.class.getSimpleName();
    /**
     * Optional; every notification checks it for null, so a holder without a listener just skips
     * these callbacks.
     */
    private Listener listener;

    // ---------------------------- variable ----------------------------
    private final ExpertItemViewBinding expertItemViewBinding;
    private final SearchFragment searchFragment;
    /**
     * Shared with the adapter and read by position both at bind time and again on each tap, so it
     * must still hold the same entries when clicks and replies arrive.
     */
    private final List<AllUserData> expertItemDataList;
    /**
     * Gate set once in the constructor: when false the online tag stays hidden whatever an entry's
     * online_enable says.
     */
    private boolean isOnline;
    /**
     * Entry captured when the favorite icon is tapped; the add and remove callbacks update this
     * object, not whatever the holder shows when the reply arrives, and a second tap before a
     * reply replaces it.
     */
    private AllUserData favoriteItemData;

    // ---------------------------- content ----------------------------
    public interface Listener{
        void OnItemClick();
        void OnFavoritesClick();
    }

    public ExpertItemView(ExpertItemViewBinding expertItemViewBinding, SearchFragment searchFragment, List<AllUserData> expertItemDataList, boolean isOnline) {
        super(expertItemViewBinding.getRoot());

        this.expertItemViewBinding = expertItemViewBinding;
        this.searchFragment = searchFragment;
        this.expertItemDataList = expertItemDataList;
        this.isOnline = isOnline;
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * Must run on every bind, since it both fills the views and replaces both click listeners; the
     * row click captures the entry bound here, while the favorite click re-reads the list at the
     * current adapter position.
     */
    public void init(int position) {
        AllUserData expertItemData = expertItemDataList.get(position);

        // Rows without response data are hidden and left unbound, so a recycled holder neither
        // shows nor opens its previous binding.
        if (expertItemData.getSys_response_data() == null) {
            expertItemViewBinding.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        expertItemViewBinding.getRoot().setVisibility(View.VISIBLE);

        setHeadImg(expertItemData.getSys_response_data().getHead_image_url());
        setName(expertItemData.getSys_response_data().getName(), expertItemData.getSys_response_data().getNick_name());
        setRating(expertItemData.getSys_response_data().getService_total_evaluation_rate());
        setServicesNumber(expertItemData.getSys_response_data().getService_total_times());
        setViewNumber(expertItemData.getSys_response_data().getService_total_view_times());
        expertItemViewBinding.info.setText(expertItemData.getSys_response_data().getIntroduction());
        // A null is_favorite leaves the icon untouched; only exactly "Y" counts as favorite.
        if(expertItemData.getSys_response_data().getIs_favorite() != null)
            setFavorites(expertItemData.getSys_response_data().getIs_favorite().equals("Y"));
        // The tag shows only when both the holder's isOnline flag is true and the entry's
        // online_enable equals "Y".
        if(this.isOnline) {
            if(expertItemData.getSys_response_data().getOnline_enable().equals("Y")) {
                setShowOnline(true);
            } else {
                setShowOnline(false);
            }
        } else {
            setShowOnline(false);
        }

        // *********************** 事件監聽(設定已關注) ***********************
        expertItemViewBinding.favoritesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry without an account number is logged and ignored, so no request is sent.
                if (expertItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no() == null) {
                    Log.e(TAG, "init -> favoritesImg -> OnClick -> expertItemData.getSys_response_data().getAccount_no() == null)");
                    return;
                }

                favoriteItemData = expertItemDataList.get(getAdapterPosition());
                // The constant-first comparison treats a null is_favorite as not favorite, so such
                // an entry goes to the add request.
                if ("Y".equals(favoriteItemData.getSys_response_data().getIs_favorite())) {
                    searchFragment.removeFavority(expertItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no(), removeFavorityCallback);
                } else
                    searchFragment.addFavority(expertItemDataList.get(getAdapterPosition()).getSys_response_data().getAccount_no(), addFavorityCallback);
            }
        });

        // *********************** 事件監聽(開啟個人頁面) ***********************
        expertItemViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchFragment.setNowExpertData(expertItemData);
                // If the introduction page is already shown it is refreshed through init rather
                // than switched to again, so it picks up the data set just above.
                if (searchFragment.getNowChildPageType() != SearchChildFragmentType.SEARCH_INTRODUCTION)
                    searchFragment.changeChildPage(SearchChildFragmentType.SEARCH_INTRODUCTION);
                else
                    ((SearchIntroductionFragment) searchFragment.getNowChildFragment()).init();

                // When a search results view is on top, closePage(2) runs after the current expert
                // has been set.
                if(searchFragment.mainActivity.changeViewManager.getNowView() instanceof SearchResultsView)
                    searchFragment.mainActivity.changeViewManager.closePage(2);

                if(listener != null)
                    listener.OnItemClick();
            }
        });
    }

    // 設定頭像
    public void setHeadImg(String headImgUrl) {
        // A null URL skips loading entirely; with fake data enabled any non-null string goes to
        // Glide, otherwise only strings URLUtil accepts as valid URLs.
        if(headImgUrl == null)
            return;

        if(Global.isUseFakeData() || URLUtil.isValidUrl(headImgUrl)) {
            Glide.with(expertItemViewBinding.headImg)
                    .load(headImgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(5)).placeholder(R.drawable.profile_img_headshot))
                    .into(expertItemViewBinding.headImg);
        }
    }

    // 設定名字
    public void setName(String name, String nickName) {
        // The nickname wins whenever it is non-null, even if empty; the real name is used only
        // without one, and an empty string is shown when both are null.
        if (nickName != null)
            name = nickName;
        else if (name == null)
            name = "";

        expertItemViewBinding.nameText.setText(name);
    }

    /**
     * The bar takes the value as a float, and the text always shows one decimal place: 3.96
     * becomes "4.0" and 4 becomes "4.0".
     */
    public void setRating(double rating) {
        // 星等顯示
        expertItemViewBinding.ratingBar.setRating((float) rating);

        // *********************** 保留一位小數 ***********************
        DecimalFormat df = new DecimalFormat("0.0");
        expertItemViewBinding.ratingTextValue.setText(df.format(rating));
    }

    /**
     * The pattern groups thousands with commas: 1234567 becomes "1,234,567".
     */
    public void setServicesNumber(int servicesNumber) {
        // *********************** 設定逗號 ***********************
        DecimalFormat df = new DecimalFormat(",###");
        expertItemViewBinding.servicesNumTextValue.setText(df.format(servicesNumber));
    }

    public void setViewNumber(int viewNumber) {
        DecimalFormat df = new DecimalFormat(",###");
        expertItemViewBinding.viewNumTextValue.setText(df.format(viewNumber));
    }

    /**
     * Only swaps the icon drawable; the entry's is_favorite field is changed by the callbacks, not
     * here.
     */
    public void setFavorites(boolean isFavorite) {
        if (isFavorite)
            Glide.with(expertItemViewBinding.favoritesImg).load(R.drawable.home_icon_favorite_1).into(expertItemViewBinding.favoritesImg);
        else
            Glide.with(expertItemViewBinding.favoritesImg).load(R.drawable.home_icon_favorite_0).into(expertItemViewBinding.favoritesImg);
    }

    /**
     * Hiding uses GONE, so the tag takes no space in the row's layout.
     */
    public void setShowOnline(boolean isShow){
        if(isShow)
            expertItemViewBinding.onlineTag.setVisibility(View.VISIBLE);
        else
            expertItemViewBinding.onlineTag.setVisibility(View.GONE);
    }

    /**
     * Runs on OkHttp's thread: parsing happens there and UI work is posted to the row's view.
     * Network failures and parse errors are only logged, leaving the icon and entry unchanged.
     */
    private final Callback addFavorityCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "addFavorityCallback onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // The body is read once; a missing sys_response_message, code or message throws a
                // JSON exception caught below, so no Runnable is posted.
                final String data = response.body().string();
                Log.e(TAG, "addFavorityCallback data : " + data);
                JSONObject responseObject = new JSONObject(data);
                String code = responseObject.getJSONObject("sys_response_message").getString("code");
                String message = responseObject.getJSONObject("sys_response_message").getString("message");

                expertItemViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code "1" changes state; any other code is logged together with its
                        // message.
                        if (code.equals("1")) {
                            // The entry captured at click time is updated first, and the icon is
                            // redrawn only if this holder still shows that entry when the post runs.
                            favoriteItemData.getSys_response_data().setIs_favorite("Y");
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION && expertItemDataList.get(position) == favoriteItemData)
                                setFavorites(true);

                            // The listener is told after the entry changes, so it already sees
                            // is_favorite as "Y".
                            if(listener != null)
                                listener.OnFavoritesClick();
                        } else {
                            Log.e(TAG, "addFavorityCallback onResponse : code=" + code);
                            Log.e(TAG, "addFavorityCallback onResponse : message=" + message);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "addFavorityCallback Exception : " + e.getMessage());
            }
        }
    };

    /**
     * Mirrors the add callback, but on code "1" writes "N" and shows the empty icon.
     */
    private final Callback removeFavorityCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            Log.e(TAG, "removeFavorityCallback onFailure : " + e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                final String data = response.body().string();
                Log.e(TAG, "removeFavorityCallback data : " + data);
                JSONObject responseObject = new JSONObject(data);
                String code = responseObject.getJSONObject("sys_response_message").getString("code");
                String message = responseObject.getJSONObject("sys_response_message").getString("message");

                expertItemViewBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (code.equals("1")) {
                            favoriteItemData.getSys_response_data().setIs_favorite("N");
                            // As with adding, the icon is redrawn only if this holder still shows
                            // the captured entry; otherwise the new value appears at the next
                            // bind.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION && expertItemDataList.get(position) == favoriteItemData)
                                setFavorites(false);

                            if(listener != null)
                                listener.OnFavoritesClick();
                        } else {
                            Log.e(TAG, "removeFavorityCallback onResponse : code=" + code);
                            Log.e(TAG, "removeFavorityCallback onResponse : message=" + message);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public ExpertItemViewBinding getExpertItemViewBinding() {
        return expertItemViewBinding;
    }
}
