/*
 * Wraps the expert_online_btn layout as a two-state button whose background, icon and title all
 * follow one boolean. Every constructor inflates the binding and then requests the false state.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertOnlineBtnBinding;

public class ExpertOnlineBtn extends RelativeLayout {
    private ExpertOnlineBtnBinding viewBinding;
    private boolean isExpertOnline = false;
    public ExpertOnlineBtn(Context context) {
        super(context);
        init(context);
    }

    public ExpertOnlineBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpertOnlineBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_online_btn, this, true);
        setExpertOnline(false);
    }

    /**
     * The update posted by setExpertOnline replaces this title when it runs, so text set before
     * that runnable executes, including right after construction, is overwritten.
     */
    public void setText(String text){
        viewBinding.title.setText(text);
    }

    /**
     * The visual change is posted to the view's queue and reads the field only when it runs, so
     * several calls before then all end in the state of the last call. True shows the _normal
     * drawables with the reservation string; false shows the _online drawables with the
     * expert_online string.
     */
    public void setExpertOnline(boolean expertOnline) {
        this.isExpertOnline = expertOnline;
        post(new Runnable() {
            @Override
            public void run() {
                if (isExpertOnline) {
                    viewBinding.layout.setBackgroundResource(R.drawable.home_btn_switch_normal);
                    viewBinding.icon.setImageResource(R.drawable.home_icon_switch_normal);
                    viewBinding.title.setText(R.string.reservation_fortune_telling);
                } else {
                    viewBinding.layout.setBackgroundResource(R.drawable.home_btn_switch_online);
                    viewBinding.icon.setImageResource(R.drawable.home_icon_switch_online);
                    viewBinding.title.setText(R.string.expert_online);
                }
            }
        });
    }
}
