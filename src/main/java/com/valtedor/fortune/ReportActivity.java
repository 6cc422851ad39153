/*
 * Shows web reports for the logged-in account in a WebView, with a year and month chosen through
 * an overlay picker. onCreate labels the year and month with today's date and loads that month's
 * report. The year and month buttons add a ReportLoopView over mainView; its confirm handler
 * copies the choice into the label, removes the overlay and reloads. The labels are the only store
 * of the selection: each reload strips their localized suffixes to get the numbers for the query
 * string. Every URL reads the account number from Global.allUserData, so a session must already be
 * loaded when this activity starts.
 */
package com.valtedor.fortune;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Helper.Calculation;
import com.valtedor.fortune.customView.ReportLoopView;
import com.valtedor.fortune.databinding.ActivityReportBinding;

import java.util.Calendar;

public class ReportActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityReportBinding binding;
    private final String TAG = "ReportActivity";
    private ReportLoopView reportLoopView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the layout extends under the status bar, and its icons are drawn
            // dark so they stay visible over the transparent bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // LIGHT 底下字顯示
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Calculation.adjustFontScale(ReportActivity.this, this.getResources().getConfiguration());
        binding = DataBindingUtil.setContentView(ReportActivity.this, R.layout.activity_report);

        binding.close.setOnClickListener(this);
        binding.yearBtn.setOnClickListener(this);
        binding.monthBtn.setOnClickListener(this);
        binding.peopleBtn.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and the label shows 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        // Each label holds the number followed by a localized suffix (R.string.year or
        // R.string.month); the reload handlers get the number back by removing that suffix.
        binding.searchYear.setText(year + getString(R.string.year));
        binding.searchMonth.setText(month + getString(R.string.month));

        String url = Parmeter.API + "/Forms/Model/Report/ReportMobileAQueryForm.aspx?account_no=" + Global.allUserData.getSys_response_data().getAccount_no() + "&year=" + year + "&month=" + month;
        setWebView(url);
    }

    public void setWebView(String url) {
        // Runs on every reload: the blank page first clears the previous report from view.
        binding.webView.loadUrl("about:blank");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setSaveFormData(false);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // clearCache(true) also drops disk-cached files, so each report is requested from the
        // server again.
        binding.webView.clearCache(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);  //縮放至螢幕的大小
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // The clients are set again on each call, but both are final fields, so the same instances
        // are reused.
        binding.webView.setWebViewClient(myWebViewClient);
        binding.webView.setWebChromeClient(myWebChromeClient);

        Log.e(TAG, "url : " + url);
        binding.webView.loadUrl(url);
    }

    private final WebChromeClient myWebChromeClient = new WebChromeClient() {
        //載入進度改變而觸發
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            //顯示目前webView的loading狀態
            binding.webProgressBar.setVisibility(View.VISIBLE);
            // The bar is made visible on every progress event and hidden only at exactly 100, so
            // it stays shown for any load that never reports 100.
            if (newProgress == 100) {
                binding.webProgressBar.setVisibility(View.GONE);
            }
        }
    };

    private final WebViewClient myWebViewClient = new WebViewClient() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Returning false lets this WebView load every navigation itself instead of handing
            // links to another app; this overload is only called on API 21 and later.
            return false;
        }
    };

    public void cloaseLoopVIew() {
        // The null check covers the case where no picker was ever opened; the field still points
        // at the removed view afterwards.
        if (reportLoopView != null) {
            binding.mainView.removeView(reportLoopView);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly and finishes, instead of returning to whichever screen
        // opened this one; the close button goes through the same path.
        Intent intent = new Intent();
        intent.setClass(ReportActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                onBackPressed();
                break;

            //選擇年
            case R.id.yearBtn:
                // Each tap creates and adds a new picker on top of mainView; reportLoopView keeps
                // only the latest, so cloaseLoopVIew removes just that one.
                reportLoopView = new ReportLoopView(ReportActivity.this, Parmeter.YEAR, binding.searchYear.getText().toString());
                binding.mainView.addView(reportLoopView);
                reportLoopView.setStartDay(binding.searchYear.getText().toString());
                reportLoopView.setOnConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String searchYear = reportLoopView.getString();
                        binding.searchYear.setText(searchYear);
                        cloaseLoopVIew();
                        // The date is read again at confirm time to find the latest month allowed.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;

                        String currentYear = binding.searchYear.getText().toString();
                        String currentMonth = binding.searchMonth.getText().toString().replace(getString(R.string.month),"");
                        // If the chosen year is the current year and the month label is later than
                        // now, the month falls back to the current month; for example, label 9
                        // with a current month of 5 becomes 5. parseInt needs the label to be only
                        // digits once the suffix is removed.
                        if(currentYear.equals(year+getString(R.string.year))){
                            if(Integer.parseInt(currentMonth)>month){
                                binding.searchMonth.setText(month + getString(R.string.month));
                            }
                        }
                        // Both values are read back from the labels after any clamping, so the URL
                        // matches what is shown on screen.
                        String getYear = binding.searchYear.getText().toString().replace(getString(R.string.year), "");
                        String getMonth = binding.searchMonth.getText().toString().replace(getString(R.string.month), "");

                        String url = Parmeter.API + "/Forms/Model/Report/ReportMobileAQueryForm.aspx?account_no=" + Global.allUserData.getSys_response_data().getAccount_no() + "&year=" + getYear + "&month=" + getMonth;
                        setWebView(url);
                    }
                });
                break;
            case R.id.monthBtn:
                //選擇月
                reportLoopView = new ReportLoopView(ReportActivity.this, Parmeter.MONTH, binding.searchYear.getText().toString());
                binding.mainView.addView(reportLoopView);
                reportLoopView.setStartDay(binding.searchMonth.getText().toString());
                reportLoopView.setOnConfirmClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the year handler, this one applies no clamp, so the month is used
                        // as picked.
                        String searchMonth = reportLoopView.getString();
                        binding.searchMonth.setText(searchMonth);
                        cloaseLoopVIew();
                        String getYear = binding.searchYear.getText().toString().replace(getString(R.string.year), "");
                        String getMonth = binding.searchMonth.getText().toString().replace(getString(R.string.month), "");

                        String url = Parmeter.API + "/Forms/Model/Report/ReportMobileAQueryForm.aspx?account_no=" + Global.allUserData.getSys_response_data().getAccount_no() + "&year=" + getYear + "&month=" + getMonth;
                        setWebView(url);
                    }
                });
                break;
            case R.id.peopleBtn:
                //看推薦人
                String peopleUrl = Parmeter.API + "/Forms/Model/Report/MyMemberReportForm.aspx?account_no=" + Global.allUserData.getSys_response_data().getAccount_no();
                // This report takes only the account number; the year and month labels keep their
                // values for the next year or month reload.
                setWebView(peopleUrl);
                break;
        }
    }
}
