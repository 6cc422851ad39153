/*
 * Holds typed references to the 13 child views of the layout_sucepingjiaactivity layout, whose
 * root is a LinearLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id and builds the binding only when every lookup succeeds, otherwise it
 * throws naming the first id it could not find. The fields include two RecyclerViews, three
 * SimpleRatingBars and a ShapeEditText, and they stay tied to that one root for the binding's
 * lifetime.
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
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;

/**
 * All references are final and non-null after construction, so a binding is never partly filled.
 */
public final class LayoutSucepingjiaactivityBinding implements ViewBinding {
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

  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final MediumBoldTextView tv2;

  @NonNull
  public final MediumBoldTextView tv3;

  /**
   * Private so that every instance passes through bind and its null checks.
   */
  private LayoutSucepingjiaactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView biaoqianRecycler, @NonNull BamButton btOk,
      @NonNull ShapeEditText evPinglun, @NonNull TextView goodsPrice, @NonNull TextView goodsTitle,
      @NonNull SuperImageView ivGoods, @NonNull RecyclerView pictureRecycler,
      @NonNull SimpleRatingBar ratingbarGoods, @NonNull SimpleRatingBar ratingbarService,
      @NonNull SimpleRatingBar ratingbarWuliu, @NonNull MediumBoldTextView tv1,
      @NonNull MediumBoldTextView tv2, @NonNull MediumBoldTextView tv3) {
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
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSucepingjiaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the caller to place the returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSucepingjiaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that LayoutInflater can create layout params for the root.
    // attachToRoot stays false so the returned view is the root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.layout_sucepingjiaactivity, parent, false);
    // A true attachToParent with a null parent fails in addView, so a parent must be given
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSucepingjiaactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Lookups follow field-name order. For example, if biaoqian_recycler through ratingbar_goods
    // are found but ratingbar_service is not, the block exits after nine lookups with id set to
    // R.id.ratingbar_service.
    missingId: {
      id = R.id.biaoqian_recycler;
      RecyclerView biaoqianRecycler = rootView.findViewById(id);
      if (biaoqianRecycler == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ev_pinglun;
      ShapeEditText evPinglun = rootView.findViewById(id);
      if (evPinglun == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SuperImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.ratingbar_goods;
      SimpleRatingBar ratingbarGoods = rootView.findViewById(id);
      if (ratingbarGoods == null) {
        break missingId;
      }

      id = R.id.ratingbar_service;
      SimpleRatingBar ratingbarService = rootView.findViewById(id);
      if (ratingbarService == null) {
        break missingId;
      }

      id = R.id.ratingbar_wuliu;
      SimpleRatingBar ratingbarWuliu = rootView.findViewById(id);
      if (ratingbarWuliu == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MediumBoldTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      MediumBoldTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all 13 views were found. The cast requires the view passed to bind to
      // be a LinearLayout.
      return new LayoutSucepingjiaactivityBinding((LinearLayout) rootView, biaoqianRecycler, btOk,
          evPinglun, goodsPrice, goodsTitle, ivGoods, pictureRecycler, ratingbarGoods,
          ratingbarService, ratingbarWuliu, tv1, tv2, tv3);
    }
    // Builds a name such as package:id/ratingbar_service from the id that stopped the block, so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a mismatched layout fails when bind is called, not later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
