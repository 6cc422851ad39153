/*
 * Lets the user pick up to three numbers in a bottom dialog, which fills three fields. On submit a
 * confirm dialog shows the numbers joined by "-". On confirm it closes BirthdayActivity and posts
 * a SuceWentiApi carrying those numbers and consultParentOrderId. On success a final dialog whose
 * click finishes this screen is shown.
 */
package com.valtedor.fortune.activity.suce;

import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutBirthdaychosenumberBinding;
import com.valtedor.fortune.dialog.BirthdayNumberDialog;
import com.valtedor.fortune.dialog.NumberAddSucsessDialog;
import com.valtedor.fortune.dialog.SurlNumnerDialog;
import com.valtedor.fortune.model.Api.SuceWentiApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

/*
智能推荐
 */
public class BirthdayChoseNumber extends BaseActivity<LayoutBirthdaychosenumberBinding> {
    private SurlNumnerDialog.Builder SurlNumnerbuilder;
    /**
     * Created on the first tap and reused for later taps, so the listener is only registered once.
     */
    private BirthdayNumberDialog.Builder builder;

    //其他属性
    int consultParentOrderId;

    @Override
    protected void initdata() {
        // The default is the field's own initial value, 0, when the extra is absent.
        consultParentOrderId = getIntent().getIntExtra("consultParentOrderId", consultParentOrderId);
    }

    @Override
    protected void setListener() {
        binding.lltext.setOnClickListener(view -> {
            if (builder == null) {
                builder = new BirthdayNumberDialog.Builder(mActivity);
                builder.setGravity(Gravity.BOTTOM);
                builder.setOnChoseNumberListener(strings -> {
                    // All three fields are cleared first so that fewer picks leave no stale
                    // values; two picks, for example, fill ev1 and ev2 and leave ev3 empty.
                    binding.ev1.setText("");
                    binding.ev2.setText("");
                    binding.ev3.setText("");
                    if (strings.size() > 0) {
                        binding.ev1.setText(strings.get(0));
                    }
                    if (strings.size() > 1) {
                        binding.ev2.setText(strings.get(1));
                    }
                    if (strings.size() > 2) {
                        binding.ev3.setText(strings.get(2));
                    }

                });
            }
            builder.show();
        });

        binding.tvComit.setOnClickListener(view -> {
            // A new confirm dialog is built on each submit, showing the numbers as they are now,
            // for example 3, 7 and 12 as "3-7-12".
            SurlNumnerbuilder = new SurlNumnerDialog.Builder(mActivity);
            SurlNumnerbuilder.setNumber(AtyUtils.getText(binding.ev1) + "-" + AtyUtils.getText(binding.ev2) + "-" + AtyUtils.getText(binding.ev3));
            SurlNumnerbuilder.setBirsday();
            SurlNumnerbuilder.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // BirthdayActivity is closed before the request is sent, so finishing this
                    // screen after success does not return to it.
                    ActivityUtils.finishActivity(BirthdayActivity.class);
                    SuceWentiApi suceWentiApi = new SuceWentiApi();
                    suceWentiApi.setConsultParentOrderId(consultParentOrderId);
                    // The fields are read again at confirm time, using the same "-" joined format
                    // as the confirm dialog.
                    suceWentiApi.setSelectNums(AtyUtils.getText(binding.ev1) + "-" + AtyUtils.getText(binding.ev2) + "-" + AtyUtils.getText(binding.ev3));
                    suceWentiApi.setBirthDate("");
                    suceWentiApi.setBirthIsTrue("N");
                    suceWentiApi.setMemberSel("N");
                    // The callback is tied to this activity; onSucceed calls the base handler
                    // first, then shows the success dialog, and a click on that dialog finishes
                    // this screen.
                    EasyHttp.post(BirthdayChoseNumber.this).api(suceWentiApi).request(new HttpCallback<HttpData<Void>>(BirthdayChoseNumber.this) {
                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            super.onSucceed(result);
                            NumberAddSucsessDialog.Builder builder = new NumberAddSucsessDialog.Builder(mActivity);
                            builder.setViewOnClickListener(view -> {
                                finish();
                            });
                            builder.show();
                        }
                    });
                }
            });
            SurlNumnerbuilder.show();
        });
    }
}
