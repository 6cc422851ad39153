/*
 * Shows one consultation order, loaded by the "id" extra, and drives its next step from the order
 * status. consultorderGetInfo fetches the order, and httpReturnSucceed fills the details and sets
 * the action button per status: 0 pay, 2 and 3 communicate, 1 and 4 hidden. The button works from
 * the stored oneToOneOrderModel; status 0 asks the server to continue payment, and status 2 for a
 * logged-in teacher first starts the communication on the server and opens chat when that
 * succeeds. Other replies go to httpPayReturnSucceed with the order's pay type, and either
 * pay-success callback or the matching bus message reloads the order so its new status shows.
 */
package com.valtedor.fortune.activity.one;

import android.text.Html;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutOnetooneordernewactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.tencent.qcloud.tuicore.ContactUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OneToOneOrderNewActivity extends PayBaseActivity<LayoutOnetooneordernewactivityBinding> {
    private int id;
    private OneToOneOrderModel oneToOneOrderModel;

    @Override
    public void aliPayV2Success() {
        consultorderGetInfo();

    }

    @Override
    protected void initdata() {
        // Defaults to 0 when the extra is absent; that id is what every request sends.
        id = getIntent().getIntExtra("id", 0);
        consultorderGetInfo();
    }

    @Override
    protected void setListener() {
        binding.orderChangerTeacher.setOnClickListener(view -> {
        });
        binding.orderStaus.setOnClickListener(view -> {
            // Taps before the first load reply returns are ignored.
            if (oneToOneOrderModel == null) {
                return;
            }
            switch (oneToOneOrderModel.getConsultStatus()) {
                case 0:
                    ShowLoading();
                    Map<String, Object> map = new HashMap<>();
                    map.put("consultOrderId", id);
                    requestData("https://api.example/prod-api/api/consultorder/continueToPay", map, ApiType.POST);

                    break;
                case 2:
                    // A teacher must start the communication first, and chat opens from its reply;
                    // a member goes straight to chat.
                    if (MyApp.getInstance().isLoginTeacher()){
                        startConsultCommunicatione(id);
                    }else {
                        startChat();
                    }
                    break;
                case 3:
                    startChat();
                    break;
            }

        });

    }

    /**
     * A teacher chats with the order's member and a member with its teacher; the id becomes text
     * and the whole order is passed as JSON.
     */
    public void startChat() {
        if (MyApp.getInstance().isLoginTeacher()) {
            AtyUtils.startChatActivity("" + oneToOneOrderModel.getMemberId(), 1, oneToOneOrderModel.getMemberNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
        } else {
            ContactUtils.startChatActivity("" + oneToOneOrderModel.getTeacherId(), 1, oneToOneOrderModel.getTeacherNickName(), "", JsonUtils.parseBeanToString(oneToOneOrderModel));
        }
    }

    public void changeTeacher(int id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.example/prod-api/api/consultorder/changeTeacher", map, ApiType.POST);
    }

    public void startConsultCommunicatione(int id) {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.example/prod-api/api/consultorder/startConsultCommunicatione", map, ApiType.POST);
    }

    @Override
    public void payWxSuccess() {
        consultorderGetInfo();
    }

    /**
     * No loading indicator is shown, so the pay callbacks can reload quietly.
     */
    public void consultorderGetInfo() {//咨询单订单
        Map<String, Object> map = new HashMap<>();
        map.put("consultOrderId", id);
        requestData("https://api.example/prod-api/api/consultorder/getInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultorder/getInfo":
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                GlideImageUtils.loadImage(oneToOneOrderModel.getConsultOrderImg(), binding.ivGoods);
                binding.tvTitle.setText(oneToOneOrderModel.getConsultCategoryName());
                binding.tvSubTitle.setText(oneToOneOrderModel.getConsultOrderDescribe());
                binding.tvPrice.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
                binding.settingUername.setTag(oneToOneOrderModel.getMemberTag());
                binding.setMemberTag.setRightText(oneToOneOrderModel.getMemberTag());
                // The order number is followed by the "copy" label in #333333 via HTML; tapping
                // the row copies only the number, not the label.
                String numn = oneToOneOrderModel.getConsultOrderNo() + "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";

                binding.setNumber.setOnClickListener(view -> Copy(oneToOneOrderModel.getConsultOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(numn));
                binding.setTime.setRightText(oneToOneOrderModel.getCreateTime());
                // Example: status 2 shows the communicate text and reveals the change-teacher
                // button, while status 3 shows the same text without that button.
                switch (oneToOneOrderModel.getConsultStatus()) {
                    case 0:
                        binding.orderStaus.setText(getString(R.string.pay_order));
                        break;
                    case 1:
                    case 4:
                        binding.orderStaus.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.orderStaus.setText(getString(R.string.to_communicate));
                        binding.orderChangerTeacher.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.orderStaus.setText(getString(R.string.to_communicate));

                        break;
                }
                break;
            // Reached only after a teacher starts the communication for status 2; chat then opens
            // with the already loaded order.
            case "https://api.example/prod-api/api/consultorder/startConsultCommunicatione":

                startChat();
                break;
            default:
                // Reached by the continue-to-pay and change-teacher replies and any other tag,
                // using the pay type of the loaded order.
                httpPayReturnSucceed(data, mTAG, oneToOneOrderModel.getConsultPayType());
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            if (messageEvent.getMessage().equals("支付成功")) {
                payWxSuccess();
            }
        }
    }
}
