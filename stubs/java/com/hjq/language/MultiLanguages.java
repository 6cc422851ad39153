// Stand-in for hjq MultiLanguages (library not served here): keeps the chosen app locale in SharedPreferences and
// applies it to the Application's resources and to each activity's base context.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "language_setting";
    private static final String KEY = "key_language";
    private static Application sApplication;

    private MultiLanguages() {}

    /** Applies the saved locale (if any) to the Application's resources. */
    public static void init(Application application) {
        sApplication = application;
        Locale saved = savedLocale(application);
        if (saved != null) {
            applyTo(application.getResources(), saved);
        }
    }

    /** The context an activity should attach: its configuration carries the saved locale. */
    public static Context attach(Context base) {
        Locale saved = savedLocale(base);
        if (saved == null) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        setLocale(config, saved);
        return base.createConfigurationContext(config);
    }

    /**
     * Saves the locale and applies it to the Application's and the given context's resources.
     * Returns true when it differs from the locale in use before, i.e. the screens need a restart.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale current = savedLocale(context);
        if (current == null) {
            current = context.getResources().getConfiguration().getLocales().get(0);
        }
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
        Application app = sApplication != null ? sApplication : (Application) context.getApplicationContext();
        applyTo(app.getResources(), locale);
        applyTo(context.getResources(), locale);
        Locale.setDefault(locale);
        return !locale.equals(current);
    }

    private static Locale savedLocale(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void applyTo(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        setLocale(config, locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static void setLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
    }
}
