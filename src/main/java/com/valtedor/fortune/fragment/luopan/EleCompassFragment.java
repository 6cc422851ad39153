/*
 * Shows a compass dial that turns opposite to the heading from the host activity's sensor manager,
 * with the heading as a whole number beside it. initData registers that manager and hands it this
 * fragment as callback, after which onEleChange rotates the dial from the last stored angle to the
 * new one; onGameChange ignores its updates.
 */
package com.valtedor.fortune.fragment.luopan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.CompassNextActivity;
import com.valtedor.fortune.base.BaseFragment;
import com.valtedor.fortune.databinding.FragmentEleCompassBinding;
import com.valtedor.fortune.manager.SensorListenerManager;

public class EleCompassFragment extends BaseFragment<FragmentEleCompassBinding> implements SensorListenerManager.OnSensorChange {

    private CompassNextActivity activity;
    private final int durationTime = 10;
    /**
     * Last rotation applied to the dial, stored as the negated heading; each new animation starts
     * from it.
     */
    private float oldAngle = 0;

    public EleCompassFragment(){
        this(null);
    }

    public EleCompassFragment(CompassNextActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return FragmentEleCompassBinding.inflate(inflater);
    }

    @Override
    protected void initData() {
        // The no-argument constructor leaves activity null, so it falls back to the hosting
        // activity here.
        if (activity == null) activity = (CompassNextActivity) getActivity();
        activity.sensorListenerManager.registListener();
        activity.setSensorListenerManager(this);
        binding.closeEleCompass.setOnClickListener(this);
        Glide.with(mContext).load(R.drawable.compass_bg).
                apply(new RequestOptions().transform(new CenterCrop()))
                .into(binding.eleBack);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeEleCompass){
            getActivity().finish();
        }
    }

    @Override
    public void onGameChange(float direction) {
    }

    @Override
    public void onEleChange(float direction) {
        // Ignore changes within half a degree of the current angle
        if (direction >= Math.abs(oldAngle) - 0.5  &&  direction <=  Math.abs(oldAngle) + 0.5){
            // Example: after heading 90, oldAngle is -90, so a new reading of 90.3 lies within
            // 89.5 to 90.5 and returns without animating.
            return;
        }
        RotateAnimation rotateAnimation = new RotateAnimation(oldAngle, -direction,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(durationTime);
        rotateAnimation.setRepeatCount(0);
        // Keeping the end rotation leaves the dial at -direction, matching the oldAngle the next
        // animation starts from.
        rotateAnimation.setFillAfter(true);
        binding.eleCompass.startAnimation(rotateAnimation);
        oldAngle = -direction;
        // The cast truncates toward zero: heading 90.7 becomes -90.7, then -90, then the text 90.
        binding.handText.setText(String.valueOf(-(int)(-direction)));
    }
}
