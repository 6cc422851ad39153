/*
 * Builds a labelled field from the expert_edit layout whose heading and input mode are fixed once,
 * at inflation, by two integer XML attributes. The constructor inflates the binding, reads the
 * title kind from styleable index 1 and the mode from index 0, then runs setTitle and setType,
 * which only read the stored ints. The mode also decides which child setText writes and getText
 * reads: the text child for mode 1, the edit child for modes 2 to 4.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ExpertEditBinding;

public class ExpertEdit extends LinearLayout {
    /**
     * TITLE_INTRO = 1;//功力介绍
     * TITLE_SKILLS = 2;//擅长技能
     * TITLE_URL = 3;//相关网址
     * TITLE_SOCIAL = 4;//社群
     * TITLE_NICKNAME = 5;//昵称
     * **/

    private final int TITLE_INTRO = 1;//功力介绍
    private final int TITLE_SKILLS = 2;//擅长技能
    private final int TITLE_URL = 3;//相关网址
    private final int TITLE_SOCIAL = 4;//社群
    private final int TITLE_NICKNAME = 5;//昵称

    /**
     * Input modes: 1 shows the read-only text child with its underline, while 2, 3 and 4 all show
     * the edit child and differ only in its height.
     */
    private final int USE_TEXT = 1;//文字
    private final int USE_EDIT = 2;
    private final int USE_EDIT2 = 3;
    private final int USE_EDIT3 = 4;

    /**
     * Both are assigned only in initViews, so the heading and mode cannot change after inflation
     * through this class.
     */
    private int titleType ;
    private int useType;
    private TypedArray typedArray;
    private ExpertEditBinding expertEditBinding;

    public ExpertEdit(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context,attributeSet);
    }

    private void initViews(Context context, AttributeSet attrs) {
        expertEditBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expert_edit, this, true);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpertEdit);
        // Index 1 of the styleable holds the title kind and index 0 the mode; an absent attribute
        // falls back to the intro title and the text mode.
        titleType = typedArray.getInteger(1,TITLE_INTRO);
        useType = typedArray.getInteger(0,USE_TEXT);
        // Both values are copied into fields first, because the array cannot be read once it has
        // been recycled.
        typedArray.recycle();

        setTitle();
        setType();
    }

    /**
     * Loads the heading icon through Glide and sets the heading string; a title kind outside 1 to
     * 5 matches no case and leaves both as the layout defines them.
     */
    private void setTitle() {
        switch (titleType){
            case TITLE_INTRO:
                Glide.with(getContext()).load(R.drawable.expert_icon_intro_2).into(expertEditBinding.titleImg);
                expertEditBinding.titleText.setText(R.string.expert_info_info);
                break;
            case TITLE_SKILLS:
                Glide.with(getContext()).load(R.drawable.expert_icon_skill).into(expertEditBinding.titleImg);
                expertEditBinding.titleText.setText(R.string.expert_skills);

                break;
            case TITLE_URL:
                Glide.with(getContext()).load(R.drawable.expert_icon_web).into(expertEditBinding.titleImg);
                expertEditBinding.titleText.setText(R.string.expert_url);

                break;
            case TITLE_SOCIAL:
                Glide.with(getContext()).load(R.drawable.expert_icon_social).into(expertEditBinding.titleImg);
                expertEditBinding.titleText.setText(R.string.community);

                break;
            case TITLE_NICKNAME:
                Glide.with(getContext()).load(R.drawable.expert_icon_nickname).into(expertEditBinding.titleImg);
                expertEditBinding.titleText.setText(R.string.nick_name);

                break;
        }
    }

    /**
     * Makes the child for the current mode visible, and the underline is shown only in text mode.
     * A mode outside 1 to 4 changes nothing here, and setText then drops the text while getText
     * returns an empty string.
     */
    private void setType() {
        switch (useType){
            case USE_TEXT:
                expertEditBinding.text.setVisibility( View.VISIBLE);
                expertEditBinding.underLine.setVisibility(View.VISIBLE);
                break;
            case USE_EDIT:
                expertEditBinding.edit.setVisibility(View.VISIBLE);
                expertEditBinding.underLine.setVisibility(View.GONE);
                break;
            case USE_EDIT2:
                expertEditBinding.edit.setVisibility(View.VISIBLE);
                expertEditBinding.underLine.setVisibility(View.GONE);
                // The cast requires the edit child to sit inside a RelativeLayout in the layout,
                // or it throws ClassCastException. The height is in pixels: 300 here, against 180
                // for mode 4.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) expertEditBinding.edit.getLayoutParams();
                layoutParams2.height = 300;
                // Setting the params again is what requests a new layout pass with the changed
                // height.
                expertEditBinding.edit.setLayoutParams(layoutParams2);
                break;
            case USE_EDIT3:
                expertEditBinding.edit.setVisibility(View.VISIBLE);
                expertEditBinding.underLine.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) expertEditBinding.edit.getLayoutParams();
                layoutParams3.height = 180;
                expertEditBinding.edit.setLayoutParams(layoutParams3);
                break;
        }
    }

    /**
     * Writes to whichever child the mode made visible; with an unknown mode the text is dropped.
     */
    public void setText(String text){
        switch (useType){
            case USE_TEXT:
                expertEditBinding.text.setText(text);
                break;
            case USE_EDIT:
            case USE_EDIT2:
            case USE_EDIT3:
                expertEditBinding.edit.setText(text);
                break;
        }
    }

    /**
     * Reads back from the same child setText writes to, so the other child's text is never
     * returned.
     */
    public String getText(){
        switch (useType){
            case USE_TEXT:
                return expertEditBinding.text.getText().toString();
            case USE_EDIT:
            case USE_EDIT2:
            case USE_EDIT3:
                return expertEditBinding.edit.getText().toString();
            default:
                return "";
        }
    }
}
