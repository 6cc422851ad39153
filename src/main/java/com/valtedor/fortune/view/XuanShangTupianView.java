package com.valtedor.fortune.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtedor.fortune.activity.ShowUploadImageActivity;
import com.valtedor.fortune.databinding.LayoutXuanshpicBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.valtedor.fortune.util.glide.GlideImageUtils;

import java.util.ArrayList;

/**
 * Up to three pictures of a reward in a row; more are counted on the third ("+N"). A private reward's
 * pictures are blurred and cannot be opened; otherwise a tap opens the whole set in the picture viewer.
 */
public class XuanShangTupianView extends RelativeLayout {

    private final LayoutXuanshpicBinding binding;

    public XuanShangTupianView(Context context) {
        this(context, null);
    }

    public XuanShangTupianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutXuanshpicBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the pictures; isPrivate blurs them. */
    public void setVideoModel(ArrayList<String> images, boolean isPrivate) {
        ImageView[] slots = {binding.iconGroup1, binding.iconGroup2, binding.iconGroup3};
        for (int i = 0; i < slots.length; i++) {
            if (i < images.size()) {
                slots[i].setVisibility(VISIBLE);
                GlideImageUtils.loadImage(images.get(i), slots[i]);
            } else {
                slots[i].setVisibility(INVISIBLE);
            }
        }
        binding.framLayout3.setVisibility(images.size() >= 3 ? VISIBLE : INVISIBLE);
        if (images.size() > slots.length) {
            binding.allSize.setVisibility(VISIBLE);
            binding.allSize.setText("+" + (images.size() - slots.length));
        } else {
            binding.allSize.setVisibility(GONE);
        }
        binding.shapblurview.setVisibility(isPrivate ? VISIBLE : GONE);
        View.OnClickListener open = isPrivate ? null : v -> ActivityUtils.startActivity(
                new Intent(getContext(), ShowUploadImageActivity.class).putStringArrayListExtra("data", images));
        for (ImageView slot : slots) {
            slot.setOnClickListener(open);
            slot.setClickable(open != null);
        }
    }
}
