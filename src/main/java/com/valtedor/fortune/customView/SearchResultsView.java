/*
 * Shows expert search results for a keyword, catalog number and sort type given at construction.
 * The constructor inflates the layout, wires the back and search buttons, fills the keyword field
 * and starts a query right away. loadQueryExpert shows the loading dialog and sends a QUERY
 * request with the signed-in account number. On a success code it wraps each returned entry in an
 * AllUserData and passes the list to setSearchResultsList, which rebuilds the RecyclerView on the
 * UI thread. A network failure, a non-success code or a parse error closes the loading dialog and
 * shows a retry dialog instead.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.fortune.Adapter.Search.SearchResultsListAdapter;
import com.valtedor.fortune.Data.AllUserData;
import com.valtedor.fortune.Data.QueryServiceData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.Search.SearchFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.RecyclerViewUtils;
import com.valtedor.fortune.databinding.SearchResultsViewBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchResultsView extends RelativeLayout {
    private final String TAG = SearchResultsView.class.getSimpleName();
    private MainActivity mainActivity;
    private SearchResultsViewBinding viewBinding;
    /**
     * Query parameters reused on every search: the search button overwrites keyword, while
     * catalogNo and sortType keep their constructor values for the life of the view.
     */
    private String keyword = "";
    private String catalogNo = "";
    private String sortType = "";

    public SearchResultsView(Context context, String keyword, String catalogNo, String sortType) {
        super(context);
        this.keyword = keyword;
        this.catalogNo = catalogNo;
        this.sortType = sortType;
        init(context);
    }

    private void init(Context context) {
        // Inflates with attachToParent true, so the layout's views become children of this
        // RelativeLayout itself.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_results_view, this, true);
        // The hosting context must be a MainActivity; any other context throws ClassCastException
        // here.
        mainActivity = (MainActivity) getContext();

        setListener();
        initViews();
    }

    private void initViews() {
        // The field is filled before the first query, and the query itself reads the keyword field
        // of this class, not the text box.
        viewBinding.editKeyWord.setText(keyword);
        loadQueryExpert();
    }

    private void setSearchResultsList(final List<AllUserData> expertItemDataList) {
        // post moves the rebuild onto the UI thread, because this method is called from the OkHttp
        // callback thread.
        viewBinding.searchResultsList.post(new Runnable() {
            @Override
            public void run() {
                // Detaches the old adapter before the layout manager is replaced, so each search
                // starts from a fresh list.
                viewBinding.searchResultsList.setAdapter(null);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewBinding.searchResultsList.setLayoutManager(layoutManager);
                final Drawable dividerDrawable = mainActivity.getDrawable(R.drawable.search_results_list_space);
                // The same RecyclerView is reused on every search, so the decoration count check
                // keeps dividers from stacking up on repeated searches.
                if (dividerDrawable != null && viewBinding.searchResultsList.getItemDecorationCount() == 0) {
                    DividerItemDecoration dividerItemDecoration = RecyclerViewUtils.getDividerItemDecoration(viewBinding.searchResultsList.getContext(), layoutManager, dividerDrawable);
                    viewBinding.searchResultsList.addItemDecoration(dividerItemDecoration);
                }
                // The activity's current fragment must be a SearchFragment; otherwise the cast
                // throws inside the posted runnable.
                final SearchResultsListAdapter adapter = new SearchResultsListAdapter(expertItemDataList, (SearchFragment) mainActivity.getNowFragment(), mainActivity);

                viewBinding.searchResultsList.setAdapter(adapter);
            }
        });
    }

    private void initKeyWord() {
        viewBinding.editKeyWord.setFocusable(false);
        viewBinding.editKeyWord.setFocusableInTouchMode(false);
    }

    private void setListener() {
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is closed first, so getNowView returns the page that was underneath;
                // only a KeywordSearchView gets the current keyword back.
                mainActivity.changeViewManager.closePage();
                if(mainActivity.changeViewManager.getNowView() instanceof KeywordSearchView){
                    ((KeywordSearchView)mainActivity.changeViewManager.getNowView()).setKeyword(keyword);
                }

            }
        });
        viewBinding.search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes whatever is typed at click time as the new keyword; catalogNo and sortType
                // are sent unchanged.
                keyword = viewBinding.editKeyWord.getText().toString();
                loadQueryExpert();
            }
        });
    }

    /**
     * Null is ignored. This only changes the text box: the stored keyword and the results stay as
     * they are until the search button is pressed.
     */
    public void setSearchKeywordText(String keyword) {
        if (keyword != null) {
            viewBinding.editKeyWord.setText(keyword);
        }
    }

    private void loadQueryExpert() {
        mainActivity.showLoadDialog();
        // Falls back to an empty account id when there is no signed-in data, so the query is still
        // sent.
        String account_id = "";
        if (Global.allUserData != null) {
            if (Global.allUserData.getSys_response_data() != null) {
                if (Global.allUserData.getSys_response_data().getAccount_no() != null) {
                    account_id = Global.allUserData.getSys_response_data().getAccount_no();
                }
            }
        }
        // The callback runs on an OkHttp background thread, which is why list updates go through
        // post.
        Execute.queryService(account_id, "QUERY", catalogNo, keyword, sortType, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainActivity.cancelLoadDialog();
                // The message joins the network-failure text with the try-again text.
                mainActivity.showBaseDialog(mainActivity.getString(R.string.net_fail) + mainActivity.getString(R.string.try_again), true,
                        mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                Log.e(TAG, "loadQueryExpert onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any error from here on, such as a missing body, malformed JSON or a missing
                    // message or code, falls through to the catch block and shows the same error
                    // dialog.
                    String data = response.body().string();
                    Log.e(TAG, "loadQueryExpert onResponse data : " + data);
                    QueryServiceData allServiceData = new Gson().fromJson(data, QueryServiceData.class);
                    // A code of "1" means success; any other code shows the error dialog and logs
                    // the raw response.
                    if (allServiceData.getSys_response_message().getCode().equals("1")) {
                        List<AllUserData> userDataList = new ArrayList<>();
                        // The loop skips null entries. A missing data array throws and is handled
                        // by the catch block.
                        for (QueryServiceData.SysResponseDataBean sysResponseDataBean : allServiceData.getSys_response_data()) {
                            if (sysResponseDataBean == null) {
                                continue;
                            }
                            // Serializing one bean to JSON and parsing it as another copies the
                            // fields whose names match between QueryServiceData and AllUserData
                            // beans; Gson ignores fields the target class lacks.
                            String json = new Gson().toJson(sysResponseDataBean);
                            AllUserData.SysResponseDataBean allUserSysResponseDataBean = new Gson().fromJson(json, AllUserData.SysResponseDataBean.class);
                            AllUserData allUserData = new AllUserData();
                            allUserData.setSys_response_data(allUserSysResponseDataBean);
                            userDataList.add(allUserData);
                        }

                        setSearchResultsList(userDataList);
                        // The list update is only queued at this point, so the dialog may close
                        // just before the new rows appear.
                        mainActivity.cancelLoadDialog();
                    } else {
                        mainActivity.cancelLoadDialog();
                        mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again), true,
                                mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        Log.e(TAG, "loadQueryExpert onResponse error =" + data);
                    }
                } catch (Exception e) {
                    mainActivity.cancelLoadDialog();
                    e.printStackTrace();
                    Log.e(TAG, "loadQueryExpert Exception : " + e.getMessage());
                    mainActivity.showBaseDialog(mainActivity.getString(R.string.net_err) + mainActivity.getString(R.string.try_again), true,
                            mainActivity.getString(R.string.confirm), null, false, null, null, false, null, null);
                }
            }
        });
    }
}
