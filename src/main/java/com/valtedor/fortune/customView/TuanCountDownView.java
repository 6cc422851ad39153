/*
 * Inflates the three-box countdown layout into itself and shows 00 in every box. The binding is
 * kept in a field, but the view runs no timer of its own.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valtedor.fortune.databinding.TuanCountDownViewWhiteBinding;

/**
 * Group-buying countdown: hours, minutes and seconds boxes (R.layout.tuan_count_down_view_white).
 */
public class TuanCountDownView extends LinearLayout {

    private final TuanCountDownViewWhiteBinding binding;

    public TuanCountDownView(Context context) {
        this(context, null);
    }

    public TuanCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Passing true attaches the inflated boxes directly as children of this horizontal
        // LinearLayout.
        binding = TuanCountDownViewWhiteBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvHours.setText("00");
        binding.tvMinutes.setText("00");
        binding.tvSeconds.setText("00");
    }
}
