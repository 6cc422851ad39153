/*
 * Container that inflates recovery_view and registers itself as the click listener for four child
 * views and for itself. onClick maps each child's view id to one OnItemClickListener callback:
 * clear all, clear image, line, or cancel. A tap on the container itself matches no case and does
 * nothing. Taps are also dropped while no listener is set.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.RecoveryViewBinding;

public class RecoveryView extends RelativeLayout implements View.OnClickListener {


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id; ids outside the four cases, such as this
        // container's own, fall through silently.
        switch (v.getId()) {

            case R.id.recoveryClearAll:
                if (onItemClickListener != null) {
                    onItemClickListener.onRecoveryAll();
                }
                break;
            case R.id.recoveryClearImg:
                if (onItemClickListener != null) {
                    onItemClickListener.onRecoveryImg();
                }
                break;
            case R.id.recoveryLine:
                if (onItemClickListener != null) {
                    onItemClickListener.onRecoveryLine();
                }
                break;
            case R.id.recoveryCancel:
                if (onItemClickListener != null) {
                    onItemClickListener.onRecoveryCancel();
                }
                break;
        }

    }

    public interface OnItemClickListener {
        void onRecoveryAll();

        void onRecoveryImg();

        void onRecoveryLine();

        void onRecoveryCancel();
    }

    private RecoveryViewBinding recoveryBinding;

    public RecoveryView(Context context) {
        super(context);
        initView(context);
    }

    public RecoveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        recoveryBinding = RecoveryViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.recovery_view, this));

        // Setting a listener makes the container clickable, so taps on its empty area are consumed
        // here rather than reaching views behind it.
        this.setOnClickListener(this);
        recoveryBinding.recoveryClearAll.setOnClickListener(this);
        recoveryBinding.recoveryClearImg.setOnClickListener(this);
        recoveryBinding.recoveryLine.setOnClickListener(this);
        recoveryBinding.recoveryCancel.setOnClickListener(this);
    }
}
