/*
 * Adds or edits the member's bank name and account number. If a bank name is already cached in the
 * user data, both fields are prefilled and the edit title is shown; otherwise the add title is
 * shown. The confirm button posts both fields with the user id, and a successful response shows a
 * toast and closes the screen.
 */
package com.valtedor.fortune.activity.qianbao;

import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutBanknameactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

public class BankNameActivity extends BaseActivity<LayoutBanknameactivityBinding> {


    @Override
    protected void initdata() {
        if (AtyUtils.isStringNotEmpty(Global.userData.getMemberBankName())) {
            binding.titleBar.setTitle(getString(R.string.chanbankname));
            binding.evBankName.setText(Global.userData.getMemberBankName());
            binding.evBankNumber.setText(Global.userData.getMemberBankNo());
        } else {
            binding.titleBar.setTitle(getString(R.string.addbankname));
        }
        binding.evBankNumber.setInputRegex("\\d*");

    }

    @Override
    protected void setListener() {
        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateMemberInfo();
            }
        });

    }

    //修改个人信息
    public void updateMemberInfo() {
        Map<String, Object> dataMap = new HashMap<>();
        // Both values are read from the fields at click time. The cached Global.userData is not
        // updated here.
        dataMap.put("memberBankName", AtyUtils.getText(binding.evBankName));
        dataMap.put("memberBankNo", AtyUtils.getText(binding.evBankNumber));
        dataMap.put("memberId", Global.getUserId());
        requestData("https://api.app-server.example/prod-api/api/member/updateMemberInfo", dataMap, ApiType.POST);

    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.app-server.example/prod-api/api/member/updateMemberInfo":

                // Only the update tag is handled. The screen closes right after the toast and
                // returns to the previous screen.
                ToastUtils.show(R.string.http_success);
                finish();
                break;
        }
    }
}
