/*
 * Renders one reservation row of a day list: a status icon, a service text, a name and a coloured
 * status label. DayView creates one row per reservation, or a single blank row, and calls setItem
 * on each once. setItem maps the status code to an icon, a string resource and a colour. For
 * PAY_HOUR the label also depends on whether Global reports the user as a teacher.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.Global;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.DayListThingBinding;

public class DayListThing extends RelativeLayout implements View.OnClickListener {

  private DayListThingBinding thingBinding;

  /**
   * There is only a Context constructor, so rows are built in code, as DayView does, and cannot be
   * inflated from XML.
   */
  public DayListThing(Context context) {
    super(context);
    initViews(context);
  }


  private void initViews(Context context) {

    LayoutInflater inflater = LayoutInflater.from(context);
    thingBinding = DataBindingUtil.inflate(inflater, R.layout.day_list_thing, this, true);
    // Registers the empty onClick below. A later setOnClickListener call, such as the one DayView
    // makes for the blank row, replaces it.
    setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {

  }

  /**
   * When on is false the row is blanked: the icon becomes INVISIBLE rather than GONE, so it still
   * takes up its space, and all three texts are cleared. When on is true the service and name
   * texts are set, then state is matched exactly and case-sensitively. A null or unlisted state
   * leaves the icon and the status text as they were.
   */
  public void setItem(boolean on,String s ,String name,String state ){
    if(on){
      thingBinding.point.setVisibility(VISIBLE);
      thingBinding.service.setText(s);
      thingBinding.name.setText(name);

      if (state != null) {
        // Each icon drawable is paired with a single text colour. States that share an icon, such
        // as PAY and FINISH or the five WAIT-type states, therefore look alike and differ only in
        // their label.
        if (state.equals("PAY")) { //已付款
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_green).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_already_pay));
          thingBinding.state.setTextColor(Color.parseColor("#3ec879"));
        } else if (state.equals("WAIT_PAY")) { //待付款
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_red).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_wait_pay));
          thingBinding.state.setTextColor(Color.parseColor("#ff4a37"));
        } else if (state.equals("WAIT_U")) { //等客戶付款
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_red).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_wait_custom));
          thingBinding.state.setTextColor(Color.parseColor("#ff4a37"));
        } else if (state.equals("WAIT_P")) { //等達人付款
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_red).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_wait_expert));
          thingBinding.state.setTextColor(Color.parseColor("#ff4a37"));
        } else if (state.equals("WAIT")) { //老師待接案
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_red).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_wait_teacher));
          thingBinding.state.setTextColor(Color.parseColor("#ff4a37"));
        } else if (state.equals("WAIT_TIMEOUT")) { //老師待接案，但時段已過
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_red).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_wait_timeout));
          thingBinding.state.setTextColor(Color.parseColor("#ff4a37"));
        } else if (state.equals("FINISH")) { //服務結束
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_green).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_finish));
          thingBinding.state.setTextColor(Color.parseColor("#3ec879"));
        } else if (state.equals("PAY_TIMEOUT")) { //付款過期
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_orange).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_over_pay));
          thingBinding.state.setTextColor(Color.parseColor("#fcb881"));
        } else if (state.equals("REJECT")) { //老師拒絕
          Glide.with(getContext()).load(R.drawable.reserve_icon_cancel).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_reject));
          thingBinding.state.setTextColor(Color.parseColor("#494949"));
        } else if (state.equals("CANCEL")) { //取消
          Glide.with(getContext()).load(R.drawable.reserve_icon_cancel).into(thingBinding.point);
          thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_cancel));
          thingBinding.state.setTextColor(Color.parseColor("#494949"));
        }else if (state.equals("PAY_HOUR"))
        {
          Glide.with(getContext()).load(R.drawable.reserve_icon_calendar_blue).into(thingBinding.point);
          thingBinding.state.setTextColor(Color.parseColor("#20a3ff"));
          if (Global.isTeacher()) {
            thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_self_pay));
          } else {
            thingBinding.state.setText(thingBinding.state.getContext().getString(R.string.res_expert_pay));
          }
        }
      }

    }else {
      thingBinding.point.setVisibility(INVISIBLE);
      thingBinding.service.setText("");
      thingBinding.name.setText("");
      thingBinding.state.setText("");
    }
  }
}
