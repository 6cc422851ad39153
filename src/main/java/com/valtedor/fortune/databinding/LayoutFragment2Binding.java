/*
 * Wraps the view tree of the layout_fragment2 resource in one object that exposes 27 of its child
 * views as typed fields. Callers use inflate to build a new tree, or bind to wrap a tree they
 * already have; both paths end in bind. bind looks up each child by id, in a fixed order, and
 * builds the object only when every lookup succeeds. If any lookup comes back empty, it throws
 * instead, naming the first id that is absent.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragment2Binding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. Its type is LinearLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once, in the private constructor, from a lookup that
   * bind has already checked for null. A finished binding therefore never holds a null view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView beatRecycler;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapeConstraintLayout llReward;

  @NonNull
  public final ShapeConstraintLayout llSuce;

  @NonNull
  public final DrawableTextView lookAll;

  @NonNull
  public final RecyclerView paihangRecyler;

  @NonNull
  public final RecyclerView pintuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rla1;

  @NonNull
  public final FrameLayout rla2;

  @NonNull
  public final SettingBar settingbarGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final MediumBoldTextView tvMaster;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final SettingBar tvSetbarSimpleKe;

  @NonNull
  public final SettingBar tvSetbarVipKe;

  @NonNull
  public final MediumBoldTextView tvSuce;

  @NonNull
  public final SuperImageView userLogo1;

  @NonNull
  public final SuperImageView userLogo2;

  @NonNull
  public final SuperImageView userLogo3;

  @NonNull
  public final RecyclerView vipRecycler;

  /**
   * The constructor is private, so instances only come from bind, either directly or through
   * inflate. There are five RecyclerView parameters and three each of SettingBar,
   * AppCompatTextView, TextView and SuperImageView. If two arguments of the same type are swapped,
   * the code still compiles but the fields point at the wrong views, so the call in bind must keep
   * this exact order.
   */
  private LayoutFragment2Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView beatRecycler, @NonNull MagicIndicator indicator,
      @NonNull ShapeConstraintLayout llReward, @NonNull ShapeConstraintLayout llSuce,
      @NonNull DrawableTextView lookAll, @NonNull RecyclerView paihangRecyler,
      @NonNull RecyclerView pintuan, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rla1, @NonNull FrameLayout rla2, @NonNull SettingBar settingbarGroup,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull MediumBoldTextView tvMaster,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull SettingBar tvSetbarSimpleKe, @NonNull SettingBar tvSetbarVipKe,
      @NonNull MediumBoldTextView tvSuce, @NonNull SuperImageView userLogo1,
      @NonNull SuperImageView userLogo2, @NonNull SuperImageView userLogo3,
      @NonNull RecyclerView vipRecycler) {
    this.rootView = rootView;
    this.banner = banner;
    this.beatRecycler = beatRecycler;
    this.indicator = indicator;
    this.llReward = llReward;
    this.llSuce = llSuce;
    this.lookAll = lookAll;
    this.paihangRecyler = paihangRecyler;
    this.pintuan = pintuan;
    this.recyclerView = recyclerView;
    this.rla1 = rla1;
    this.rla2 = rla2;
    this.settingbarGroup = settingbarGroup;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMaster = tvMaster;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSetbarSimpleKe = tvSetbarSimpleKe;
    this.tvSetbarVipKe = tvSetbarVipKe;
    this.tvSuce = tvSuce;
    this.userLogo1 = userLogo1;
    this.userLogo2 = userLogo2;
    this.userLogo3 = userLogo3;
    this.vipRecycler = vipRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes have no parent to resolve against,
    // and the view is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build the root's
    // layout params, and the explicit addView below does the attaching. This way root is always
    // the layout's own top view; if the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_fragment2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call is made on parent.
      parent.addView(root);
    }
    // bind runs after addView. A tree that lacks a required view is therefore already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutFragment2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    // Each step stores its id before the lookup, so after a break the id still names the view that
    // was missing. The lookups stop at the first failure, so only one id is reported, even when
    // several views are absent.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all of its descendants. If a view has this id but a
      // different class, the assignment fails with ClassCastException rather than with the
      // missing-view message.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.beat_recycler;
      RecyclerView beatRecycler = rootView.findViewById(id);
      if (beatRecycler == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      ShapeConstraintLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_suce;
      ShapeConstraintLayout llSuce = rootView.findViewById(id);
      if (llSuce == null) {
        break missingId;
      }

      id = R.id.lookAll;
      DrawableTextView lookAll = rootView.findViewById(id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.paihang_recyler;
      RecyclerView paihangRecyler = rootView.findViewById(id);
      if (paihangRecyler == null) {
        break missingId;
      }

      id = R.id.pintuan;
      RecyclerView pintuan = rootView.findViewById(id);
      if (pintuan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rla_1;
      FrameLayout rla1 = rootView.findViewById(id);
      if (rla1 == null) {
        break missingId;
      }

      id = R.id.rla_2;
      FrameLayout rla2 = rootView.findViewById(id);
      if (rla2 == null) {
        break missingId;
      }

      id = R.id.settingbar_group;
      SettingBar settingbarGroup = rootView.findViewById(id);
      if (settingbarGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_master;
      MediumBoldTextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_setbar_simple_ke;
      SettingBar tvSetbarSimpleKe = rootView.findViewById(id);
      if (tvSetbarSimpleKe == null) {
        break missingId;
      }

      id = R.id.tv_setbar_vip_ke;
      SettingBar tvSetbarVipKe = rootView.findViewById(id);
      if (tvSetbarVipKe == null) {
        break missingId;
      }

      id = R.id.tv_suce;
      MediumBoldTextView tvSuce = rootView.findViewById(id);
      if (tvSuce == null) {
        break missingId;
      }

      id = R.id.userLogo1;
      SuperImageView userLogo1 = rootView.findViewById(id);
      if (userLogo1 == null) {
        break missingId;
      }

      id = R.id.userLogo2;
      SuperImageView userLogo2 = rootView.findViewById(id);
      if (userLogo2 == null) {
        break missingId;
      }

      id = R.id.userLogo3;
      SuperImageView userLogo3 = rootView.findViewById(id);
      if (userLogo3 == null) {
        break missingId;
      }

      id = R.id.vip_recycler;
      RecyclerView vipRecycler = rootView.findViewById(id);
      if (vipRecycler == null) {
        break missingId;
      }

      // This line is reached only after all 27 lookups found a view. The cast needs the layout's
      // top view to be a LinearLayout; any other root class throws ClassCastException here.
      return new LayoutFragment2Binding((LinearLayout) rootView, banner, beatRecycler, indicator,
          llReward, llSuce, lookAll, paihangRecyler, pintuan, recyclerView, rla1, rla2,
          settingbarGroup, titleBar, tv1, tv2, tv3, tvMaster, tvName1, tvName2, tvName3,
          tvSetbarSimpleKe, tvSetbarVipKe, tvSuce, userLogo1, userLogo2, userLogo3, vipRecycler);
    }
    // Turns the int id of the failed lookup into its full name, in the form package:id/name. For
    // example, if banner and beat_recycler are found but indicator is null, id still holds
    // R.id.indicator and the name ends in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the log points at the exact view. This path never
    // returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
