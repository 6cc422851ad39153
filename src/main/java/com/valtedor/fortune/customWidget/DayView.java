/*
 * Builds one time slot of a day schedule: a time label above a list of DayListThing rows, with one
 * row per reservation or a single blank row when there are none.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Data.ResListData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.DayViewBinding;

import java.util.ArrayList;

public class DayView extends LinearLayout {

  private DayViewBinding viewBinding;

  public DayView(Context context) {
    super(context);
    initViews(context);
  }

  private void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.day_view, this, true);
  }

  /**
   * Appends to list8 without clearing it, so each call adds rows. For example, two reservations
   * add two filled rows and an empty list adds one blank row. Only the blank row gets the click
   * listener; filled rows keep DayListThing's empty handler.
   */
  public void setView(String time , ArrayList<ResListData.SysResponseDataBean> reslist, View.OnClickListener listener){

    viewBinding.time.setText(time);

    if(reslist.size() <= 0){
      DayListThing item = new DayListThing(getContext());
      item.setItem(false ,"","","");
      viewBinding.list8.addView(item);
      item.setOnClickListener(listener);
    }else {
      for (int i = 0; i < reslist.size(); i++){
        DayListThing item = new DayListThing(getContext());
        item.setItem(true,reslist.get(i).getProd_name(),reslist.get(i).getUser_account_info().getName(),reslist.get(i).getService_status_app());
        viewBinding.list8.addView(item);
      }
    }



  }


}
