/*
 * A dialog with four option rows and an OK button. Tapping an option first resets all four rows to
 * a white fill with their icons hidden. It then highlights the tapped row with a pale fill, shows
 * that row's icon and reports a code to itemClickListener. Option taps never close the dialog;
 * only OK dismisses it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.DialogLiuyaoBinding;
import com.hjq.base.BaseDialog;

public final class LiuyaoDialog {


    public static final class Builder extends BaseDialog.Builder<Builder> {
        private DialogLiuyaoBinding binding;
        /**
         * Only the position argument carries meaning here. The adapter and view are always passed
         * as null, and the listener must be set before an option is tapped.
         */
        private BaseQuickAdapter.OnItemClickListener itemClickListener;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.dialog_liuyao);
            binding = DialogLiuyaoBinding.bind(getContentView());
            binding.btOk.setOnClickListener(this);
            binding.ll1.setOnClickListener(this);
            binding.ll2.setOnClickListener(this);
            binding.ll3.setOnClickListener(this);
            binding.ll4.setOnClickListener(this);
        }

        public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * These are separate if statements, but a tap matches at most one binding view, so one
         * branch runs per click.
         */
        public void onClick(View view) {
            if (view ==binding.btOk) {
                dismiss();
            }

            if (view ==binding.ll1) {
                // The reset has to run before the highlight, otherwise an earlier choice would
                // stay highlighted beside the new one.
                setNomarUi();
                binding.ll1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5FAFF")).intoBackground();
                binding.iv1.setVisibility(View.VISIBLE);
                // The codes do not follow row order: ll1 reports 2, ll2 reports 3, ll3 reports 1
                // and ll4 reports 4.
                itemClickListener.onItemClick(null,null,2);

            }
            if (view ==binding.ll2) {
                setNomarUi();
                binding.ll2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5FAFF")).intoBackground();
                binding.iv2.setVisibility(View.VISIBLE);
                itemClickListener.onItemClick(null,null,3);

            }
            if (view ==binding.ll3) {
                setNomarUi();
                binding.ll3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5FAFF")).intoBackground();
                binding.iv3.setVisibility(View.VISIBLE);
                itemClickListener.onItemClick(null,null,1);

            }
            if (view ==binding.ll4) {
                setNomarUi();
                binding.ll4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F5FAFF")).intoBackground();
                binding.iv4.setVisibility(View.VISIBLE);
                itemClickListener.onItemClick(null,null,4);

            }
        }

        /**
         * Restores the resting look of all four rows: a white fill and a hidden icon. Each option
         * tap relies on this before highlighting its own row.
         */
        public void setNomarUi(){
            binding.ll1.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(),R.color.white)).intoBackground();
            binding.ll2.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(),R.color.white)).intoBackground();
            binding.ll3.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(),R.color.white)).intoBackground();
            binding.ll4.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(),R.color.white)).intoBackground();

            binding.iv1.setVisibility(View.GONE);
            binding.iv2.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
            binding.iv4.setVisibility(View.GONE);

        }
    }
}
