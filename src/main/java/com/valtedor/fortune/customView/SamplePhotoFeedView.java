/*
 * Full-page view that inflates the sample photo layout and sends taps on its back icon to the
 * activity's back handling; it has no other behavior.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SamplePhotoFeedViewBinding;

public class SamplePhotoFeedView extends RelativeLayout {
    private MainActivity activity;
    private SamplePhotoFeedViewBinding viewBinding;

    public SamplePhotoFeedView(Context context) {
        super(context);
        init(context);
    }

    public SamplePhotoFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SamplePhotoFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. The context must be a MainActivity, or the cast below
     * fails.
     */
    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sample_photo_feed_view, this, true);
        activity = (MainActivity) getContext();
        viewBinding.backImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is delegated to onBackPressed rather than closing a page through
                // changeViewManager.
                activity.onBackPressed();
            }
        });
    }
}
