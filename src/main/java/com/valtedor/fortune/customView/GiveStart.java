/*
 * Rating prompt page whose close and action buttons both just pop it from the activity's page
 * stack, returning to the page that pushed it.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.GiveStartBinding;

public class GiveStart extends RelativeLayout implements View.OnClickListener {

    private GiveStartBinding binding;
    private MainActivity activity;

    public GiveStart(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.give_start, this, true);
        // Makes the root clickable so taps do not reach the page underneath; the root id matches
        // no case below.
        setOnClickListener(this);
        activity = (MainActivity) context;
        binding.close.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close :
            // Falls through from close, so both buttons behave the same.
            case R.id.btn   : activity.changeViewManager.closePage(); break;
        }
    }
}
