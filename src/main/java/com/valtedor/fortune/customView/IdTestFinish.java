/*
 * Result page for the ID game: the constructor shows the entered id and immediately requests the
 * result, whose text and image fill the page on the UI thread when the server returns code "1".
 * Close pops one page and again pops two. Home first pushes the rating page and, on a later tap,
 * pops three pages.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.IdTestFinishBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class IdTestFinish extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "IdTestFinish";
    private IdTestFinishBinding binding;
    private MainActivity activity;
    /**
     * Becomes true once the rating page has been pushed, and is never reset, so each later home
     * tap closes pages.
     */
    private boolean isGiveStar = false;

    public IdTestFinish(Context context, String id, String num) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.id_test_finish, this, true);
        activity = (MainActivity) context;
        setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.again.setOnClickListener(this);
        binding.id.setText(id);

        getEnd(id, num);
    }

    private void getEnd(String id, String num) {
        // The first argument is always sent as an empty string.
        Execute.GetIDNumGameResult("",id, num, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, so the page keeps its layout defaults.
                Log.e(TAG, "GetIDNumGameResult onFaiulre : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread, while parsing and view updates run on the
                // UI thread; data is final so the Runnable can use it.
                final String data = response.body().string();
                Log.e(TAG, "GetIDNumGameResult data : " + data);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                // Only the first entry of sys_response_data is used; an empty
                                // array throws and is caught below.
                                String text = jsonObject.getJSONArray("sys_response_data").getJSONObject(0).getString("result");
                                String url = jsonObject.getJSONArray("sys_response_data").getJSONObject(0).getString("result_image_url");
                                binding.text.setText(text);
                                Glide.with(activity).load(url).into(binding.img);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "GetIDNumGameResult Exception : " + e.toString());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close : activity.changeViewManager.closePage(); break;
            // Pops this page and the one below it; if opened from IdTest on top of GameHome, that
            // leaves GameHome showing.
            case R.id.again : activity.changeViewManager.closePage(2); break;
            case R.id.home : {
                // First tap asks for a rating, the next one returns home
                if (isGiveStar) {
                    // Pops this page and the two below it, for example IdTestFinish, IdTest and
                    // GameHome when reached through the game menu.
                    activity.changeViewManager.closePage(3);
                } else {
                    activity.changeViewManager.changePage(new GiveStart(activity));
                    isGiveStar = true;
                }
                break;
            }
        }
    }
}
