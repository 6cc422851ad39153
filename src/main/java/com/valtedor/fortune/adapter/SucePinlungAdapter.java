/*
 * Binds each PinlunModel to a review row with avatar, account name, a star grade, the review text,
 * the time and a score label. When evaluateImg is non-empty, a nested image grid is built from its
 * comma-separated entries. Tapping any image in that grid opens ShowUploadImageActivity with the
 * whole list.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.model.PinlunModel;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SucePinlungAdapter extends BaseQuickAdapter<PinlunModel, BaseViewHolder> {
    public SucePinlungAdapter(@Nullable List<PinlunModel> data) {
        super(R.layout.item_pinlgun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinlunModel item) {
        GlideImageUtils.loadImage(item.getMemberAvatar(), (ImageView) helper.getView(R.id.iv_user));

        helper.setText(R.id.tv_username, item.getMemberAccount());

        SimpleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setEnabled(false);
        // intValue drops the fraction, so a score of 4.5 draws 4 stars while tv_pinfen below
        // prints 4.5 followed by the points text.
        ratingBar.setCurrentGrade(item.getEvaluateSpeedScore().intValue());
        helper.setText(R.id.tv_count, item.getEvaluateContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_pinfen, item.getEvaluateSpeedScore() + StringUtils.getString(R.string.points));

        RecyclerView rv = helper.getView(R.id.recycler);
        // The grid is hidden when AtyUtils.isStringNotEmpty rejects the field, so a recycled row
        // does not keep a previous review's images.
        if (AtyUtils.isStringNotEmpty(item.getEvaluateImg())) {
            // Splitting "a.jpg,b.jpg" gives two entries; String.split drops trailing empty pieces
            // but keeps an empty middle one, as in "a,,b". Copying into a new ArrayList is what
            // makes the later cast to ArrayList hold.
            List<String> evluImgs = new ArrayList<>(Arrays.asList(item.getEvaluateImg().split(",")));
            rv.setVisibility(View.VISIBLE);
            // A fresh PinlunPiceAdapter is created on every bind and replaces whatever adapter the
            // recycled RecyclerView held before.
            PinlunPiceAdapter adapter = new PinlunPiceAdapter(R.layout.item_pic, evluImgs);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The tapped position is ignored; the viewer always receives the full list under
                // the "data" key.
                ActivityUtils.startActivity(new Intent(mContext, ShowUploadImageActivity.class).putStringArrayListExtra("data", (ArrayList<String>) evluImgs));
            });
            rv.setAdapter(adapter);
        } else {
            rv.setVisibility(View.GONE);
        }
    }
}
