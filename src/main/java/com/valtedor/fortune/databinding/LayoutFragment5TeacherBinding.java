/*
 * Binds the views of the layout_fragment5_teacher layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree with LayoutInflater
 * and hands its root to bind, which can also be called directly on a tree inflated elsewhere. bind
 * looks up the child views by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name; otherwise it passes all the views to the private
 * constructor. The finished object only holds references, so every field points into the same tree
 * that getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SimpleRatingBar;

/**
 * Instances exist only through bind, so holding one means every lookup succeeded and every field
 * below is non-null.
 */
public final class LayoutFragment5TeacherBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changyong;

  /**
   * The two RecyclerView fields come from different ids, id_recycler and recycler, so they are
   * separate widgets.
   */
  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivSercher;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final LinearLayoutCompat llFubi;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final LinearLayoutCompat llQianbo;

  @NonNull
  public final ShapeRelativeLayout llUpgrade;

  @NonNull
  public final TextView memberFubiNum;

  @NonNull
  public final ShapeTextView qiehuan;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeLinearLayout shapOpenStat;

  @NonNull
  public final TextView teacherFansNum;

  @NonNull
  public final TextView teacherToadyIncome;

  @NonNull
  public final TextView todayOrders;

  @NonNull
  public final TextView tongyong;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvChangerinfo;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final ShapeTextView tvInMoney;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvPinfen;

  @NonNull
  public final TextView tvTeacherLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView visitorNumber;

  /**
   * Only stores references and does no checking, because bind has already rejected missing views
   * before calling it. The parameter order must match the argument list in bind exactly.
   */
  private LayoutFragment5TeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changyong, @NonNull RecyclerView idRecycler, @NonNull ImageView iv1,
      @NonNull ImageView ivSercher, @NonNull SuperImageView ivUserLogo,
      @NonNull LinearLayoutCompat llFubi, @NonNull ShapeLinearLayout llGoods,
      @NonNull LinearLayoutCompat llQianbo, @NonNull ShapeRelativeLayout llUpgrade,
      @NonNull TextView memberFubiNum, @NonNull ShapeTextView qiehuan,
      @NonNull SimpleRatingBar ratingbar, @NonNull RecyclerView recycler,
      @NonNull ShapeLinearLayout shapOpenStat, @NonNull TextView teacherFansNum,
      @NonNull TextView teacherToadyIncome, @NonNull TextView todayOrders,
      @NonNull TextView tongyong, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ShapeTextView tvChangerinfo, @NonNull TextView tvDengji,
      @NonNull ShapeTextView tvInMoney, @NonNull TextView tvOpenStatus,
      @NonNull TextView tvPinfen, @NonNull TextView tvTeacherLevel, @NonNull TextView tvTime,
      @NonNull TextView tvTitleOrder, @NonNull TextView tvUserName,
      @NonNull TextView visitorNumber) {
    this.rootView = rootView;
    this.changyong = changyong;
    this.idRecycler = idRecycler;
    this.iv1 = iv1;
    this.ivSercher = ivSercher;
    this.ivUserLogo = ivUserLogo;
    this.llFubi = llFubi;
    this.llGoods = llGoods;
    this.llQianbo = llQianbo;
    this.llUpgrade = llUpgrade;
    this.memberFubiNum = memberFubiNum;
    this.qiehuan = qiehuan;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
    this.shapOpenStat = shapOpenStat;
    this.teacherFansNum = teacherFansNum;
    this.teacherToadyIncome = teacherToadyIncome;
    this.todayOrders = todayOrders;
    this.tongyong = tongyong;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangerinfo = tvChangerinfo;
    this.tvDengji = tvDengji;
    this.tvInMoney = tvInMoney;
    this.tvOpenStatus = tvOpenStatus;
    this.tvPinfen = tvPinfen;
    this.tvTeacherLevel = tvTeacherLevel;
    this.tvTime = tvTime;
    this.tvTitleOrder = tvTitleOrder;
    this.tvUserName = tvUserName;
    this.visitorNumber = visitorNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so anything changed through the fields shows up in
    // this tree.
    return rootView;
  }

  @NonNull
  public static LayoutFragment5TeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and gets no layout parameters
    // from a parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment5TeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater then returns the layout's own root
    // rather than the parent, which bind needs, while still using the parent to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_fragment5_teacher, parent, false);
    // Attaching by hand appends the root as the parent's last child; when attachToParent is false,
    // the caller does the attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment5TeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing view's
    // id, skipping the constructor call and falling through to the throw. A view present under an
    // expected id but of another class does not break out: it fails at the assignment with
    // ClassCastException.
    missingId: {
      id = R.id.changyong;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // The order of these lookups decides which id is reported when several are missing.
      TextView changyong = rootView.findViewById(id);
      if (changyong == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivSercher;
      ImageView ivSercher = rootView.findViewById(id);
      if (ivSercher == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_fubi;
      LinearLayoutCompat llFubi = rootView.findViewById(id);
      if (llFubi == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ShapeLinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llQianbo;
      LinearLayoutCompat llQianbo = rootView.findViewById(id);
      if (llQianbo == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      ShapeRelativeLayout llUpgrade = rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.memberFubiNum;
      TextView memberFubiNum = rootView.findViewById(id);
      if (memberFubiNum == null) {
        break missingId;
      }

      id = R.id.qiehuan;
      ShapeTextView qiehuan = rootView.findViewById(id);
      if (qiehuan == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shapOpenStat;
      ShapeLinearLayout shapOpenStat = rootView.findViewById(id);
      if (shapOpenStat == null) {
        break missingId;
      }

      id = R.id.teacherFansNum;
      TextView teacherFansNum = rootView.findViewById(id);
      if (teacherFansNum == null) {
        break missingId;
      }

      id = R.id.teacherToadyIncome;
      TextView teacherToadyIncome = rootView.findViewById(id);
      if (teacherToadyIncome == null) {
        break missingId;
      }

      id = R.id.today_orders;
      TextView todayOrders = rootView.findViewById(id);
      if (todayOrders == null) {
        break missingId;
      }

      id = R.id.tongyong;
      TextView tongyong = rootView.findViewById(id);
      if (tongyong == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Example: if the layout lacked both tv2 and tv_changerinfo, every lookup through tv1
      // succeeds and this one returns null. id still holds R.id.tv2, so the exception names tv2,
      // and tv_changerinfo is never checked.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_changerinfo;
      ShapeTextView tvChangerinfo = rootView.findViewById(id);
      if (tvChangerinfo == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = rootView.findViewById(id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_in_money;
      ShapeTextView tvInMoney = rootView.findViewById(id);
      if (tvInMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      TextView tvOpenStatus = rootView.findViewById(id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_pinfen;
      TextView tvPinfen = rootView.findViewById(id);
      if (tvPinfen == null) {
        break missingId;
      }

      id = R.id.tvTeacherLevel;
      TextView tvTeacherLevel = rootView.findViewById(id);
      if (tvTeacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleOrder;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.visitor_number;
      TextView visitorNumber = rootView.findViewById(id);
      if (visitorNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and that check comes after all children were found.
      return new LayoutFragment5TeacherBinding((LinearLayout) rootView, changyong, idRecycler, iv1,
          ivSercher, ivUserLogo, llFubi, llGoods, llQianbo, llUpgrade, memberFubiNum, qiehuan,
          ratingbar, recycler, shapOpenStat, teacherFansNum, teacherToadyIncome, todayOrders,
          tongyong, tv1, tv2, tvChangerinfo, tvDengji, tvInMoney, tvOpenStatus, tvPinfen,
          tvTeacherLevel, tvTime, tvTitleOrder, tvUserName, visitorNumber);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore surfaces as NullPointerException; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
