/*
 * Shows a pop-up panel with three time buttons and a cancel button, inflated from a data-binding
 * layout into this view. A time button passes its own label text to the matching method of the
 * listener given at construction, if there is one, and then closes the current page through the
 * host MainActivity's changeViewManager. Cancel only closes the page.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.SerTimeDialogBinding;

public class SetTimeDialog extends RelativeLayout implements View.OnClickListener {
    private SerTimeDialogBinding timeBinding;
    private MainActivity activity;
    /**
     * Public and reassignable. When it is null, the time buttons still close the page but report
     * nothing.
     */
    public OnTimeSelectListener onTimeSelectListener;

    public SetTimeDialog(Context context , OnTimeSelectListener onTimeSelectListener) {
        super(context);
        this.onTimeSelectListener = onTimeSelectListener;
        initViews(context);
    }


    private void initViews(Context context){
        timeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ser_time_dialog,this,true);
        // A click listener makes the root clickable, so it absorbs taps on empty space. The root's
        // id matches no case in onClick, so those taps do nothing.
        this.setOnClickListener(this);
        // The view must be built from a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) context;
        timeBinding.min30.setOnClickListener(this);
        timeBinding.min60.setOnClickListener(this);
        timeBinding.min90.setOnClickListener(this);
        timeBinding.minCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.min30:
                if(onTimeSelectListener != null){
                    onTimeSelectListener.onTime30(timeBinding.min30.getText().toString());
                }
                activity.changeViewManager.closePage();
                break;
            case R.id.min60:
                if(onTimeSelectListener != null){
                    onTimeSelectListener.onTime60(timeBinding.min60.getText().toString());
                }
                activity.changeViewManager.closePage();
                break;
            case R.id.min90:
                if(onTimeSelectListener != null){
                    onTimeSelectListener.onTime90(timeBinding.min90.getText().toString());
                }
                activity.changeViewManager.closePage();
                break;
            case R.id.minCancel:
                activity.changeViewManager.closePage();
                break;
        }
    }

    public interface OnTimeSelectListener {
        public void onTime30(String min);
        public void onTime60(String min);
        public void onTime90(String min);
    }
}
