/*
 * Builds Android views in code for category tabs, keyword and hot-key selectors, and banner page
 * dots, returning them as lists for the caller to add to a RadioGroup or LinearLayout. Each radio
 * button gets a generated id and has its standard button graphic removed, so only the background
 * drawable shows the checked state. Category buttons carry the category's catalog number as their
 * tag. An empty input list returns an empty list.
 */
package com.valtedor.fortune.Factory;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valtedor.fortune.Data.ExpertServiceTypeTabData;
import com.valtedor.fortune.R;
import com.valtedor.fortune.Util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewFactory {

    /**
     * Returns tabs mixed with spacer buttons: for n categories the list holds 2n - 1 views,
     * ordered tab, spacer, tab, and so on. For three categories it holds tab0, spacer, tab1,
     * spacer, tab2.
     */
    public static List<RadioButton> getExpertServiceTypeMenuRadioButton(Context context, List<ExpertServiceTypeTabData> expertServiceTypeTabDataList) {
        List<RadioButton> radioButtons = new ArrayList<>();

        int size = expertServiceTypeTabDataList.size();

        // The loop would also yield an empty list here; the early return just skips it.
        if (size <= 0)
            return radioButtons;

        for (int i = 0; i < size; i++) {
            // item
            String name = expertServiceTypeTabDataList.get(i).getName();
            String catalog_no = expertServiceTypeTabDataList.get(i).getCatalog_no();

            // radio button
            RadioButton expertServiceTypeRadioButton = new RadioButton(context);

            // A RadioGroup tracks the checked child by view id, so each button needs its own
            // generated id for single selection to work.
            expertServiceTypeRadioButton.setId(View.generateViewId());
            // Tabs wrap their text width and fill the group's height; they take no weight, so
            // extra width goes to the spacers.
            expertServiceTypeRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.FILL_PARENT));
            expertServiceTypeRadioButton.setBackgroundResource(R.drawable.radio_expert_category_btn);
            expertServiceTypeRadioButton.setButtonDrawable(null);

            expertServiceTypeRadioButton.setClickable(true);

            expertServiceTypeRadioButton.setGravity(Gravity.CENTER);

            // The color state list lets text color follow the checked state. This
            // getColorStateList overload with a Theme argument needs API 23 or later.
            expertServiceTypeRadioButton.setTextColor(context.getResources().getColorStateList(R.drawable.radio_expert_category_text, null));
            // Size is in sp, the default unit of setTextSize(float).
            expertServiceTypeRadioButton.setTextSize(18);
            expertServiceTypeRadioButton.setText(name);

            // The catalog number is kept in the tag so a listener can read it from the checked
            // button.
            expertServiceTypeRadioButton.setTag(catalog_no);

            // partition button
            RadioButton partitionRadioButton = new RadioButton(context);
            // A spacer is 30dp wide with weight 1, so spacers share any space left over between
            // tabs.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ConvertUtils.dp2px(context,30), RadioGroup.LayoutParams.FILL_PARENT);
            params.weight = 1;
            partitionRadioButton.setLayoutParams(params);
            partitionRadioButton.setButtonDrawable(null);
            partitionRadioButton.setClickable(true);
            // The spacer is disabled so it cannot be checked, and it never holds the group's
            // selection.
            partitionRadioButton.setEnabled(false);



            // A spacer goes only before the tabs after the first, so no spacer leads the row.
            if (i != 0)
                radioButtons.add(partitionRadioButton);
            radioButtons.add(expertServiceTypeRadioButton);

        }

        return radioButtons;
    }

    /**
     * Makes `size` dot views for a banner indicator, all starting disabled. Each is 15 by 15 in
     * pixels, not dp, so dots look smaller on denser screens.
     */
    public static List<View> getBannerDot(Context context, int size){
        List<View> getBannerDot = new ArrayList<>();

        for(int i=0 ; i<size ; i++){
            View view = new View(context);

            view.setBackgroundResource(R.drawable.indicator_dots);
            view.setEnabled(false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15,15);
            // Only dots after the first get a 10-pixel left margin, so the row has no leading gap.
            if(i != 0){
                params.leftMargin = 10;
            }
            view.setLayoutParams(params);
            getBannerDot.add(view);
        }

        return getBannerDot;
    }

    /**
     * Unlike the service-type tabs, adds no spacers: one button per category, each with weight 1,
     * so the buttons share the row's spare width evenly.
     */
    public static List<RadioButton> getKeywordSearchCategoryRadioButton(Context context, List<ExpertServiceTypeTabData> expertServiceTypeTabDataList) {
        List<RadioButton> radioButtons = new ArrayList<>();

        int size = expertServiceTypeTabDataList.size();

        if (size <= 0)
            return radioButtons;


        for (int i = 0; i < size; i++) {
            // item
            String name = expertServiceTypeTabDataList.get(i).getName();
            String catalog_no = expertServiceTypeTabDataList.get(i).getCatalog_no();
            RadioButton expertServiceTypeRadioButton = new RadioButton(context);

            expertServiceTypeRadioButton.setId(View.generateViewId());
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.FILL_PARENT);
            params.weight = 1;
            expertServiceTypeRadioButton.setLayoutParams(params);
            expertServiceTypeRadioButton.setBackgroundResource(R.drawable.radio_expert_category_btn);
            expertServiceTypeRadioButton.setButtonDrawable(null);
            expertServiceTypeRadioButton.setClickable(true);
            expertServiceTypeRadioButton.setGravity(Gravity.CENTER);
            // Padding is 15dp on left and right, 0 on top and 10dp on the bottom, converted to
            // pixels with ConvertUtils.dp2px.
            expertServiceTypeRadioButton.setPadding(ConvertUtils.dp2px(context,15),0,ConvertUtils.dp2px(context,15),ConvertUtils.dp2px(context,10));

            expertServiceTypeRadioButton.setTextColor(context.getResources().getColorStateList(R.drawable.radio_expert_category_text, null));
            expertServiceTypeRadioButton.setTextSize(18);
            expertServiceTypeRadioButton.setText(name);

            // The catalog number is stored in the tag here too, matching
            // getExpertServiceTypeMenuRadioButton, so a listener can read the selected category
            // the same way.
            expertServiceTypeRadioButton.setTag(catalog_no);
            radioButtons.add(expertServiceTypeRadioButton);

        }

        return radioButtons;
    }

    /**
     * Makes one pill-style button per keyword string, sized to its content, with no tag. A
     * listener can identify the chosen keyword only by its text.
     */
    public static List<RadioButton> getReviewhotKeyRadioButton(Context context, List<String> expertHotKeyData) {
        List<RadioButton> radioButtons = new ArrayList<>();

        int size = expertHotKeyData.size();

        if (size <= 0)
            return radioButtons;


        for (int i = 0; i < size; i++) {
            // item
            String name = expertHotKeyData.get(i);
            // radio button
            RadioButton expertHotKeyRadioButton = new RadioButton(context);

            expertHotKeyRadioButton.setId(View.generateViewId());
            expertHotKeyRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            expertHotKeyRadioButton.setBackgroundResource(R.drawable.radio_sequence_bg);
            expertHotKeyRadioButton.setButtonDrawable(null);

            expertHotKeyRadioButton.setClickable(true);

            expertHotKeyRadioButton.setGravity(Gravity.CENTER);
            // Padding is 30dp on the sides and 10dp on top and bottom around the 16sp text, with
            // the radio_sequence drawables for background and text color.
            expertHotKeyRadioButton.setPadding(ConvertUtils.dp2px(context,30),ConvertUtils.dp2px(context,10),ConvertUtils.dp2px(context,30),ConvertUtils.dp2px(context,10));

            expertHotKeyRadioButton.setTextColor(context.getResources().getColorStateList(R.drawable.radio_sequence_text, null));
            expertHotKeyRadioButton.setTextSize(16);
            expertHotKeyRadioButton.setText(name);


            radioButtons.add(expertHotKeyRadioButton);

        }

        return radioButtons;
    }
}
