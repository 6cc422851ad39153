/*
 * Relative layout that inflates compass_page_view and shows one image in its pageBack view.
 * setViews takes that image as an int resource id and hands it to Glide, which loads it into the
 * view asynchronously.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CompassPageViewBinding;

public class CompassPageView extends RelativeLayout implements View.OnClickListener {

    private CompassPageViewBinding binding;

    public CompassPageView(Context context) {
        super(context);
        initViews(context);
    }

    public CompassPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = CompassPageViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.compass_page_view, this));
    }

    public void setViews(int back) {
                // Glide is bound to this view's context, so the load follows that context's
                // lifecycle.
                Glide.with(getContext()).load(back).into(binding.pageBack);
    }

    @Override
    public void onClick(View v) {

    }
}
