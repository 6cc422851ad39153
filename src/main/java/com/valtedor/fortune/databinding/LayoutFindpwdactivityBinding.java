/*
 * Binds the layout_findpwdactivity layout, a LinearLayout root with fifteen required views. These
 * are a ShapeButton, a RegexEditText, two PasswordEditTexts, an EditText, a Guideline, a TitleBar,
 * five TextViews, a ShapeTextView and two plain Views. inflate builds the hierarchy and hands it
 * to bind. bind resolves each id in the same order as the fields and returns a holder of final
 * references, or throws a NullPointerException naming the first id it could not find. Field names
 * follow the resource ids with underscores turned into camel case, e.g. R.id.tv_sendCode becomes
 * tvSendCode.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;

public final class LayoutFindpwdactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final RegexEditText evCode;

  @NonNull
  public final PasswordEditText evPassword;

  @NonNull
  public final PasswordEditText evPassword1;

  @NonNull
  public final EditText evPhone;

  @NonNull
  public final Guideline gui05;

  /**
   * ivEmail is declared and looked up as a TextView, so its id must refer to a TextView or
   * subclass in the layout.
   */
  @NonNull
  public final TextView ivEmail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final ShapeTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 are typed only as View, so any widget class with those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutFindpwdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btLogin, @NonNull RegexEditText evCode,
      @NonNull PasswordEditText evPassword, @NonNull PasswordEditText evPassword1,
      @NonNull EditText evPhone, @NonNull Guideline gui05, @NonNull TextView ivEmail,
      @NonNull TitleBar titleBar, @NonNull TextView tv86, @NonNull TextView tvLogin,
      @NonNull TextView tvLogin1, @NonNull ShapeTextView tvSendCode, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.evCode = evCode;
    this.evPassword = evPassword;
    this.evPassword1 = evPassword1;
    this.evPhone = evPhone;
    this.gui05 = gui05;
    this.ivEmail = ivEmail;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindpwdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindpwdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root the parent's layout params; addView then needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_findpwdactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindpwdactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break carries the failing id. If both
    // ev_password and ev_password1 are missing, only ev_password is reported because lookups stop
    // at the first null.
    missingId: {
      id = R.id.bt_login;
      ShapeButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ev_code;
      // The result type is inferred from the local variable, so a matching id on a view that is
      // not a RegexEditText throws ClassCastException instead of the missing-view exception.
      RegexEditText evCode = rootView.findViewById(id);
      if (evCode == null) {
        break missingId;
      }

      id = R.id.ev_password;
      PasswordEditText evPassword = rootView.findViewById(id);
      if (evPassword == null) {
        break missingId;
      }

      id = R.id.ev_password1;
      PasswordEditText evPassword1 = rootView.findViewById(id);
      if (evPassword1 == null) {
        break missingId;
      }

      id = R.id.ev_phone;
      EditText evPhone = rootView.findViewById(id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.gui05;
      Guideline gui05 = rootView.findViewById(id);
      if (gui05 == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      TextView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_sendCode;
      ShapeTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast happens last, after all fifteen views are found, and the root must be a
      // LinearLayout to match getRoot's return type.
      return new LayoutFindpwdactivityBinding((LinearLayout) rootView, btLogin, evCode, evPassword,
          evPassword1, evPhone, gui05, ivEmail, titleBar, tv86, tvLogin, tvLogin1, tvSendCode,
          tvTitle, view1, view2);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.valtedor.fortune:id/tv_86",
    // which becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
