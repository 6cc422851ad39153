/*
 * Collects the inputs for a six-line casting and opens them in a browser page as query parameters.
 * A list of six LiuyaoKodel entries backs the RecyclerView. Shakes or taps on the three coin
 * images go through setBg, which after a two-second delay makes the handler call qiwHuanTuPian.
 * That call draws a value from 0 to 3 and fills the lowest unset entry. The type field, chosen in
 * LiuyaoDialog, decides which panel setTypeUi shows and how onClick builds the yy parameter.
 */
package com.valtedor.fortune.activity.bazi;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutLiuyaoapnactivityBinding;
import com.valtedor.fortune.dialog.LiuyaoDialog;
import com.valtedor.fortune.dialog.LiuyaoQianDialog;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.model.LiuyaoKodel;
import com.valtedor.fortune.util.SensorManagerHelper;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiuYaoActivity extends BaseActivity<LayoutLiuyaoapnactivityBinding> {

    /**
     * sex, type, dongyao and addhour hold the radio and dialog choices sent as parameters, and the
     * now_* fields hold the clock read in setTimes. type starts at 2, so the number-input panel
     * shows first.
     */
    private int sex = 1, now_year, now_month, now_day, now_hour, now_minute,type = 2;
    private Adapter adapter;
    private Random random;
    /**
     * Index 0 is the top line and index 5 the bottom. Casting fills from index 5 upward, and a
     * value of -1 marks an empty line.
     */
    private ArrayList<LiuyaoKodel> list;
    /**
     * allSet is reset on each draw to tell whether a free entry was found; isBegin blocks new
     * triggers while a draw is pending.
     */
    private boolean allSet = false, isBegin = false;
    private int dongyao = 1,addhour = 1;
    private LiuyaoDialog.Builder builder;
    private LiuyaoQianDialog.Builder liqianBuilder;
    private SensorManagerHelper sensorManagerHelper;

    @Override
    protected void initdata() {
        random = new Random();

        binding.titleBar.setTitle(R.string.liuyaopaipan);
        binding.titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

        list = new ArrayList<>();
        // Exactly six entries are created, and qiwHuanTuPian, the reset dialog and the yy loop in
        // onClick all rely on indexes 0 to 5.
        for (int i = 0; i < 6; i++) {
            list.add(new LiuyaoKodel());
        }


        //初始化手机传感器
        try {
            // If sensor setup throws, the exception is printed and sensorManagerHelper stays null,
            // so only the coin taps can start a draw; onDestroy checks for that null.
            sensorManagerHelper = new SensorManagerHelper(this);
            sensorManagerHelper.setOnShakeListener(
                    () -> {
                        setBg();
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new Adapter(list);
        binding.recyclerView.setAdapter(adapter);

        // Tapping a row lets the user pick its value directly: the picked index position1
        // overwrites any tossed value, while the row's set flag is left unchanged.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            liqianBuilder = null;
            // A new builder is made on each tap, so its listener captures the tapped row's
            // position.
            liqianBuilder = new LiuyaoQianDialog.Builder(mActivity);
            liqianBuilder.setGravity(Gravity.BOTTOM);
            liqianBuilder.setOnItemClickListener((adapter1, view1, position1) -> {
                list.get(position).setLiuyao(position1);
                this.adapter.setNewData(list);
            });
            liqianBuilder.show();
        });

        // Applies the default type so the visible panel matches it before any choice is made.
        setTypeUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the clock here rather than in initdata means returning from the browser page
        // refreshes the time that will be submitted.
        setTimes();
    }

    public void setTimes() {
        Calendar calendar = Calendar.getInstance();
        now_year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so January reads as 0 and is shown and sent as 1.
        now_month = calendar.get(Calendar.MONTH) + 1;
        now_day = calendar.get(Calendar.DAY_OF_MONTH);
        now_hour = calendar.get(Calendar.HOUR_OF_DAY);
        now_minute = calendar.get(Calendar.MINUTE);
        binding.tvNowYime.setText(String.format(getString(R.string.gonglibazi), now_year, now_month, now_day, now_hour, now_minute));
    }

    @Override
    protected void setListener() {

        binding.tvShuzi.clearFilters();
        // Limits the number entry to 16 characters. The regex's character class allows whitespace,
        // digits and the characters | and +.
        binding.tvShuzi.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        binding.tvShuzi.setInputRegex("[\\s|\\d+]*");

        // rbSui1 sets dongyao to 1 and rbSui2 sets it to 0, and the value is sent unchanged as the
        // dongyao parameter.
        binding.group3.setOnCheckedChangeListener((radioGroup, view) -> {
            switch (view) {
                case R.id.rbSui1:
                    dongyao = 1;
                    break;
                case R.id.rbSui2:
                    dongyao = 0;
                    break;
            }
        });

        binding.ivT1.setOnClickListener(this);
        binding.ivT2.setOnClickListener(this);
        binding.ivT3.setOnClickListener(this);
        binding.tvLiuYao.setOnClickListener(this);
        binding.btOk.setOnClickListener(this);

        binding.group1.setOnCheckedChangeListener((radioGroup, view) -> {
            switch (view) {
                case R.id.buttonMan:
                    sex = 1;
                    break;
                case R.id.buttonWoman:
                    sex = 0;
                    break;
            }
        });

        // addhour is only sent when type is 2.
        binding.group2.setOnCheckedChangeListener((radioGroup, view) -> {
            switch (view) {
                case R.id.rbNo:
                    addhour = 0;
                    break;
                case R.id.rbYes:
                    addhour = 1;
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.ivT1 || v == binding.ivT2 || v == binding.ivT3) {
            setBg();
        }
        if (v == binding.tvLiuYao) {
            builder = null;
            builder = new LiuyaoDialog.Builder(mActivity);
            builder.setGravity(Gravity.BOTTOM);
            // The dialog reports the chosen type as t, and the panels are redrawn before the
            // dialog closes.
            builder.setOnItemClickListener((adapter, view, t) -> {
                type = t;
                setTypeUi();
                builder.dismiss();
            });
            builder.show();
        }
        if (v == binding.btOk) {
            // The question text is required; without it only a toast is shown and no page opens.
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvText))) {
                Map<String, Object> map = new HashMap<>();
                map.put("sex", sex);
                map.put("y", now_year);
                map.put("m", now_month);
                map.put("d", now_day);
                map.put("h", now_hour);
                map.put("mi", now_minute);
                map.put("type", type);

                // Type 2 sends the raw number text as yy, together with addhour.
                if (type == 2) {
                    map.put("yy", AtyUtils.getText(binding.tvShuzi));
                    map.put("addhour", addhour);
                } else {
                    if (type == 1) {
                        StringBuffer s = new StringBuffer();
                        // Builds yy from index 5 down to 0, so the bottom line comes first, and
                        // writes an empty line (-1) as 0. For example, if only the bottom two
                        // lines are set, to 3 and 1, the result is 310000.
                        for (int i = 5; i > -1; i--) {
                            if(list.get(i).getLiuyao()!=-1){
                                s.append("" + list.get(i).getLiuyao());
                            }else{
                                s.append("" + 0);
                            }
                        }
                        map.put("yy", s.toString());
                    } else if(type == 4){
                        StringBuffer s = new StringBuffer();
                        // Type 4 ignores the list and draws six fresh values from 0 to 3, for
                        // example 203113.
                        for (int i = 5; i > -1; i--) {
                            s.append("" + random.nextInt(4));
                        }
                        map.put("yy", s.toString());
                    } else{
                        // Type 3, and any other type value, sends an empty yy string.
                        map.put("yy", "");
                    }
                }

                map.put("text", AtyUtils.getText(binding.tvText));
                map.put("dongyao", dongyao);


                StringBuffer url = new StringBuffer();
                url.append("https://test.liuyao-api.example/test/pages/index/liuyao?c=bz&key=test");
                // HashMap iteration order is unspecified, so the order of parameters in the URL is
                // not fixed and must not be relied on.
                for (Object key : map.keySet()) {
                    url.append("&");
                    // values are encoded so user text cannot add or break query parameters
                    url.append(key + "=" + Uri.encode(String.valueOf(map.get(key))));
                }
                BrowserActivity.start(mContext, url.toString(), getString(R.string.liuyaopaipan));
            } else {
                ToastUtils.show("请填写占卦事项");
            }
        }
    }

    public void setBg() {
        // Triggers are ignored while a draw is pending, so rapid shakes or taps produce only one
        // draw.
        if (!isBegin) {
            ToastUtils.show(getString(R.string.yaoguazhong));

            // Removing any queued message first keeps at most one draw pending.
            handler.removeMessages(20);
            handler.sendEmptyMessageDelayed(20, 2000);
            isBegin = true;
        }
    }

    /**
     * The handler is bound to the looper of the thread that creates the activity, so handleMessage
     * can update views. Every message, whatever its what value, performs a draw and then lets
     * setBg accept triggers again.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            qiwHuanTuPian();
            isBegin = false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending draw so it cannot run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Stops listening for shakes, so the sensor does not keep this screen alive.
        if (sensorManagerHelper != null) {
            sensorManagerHelper.stop();
        }
    }

    public void qiwHuanTuPian() {
        // j is the number of coins shown as icon_qianbifanmian: 0 shows none and 3 shows all
        // three. The same j is stored as the line value.
        int j = random.nextInt(4);
        if (j == 0) {
            binding.ivT1.setImageResource(R.mipmap.icon_tongqian);
            binding.ivT2.setImageResource(R.mipmap.icon_tongqian);
            binding.ivT3.setImageResource(R.mipmap.icon_tongqian);
        }
        if (j == 1) {
            binding.ivT1.setImageResource(R.mipmap.icon_qianbifanmian);
            binding.ivT2.setImageResource(R.mipmap.icon_tongqian);
            binding.ivT3.setImageResource(R.mipmap.icon_tongqian);
        }
        if (j == 2) {
            binding.ivT1.setImageResource(R.mipmap.icon_qianbifanmian);
            binding.ivT2.setImageResource(R.mipmap.icon_qianbifanmian);
            binding.ivT3.setImageResource(R.mipmap.icon_tongqian);
        }
        if (j == 3) {
            binding.ivT1.setImageResource(R.mipmap.icon_qianbifanmian);
            binding.ivT2.setImageResource(R.mipmap.icon_qianbifanmian);
            binding.ivT3.setImageResource(R.mipmap.icon_qianbifanmian);
        }

        allSet = false;
        // Scans from the bottom entry upward and fills only the first entry not yet set, so after
        // six draws no entry is free.
        for (int i = 5; i > -1; i--) {
            if (!list.get(i).isSet()) {
                list.get(i).setSet(true);
                list.get(i).setLiuyao(j);
                allSet = true;
                break;
            }
        }
        adapter.setNewData(list);

        // A seventh draw finds no free entry and leaves the list unchanged, though the coin images
        // still change. A dialog then offers to clear all six entries so casting can start again.
        if (!allSet) {
            new MessageDialog.Builder(mContext)
                    .setMessage(R.string.allsetliuyao)
                    .setCancel(R.string.txt_cancel)
                    .setConfirm(R.string.txt_confirm)
                    // 设置点击事件
                    .setListener(dialog -> {
                        // Confirming resets both the set flag and the value to -1, which rows
                        // display as empty.
                        for (LiuyaoKodel l : list) {
                            l.setSet(false);
                            l.setLiuyao(-1);
                        }
                        adapter.setNewData(list);
                    })
                    .show();
        }
    }

    public void setTypeUi(){
        // All three panels are hidden first, so only the one for the current type shows; type 3
        // shows none.
        binding.llShuZi.setVisibility(View.GONE);
        binding.llYingBi.setVisibility(View.GONE);
        binding.llSuiJi.setVisibility(View.GONE);
        switch (type){
            case 1:
                binding.llYingBi.setVisibility(View.VISIBLE);
                binding.tvLiuYao.setText(getString(R.string.yinbigua));
                break;
            case 2:
                binding.llShuZi.setVisibility(View.VISIBLE);
                binding.tvLiuYao.setText(getString(R.string.zhuzigua));
                break;
            case 3:
                binding.tvLiuYao.setText(getString(R.string.shijiangua));
                break;
            case 4:
                binding.llSuiJi.setVisibility(View.VISIBLE);
                binding.tvLiuYao.setText(getString(R.string.suijigua));
                break;
        }
    }

    public class Adapter extends BaseQuickAdapter<LiuyaoKodel, BaseViewHolder> {

        public Adapter(List<LiuyaoKodel> data) {
            super(R.layout.item_liuyao, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiuyaoKodel item) {

            // Hides the placeholder and all four value layouts first because rows are recycled;
            // the switch below makes exactly one of them visible again.
            helper.setGone(R.id.viewzhanwei, false);
            helper.setGone(R.id.ll0, false);
            helper.setGone(R.id.ll1, false);
            helper.setGone(R.id.ll2, false);
            helper.setGone(R.id.ll3, false);
            // Titles follow the list order: position 0 is labelled as the top line and position 5
            // as the first, bottom line.
            switch (helper.getLayoutPosition()) {
                case 0:
                    helper.setText(R.id.tvTitle, "上爻");
                    break;
                case 1:
                    helper.setText(R.id.tvTitle, "五爻");
                    break;
                case 2:
                    helper.setText(R.id.tvTitle, "四爻");
                    break;
                case 3:
                    helper.setText(R.id.tvTitle, "三爻");
                    break;
                case 4:
                    helper.setText(R.id.tvTitle, "二爻");
                    break;
                case 5:
                    helper.setText(R.id.tvTitle, "初爻");
                    break;
            }
            // Values map to layouts in reverse order: 0 shows ll3 and 3 shows ll0. A value of -1,
            // or any other value, shows the placeholder instead.
            switch (item.getLiuyao()) {
                case 0:
                    helper.setVisible(R.id.ll3, true);
                    break;
                case 1:
                    helper.setVisible(R.id.ll2, true);
                    break;
                case 2:
                    helper.setVisible(R.id.ll1, true);
                    break;
                case 3:
                    helper.setVisible(R.id.ll0, true);
                    break;
                default:
                    helper.setGone(R.id.viewzhanwei, true);
                    break;
            }
        }
    }
}
