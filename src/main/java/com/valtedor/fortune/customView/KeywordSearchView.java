/*
 * Builds the keyword search screen: a text field, category radio buttons loaded from the server,
 * and four sort buttons, with each search opening a SearchResultsView page. Construction inflates
 * the layout, attaches listeners, sets the category to an "all" entry with an empty catalog number
 * and starts the catalog request. Every handler shares three fields: the current category, the
 * sort code and the list of category buttons. A search reads the field text together with that
 * state and pushes a new results page through the activity's page manager.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.ExpertServiceTypeTabData;
import com.valtedor.fortune.Data.ServiceTypeData;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Factory.ViewFactory;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.KeywordSearchViewBinding;
import com.google.gson.Gson;
import com.hopenlib.flextools.FlexRadioGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class KeywordSearchView extends RelativeLayout {

    private final String TAG = KeywordSearchView.class.getSimpleName();
    private KeywordSearchViewBinding viewBinding;
    private MainActivity mainActivity;
    /**
     * Sort code sent to the results page. It starts as "HOT" to match the popular button checked
     * during setup, and each sort button overwrites it with "HOT", "EVAL", "SERVICETIME" or
     * "PRICE".
     */
    private String nowSequence = "HOT";
    /**
     * Category used by the next search, of which only the catalog number is sent. Each category
     * change replaces it with a new object instead of editing this one.
     */
    private ExpertServiceTypeTabData nowCategory;
    /**
     * Category buttons in display order, whose index picks the background in the category
     * listener. It is null until the first catalog reply arrives.
     */
    List<RadioButton> radioButtonList;

    public KeywordSearchView(Context context) {
        super(context);
        init(context);
    }

    public KeywordSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeywordSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException. The listener
     * fields already hold values here, because field initializers run before the constructor body
     * that calls this.
     */
    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.keyword_search_view, this, true
        );
        mainActivity = (MainActivity) getContext();
        setListener();
        initViews();
    }

    /**
     * nowCategory gets an "all" value with an empty catalog number, so a search made before the
     * catalog arrives still has a category. toggle only marks the popular sort as checked and does
     * not call its click listener, so setup opens no results page.
     */
    private void initViews() {
        ExpertServiceTypeTabData exdata = new ExpertServiceTypeTabData();
        exdata.setName(mainActivity.getString(R.string.all));
        exdata.setCatalog_no("");
        nowCategory = exdata;
        loadGetCatalog();
       viewBinding.popularServiceRadioButton.toggle();
    }

    /**
     * Posting to the group runs the rebuild on the UI thread, even when the call comes from the
     * network callback.
     */
    private void setCategory(List<ExpertServiceTypeTabData> exlist) {
        viewBinding.categoryGroup.post(new Runnable() {
            @Override
            public void run() {
                // Old buttons are removed and the old list is emptied before the new list replaces
                // it, so repeated loads don't stack duplicates.
                viewBinding.categoryGroup.removeAllViews();
                if(radioButtonList!=null){
                    radioButtonList.clear();
                }
                radioButtonList = ViewFactory.getKeywordSearchCategoryRadioButton(mainActivity,exlist);
                for(RadioButton radioButton:radioButtonList){
                    viewBinding.categoryGroup.addView(radioButton);
                }
                // Checking the first button fires categoryChangeListener, which sets nowCategory
                // from that button and gives index 0 a white background.
                if (viewBinding.categoryGroup.getChildCount() > 0) {
                    ((RadioButton) viewBinding.categoryGroup.getChildAt(0)).toggle();
                }
            }
        });
    }

    /**
     * Each sort button stores its code and then fires the search listener via callOnClick, so
     * choosing a sort opens results at once with the current keyword and category.
     */
    private void setListener() {
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.changeViewManager.closePage();
            }
        });
        viewBinding.searchBtn.setOnClickListener(searchBtnOnClickListener);
        viewBinding.search.setOnClickListener(searchBtnOnClickListener);
        viewBinding.categoryGroup.setOnCheckedChangeListener(categoryChangeListener);
        viewBinding.popularServiceRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSequence = "HOT";
                viewBinding.searchBtn.callOnClick();
            }
        });
        viewBinding.evaluationHighLowRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSequence = "EVAL";
                viewBinding.searchBtn.callOnClick();
            }
        });
        viewBinding.servicesNumHighLowRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSequence = "SERVICETIME";
                viewBinding.searchBtn.callOnClick();
            }
        });
        viewBinding.tollHighLowRadioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSequence = "PRICE";
                viewBinding.searchBtn.callOnClick();
            }
        });
    }

    /**
     * Only fills the field; no search runs until a search or sort button is tapped.
     */
    public void setKeyword(String keyword) {
        viewBinding.editKeyWord.setText(keyword);
    }

    /**
     * The keyword is read at tap time, and an empty field goes through as an empty string.
     */
    private final OnClickListener searchBtnOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            viewBinding.editKeyWord.clearFocus();
            String keyword = viewBinding.editKeyWord.getText().toString();
            SearchResultsView searchResultsView = new SearchResultsView(
                    mainActivity, keyword, nowCategory.getCatalog_no(), nowSequence
            );
            mainActivity.changeViewManager.changePage(searchResultsView);
        }
    };

    /**
     * An event for a button that is no longer checked is ignored. Each button's tag must be a
     * String catalog number, or the cast throws. The index lookup compares ids, so buttons need
     * distinct ids. For example, index 5 gives 5 % 4 = 1 and the fengshui background.
     */
    private final RadioGroup.OnCheckedChangeListener categoryChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton radioButton = viewBinding.getRoot().findViewById(checkedId);
            if (!radioButton.isChecked()) return;
            nowCategory = new ExpertServiceTypeTabData();
            nowCategory.setName(radioButton.getText().toString());
            nowCategory.setCatalog_no((String) radioButton.getTag());
            // Background cycles through four styles by category position
            for(int i=0;i<radioButtonList.size();i++){
                if(checkedId==radioButtonList.get(i).getId()){
                    switch (i%4){
                        case 1:
                            viewBinding.bg.setBackgroundResource(R.drawable.search_bg_fengshui);
                            break;
                        case 2:
                            viewBinding.bg.setBackgroundResource(R.drawable.search_bg_name);
                            break;
                        case 3:
                            viewBinding.bg.setBackgroundResource(R.drawable.search_bg_numerology);
                            break;
                        case 0:
                            viewBinding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            break;
                    }

                }
            }
        }
    };

    /**
     * Maps a FlexRadioGroup check change to the same codes as the click listeners. An unchecked
     * event stops early, and a checked one starts a search.
     */
    private final FlexRadioGroup.OnCheckedChangeListener sequenceChangeListener = new FlexRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
            RadioButton radioButton = viewBinding.getRoot().findViewById(checkedId);
            Log.e("checkRadio", String.valueOf(radioButton.isChecked()));
            if (!radioButton.isChecked()) return;
            switch (checkedId) {
                case R.id.popular_service_radio_button:
                    nowSequence = "HOT";
                    break;
                case R.id.evaluation_high_low_radio_button:
                    nowSequence = "EVAL";
                    break;
                case R.id.services_num_high_low_radio_button:
                    nowSequence = "SERVICETIME";
                    break;
                case R.id.toll_high_low_radio_button:
                    nowSequence = "PRICE";
                    break;
            }
            viewBinding.searchBtn.callOnClick();
        }
    };

    /**
     * On reply code "1" this prepends an "all" entry with an empty catalog number, so it sits at
     * index 0, and hands the list to setCategory. A failed request or any other code only logs,
     * and the category group stays as it was.
     */
    private void loadGetCatalog() {
        Execute.getCatalog(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "loadGetCatalog onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e(TAG, "loadGetCatalog data : " + data);
                    Gson gson = new Gson();
                    ServiceTypeData saData = gson.fromJson(data, ServiceTypeData.class);
                    if (saData.getSys_response_message().getCode().equals("1")) {
                        List<ExpertServiceTypeTabData> list = new ArrayList<>();
                        ExpertServiceTypeTabData temp1 = new ExpertServiceTypeTabData();
                        temp1.setName(mainActivity.getString(R.string.all));
                        temp1.setCatalog_no("");
                        list.add(temp1);
                        // A name or catalog number is copied only when it is non-null; otherwise
                        // the default held by ExpertServiceTypeTabData stays.
                        for (ServiceTypeData.SysResponseDataBean s : saData.getSys_response_data()) {
                            ExpertServiceTypeTabData temp = new ExpertServiceTypeTabData();
                            if (s.getCatalog_no() != null)
                                temp.setCatalog_no(s.getCatalog_no());
                            if (s.getCatalog_name_cn() != null)
                                temp.setName(s.getCatalog_name_cn());
                            list.add(temp);
                        }
                        setCategory(list);
                    }
                } catch (Exception e) {
                    // A null body, malformed JSON or a missing response message ends here with
                    // only a log entry.
                    e.printStackTrace();
                    Log.e(TAG, "loadGetCatalog Exception : " + e.toString());
                }
            }
        });
    }
}
