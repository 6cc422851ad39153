/*
 * Shows a web page in an embedded BrowserView, loading the URL taken from the launching intent. A
 * "title" extra, when present and non-empty, is shown in place of each page's own title. The back
 * key first steps back through the web history. When a loaded page's original URL has a PayerID
 * query parameter, that URL is requested again through the app's request layer. If the reply
 * carries code 200, the screen closes and a MessageEvent is posted on EventBus.
 */
package com.valtedor.fortune.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.valtedor.fortune.aop.CheckNet;
import com.valtedor.fortune.aop.Log;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.BrowserActivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.view.BrowserView;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BrowserActivity extends BaseActivity<BrowserActivityBinding> {
    /**
     * Intent extra key shared by both start overloads and by setListener. The title uses the
     * literal "title" key instead.
     */
    private static final String INTENT_KEY_IN_URL = "url";

    /**
     * Replaced in setListener by the "title" extra. The one-argument start puts no such extra, so
     * the value read back there is null.
     */
    private String titles="";
    @CheckNet
    @Log
    public static void start(Context context, String url) {
        // A null or empty URL starts nothing, and the caller is not told.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application. From an Activity, the browser joins the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @CheckNet
    @Log
    public static void start(Context context, String url,String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_IN_URL, url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void initdata() {
        binding.wvBrowserView.setLifecycleOwner(this);
    }

    @Override
    protected void setListener() {
        // The clients are installed before loadUrl, so the first page's start, progress and title
        // events reach them.
        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        binding.wvBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(binding.wvBrowserView));
        // The raw extra goes through RetrofitUtils.pointed before it is loaded.
        binding.wvBrowserView.loadUrl(com.valtedor.fortune.base.RetrofitUtils.pointed(getIntent().getStringExtra(INTENT_KEY_IN_URL)));
        // This is read after loadUrl. WebView callbacks arrive on the main thread, so
        // onReceivedTitle cannot run before this assignment is done.
        titles = getIntent().getStringExtra("title");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮的时候判断有没有上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        // With no web history left, the default back handling runs.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        try {
            JSONObject object = new JSONObject(data);
            int code = object.getInt("code");
            if (code == 200) {
                finish();
                EventBus.getDefault().post(new MessageEvent("支付成功"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 自定义浏览器视图客户端
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.pbBrowserProgress.setVisibility(View.GONE);

            // Below Lollipop, the only effect of a finished page is hiding the progress bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String orginalUrl = binding.wvBrowserView.getOriginalUrl();
                if (orginalUrl != null) {

                    LogUtils.i("response////" + orginalUrl);

                    // A finished page whose original URL has a PayerID query parameter is
                    // requested again through the app's request layer. The reply comes back in
                    // httpReturnSucceed.
                    Uri mUri = Uri.parse(orginalUrl);
                    // Example: ".../return?token=T&PayerID=P1" gives "P1", so loading is shown and
                    // the same URL is sent as a GET with empty parameters. A URL without the
                    // parameter yields null, and "PayerID=" yields an empty string; neither
                    // triggers a request.
                    String payerID = mUri.getQueryParameter("PayerID");
                    if (AtyUtils.isStringNotEmpty(payerID)) {
                        ShowLoading();
                        requestData(orginalUrl, new HashMap<>(), ApiType.GET);
                    }
                }
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }
    }

    /**
     * 自定义浏览器标尺客户端
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {


        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null page title is ignored, even when the caller gave a fixed title.
            if (title == null) {
                return;
            }
            // The caller's non-empty title takes precedence over the page's own title.
            if (AtyUtils.isStringNotEmpty(titles)){
                setTitle(titles);
            }else{
                setTitle(title);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, and that value feeds the bar directly.
            binding.pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    }
}
