/*
 * Displays one consultation order, fetched by the id from the launching Intent, and handles the
 * actions a member or a teacher can take on it. initdata reads the id and requests getInfo.
 * httpReturnSucceed parses the reply into oneToOneOrderModel, fills the rows and labels the
 * buttons by login role and consult status. The click listeners read that same model and return
 * early until it is loaded; once it is, they open chart pages in BrowserActivity, cancel, continue
 * payment or open the next screen. Cancel replies, payment callbacks and the payment-success bus
 * event post a list refresh, then either close this screen or reload the order.
 */
package com.valtedor.fortune.activity.suce.teacher;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.suce.BirthdayActivity;
import com.valtedor.fortune.activity.suce.ReplySuceActivity;
import com.valtedor.fortune.activity.suce.SquareNewActivity;
import com.valtedor.fortune.activity.suce.SucePingJiaActivity;
import com.valtedor.fortune.base.BindEventBus;
import com.valtedor.fortune.base.PayBaseActivity;
import com.valtedor.fortune.bean.OneToOneOrderModel;
import com.valtedor.fortune.databinding.LayoutSuceordernewactivityBinding;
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
public class SuceteacherOrderNewActivity extends PayBaseActivity<LayoutSuceordernewactivityBinding> {
    /**
     * Defaults to 0 when the Intent has no "id" extra. It is sent as consultOrderId in each order
     * request made here.
     */
    private int id;
    /**
     * Stays null until the getInfo reply is parsed, and each reload replaces it. Every click
     * handler returns early while it is null.
     */
    private OneToOneOrderModel oneToOneOrderModel;

    @Override
    protected void initdata() {
        id = getIntent().getIntExtra("id", 0);
        consultorderGetInfo();
    }

