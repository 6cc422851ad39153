/*
 * Wraps the layout_fragment5 tree and exposes ten children: two RecyclerViews, an image and an
 * avatar, a ShapeLinearLayout, a rating bar and four text views. inflate creates the tree and
 * always passes it to bind, and callers may also pass a tree they already have. bind looks up each
 * child in a fixed order and either builds the binding or throws with the first id that is
 * missing.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.SimpleRatingBar;

public final class LayoutFragment5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SuperImageView ivUserLogo;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so only bind creates instances. Four parameters are TextView and
   * two are RecyclerView. The call in bind must keep this order, because swapped arguments of the
   * same type still compile but wire the wrong views.
   */
  private LayoutFragment5Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView idRecycler,
      @NonNull ImageView iv1, @NonNull SuperImageView ivUserLogo,
      @NonNull ShapeLinearLayout llGoods, @NonNull SimpleRatingBar ratingbar,
      @NonNull RecyclerView recycler, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDengji, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
    this.iv1 = iv1;
    this.ivUserLogo = ivUserLogo;
    this.llGoods = llGoods;
    this.ratingbar = ratingbar;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDengji = tvDengji;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView that follows does that, and only
    // when attachToParent is true and parent is not null.
    View root = inflater.inflate(R.layout.layout_fragment5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break the id names the view that was not
      // found.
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

      id = R.id.iv_user_logo;
      SuperImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      ShapeLinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // findViewById matches by id only. If the view with id ratingbar is not a SimpleRatingBar,
      // the assignment throws ClassCastException.
      SimpleRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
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
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = rootView.findViewById(id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast needs a LinearLayout at
      // the root.
      return new LayoutFragment5Binding((LinearLayout) rootView, idRecycler, iv1, ivUserLogo,
          llGoods, ratingbar, recycler, tv1, tv2, tvDengji, tvUserName);
    }
    // For example, if everything up to ratingbar is found but recycler is null, id still holds
    // R.id.recycler, and the message ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
