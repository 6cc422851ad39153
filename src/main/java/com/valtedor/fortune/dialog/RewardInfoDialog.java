/*
 * Edits a RewardUserIfo through a form. setRewardUserIfo fills the rows from the model, and each
 * row opens a picker or input dialog that writes back to its row. The next button copies the row
 * texts into the model and hands it to onChoseModelListener. The model object comes from the
 * caller and is changed in place. Name, sex and location are written into it as soon as their
 * sub-dialog confirms, while date and time of birth reach it only when next is pressed. The dialog
 * does not dismiss itself on next.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.reward.RewardUserIfo;
import com.valtedor.fortune.databinding.DialogRewarduserinfoactivityBinding;
import com.valtedor.fortune.model.Api.GetInfoApi;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public final class RewardInfoDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        public onChoseModelListener onChoseNumberListener;
        private RewardUserIfo rewardUserIfo;
        private ArrayList<GetInfoApi.Bean> yers;
        private DialogRewarduserinfoactivityBinding binding;

        public void setOnChoseModel(onChoseModelListener onChoseNumberListener) {
            this.onChoseNumberListener = onChoseNumberListener;
        }
        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_rewarduserinfoactivity);
            binding = DialogRewarduserinfoactivityBinding.bind(getContentView());
            binding.btNext.setOnClickListener(this);
            binding.ivDimiss.setOnClickListener(this);
            binding.evName.setOnClickListener(this);
            binding.tvSex.setOnClickListener(this);
            binding.tvDateofbirth.setOnClickListener(this);
            binding.tvDateofbirth.setOnClickListener(this);
            binding.tvTimeofbirth.setOnClickListener(this);
            binding.rewardLocation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The checks are separate ifs, not else-if, but each view matches only one of them, so
            // a click runs one branch.
            if (v == binding.ivDimiss) {
                dismiss();
            }
            if (v == binding.btNext) {
                // Both rewardUserIfo and onChoseNumberListener are used here, so setRewardUserIfo
                // and setOnChoseModel must have been called before next is pressed.
                rewardUserIfo.setRewardName(binding.evName.getRightText().toString());
                // The date-of-birth text goes to setDateofbirth and the time-of-birth text to
                // setBirthDate, overwriting whatever the model held.
                rewardUserIfo.setDateofbirth(AtyUtils.getText(binding.tvDateofbirth.getRightView()));
                rewardUserIfo.setBirthDate(AtyUtils.getText(binding.tvTimeofbirth.getRightView()));
                rewardUserIfo.setRewardLocation(AtyUtils.getText(binding.rewardLocation.getRightView()));
                onChoseNumberListener.onChange(rewardUserIfo);
            }
            if (v == binding.evName) {
                new InputDialog.Builder(getActivity())
                        .setTitle(binding.evName.getLeftText())
                        .setContent(binding.evName.getRightText().toString())
                        .setHint(binding.evName.getLeftText())
                        .setConfirm(getString(R.string.txt_confirm))
                        .setCancel(getString(R.string.txt_cancel))
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Both the row and the model change right away; next later copies
                                // the same row text into the model again.
                                binding.evName.setRightText(content);
                                rewardUserIfo.setRewardName(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {}
                        })
                        .show();
            }
            if (v ==binding. tvSex) {
                List<String> list = new ArrayList<String>();
                list.add(getString(R.string.nan));
                list.add(getString(R.string.nv));
                new MenuDialog.Builder(getActivity())
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                binding.tvSex.setRightText(string);
                                // Stored one-based as text: the first entry, the nan string,
                                // becomes "1" and the second becomes "2". setRewardUserIfo maps
                                // "1" back to nan and anything else to nv.
                                rewardUserIfo.setRewardSex(String.valueOf(position + 1));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
            if (v ==binding. tvDateofbirth) {
                ChoseYearDialog.Builder builder = new ChoseYearDialog.Builder(getActivity());
                builder.setGravity(Gravity.BOTTOM);
                // Only the row text changes; the date parameter is ignored, and the model's date
                // is updated when next is pressed.
                builder.setOnValueTimeOk((s,date) -> {
                    binding.tvDateofbirth.setRightText(s);
                });
                builder.show();
            }
            if (v == binding.tvTimeofbirth) {
                ChoseHMDialog.Builder builder = new ChoseHMDialog.Builder(getActivity());
                builder.setGravity(Gravity.BOTTOM);
                // Works like the date row: the chosen time is shown here, and next copies it to
                // the model through setBirthDate.
                builder.setOnValueTimeOk((s,date) -> {
                    binding.tvTimeofbirth.setRightText(s);
                });
                builder.show();
            }
            if (v == binding.rewardLocation) {
                new InputDialog.Builder(getActivity())
                        .setTitle(binding.rewardLocation.getLeftText())
                        .setContent(binding.rewardLocation.getRightText().toString())
                        .setHint(binding.rewardLocation.getLeftText())
                        .setConfirm(getString(R.string.txt_confirm))
                        .setCancel(getString(R.string.txt_cancel))
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                binding.rewardLocation.setRightText(content);
                                // The location goes into the model at once, and next copies the
                                // row text into it again.
                                rewardUserIfo.setRewardLocation(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }

        }

        public interface onChoseModelListener {
            void onChange(RewardUserIfo rewardUserIfo);
        }

        /**
         * Must run before any click that touches rewardUserIfo. It fills every row from the model,
         * and getRewardSex is compared with equals, so the model's sex value must be non-null; "1"
         * shows as nan and anything else as nv.
         */
        public void setRewardUserIfo(RewardUserIfo rewardUserIfo, ArrayList<GetInfoApi.Bean> yers) {
            this.yers = yers;
            this.rewardUserIfo = rewardUserIfo;
            binding.evName.setRightText(rewardUserIfo.getRewardName());
            binding.tvDateofbirth.setRightText(rewardUserIfo.getDateofbirth());
            binding.tvTimeofbirth.setRightText(rewardUserIfo.getBirthDate());
            binding.rewardLocation.setRightText(rewardUserIfo.getRewardLocation());
            binding. tvSex.setRightText(getString(rewardUserIfo.getRewardSex().equals("1")? R.string.nan: R.string.nv));
        }



    }
}
