/*
 * Shows the teacher notice page in a WebView, and the OK button starts the become-teacher flow.
 */
package com.valtedor.fortune.activity.activity5;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutTeacherxuzhiactivityBinding;
import com.valtedor.fortune.util.ActivityUtils;

public class TeacherXuZhiActivity extends  BaseActivity<LayoutTeacherxuzhiactivityBinding> {



    @Override
    protected void initdata() {
                    // The custom client keeps link taps inside this WebView instead of handing
                    // them to an outside browser.
                    binding.mWebView.setWebViewClient(new MyWebViewClient());
                    binding.mWebView.loadUrl("http://test.app.example/test/pages/index/teacherNotice");
    }

    @Override
    protected void setListener() {
        binding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 成为老师流程
                ActivityUtils.startActivity(BecomeTeacherActivity.class);

            }
        });

    }


    /**
     * It loads every requested URL itself and returns true, so all navigation stays in place
     * within the same WebView.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
