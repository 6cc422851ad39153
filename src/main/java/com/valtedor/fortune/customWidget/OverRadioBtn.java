/*
 * A two-sided toggle built from the over_radio_btn layout. Selecting one side styles it as chosen,
 * styles the other as unchosen, updates two flags and notifies an optional listener. Taps on
 * either side and calls to checked both go through LeftClick or RightClick, so the listener fires
 * for selections made from code as well.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.OverRadioBtnBinding;

public class OverRadioBtn extends RelativeLayout implements View.OnClickListener {
    private OverRadioBtnBinding btnBinding;
    /**
     * Both flags start false, so before the first selection isLeft returns false and a tap on
     * either side takes effect; after that, exactly one is true.
     */
    private boolean isLeftClick = false;
    private boolean isRightClick = false;

    public OnRadioClickListener onRadioClickListener;

    public void setOnRadioClickListener(OnRadioClickListener onRadioClickListener) {
        this.onRadioClickListener = onRadioClickListener;
    }

    public OverRadioBtn(Context context) {
        super(context);
        initViews(context);
    }

    public OverRadioBtn(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    private void initViews(Context context) {
        btnBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.over_radio_btn, this, true);
        // The root is registered too, but its id matches neither case in onClick, so taps outside
        // the two sides do nothing.
        setOnClickListener(this);
        btnBinding.leftBtn.setOnClickListener(this);
        btnBinding.rightBtn.setOnClickListener(this);
    }

    private void LeftClick() {
        // Re-selecting the side already chosen returns here, so the listener is not called again.
        if (isLeftClick) return;
        isLeftClick = true;
        // Keeps the two flags opposite, so isLeft reports the current side after any selection.
        isRightClick = !isLeftClick;
        btnBinding.leftBtn.setBackgroundResource(R.drawable.home_btn_white);
        // Moves the chosen side to the top of the sibling order so it draws over the other.
        btnBinding.leftBtn.bringToFront();
        // The chosen side gets dark text on the white background; the other side gets white text
        // on the outline background.
        btnBinding.leftText.setTextColor(Color.parseColor("#262626"));

        btnBinding.rightBtn.setBackgroundResource(R.drawable.home_btn_line);
        btnBinding.rightText.setTextColor(Color.parseColor("#FFFFFF"));
        if (onRadioClickListener != null) {
            onRadioClickListener.onLeftClick();
        }
    }

    private void RightClick() {
        if (isRightClick) return;
        isRightClick = true;
        isLeftClick = !isRightClick;
        btnBinding.rightBtn.setBackgroundResource(R.drawable.home_btn_white);
        btnBinding.rightBtn.bringToFront();
        btnBinding.rightText.setTextColor(Color.parseColor("#262626"));

        btnBinding.leftBtn.setBackgroundResource(R.drawable.home_btn_line);
        btnBinding.leftText.setTextColor(Color.parseColor("#FFFFFF"));
        if (onRadioClickListener != null) {
            onRadioClickListener.onRightClick();
        }
    }

    /**
     * Selects a side from code with the same effect as a tap, callback included; it does nothing
     * if that side is already chosen.
     */
    public void checked(boolean left) {
        if (left) {
            LeftClick();
        } else {
            RightClick();
        }
    }

    /**
     * False both before any selection and while the right side is chosen.
     */
    public boolean isLeft() {
        return isLeftClick;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                LeftClick();
                break;
            case R.id.rightBtn:
                RightClick();
                break;
        }
    }

    public interface OnRadioClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
