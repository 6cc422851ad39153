/*
 * Keeps a list of search words, stored in MyMMKV under "historyWord" as one comma-joined string.
 * initdata splits that string into the adapter's list. Each change to the list (add on search,
 * delete one, clear all) calls saveWords, which rewrites the whole string from the adapter's
 * current data. Tapping a stored word returns it to the caller as the "words" extra with RESULT_OK
 * and closes the screen.
 */
package com.valtedor.fortune.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.HistoryWordsdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutSearchactivityBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.tencent.qcloud.tuicore.BusEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchActivity extends BaseActivity<LayoutSearchactivityBinding> {
    private HistoryWordsdapter historyWordsdapter;
    private String history = "";
    private ArrayList<String> historyWords;
    private StringBuffer stringBuffer;

    @Override
    protected void initdata() {
        history = MyMMKV.getString("historyWord");
        historyWords = new ArrayList<>();
        // Splitting is skipped when isStringNotEmpty rejects the stored value; splitting an empty
        // string would give one blank entry.
        if (AtyUtils.isStringNotEmpty(history)) {
            historyWords.addAll(Arrays.asList(history.split(",")));
        }

        historyWordsdapter = new HistoryWordsdapter(R.layout.item_search_histroy, historyWords);
        historyWordsdapter.bindToRecyclerView(binding.recyclerView);
        // The expand button appears only for more than six words, e.g. seven stored words show it
        // and six do not.
        if (historyWordsdapter.getData().size() > 6) {
            binding.tvZhankai.setVisibility(View.VISIBLE);
        } else {
            binding.tvZhankai.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        binding.tvclear.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvZhankai.setOnClickListener(this);
        // A child-view tap deletes that word and rewrites storage at once.
        historyWordsdapter.setOnItemChildClickListener((adapter, view, position) -> {
            historyWordsdapter.remove(position);
            saveWords();
        });
        historyWordsdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("words", historyWordsdapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public void saveWords() {
        if (stringBuffer == null) {
            stringBuffer = new StringBuffer();
        }
        // The buffer is reused across calls, so it is emptied before each rebuild; a comma goes
        // before every word but the first, e.g. [a, b] becomes "a,b".
        stringBuffer.setLength(0);
        for (String s : historyWordsdapter.getData()) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(s);
        }
        MyMMKV.putString("historyWord", stringBuffer.toString());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvSearch) {
            // A word already in the list is neither added again nor saved.
            if (!historyWordsdapter.getData().contains(AtyUtils.getText(binding.evSearche))) {
                historyWordsdapter.addData(AtyUtils.getText(binding.evSearche));
                saveWords();
            }
        }

        if (v == binding.tvZhankai) {
            binding.tvZhankai.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
            // Expanding sets the list height to BusEvent.H and hides the button, so it can happen
            // only once per screen.
            layoutParams.height = BusEvent.H;
            binding.recyclerView.setLayoutParams(layoutParams);
        }

        if (v == binding.tvclear) {
            new MessageDialog.Builder(mContext).setMessage(R.string.qingkongsousuo).setCancel(R.string.txt_cancel).
                    setConfirm(R.string.txt_confirm).setListener(dialog -> {
                historyWordsdapter.getData().clear();
                historyWordsdapter.notifyDataSetChanged();
                // Saving an empty list stores an empty string, which initdata then treats as no
                // history.
                saveWords();
            }).show();
        }
    }
}
