/*
 * Binds layout_mapteacheractivity, whose root is a LinearLayout, to fourteen typed view fields,
 * including a MapView, a RecyclerView and several ShapeTextView controls. inflate builds the view
 * tree and hands its root to bind. bind looks up each view by ID in a fixed order and either
 * builds the binding or throws with the name of the first missing ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutMapteacheractivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView Videofenlei;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ConstraintLayout colBar;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ShapeLinearLayout llTopMove;

  /**
   * bind only finds this MapView and nothing in this class calls any of its methods, so any setup
   * it needs is left to the code holding the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatImageView picSerch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvChoseMap;

  @NonNull
  public final ShapeTextView tvFenlei;

  @NonNull
  public final ShapeTextView tvPaixu;

  @NonNull
  public final ShapeTextView tvShaixuan;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout videoBar;

  /**
   * Private; bind is its only caller and passes the views in this parameter order.
   */
  private LayoutMapteacheractivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView Videofenlei, @NonNull RelativeLayout bottomSheet,
      @NonNull ConstraintLayout colBar, @NonNull ImageView ivMapCenter,
      @NonNull ShapeLinearLayout llTopMove, @NonNull MapView map,
      @NonNull AppCompatImageView picSerch, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvChoseMap, @NonNull ShapeTextView tvFenlei,
      @NonNull ShapeTextView tvPaixu, @NonNull ShapeTextView tvShaixuan,
      @NonNull TextView tvTitleName, @NonNull ConstraintLayout videoBar) {
    this.rootView = rootView;
    this.Videofenlei = Videofenlei;
    this.bottomSheet = bottomSheet;
    this.colBar = colBar;
    this.ivMapCenter = ivMapCenter;
    this.llTopMove = llTopMove;
    this.map = map;
    this.picSerch = picSerch;
    this.recyclerView = recyclerView;
    this.tvChoseMap = tvChoseMap;
    this.tvFenlei = tvFenlei;
    this.tvPaixu = tvPaixu;
    this.tvShaixuan = tvShaixuan;
    this.tvTitleName = tvTitleName;
    this.videoBar = videoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapteacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapteacheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, while the parent,
    // if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_mapteacheractivity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapteacheractivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Videofenlei;
      ShapeTextView Videofenlei = rootView.findViewById(id);
      if (Videofenlei == null) {
        break missingId;
      }

      // Several IDs from here on are snake_case (bottom_sheet, col_bar, iv_map_center) while their
      // fields are camelCase. Renaming an ID in the layout means changing the R.id reference here,
      // not the field.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.col_bar;
      ConstraintLayout colBar = rootView.findViewById(id);
      if (colBar == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = rootView.findViewById(id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.llTopMove;
      ShapeLinearLayout llTopMove = rootView.findViewById(id);
      if (llTopMove == null) {
        break missingId;
      }

      id = R.id.map;
      // If the view with ID map is not a MapView, the implicit cast from findViewById throws
      // ClassCastException rather than reaching the missing-ID message.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pic_serch;
      AppCompatImageView picSerch = rootView.findViewById(id);
      if (picSerch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChoseMap;
      ShapeTextView tvChoseMap = rootView.findViewById(id);
      if (tvChoseMap == null) {
        break missingId;
      }

      id = R.id.tv_fenlei;
      ShapeTextView tvFenlei = rootView.findViewById(id);
      if (tvFenlei == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      ShapeTextView tvPaixu = rootView.findViewById(id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      ShapeTextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.videoBar;
      ConstraintLayout videoBar = rootView.findViewById(id);
      if (videoBar == null) {
        break missingId;
      }

      // All fourteen lookups succeeded at this point, and the cast assumes the layout's root is a
      // LinearLayout.
      return new LayoutMapteacheractivityBinding((LinearLayout) rootView, Videofenlei, bottomSheet,
          colBar, ivMapCenter, llTopMove, map, picSerch, recyclerView, tvChoseMap, tvFenlei,
          tvPaixu, tvShaixuan, tvTitleName, videoBar);
    }
    // id is the last value assigned before the break, which is the first ID in lookup order that
    // was absent. If both pic_serch and videoBar are missing, only pic_serch is named, as a
    // package:id/pic_serch string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no binding exists with a null field, which is what lets every
    // field be annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
