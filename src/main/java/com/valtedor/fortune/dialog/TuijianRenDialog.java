/*
 * Shows a dialog with a person's avatar, name and phone taken from a BiaoBindModel; its only
 * button, bt_ok, closes it.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.bean.BiaoBindModel;
import com.valtedor.fortune.databinding.DialogTuijianrenBinding;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.base.BaseDialog;

public final class TuijianRenDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {
        private DialogTuijianrenBinding binding;

        public Builder(Activity context) {
            super(context);
            // 内容填充
            setContentView(R.layout.dialog_tuijianren);
            // Binds to the view just set as content, so setContentView must run first; binding is
            // then ready for setBiaoBindModel.
            binding = DialogTuijianrenBinding.bind(getContentView());

            // 获取并设置 findViewById 选种的 View 组件需要添加事件监听
            findViewById(R.id.bt_ok).setOnClickListener(this);


        }

        /**
         * Only bt_ok has this builder as its click listener, so other ids are ignored.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.bt_ok) {
                dismiss();
            }
        }

        /**
         * Expects a non-null model; the avatar loads through GlideImageUtils, and the name and
         * phone texts come straight from the model's parent fields.
         */
        public void setBiaoBindModel(BiaoBindModel biaoBindModel) {
            GlideImageUtils.loadImage(biaoBindModel.getParentAvatar(), binding.userLogo);
            binding.tvName.setText(biaoBindModel.getParentName());
            binding.tvPhone.setText(biaoBindModel.getParentPhone());

        }
    }
}
