/*
 * Compound control with three radio tabs, each showing one of three seek bars (bold, long,
 * degree), whose progress changes are forwarded to an OnSeekBarChange listener. initView wires tab
 * switching and a degree text box that drives the degree bar. resetView must then be called to set
 * the maxima, attach the seek-bar listeners and apply one of two colour schemes. Until that call,
 * bar changes reach neither the listener nor textSit. Each degree bar change also rewrites textSit
 * through setSit, which maps the angle to one of 24 labels in 15-degree sectors.
 */
package com.valtedor.fortune.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.valtedor.fortune.R;
import com.valtedor.fortune.databinding.ArrSeekbarBinding;
import com.valtedor.fortune.helper.CheckHelper;

public class ArrSeekbar extends LinearLayout implements View.OnClickListener {

    public void setOnSeekBarChange(OnSeekBarChange onSeekBarChange) {
        this.onSeekBarChange = onSeekBarChange;
    }

    /**
     * Read on every progress change, so it can be set before or after resetView; while null,
     * changes are not forwarded.
     */
    public OnSeekBarChange onSeekBarChange;

    public interface OnSeekBarChange {
        void onBoldChange(int progress);
        void onLongChange(int progress);
        void onDegreeChange(int progress);
    }



    private ArrSeekbarBinding arrBinding;

    public ArrSeekbar(Context context) {
        super(context);
        initView(context);
    }


    public ArrSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, and
        // bind then locates the tab and bar views among them.
        arrBinding = ArrSeekbarBinding.bind(LayoutInflater.from(context).inflate(R.layout.arr_seekbar, this));
        this.setOnClickListener(this);
        arrBinding.rdbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The group reports -1 when its check is cleared; the visible bar is left as it
                // was.
                if (checkedId == -1) {
                    return;
                }

