/*
 * Gives typed access to the views of the layout_fragment5_user layout, following the same
 * inflate-then-bind path as the teacher binding. inflate creates the tree and calls bind; bind can
 * also wrap a tree that already exists. bind walks the expected ids one after another and abandons
 * the walk at the first view it cannot find, raising an exception that names that id. Otherwise it
 * builds the object from the found views. Several ids, such as ivSercher, ll_fubi, qiehuan, tv1
 * and tv2, also appear in the teacher binding, but each binding resolves them only inside the tree
 * it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.DrawableTextView;

/**
 * No public constructor exists, so a caller gets an instance only from inflate or bind, and each
 * field was therefore found in the tree.
 */
public final class LayoutFragment5UserBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts its argument to LinearLayout, so the layout must have
   * one at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * conLogin and userLogin are both ConstraintLayout but are bound from different ids, so each
   * refers to its own container.
   */
  @NonNull
  public final ConstraintLayout conLogin;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final ImageView ivSercher;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final LinearLayoutCompat linMemberBalance;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llFlows;

  @NonNull
  public final LinearLayoutCompat llFubi;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final LinearLayout llUserLeve;

  @NonNull
  public final LinearLayoutCompat llZan;

  @NonNull
  public final TextView memberBalance;

  @NonNull
  public final DrawableTextView memberConstellation;

  @NonNull
  public final TextView memberCoupinNum;

  @NonNull
  public final TextView memberFollowNum;

  @NonNull
  public final TextView memberFubiNum;

  @NonNull
  public final TextView memberZanNum;

  @NonNull
  public final ShapeTextView qiehuan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  /**
   * Read as DrawableTextView here, while the teacher binding reads the same R.id.tv2 into a
   * TextView field. Each binding casts to the class its own layout declares, so code written
   * against one field type does not carry over to the other binding.
   */
  @NonNull
  public final DrawableTextView tv2;

  @NonNull
  public final ShapeTextView tvChangerinfo;

  @NonNull
  public final DrawableTextView tvCity;

  @NonNull
  public final ShapeTextView tvCopey;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final DrawableTextView tvOld;

  @NonNull
  public final DrawableTextView tvSex;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ConstraintLayout userLogin;

  /**
   * Assigns the views as given, without checking them. bind is the only caller and passes them in
   * exactly the order listed here, so adding a view means changing both places together.
   */
  private LayoutFragment5UserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conLogin, @NonNull RecyclerView idRecycler,
      @NonNull SuperImageView ivLogo, @NonNull ImageView ivSercher,
      @NonNull SuperImageView ivUserLogo, @NonNull LinearLayoutCompat linMemberBalance,
      @NonNull LinearLayout llAlert, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llFlows, @NonNull LinearLayoutCompat llFubi,
      @NonNull ShapeLinearLayout llGoods, @NonNull LinearLayout llUserLeve,
      @NonNull LinearLayoutCompat llZan, @NonNull TextView memberBalance,
      @NonNull DrawableTextView memberConstellation, @NonNull TextView memberCoupinNum,
      @NonNull TextView memberFollowNum, @NonNull TextView memberFubiNum,
      @NonNull TextView memberZanNum, @NonNull ShapeTextView qiehuan,
      @NonNull RecyclerView recycler, @NonNull TextView tv1, @NonNull DrawableTextView tv2,
      @NonNull ShapeTextView tvChangerinfo, @NonNull DrawableTextView tvCity,
      @NonNull ShapeTextView tvCopey, @NonNull TextView tvDengji, @NonNull TextView tvGo,
      @NonNull DrawableTextView tvOld, @NonNull DrawableTextView tvSex,
      @NonNull TextView tvTitleOrder, @NonNull TextView tvUserName, @NonNull TextView tvVipTime,
      @NonNull ConstraintLayout userLogin) {
    this.rootView = rootView;
    this.conLogin = conLogin;
    this.idRecycler = idRecycler;
    this.ivLogo = ivLogo;
    this.ivSercher = ivSercher;
    this.ivUserLogo = ivUserLogo;
    this.linMemberBalance = linMemberBalance;
    this.llAlert = llAlert;
    this.llCoupon = llCoupon;
    this.llFlows = llFlows;
    this.llFubi = llFubi;
    this.llGoods = llGoods;
    this.llUserLeve = llUserLeve;
    this.llZan = llZan;
    this.memberBalance = memberBalance;
    this.memberConstellation = memberConstellation;
    this.memberCoupinNum = memberCoupinNum;
    this.memberFollowNum = memberFollowNum;
    this.memberFubiNum = memberFubiNum;
    this.memberZanNum = memberZanNum;
    this.qiehuan = qiehuan;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangerinfo = tvChangerinfo;
    this.tvCity = tvCity;
    this.tvCopey = tvCopey;
    this.tvDengji = tvDengji;
    this.tvGo = tvGo;
    this.tvOld = tvOld;
    this.tvSex = tvSex;
    this.tvTitleOrder = tvTitleOrder;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
    this.userLogin = userLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the view that bind was given, so it is the tree all the fields point into.
    return rootView;
  }

  @NonNull
  public static LayoutFragment5UserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout parameters are not resolved against a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment5UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root instead of
    // the parent, which is what bind must receive. The parent, when given, still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_fragment5_user, parent, false);
    // Only when asked is the root appended as the parent's last child; otherwise placing it is
    // left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment5UserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup below jumps past the end of this labeled block with id set to the view
    // that was not found. This skips the constructor call and leads straight to the exception.
    missingId: {
      id = R.id.conLogin;
      // conLogin is checked first. When several views are missing, the one earliest in this
      // sequence is reported and the later ones are never examined.
      ConstraintLayout conLogin = rootView.findViewById(id);
      if (conLogin == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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

      id = R.id.lin_memberBalance;
      LinearLayoutCompat linMemberBalance = rootView.findViewById(id);
      if (linMemberBalance == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = rootView.findViewById(id);
      if (llAlert == null) {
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

      id = R.id.llUserLeve;
      LinearLayout llUserLeve = rootView.findViewById(id);
      if (llUserLeve == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayoutCompat llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.memberBalance;
      TextView memberBalance = rootView.findViewById(id);
      if (memberBalance == null) {
        break missingId;
      }

      id = R.id.memberConstellation;
      DrawableTextView memberConstellation = rootView.findViewById(id);
      if (memberConstellation == null) {
        break missingId;
      }

      id = R.id.memberCoupinNum;
      TextView memberCoupinNum = rootView.findViewById(id);
      if (memberCoupinNum == null) {
        break missingId;
      }

      id = R.id.memberFollowNum;
      TextView memberFollowNum = rootView.findViewById(id);
      if (memberFollowNum == null) {
        break missingId;
      }

      id = R.id.memberFubiNum;
      TextView memberFubiNum = rootView.findViewById(id);
      if (memberFubiNum == null) {
        break missingId;
      }

      id = R.id.memberZanNum;
      TextView memberZanNum = rootView.findViewById(id);
      if (memberZanNum == null) {
        break missingId;
      }

      id = R.id.qiehuan;
      ShapeTextView qiehuan = rootView.findViewById(id);
      if (qiehuan == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      // If R.id.tv2 exists in the tree but its view is not a DrawableTextView, the assignment
      // throws ClassCastException here instead of breaking out to the missing-view exception.
      DrawableTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_changerinfo;
      ShapeTextView tvChangerinfo = rootView.findViewById(id);
      if (tvChangerinfo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      DrawableTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_copey;
      ShapeTextView tvCopey = rootView.findViewById(id);
      if (tvCopey == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = rootView.findViewById(id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_old;
      DrawableTextView tvOld = rootView.findViewById(id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      DrawableTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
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

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.userLogin;
      ConstraintLayout userLogin = rootView.findViewById(id);
      if (userLogin == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. The cast requires rootView to be a LinearLayout and
      // throws ClassCastException otherwise, even though every child was found.
      return new LayoutFragment5UserBinding((LinearLayout) rootView, conLogin, idRecycler, ivLogo,
          ivSercher, ivUserLogo, linMemberBalance, llAlert, llCoupon, llFlows, llFubi, llGoods,
          llUserLeve, llZan, memberBalance, memberConstellation, memberCoupinNum, memberFollowNum,
          memberFubiNum, memberZanNum, qiehuan, recycler, tv1, tv2, tvChangerinfo, tvCity,
          tvCopey, tvDengji, tvGo, tvOld, tvSex, tvTitleOrder, tvUserName, tvVipTime, userLogin);
    }
    // Resolves the failing numeric id to its package:type/entry resource name. Example: if
    // memberZanNum were absent while earlier views exist, id holds R.id.memberZanNum and that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than by returning null, so callers
    // of bind or inflate never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
