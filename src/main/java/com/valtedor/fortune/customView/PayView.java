/*
 * Shows a payment panel for one order (type, number, price and minutes) and lets the user pay by
 * card, WeChat Pay or Alipay. Choosing a method disables all three buttons. For "storemin" orders
 * the purchase is first registered with the server through addStoreMin, whose returned store
 * number replaces order_no before the chosen payment path runs. Card payment opens PayWebView.
 * Alipay fetches app parameters, signs the order and runs PayTask on a worker thread, which
 * reports back through mHandler to aliPayCallback. WeChat places a unified order, parses the
 * prepay id with XStream and hands it to WXPayUtils, and its outcome is reported through
 * WeChatPayCallback. OkHttp callbacks arrive off the UI thread and hop back with runOnUiThread,
 * while order_no, pay_memo, pay_orderno and wechatOrderNo carry state between these asynchronous
 * steps.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.valtedor.fortune.ALI.PayResult;
import com.valtedor.fortune.ALI.util.OrderInfoUtil2_0;
import com.valtedor.fortune.Execute;
import com.valtedor.fortune.Fragment.MemberFragment;
import com.valtedor.fortune.Fragment.ResListFragment;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.PayViewBinding;
import com.valtedor.fortune.wechat.NetWorkFactory;
import com.valtedor.fortune.wechat.OrederSendInfo;
import com.valtedor.fortune.wechat.PrepayIdInfo;
import com.valtedor.fortune.wechat.WXPayUtils;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The view inflates its own layout into itself and requires its Context to be a MainActivity,
 * because initViews casts getContext() and every later step uses that activity for dialogs, page
 * changes and fragments.
 */
public class PayView extends RelativeLayout implements View.OnClickListener {

    private PayViewBinding payBinding;
    private MainActivity activity;
    private final String TAG = "PayView";
    /**
     * "storemin" is the only value treated specially: it shows the duration in hours, runs
     * addStoreMin before payment and closes one page instead of two after success.
     */
    private String order_type = "service";
    /**
     * Null until set by the full constructor, or overwritten by addStoreMin with the server's
     * store_no. Card, Alipay and callback requests all send whatever value is here at that moment.
     */
    private String order_no;
    /**
     * Sent to the server as String.valueOf(pay_price); for example 150.0 is sent as "150.0".
     */
    private double pay_price;
    /**
     * Minutes kept as text; for "storemin" it must parse as a number, because setTime divides it
     * by 60.
     */
    private String pay_min;

    /**
     * Static, so it is shared by every PayView; goALI overwrites it with the key returned by the
     * server before each Alipay signing.
     */
    public static String RSA2_PRIVATE = "";
    /**
     * Used for signing only when RSA2_PRIVATE is empty, which selects the non-RSA2 mode in goALI.
     */
    public static String RSA_PRIVATE = "";
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Tags the message that the Alipay worker thread posts to mHandler, and the only tag mHandler
     * acts on.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A fresh out-trade number is generated by every payWeCgat call; WeChatPayCallback reports it
     * together with order_no.
     */
    private String wechatOrderNo = "";
    /**
     * Holds the unified-order reply parsed by XStream; its prepay id starts the WeChat payment.
     */
    private PrepayIdInfo bean;

    public PayView(Context context) {
        super(context);
        initViews(context);
    }

    public PayView(Context context, AttributeSet attrs) {//只要重写这个重要构造函数就ok了,这样xml布局就可以获取到
        super(context, attrs);
        initViews(context);
    }

    /**
     * Fields are assigned before initViews because setTime and setMoney read order_type, pay_min
     * and pay_price during inflation.
     */
    public PayView(Context context, String order_t, String order_n, double price, String min) {
        super(context);
        order_type = order_t;
        order_no = order_n;
        pay_price = price;
        pay_min = min;
        initViews(context);
    }

