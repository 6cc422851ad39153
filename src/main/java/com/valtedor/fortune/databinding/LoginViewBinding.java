/*
 * Binds the login_view layout, a LinearLayout root with 23 required child views, among them a
 * ShapeButton, a PasswordEditText, a RegexEditText, a CheckBox, a Guideline, four ImageViews and
 * eleven TextViews. inflate creates the tree and passes it to bind. bind resolves each id in the
 * order the constructor lists them and builds the holder only after all 23 lookups succeed. Any
 * absent id stops the sequence and raises a NullPointerException naming that id, so a view removed
 * from the layout must also lose its field, constructor parameter and lookup here.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final PasswordEditText evPassword;

  @NonNull
  public final RegexEditText evUserid;

  /**
   * The Guideline's id is required like any visible child; removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline gui05;

  /**
   * Declared and looked up as a TextView despite the iv prefix, so the layout must hold a TextView
   * or a subclass under this id, and callers get TextView methods.
   */
  @NonNull
  public final TextView ivEmail;

  @NonNull
  public final ImageView ivLin;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivfacebook;

  @NonNull
  public final LinearLayout llXieyiLogin;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvFaceBook;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRegister;

  /**
   * view1 and view2 are typed as plain View, so any widget with these ids passes the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The parameter order matches the order in which bind resolves the ids and passes them in the
   * final call. Swapping two parameters of the same type, such as two of the eleven TextViews,
   * would still compile but would store each view in the wrong field.
   */
  private LoginViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btLogin,
      @NonNull PasswordEditText evPassword, @NonNull RegexEditText evUserid,
      @NonNull Guideline gui05, @NonNull TextView ivEmail, @NonNull ImageView ivLin,
      @NonNull ImageView ivSee, @NonNull ImageView ivWx, @NonNull ImageView ivfacebook,
      @NonNull LinearLayout llXieyiLogin, @NonNull CheckBox loginCheckbox, @NonNull TextView tv1,
      @NonNull TextView tv86, @NonNull TextView tvArgument, @NonNull TextView tvArguments,
      @NonNull TextView tvFaceBook, @NonNull TextView tvFindPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvLogin1, @NonNull TextView tvOk, @NonNull TextView tvRegister,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.evPassword = evPassword;
    this.evUserid = evUserid;
    this.gui05 = gui05;
    this.ivEmail = ivEmail;
    this.ivLin = ivLin;
    this.ivSee = ivSee;
    this.ivWx = ivWx;
    this.ivfacebook = ivfacebook;
    this.llXieyiLogin = llXieyiLogin;
    this.loginCheckbox = loginCheckbox;
    this.tv1 = tv1;
    this.tv86 = tv86;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvFaceBook = tvFaceBook;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.tvLogin1 = tvLogin1;
    this.tvOk = tvOk;
    this.tvRegister = tvRegister;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added by an explicit addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first required lookup; if bt_login is missing, none of the other 22 ids is
      // searched.
      id = R.id.bt_login;
      ShapeButton btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ev_password;
      PasswordEditText evPassword = rootView.findViewById(id);
      if (evPassword == null) {
        break missingId;
      }

      id = R.id.ev_userid;
      RegexEditText evUserid = rootView.findViewById(id);
      if (evUserid == null) {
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

      id = R.id.ivLin;
      ImageView ivLin = rootView.findViewById(id);
      if (ivLin == null) {
        break missingId;
      }

      id = R.id.ivSee;
      ImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivfacebook;
      ImageView ivfacebook = rootView.findViewById(id);
      if (ivfacebook == null) {
        break missingId;
      }

      id = R.id.ll_xieyi_login;
      LinearLayout llXieyiLogin = rootView.findViewById(id);
      if (llXieyiLogin == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = rootView.findViewById(id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The field tv86 comes from the resource id tv_86 with the underscore dropped, as
      // tv_argument becomes tvArgument and tv_login1 becomes tvLogin1.
      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_argument;
      TextView tvArgument = rootView.findViewById(id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_arguments;
      TextView tvArguments = rootView.findViewById(id);
      if (tvArguments == null) {
        break missingId;
      }

      id = R.id.tvFaceBook;
      TextView tvFaceBook = rootView.findViewById(id);
      if (tvFaceBook == null) {
        break missingId;
      }

      id = R.id.tvFindPwd;
      TextView tvFindPwd = rootView.findViewById(id);
      if (tvFindPwd == null) {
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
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

      // All 23 references are non-null here; the cast to LinearLayout assumes bind was given the
      // layout's root and not one of its children.
      return new LoginViewBinding((LinearLayout) rootView, btLogin, evPassword, evUserid, gui05,
          ivEmail, ivLin, ivSee, ivWx, ivfacebook, llXieyiLogin, loginCheckbox, tv1, tv86,
          tvArgument, tvArguments, tvFaceBook, tvFindPwd, tvLogin, tvLogin1, tvOk, tvRegister,
          view1, view2);
    }
    // id still holds the lookup that failed; e.g. if tvOk was absent, the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
