/*
 * Dialog that shows a number and an optional birthday row, with a confirm button that forwards the
 * tap to a caller-supplied listener and then closes. The call button and the close icon only
 * dismiss.
 */
package com.valtedor.fortune.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtedor.fortune.R;
import com.hjq.base.BaseDialog;

public final class SurlNumnerDialog {

  public static final class Builder extends BaseDialog.Builder<Builder> {

    private final TextView tv_number;
    private final LinearLayout ll_birsday;
    private final TextView tv_birsday;
    public View.OnClickListener onClickListener;

    public Builder(Activity context) {
      super(context);
      setContentView(R.layout.dialog_surlnumberqustion);
      findViewById(R.id.bt_ok).setOnClickListener(this);
      findViewById(R.id.btn_call).setOnClickListener(this);
      findViewById(R.id.ivDimiss).setOnClickListener(this);
      tv_number = findViewById(R.id.tv_number);
      tv_birsday = findViewById(R.id.tv_birsday);
      ll_birsday = findViewById(R.id.ll_birsday);

    }

    public void setNumber(String number) {
      tv_number.setText(number);
    }

    public void setBirsday(String birsday) {
      tv_birsday.setText(birsday);
    }

    /**
     * Shares its name with the text setter but takes no value: it hides the whole birthday row
     * instead.
     */
    public void setBirsday() {
      ll_birsday.setVisibility(View.GONE);
    }

    public void setViewOnClickListener(View.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.bt_ok:
          // The listener from setViewOnClickListener must be set before confirm is tapped; it runs
          // before the dialog closes.
          onClickListener.onClick(view);
          dismiss();
          break;
        case R.id.btn_call:
          dismiss();
          break;
        case R.id.ivDimiss:
          dismiss();
          break;
      }
    }

  }
}
