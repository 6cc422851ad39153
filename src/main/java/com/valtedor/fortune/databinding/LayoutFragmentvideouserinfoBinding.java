/*
 * Holds typed references to the 32 child views of the layout_fragmentvideouserinfo resource plus
 * its FrameLayout root. The inflate overloads build the tree from that resource and pass it to
 * bind. bind fetches each child by id in field order and stops at the first one that is absent,
 * reporting its id. Otherwise it passes every view in one call to the private constructor. Nothing
 * changes after construction, and the fields point at the live views of the tree, so text or
 * listeners set through them act on what is shown.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class LayoutFragmentvideouserinfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind requires the view it
   * receives to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout addVideo;

  /**
   * Looked up under the id id_appbarlayout. Snake_case ids such as ll_alert, tv_old and view_pager
   * are read into camelCase fields, so renaming an id in the layout means changing the matching
   * lookup in bind.
   */
  @NonNull
  public final AppBarLayout idAppbarlayout;

  /**
   * iv1, iv2 and ivFinish share the type AppCompatImageView, so the compiler cannot catch two of
   * them being swapped in the constructor call; only the argument order keeps each field on its
   * own view.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivFinish;

  /**
   * ivUserlog1 and userLogo are both SuperImageView instances from the app's customView package,
   * each found under its own id.
   */
  @NonNull
  public final SuperImageView ivUserlog1;

  @NonNull
  public final LinearLayout llAlert;

  /**
   * llAllGoods, llAllVervice and llChosetrue are ConstraintLayouts, while llAlert and llGoods,
   * with the same prefix, are LinearLayouts; the field type follows the cast in bind, not the
   * name.
   */
  @NonNull
  public final ConstraintLayout llAllGoods;

  @NonNull
  public final ConstraintLayout llAllVervice;

  @NonNull
  public final ConstraintLayout llChosetrue;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ShapeTextView teacherLevel;

  @NonNull
  public final ShapeButton teacherfollow;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final ShapeTextView tvBg1;

  @NonNull
  public final ShapeTextView tvChangerinfo;

  @NonNull
  public final MediumBoldTextView tvFansi;

  @NonNull
  public final TextView tvGoodsNumer;

  @NonNull
  public final MediumBoldTextView tvGuanzhu;

  @NonNull
  public final TextView tvInstrution;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final DrawableTextView tvOld;

  /**
   * Despite the tv prefix this is an ImageView, matching the cast used for its lookup in bind.
   */
  @NonNull
  public final ImageView tvSaercher;

  @NonNull
  public final DrawableTextView tvSex;

  /**
   * tvUsername and tvUsername1 are both MediumBoldTextView, as are tvFansi, tvGuanzhu and tvZan,
   * so their order in the constructor call matters just as it does for the image views.
   */
  @NonNull
  public final MediumBoldTextView tvUsername;

  @NonNull
  public final MediumBoldTextView tvUsername1;

  @NonNull
  public final MediumBoldTextView tvZan;

  @NonNull
  public final TextView tvZuoPin;

  @NonNull
  public final SuperImageView userLogo;

  /**
   * A ViewPager from androidx.viewpager rather than ViewPager2, so adapters and page listeners
   * attached to it must use that older API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which never passes null; the 33 arguments are
   * positional and the call in bind must follow this parameter order exactly.
   */
  private LayoutFragmentvideouserinfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout addVideo, @NonNull AppBarLayout idAppbarlayout,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivFinish, @NonNull SuperImageView ivUserlog1,
      @NonNull LinearLayout llAlert, @NonNull ConstraintLayout llAllGoods,
      @NonNull ConstraintLayout llAllVervice, @NonNull ConstraintLayout llChosetrue,
      @NonNull LinearLayout llGoods, @NonNull ShapeTextView teacherLevel,
      @NonNull ShapeButton teacherfollow, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ShapeTextView tvBg, @NonNull ShapeTextView tvBg1, @NonNull ShapeTextView tvChangerinfo,
      @NonNull MediumBoldTextView tvFansi, @NonNull TextView tvGoodsNumer,
      @NonNull MediumBoldTextView tvGuanzhu, @NonNull TextView tvInstrution,
      @NonNull TextView tvLove, @NonNull DrawableTextView tvOld, @NonNull ImageView tvSaercher,
      @NonNull DrawableTextView tvSex, @NonNull MediumBoldTextView tvUsername,
      @NonNull MediumBoldTextView tvUsername1, @NonNull MediumBoldTextView tvZan,
      @NonNull TextView tvZuoPin, @NonNull SuperImageView userLogo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.idAppbarlayout = idAppbarlayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivFinish = ivFinish;
    this.ivUserlog1 = ivUserlog1;
    this.llAlert = llAlert;
    this.llAllGoods = llAllGoods;
    this.llAllVervice = llAllVervice;
    this.llChosetrue = llChosetrue;
    this.llGoods = llGoods;
    this.teacherLevel = teacherLevel;
    this.teacherfollow = teacherfollow;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBg = tvBg;
    this.tvBg1 = tvBg1;
    this.tvChangerinfo = tvChangerinfo;
    this.tvFansi = tvFansi;
    this.tvGoodsNumer = tvGoodsNumer;
    this.tvGuanzhu = tvGuanzhu;
    this.tvInstrution = tvInstrution;
    this.tvLove = tvLove;
    this.tvOld = tvOld;
    this.tvSaercher = tvSaercher;
    this.tvSex = tvSex;
    this.tvUsername = tvUsername;
    this.tvUsername1 = tvUsername1;
    this.tvZan = tvZan;
    this.tvZuoPin = tvZuoPin;
    this.userLogo = userLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; after inflate with attachToParent true, it is already
    // a child of that parent.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentvideouserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the root is inflated without a parent, so it has no
    // container-specific layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentvideouserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens on the next lines, so
    // bind is always given the layout's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragmentvideouserinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentvideouserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup leaves id set to the id just tried before breaking out, and the code
    // after the block reports that id; views later in the sequence are never looked up.
    missingId: {
      id = R.id.addVideo;
      ShapeLinearLayout addVideo = (ShapeLinearLayout) rootView.findViewById(id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = (AppBarLayout) rootView.findViewById(id);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = (AppCompatImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = (AppCompatImageView) rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivUserlog1;
      SuperImageView ivUserlog1 = (SuperImageView) rootView.findViewById(id);
      if (ivUserlog1 == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = (LinearLayout) rootView.findViewById(id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llAllGoods;
      ConstraintLayout llAllGoods = (ConstraintLayout) rootView.findViewById(id);
      if (llAllGoods == null) {
        break missingId;
      }

      id = R.id.llAllVervice;
      ConstraintLayout llAllVervice = (ConstraintLayout) rootView.findViewById(id);
      if (llAllVervice == null) {
        break missingId;
      }

      id = R.id.ll_chosetrue;
      ConstraintLayout llChosetrue = (ConstraintLayout) rootView.findViewById(id);
      if (llChosetrue == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = (LinearLayout) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.teacherLevel;
      ShapeTextView teacherLevel = (ShapeTextView) rootView.findViewById(id);
      if (teacherLevel == null) {
        break missingId;
      }

      id = R.id.teacherfollow;
      ShapeButton teacherfollow = (ShapeButton) rootView.findViewById(id);
      if (teacherfollow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBg;
      ShapeTextView tvBg = (ShapeTextView) rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvBg1;
      ShapeTextView tvBg1 = (ShapeTextView) rootView.findViewById(id);
      if (tvBg1 == null) {
        break missingId;
      }

      id = R.id.tv_changerinfo;
      ShapeTextView tvChangerinfo = (ShapeTextView) rootView.findViewById(id);
      if (tvChangerinfo == null) {
        break missingId;
      }

      id = R.id.tvFansi;
      MediumBoldTextView tvFansi = (MediumBoldTextView) rootView.findViewById(id);
      if (tvFansi == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumer;
      TextView tvGoodsNumer = (TextView) rootView.findViewById(id);
      if (tvGoodsNumer == null) {
        break missingId;
      }

      id = R.id.tvGuanzhu;
      MediumBoldTextView tvGuanzhu = (MediumBoldTextView) rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tvInstrution;
      TextView tvInstrution = (TextView) rootView.findViewById(id);
      if (tvInstrution == null) {
        break missingId;
      }

      id = R.id.tvLove;
      TextView tvLove = (TextView) rootView.findViewById(id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_old;
      DrawableTextView tvOld = (DrawableTextView) rootView.findViewById(id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tvSaercher;
      // This cast, like the others, throws ClassCastException if the view with this id has an
      // incompatible type, rather than the NullPointerException used for absent views.
      ImageView tvSaercher = (ImageView) rootView.findViewById(id);
      if (tvSaercher == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      DrawableTextView tvSex = (DrawableTextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MediumBoldTextView tvUsername = (MediumBoldTextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvUsername1;
      MediumBoldTextView tvUsername1 = (MediumBoldTextView) rootView.findViewById(id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tvZan;
      MediumBoldTextView tvZan = (MediumBoldTextView) rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tvZuoPin;
      TextView tvZuoPin = (TextView) rootView.findViewById(id);
      if (tvZuoPin == null) {
        break missingId;
      }

      id = R.id.userLogo;
      SuperImageView userLogo = (SuperImageView) rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      // Last lookup; a tree that lacks only view_pager still fails, after all 31 earlier views
      // were found.
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast of rootView throws ClassCastException
      // if bind was given a view that is not a FrameLayout.
      return new LayoutFragmentvideouserinfoBinding((FrameLayout) rootView, addVideo, idAppbarlayout,
          iv1, iv2, ivFinish, ivUserlog1, llAlert, llAllGoods, llAllVervice, llChosetrue, llGoods,
          teacherLevel, teacherfollow, tv1, tv2, tvBg, tvBg1, tvChangerinfo, tvFansi, tvGoodsNumer,
          tvGuanzhu, tvInstrution, tvLove, tvOld, tvSaercher, tvSex, tvUsername, tvUsername1, tvZan,
          tvZuoPin, userLogo, viewPager);
    }
    // For example, with tv_sex missing, id holds R.id.tv_sex and getResourceName gives a name of
    // the form package:id/tv_sex. The exception message then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
