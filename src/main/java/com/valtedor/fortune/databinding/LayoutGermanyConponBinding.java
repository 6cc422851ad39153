/*
 * Wraps the views of the layout_germany_conpon layout so callers reach its twelve child views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands its root to bind, or a caller passes an existing tree to bind directly. bind
 * looks up every child by id and only then constructs the object, so a returned instance never
 * holds a null field. A missing child aborts binding with a NullPointerException naming its id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class LayoutGermanyConponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to FrameLayout
   * before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton comiteMoney;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final LinearLayout llComeVip;

  @NonNull
  public final LinearLayout llXieyiLogin;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final ImageView memberLevelInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * twelve lookups returned non-null views.
   */
  private LayoutGermanyConponBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton comiteMoney, @NonNull SuperImageView ivLogo,
      @NonNull LinearLayout llComeVip, @NonNull LinearLayout llXieyiLogin,
      @NonNull CheckBox loginCheckbox, @NonNull ImageView memberLevelInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tv12, @NonNull TextView tvArguments,
      @NonNull TextView tvNikename, @NonNull TextView tvOk, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.comiteMoney = comiteMoney;
    this.ivLogo = ivLogo;
    this.llComeVip = llComeVip;
    this.llXieyiLogin = llXieyiLogin;
    this.loginCheckbox = loginCheckbox;
    this.memberLevelInfo = memberLevelInfo;
    this.titleBar = titleBar;
    this.tv12 = tv12;
    this.tvArguments = tvArguments;
    this.tvNikename = tvNikename;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGermanyConponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGermanyConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching is done below with
    // addView only when requested.
    View root = inflater.inflate(R.layout.layout_germany_conpon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGermanyConponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id that
    // was not found; ids are checked in field order and only that one is reported. For example, if
    // comite_money resolves but iv_logo does not, id is R.id.iv_logo when the block is left.
    missingId: {
      id = R.id.comite_money;
      ShapeButton comiteMoney = rootView.findViewById(id);
      if (comiteMoney == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llComeVip;
      LinearLayout llComeVip = rootView.findViewById(id);
      if (llComeVip == null) {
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

      id = R.id.memberLevelInfo;
      ImageView memberLevelInfo = rootView.findViewById(id);
      if (memberLevelInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_arguments;
      TextView tvArguments = rootView.findViewById(id);
      if (tvArguments == null) {
        break missingId;
      }

      id = R.id.tv_nikename;
      TextView tvNikename = rootView.findViewById(id);
      if (tvNikename == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new LayoutGermanyConponBinding((FrameLayout) rootView, comiteMoney, ivLogo, llComeVip,
          llXieyiLogin, loginCheckbox, memberLevelInfo, titleBar, tv12, tvArguments, tvNikename,
          tvOk, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like :id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
