// Stand-in for the hjq widget module's ImageView1_1 (not served here): an ImageView kept square (height = width).
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageView1_1 extends AppCompatImageView {

    public ImageView1_1(Context context) {
        this(context, null);
    }

    public ImageView1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
