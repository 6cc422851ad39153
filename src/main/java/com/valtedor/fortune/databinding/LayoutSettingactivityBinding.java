/*
 * Gives typed access to the nine required views of the layout_settingactivity layout: eight
 * SettingBar rows and one BamButton beneath a LinearLayout root. A caller either passes a
 * LayoutInflater to inflate, which inflates the layout and hands its root to bind, or passes an
 * already inflated root straight to bind. bind resolves every id before the private constructor
 * runs, so a returned binding never holds a null field. A layout that lacks any of these ids makes
 * bind throw instead.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutSettingactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar celue;

  @NonNull
  public final SettingBar checkVersion;

  @NonNull
  public final SettingBar sbSettingCache;

  @NonNull
  public final SettingBar setCall;

  @NonNull
  public final SettingBar settingFonsize;

  @NonNull
  public final SettingBar settingJiGuang;

  @NonNull
  public final SettingBar settingMap;

  @NonNull
  public final SettingBar settingSafe;

  @NonNull
  public final BamButton tvLoginOut;

  private LayoutSettingactivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar celue,
      @NonNull SettingBar checkVersion, @NonNull SettingBar sbSettingCache,
      @NonNull SettingBar setCall, @NonNull SettingBar settingFonsize,
      @NonNull SettingBar settingJiGuang, @NonNull SettingBar settingMap,
      @NonNull SettingBar settingSafe, @NonNull BamButton tvLoginOut) {
    this.rootView = rootView;
    this.celue = celue;
    this.checkVersion = checkVersion;
    this.sbSettingCache = sbSettingCache;
    this.setCall = setCall;
    this.settingFonsize = settingFonsize;
    this.settingJiGuang = settingJiGuang;
    this.settingMap = settingMap;
    this.settingSafe = settingSafe;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from that parent, while attaching is left to the check below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_settingactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Because id is set before each lookup, it still holds the failing id after a break. For
    // example, if celue and check_version resolve but sb_setting_cache does not, the message names
    // sb_setting_cache and the six views after it are never looked up.
    missingId: {
      id = R.id.celue;
      SettingBar celue = rootView.findViewById(id);
      if (celue == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingBar checkVersion = rootView.findViewById(id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar sbSettingCache = rootView.findViewById(id);
      if (sbSettingCache == null) {
        break missingId;
      }

      id = R.id.setCall;
      SettingBar setCall = rootView.findViewById(id);
      if (setCall == null) {
        break missingId;
      }

      id = R.id.settingFonsize;
      SettingBar settingFonsize = rootView.findViewById(id);
      if (settingFonsize == null) {
        break missingId;
      }

      id = R.id.settingJiGuang;
      SettingBar settingJiGuang = rootView.findViewById(id);
      if (settingJiGuang == null) {
        break missingId;
      }

      id = R.id.settingMap;
      SettingBar settingMap = rootView.findViewById(id);
      if (settingMap == null) {
        break missingId;
      }

      id = R.id.setting_safe;
      SettingBar settingSafe = rootView.findViewById(id);
      if (settingSafe == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      BamButton tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutSettingactivityBinding((LinearLayout) rootView, celue, checkVersion,
          sbSettingCache, setCall, settingFonsize, settingJiGuang, settingMap, settingSafe,
          tvLoginOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
