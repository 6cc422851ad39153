/*
 * Fetches a help page URL from the server and shows it in the teachVideo WebView, with a close
 * button that goes back. The request starts in onActivityCreated. The reply is parsed as JSON, and
 * its "sys_response_data" string is used as the URL. If the request fails, the body is malformed,
 * or the URL is empty, the event is only logged and the WebView stays blank.
 */
package com.valtedor.fortune.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Execute;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.FragmentAppTeachBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AppTeachFragment extends Fragment implements View.OnClickListener{

    private final String TAG = "AppTeachFragment";

    private MainActivity activity;
    private FragmentAppTeachBinding appTeachBinding;

    public AppTeachFragment(){}
    public static AppTeachFragment newInstance(){
        return new AppTeachFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appTeachBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_teach, container, false);
        activity = (MainActivity) getActivity();
        return appTeachBinding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews(){
        // Close is wired before the request, so the page can be left even while the fetch is
        // pending or after it fails.
        appTeachBinding.close.setOnClickListener(this);

        //讀取應用教學
        Execute.getHelpUrl(new Callback() {
            @Override
            public void onFailure( Call call, IOException e) {
                Log.e(TAG , "getHelpUrl onFailure : " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String data = response.body().string();
                    Log.e(TAG , "getHelpUrl data : " + data);
                    // The reply must be a JSON object whose "sys_response_data" is a string;
                    // getString throws if the key is absent, which lands in the catch below.
                    JSONObject returnObj = new JSONObject(data);
                    String url = returnObj.getString("sys_response_data");
                    if (url.length() > 0){
                        // WebView calls must run on the UI thread, so loading and configuration
                        // are posted there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                appTeachBinding.teachVideo.loadUrl(url);
                                WebSettings webSettings = appTeachBinding.teachVideo.getSettings();
                                // JavaScript is enabled on the WebView's settings so the help
                                // page's scripts can run.
                                webSettings.setJavaScriptEnabled(true);
                                // Returning true after loading the link in the same view keeps any
                                // followed link inside this WebView instead of handing it to
                                // another app.
                                appTeachBinding.teachVideo.setWebViewClient(new WebViewClient(){
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }
                                });
                            }
                        });
                    }
                }catch (Exception e){
                    Log.e(TAG , "getHelpUrl Exception : " + e.toString());
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close :               //關閉頁面
                activity.onBackPressed();
                break;
            default:

                break;
        }
    }
}
