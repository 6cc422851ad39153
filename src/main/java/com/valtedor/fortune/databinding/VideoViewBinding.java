/*
 * Holds typed references to the views of the video_view layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands the new tree to bind. bind
 * finds each required child by id in a fixed sequence and passes them all to the private
 * constructor; callers that already have an inflated tree call bind directly. Every field is final
 * and set once in the constructor. If any of the 32 child ids is absent from the tree, bind throws
 * instead of returning a partly filled binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class VideoViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind casts the
   * tree root to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout cancelScreenshot;

  @NonNull
  public final ShapeTextView close;

  @NonNull
  public final ConstraintLayout compressView;

  @NonNull
  public final ShapeTextView handText;

  @NonNull
  public final ShapeLinearLayout llLuPing;

  @NonNull
  public final RelativeLayout moveCommodityLayout;

  @NonNull
  public final ImageView recommadProduct;

  @NonNull
  public final ShapeButton recommendedListBtn;

  @NonNull
  public final ShapeLinearLayout screenshot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView selectCommodityImg;

  @NonNull
  public final ConstraintLayout selectCommodityLayout;

  @NonNull
  public final ImageView teachVideoTurn;

  @NonNull
  public final TextView testVideo;

  @NonNull
  public final TextView testVideo1;

  @NonNull
  public final TextView testVideo2;

  @NonNull
  public final TextView testVideo3;

  @NonNull
  public final TextView testVideo4;

  @NonNull
  public final ShapeTextView tvEnd;

  @NonNull
  public final ShapeTextView tvStar;

  @NonNull
  public final ShapeTextView tvSwitchAudioCall;

  @NonNull
  public final RelativeLayout ui;

  @NonNull
  public final ImageView videoCompress;

  @NonNull
  public final ImageView videoFile;

  /**
   * Found under the id video_frame, the only field here whose id is spelled differently from the
   * field name.
   */
  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ShapeButton videoHand;

  @NonNull
  public final ImageView videoLine;

  /**
   * Declared as a plain View, so only View methods are reachable through it without a cast.
   */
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
   * Private, so instances come only from bind, which has already checked that each argument is a
   * non-null view from the same tree.
   */
  private VideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout cancelScreenshot, @NonNull ShapeTextView close,
      @NonNull ConstraintLayout compressView, @NonNull ShapeTextView handText,
      @NonNull ShapeLinearLayout llLuPing, @NonNull RelativeLayout moveCommodityLayout,
      @NonNull ImageView recommadProduct, @NonNull ShapeButton recommendedListBtn,
      @NonNull ShapeLinearLayout screenshot, @NonNull SeekBar seekBar,
      @NonNull ImageView selectCommodityImg, @NonNull ConstraintLayout selectCommodityLayout,
      @NonNull ImageView teachVideoTurn, @NonNull TextView testVideo, @NonNull TextView testVideo1,
      @NonNull TextView testVideo2, @NonNull TextView testVideo3, @NonNull TextView testVideo4,
      @NonNull ShapeTextView tvEnd, @NonNull ShapeTextView tvStar,
      @NonNull ShapeTextView tvSwitchAudioCall, @NonNull RelativeLayout ui,
      @NonNull ImageView videoCompress, @NonNull ImageView videoFile,
      @NonNull FrameLayout videoFrame, @NonNull ShapeButton videoHand, @NonNull ImageView videoLine,
      @NonNull View videoLineView, @NonNull ShapeButton videoOne, @NonNull ImageView videoTurn,
      @NonNull ImageView videoType, @NonNull RelativeLayout widgetView) {
    this.rootView = rootView;
    this.cancelScreenshot = cancelScreenshot;
    this.close = close;
    this.compressView = compressView;
    this.handText = handText;
    this.llLuPing = llLuPing;
    this.moveCommodityLayout = moveCommodityLayout;
    this.recommadProduct = recommadProduct;
    this.recommendedListBtn = recommendedListBtn;
    this.screenshot = screenshot;
    this.seekBar = seekBar;
    this.selectCommodityImg = selectCommodityImg;
    this.selectCommodityLayout = selectCommodityLayout;
    this.teachVideoTurn = teachVideoTurn;
    this.testVideo = testVideo;
    this.testVideo1 = testVideo1;
    this.testVideo2 = testVideo2;
    this.testVideo3 = testVideo3;
    this.testVideo4 = testVideo4;
    this.tvEnd = tvEnd;
    this.tvStar = tvStar;
    this.tvSwitchAudioCall = tvSwitchAudioCall;
    this.ui = ui;
    this.videoCompress = videoCompress;
    this.videoFile = videoFile;
    this.videoFrame = videoFrame;
    this.videoHand = videoHand;
    this.videoLine = videoLine;
    this.videoLineView = videoLineView;
    this.videoOne = videoOne;
    this.videoTurn = videoTurn;
    this.videoType = videoType;
    this.widgetView = widgetView;
  }

  /**
   * Returns the exact instance given to the constructor: the view passed to bind, or the one
   * inflate created. This is the view a caller adds to a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the XML root are not turned into LayoutParams
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root that match the
    // parent's type. Attachment stays false and is done by hand below, because inflating with
    // attachment true would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing it throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the shared error path below, while successful
    // lookups fall through to the constructor call. id is assigned before each findViewById, so at
    // the break it names the view that was being searched for.
    missingId: {
      id = R.id.cancelScreenshot;
      // findViewById searches rootView and all of its descendants, so required views may sit at
      // any depth in the layout.
      ShapeLinearLayout cancelScreenshot = rootView.findViewById(id);
      if (cancelScreenshot == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.compressView;
      ConstraintLayout compressView = rootView.findViewById(id);
      if (compressView == null) {
        break missingId;
      }

      id = R.id.handText;
      ShapeTextView handText = rootView.findViewById(id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.llLuPing;
      ShapeLinearLayout llLuPing = rootView.findViewById(id);
      if (llLuPing == null) {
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
      ShapeButton recommendedListBtn = rootView.findViewById(id);
      if (recommendedListBtn == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ShapeLinearLayout screenshot = rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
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

      id = R.id.teachVideoTurn;
      ImageView teachVideoTurn = rootView.findViewById(id);
      if (teachVideoTurn == null) {
        break missingId;
      }

      id = R.id.testVideo;
      TextView testVideo = rootView.findViewById(id);
      if (testVideo == null) {
        break missingId;
      }

      id = R.id.testVideo1;
      TextView testVideo1 = rootView.findViewById(id);
      if (testVideo1 == null) {
        break missingId;
      }

      id = R.id.testVideo2;
      TextView testVideo2 = rootView.findViewById(id);
      if (testVideo2 == null) {
        break missingId;
      }

      id = R.id.testVideo3;
      TextView testVideo3 = rootView.findViewById(id);
      if (testVideo3 == null) {
        break missingId;
      }

      id = R.id.testVideo4;
      TextView testVideo4 = rootView.findViewById(id);
      if (testVideo4 == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      ShapeTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStar;
      ShapeTextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvSwitchAudioCall;
      ShapeTextView tvSwitchAudioCall = rootView.findViewById(id);
      if (tvSwitchAudioCall == null) {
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

      id = R.id.videoFile;
      ImageView videoFile = rootView.findViewById(id);
      if (videoFile == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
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

      // Reached only when all 32 lookups succeed. The cast requires rootView itself to be a
      // RelativeLayout, matching the type of the root field.
      return new VideoViewBinding((RelativeLayout) rootView, cancelScreenshot, close, compressView,
          handText, llLuPing, moveCommodityLayout, recommadProduct, recommendedListBtn, screenshot,
          seekBar, selectCommodityImg, selectCommodityLayout, teachVideoTurn, testVideo, testVideo1,
          testVideo2, testVideo3, testVideo4, tvEnd, tvStar, tvSwitchAudioCall, ui, videoCompress,
          videoFile, videoFrame, videoHand, videoLine, videoLineView, videoOne, videoTurn,
          videoType, widgetView);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.valtedor.fortune:id/close when the close lookup breaks out, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
