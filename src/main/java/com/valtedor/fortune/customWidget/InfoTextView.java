/*
 * Shows one labelled info row from the info_text_view layout: the heading is chosen once from an
 * integer XML attribute, and the value is set from code through setInfoText.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.InfoTextViewBinding;

public class InfoTextView extends RelativeLayout implements View.OnClickListener {
    /**
     * Values of styleable index 0: 1 account (shown with the email2 string), 2 name, 3 nickname, 4
     * sex, 5 birthday, 6 birthday time.
     */
    private static final int INFO_ACCOUNT = 1;
    private static final int INFO_NAME = 2;
    private static final int INFO_NICK_NAME = 3;
    private static final int INFO_SEX = 4;
    private static final int INFO_BIRTHDAY = 5;
    private static final int INFO_BIRTHDAY_TIME = 6;
    private InfoTextViewBinding infoBinding;
    private TypedArray typedArray;
    public InfoTextView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        initViews(context,attributeSet);
    }

    private void initViews(Context context, AttributeSet attrs){
        infoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.info_text_view, this, true);
        setOnClickListener(this);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoTextView);
        // A missing attribute defaults to the account heading; any value outside 1 to 6 hits the
        // default branch and keeps the heading the layout already has.
        switch (typedArray.getInteger(0,INFO_ACCOUNT)){
            case INFO_ACCOUNT:
                infoBinding.infoTitle.setText(R.string.email2);
                break;
            case INFO_NAME:
                infoBinding.infoTitle.setText(R.string.name);
                break;
            case INFO_NICK_NAME:
                infoBinding.infoTitle.setText(R.string.nick_name);
                break;
            case INFO_SEX:
                infoBinding.infoTitle.setText(R.string.sex);
                break;
            case INFO_BIRTHDAY:
                infoBinding.infoTitle.setText(R.string.birthday);
                break;
            case INFO_BIRTHDAY_TIME:
                infoBinding.infoTitle.setText(R.string.birthday_time);
                break;
            default:
                break;
        }
        // Recycled only after the switch, since the attribute is read inside it.
        typedArray.recycle();

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Only the value text changes; the heading chosen at inflation stays.
     */
    public void setInfoText(String text){
        infoBinding.infoText.setText(text);
    }

}
