/*
 * Holds typed references to the views of the layout_goodspingjiaactivity layout: two
 * RecyclerViews, a BamButton, a ShapeEditText, two TextViews, a SuperImageView and three
 * SimpleRatingBars under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which looks up all ten children by id and only then calls the private constructor, so an
 * instance never lacks a view. getRoot returns the same root that was passed to bind.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.widget.view.SimpleRatingBar;

public final class LayoutGoodspingjiaactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView biaoqianRecycler;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final ShapeEditText evPinglun;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final SimpleRatingBar ratingbarGoods;

  @NonNull
  public final SimpleRatingBar ratingbarService;

  @NonNull
  public final SimpleRatingBar ratingbarWuliu;

  /**
   * Private; bind is its only caller and passes each reference only after checking it for null.
   */
  private LayoutGoodspingjiaactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView biaoqianRecycler, @NonNull BamButton btOk,
      @NonNull ShapeEditText evPinglun, @NonNull TextView goodsPrice, @NonNull TextView goodsTitle,
      @NonNull SuperImageView ivGoods, @NonNull RecyclerView pictureRecycler,
      @NonNull SimpleRatingBar ratingbarGoods, @NonNull SimpleRatingBar ratingbarService,
      @NonNull SimpleRatingBar ratingbarWuliu) {
    this.rootView = rootView;
    this.biaoqianRecycler = biaoqianRecycler;
    this.btOk = btOk;
    this.evPinglun = evPinglun;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.ivGoods = ivGoods;
    this.pictureRecycler = pictureRecycler;
    this.ratingbarGoods = ratingbarGoods;
    this.ratingbarService = ratingbarService;
    this.ratingbarWuliu = ratingbarWuliu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodspingjiaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, no layout parameters are generated
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodspingjiaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the
    // inflated root rather than the parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.layout_goodspingjiaactivity, parent, false);
    // A true flag with a null parent fails on the addView call, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodspingjiaactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // Setting id before the lookup means the throw after the block reports exactly the lookup
      // that failed; a view found with the wrong class fails its cast with ClassCastException and
      // never reaches that throw.
      id = R.id.biaoqian_recycler;
      RecyclerView biaoqianRecycler = (RecyclerView) rootView.findViewById(id);
      if (biaoqianRecycler == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      BamButton btOk = (BamButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ev_pinglun;
      ShapeEditText evPinglun = (ShapeEditText) rootView.findViewById(id);
      if (evPinglun == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = (TextView) rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SuperImageView ivGoods = (SuperImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = (RecyclerView) rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.ratingbar_goods;
      SimpleRatingBar ratingbarGoods = (SimpleRatingBar) rootView.findViewById(id);
      if (ratingbarGoods == null) {
        break missingId;
      }

      id = R.id.ratingbar_service;
      SimpleRatingBar ratingbarService = (SimpleRatingBar) rootView.findViewById(id);
      if (ratingbarService == null) {
        break missingId;
      }

      id = R.id.ratingbar_wuliu;
      SimpleRatingBar ratingbarWuliu = (SimpleRatingBar) rootView.findViewById(id);
      if (ratingbarWuliu == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views; the root cast throws ClassCastException
      // if the top element of the layout is not a LinearLayout.
      return new LayoutGoodspingjiaactivityBinding((LinearLayout) rootView, biaoqianRecycler, btOk,
          evPinglun, goodsPrice, goodsTitle, ivGoods, pictureRecycler, ratingbarGoods,
          ratingbarService, ratingbarWuliu);
    }
    // For example, if ratingbar_wuliu is absent the message ends in id/ratingbar_wuliu; views
    // found earlier are discarded and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
