/*
 * Lets the user pick up to three numbers and a birth date for a consultation order and submit them
 * after a confirmation step. A number dialog fills the three fields and a date dialog fills the
 * time field. On submit, a summary dialog shows the joined numbers and the date. Confirming it
 * closes BirthdayActivity and posts the choice with the parent order id. A success dialog then
 * closes this screen.
 */
package com.valtedor.fortune.activity.suce;

import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutBirthdaychosenumber2Binding;
import com.valtedor.fortune.dialog.BirthdayNumberDialog;
import com.valtedor.fortune.dialog.ChoseDateDialog;
import com.valtedor.fortune.dialog.NumberAddSucsessDialog;
import com.valtedor.fortune.dialog.SurlNumnerDialog;
import com.valtedor.fortune.model.Api.SuceWentiApi;
import com.valtedor.fortune.model.HttpData;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public class BirthdayChoseNumber2Activity extends BaseActivity<LayoutBirthdaychosenumber2Binding> {
    /**
     * Built on the first tap of lltext and kept, so later taps reopen the same dialog with its
     * listener already attached.
     */
    private BirthdayNumberDialog.Builder builder;
    private SurlNumnerDialog.Builder SurlNumnerbuilder;

    /**
     * Sent as the birthIsTrue flag; starts as "Y" so a user who never touches the radio group
     * submits "Y".
     */
    String birthIsTrue = "Y";

    int consultParentOrderId;

    @Override
    protected void initdata() {
        // Falls back to 0 when the caller passes no order id, and 0 is then sent to the server as
        // is.
        consultParentOrderId = getIntent().getIntExtra("consultParentOrderId", 0);

    }


    @Override
    protected void setListener() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked button other than rbY counts as "N".
            if (checkedId == binding.rbY.getId()) {
                birthIsTrue = "Y";
            } else
                birthIsTrue = "N";
        });
        binding.lltext.setOnClickListener(v -> {
            if (builder == null) {
                builder = new BirthdayNumberDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
                builder.setOnChoseNumberListener(numberOk -> {
                    // All three fields are cleared first so a shorter pick leaves no stale
                    // numbers; for ["3","7"] the fields become "3", "7" and empty.
                    binding.ev1.setText("");
                    binding.ev2.setText("");
                    binding.ev3.setText("");
                    if (numberOk.size() > 0)
                        binding.ev1.setText(numberOk.get(0));
                    if (numberOk.size() > 1)
                        binding.ev2.setText(numberOk.get(1));
                    if (numberOk.size() > 2)
                        binding.ev3.setText(numberOk.get(2));
                });

            }
            builder.show();
        });
        binding.tvComit.setOnClickListener(v -> {
            SurlNumnerbuilder = new SurlNumnerDialog.Builder(mActivity);
            // The three fields are joined with "-" even when some are empty, so two picks 3 and 7
            // show as "3-7-".
            SurlNumnerbuilder.setNumber(AtyUtils.getText(binding.ev1) + "-" + AtyUtils.getText(binding.ev2) + "-" + AtyUtils.getText(binding.ev3));
            SurlNumnerbuilder.setBirsday(AtyUtils.getText(binding.tvTime));
            SurlNumnerbuilder.setViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityUtils.finishActivity(BirthdayActivity.class);

                    SuceWentiApi api = new SuceWentiApi();
                    api.setConsultParentOrderId(consultParentOrderId);
                    // Fields are read again when the user confirms, not when the summary dialog
                    // was built, so the request carries the current texts.
                    api.setSelectNums(AtyUtils.getText(binding.ev1) + "-" + AtyUtils.getText(binding.ev2) + "-" + AtyUtils.getText(binding.ev3));
                    api.setBirthDate(AtyUtils.getText(binding.tvTime));
                    api.setBirthIsTrue(birthIsTrue);
                    api.setMemberSel("Y");
                    EasyHttp.post(BirthdayChoseNumber2Activity.this)
                            .api(api)
                            .request(new HttpCallback<HttpData<Void>>(BirthdayChoseNumber2Activity.this) {

                                @Override
                                public void onSucceed(HttpData<Void> result) {
                                    super.onSucceed(result);
                                    // A local builder for the success dialog; it hides the
                                    // number-dialog field of the same name inside this callback.
                                    NumberAddSucsessDialog.Builder builder = new NumberAddSucsessDialog.Builder(mActivity);
                                    builder.setViewOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closing here only after success leaves the screen
                                            // open with its inputs if the request fails.
                                            finish();
                                        }
                                    });
                                    builder.show();
                                }
                            });
                }
            });
            SurlNumnerbuilder.show();
        });
        binding.tvTime.setOnClickListener(v -> {
            ChoseDateDialog.Builder builder = new ChoseDateDialog.Builder(mActivity).setGravity(Gravity.BOTTOM);
            // Only the date string is used; the second value from the dialog is ignored.
            builder.setOnValueTimeOk((date, number) -> binding.tvTime.setText(date));
            builder.show();
        });

    }


}
