/*
 * Combines a phoneSt label and a phone number input. Tapping the click area opens a SelectPhoneSt
 * page through ChangeViewManager. getPhoneSt and getPhone read the two texts separately, and
 * setPhoneSt rewrites the label.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Manager.ChangeViewManager;
import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SelectPhoneSt;
import com.valtedor.fortune.databinding.EditPhoneViewBinding;

public class EditPhoneView extends RelativeLayout implements View.OnClickListener {
  private EditPhoneViewBinding phoneBinding;

  public EditPhoneView(Context context) {
    super(context);
    initViews(context);
  }

  public EditPhoneView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }


  private void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    phoneBinding = DataBindingUtil.inflate(inflater, R.layout.edit_phone_view, this, true);
    // Only clickView gets the listener, so onClick has to handle just that id.
    phoneBinding.clickView.setOnClickListener(this);

  }

  public String getPhoneSt() {
    return phoneBinding.phoneSt.getText().toString();
  }

  public String getPhone() {
    return phoneBinding.phoneInput.getText().toString();
  }

  public void setPhoneSt(String st) {
    phoneBinding.phoneSt.setText(st);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.clickView:
        // The new page is built with the activity held by the ChangeViewManager singleton, not
        // with this view's own context.
        ChangeViewManager.getInstance().changePage(new SelectPhoneSt(ChangeViewManager.getInstance().activity));
        break;

    }
  }
}
