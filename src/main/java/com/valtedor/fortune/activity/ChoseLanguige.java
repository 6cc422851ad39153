/*
 * Lets the user switch the app between simplified Chinese, Taiwan Chinese and US English. The
 * current language is read from the localized R.string.language value, and a check-mark drawable
 * is placed on the matching row. Tapping a different row stores the new locale through
 * MultiLanguages. It then rebuilds the app by finishing every activity and opening MainActivity
 * again.
 */
package com.valtedor.fortune.activity;

import android.content.Intent;

import com.valtedor.fortune.MainActivity;
import com.valtedor.fortune.MyApp;
import com.valtedor.fortune.R;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.databinding.LayoutChoselanguigeBinding;
import com.valtedor.fortune.util.ActivityUtils;
import com.hjq.language.MultiLanguages;
import com.tencent.liteav.trtccalling.TUICallingImpl;

import java.util.Locale;

public class ChoseLanguige extends BaseActivity<LayoutChoselanguigeBinding> {

    /**
     * Holds the result of the last setAppLanguage call. The rebuild below runs whatever its value
     * is.
     */
    boolean restart = false;
    @Override
    protected void initdata() {
        // The string resolves from the current locale's resources, so its value identifies the
        // active language. Only the Taiwan and English values move the check mark here. Any other
        // value leaves the row drawables as the layout defines them.
        String language = MyApp.getContext().getResources().getString(R.string.language);
        if (language.equals("中国台湾")) {
            binding.tvFanti.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_black_dui), null); // 设置右侧图标
            binding.tvJianti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvYinYu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
        }
        if (language.equals("英语")) {
            binding.tvYinYu.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_black_dui), null); // 设置右侧图标
            binding.tvJianti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvFanti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
        }

    }

    @Override
    protected void setListener() {
        binding.tvJianti.setOnClickListener(view -> {
            String language1 = MyApp.getContext().getResources().getString(R.string.language);
            // Tapping the language that is already active returns early, so no rebuild happens.
            if (language1.equals("简体中文")) {
                return;
            }
            binding.tvFanti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvJianti.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_black_dui), null); // 设置右侧图标
            // Stores the new app locale. startActivity then recreates the screens so they load
            // resources in that locale.
            restart = MultiLanguages.setAppLanguage(mContext, Locale.CHINA); // 把应用设置成简体中文
            startActivity();
        });
        binding.tvFanti.setOnClickListener(view -> {
            String language1 = MyApp.getContext().getResources().getString(R.string.language);
            if (language1.equals("中国台湾")) {
                return;
            }
            binding.tvJianti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvFanti.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_black_dui), null); // 设置右侧图标
            restart = MultiLanguages.setAppLanguage(mContext, Locale.TAIWAN); // 把应用设置成繁体中文
            startActivity();
        });
        binding.tvYinYu.setOnClickListener(view -> {
            String language1 = MyApp.getContext().getResources().getString(R.string.language);
            if (language1.equals("英语")) {
                return;
            }
            binding.tvJianti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvFanti.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 设置右侧图标
            binding.tvYinYu.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_black_dui), null); // 设置右侧图标
            restart = MultiLanguages.setAppLanguage(mContext, Locale.US); // 把应用设置成美国英语
            startActivity();
        });
    }

    /**
     * This no-argument overload calls the framework's startActivity(Intent) inside it. Every
     * activity is finished first, so the new MainActivity is the only screen left. The calling
     * delegate is then added again, and the switch uses a fade transition.
     */
    public void startActivity() {
        // 栈内所有 Activity 全部销毁
        ActivityUtils.finishAllActivities();
        TUICallingImpl.sharedInstance(mContext).addDelegate();

        startActivity(new Intent(mContext, MainActivity.class));
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
        finish();
    }
}
