/*
 * Binds layout_measuringteacheractivity, which has a LinearLayout root, to twelve typed fields
 * covering text views, images, a RecyclerView, and ShapeTextView and DrawableTextView widgets.
 * Both inflate overloads end in bind. bind fetches every view by ID in declaration order and
 * either returns a binding whose fields are all non-null or throws naming the first absent ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

public final class LayoutMeasuringteacheractivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMnoney;

  @NonNull
  public final ImageView ivChose;

  /**
   * SuperImageView is a custom view from the app's own package, and the binding only stores the
   * reference.
   */
  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvAllTeacherSize;

  @NonNull
  public final ShapeTextView tvComit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYonghu;

  /**
   * Private; instances come only from bind, after each argument has been checked non-null.
   */
  private LayoutMeasuringteacheractivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allMnoney, @NonNull ImageView ivChose, @NonNull SuperImageView ivLogo,
      @NonNull ImageView ivShopcar, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvAllTeacherSize, @NonNull ShapeTextView tvComit,
      @NonNull TextView tvMoney, @NonNull DrawableTextView tvNumber, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvYonghu) {
    this.rootView = rootView;
    this.allMnoney = allMnoney;
    this.ivChose = ivChose;
    this.ivLogo = ivLogo;
    this.ivShopcar = ivShopcar;
    this.recyclerView = recyclerView;
    this.tvAllTeacherSize = tvAllTeacherSize;
    this.tvComit = tvComit;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYonghu = tvYonghu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasuringteacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasuringteacheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root itself. Attaching, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_measuringteacheractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasuringteacheractivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Here the ID and the field share the name allMnoney. Most later IDs are snake_case and map
      // to camelCase fields, such as tv_all_teacher_size to tvAllTeacherSize.
      id = R.id.allMnoney;
      TextView allMnoney = rootView.findViewById(id);
      if (allMnoney == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      ImageView ivShopcar = rootView.findViewById(id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_teacher_size;
      ShapeTextView tvAllTeacherSize = rootView.findViewById(id);
      if (tvAllTeacherSize == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      ShapeTextView tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // If tv_number holds a plain TextView instead of a DrawableTextView, the implicit cast
      // throws ClassCastException, which the missing-ID path does not catch.
      DrawableTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yonghu;
      TextView tvYonghu = rootView.findViewById(id);
      if (tvYonghu == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast fails with
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutMeasuringteacheractivityBinding((LinearLayout) rootView, allMnoney, ivChose,
          ivLogo, ivShopcar, recyclerView, tvAllTeacherSize, tvComit, tvMoney, tvNumber, tvSubTitle,
          tvTitle, tvYonghu);
    }
    // id holds the first ID, in lookup order, that was not found, and getResourceName gives its
    // package:type/name form. For example, a missing tv_comit is reported as package:id/tv_comit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
