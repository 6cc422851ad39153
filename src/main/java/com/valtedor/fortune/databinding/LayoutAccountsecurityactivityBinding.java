/*
 * Binds the layout_accountsecurityactivity layout, whose LinearLayout root holds three SettingBar
 * views. Both inflate overloads inflate the tree without attaching it, optionally add it to a
 * parent, and pass it to bind. bind looks up bindPhone, setting_login_pwd and settingZhu in that
 * order. Construction happens only after all three are found; otherwise the first missing id's
 * resource name is thrown in a NullPointerException.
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
import com.hjq.widget.layout.SettingBar;

public final class LayoutAccountsecurityactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar bindPhone;

  @NonNull
  public final SettingBar settingLoginPwd;

  @NonNull
  public final SettingBar settingZhu;

  private LayoutAccountsecurityactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar bindPhone, @NonNull SettingBar settingLoginPwd,
      @NonNull SettingBar settingZhu) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.settingLoginPwd = settingLoginPwd;
    this.settingZhu = settingZhu;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountsecurityactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflate, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountsecurityactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which expects a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_accountsecurityactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountsecurityactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bindPhone;
      SettingBar bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.setting_login_pwd;
      SettingBar settingLoginPwd = rootView.findViewById(id);
      if (settingLoginPwd == null) {
        break missingId;
      }

      id = R.id.settingZhu;
      SettingBar settingZhu = rootView.findViewById(id);
      if (settingZhu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups, so a root of another type fails
      // here with ClassCastException.
      return new LayoutAccountsecurityactivityBinding((LinearLayout) rootView, bindPhone,
          settingLoginPwd, settingZhu);
    }
    // id is the last one assigned before the break, e.g. setting_login_pwd when bindPhone is found
    // but the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
