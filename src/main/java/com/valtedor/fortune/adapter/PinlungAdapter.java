/*
 * Binds PinlunModel reviews to item_pinlgun rows: a read-only rating bar, content, reviewer name,
 * time, score text, avatar and a nested image row. Each bind builds a new PinlunPiceAdapter from
 * the comma-separated evaluateImg string. Tapping any of those images opens
 * ShowUploadImageActivity with the review's whole image list.
 */
package com.valtedor.fortune.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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

public class PinlungAdapter extends BaseQuickAdapter<PinlunModel, BaseViewHolder> {
    public PinlungAdapter(List<PinlunModel> data) {
        super(R.layout.item_pinlgun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinlunModel item) {
        SimpleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        // Disabled so the bar only displays productScore and touch cannot change it.
        ratingBar.setEnabled(false);
        ratingBar.setCurrentGrade(item.getProductScore());
        // The username falls back to memberAccount when isStringNotEmpty rejects memberNickname.
        helper.setText(R.id.tv_count,item.getEvaluateContent())
                .setText(R.id.tv_username,AtyUtils.isStringNotEmpty(item.getMemberNickname())?item.getMemberNickname():item.getMemberAccount())
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_pinfen,item.getProductScore()+"");
        GlideImageUtils.loadImage(item.getMemberAvatar(),(ImageView) helper.getView(R.id.iv_user));
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        if(AtyUtils.isStringNotEmpty(item.getEvaluateImg())){

            // Splitting on commas turns "a.jpg,b.jpg" into two entries. The copy into an ArrayList
            // is the type putStringArrayListExtra takes.
            ArrayList<String> imags=new ArrayList<>(Arrays.asList(item.getEvaluateImg().split(",")));
            recyclerView.setVisibility(View.VISIBLE);
            PinlunPiceAdapter piceAdapter=new PinlunPiceAdapter(R.layout.item_pic,imags);
            // The tap sends the full list and not the tapped index i, so the viewer receives every
            // image of the review.
            piceAdapter.setOnItemClickListener((adapter, view, i) -> {
                ActivityUtils.startActivity(
                        new Intent(mContext, ShowUploadImageActivity.class).
                                putStringArrayListExtra("data", imags));
            });
            recyclerView.setAdapter(piceAdapter);
        }else {
            // Hiding the recycler when there are no images stops a recycled row from showing the
            // image row of an earlier review.
            recyclerView.setVisibility(View.GONE);
        }
    }
}
