/*
 * Hosts a payment page in an in-app WebView and, when the user closes it, refreshes whichever
 * screen the payment affects. The constructor stores the URL and the amount, then init turns on
 * JavaScript and DOM storage, loads the URL and drives a progress bar from the chrome client. The
 * close handler goes back first. It then checks the resulting top view and the current fragment,
 * and reloads remaining minutes, bookings or member hours.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.fortune.Fragment.MemberFragment;
import com.valtedor.fortune.Fragment.ResListFragment;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.PayWebViewBinding;

public class PayWebView extends RelativeLayout {
    private final String TAG = PayWebView.class.getSimpleName();
    private MainActivity activity;
    private PayWebViewBinding viewBinding;
    private String url; //需要跳转的链接
    /**
     * Used only on close, where it is passed to MemberFragment.setPrice.
     */
    private double payPrice; //储值金额

    public PayWebView(Context context, String url, double payPrice) {
        super(context);
        this.payPrice = payPrice;
        this.url = url;
        Log.e("checkUrl", url);
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_web_view, this, true);
        activity = (MainActivity) getContext();
        viewBinding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back first means the instanceof checks below see the view and the fragment
                // that leaving this page reveals.
                activity.onBackPressed();
                //返回后刷新剩余时间
                if (activity.changeViewManager.getNowView() instanceof ExportHourView) {
                    ((ExportHourView) activity.changeViewManager.getNowView()).GetRemainStoreMin();
                }

                Fragment fragment = activity.getNowFragment();
                if (fragment == null) {
                    return;
                }

                // The booking list is switched to the "P" filter and reloaded, and the member page
                // gets the paid amount and reloads its hours. Any other fragment is left
                // untouched.
                if (fragment instanceof ResListFragment) {//預約
                    ResListFragment resListFragment = (ResListFragment) fragment;
                    resListFragment.setChecked("P");
                    resListFragment.reSet(); //刷新預約
                } else if (fragment instanceof MemberFragment) {//儲值
                    MemberFragment memberFragment = (MemberFragment) fragment;
                    memberFragment.setPrice(payPrice);
                    memberFragment.loadHour();
                }
            }
        });

        viewBinding.webProgressBar.setMax(100);
        viewBinding.webProgressBar.setProgress(0);
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);//设置能够执行JS脚本
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setAppCacheEnabled(true);

        // 设置「viewport」HTML meta tag
        viewBinding.webView.getSettings().setUseWideViewPort(true);

        viewBinding.webView.getSettings().setSaveFormData(false);

        // 设置滚动条
        viewBinding.webView.setHorizontalScrollBarEnabled(true);
        viewBinding.webView.setVerticalScrollBarEnabled(true);

        // Clear Cache
        viewBinding.webView.clearCache(false);
        viewBinding.webView.getSettings().setAppCacheEnabled(true);
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        viewBinding.webView.setWebViewClient(myWebViewClient);//设置Web视图
        viewBinding.webView.setWebChromeClient(myWebChromeClient);//设置chromeClient

        Log.e(TAG,"url=" + url);
        viewBinding.webView.loadUrl(url);
    }

    private final WebViewClient myWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Returning false lets the WebView load every navigation itself instead of handing
            // links to another app. That keeps the redirects of the payment flow inside this page.
            return false;
        }
    };

    private final WebChromeClient myWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is made visible on every progress update and hidden only at 100, so each new
            // navigation shows it again.
            viewBinding.webProgressBar.setVisibility(VISIBLE);//开始加载网页时显示进度条
            viewBinding.webProgressBar.setProgress(newProgress);//设置进度值
            if (newProgress == 100) {
                viewBinding.webProgressBar.setVisibility(GONE);//加载网页完成进度条消失
            }
        }
    };

}