    @Override
    protected void setListener() {
        // Builds the query for the liuyao chart page from the order's birth date, selected numbers
        // and question, then opens it in BrowserActivity with the liuyaopaipan title.
        binding.settingLiuyao.setOnClickListener(v -> {
            if (oneToOneOrderModel == null) return;
            String selectNums = oneToOneOrderModel.getSelectNums();
            String birthDate = oneToOneOrderModel.getBirthDate();
            Map<String, Object> params = new HashMap<>();
            params.put("sex", 1);
            // The branch taken when isStringNotEmpty returns true is the one that splits the date.
            // Example: "1990-05-12 08-30" gives y=1990, m=05, d=12 (first three chars, trimmed),
            // h=08 (last two chars), mi=30. Fewer than four dash parts, or a third part under
            // three chars, throws.
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                String[] split = birthDate.split("-");
                params.put("y", split[0]);
                params.put("m", split[1]);
                params.put("d", split[2].substring(0, 3).trim());
                params.put("h", split[2].substring(split[2].length() - 2).trim());
                params.put("mi", split[3]);

            } else {
                params.put("y", "");
                params.put("m", "");
                params.put("d", "");
                params.put("h", "");
                params.put("mi", "");
            }
            params.put("type", 2);
            // Only the first three dash parts are joined, so "3-5-7" gives yy "357". Fewer than
            // three parts throws.
            if (AtyUtils.isStringNotEmpty(selectNums)) {
                String[] split = selectNums.split("-");
                params.put("yy", split[0] + split[1] + split[2]);
            } else {
                params.put("yy", "");
            }

            params.put("text", oneToOneOrderModel.getSuceWenti());

            // After the fixed c and key parameters, the rest are appended in HashMap key order,
            // which is unspecified. Each value passes through Uri.encode, so a question containing
            // spaces or & stays a single value.
            StringBuffer url = new StringBuffer();
            url.append("https://test.fortune.example/test/pages/index/liuyao?c=bz&key=test");
            for (Object i : params.keySet()) {
                url.append("&");
                url.append(i + "=" + Uri.encode(String.valueOf(params.get(i))));
            }
            BrowserActivity.start(mContext, url.toString(), getString(R.string.liuyaopaipan));
        });
        // The bazi chart needs a birth date. With one, the date is split the same way as in the
        // liuyao handler and sent with type 1 and empty optional fields. Without one, only a toast
        // is shown.
        binding.settingBazi.setOnClickListener(v -> {
            if (oneToOneOrderModel == null) return;
            String birthDate = oneToOneOrderModel.getBirthDate();
            if (AtyUtils.isStringNotEmpty(birthDate)) {
                String[] split = birthDate.split("-");
                Map<String, Object> params = new HashMap<>();
                params.put("sex", 1);
                params.put("y", split[0]);
                params.put("m", split[1]);
                params.put("d", split[2].substring(0, 3).trim());
                params.put("h", split[2].substring(split[2].length() - 2).trim());
                params.put("mi", split[3]);
                params.put("type", 1);
                params.put("jd1", "");
                params.put("jd2", "");
                params.put("runy", "");
                params.put("zis", "");
                params.put("liuy", "");
                StringBuffer url = new StringBuffer();
                url.append("https://test.fortune.example/test/?c=bz&key=test");
                // Unlike the liuyao query, these values are appended without Uri.encode.
                for (Object i : params.keySet()) {
                    url.append("&");
                    url.append(i + "=" + params.get(i));
                }
                BrowserActivity.start(mContext, url.toString(), getString(R.string.bazipaipan));
            } else {
                ToastUtils.show(getString(R.string.weitianxieshengri));
            }

        });
        // Only members act here. Status 0 or 1 sends memberCancelOrder for this id, and status 2
        // opens the review screen with consultType "3". For a teacher, or for any other status,
        // nothing happens.
        binding.btnCancel.setOnClickListener(v -> {
            if (oneToOneOrderModel == null) return;
            if (!MyApp.getInstance().isLoginTeacher()) {
                switch (oneToOneOrderModel.getConsultStatus()) {
                    case 0:
                    case 1:
                        // The loading indicator is shown before the request; the reply comes back
                        // through httpReturnSucceed tagged with this URL.
                        ShowLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("consultOrderId", id);
                        requestData("https://api.fortune.example/prod-api/api/consultorder/memberCancelOrder", params, ApiType.POST);
                        break;
                    case 2:
                        ActivityUtils.startActivity(new Intent(mContext, SucePingJiaActivity.class).putExtra("orderID", id).putExtra("consultType", "3"));
                        break;
                }
            }

        });
        // One button, different actions by role. A teacher at status 2 opens the reply screen. A
        // member at status 0 continues payment, at status 2 opens BirthdayActivity with the parent
        // order id, and at status 4 opens either the review screen or the square screen.
        binding.btGo.setOnClickListener(v -> {
            if (oneToOneOrderModel == null) return;
            if (MyApp.getInstance().isLoginTeacher()) {
                switch (oneToOneOrderModel.getConsultStatus()) {
                    case 2:
                        ActivityUtils.startActivity(new Intent(mContext, ReplySuceActivity.class).putExtra("consultOrderId", id));
                        break;
                }
            } else {
                switch (oneToOneOrderModel.getConsultStatus()) {
                    case 0:
                        ShowLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("consultOrderId", id);
                        // The continueToPay reply matches no case in httpReturnSucceed, so it
                        // reaches the default branch and is passed to the payment handling with
                        // this order's pay type.
                        requestData("https://api.fortune.example/prod-api/api/consultorder/continueToPay", params, ApiType.POST);
                        break;
                    case 2:
                        ActivityUtils.startActivity(new Intent(mContext, BirthdayActivity.class).putExtra("consultParentOrderId", oneToOneOrderModel.getConsultParentOrderId()));
                        break;
                    case 4:
                        // When evaluateFlag is "N" the review screen opens, and the return stops
                        // the square screen from opening as well.
                        if (!MyApp.getInstance().isLoginTeacher() && oneToOneOrderModel.getEvaluateFlag().equals("N")) {
                            ActivityUtils.startActivity(new Intent(mContext, SucePingJiaActivity.class).putExtra("orderID", oneToOneOrderModel.getConsultOrderId()).putExtra("consultType", "3"));
                            return;
                        }
                        // The parent order id is concatenated with "" so that it is sent as a
                        // String extra.
                        ActivityUtils.startActivity(new Intent(mContext, SquareNewActivity.class).putExtra("consultOrderId",
                                oneToOneOrderModel.getConsultOrderId()).putExtra("consultParentOrderId", oneToOneOrderModel.getConsultParentOrderId() + ""));
                        break;

                }
            }

        });
    }

    /**
     * Requests the order by id. The reply is told apart in httpReturnSucceed by this URL, which
     * arrives as the tag.
     */
    public void consultorderGetInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("consultOrderId", id);
        requestData("https://api.fortune.example/prod-api/api/consultorder/getInfo", params, ApiType.GET);
    }

    @Override
    protected void httpReturnSucceed(String data, String mTAG) {
        super.httpReturnSucceed(data, mTAG);
        // mTAG is the request URL, so each case matches the URL string passed to requestData. Any
        // other URL falls to the payment handler in default.
        switch (mTAG) {
            case "https://api.fortune.example/prod-api/api/consultorder/memberCancelOrder":
                // After a successful cancel, the list-refresh message is posted on the bus and
                // this screen closes.
                EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
                finish();
                break;
            case "https://api.fortune.example/prod-api/api/consultorder/getInfo":
                oneToOneOrderModel = JsonUtils.parseObject(data, OneToOneOrderModel.class);
                binding.tvTitle.setText(oneToOneOrderModel.getSuceWenti());
                binding.tvSubTitle.setText(getString(R.string.maiijauanze) + oneToOneOrderModel.getConsultCategoryName());
                binding.tvPrice.setText(oneToOneOrderModel.getConsultOrderDescribe());
                GlideImageUtils.loadImage(oneToOneOrderModel.getConsultOrderImg(), binding.ivGoods);
                binding.settingUername.setRightText(oneToOneOrderModel.getMemberNickName());
                binding.setMemberTag.setRightText(oneToOneOrderModel.getMemberTag());
                // Both the numbers row and the birth-date row depend only on selectNums. When
                // selectNums is empty, both rows are hidden even if a birth date exists.
                if (AtyUtils.isStringNotEmpty(oneToOneOrderModel.getSelectNums())) {
                    binding.setSelectNums.setRightText(oneToOneOrderModel.getSelectNums());
                    binding.setBirthDate.setRightText(oneToOneOrderModel.getBirthDate());
                } else {
                    binding.setSelectNums.setVisibility(View.GONE);
                    binding.setBirthDate.setVisibility(View.GONE);
                }

                // Status 0 hides the two price rows, the pay type and the chart card; any other
                // status shows them, with both prices formatted through getMoneySize.
                if (oneToOneOrderModel.getConsultStatus() != 0) {
                    binding.productOrderPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultOrderPrice().doubleValue()));
                    binding.productPayPrice.setRightText(AtyUtils.getMoneySize(oneToOneOrderModel.getConsultPayPrice().doubleValue()));
                    binding.productOrderPrice.setVisibility(View.VISIBLE);
                    binding.productPayPrice.setVisibility(View.VISIBLE);
                    binding.productPayType.setVisibility(View.VISIBLE);
                    binding.cardLiuYao.setVisibility(View.VISIBLE);
                } else {
                    binding.productOrderPrice.setVisibility(View.GONE);
                    binding.productPayPrice.setVisibility(View.GONE);
                    binding.productPayType.setVisibility(View.GONE);
                    binding.cardLiuYao.setVisibility(View.GONE);
                }
                // Pay type "1", "2" and "3" map to the alipay, wxPay and PayPal labels. Any other
                // value leaves the row text as it is.
                switch (oneToOneOrderModel.getConsultPayType()) {
                    case "1":
                        binding.productPayType.setRightText(R.string.alipay);
                        break;
                    case "2":
                        binding.productPayType.setRightText(R.string.wxPay);
                        break;
                    case "3":
                        binding.productPayType.setRightText(R.string.PayPal);
                        break;
                }
                // The row shows the order number, a non-breaking space and the copy label in
                // #333333, rendered through Html.fromHtml. Tapping the row copies only the plain
                // order number.
                String number = oneToOneOrderModel.getConsultOrderNo() + "<font color=\"#333333\">&nbsp;" + getString(R.string.copy) + "</font>";
                binding.setNumber.setOnClickListener(v -> Copy(oneToOneOrderModel.getConsultOrderNo()));
                binding.setNumber.setRightText(Html.fromHtml(number));
                binding.setTime.setRightText(oneToOneOrderModel.getCreateTime());

                // For a teacher, only status 2 changes the buttons: btGo gets the reply label.
                // Other statuses keep the layout defaults.
                if (MyApp.getInstance().isLoginTeacher()) {
                    switch (oneToOneOrderModel.getConsultStatus()) {
                        case 2:
                            binding.btGo.setText(getString(R.string.reply));
                            // The reply button is made visible only when isStringNotEmpty(selectNums)
                            // returns true. Otherwise it keeps its layout visibility.
                            if (AtyUtils.isStringNotEmpty(oneToOneOrderModel.getSelectNums())) {
                                binding.btGo.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } else {
                    switch (oneToOneOrderModel.getConsultStatus()) {
                        // At status 0 a member keeps both buttons, labelled cancel and pay, which
                        // matches the cancel and continueToPay actions in setListener.
                        case 0:
                            binding.btnCancel.setText(getString(R.string.cancel_order));
                            binding.btGo.setText(getString(R.string.pay_order));

                            break;
                        case 1:
                            binding.btnCancel.setVisibility(View.GONE);
                            binding.btGo.setText(getString(R.string.reorder));


                            break;
                        case 2:
                            binding.btnCancel.setVisibility(View.GONE);
                            // This check is negated. The button gets the submit text when
                            // isStringNotEmpty returns false and is hidden when it returns true.
                            if (!AtyUtils.isStringNotEmpty(oneToOneOrderModel.getSelectNums())) {
                                binding.btGo.setText(getString(R.string.submit_question));
                            } else {
                                binding.btGo.setVisibility(View.GONE);
                            }

                            break;
                        // Status 4 labels btGo as review while evaluateFlag is "N" and as details
                        // otherwise, in step with the click handler's choice between the review
                        // and square screens.
                        case 4:
                            binding.btnCancel.setVisibility(View.GONE);
                            if (oneToOneOrderModel.getEvaluateFlag().equals("N")) {
                                binding.btGo.setText(getString(R.string.pingjia));
                            } else {
                                binding.btGo.setText(getString(R.string.details));
                            }
                            break;
                    }
                }
                break;
            default:
                // Payment replies such as continueToPay come only from a click that needs a loaded
                // model, so getConsultPayType reads the current order here.
                httpPayReturnSucceed(data, mTAG, oneToOneOrderModel.getConsultPayType());
                break;
        }
    }

    /**
     * An Alipay success posts the list refresh and reloads this order, so the buttons and price
     * rows show the new status.
     */
    @Override
    public void aliPayV2Success() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    /**
     * The WeChat payment path does the same refresh and reload. The bus handler below reuses it as
     * well.
     */
    @Override
    public void payWxSuccess() {
        EventBus.getDefault().post(new MessageEvent("刷新商品订单列表"));
        consultorderGetInfo();
    }

    /**
     * Runs on the main thread. A message equal to the payment-success text triggers payWxSuccess's
     * refresh and reload without checking which payment method was used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // The non-empty check runs before equals, so an event with a null message is ignored.
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("支付成功")) {
            payWxSuccess();
        }
    }
}
