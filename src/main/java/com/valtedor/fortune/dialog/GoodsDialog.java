/*
 * A product-card dialog. setOnValueTimeOk stores the callback and fills the image, name, price,
 * strike-through price and two badges from a GoodsModel. Tapping tvQiang calls the callback with
 * two nulls and then dismisses.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.LayoutDialoggoodsBinding;
import com.valtedor.fortune.interfaces.onValueTimeOk;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.base.BaseDialog;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.util.AtyUtils;

public final class GoodsDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private onValueTimeOk onValueTimeOk;
        private LayoutDialoggoodsBinding binding;

        public Builder(Activity context) {
            super(context);
            setContentView(R.layout.layout_dialoggoods);
            binding = LayoutDialoggoodsBinding.bind(getContentView());
            // The listener is attached here, but the callback is only stored later. A tap before
            // setOnValueTimeOk would therefore call a null field.
            binding.tvQiang.setOnClickListener(view -> {
                onValueTimeOk.Ok(null, null);
                dismiss();
            });
        }

        /**
         * No id is handled here; the only click is handled by the lambda on tvQiang.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }


        /**
         * Also fills the card from bean, so bean and its price must be non-null. Each badge
         * shows only when its couponId or teacherId is non-null.
         */
        public void setOnValueTimeOk(com.valtedor.fortune.interfaces.onValueTimeOk onValueTimeOk, GoodsModel bean) {
            this.onValueTimeOk = onValueTimeOk;
            GlideImageUtils.loadImage(bean.getProductCoverImg(), binding.goodsBg);
            binding.goodsTitle.setText(bean.getProductName());
            // Prices are converted to double before AtyUtils.getMoneySize formats them.
            binding.goodsPrice.setText(AtyUtils.getMoneySize(bean.getProductPrice().doubleValue()));
            // A missing line price shows empty text instead of hiding the view.
            binding.goodsPriceLine.setText(bean.getProductLinePrice() == null ? "" : AtyUtils.getMoneySize(bean.getProductLinePrice().doubleValue()));
            binding.tvJuan.setVisibility(bean.getCouponId() == null ? View.GONE : View.VISIBLE);
            binding.tvZiying.setVisibility(bean.getTeacherId() == null ? View.GONE : View.VISIBLE);
        }

    }
}
