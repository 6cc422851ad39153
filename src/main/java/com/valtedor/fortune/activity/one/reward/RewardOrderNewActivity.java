/*
 * Shows one reward consultation order, lets a member cancel or pay it while it is pending, and
 * opens browser charts built from the order's birth data. initdata reads the order id and requests
 * the order info. httpReturnSucceed parses the response into rewardModel and fills the views. The
 * click listeners read that stored model, so they rely on the info response having arrived first.
 * Cancel success posts a list-refresh event and closes the screen, while payment success posts the
 * same event and reloads the info.
 */
package com.valtedor.fortune.activity.one.reward;

import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.RewardModel;
import com.valtedor.fortune.databinding.LayoutRewardordernewactivityBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 订单详情
 */
@BindEventBus
public class RewardOrderNewActivity extends PayBaseActivity<LayoutRewardordernewactivityBinding> {

    /**
     * Order id from the launching intent, sent as consultParentOrderId in every request made here.
     */
    private int id;
    /**
     * Stays null until the getRewardInfo response is parsed; the listeners and the default
     * response branch dereference it.
     */
    private RewardModel rewardModel;


    @Override
    protected void initdata() {
        // Falls back to 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 0);
        binding.tvShopName.setVisibility(View.GONE);
        consultorderGetInfo();

    }

