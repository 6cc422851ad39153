/*
 * Groups three seek bars (degree up to 360, long and bold up to 100) and a degree text field in
 * one LinearLayout. resetView must be called before use: it sets the maxima, attaches the
 * listeners that forward each bar's progress to the OnSeekBarChange callback, and applies a red or
 * blue style with starting values. Typing a number into the degree field clamps it and moves the
 * degree bar, whose change handler in turn updates the sit label through setSit, so text, bar and
 * label stay linked. setDegree, setLoog and setDegreeText drive the same bars from code.
 */
package com.valtedor.fortune.customWidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.valtedor.fortune.Helper.CheckHelper;
import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ArrSeekbarBinding;

/**
 * 儀器的客製化Seekbar
 */
public class ArrSeekbar extends LinearLayout implements View.OnClickListener{
    private ArrSeekbarBinding arrBinding;
    /**
     * Public and may be null; each forwarding listener checks it before calling.
     */
    public OnSeekBarChange onSeekBarChange;

    public void setOnSeekBarChange(OnSeekBarChange onSeekBarChange){
        this.onSeekBarChange = onSeekBarChange;
    }

    /**
     * Receives each bar's raw progress on every change, whether from the user or from code such as
     * resetView, setDegree or setLoog, because fromUser is never checked.
     */
    public interface OnSeekBarChange{
        void onDegreeChange(int progress);
        void onLongChange(int progress);
        void onBoldChange(int progress);
    }

    public ArrSeekbar(Context context) {
        super(context);
        initView(context);
    }

