/*
 * Full-size page view that inflates compass_page and shows one image in its pageBack view. The
 * image is set from outside through setViews.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CompassPageBinding;

public class CompassPage extends RelativeLayout implements View.OnClickListener {
    private CompassPageBinding pageBinding;

    public CompassPage(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CompassPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        pageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.compass_page, this, true);
    }

    /**
     * The int goes to Glide's int overload, which treats it as a drawable resource id and loads
     * that drawable into pageBack.
     */
    public void setViews(int index){
        Glide.with(getContext())
                .load(index)
                .into(pageBinding.pageBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
