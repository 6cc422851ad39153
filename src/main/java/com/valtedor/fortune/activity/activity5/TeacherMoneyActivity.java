/*
 * Shows the paid-teacher agreement: it configures a WebView, fetches the app settings, and renders
 * their agreement HTML in it. Links followed inside the page stay in the same WebView through
 * MyWebViewClient.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.AppInfoModel;
import com.valtedor.fortune.databinding.LayoutTeacherxuzhiactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class TeacherMoneyActivity extends BaseActivity<LayoutTeacherxuzhiactivityBinding> {
    private  AppInfoModel appInfoModel;

    @Override
    protected void initdata() {
        binding.mWebView.setWebViewClient(new MyWebViewClient());
        WebSettings settings=binding.mWebView.getSettings();
        // Caching is turned off so each load fetches fresh content, and JavaScript and DOM storage
        // are enabled for the rendered page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false); //不显示缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true); //自适应屏幕
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false); //允许加载网络图片
        settings.setDomStorageEnabled(true); //开启 DOM storage API 功能;
        appSettingGetInfo();
        binding.titleBar.setTitle(getString(R.string.teacherfufei));
        // This screen only displays the agreement, so the confirm control is hidden.
        binding.tvOK.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://server.example/prod-api/api/appsetting/getInfo":
                appInfoModel = JsonUtils.parseObject(data,AppInfoModel.class);
                // The HTML is loaded as a string with a null base URL, so relative links inside it
                // have no base to resolve against.
                binding.mWebView.loadDataWithBaseURL(null, appInfoModel.getPaidTeacherAagreement(), "text/html", "UTF-8", null);
                break;

        }
    }
    public void appSettingGetInfo() {
        Map<String, Object> map = new HashMap<>();

        // The request has no parameters; its response is handled in httpReturnSucceed under this
        // URL tag.
        requestData("https://server.example/prod-api/api/appsetting/getInfo", map, ApiType.GET);
    }
}
