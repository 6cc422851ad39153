/*
 * Builds a keypad dialog that collects up to three digit strings into numberList and mirrors them
 * into the boxes ev1 to ev3. The ten digit keys share the Builder's own onClick, which appends the
 * key's text and redraws the boxes. The add button hands the list to onChoseNumberListener and
 * closes the dialog, while the cancel button and the title bar's left action only close it. The
 * listener is a public field, so it can be assigned directly or through setOnChoseNumberListener,
 * as long as that happens before the add button is pressed.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.DialogBirthdayNumberBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public final class BirthdayNumberDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        /**
         * Entries in tap order, never more than three because onClick stops adding at size 3; the
         * listener receives this same list object as it stands when add is pressed.
         */
        private List<String> numberList;
        public onChoseNumberListener onChoseNumberListener;

        public void setOnChoseNumberListener(BirthdayNumberDialog.Builder.onChoseNumberListener onChoseNumberListener) {
            this.onChoseNumberListener = onChoseNumberListener;
        }

        private DialogBirthdayNumberBinding binding;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_birthday_number);
            binding = DialogBirthdayNumberBinding.bind(getContentView());
            binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

                @Override
                public void onLeftClick(TitleBar titleBar) {
                    dismiss();
                }


            });
            numberList = new ArrayList<>();
            findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is delivered when no listener is set or no digit has been entered,
                    // but the dialog closes in every case.
                    if (onChoseNumberListener != null) {
                        if (!numberList.isEmpty()) {
                            onChoseNumberListener.onChange(numberList);
                        }
                    }
                    dismiss();
                }
            });
            findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Deletes the last entered digit
            findViewById(R.id.dINumber_0Right).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.ev3))) {
                        binding.ev3.setText("");
                        numberList.remove(2);
                    } else if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.ev2))) {
                        binding.ev2.setText("");
                        numberList.remove(1);
                    } else if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.ev1))) {
                        binding.ev1.setText("");
                        numberList.remove(0);
                    }

                }
            });


            // All ten digit keys, including the left-hand zero, route to the Builder's onClick,
            // which takes the digit from the key's label.
            binding.dINumber1.setOnClickListener(this);
            binding.dINumber2.setOnClickListener(this);
            binding.dINumber3.setOnClickListener(this);
            binding.dINumber4.setOnClickListener(this);
            binding.dINumber5.setOnClickListener(this);
            binding.dINumber6.setOnClickListener(this);
            binding.dINumber7.setOnClickListener(this);
            binding.dINumber8.setOnClickListener(this);
            binding.dINumber9.setOnClickListener(this);
            binding.dINumber0Left.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The cast assumes every registered key is a TextView, and its text is the value
            // recorded.
            TextView textView = (TextView) v;
            LogUtils.i(AtyUtils.getText(textView));
            // A fourth tap is dropped from the list, but the boxes are still redrawn; for example,
            // after taps 7, 3 and 9 the list is [7, 3, 9], and a later tap on 5 leaves it
            // unchanged.
            if (numberList.size() < 3) {
                numberList.add(AtyUtils.getText(textView));
            }
            // Each box is written only once the list reaches that position, so with two entries
            // ev3 keeps whatever text it already had.
            if (numberList.size() > 0) {
                binding.ev1.setText(numberList.get(0));
            }
            if (numberList.size() > 1) {
                binding.ev2.setText(numberList.get(1));
            }
            if (numberList.size() > 2) {
                binding.ev3.setText(numberList.get(2));
            }


        }

        /**
         * Callback for the add button; it is only called with a non-empty list.
         */
        public interface onChoseNumberListener {
            void onChange(List<String> number);
        }
    }

}
