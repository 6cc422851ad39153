/*
 * Shows one consultation order fetched by the id passed in the intent, and drives the actions
 * allowed for its status. initdata reads the id and requests getInfo. httpReturnSucceed parses the
 * reply into oneToOneOrderModel, fills the rows, and sets the button labels and visibility from
 * consultStatus. The click handlers read that same model, so each returns early until the first
 * reply has arrived. Cancel and continue-to-pay replies come back through httpReturnSucceed, where
 * any unmatched tag goes to httpPayReturnSucceed. A payment success posts the list-refresh message
 * and reloads the order.
 */
package com.valtedor.fortune.activity.suce.userorder;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.suce.BirthdayActivity;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.suce.SucePingJiaActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutSuceordernewactivityUserBinding;
import com.valtedor.fortune.type.ApiType;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.JsonUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SuceOrderNewActivity extends PayBaseActivity<LayoutSuceordernewactivityUserBinding> {
    /**
     * Order id from the intent extra "id", or 0 when the extra is absent. Every request this page
     * makes sends it as consultOrderId.
     */
    private int id;
    /**
     * Null until the getInfo reply is parsed. The click handlers check it first, and the payment
     * branch of httpReturnSucceed reads its pay type.
     */
    private OneToOneOrderModel oneToOneOrderModel;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);
        consultorderGetInfo();
    }

    @Override
    protected void setListener() {
        // Builds a query for the chart web page from the order's birth date, selected numbers and
        // question, then opens it in BrowserActivity with the liuyaopaipan title.
        binding.settingLiuyao.setOnClickListener(view -> {
            if (oneToOneOrderModel == null) {
                return;
            }
            // The birth-date fields are split out only when AtyUtils.isStringNotEmpty returns true;
            // otherwise the page receives blank values.
            String selectNums = oneToOneOrderModel.getSelectNums();
            String birthDate = oneToOneOrderModel.getBirthDate();
            Map<String, Object> params = new HashMap<>();
            params.put("sex", 1);
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                // A value such as "1990-05-12 08-30" splits into 1990, 05, "12 08" and 30. The
                // first three characters of the third part, trimmed, give d=12, its last two give
                // h=08, and the fourth part gives mi=30. Fewer than four parts, or a third part
                // shorter than three characters, throws here.
                String[] birthDates = birthDate.split("-");
                params.put("y", birthDates[0]);
                params.put("m", birthDates[1]);
                params.put("d", birthDates[2].substring(0, 3).trim());
                params.put("h", birthDates[2].substring(birthDates[2].length() - 2).trim());
                params.put("mi", birthDates[3]);
            } else {
                params.put("y", "");
                params.put("m", "");
                params.put("d", "");
                params.put("h", "");
                params.put("mi", "");
            }
            params.put("type", 2);
            if (AtyUtils.isStringNotEmpty(selectNums)) {
                // Only the first three dash-separated parts are joined, so "3-1-4" becomes yy=314.
                // At least three parts are needed.
                String[] selectNum = selectNums.split("-");
                params.put("yy", selectNum[0] + selectNum[1] + selectNum[2]);
            } else {
                params.put("yy", "");
            }
            // The question is free text, so it is the only value passed through Uri.encode. This
            // keeps characters such as & and = from splitting the query.
            params.put("text", Uri.encode(oneToOneOrderModel.getSuceWenti()));
            StringBuffer buffer = new StringBuffer();
            buffer.append("https://test.divination.example/test/pages/index/liuyao?c=bz&key=test");
            // Each entry is appended as &key=value after the fixed prefix. The entries come in
            // HashMap iteration order, so parameter order can vary.
            for (Object key : params.keySet()) {
                buffer.append("&");
                buffer.append(key + "=" + params.get(key));
            }
            BrowserActivity.start(mContext, buffer.toString(), getString(R.string.liuyaopaipan));
        });
        // Opens the bazi chart page using the same date split as above, with type 1 and blank
        // extra fields. Without a birth date it shows a toast and does not navigate.
        binding.settingBazi.setOnClickListener(view -> {
            if (oneToOneOrderModel == null) {
                return;
            }
            String birthDate = oneToOneOrderModel.getBirthDate();
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                String[] birthDates = birthDate.split("-");
                Map<String, Object> params = new HashMap<>();
                params.put("sex", 1);
                params.put("y", birthDates[0]);
                params.put("m", birthDates[1]);
                params.put("d", birthDates[2].substring(0, 3).trim());
                params.put("h", birthDates[2].substring(birthDates[2].length() - 2).trim());
                params.put("mi", birthDates[3]);
                params.put("type", 1);
                params.put("jd1", "");
                params.put("jd2", "");
                params.put("runy", "");
                params.put("zis", "");
                params.put("liuy", "");
                StringBuffer buffer = new StringBuffer();
                buffer.append("https://test.divination.example/test/?c=bz&key=test");
                for (Object key : params.keySet()) {
                    buffer.append("&");
                    buffer.append(key + "=" + params.get(key));
                }
                BrowserActivity.start(mContext, buffer.toString(), getString(R.string.bazipaipan));
            } else {
                ToastUtils.show(getString(R.string.weitianxieshengri));
            }
        });
        // Secondary button. Statuses 0 and 1 both call memberCancelOrder, whose reply posts the
        // list-refresh message and closes this page. Status 2 opens the rating page with
        // consultType "3", the same type the order list queries.
        binding.btnCancel.setOnClickListener(view -> {
            if (oneToOneOrderModel == null) {
                return;
            }
            switch (oneToOneOrderModel.getConsultStatus()) {
                case 0:// 待支付
                case 1:// 已取消
                    ShowLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("consultOrderId", id);
                    requestData("https://api.divination.example/prod-api/api/consultorder/memberCancelOrder", params, ApiType.POST);
                    break;
                case 2:// 待填写
                    // 立即评价
                    ActivityUtils.startActivity(new Intent(mContext, SucePingJiaActivity.class)
                            .putExtra("orderID", id)
                            .putExtra("consultType", "3"));
                    break;
                default:
                    break;
            }

        });
        // Primary button. httpReturnSucceed sets its label for each status, and this handler
        // chooses the action from the same status.
        binding.btGo.setOnClickListener(view -> {
            if (oneToOneOrderModel == null) {
                return;
            }
            switch (oneToOneOrderModel.getConsultStatus()) {
                // Both statuses ask the server for a payment. The reply tag matches no case in
                // httpReturnSucceed, so it reaches httpPayReturnSucceed with this order's pay
                // type.
                case 0:// 待支付, 点击继续支付
                case 1:// 已取消， 点击重新下单
                    ShowLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("consultOrderId", id);
                    requestData("https://api.divination.example/prod-api/api/consultorder/continueToPay", params, ApiType.POST);
                    break;
                case 2:// 待填写
                    ActivityUtils.startActivity(new Intent(mContext, BirthdayActivity.class)
                            .putExtra("consultParentOrderId", oneToOneOrderModel.getConsultParentOrderId()));
                    break;
                case 4:// 已提交， 查看报告
                    // A member login with evaluateFlag "N" goes to the rating page. Teacher logins
                    // and rated orders open the report square, with the parent id sent as a String
                    // through + "".
                    if (!MyApp.getInstance().isLoginTeacher() && oneToOneOrderModel.getEvaluateFlag().equals("N")) {
                        // 立即评价
                        ActivityUtils.startActivity(new Intent(mContext, SucePingJiaActivity.class)
                                .putExtra("orderID", oneToOneOrderModel.getConsultOrderId())
                                .putExtra("consultType", "3"));
                    } else {
                        ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class)
                                .putExtra("consultOrderId", oneToOneOrderModel.getConsultOrderId())
                                .putExtra("consultParentOrderId", oneToOneOrderModel.getConsultParentOrderId() + ""));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 根据订单ID 查询订单信息
     * 参数：consultOrderId 订单ID
     */
    public void consultorderGetInfo() {
        // Also runs after each payment success, so the page picks up the order's new status.
        Map<String, Object> params = new HashMap<>();
        params.put("consultOrderId", id);
        requestData("https://api.divination.example/prod-api/api/consultorder/getInfo", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        switch (mTAG) {
            case "https://api.divination.example/prod-api/api/consultorder/getInfo":
                // Replaces the model on every reload, and the click handlers then read the new
                // instance.
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);

                binding.tvTitle.setText(oneToOneOrderModel.getSuceWenti());
                binding.tvSubTitle.setText(getString(R.string.maiijauanze) + oneToOneOrderModel.getConsultCategoryName());
                binding.tvPrice.setText(oneToOneOrderModel.getConsultOrderDescribe());
                GlideImageUtils.loadImage(oneToOneOrderModel.getConsultOrderImg(), binding.ivGoods);
                binding.tvOrderPrice.setText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));

                binding.settingUername.setRightText(oneToOneOrderModel.getMemberNickName());
                // The coupon row is the order price minus the paid price. For example, 99.0 - 79.0
                // passes 20.0 to getMoneySize.
                binding.productCouponPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue() - oneToOneOrderModel.getConsultPayPrice().doubleValue()));
                binding.setMemberTag.setRightText(oneToOneOrderModel.getMemberTag());
                // The liuyao card and its two rows show only when
                // AtyUtils.isStringNotEmpty(selectNums) returns true.
                if (AtyUtils.isStringNotEmpty(oneToOneOrderModel.getSelectNums())) {
                    binding.setSelectNums.setRightText(oneToOneOrderModel.getSelectNums());
                    binding.setBirthDate.setRightText(oneToOneOrderModel.getBirthDate());
                    binding.cardLiuYao.setVisibility(View.VISIBLE);
                } else {
                    binding.cardLiuYao.setVisibility(View.GONE);
                    binding.setSelectNums.setVisibility(View.GONE);
                    binding.setBirthDate.setVisibility(View.GONE);
                }
                // Codes other than "1" to "3" leave the row's previous text unchanged.
                switch (oneToOneOrderModel.getConsultPayType()) {
                    case "1":// 支付宝
                        binding.productPayType.setRightText(R.string.alipay);
                        break;
                    case "2":// 微信
                        binding.productPayType.setRightText(R.string.wxPay);
                        break;
                    case "3":// Paypal
                        binding.productPayType.setRightText(R.string.PayPal);
                        break;
                    default:
                        break;
                }
                // The order number is followed by a grey "copy" label. &nbsp; keeps a space
                // between them after Html.fromHtml renders the font tag.
                String text1 = oneToOneOrderModel.getConsultOrderNo() + "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";
                // The click copies the bare order number, not the HTML label.
                binding.setNumber.setOnClickListener(view -> Copy(oneToOneOrderModel.getConsultOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(text1));
                binding.setTime.setRightText(oneToOneOrderModel.getCreateTime());
                binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
                binding.productPayPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
                // Only status 0 hides the coupon, pay type and paid rows, since nothing has been
                // paid yet. Status 2 hides btGo when AtyUtils.isStringNotEmpty(selectNums) returns
                // true.
                binding.productCouponPrice.setVisibility(View.VISIBLE);
                binding.productPayType.setVisibility(View.VISIBLE);
                binding.productPayPrice.setVisibility(View.VISIBLE);
                // The three rows are set visible just above because a reload after payment can
                // move the order out of status 0, which had hidden them.
                switch (oneToOneOrderModel.getConsultStatus()) {
                    case 0:// 待支付
                        binding.productCouponPrice.setVisibility(View.GONE);
                        binding.productPayType.setVisibility(View.GONE);
                        binding.productPayPrice.setVisibility(View.GONE);
                        binding.btnCancel.setVisibility(View.VISIBLE);
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btnCancel.setText(getString(R.string.cancel_order));
                        binding.btGo.setText(getString(R.string.pay_order));
                        break;
                    case 1:// 已取消
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btnCancel.setVisibility(View.GONE);
                        binding.btGo.setText(getString(R.string.reorder));
                        break;
                    case 2:// 待填写
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btnCancel.setVisibility(View.GONE);
                        if (!AtyUtils.isStringNotEmpty(oneToOneOrderModel.getSelectNums())) {
                            binding.btGo.setText(getString(R.string.tianxiexinxi));
                        } else {
                            binding.btGo.setVisibility(View.GONE);
                        }
                        break;
                    case 4:// 已提交
                        binding.btGo.setVisibility(View.VISIBLE);
                        binding.btnCancel.setVisibility(View.GONE);
                        // Flag "N" marks an unrated order, so the button reads as a rating prompt.
                        // Any other flag shows details.
                        if (oneToOneOrderModel.getEvaluateFlag().equals("N")) {
                            binding.btGo.setText(getString(R.string.pingjia));
                        } else {
                            binding.btGo.setText(getString(R.string.details));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "https://api.divination.example/prod-api/api/consultorder/memberCancelOrder":
                // The order list fragment reloads when it receives this exact string, so the list
                // picks up the cancelled order's new state.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            default:
                // Any other tag is treated as a payment reply. It needs oneToOneOrderModel to be
                // loaded already, which the btGo guard ensures.
                httpPayReturnSucceed(data, mTAG, oneToOneOrderModel.getConsultPayType());
                break;
        }
    }

    @Override
    public void aliPayV2Success() {
        // Tells the list to reload, then fetches this order again so its status and buttons
        // update.
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    @Override
    public void payWxSuccess() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    /**
     * Another screen reports a payment by posting "支付成功", which takes the same path as a WeChat
     * success. MAIN mode runs this handler on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                if (event.getMessage().equals("支付成功")) {
                    payWxSuccess();
                }
            }
        }
    }
}
