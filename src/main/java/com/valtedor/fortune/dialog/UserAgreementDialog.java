/*
 * Builds a consent dialog. Two fixed character ranges of its message become tappable, underlined,
 * enlarged blue links that open the agreement and policy pages in BrowserActivity. Its two buttons
 * report the user's choice to a HintDialogListener. The listener is read only when a button is
 * tapped, so it can be set after construction but must be set before any tap, since the handlers
 * call it without a null check.
 */
package com.valtedor.fortune.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.valtedor.fortune.R;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.base.BaseDialog;
import com.valtedor.fortune.interfaces.HintDialogListener;

public class UserAgreementDialog extends BaseDialog {
    private HintDialogListener listener;

    public UserAgreementDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_agreement, null);
        TextView button2 = view.findViewById(R.id.button2);
        TextView button1 = view.findViewById(R.id.button1);
        TextView message = view.findViewById(R.id.message);
        // The span offsets below are fixed positions in the xieyi14 text, so changing or
        // translating that string without moving them shifts the links onto other characters.
        SpannableString ss = new SpannableString(StringUtils.getString(R.string.xieyi14));

        // Range 69 to 75 is end-exclusive, six characters; tapping it opens the agreement page
        // with the xieyi17 title.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(message.getContext(),
                        "http://portal.example/test/pages/index/agreement",
                        StringUtils.getString(R.string.xieyi17));
            }
        }, 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Range 76 to 82, again six characters, opens the policy page with the xieyi16 title;
        // index 75 between the two ranges stays plain text.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.start(message.getContext(),
                        "http://portal.example/test/pages/index/policy",
                        StringUtils.getString(R.string.xieyi16));
            }
        }, 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //文字设置为蓝色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1570EF"));
        //下划线
        UnderlineSpan underlineSpan = new UnderlineSpan();
        //设置字体大小 RelativeSizeSpan(1.5)是默认字体大小的1.5倍 注意第一个参数是float型
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f - 0.35f);
        // Both link ranges get the same look: 1.5 minus 0.35 gives 1.15 times the normal text
        // size, plus an underline and the #1570EF color.
        ss.setSpan(sizeSpan, 69, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(underlineSpan, 69, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //文字设置为蓝色
        ForegroundColorSpan colorSpan_2 = new ForegroundColorSpan(Color.parseColor("#1570EF"));
        //下划线
        UnderlineSpan underlineSpan_2 = new UnderlineSpan();
        //设置字体大小 RelativeSizeSpan(1.5)是默认字体大小的1.5倍 注意第一个参数是float型
        RelativeSizeSpan sizeSpan_2 = new RelativeSizeSpan(1.5f - 0.35f);
        // The second range uses its own span objects because setting one span instance again only
        // moves it to the new range.
        ss.setSpan(sizeSpan_2, 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(underlineSpan_2, 76, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan_2, 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans,
        // and the links would not respond.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setText(ss);
        button1.setText(StringUtils.getString(R.string.txt_agreeement1));
        button2.setText(StringUtils.getString(R.string.txt_agreeement2));
        // Button1 reports 1 and button2 reports 0 as the middle argument, both with 0 first and an
        // empty string last.
        button1.setOnClickListener(v -> {
            listener.clickConfirmButtons(0, 1, "");
        });
        button2.setOnClickListener(v -> {
            listener.clickConfirmButtons(0, 0, "");
        });

        // Returns the Dialog that the base class builds around this view with centre gravity.
        return initMatchDialogOutside(view, context, Gravity.CENTER, false);
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