                // Exactly one bar is shown per checked tab, and the other two are hidden.
                if (checkedId == arrBinding.rdbBold.getId()) {
                    arrBinding.boldSeekBar.setVisibility(VISIBLE);
                    arrBinding.degreeSeekBar.setVisibility(GONE);
                    arrBinding.longSeekBar.setVisibility(GONE);
                } else if (checkedId == arrBinding.rdbDegree.getId()) {
                    arrBinding.boldSeekBar.setVisibility(GONE);
                    arrBinding.degreeSeekBar.setVisibility(VISIBLE);
                    arrBinding.longSeekBar.setVisibility(GONE);
                } else if (checkedId == arrBinding.rdbLong.getId()) {
                    arrBinding.boldSeekBar.setVisibility(GONE);
                    arrBinding.degreeSeekBar.setVisibility(GONE);
                    arrBinding.longSeekBar.setVisibility(VISIBLE);

                }
            }
        });
        arrBinding.textDegree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is empty or fails CheckHelper.isNumberic is ignored, so the bar keeps
                // its last value while the user is mid-edit.
                if (s.length() > 0 && CheckHelper.isNumberic(s.toString())) {
                    int degree = Integer.parseInt(s.toString());

                    // Clamps to the degree range, e.g. typing 400 moves the bar to 360.
                    if (degree < 0) {
                        degree = 0;
                    } else if (degree > 360) {
                        degree = 360;
                    }

                    // Once resetView has attached its listener, this also reaches onDegreeChange
                    // and setSit. Before that, the bar still has the SeekBar default maximum of
                    // 100, so larger values are capped there.
                    arrBinding.degreeSeekBar.setProgress(degree);
                }
            }
        });

        // Checking the bold tab fires the listener above, so the control starts with only the bold
        // bar visible.
        arrBinding.rdbBold.toggle();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Current degree bar progress, in 0..360 once resetView has set the maximum.
     */
    public int getDegree() {
        return arrBinding.degreeSeekBar.getProgress();
    }



    /**
     * isPro selects tab_background_02 for all three tabs; otherwise tab_background is used.
     */
    private void resetRdbBackground(boolean isPro) {
        if (isPro) {
            arrBinding.rdbBold.setBackground(getResources().getDrawable(R.drawable.tab_background_02));
            arrBinding.rdbDegree.setBackground(getResources().getDrawable(R.drawable.tab_background_02));
            arrBinding.rdbLong.setBackground(getResources().getDrawable(R.drawable.tab_background_02));
        } else {
            arrBinding.rdbBold.setBackground(getResources().getDrawable(R.drawable.tab_background));
            arrBinding.rdbDegree.setBackground(getResources().getDrawable(R.drawable.tab_background));
            arrBinding.rdbLong.setBackground(getResources().getDrawable(R.drawable.tab_background));
        }
    }

    /**
     * Listeners are attached before the starting values are set below, so those values pass
     * through the same callbacks and setSit. Calling it again replaces the listeners and restores
     * the starting values.
     */
    public void resetView(boolean isPro) {
        resetRdbBackground(isPro);

        // Maxima are set before any setProgress call so that 360 and 30 are not capped by a
        // smaller maximum.
        arrBinding.degreeSeekBar.setMax(360);
        arrBinding.longSeekBar.setMax(100);
        arrBinding.boldSeekBar.setMax(100);

        arrBinding.boldSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarChange != null) {
                    onSeekBarChange.onBoldChange(progress);
                }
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
                if (onSeekBarChange != null) {
                    onSeekBarChange.onLongChange(progress);
                }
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
                if (onSeekBarChange != null) {
                    onSeekBarChange.onDegreeChange(progress);
                }

                // Runs after the external callback, so the label is updated on every degree change
                // whether or not a listener is set.
                setSit(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Red drawables are the default and are replaced with blue ones when isPro is false. Each
        // bar gets drawables from its own getDrawable call.
        Drawable seekbar_progress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable seekbar_thumb = getResources().getDrawable(R.drawable.red_thumb);
        Drawable long_progress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable long_thumb = getResources().getDrawable(R.drawable.red_thumb);
        Drawable bold_progress = getResources().getDrawable(R.drawable.red_seekbar);
        Drawable bold_thumb = getResources().getDrawable(R.drawable.red_thumb);

        // isPro starts the degree bar at 0 with red text; otherwise the degree bar starts at 30
        // with blue text.
        if (isPro) {
            arrBinding.degreeSeekBar.setProgress(0);

            arrBinding.textSit.setTextColor(Color.parseColor("#ff3f3f"));
            arrBinding.textEnd.setTextColor(Color.parseColor("#ff3f3f"));
            arrBinding.textDegree.setTextColor(Color.parseColor("#ff3f3f"));
        } else {
            arrBinding.degreeSeekBar.setProgress(30);

            seekbar_progress = getResources().getDrawable(R.drawable.blue_seekbar);
            seekbar_thumb = getResources().getDrawable(R.drawable.blue_thumb);

            long_progress = getResources().getDrawable(R.drawable.blue_seekbar);
            long_thumb = getResources().getDrawable(R.drawable.blue_thumb);

            bold_progress = getResources().getDrawable(R.drawable.blue_seekbar);
            bold_thumb = getResources().getDrawable(R.drawable.blue_thumb);

            arrBinding.textSit.setTextColor(Color.parseColor("#167fff"));
            arrBinding.textEnd.setTextColor(Color.parseColor("#167fff"));
            arrBinding.textDegree.setTextColor(Color.parseColor("#167fff"));

        }

        arrBinding.degreeSeekBar.setProgressDrawable(seekbar_progress);
        arrBinding.degreeSeekBar.setThumb(seekbar_thumb);

        arrBinding.boldSeekBar.setProgressDrawable(bold_progress);
        arrBinding.boldSeekBar.setThumb(bold_thumb);
        // Bold starts at its maximum of 100, and long starts at 30.
        arrBinding.boldSeekBar.setProgress(arrBinding.boldSeekBar.getMax());

        arrBinding.longSeekBar.setProgressDrawable(long_progress);
        arrBinding.longSeekBar.setThumb(long_thumb);
        arrBinding.longSeekBar.setProgress(30);

    }

    /**
     * Sets the long bar, which then notifies onLongChange through the listener attached in
     * resetView.
     */
    public void setLoog(int progress) {
        arrBinding.longSeekBar.setProgress(progress);
    }

    public void setDegree(double degree) {
        // The cast truncates toward zero, e.g. 45.9 becomes 45.
        arrBinding.degreeSeekBar.setProgress((int) degree);
    }

    /**
     * Only sets the text; the watcher in initView then parses it and moves the degree bar.
     */
    public void setDegreeText(int degree) {
        arrBinding.textDegree.setText(String.valueOf(degree));
    }

    /**
     * Picks one of 24 labels for sectors 15 degrees wide, centred on multiples of 15. The first
     * branch wraps across 0, covering values above 352.5 or below 7.5. The input is an integer
     * progress, so no value lands exactly on an x.5 boundary: for example 30 falls in 22.5..37.5
     * and gets the third label, and 360 falls in the first branch.
     */
    private void setSit(int arr) {
        String str = "";
        double arrs = (double) arr;

        if (arrs > 352.5 || arrs < 7.5) {
            str = "午山子向";
        } else if (arrs > 7.5 && arrs < 22.5) {
            str = "丁山癸向";
        } else if (arrs > 22.5 && arrs < 37.5) {
            str = "未山丑向";
        } else if (arrs > 37.5 && arrs < 52.5) {
            str = "坤山艮向";
        } else if (arrs > 52.5 && arrs < 67.5) {
            str = "申山寅向";
        } else if (arrs > 67.5 && arrs < 82.5) {
            str = "庚山甲向";
        } else if (arrs > 82.5 && arrs < 97.5) {
            str = "酉山卯向";
        } else if (arrs > 97.5 && arrs < 112.5) {
            str = "辛山乙向";
        } else if (arrs > 112.5 && arrs < 127.5) {
            str = "戌山辰向";
        } else if (arrs > 127.5 && arrs < 142.5) {
            str = "乾山巽向";
        } else if (arrs > 142.5 && arrs < 157.5) {
            str = "亥山巳向";
        } else if (arrs > 157.5 && arrs < 172.5) {
            str = "壬山丙向";
        } else if (arrs > 172.5 && arrs < 187.5) {
            str = "子山午向";
        } else if (arrs > 187.5 && arrs < 202.5) {
            str = "癸山丁向";
        } else if (arrs > 202.5 && arrs < 217.5) {
            str = "丑山未向";
        } else if (arrs > 217.5 && arrs < 232.5) {
            str = "艮山坤向";
        } else if (arrs > 232.5 && arrs < 247.5) {
            str = "寅山申向";
        } else if (arrs > 247.5 && arrs < 262.5) {
            str = "甲山庚向";
        } else if (arrs > 262.5 && arrs < 277.5) {
            str = "卯山酉向";
        } else if (arrs > 277.5 && arrs < 292.5) {
            str = "乙山辛向";
        } else if (arrs > 292.5 && arrs < 307.5) {
            str = "辰山戌向";
        } else if (arrs > 307.5 && arrs < 322.5) {
            str = "巽山乾向";
        } else if (arrs > 322.5 && arrs < 337.5) {
            str = "巳山亥向";
        } else if (arrs > 337.5 && arrs < 352.5) {
            str = "丙山壬向";
        }

        // Label stays empty only for a value matching no branch, which no integer does.
        arrBinding.textSit.setText(str);
    }
}
