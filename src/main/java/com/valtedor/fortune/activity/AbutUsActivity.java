package com.valtedor.fortune.activity;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.AppInfoModel;
import com.valtedor.fortune.databinding.LayoutAbutusactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.Calendar;
import java.util.HashMap;

public class AbutUsActivity extends BaseActivity<LayoutAbutusactivityBinding> {
    private ClipboardManager myClipboard;
    private ClipData myClip;

    @Override
    protected void initdata() {
        // The version name is prefixed with "V", so a version name of 1.2.0 is shown as "V1.2.0".
        binding.tvVersion.setText("V" + AtyUtils.getVersionName(mContext));
        appSettingGetInfo();
    }

    @Override
    protected void setListener() {
        // The text is read from conpanyEmail at tap time, so before the settings response arrives
        // this copies the view's initial text.
        binding.tv2.setOnClickListener((v) -> {
            myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
            myClip = ClipData.newPlainText("text", AtyUtils.getText(binding.conpanyEmail));
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show(AtyUtils.getText(binding.conpanyEmail));
        });

        Calendar calendar = Calendar.getInstance();
        int currentYEAR = calendar.get(Calendar.YEAR);
        binding.tvTime.setText("Copyright  ©2015-" + currentYEAR + "  ExampleCo. All Rights Reserved.");

        binding.tvArguments.setOnClickListener((v) -> {
            BrowserActivity.start(mContext, "http://test.fortune.example/test/pages/index/policy", getString(R.string.xieyi16));
        });

        binding.tvArgument.setOnClickListener((v) -> {
            BrowserActivity.start(mContext, "http://test.fortune.example/test/pages/index/agreement", getString(R.string.xieyi17));
        });
    }


    public void appSettingGetInfo() {
        // The URL doubles as the request tag that the case in httpReturnSucceed matches, so both
        // strings must stay identical.
        requestData("https://api.fortune.example/prod-api/api/appsetting/getInfo", new HashMap<>(), ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String resulte, String mTAG) {
        super.httpReturnSucceed(resulte, mTAG);
        // Responses whose tag matches no case are ignored here after the base class has handled
        // them.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/appsetting/getInfo":
                AppInfoModel appInfoModel = JsonUtils.parseObject(resulte, AppInfoModel.class);
                binding.tvCompanyInfo.setText(appInfoModel.getCompanyInfo());
                binding.conpanyEmail.setText(appInfoModel.getConpanyEmail());
                break;
        }

    }


}
