/*
 * Wraps one inflated instance of layout_teacherlevel2. inflate creates the view tree and hands it
 * to bind, which looks up twelve child views by ID and passes them, with the FrameLayout root, to
 * the private constructor. The object only holds references, and every field is final, so a
 * binding stays tied to the tree it was built from. bind can also be called directly on a view
 * inflated elsewhere, as long as its root is a FrameLayout containing all twelve IDs. If any ID is
 * absent, bind throws NullPointerException naming the first missing one.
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

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teacherlevel2</tt>.
 */
public final class LayoutTeacherlevel2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is named from its layout ID with underscores removed and the following
   * letter capitalised: comite_money becomes comiteMoney, and ll_xieyi_login becomes llXieyiLogin.
   */
  @NonNull
  public final ShapeButton comiteMoney;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final LinearLayout llXieyiLogin;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final ImageView memberLevelInfo;

  /**
   * recycler and recyclerMoney come from two distinct IDs, R.id.recycler and R.id.recycler_money,
   * so they are separate RecyclerView instances.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMoney;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvNikename;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private LayoutTeacherlevel2Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeButton comiteMoney, @NonNull SuperImageView ivLogo,
      @NonNull LinearLayout llXieyiLogin, @NonNull CheckBox loginCheckbox,
      @NonNull ImageView memberLevelInfo, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerMoney, @NonNull TitleBar titleBar,
      @NonNull TextView tvArguments, @NonNull TextView tvNikename, @NonNull TextView tvOk,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.comiteMoney = comiteMoney;
    this.ivLogo = ivLogo;
    this.llXieyiLogin = llXieyiLogin;
    this.loginCheckbox = loginCheckbox;
    this.memberLevelInfo = memberLevelInfo;
    this.recycler = recycler;
    this.recyclerMoney = recyclerMoney;
    this.titleBar = titleBar;
    this.tvArguments = tvArguments;
    this.tvNikename = tvNikename;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static LayoutTeacherlevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherlevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attach is
    // always false here because LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.layout_teacherlevel2, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs on the freshly inflated root, whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherlevel2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup either falls through to the next or breaks out of this labelled block. Reaching
    // the return means all twelve views were found; breaking lands on the exception below, with id
    // still set to the failing lookup.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_money;
      RecyclerView recyclerMoney = rootView.findViewById(id);
      if (recyclerMoney == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // The cast requires the layout's top element to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutTeacherlevel2Binding((FrameLayout) rootView, comiteMoney, ivLogo,
          llXieyiLogin, loginCheckbox, memberLevelInfo, recycler, recyclerMoney, titleBar,
          tvArguments, tvNikename, tvOk, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tv_ok is
    // reported by the entry name tv_ok rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
