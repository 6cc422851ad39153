/*
 * Collects a sector tap on a circular image, a sex and a number, then opens a PointFinish page
 * with them. A touch listener turns where the finger lifts into one of eight 45-degree sectors,
 * stored in beforTouch, and swaps the image to match. Confirm checks that all three inputs are
 * present before changing page. The sex field opens a selection page built from the two sex
 * strings.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.PointTestBinding;

import java.util.ArrayList;

public class PointTest extends RelativeLayout implements View.OnClickListener {

  private PointTestBinding binding;
  private MainActivity activity;
  /**
   * Holds -1 until the first tap, then the sector number 1 to 8.
   */
  private int beforTouch = -1;
  private ArrayList<String> sexList;

  public PointTest(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_test, this, true);
    setOnClickListener(this);
    activity = (MainActivity) context;
    binding.close.setOnClickListener(this);
    binding.touchImg.setOnTouchListener(touchListener);
    binding.sexView.setOnClickListener(this);
    binding.confirm.setOnClickListener(this);
    sexList = new ArrayList<>();
    sexList.add(activity.getString(R.string.sex_man));
    sexList.add(activity.getString(R.string.sex_woman));
  }

  private View.OnTouchListener touchListener = new OnTouchListener() {
    public boolean onTouch(View view, MotionEvent event) {
      if(event.getAction() == MotionEvent.ACTION_UP){

        float x = event.getX();
        float y = event.getY();
        float centerX = view.getWidth() / (float) 2;
        float centerY = view.getHeight() / (float) 2;
        // angle of the touch point, measured clockwise from the top of the view
        double degrees = (float) Math.toDegrees(Math.atan2(centerY - y, x - centerX));
        // atan2 gives an angle in (-180, 180], counterclockwise from the right; these branches
        // turn it into 0 to 360. For a 200x200 view tapped at (150, 50), atan2(50, 50) is 45, so
        // 90 - 45 gives 45, which is sector 2.
        if(degrees <= 90){
          degrees = 90 - degrees;
        } else {
          if(degrees <= 180 && degrees > 90){
            degrees = (360 - degrees) + 90;
          }
        }
        // Each sector spans 45 degrees clockwise from the top: a tap straight up gives 0 (sector
        // 1), and one straight right gives 90 (sector 3).
        if(degrees < 45){
          beforTouch = 1;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_5);
        } else if(degrees < 90){
          beforTouch = 2;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_6);
        } else if(degrees < 135){
          beforTouch = 3;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_7);
        } else if(degrees < 180){
          beforTouch = 4;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_8);
        } else if(degrees < 225){
          beforTouch = 5;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_1);
        } else if(degrees < 270){
          beforTouch = 6;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_2);
        } else if(degrees < 315){
          beforTouch = 7;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_3);
        } else {
          beforTouch = 8;
          binding.touchImg.setImageResource(R.drawable.game_pic_mole_4);
        }
      }
      // Returning true also for ACTION_DOWN makes the view keep receiving the gesture, so the
      // ACTION_UP handled above arrives.
      return true;
    }
  };

  /**
   * Sets the text that confirm reads back as the chosen sex.
   */
  public void setSex(String s_sex){
    binding.sex.setText(s_sex);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.close:
        activity.changeViewManager.closePage();
        break;
      case R.id.confirm:
        String sex = binding.sex.getText().toString();
        String s = binding.num.getText().toString();
        // Confirm needs a tapped sector and non-blank sex and number text. Otherwise it shows the
        // point_err dialog with a single confirm button.
        if(beforTouch == -1 || sex.trim().length() <= 0 || s.trim().length() <= 0){
          activity.showBaseDialog(activity.getString(R.string.point_err), true, activity.getString(R.string.confirm), null
              , false, null, null, false, null, null);
        } else {
          activity.changeViewManager.changePage(new PointFinish(activity, beforTouch, sex, s));
        }
        break;
      case R.id.sexView:
        // The picker gets the "man" and "woman" strings in that order.
        ServiceItemSelectView sexSelectView = new ServiceItemSelectView(activity, sexList);
        activity.changeViewManager.changePage(sexSelectView);
        break;
    }
  }
}
