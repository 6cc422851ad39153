/*
 * Shows a menu row with an icon and a title, both chosen by an integer type attribute, plus
 * optional detail and end texts that callers set afterwards. The constructor inflates the layout,
 * maps the type to a drawable and a string, and loads the icon with Glide. setTitle, setDetailText
 * and setEndText then only rewrite the text views.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CustomMemberBtnBinding;

public class CustomMemberBtn extends RelativeLayout {

  private CustomMemberBtnBinding btnBinding;
  private TypedArray typedArray;

  public CustomMemberBtn(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {

    LayoutInflater inflater = LayoutInflater.from(context);
    btnBinding = DataBindingUtil.inflate(inflater, R.layout.custom_member_btn, this, true);

    typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMemberBtn);
    // The type defaults to 1 and is kept only in a local, so after construction the row changes
    // only through the text setters.
    int type = typedArray.getInteger(0, 1);
    typedArray.recycle();

    // These defaults serve types 1 and 8, which set only the title, and any type outside 1 to 12,
    // which shows the expert_detail title with the profile icon.
    String title = context.getString(R.string.expert_detail);
    int image = R.drawable.profile_icon_profile;

    switch (type){
      case 1:
        title = context.getString(R.string.expert_detail);
        break;
      case 2:
        image = R.drawable.profile_icon_password;
        title = context.getString(R.string.change_pwd);
        break;
      case 3:
        image = R.drawable.profile_icon_appeal;
        title = context.getString(R.string.online_contect);
        break;
      case 4:
        image = R.drawable.expert_icon_teach;
        title = context.getString(R.string.app_teach);
        break;
      case 5:
        image = R.drawable.profile_icon_setting;
        title = context.getString(R.string.system_setting);
        break;
      case 6:
        image = R.drawable.profile_icon_binding;
        title = context.getString(R.string.account_setting);
        break;
      case 7:
        image = R.drawable.member_icon_apply;
        title = context.getString(R.string.apply_for_expert);
        break;
      case 8:
        title = context.getString(R.string.member_detail);
        break;
      case 9:
        image = R.drawable.member_icon_deal;
        title = context.getString(R.string.transaction_record);
        break;
      case 10:
        image = R.drawable.expert_icon_code;
        title = context.getString(R.string.pro_code);
        break;
      case 11:
        image = R.drawable.profile_icon_income;
        title = context.getString(R.string.report); //我的收益
        break;
      case 12: //達人動態
        image = R.drawable.expert_icon_news;
        title = context.getString(R.string.expert_news);
        break;
    }

    // Glide loads the drawable by its resource id into the image view.
    Glide.with(context).load(image).into(btnBinding.customMemberImg);
    btnBinding.customMemberTitle.setText(title);
  }

  public void setTitle(String title){
      btnBinding.customMemberTitle.setText(title);
  }

  /**
   * A non-empty text is wrapped in parentheses, so "3" becomes "(3)", and is coloured with
   * Color.parseColor, which throws on an unrecognised colour string. Null or empty clears the text
   * but keeps the previous colour.
   */
  public void setDetailText(String detailText,String color){
    if(detailText!= null && detailText.length()>0){
      btnBinding.customMemberText.setText("("+detailText+")");
      btnBinding.customMemberText.setTextColor(Color.parseColor(color));
    }else {
      btnBinding.customMemberText.setText("");
    }
  }

  /**
   * Null or empty clears endText. Any other text is shown as given, without the parentheses that
   * setDetailText adds.
   */
  public void setEndText(String detailText){
    if(detailText!= null && detailText.length()>0){
      btnBinding.endText.setText(detailText);
    }else {
      btnBinding.endText.setText("");
    }
  }

  
}