    @Override
    protected void setListener() {
        // Builds the query parameters for the six-line chart page from the loaded order.
        binding.settingLiuyao.setOnClickListener(view -> {
            String selectNums = rewardModel.getSelectNums();
            String birthDate = rewardModel.getBirthDate();
            LogUtils.i("selectNums++++" + selectNums);
            LogUtils.i("birthDate++++" + birthDate);
            String rewardSex = rewardModel.getRewardSex();
            Map<String, Object> map = new HashMap<>();
            // A sex of "2" is sent as "0" and any other value as "1"; a null sex throws here.
            map.put("sex", rewardSex.equals("2") ? "0" : "1");
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                // Expects at least four dash-separated parts, with the third holding both day and
                // hour. For "1990-05-12 08-30": d is "12 " trimmed to "12", h is "08", and mi is
                // "30". A third part shorter than three characters makes substring throw.
                String[] ss = birthDate.split("-");
                map.put("y", ss[0]);
                map.put("m", ss[1]);
                String dddd = ss[2];
                map.put("d", dddd.substring(0, 3).trim());
                map.put("h", dddd.substring(dddd.length() - 2).trim());
                map.put("mi", ss[3]);
            } else {
                map.put("y", "");
                map.put("m", "");
                map.put("d", "");
                map.put("h", "");
                map.put("mi", "");
            }
            // Type 2 selects this chart; the bazi listener sends 1.
            map.put("type", 2);
            if (AtyUtils.isStringNotEmpty(selectNums)) {
                // Needs at least three dash-separated parts, which are joined with no separator,
                // so "3-5-7" becomes "357".
                String[] split = selectNums.split("-");
                map.put("yy", split[0] + split[1] + split[2]);
            } else {
                map.put("yy", "");
            }
            map.put("text", rewardModel.getSuceWenti());

            // HashMap iteration order is unspecified, so the parameters follow the fixed prefix in
            // no set order.
            StringBuffer strbuffer = new StringBuffer();
            strbuffer.append("https://test.example/test/pages/index/liuyao?c=bz&key=test");
            for (Object key : map.keySet()) {
                strbuffer.append("&");
                // Each value is percent-encoded with Uri.encode before it is appended.
                strbuffer.append(key + "=" + Uri.encode(String.valueOf(map.get(key))));
            }
            BrowserActivity.start(mContext, strbuffer.toString(), getString(R.string.liuyaopaipan));
        });
        binding.settingBazi.setOnClickListener(view -> {
            String birthDate = rewardModel.getBirthDate();
            String rewardSex = rewardModel.getRewardSex();
            LogUtils.i("birthDate---" + birthDate);
            LogUtils.i("rewardSex---" + rewardSex);
            // Unlike the six-line chart, this page is only opened when a birth date exists;
            // otherwise a toast is shown.
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                String[] ss = birthDate.split("-");
                Map<String, Object> map = new HashMap<>();
                map.put("sex", rewardSex.equals("2") ? "0" : "1");
                map.put("y", ss[0]);
                map.put("m", ss[1]);
                String dddd = ss[2];
                map.put("d", dddd.substring(0, 3).trim());
                map.put("h", dddd.substring(dddd.length() - 2).trim());
                map.put("mi", ss[3]);

                map.put("type", 1);
                // These extra keys are always sent empty.
                map.put("jd1", "");
                map.put("jd2", "");
                map.put("runy", "");
                map.put("zis", "");
                map.put("liuy", "");

                StringBuffer strbuffer = new StringBuffer();
                strbuffer.append("https://test.example/test/?c=bz&key=test");
                for (Object key : map.keySet()) {
                    strbuffer.append("&");
                    // Values are appended raw, without the encoding the six-line chart applies.
                    strbuffer.append(key + "=" + map.get(key));
                }
                BrowserActivity.start(mContext, strbuffer.toString(), getString(R.string.bazipaipan));
            } else {
                ToastUtils.show(getString(R.string.weitianxieshengri));
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //老师不处理
                if (MyApp.getInstance().isLoginTeacher()) {
                    return;
                }
                // Only status "0" (pending payment) triggers a cancel; every other status is
                // ignored.
                switch (rewardModel.getConsultStatus()) {
                    case "0": //待支付
                        memberCancelOrder();
                        break;
                }
            }
        });

        binding.btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //老师不处理
                if (MyApp.getInstance().isLoginTeacher()) {
                    return;
                }
                // Only status "0" leads to continueToPay; other statuses do nothing.
                switch (rewardModel.getConsultStatus()) {
                    case "0": //待支付
                        continueToPay();
                        break;
                }
            }
        });
    }

    /**
     * The response comes back through httpReturnSucceed, tagged with this URL.
     */
    public void memberCancelOrder() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", id);
        requestData("https://api.example/prod-api/api/consultparentorder/memberCancelOrder", map, ApiType.POST);
    }

    /**
     * Its response falls into the default branch of httpReturnSucceed, which hands it to the
     * payment handling.
     */
    public void continueToPay() {
        ShowLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", id);
        requestData("https://api.example/prod-api/api/consultparentorder/continueToPay", map, ApiType.POST);
    }

    /**
     * Sends the current user id along with the order id, and shows no loading indicator.
     */
    public void consultorderGetInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("consultParentOrderId", id);
        map.put("queryMemberId", Global.getUserId());
        requestData("https://api.example/prod-api/api/consultparentorder/getRewardInfo", map, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the request URL, so each case matches one endpoint.
        switch (mTAG) {
            case "https://api.example/prod-api/api/consultparentorder/getRewardInfo": //获取打赏订单信息
                // Replaces the stored model, which the click listeners read on every tap.
                rewardModel = JsonUtils.parseObject(data, RewardModel.class);
                binding.tvTitle.setText(rewardModel.getConsultCategoryName());
                binding.tvSubTitle.setText(rewardModel.getConsultOrderTitle());
                binding.tvPrice.setText(rewardModel.getConsultOrderDescribe());
                GlideImageUtils.loadImage(rewardModel.getConsultOrderImg(), binding.ivGoods);
                binding.settingUername.setRightText(rewardModel.getRewardName());
                // A sex of "1" displays male and any other value female.
                binding.setMemberTag.setRightText(getString(rewardModel.getRewardSex().equals("1") ? R.string.nan : R.string.nv));
                binding.setSelectNums.setRightText(rewardModel.getSelectNums());
                binding.setBirthDate.setRightText(rewardModel.getBirthDate());
                binding.setLocation.setRightText(rewardModel.getRewardLocation());
                binding.setPrice.setRightText(AtyUtils.getMoneySize(rewardModel.getConsultOrderPrice().doubleValue()));
                // Orders that are not pending show their order and paid prices and the chart card.
                // Pending orders hide the price rows and the pay type row.
                if (!rewardModel.getConsultStatus().equals("0")) {
                    binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(rewardModel.getConsultOrderPrice().doubleValue()));
                    binding.productPayPrice.setRightText(AtyUtils.getMoneySize(rewardModel.getConsultPayPrice().doubleValue()));
                    binding.cardLiuYao.setVisibility(View.VISIBLE);
                } else {
                    binding.productOrderPrice.setVisibility(View.GONE);
                    binding.productPayPrice.setVisibility(View.GONE);
                    binding.productPayType.setVisibility(View.GONE);
                }
                // A pay type other than "1", "2" or "3" leaves the pay type row unset.
                switch (rewardModel.getConsultPayType()) {
                    case "1": //支付宝支付
                        binding.productPayType.setRightText(R.string.alipay);
                        break;
                    case "2": //微信支付
                        binding.productPayType.setRightText(R.string.wxPay);
                        break;
                    case "3":
                        binding.productPayType.setRightText(R.string.PayPal);
                        break;
                }
                binding.tvOrderPrice.setText(AtyUtils.getMoneySize(rewardModel.getConsultPayPrice().doubleValue()));
                // The order number is followed by a coloured copy label, rendered through
                // Html.fromHtml.
                String copy = rewardModel.getConsultParentOrderNo() + "<font color=\"#333333\">&nbsp;" + this.getString(R.string.copy) + "</font>";
                // Copying uses the bare order number, without the label markup.
                binding.setNumber.setOnClickListener(view -> Copy(rewardModel.getConsultParentOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(copy));
                binding.setTime.setRightText(rewardModel.getCreateTime());
                // Teachers never see the action buttons; members see them only while the status is
                // "0".
                if (!MyApp.getInstance().isLoginTeacher()) {
                    switch (rewardModel.getConsultStatus()) {
                        case "0": //待支付
                            binding.btnCancel.setVisibility(View.VISIBLE);
                            binding.btPay.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            case "https://api.example/prod-api/api/consultparentorder/memberCancelOrder": //主动取消订单
                // Tells the order list to refresh before this screen closes.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            default:
                // Covers continueToPay and any other tag. It passes the loaded pay type, so it
                // needs rewardModel to be non-null.
                httpPayReturnSucceed(data, mTAG, rewardModel.getConsultPayType());
                break;

        }
    }

    @Override
    public void aliPayV2Success() {
        // Refreshes the list and reloads this order so the status and paid fields update.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();

    }

    @Override
    public void payWxSuccess() {
        // Same refresh-and-reload path as the Alipay success callback.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent o) {
        // An event carrying exactly "支付成功" reuses the WeChat success path, which refreshes the
        // list and reloads the order.
        if (null != o && AtyUtils.isStringNotEmpty(o.getMessage()) && o.getMessage().equals("支付成功")) {
            payWxSuccess();
        }

    }

}
