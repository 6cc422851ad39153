/*
 * Binds layout_teacherqingdanactivity. The two inflate overloads build the view tree and forward
 * it to bind, which looks up nine views by ID in a fixed order and constructs the binding only if
 * all of them are present. Three of the views are ShapeTextViews and one is a TitleBar from the
 * com.hjq libraries; the rest are platform ImageView, TextView and RecyclerView. After
 * construction the binding only holds references to existing views and does no work of its own.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teacherqingdanactivity</tt>.
 */
public final class LayoutTeacherqingdanactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types match the view classes found at each ID. If the layout puts a different class at
   * that ID, the assignment in bind throws ClassCastException instead of taking the missingId
   * path.
   */
  @NonNull
  public final ShapeTextView addTeacher;

  @NonNull
  public final TextView allMnoney;

  @NonNull
  public final ImageView ivShopcar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAllTeacherSize;

  @NonNull
  public final ShapeTextView tvComit;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvYixuan;

  /**
   * Takes the views in the same order that bind looks them up, which here is alphabetical by ID.
   */
  private LayoutTeacherqingdanactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addTeacher, @NonNull TextView allMnoney,
      @NonNull ImageView ivShopcar, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAllTeacherSize,
      @NonNull ShapeTextView tvComit, @NonNull TextView tvMiaoShu, @NonNull TextView tvYixuan) {
    this.rootView = rootView;
    this.addTeacher = addTeacher;
    this.allMnoney = allMnoney;
    this.ivShopcar = ivShopcar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAllTeacherSize = tvAllTeacherSize;
    this.tvComit = tvComit;
    this.tvMiaoShu = tvMiaoShu;
    this.tvYixuan = tvYixuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherqingdanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherqingdanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not asked to attach, the returned View is the LinearLayout root
    // itself, which bind then casts.
    View root = inflater.inflate(R.layout.layout_teacherqingdanactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherqingdanactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out, so later IDs are never searched. If both tvMiaoShu and
    // tvYixuan are absent, only tvMiaoShu is reported.
    missingId: {
      id = R.id.addTeacher;
      ShapeTextView addTeacher = rootView.findViewById(id);
      if (addTeacher == null) {
        break missingId;
      }

      id = R.id.allMnoney;
      TextView allMnoney = rootView.findViewById(id);
      if (allMnoney == null) {
        break missingId;
      }

      // iv_shopcar maps to the field ivShopcar, following the same underscore-to-camel-case rule
      // as tv_all_teacher_size and tvAllTeacherSize below.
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tvMiaoShu;
      TextView tvMiaoShu = rootView.findViewById(id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tvYixuan;
      TextView tvYixuan = rootView.findViewById(id);
      if (tvYixuan == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded; the root cast is the only check left.
      return new LayoutTeacherqingdanactivityBinding((LinearLayout) rootView, addTeacher, allMnoney,
          ivShopcar, recyclerView, titleBar, tvAllTeacherSize, tvComit, tvMiaoShu, tvYixuan);
    }
    // The name is resolved only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
