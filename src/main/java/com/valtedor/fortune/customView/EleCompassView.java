/*
 * Shows a compass dial over a background loaded with Glide and turns the dial as heading values
 * arrive. On construction the view registers itself with the activity's sensor listener manager,
 * which calls onEleChange. Each accepted call rotates the dial to the negated angle with a short
 * animation that keeps its end state. It then stores that rotation in oldAngle and shows the
 * heading as a whole number.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.Manager.SensorListenerManager;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.EleCompassViewBinding;

public class EleCompassView extends RelativeLayout implements View.OnClickListener, SensorListenerManager.OnSensorChange {
    private MainActivity activity;
    private EleCompassViewBinding eleBinding;

    /**
     * Last rotation applied to the dial, which is the negative of the last accepted heading.
     */
    private float oldAngle = 0;
    private int durationTime = 10;

    public EleCompassView(Context context) {
        super(context);
        initViews(context);
    }

    public EleCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        eleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ele_compass_view, this, true);
        activity = (MainActivity) getContext();

        this.setOnClickListener(this);
        eleBinding.closeEleCompass.setOnClickListener(this);

        activity.setSensorListenerManager(this);

        Glide.with(activity).load(R.drawable.compass_bg).apply(new RequestOptions().transform(new CenterCrop())).into(eleBinding.eleBack);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeEleCompass:
                activity.onBackPressed();
                break;
        }
    }

    @Override
    public void onGameChange(float angle) {

    }

    @Override
    public void onEleChange(float angle) {
        // Ignore changes within half a degree of the current heading
        double min = Math.abs(oldAngle) - 0.5;
        double max = Math.abs(oldAngle) + 0.5;

        // Because oldAngle holds the negated heading, its absolute value gives back a non-negative
        // heading: after 90, oldAngle is -90, so a next value of 90.3 falls within 89.5 to 90.5
        // and is skipped.
        if (angle >= min && angle <= max) return;

        float nowAngle = -angle;
        RotateAnimation ra = new RotateAnimation(oldAngle, nowAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // durationTime is 10 ms. setFillAfter keeps the dial at nowAngle after the animation ends,
        // matching oldAngle as the next animation's start.
        ra.setDuration(durationTime);
        ra.setRepeatCount(0);
        ra.setFillAfter(true);
        eleBinding.eleCompass.startAnimation(ra);

        oldAngle = nowAngle;

        // Negating nowAngle gives back the heading, and the cast truncates it, so 90.7 shows as
        // 90.
        eleBinding.handText.setText(String.valueOf((int) -nowAngle));
    }
}
