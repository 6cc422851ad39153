/*
 * Previews a text scale chosen on a slider on two sample texts, and saves it to MyMMKV only after
 * the title bar's right action and a confirm dialog. The slider callback sets fontSizeScale and
 * isChange, which the right action reads, and initdata restores the slider from the stored scale.
 */
package com.valtedor.fortune.activity.activity5;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;

import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.base.LogUtils;
import com.valtedor.fortune.databinding.FragmentFontSizeBinding;
import com.valtedor.fortune.dialog.MessageDialog;
import com.valtedor.fortune.view.DensityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.qcloud.tuicore.util.MyMMKV;

public class FontSizeActivity extends BaseActivity<FragmentFontSizeBinding> {
    private int defaultPos;
    private float fontSizeScale;
    private boolean isChange;

    @Override
    protected void initdata() {
        binding.fsvFontSize.setChangeCallbackListener(position -> {
            int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.sp_stander);
            // Each slider step adds 0.125 to a base of 0.875: position 0 gives 0.875, 1 gives 1.0,
            // and 2 gives 1.125.
            fontSizeScale = (float) (position * 0.125 + 0.875);
            LogUtils.i("fontSizeScale--" + fontSizeScale);

            // Converts the standard dimension back to sp and scales it; if the standard were 16sp,
            // position 2 would give 18.0, and the int cast below drops any fraction.
            double v = fontSizeScale * DensityUtils.px2sp(FontSizeActivity.this, defaultTextSize);

            LogUtils.i("v-----"+v);

            changeTextSize((int) v);
            // 如果选中的项不是默认的便就表示有发生了变化
            isChange = position != defaultPos;
        });

        // The stored value is the scale, not the slider position, and 0 means nothing is saved;
        // any saved scale is at least 0.875, hence the 0.5 test.
        double defaultPosition = MyMMKV.get().getFloat("字体大小调整", (float) 0);
        if (defaultPosition > 0.5) {

            // Inverts the scale formula: a saved 1.125 gives (1.125 - 0.875) / 0.125 = 2.
            defaultPos = (int) ((defaultPosition - 0.875) / 0.125);
        } else {
            defaultPos = 1;

        }

        binding.fsvFontSize.setDefaultPosition(defaultPos);

    }

    @Override
    protected void setListener() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // When the slider is back at the restored position, the tap does nothing and
                // nothing is written.
                if (isChange) {
                    new MessageDialog.Builder(mContext).setMessage(R.string.chongqiyingyong).setCancel(R.string.txt_cancel).setConfirm(R.string.saves)
                            .setTextColor(R.id.tv_ui_confirm, getColor(R.color.themeColor)).setListener(dialog -> {
                                // Only this confirm path persists the scale; cancelling or leaving
                                // keeps the old value.
                                MyMMKV.get().putFloat("字体大小调整", fontSizeScale);
                                finish();
                            })
                            .show();

                }
            }
        });
    }

    private void changeTextSize(int textSize) {
        binding.tvFontSize1.setTextSize(textSize);
        binding.tvFontSize2.setTextSize(textSize);
    }

    /**
     * 解决 Resource 200% 导致文字变大的问题
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return super.onKeyDown(keyCode, event);
    }
}
