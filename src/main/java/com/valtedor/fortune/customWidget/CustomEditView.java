/*
 * Builds a labelled input row from XML attributes. The constructor inflates one layout that holds
 * several alternative input widgets and reads four integer attributes. setTitle, setViews and
 * setEditType then choose the label text, which widget is shown and the keyboard type. customUse
 * picks the active widget and is read again by setText, setTextColor, getText and
 * setOnClickListener, so each accessor works on the widget that setViews made visible. customType
 * affects only the title, hint and layout, and customInputType only the editEdit field.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.CustomEditViewBinding;

public class CustomEditView extends RelativeLayout implements View.OnClickListener {

  private CustomEditViewBinding editBinding;
  /**
   * These defaults match the attribute defaults read in initViews: type 1 (phone-number title),
   * use 1 (editText shown), input type 0 (multi-line text) and haveTo 0 (no required marker).
   */
  private int customType = 1;
  private int customUse = 1;
  private int customInputType = 0;
  private int customHaveTo = 0;

  private TypedArray typedArray;

  public CustomEditView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context, attrs);
  }

  private void initViews(Context context, AttributeSet attrs) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Passing this with attach set to true makes the inflated layout a child of this
    // RelativeLayout, so editBinding's views exist before any attribute is applied to them.
    editBinding = DataBindingUtil.inflate(inflater, R.layout.custom_edit_view, this, true);
    // customUse still holds its initial 1 here, so the overridden setOnClickListener below
    // attaches nothing at this point.
    setOnClickListener(this);

    typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditView);

    // styleable indices: 0 = haveTo, 1 = inputType, 2 = type, 3 = use
    customType = typedArray.getInteger(2, 1);
    customUse = typedArray.getInteger(3, 1);
    customInputType = typedArray.getInteger(1, 0);
    customHaveTo = typedArray.getInteger(0, 0);
    // Every value is copied into a field before recycle, because the TypedArray must not be read
    // after it is recycled.
    typedArray.recycle();
    // Order matters: setTitle hides emailHint for every listed type except 4, so the haveTo check
    // has to run afterwards to show it again.
    setTitle();
    setViews();
    setEditType();
    // With haveTo 1 the hint view is reused as a required marker, replacing the email hint text
    // that type 4 would show.
    if(customHaveTo == 1){
      editBinding.emailHint.setText(getResources().getString(R.string.have_to));
      editBinding.emailHint.setVisibility(VISIBLE);
    }
  }

  /**
   * Writes into whichever widget customUse selected, turning null into an empty string. For use 3
   * the string picks an option: exactly "M" calls toggle on the man option, and anything else,
   * including "", calls toggle on the woman option. An unknown use value does nothing.
   */
  public void setText(String st) {
    if (st == null) st = "";
    switch (customUse) {
      case 1:
        editBinding.editText.setText(st);
        break;
      case 2:
        editBinding.editEdit.setText(st);
        break;
      case 3:
        if (st.equals("M"))
          editBinding.editGroupMan.toggle();
        else editBinding.editGroupWoman.toggle();
        break;
      case 4:
        editBinding.editChoseText.setText(st);
        break;
      case 5:
        editBinding.editImgText.setText(st);
        break;
      case 6:
        editBinding.editTextText.setText(st);
        break;
    }
  }

  /**
   * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on an
   * unrecognised string. Use 3 has no case, so the sex selector keeps its colours.
   */
  public void setTextColor(String c) {
    switch (customUse) {
      case 1:
        editBinding.editText.setTextColor(Color.parseColor(c));
        break;
      case 2:
        editBinding.editEdit.setTextColor(Color.parseColor(c));
        break;
      case 4:
        editBinding.editChoseText.setTextColor(Color.parseColor(c));
        break;
      case 5:
        editBinding.editImgText.setTextColor(Color.parseColor(c));
        break;
      case 6:
        editBinding.editTextText.setTextColor(Color.parseColor(c));
        break;
    }
  }

  /**
   * Returns "" for an unknown use. For use 3 it returns a localized label, sex_man when the man
   * option is checked and sex_woman otherwise, not the "M" code that setText accepts.
   */
  public String getText() {
    String st = "";
    switch (customUse) {
      case 1:
        st = editBinding.editText.getText().toString();
        break;
      case 2:
        st = editBinding.editEdit.getText().toString();
        break;
      case 3:
        if (editBinding.editGroupMan.isChecked())
          st = getContext().getString(R.string.sex_man);
        else st = getContext().getString(R.string.sex_woman);
        break;
      case 4:
        st = editBinding.editChoseText.getText().toString();
        break;
      case 5:
        st = editBinding.editImgText.getText().toString();
        break;
      case 6:
        st = editBinding.editTextText.getText().toString();
        break;
    }

    return st;
  } 

  /**
   * Only use 4 forwards the listener, and then to the editChose child. For every other use the
   * call is dropped and the container itself never gets a listener.
   */
  @Override
  public void setOnClickListener (OnClickListener lsi){
    if (customUse == 4) {
      editBinding.editChose.setOnClickListener(lsi);
    }
  }

  @Override
  public void onClick(View view) {

  }

  /**
   * Maps customType to the title string and the emailHint visibility. Types 8 and 10 are picker
   * rows whose editChoseText gets a hint and left-centred text, while 9, 11, 12 and 14 set a hint
   * on editEdit. Type 20 keeps the title defined in the layout, and a type outside 1 to 22 changes
   * nothing.
   */
  private void setTitle() {
    switch (customType) {
      case 1:
        editBinding.editTitle.setText(R.string.phone_num);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 2:
        editBinding.emailHint.setVisibility(GONE);
        editBinding.editTitle.setText(R.string.pwd);
        break;
      case 3:
        editBinding.editTitle.setText(R.string.pwd_confirm);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 4:
        editBinding.editTitle.setText(R.string.email);
        editBinding.emailHint.setVisibility(VISIBLE);
        break;
      case 5:
        editBinding.editTitle.setText(R.string.name);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 6:
        editBinding.editTitle.setText(R.string.sex);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 7:
        editBinding.editTitle.setText(R.string.birthday);
        editBinding.emailHint.setVisibility(GONE);
        break;
                //======================service=======================
      case 8:
        editBinding.editTitle.setText(R.string.service_category);
        editBinding.editChoseText.setHint(R.string.select_category);
        editBinding.editChoseText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 9:
        editBinding.editTitle.setText(R.string.service_name);
        editBinding.editEdit.setHint(R.string.input_name);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 10:
        editBinding.editTitle.setText(R.string.service_time);
        editBinding.editChoseText.setHint(R.string.select_time_please);
        editBinding.editChoseText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 11:
        editBinding.editTitle.setText(R.string.service_normail_money);
        editBinding.editEdit.setHint(R.string.input_normail_money);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 12:
        editBinding.editTitle.setText(R.string.service_online_money);
        editBinding.editEdit.setHint(R.string.input_online_money);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 13:
        editBinding.editTitle.setText(R.string.service_info);
        // The info row grows only when editEdit is the active widget: 340 pixels tall, 20-pixel
        // padding and top-left text. Other uses get a wrap-content height with 40 and 30 pixel
        // margins instead.
        if(customUse == 2){
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)editBinding.editView.getLayoutParams();
          layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
          layoutParams.height = 340;
          editBinding.editView.setLayoutParams(layoutParams);
          editBinding.editEdit.setPadding(20,20,20,20);
          editBinding.editEdit.setBackgroundResource(R.drawable.edit_bg_2);
          editBinding.editEdit.setGravity(Gravity.LEFT | Gravity.TOP);
          editBinding.editEdit.setHint(R.string.input_info);
        }else {
          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)editBinding.editView.getLayoutParams();
          layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
          layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
          layoutParams.topMargin = 40;
          layoutParams.bottomMargin = 30;
          editBinding.editView.setLayoutParams(layoutParams);
        }
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 14:
        editBinding.editTitle.setText(R.string.service_home_money);
        editBinding.editEdit.setHint(R.string.input_online_money);
        editBinding.emailHint.setVisibility(GONE);
        break;

      case 15:
        editBinding.editTitle.setText(R.string.actual_name);
        editBinding.emailHint.setVisibility(GONE);
        break;

      case 16:
        editBinding.editTitle.setText(R.string.identity_card_number);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 17:
        editBinding.editTitle.setText(R.string.country);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 18:
        // Only types 18 and 19 reset the title typeface; every other type keeps whatever typeface
        // the layout sets.
        editBinding.editTitle.setTypeface(Typeface.DEFAULT);
        editBinding.editTitle.setText(R.string.mobile_phone);
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 19:
        editBinding.editTitle.setTypeface(Typeface.DEFAULT);
        editBinding.editTitle.setText(getContext().getString(R.string.telephone) + getContext().getString(R.string.can_not_write));
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 20:
        editBinding.emailHint.setVisibility(GONE);
        break;
      case 21: //推薦碼
        editBinding.editTitle.setText(R.string.recom_code);
        editBinding.emailHint.setVisibility(GONE);
        break;

      case 22: //生日時間
        editBinding.editTitle.setText(R.string.birthday_time);
        editBinding.emailHint.setVisibility(GONE);
        break;
    }

  }

  /**
   * Only makes the selected widget visible and never hides the others. For use 3 the man option is
   * toggled here, so setText's later toggle acts on top of this state.
   */
  private void setViews() {
    switch (customUse) {
      case 1:
        editBinding.editText.setVisibility(VISIBLE);
        break;
      case 2:
        editBinding.editEdit.setVisibility(VISIBLE);
        break;
      case 3:
        editBinding.editGroup.setVisibility(VISIBLE);
        editBinding.editGroupMan.toggle();
        break;
      case 4:
        editBinding.editChose.setVisibility(VISIBLE);
        break;
      case 5:
        editBinding.editImgTextView.setVisibility(VISIBLE);
        break;
      case 6:
        editBinding.editTextTextView.setVisibility(VISIBLE);
        break;
    }
  }

  /**
   * Only editEdit's keyboard changes. Input type 0, or any value outside 1 to 3, falls to the
   * default of plain text with the multi-line flag. Password and email combine TYPE_CLASS_TEXT
   * with a variation, while phone uses its own class.
   */
  private void setEditType() {
    switch (customInputType) {
      case 1:
        editBinding.editEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        break;
      case 2:
        editBinding.editEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        break;
      case 3:
        editBinding.editEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        break;
      default:
        editBinding.editEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
    }
  }
}