    /**
     * Inflates the layout attached to this view and wires the listeners. The root also gets this
     * listener; its clicks fall to the default branch of onClick, so taps on the panel background
     * do nothing.
     */
    private void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        payBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pay_view, this, true);

        // Throws ClassCastException when the view is created with any Context that is not a
        // MainActivity.
        activity = (MainActivity) getContext();
        //设置监听事件
        setOnClickListener(this);
        payBinding.closePayView.setOnClickListener(this);
        payBinding.payCard.setOnClickListener(this);
        payBinding.payWechat.setOnClickListener(this);
        payBinding.payAli.setOnClickListener(this);

        // Safe to call here because field initializers, including df, run before any constructor
        // body.
        setTime();
        setMoney();
    }


    /**
     * For "storemin", the minutes are shown as hours using the field df. For example "90" becomes
     * 1.5 and shows "1.5", while "120" becomes 2.0 and shows "2", since "###.#" drops a zero
     * fraction. Other order types show the raw minute text.
     */
    private void setTime() {
        if (order_type.equals("storemin")) {
            double h = Double.parseDouble(pay_min) / 60;
            payBinding.payMinute.setText(df.format(h) + activity.getString(R.string.hour));
        } else {
            payBinding.payMinute.setText(pay_min + activity.getString(R.string.minute));
        }
    }

    /**
     * Declared after setTime but still initialised before the constructors call initViews, because
     * instance initializers run right after super().
     */
    DecimalFormat df = new DecimalFormat("###.#");

    /**
     * The local df shadows the field. It groups thousands and keeps at most two decimals, so
     * 1234.5 shows "1,234.5" and 12.345 rounds half-even to "12.34". Separators follow the default
     * locale.
     */
    private void setMoney() {
        DecimalFormat df = new DecimalFormat("###,###,###.##");
        payBinding.payMoney.setText(activity.getString(R.string.money_symbol) + " " + df.format(pay_price) + activity.getString(R.string.dollar));
    }

    /**
     * Builds the card payment return URL from the account number, order type and current order_no,
     * then pushes PayWebView. For "storemin" this must run after addStoreMin has replaced
     * order_no.
     */
    private void goPayCard() {
        String return_url = Execute.getPayCardUrl(Global.allUserData.getSys_response_data().getAccount_no(), order_type, order_no);
        PayWebView payWebView = new PayWebView(activity, return_url, pay_price);
        activity.changeViewManager.changePage(payWebView);
    }

    /**
     * Registers the stored-minute purchase with the current timestamp, minutes, price and method.
     * On code "1" it adopts store_no as order_no and dispatches on pay_type: "CARD" goes to the
     * card page, "ALIPAY" to getALIInfo, and any other value (the click handler passes "WECHAT")
     * to payWeCgat.
     */
    private void addStoreMin(String pay_type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(new Date());
        // The load dialog is dismissed on the failure, success and exception paths below.
        activity.showLoadDialog();
        Execute.AddStoreMin(Global.allUserData.getSys_response_data().getAccount_no(), date, pay_min, String.valueOf(pay_price), pay_type, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.cancelLoadDialog();
                Log.e(TAG, "addStoreMin onFailure : " + e.toString());
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the OkHttp thread, because string() performs I/O and
                // can only be consumed once; the UI work follows on the main thread.
                String data = response.body().string();
                activity.cancelLoadDialog();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e(TAG, "addStoreMin data : " + data);
                            JSONObject baseObject = new JSONObject(data);
                            String code = baseObject.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                // Every later payment step for this purchase uses this
                                // server-issued number instead of the one passed to the
                                // constructor.
                                order_no = baseObject.getJSONObject("sys_response_data").getString("store_no");
                                if (pay_type.equals("CARD")) {
                                    // Only one page is closed here, while the non-storemin card
                                    // path in onClick closes two before goPayCard.
                                    activity.changeViewManager.closePage();
                                    goPayCard();
                                } else if (pay_type.equals("ALIPAY")) {
                                    getALIInfo();
                                } else {
                                    payWeCgat();
                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, "addStoreMin Exception : " + ex.toString());
                            activity.cancelLoadDialog();
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                });
            }
        });
    }


    /**
     * Asks the server for the Alipay app id, signing key and app schema for the current account,
     * then passes all three to goALI on the main thread.
     */
    private void getALIInfo() {
        activity.showLoadDialog();
        Execute.GetALIPayParament(Global.allUserData.getSys_response_data().getAccount_no(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "GetALIPayParament onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Dismissed before parsing, so a malformed body surfaces only through the error
                // dialog in the catch block.
                activity.cancelLoadDialog();
                String data = response.body().string();
                Log.e(TAG, "GetALIPayParament data : " + data);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject baseObject = new JSONObject(data);
                            String code = baseObject.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                JSONObject returnObject = baseObject.getJSONObject("sys_response_data");
                                String app_id = returnObject.getString("app_id");
                                String private_key = returnObject.getString("private_key");
                                String app_schema = returnObject.getString("app_schema");
                                goALI(app_id, private_key, app_schema);
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, "GetALIPayParament Exception : " + ex.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                });

            }
        });
    }

    /**
     * Signs and submits the Alipay order. The RSA2 mode is chosen by whether the key from the
     * server is non-empty, the parameter map is built from app id, price and order_no, and the
     * signature is appended to the encoded parameters after "&".
     */
    private void goALI(String app_id, String private_key, String app_schema) {
        Log.e("checkALI", app_id);
        RSA2_PRIVATE = private_key;


        // An empty private_key makes rsa2 false, so the signature uses RSA_PRIVATE instead.
        final boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(app_id, rsa2, String.valueOf(pay_price), order_no);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, rsa2 ? RSA2_PRIVATE : RSA_PRIVATE, rsa2);
        final String orderInfo = orderParam + "&" + sign;
        // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a
        // separate thread. Its second argument asks the SDK to show its own loading indicator.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());

                // The result map goes through mHandler so that it is handled on the thread the
                // handler was created on, which is the thread that constructed this view.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles the Alipay result. Status "9000" leads to reading the result JSON and reporting
     * "OOOKKK" or "FAILED" to the server; any other status shows the ali_err dialog with the
     * status appended, and confirming it closes two pages.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String info = payResult.getResult();
                String status = payResult.getResultStatus();
                Log.e("checkPay", "SDK_PAY_FLAG : info : " + info + "\nstatus : " + status);

                if (TextUtils.equals(status, "9000")) {
                    //支付成功
                    try {
                        // First tries a flat result with "code" and "trade_no", where "1" counts
                        // as success. If parsing throws, for example because a key is missing, the
                        // catch retries the nested "alipay_trade_app_pay_response" object, where
                        // "10000" counts as success.
                        JSONObject orderJSON = new JSONObject(info);
                        String orderStatus = orderJSON.getString("code");
                        // pay_orderno is set before the code check, so a "FAILED" report still
                        // carries the trade number.
                        pay_orderno = orderJSON.getString("trade_no");
                        if (orderStatus.equals("1")) {
                            // pay_memo is only set on success; a "FAILED" report sends whatever
                            // pay_memo held before.
                            pay_memo = info;
                            aliPayCallback("OOOKKK");
                        } else {
                            aliPayCallback("FAILED");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "ALIResult Exception e : " + e.toString());
                        try {
                            JSONObject orderJSON = new JSONObject(info);
                            JSONObject alipayObject = orderJSON.getJSONObject("alipay_trade_app_pay_response");
                            String orderStatus = alipayObject.getString("code");
                            pay_orderno = alipayObject.getString("trade_no");
                            if (orderStatus.equals("10000")) {
                                pay_memo = info;
                                aliPayCallback("OOOKKK");
                            } else {
                                aliPayCallback("FAILED");
                            }
                        } catch (Exception e2) {
                            // When both shapes fail to parse, the result is only logged: nothing
                            // is reported to the server and no dialog is shown.
                            Log.e(TAG, "ALIResult Exception2 e : " + e2.toString());
                        }
                    }
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    activity.showBaseDialog(activity.getString(R.string.ali_err) + status, true, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.changeViewManager.closePage(2);
                        }
                    },false,null,null,false,null,null);
                }
            }
        }
    };

    /**
     * Raw gateway response sent as the memo in the callbacks: the Alipay result JSON, the WeChat
     * unified-order XML, or the fixed text set in WeChatPayCallback.
     */
    private String pay_memo;
    private String pay_orderno;

    /**
     * Reports the Alipay outcome with order_no, the Alipay trade number, price and memo. On server
     * code "1", "FAILED" shows an error dialog; otherwise it closes the payment pages and
     * refreshes whatever is now visible.
     */
    private void aliPayCallback(String pay_status) {
        activity.showLoadDialog();
        Execute.ALIPayCallback(order_type, Global.allUserData.getSys_response_data().getAccount_no(), order_no, pay_orderno, String.valueOf(pay_price), pay_memo, pay_status, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "ALIPayCallback onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                Log.e(TAG, "ALIPayCallback data : " + data);
                activity.cancelLoadDialog();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject baseObject = new JSONObject(data);
                            String code = baseObject.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                if (pay_status.equals("FAILED")) {
                                    activity.showBaseDialog(activity.getString(R.string.ali_err2)  +" code : " + code, true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);

                                } else {
                                    // Stored-minute purchases close one page, and other orders
                                    // close two, so the screen behind the payment flow is shown.
                                    if (order_type.equals("storemin")) {
                                        activity.changeViewManager.closePage();
                                    } else {
                                        activity.changeViewManager.closePage(2);
                                    }
                                    // Checked after closing pages, so it sees the newly exposed
                                    // view and reloads its remaining stored minutes.
                                    if (activity.changeViewManager.getNowView() instanceof ExportHourView) {
                                        ((ExportHourView) activity.changeViewManager.getNowView()).GetRemainStoreMin();
                                    }
                                    Fragment nowFragment = activity.getNowFragment();
                                    // This return only ends the Runnable; with no current fragment
                                    // there is nothing further to refresh.
                                    if (nowFragment == null) {
                                        return;
                                    } else if (nowFragment instanceof ResListFragment) {
                                        ((ResListFragment) nowFragment).setChecked("P");
                                        ((ResListFragment) nowFragment).reSet();
                                    } else if (nowFragment instanceof MemberFragment) {
                                        ((MemberFragment) nowFragment).setPrice(pay_price);
                                        ((MemberFragment) nowFragment).loadHour();
                                    }
                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, "ALIPayCallback Exception : " + ex.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Public entry for reporting a WeChat Pay outcome with the given status. pay_memo is replaced
     * by a fixed text here, so the unified-order XML stored by payWeCgat is not sent. Success
     * handling matches aliPayCallback: close one or two pages, refresh ExportHourView, then update
     * the current fragment.
     */
    public void WeChatPayCallback(String pay_status) {
        activity.showLoadDialog();
        pay_memo = "123";
        Log.e(TAG, "checkWechat " + "\ntype : "+order_type+"\nacc : " + Global.allUserData.getSys_response_data().getAccount_no() + "\norder : " + order_no + "\nwechat : " + wechatOrderNo + "\nprice : " + String.valueOf(pay_price)
                + "\nmemo : " + pay_memo + "\nstatus : " + pay_status);
        // The WeChat side is identified by wechatOrderNo, the out-trade number generated in
        // payWeCgat, rather than a number returned by the gateway.
        Execute.WeChatPayCallback(order_type,Global.allUserData.getSys_response_data().getAccount_no(), order_no, wechatOrderNo, String.valueOf(pay_price), pay_memo, pay_status, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "WeChatPayCallback onFailure : " + e.toString());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                Log.e(TAG, "WeChatPayCallback data : " + data);
                activity.cancelLoadDialog();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject baseObject = new JSONObject(data);
                            String code = baseObject.getJSONObject("sys_response_message").getString("code");
                            if (code.equals("1")) {
                                if (pay_status.equals("FAILED")) {
                                    activity.showBaseDialog(activity.getString(R.string.ali_err2) +" code : " + code, true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                                } else {
                                    if (order_type.equals("storemin")) {
                                        activity.changeViewManager.closePage();
                                    } else {
                                        activity.changeViewManager.closePage(2);
                                    }
                                    if (activity.changeViewManager.getNowView() instanceof ExportHourView) {
                                        ((ExportHourView) activity.changeViewManager.getNowView()).GetRemainStoreMin();
                                    }
                                    Fragment nowFragment = activity.getNowFragment();
                                    if (nowFragment == null) {
                                        return;
                                    } else if (nowFragment instanceof ResListFragment) {
                                        ((ResListFragment) nowFragment).setChecked("P");
                                        ((ResListFragment) nowFragment).reSet();
                                    } else if (nowFragment instanceof MemberFragment) {
                                        ((MemberFragment) nowFragment).setPrice(pay_price);
                                        ((MemberFragment) nowFragment).loadHour();
                                    }
                                }
                            } else {
                                activity.showBaseDialog(activity.getString(R.string.net_fail) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                            }
                        } catch (Exception ex) {
                            Log.e(TAG, "WeChatPayCallback Exception : " + ex.toString());
                            activity.showBaseDialog(activity.getString(R.string.net_err) + activity.getString(R.string.try_again), true, activity.getString(R.string.confirm), null, false, null, null, false, null, null);
                        }
                    }
                });

            }
        });
    }

    /**
     * Places a WeChat unified order and, on a valid reply, starts the app payment with its prepay
     * id. Each call generates a new out-trade number and nonce, and the amount field is the
     * literal "1".
     */
    private void payWeCgat() {

        wechatOrderNo = OrderInfoUtil2_0.getOutTradeNo();

        String payWechat = "payWechat";
        String tradeType = "APP";
        OrederSendInfo xmlInfo = null;
        WXPayUtils weChat = new WXPayUtils();
        String nonceStr = weChat.genNonceStr();
        String price = String.valueOf(1);

        xmlInfo = new OrederSendInfo("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_MCH_ID", nonceStr, payWechat, wechatOrderNo,
                price, "127.0.0.1", "http://www.weixin.qq.com/wxpay/pay.php", tradeType);

        // The listener receives the raw XML reply. Success parses it and launches payment; Faiulre
        // only logs, leaving the buttons disabled by onClick.
        NetWorkFactory.UnfiedOrder(xmlInfo, new NetWorkFactory.Listerner() {
            @Override
            public void Success(String paySuccess) {
                try {
                    pay_memo = paySuccess;
                    Log.e(TAG, "paySuccess : " + paySuccess);
                    XStream xStream = new XStream();
                    // XStream first denies every type, then allows null, primitives, PrepayIdInfo
                    // and String, so the reply can only be turned into those classes.
                    xStream.addPermission(NoTypePermission.NONE);
                    xStream.addPermission(NullPermission.NULL);
                    xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                    xStream.allowTypes(new Class[]{PrepayIdInfo.class, String.class});
                    // Maps the reply's root <xml> element onto PrepayIdInfo so fromXML can return
                    // it directly.
                    xStream.alias("xml", PrepayIdInfo.class);

                    // A reply that does not map onto PrepayIdInfo throws here and is caught below,
                    // showing the order_no_again toast.
                    bean = (PrepayIdInfo) xStream.fromXML(paySuccess);
                    Log.e(TAG, "pay : " + bean.toString());
                    WXPayUtils weChat = new WXPayUtils();
                    weChat.Pay(bean.getPrepay_id());

                } catch (Exception e) {
                    Toast.makeText(activity, getResources().getString(R.string.order_no_again), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "payException : " + e.toString());
                }
            }

            @Override
            public void Faiulre(String payFailure) {
                Log.e(TAG, "payFailure : " + payFailure);
            }
        });
    }


    // 关闭按钮及各支付方式的点击事件
    @Override
    public void onClick(View v) {
        // The close button goes back and reloads hours when MemberFragment is current. Each
        // payment button greys itself and disables all three before starting, so a second method
        // cannot start while one is running; nothing in this class enables them again.
        switch (v.getId()) {
            case R.id.closePayView:
                activity.onBackPressed();
                Fragment nowFragment = activity.getNowFragment();
                if (nowFragment == null) {
                    return;
                } else if (nowFragment instanceof MemberFragment) {
                    ((MemberFragment) nowFragment).loadHour();
                }
                break;
            case R.id.payCard:
                payBinding.payCard.setBackgroundColor(Color.parseColor("#EFEFEF")); // 设置为灰色背景
                payBinding.payCard.setEnabled(false);
                payBinding.payWechat.setEnabled(false);
                payBinding.payAli.setEnabled(false);
                // Stored-minute orders are registered first; addStoreMin then continues to the
                // card page once the server returns a store number.
                if (order_type.equals("storemin")) {
                    addStoreMin("CARD");
                } else {
                    // Two pages are closed before the card page opens, unlike the single closePage
                    // inside addStoreMin.
                    activity.changeViewManager.closePage(2);
                    goPayCard();
                }

                break;
            case R.id.payWechat:
                payBinding.payWechat.setBackgroundColor(Color.parseColor("#EFEFEF")); // 设置为灰色背景
                payBinding.payCard.setEnabled(false);
                payBinding.payWechat.setEnabled(false);
                payBinding.payAli.setEnabled(false);
                // For stored minutes the WeChat order starts only after addStoreMin succeeds,
                // through its fallback branch.
                if (order_type.equals("storemin")) {
                    addStoreMin("WECHAT");
                } else {
                    payWeCgat();
                }
                break;
            case R.id.payAli:
                payBinding.payAli.setBackgroundColor(Color.parseColor("#EFEFEF")); // 设置为灰色背景
                payBinding.payCard.setEnabled(false);
                payBinding.payWechat.setEnabled(false);
                payBinding.payAli.setEnabled(false);

                // For stored minutes, getALIInfo runs only after addStoreMin has set order_no,
                // which goALI then signs into the order.
                if (order_type.equals("storemin")) {
                    addStoreMin("ALIPAY");
                } else {
                    getALIInfo();
                }
                break;
            default:
                break;
        }
    }


}
