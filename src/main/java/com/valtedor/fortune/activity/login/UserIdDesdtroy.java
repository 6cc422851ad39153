/*
 * Lets a signed-in member delete their account after confirming in a dialog. Confirming first logs
 * out through TUILogin, and the remove request is sent only after that logout succeeds. When the
 * server confirms, the shared call instance is destroyed, the global user data and saved
 * preferences are cleared, and the app returns to LoginActivity.
 */
package com.valtedor.fortune.activity.login;

import com.valtedor.fortune.NetUrl;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutUseriddesdtroyBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.sp.SpUtils;

import java.util.Map;

public class UserIdDesdtroy  extends BaseActivity<LayoutUseriddesdtroyBinding> {

    @Override
    protected void setListener() {

    }

    @Override
    protected void initdata() {

        binding.btGoDestory.setOnClickListener(view -> {
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.userid2)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    .setListener(dialog ->
                            TUILogin.logout(new TUICallback() {
                                @Override
                                public void onSuccess() {

                                    Map<String, Object> headerMap = NetUrl.getHeaderMap();
                                    // The header map is sent as the request parameters, and
                                    // httpReturnSucceed matches the reply by this same URL string.
                                    requestData("https://api.example/prod-api/api/member/remove",headerMap,ApiType.GET);

                                }
                                // If the logout fails, the flow stops here and no remove request
                                // is sent.
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                }
                            })).show();

        });
    }
    @Override
    protected void httpReturnSucceed(final String data, final String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG){
            case "https://api.example/prod-api/api/member/remove":
                // The shared call instance is fetched and then destroyed before the local user
                // state is wiped.
                TRTCCalling.sharedInstance(mContext);
                TRTCCalling.destroySharedInstance();
                Global.userData=null;
                SpUtils.clearData(mContext);
                // This screen is finished before LoginActivity starts.
                ActivityUtils.finishActivity(this);
                ActivityUtils.startActivity(LoginActivity.class);
                break;
        }
    }
}
