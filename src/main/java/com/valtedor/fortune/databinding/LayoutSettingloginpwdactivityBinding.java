/*
 * Gives typed access to the layout_settingloginpwdactivity layout, whose root must be a
 * LinearLayout: the three EditText inputs ev_code, ev_password and ev_phone, and the ShapeTextView
 * tv_sendCode. inflate inflates the layout and hands its root to bind. bind resolves the four ids
 * in that order and builds the binding only when all are found; otherwise it throws with the name
 * of the first absent id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutSettingloginpwdactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evCode;

  @NonNull
  public final EditText evPassword;

  @NonNull
  public final EditText evPhone;

  @NonNull
  public final ShapeTextView tvSendCode;

  private LayoutSettingloginpwdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evCode, @NonNull EditText evPassword, @NonNull EditText evPhone,
      @NonNull ShapeTextView tvSendCode) {
    this.rootView = rootView;
    this.evCode = evCode;
    this.evPassword = evPassword;
    this.evPhone = evPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingloginpwdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingloginpwdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException. With a
    // non-null parent, the root gets LayoutParams from it whether or not it is attached.
    View root = inflater.inflate(R.layout.layout_settingloginpwdactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingloginpwdactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // The lookup order decides the message: a root lacking both ev_code and tv_sendCode reports
    // ev_code, because the block exits at the first failure.
    missingId: {
      id = R.id.ev_code;
      EditText evCode = rootView.findViewById(id);
      if (evCode == null) {
        break missingId;
      }

      id = R.id.ev_password;
      EditText evPassword = rootView.findViewById(id);
      if (evPassword == null) {
        break missingId;
      }

      id = R.id.ev_phone;
      EditText evPhone = rootView.findViewById(id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.tv_sendCode;
      ShapeTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root holds all four views but is not a
      // LinearLayout.
      return new LayoutSettingloginpwdactivityBinding((LinearLayout) rootView, evCode, evPassword,
          evPhone, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
