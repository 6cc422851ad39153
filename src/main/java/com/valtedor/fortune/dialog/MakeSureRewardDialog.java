/*
 * Shows a confirmation dialog that summarizes a RewardUserIfo. On confirm, it opens
 * RewardMakeOrderActivity with that object as the "RewardUserIfo" extra. Call setRewardUserIfo
 * after construction: it fills the bound views and also stores the object that the confirm button
 * forwards. The other two buttons only close the dialog.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.one.reward.RewardMakeOrderActivity;
import com.valtedor.fortune.activity.one.reward.RewardUserIfo;
import com.valtedor.fortune.databinding.DialogMakerewardBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class MakeSureRewardDialog {


    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final DialogMakerewardBinding binding;

        private RewardUserIfo rewardUserIfo;
        public Builder(Activity context) {

            super(context);

            setContentView(R.layout.dialog_makereward);
            // The binding wraps the content view that was just set, so setRewardUserIfo reaches
            // views through fields instead of findViewById.
            binding=DialogMakerewardBinding.bind(getContentView());
            findViewById(R.id.bt_ok).setOnClickListener(this);
            findViewById(R.id.tv_dimis).setOnClickListener(this);
            findViewById(R.id.tvCansel).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_ok) {
                // The extra carries whatever setRewardUserIfo last stored, or null if it was never
                // called.
                Intent intent= new Intent(getActivity() , RewardMakeOrderActivity.class).putExtra("RewardUserIfo",rewardUserIfo);
                ActivityUtils.startActivity(intent);
                dismiss();
            }else if (id == R.id.tvCansel || id == R.id.tv_dimis ){
                dismiss();
            }
        }

        public void setRewardUserIfo(RewardUserIfo rewardUserIfo) {
            this.rewardUserIfo=rewardUserIfo;
            binding.tvName.setText(rewardUserIfo.getRewardName());
            // Only the exact string "1" picks R.string.nan; any other value, including "" or "0",
            // picks R.string.nv. getRewardSex must not return null, because equals is called on
            // it.
            binding.tvSex.setText(getString(rewardUserIfo.getRewardSex().equals("1") ? R.string.nan : R.string.nv));
            binding.rewardLocation.setText(rewardUserIfo.getRewardLocation());
            // Two spaces join the two birth fields, so values "A" and "B" display as "A  B".
            binding.tvTimeofbirth.setText(rewardUserIfo.getDateofbirth()+"  "+rewardUserIfo.getBirthDate());
            binding.tvShuZi.setText(rewardUserIfo.getSelectNums());
            // The price object is converted to a double before AtyUtils.getMoneySize formats it.
            binding.tvPrice.setText(AtyUtils.getMoneySize(rewardUserIfo.getRewardPrice().doubleValue()));
        }
    }

}
