/*
 * Gathers the views of the layout_registeractivity tree into final fields: ShapeButtons,
 * RegexEditText and PasswordEditText inputs, ShapeLinearLayout rows, a TitleBar, a Guideline,
 * several text views and two plain views. inflate builds the tree and passes it to bind, which
 * resolves all twenty-three children by id in a fixed order. Only when every lookup succeeds does
 * bind construct the binding. The first failure ends the search and throws with that id's resource
 * name, so no partly filled binding is ever created.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;

public final class LayoutRegisteractivityBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that bind receives. getRoot returns it, and it is the view
   * inflate adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final ShapeButton btnNan;

  @NonNull
  public final ShapeButton btnNv;

  @NonNull
  public final RegexEditText evCode;

  @NonNull
  public final PasswordEditText evPassword;

  @NonNull
  public final PasswordEditText evPassword1;

  @NonNull
  public final RegexEditText evPhone;

  /**
   * bind requires a Guideline with this id to exist somewhere in the subtree under the
   * LinearLayout root.
   */
  @NonNull
  public final Guideline gui05;

  @NonNull
  public final PasswordEditText invitationCode;

  @NonNull
  public final TextView ivEmail;

  @NonNull
  public final ShapeLinearLayout llPwd1;

  @NonNull
  public final ShapeLinearLayout llPwd2;

  @NonNull
  public final ShapeLinearLayout llyoqingma;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  /**
   * This field is a ShapeTextView rather than a plain TextView, so bind requires that subclass at
   * tv_sendCode.
   */
  @NonNull
  public final ShapeTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found in the same tree.
   */
  private LayoutRegisteractivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btLogin, @NonNull ShapeButton btnNan, @NonNull ShapeButton btnNv,
      @NonNull RegexEditText evCode, @NonNull PasswordEditText evPassword,
      @NonNull PasswordEditText evPassword1, @NonNull RegexEditText evPhone,
      @NonNull Guideline gui05, @NonNull PasswordEditText invitationCode,
      @NonNull TextView ivEmail, @NonNull ShapeLinearLayout llPwd1,
      @NonNull ShapeLinearLayout llPwd2, @NonNull ShapeLinearLayout llyoqingma,
      @NonNull TitleBar titleBar, @NonNull TextView tv86, @NonNull TextView tvHour,
      @NonNull TextView tvLogin, @NonNull TextView tvLogin1, @NonNull ShapeTextView tvSendCode,
      @NonNull TextView tvTitle, @NonNull TextView tvYears, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btnNan = btnNan;
    this.btnNv = btnNv;
    this.evCode = evCode;
    this.evPassword = evPassword;
    this.evPassword1 = evPassword1;
    this.evPhone = evPhone;
    this.gui05 = gui05;
    this.invitationCode = invitationCode;
    this.ivEmail = ivEmail;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.llyoqingma = llyoqingma;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvHour = tvHour;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvYears = tvYears;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisteractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisteractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Passing false keeps the returned view as the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_registeractivity, parent, false);
    // Attaching after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisteractivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below. id is overwritten
    // before every search, so it always names the view that was just tried.
    missingId: {
      // Lookups follow this order, so when several views are missing the exception names the
      // earliest. For example, with both ev_code and tv_years absent, only ev_code is reported.
      id = R.id.bt_login;
      ShapeButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btn_nan;
      ShapeButton btnNan = rootView.findViewById(id);
      if (btnNan == null) {
        break missingId;
      }

      id = R.id.btn_nv;
      ShapeButton btnNv = rootView.findViewById(id);
      if (btnNv == null) {
        break missingId;
      }

      id = R.id.ev_code;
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
      RegexEditText evPhone = rootView.findViewById(id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.gui05;
      Guideline gui05 = rootView.findViewById(id);
      if (gui05 == null) {
        break missingId;
      }

      // invitationCode must be a PasswordEditText, like ev_password and ev_password1. A view of
      // another type at this id raises ClassCastException at the assignment rather than the
      // missing-id error.
      id = R.id.invitationCode;
      PasswordEditText invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      TextView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ll_pwd1;
      ShapeLinearLayout llPwd1 = rootView.findViewById(id);
      if (llPwd1 == null) {
        break missingId;
      }

      id = R.id.ll_pwd2;
      ShapeLinearLayout llPwd2 = rootView.findViewById(id);
      if (llPwd2 == null) {
        break missingId;
      }

      id = R.id.llyoqingma;
      ShapeLinearLayout llyoqingma = rootView.findViewById(id);
      if (llyoqingma == null) {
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

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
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

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      // view1 and view2 are read as plain View, so only their presence is checked, never their
      // type.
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

      // The root cast comes only after all lookups. A root that is not a LinearLayout, with every
      // id present, fails here with ClassCastException.
      return new LayoutRegisteractivityBinding((LinearLayout) rootView, btLogin, btnNan, btnNv,
          evCode, evPassword, evPassword1, evPhone, gui05, invitationCode, ivEmail, llPwd1, llPwd2,
          llyoqingma, titleBar, tv86, tvHour, tvLogin, tvLogin1, tvSendCode, tvTitle, tvYears,
          view1, view2);
    }
    // getResourceName maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
