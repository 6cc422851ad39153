/*
 * Binds the layout_userlevel layout, rooted in a FrameLayout, to a holder with thirteen typed
 * views. They include a TitleBar, a RecyclerView, a CheckBox, an ImageView, a ShapeButton, a
 * SuperImageView, two LinearLayouts and five TextViews. inflate produces the view tree and passes
 * it to bind, which resolves the ids in field order and builds the holder only after all are
 * found. A missing view ends the lookups and raises a NullPointerException naming that view's
 * resource id, so callers never see a half-filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class LayoutUserlevelBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, so bind requires the view it is given to be a FrameLayout.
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

  /**
   * The binding holds references only and sets no adapter, text or listener on any view, so all
   * configuration happens in the code using it.
   */
  @NonNull
  public final RecyclerView recyclerMoney;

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
   * Private, so bind is the only path to an instance, whether it is called directly or through the
   * inflate overloads.
   */
  private LayoutUserlevelBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton comiteMoney,
      @NonNull SuperImageView ivLogo, @NonNull LinearLayout llComeVip,
      @NonNull LinearLayout llXieyiLogin, @NonNull CheckBox loginCheckbox,
      @NonNull ImageView memberLevelInfo, @NonNull RecyclerView recyclerMoney,
      @NonNull TitleBar titleBar, @NonNull TextView tv12, @NonNull TextView tvArguments,
      @NonNull TextView tvNikename, @NonNull TextView tvOk, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.comiteMoney = comiteMoney;
    this.ivLogo = ivLogo;
    this.llComeVip = llComeVip;
    this.llXieyiLogin = llXieyiLogin;
    this.loginCheckbox = loginCheckbox;
    this.memberLevelInfo = memberLevelInfo;
    this.recyclerMoney = recyclerMoney;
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
  public static LayoutUserlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build layout params from it. Adding
    // to the parent is a separate step below that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_userlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserlevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    // Lookup order fixes which id is reported: if both login_checkbox and tv_ok are missing, the
    // sequence breaks at login_checkbox and never tries tv_ok.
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

      id = R.id.recycler_money;
      // The RecyclerView type is checked by a cast at this assignment, so a view of another class
      // under recycler_money throws ClassCastException rather than taking the missing-id path.
      RecyclerView recyclerMoney = rootView.findViewById(id);
      if (recyclerMoney == null) {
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

      return new LayoutUserlevelBinding((FrameLayout) rootView, comiteMoney, ivLogo, llComeVip,
          llXieyiLogin, loginCheckbox, memberLevelInfo, recyclerMoney, titleBar, tv12, tvArguments,
          tvNikename, tvOk, tvStatus);
    }
    // id holds the last id tried, so getResourceName yields the missing view's name, for example
    // in the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