    public ArrSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout attached to this view, so arrBinding exists right after construction;
     * the seek bar listeners are attached later in resetView, not here.
     */
    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        arrBinding = DataBindingUtil.inflate(inflater,R.layout.arr_seekbar,this,true);
        // onClick does nothing, so registering it only makes the layout clickable so that it takes
        // taps itself.
        setOnClickListener(this);
        arrBinding.textDegree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text CheckHelper rejects leave the bar unchanged; numbers are
                // clamped to 0..360, so "400" sets 360.
                if(s.length() > 0){
                    if(CheckHelper.isNumberic(s.toString())){
                        int temp = Integer.parseInt(s.toString());
                        if(temp < 0)
                            temp = 0;
                        else if(temp > 360)
                            temp = 360;

                        // Once resetView has installed its listener this fires the callback and
                        // the sit label; the bar also caps at its own max, which stays at the
                        // default 100 until resetView raises it to 360.
                        arrBinding.degreeSeekBar.setProgress(temp);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns the bar's whole-degree progress widened to double, so the fractional part is always
     * zero.
     */
    public double getDegree(){
        return arrBinding.degreeSeekBar.getProgress();
    }

    /**
     * Listeners are attached before the setProgress calls below, so those starting values reach
     * the callback; no event fires if a bar already holds that value, as with degree 0 in spin
     * mode on a fresh bar.
     */
    public void resetView(boolean isSpin){
        arrBinding.degreeSeekBar.setMax(360);
        arrBinding.longSeekBar.setMax(100);
        arrBinding.boldSeekBar.setMax(100);
        arrBinding.boldSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(onSeekBarChange != null)
                    onSeekBarChange.onBoldChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        arrBinding.longSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(onSeekBarChange != null)
                    onSeekBarChange.onLongChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        arrBinding.degreeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(onSeekBarChange != null)
                    onSeekBarChange.onDegreeChange(progress);
                setSit(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Red drawables are loaded for all three bars and replaced by blue ones in the non-spin
        // branch; each bar gets its own Drawable instance instead of sharing one.
        Drawable seekBarProgress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable seekBarThumb = getResources().getDrawable(R.drawable.red_thumb);
        Drawable longSeekBarProgress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable longSeekBarThumb = getResources().getDrawable(R.drawable.red_thumb);
        Drawable boldSeekBarProgress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable boldSeekBarThumb = getResources().getDrawable(R.drawable.red_thumb);

        if(isSpin){
            arrBinding.degreeSeekBar.setProgress(0);
            arrBinding.textSit.setTextColor(Color.parseColor("#ff3f3f"));
            arrBinding.textEnd.setTextColor(Color.parseColor("#ff3f3f"));
            arrBinding.textDegree.setTextColor(Color.parseColor("#ff3f3f"));
        }else{
            // Non-spin mode starts at 30, which setSit labels "未山丑向".
            arrBinding.degreeSeekBar.setProgress(30);
            seekBarProgress = getResources().getDrawable(R.drawable.blue_seekbar);
            seekBarThumb = getResources().getDrawable(R.drawable.blue_thumb);
            longSeekBarProgress = getResources().getDrawable(R.drawable.blue_seekbar);
            longSeekBarThumb = getResources().getDrawable(R.drawable.blue_thumb);
            boldSeekBarProgress = getResources().getDrawable(R.drawable.blue_seekbar);
            boldSeekBarThumb = getResources().getDrawable(R.drawable.blue_thumb);

            arrBinding.textSit.setTextColor(Color.parseColor("#167fff"));
            arrBinding.textEnd.setTextColor(Color.parseColor("#167fff"));
            arrBinding.textDegree.setTextColor(Color.parseColor("#167fff"));
        }

        arrBinding.degreeSeekBar.setProgressDrawable(seekBarProgress);
        arrBinding.degreeSeekBar.setThumb(seekBarThumb);
        arrBinding.boldSeekBar.setProgressDrawable(boldSeekBarProgress);
        arrBinding.boldSeekBar.setThumb(boldSeekBarThumb);
        // Long and bold both start at their maximum of 100, reporting 100 to the callback when the
        // value changes.
        arrBinding.boldSeekBar.setProgress(arrBinding.boldSeekBar.getMax());
        arrBinding.longSeekBar.setProgressDrawable(longSeekBarProgress);
        arrBinding.longSeekBar.setThumb(longSeekBarThumb);
        arrBinding.longSeekBar.setProgress(arrBinding.longSeekBar.getMax());
    }

    /**
     * The seek bar clamps the value to its range, 0..100 after resetView.
     */
    public void setLoog(int loog){
        arrBinding.longSeekBar.setProgress(loog);
    }

    public void setDegree(double degree){
        // The cast truncates toward zero, so 45.9 becomes 45.
        arrBinding.degreeSeekBar.setProgress((int) degree);
    }

    /**
     * Setting the text triggers the watcher, so the degree bar, callback and sit label follow as
     * well.
     */
    public void setDegreeText(int degree){
        arrBinding.textDegree.setText(String.valueOf(degree));
    }

    /**
     * Maps the degree to one of 24 labels, each covering a 15-degree sector centred on a multiple
     * of 15, for example 30 falls in 22.5 to 37.5. Because degree is an int it never lands on a
     * half-degree boundary, so the strict comparisons leave no gaps; both 0 and 360 hit the first
     * branch.
     */
    private void setSit(int degree){
        double temp = (double) degree;
        String sit = "午山子向";
        if(temp > 352.5 || temp < 7.5)
            sit = "午山子向";
        else if(temp > 7.5 && temp < 22.5)
            sit = "丁山癸向";
        else if(temp > 22.5 && temp < 37.5)
            sit = "未山丑向";
        else if(temp > 37.5 && temp < 52.5)
            sit = "坤山艮向";
        else if(temp > 52.5 && temp < 67.5)
            sit = "申山寅向";
        else if(temp > 67.5 && temp < 82.5)
            sit = "庚山甲向";
        else if(temp > 82.5 && temp < 97.5)
            sit = "酉山卯向";
        else if(temp > 97.5 && temp < 112.5)
            sit = "辛山乙向";
        else if(temp > 112.5 && temp < 127.5)
            sit = "戌山辰向";
        else if(temp > 127.5 && temp < 142.5)
            sit = "乾山巽向";
        else if(temp > 142.5 && temp < 157.5)
            sit = "亥山巳向";
        else if(temp > 157.5 && temp < 172.5)
            sit = "壬山丙向";
        else if(temp > 172.5 && temp < 187.5)
            sit = "子山午向";
        else if(temp > 187.5 && temp < 202.5)
            sit = "癸山丁向";
        else if(temp > 202.5 && temp < 217.5)
            sit = "丑山未向";
        else if(temp > 217.5 && temp < 232.5)
            sit = "艮山坤向";
        else if(temp > 232.5 && temp < 247.5)
            sit = "寅山申向";
        else if(temp > 247.5 && temp < 262.5)
            sit = "甲山庚向";
        else if(temp > 262.5 && temp < 277.5)
            sit = "卯山酉向";
        else if(temp > 277.5 && temp < 292.5)
            sit = "乙山辛向";
        else if(temp > 292.5 && temp < 307.5)
            sit = "辰山戌向";
        else if(temp > 307.5 && temp < 322.5)
            sit = "巽山乾向";
        else if(temp > 322.5 && temp < 337.5)
            sit = "巳山亥向";
        else if(temp > 337.5 && temp < 352.5)
            sit = "丙山壬向";
        arrBinding.textSit.setText(sit);
    }
}
