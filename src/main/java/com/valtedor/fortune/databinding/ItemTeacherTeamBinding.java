/*
 * Keeps typed references to the CardView root of the item_teacher_team layout and its sixteen
 * required children. inflate builds the tree and hands the root to bind, which looks the children
 * up by id in declaration order and gives them to the private constructor. The first id with no
 * view ends the lookups and raises a NullPointerException naming it, so a returned binding has no
 * null field; a root that is not a CardView fails the final cast instead.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemTeacherTeamBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed as CardView, which is why bind casts the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuperImageView ivUserLog;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llFlows;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final TextView todayFubiIncome;

  @NonNull
  public final TextView todayFubiSpend;

  @NonNull
  public final TextView totalFubiIncome;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvLeve;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view class under viewLine satisfies its lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Sixteen parameters follow the root, many of them TextView, so arguments must stay in the order
   * bind passes them; a swap among same-typed ones would compile and mislabel views.
   */
  private ItemTeacherTeamBinding(@NonNull CardView rootView, @NonNull SuperImageView ivUserLog,
      @NonNull LinearLayoutCompat llCoupon, @NonNull LinearLayoutCompat llFlows,
      @NonNull ShapeLinearLayout llGoods, @NonNull LinearLayoutCompat llZan,
      @NonNull TextView todayFubiIncome, @NonNull TextView todayFubiSpend,
      @NonNull TextView totalFubiIncome, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddTime, @NonNull TextView tvLeve,
      @NonNull TextView tvLookMore, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivUserLog = ivUserLog;
    this.llCoupon = llCoupon;
    this.llFlows = llFlows;
    this.llGoods = llGoods;
    this.llZan = llZan;
    this.todayFubiIncome = todayFubiIncome;
    this.todayFubiSpend = todayFubiSpend;
    this.totalFubiIncome = totalFubiIncome;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddTime = tvAddTime;
    this.tvLeve = tvLeve;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is returned and bound; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_teacher_team, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherTeamBinding bind(@NonNull View rootView) {
    // Survives the break, carrying the id whose lookup failed to the message below.
    int id;
    // Example: if ivUserLog through tv1 resolve but tv2 does not, nine lookups pass, id becomes
    // R.id.tv2, the break fires, and the exception names tv2 while tv3 onward are skipped.
    missingId: {
      id = R.id.ivUserLog;
      // The generic findViewById casts on assignment, so a view of another class under ivUserLog
      // throws ClassCastException rather than breaking out.
      SuperImageView ivUserLog = rootView.findViewById(id);
      if (ivUserLog == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_flows;
      LinearLayoutCompat llFlows = rootView.findViewById(id);
      if (llFlows == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ShapeLinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.todayFubiIncome;
      TextView todayFubiIncome = rootView.findViewById(id);
      if (todayFubiIncome == null) {
        break missingId;
      }

      id = R.id.todayFubiSpend;
      TextView todayFubiSpend = rootView.findViewById(id);
      if (todayFubiSpend == null) {
        break missingId;
      }

      id = R.id.totalFubiIncome;
      TextView totalFubiIncome = rootView.findViewById(id);
      if (totalFubiIncome == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvLeve;
      TextView tvLeve = rootView.findViewById(id);
      if (tvLeve == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed.
      return new ItemTeacherTeamBinding((CardView) rootView, ivUserLog, llCoupon, llFlows, llGoods,
          llZan, todayFubiIncome, todayFubiSpend, totalFubiIncome, tv1, tv2, tv3, tvAddTime, tvLeve,
          tvLookMore, tvName, viewLine);
    }
    // getResourceName yields package:type/name text for the message and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
