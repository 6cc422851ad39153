/*
 * Shows the logged-in user's favourites as a list inside the parent SearchFragment. Once the
 * activity exists, it keeps the host MainActivity and the parent fragment, then requests the
 * favourites for the account in Global.allUserData. A loading dialog is shown before the request
 * and closed on every outcome. On success each returned entry is re-parsed into an AllUserData and
 * handed to a SearchCollectionListAdapter, which also gets the parent SearchFragment. The back
 * image defers to the activity's back handling.
 */
package com.valtedor.fortune.Fragment.Search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.Search.SearchCollectionListAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.GetFavorityData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.RecyclerViewUtils;
import com.valtedor.fortune.databinding.FragmentSearchCollectionBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchCollectionFragment extends Fragment {
    private final String TAG = SearchCollectionFragment.class.getSimpleName();

    private FragmentSearchCollectionBinding viewBinding;
    private MainActivity mainActivity;
    private SearchFragment searchFragment;

    public static SearchCollectionFragment newInstance() {
        return new SearchCollectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_collection, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both references must be set before initViews and setListener, which use them; the casts
        // assume the host is MainActivity and the parent is SearchFragment, as
        // SearchFragment.changeChildPage arranges.
        mainActivity = (MainActivity) getActivity();
        searchFragment = (SearchFragment) this.getParentFragment();
        initViews();
        setListener();
    }

    private void initViews() {
        loagGetFavority();
    }

    private void setListener() {
        viewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onBackPressed();
            }
        });
    }

    /**
     * The setup is posted to the list view, so the layout manager, divider and adapter are applied
     * on the view's UI thread whatever thread the network callback runs on.
     */
    private void setCollectionList(List<AllUserData> expertItemDataList) {
        //setting the adapter
        viewBinding.collectionList.post(new Runnable() {
            @Override
            public void run() {
                //vertical LayoutManager
                LinearLayoutManager verticalLayoutManagaer = new LinearLayoutManager(mainActivity);
                verticalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
                viewBinding.collectionList.setLayoutManager(verticalLayoutManagaer);
                Drawable divider = mainActivity.getDrawable(R.drawable.search_collection_list_space);
                // The divider decoration is added only when the drawable resolves; otherwise the
                // list is shown without spacing.
                if (null != divider) {
                    DividerItemDecoration itemDecoration = RecyclerViewUtils.getDividerItemDecoration(viewBinding.collectionList.getContext(), verticalLayoutManagaer, divider);
                    viewBinding.collectionList.addItemDecoration(itemDecoration);
                }

                SearchCollectionListAdapter adapter = new SearchCollectionListAdapter(expertItemDataList, searchFragment);
                viewBinding.collectionList.setAdapter(adapter);
            }
        });
    }

    private void loagGetFavority() {
        mainActivity.showLoadDialog();
        // The account number is read straight from Global.allUserData, so the user data must
        // already be loaded when this page opens.
        Execute.GetFavority(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainActivity.cancelLoadDialog();
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again),
                        true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                Log.e(TAG, "loagGetFavority onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body can be read only once, so the string is kept and reused for
                    // logging, parsing and the error log.
                    String data = response.body().string();
                    Log.e(TAG, "loagGetFavority onResponse data : " + data);
                    GetFavorityData getFavorityData = new Gson().fromJson(data, GetFavorityData.class);
                    // Only code "1" counts as success; any other code shows the net_err dialog. A
                    // null data array still closes the dialog but leaves the list without an
                    // adapter.
                    if (getFavorityData.getSys_response_message().getCode().equals("1")) {
                        if (getFavorityData.getSys_response_data() != null) {
                            List<AllUserData> expertItemDataList = new ArrayList<>();
                            for (GetFavorityData.SysResponseDataBean sysResponseDataBean : getFavorityData.getSys_response_data()) {
                                // Null entries are skipped, so the list can be shorter than the
                                // response array; for example 3 entries with one null give 2 rows.
                                if (sysResponseDataBean == null) continue;
                                // Each bean is serialised and parsed again as
                                // AllUserData.SysResponseDataBean, which copies the fields whose
                                // JSON names match in both types and drops the rest.
                                String json = new Gson().toJson(sysResponseDataBean);
                                AllUserData allUserData = new AllUserData();
                                allUserData.setSys_response_data(new Gson().fromJson(json, AllUserData.SysResponseDataBean.class));
                                expertItemDataList.add(allUserData);
                            }
                            setCollectionList(expertItemDataList);
                        }
                        mainActivity.cancelLoadDialog();
                    } else {
                        mainActivity.cancelLoadDialog();
                        mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                                true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        Log.e(TAG, "expertDataCallback onResponse error =" + data);
                    }
                } catch (Exception ex) {
                    // Any exception lands here, such as malformed JSON or a missing response
                    // message, which makes getCode fail; the dialog is closed first, then the
                    // error is shown.
                    mainActivity.cancelLoadDialog();
                    ex.printStackTrace();
                    Log.e(TAG, "expertDataCallback Exception : " + ex.getMessage());
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again),
                            true, mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            }
        });
    }
}
