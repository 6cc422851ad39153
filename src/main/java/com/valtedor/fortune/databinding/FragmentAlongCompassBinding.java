/*
 * Holds typed references to the children of the fragment_along_compass layout: a CameraView, two
 * ShapeLinearLayouts, a ShapeTextView, a ShapeEditText, several ImageViews, ShapeButtons and
 * nested layouts under a RelativeLayout root. Both inflate overloads funnel into bind, which is
 * also the entry point for a view inflated elsewhere. bind looks up every expected ID under the
 * root and either builds the binding or throws, naming the first ID it could not find. An instance
 * keeps no state beyond these final references, so it stays tied to the one view tree it was built
 * from.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentAlongCompassBinding implements ViewBinding {
  /**
   * The root view given to bind. It is private and exposed only through getRoot, which returns it
   * already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once built, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ShapeLinearLayout cancelScreenshot;

  @NonNull
  public final ShapeTextView close;

  @NonNull
  public final ShapeEditText handText;

  @NonNull
  public final RelativeLayout moveCommodityLayout;

  @NonNull
  public final ImageView recommadProduct;

  @NonNull
  public final Button recommendedListBtn;

  @NonNull
  public final ShapeLinearLayout screenshot;

  @NonNull
  public final ImageView selectCommodityImg;

  @NonNull
  public final ConstraintLayout selectCommodityLayout;

  @NonNull
  public final RelativeLayout ui;

  @NonNull
  public final ImageView videoCompress;

  @NonNull
  public final ShapeButton videoHand;

  @NonNull
  public final ImageView videoLine;

  @NonNull
  public final View videoLineView;

  @NonNull
  public final ShapeButton videoOne;

  @NonNull
  public final ImageView videoTurn;

  @NonNull
  public final ImageView videoType;

  @NonNull
  public final RelativeLayout widgetView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores references and performs no lookups of its own.
   */
  private FragmentAlongCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraView cameraView, @NonNull ShapeLinearLayout cancelScreenshot,
      @NonNull ShapeTextView close, @NonNull ShapeEditText handText,
      @NonNull RelativeLayout moveCommodityLayout, @NonNull ImageView recommadProduct,
      @NonNull Button recommendedListBtn, @NonNull ShapeLinearLayout screenshot,
      @NonNull ImageView selectCommodityImg, @NonNull ConstraintLayout selectCommodityLayout,
      @NonNull RelativeLayout ui, @NonNull ImageView videoCompress, @NonNull ShapeButton videoHand,
      @NonNull ImageView videoLine, @NonNull View videoLineView, @NonNull ShapeButton videoOne,
      @NonNull ImageView videoTurn, @NonNull ImageView videoType,
      @NonNull RelativeLayout widgetView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.cancelScreenshot = cancelScreenshot;
    this.close = close;
    this.handText = handText;
    this.moveCommodityLayout = moveCommodityLayout;
    this.recommadProduct = recommadProduct;
    this.recommendedListBtn = recommendedListBtn;
    this.screenshot = screenshot;
    this.selectCommodityImg = selectCommodityImg;
    this.selectCommodityLayout = selectCommodityLayout;
    this.ui = ui;
    this.videoCompress = videoCompress;
    this.videoHand = videoHand;
    this.videoLine = videoLine;
    this.videoLineView = videoLineView;
    this.videoOne = videoOne;
    this.videoTurn = videoTurn;
    this.videoType = videoType;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, so lookups through getRoot() reach the same children
    // the fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentAlongCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no parent to produce layout
    // params, and nothing is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlongCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root without adding it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_along_compass, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAlongCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findViewById, so when a lookup returns null and breaks
    // out of this block, id still holds the failing ID for the message below. Lookups run in a
    // fixed order and the first miss ends the search. For example, if both ui and widgetView are
    // absent, only ui is reported.
    missingId: {
      id = R.id.cameraView;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelScreenshot;
      ShapeLinearLayout cancelScreenshot = rootView.findViewById(id);
      if (cancelScreenshot == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.handText;
      ShapeEditText handText = rootView.findViewById(id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.moveCommodityLayout;
      RelativeLayout moveCommodityLayout = rootView.findViewById(id);
      if (moveCommodityLayout == null) {
        break missingId;
      }

      id = R.id.recommadProduct;
      ImageView recommadProduct = rootView.findViewById(id);
      if (recommadProduct == null) {
        break missingId;
      }

      id = R.id.recommendedListBtn;
      Button recommendedListBtn = rootView.findViewById(id);
      if (recommendedListBtn == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ShapeLinearLayout screenshot = rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.selectCommodityImg;
      ImageView selectCommodityImg = rootView.findViewById(id);
      if (selectCommodityImg == null) {
        break missingId;
      }

      id = R.id.selectCommodityLayout;
      ConstraintLayout selectCommodityLayout = rootView.findViewById(id);
      if (selectCommodityLayout == null) {
        break missingId;
      }

      id = R.id.ui;
      RelativeLayout ui = rootView.findViewById(id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.videoCompress;
      ImageView videoCompress = rootView.findViewById(id);
      if (videoCompress == null) {
        break missingId;
      }

      id = R.id.videoHand;
      ShapeButton videoHand = rootView.findViewById(id);
      if (videoHand == null) {
        break missingId;
      }

      id = R.id.videoLine;
      ImageView videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      id = R.id.videoLineView;
      // Declared as plain View, so any view class under this ID passes the lookup.
      View videoLineView = rootView.findViewById(id);
      if (videoLineView == null) {
        break missingId;
      }

      id = R.id.videoOne;
      ShapeButton videoOne = rootView.findViewById(id);
      if (videoOne == null) {
        break missingId;
      }

      id = R.id.videoTurn;
      ImageView videoTurn = rootView.findViewById(id);
      if (videoTurn == null) {
        break missingId;
      }

      id = R.id.videoType;
      ImageView videoType = rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.widgetView;
      RelativeLayout widgetView = rootView.findViewById(id);
      if (widgetView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentAlongCompassBinding((RelativeLayout) rootView, cameraView, cancelScreenshot,
          close, handText, moveCommodityLayout, recommadProduct, recommendedListBtn, screenshot,
          selectCommodityImg, selectCommodityLayout, ui, videoCompress, videoHand, videoLine,
          videoLineView, videoOne, videoTurn, videoType, widgetView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
