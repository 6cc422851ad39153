/*
 * Binds a goods message to a chat card. The constructor caches the card's views, and
 * layoutVariableViews parses the bean's link string as a GoodsModel JSON. It then fills in the
 * cover image, the title, two optional badges, the price and a struck-through line price. Tapping
 * the card posts a MessageEvent carrying the product id on the default EventBus, so whichever
 * subscriber handles that event opens the details.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.MessageEvent;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.AtyUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;

public class GoodsMessageHolder extends MessageContentHolder {

    public static final String TAG = "GoodsMessageHolder";
    private ImageView ivGoodbg;
    private TextView goods_title;
    private TextView tv_ziying;
    private TextView tv_juan;
    private TextView goods_price;
    private TextView goods_price_line;
    private LinearLayout father;

    public GoodsMessageHolder(View itemView) {
        super(itemView);
        ivGoodbg = itemView.findViewById(R.id.ivGoodbg);
        goods_title = itemView.findViewById(R.id.goods_title);
        tv_ziying = itemView.findViewById(R.id.tv_ziying);
        tv_juan = itemView.findViewById(R.id.tv_juan);
        goods_price = itemView.findViewById(R.id.goods_price);
        goods_price_line = itemView.findViewById(R.id.goods_price_line);
        father = itemView.findViewById(R.id.father);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_goods_holder;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg,int position) {
        String link = ((GoodsMessageBean) msg).getLink();

        // Gson returns null for a null link, which is what GoodsMessageBean leaves after a failed
        // parse, so binding stops here in that case.
        GoodsModel goodsModel = new Gson().fromJson(link, GoodsModel.class);
        if (goodsModel == null) {
            return;
        }

        // A null cover clears the image. A value starting with "http" loads as given, and any
        // other value is treated as a relative path and prefixed with the API host. Both loaded
        // cases use corner radius 10.
        if (goodsModel.getProductCoverImg() == null) {
            ivGoodbg.setImageDrawable(null);
        } else if (goodsModel.getProductCoverImg().startsWith("http")) {
            GlideEngine.loadCornerImageWithoutPlaceHolder(ivGoodbg, goodsModel.getProductCoverImg(), null, 10);
        } else {
            // Relative image paths are resolved against the API host
            GlideEngine.loadCornerImageWithoutPlaceHolder(ivGoodbg, "https://api.example/prod-api/" + goodsModel.getProductCoverImg(), null, 10);
        }

        goods_title.setText(goodsModel.getProductName());
        // Each badge shows only when its id is present; for example, a null coupon id hides
        // tv_juan.
        tv_ziying.setVisibility(goodsModel.getTeacherId()==null?View.GONE:View.VISIBLE);
        tv_juan.setVisibility(goodsModel.getCouponId()==null?View.GONE:View.VISIBLE);

        // The price is converted to a double and then formatted by AtyUtils.getMoneySize.
        goods_price.setText(AtyUtils.getMoneySize(goodsModel.getProductPrice().doubleValue()));

        goods_price_line.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag, so anti-aliasing has to be included again alongside
        // the strike-through.
        goods_price_line.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // A missing line price sets empty text instead of keeping the text the view already held.
        if (goodsModel.getProductLinePrice() == null) {
            goods_price_line.setText("");
        } else {
            goods_price_line.setText(AtyUtils.getMoneySize(goodsModel.getProductLinePrice().doubleValue()));
        }

        // The lambda captures this goodsModel, so each click reports the product id that was bound
        // here.
        father.setOnClickListener(v-> EventBus.getDefault().post(new MessageEvent("商品详情",goodsModel.getProductId())));
    }
}
