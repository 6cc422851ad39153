/*
 * Binds the photo/video layout, exposing 27 child views of a RelativeLayout root as public final
 * fields. inflate creates the tree, optionally attaches it to a parent, and hands the root to
 * bind. bind resolves each child by resource id in declaration order. The first null result stops
 * the scan and raises a NullPointerException naming that id. Only when all 27 lookups succeed is
 * the private constructor called, so a returned binding never holds a null view. Callers then read
 * the views directly from the fields; the fields are final, so the instance cannot be repointed to
 * another tree.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Field names follow the layout ids converted to camel case: btn_media_recorder_start becomes
 * btnMediaRecorderStart, while ids already in camel case such as cancelScreenshot stay as they
 * are.
 */
public final class PhotoVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnMediaRecorderStart;

  @NonNull
  public final ShapeButton btnMediaRecorderStop;

  @NonNull
  public final ShapeLinearLayout cancelScreenshot;

  @NonNull
  public final ShapeTextView close;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final FrameLayout framePhotoview;

  /**
   * Typed as a plain View, so any widget carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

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

  /**
   * A PhotoView from the picture library, so the layout must declare that exact class or a
   * subclass under this id.
   */
  @NonNull
  public final PhotoView teachImgShow;

  @NonNull
  public final ImageView teachVideoTurn;

  @NonNull
  public final LinearLayout teachView;

  @NonNull
  public final ShapeTextView tvSwitchAudioCall;

  @NonNull
  public final RelativeLayout ui;

  /**
   * Uses the app's own SuperImageView class; a plain ImageView under this id would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final SuperImageView userInfoImg;

  @NonNull
  public final TextView userInfoName;

  @NonNull
  public final TextView userInfoState;

  @NonNull
  public final ImageView videoFile;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ShapeLinearLayout videoPeopleInfo;

  @NonNull
  public final ImageView videoTurn;

  @NonNull
  public final ImageView videoType;

  @NonNull
  public final RelativeLayout widgetView;

  /**
   * Called only from bind after every lookup has returned non-null, which is what makes the
   * non-null annotations on these parameters hold.
   */
  private PhotoVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnMediaRecorderStart, @NonNull ShapeButton btnMediaRecorderStop,
      @NonNull ShapeLinearLayout cancelScreenshot, @NonNull ShapeTextView close,
      @NonNull TextView countTime, @NonNull FrameLayout framePhotoview, @NonNull View line,
      @NonNull RelativeLayout moveCommodityLayout, @NonNull ImageView recommadProduct,
      @NonNull Button recommendedListBtn, @NonNull ShapeLinearLayout screenshot,
      @NonNull ImageView selectCommodityImg, @NonNull ConstraintLayout selectCommodityLayout,
      @NonNull PhotoView teachImgShow, @NonNull ImageView teachVideoTurn,
      @NonNull LinearLayout teachView, @NonNull ShapeTextView tvSwitchAudioCall,
      @NonNull RelativeLayout ui, @NonNull SuperImageView userInfoImg,
      @NonNull TextView userInfoName, @NonNull TextView userInfoState,
      @NonNull ImageView videoFile, @NonNull FrameLayout videoFrame,
      @NonNull ShapeLinearLayout videoPeopleInfo, @NonNull ImageView videoTurn,
      @NonNull ImageView videoType, @NonNull RelativeLayout widgetView) {
    this.rootView = rootView;
    this.btnMediaRecorderStart = btnMediaRecorderStart;
    this.btnMediaRecorderStop = btnMediaRecorderStop;
    this.cancelScreenshot = cancelScreenshot;
    this.close = close;
    this.countTime = countTime;
    this.framePhotoview = framePhotoview;
    this.line = line;
    this.moveCommodityLayout = moveCommodityLayout;
    this.recommadProduct = recommadProduct;
    this.recommendedListBtn = recommendedListBtn;
    this.screenshot = screenshot;
    this.selectCommodityImg = selectCommodityImg;
    this.selectCommodityLayout = selectCommodityLayout;
    this.teachImgShow = teachImgShow;
    this.teachVideoTurn = teachVideoTurn;
    this.teachView = teachView;
    this.tvSwitchAudioCall = tvSwitchAudioCall;
    this.ui = ui;
    this.userInfoImg = userInfoImg;
    this.userInfoName = userInfoName;
    this.userInfoState = userInfoState;
    this.videoFile = videoFile;
    this.videoFrame = videoFrame;
    this.videoPeopleInfo = videoPeopleInfo;
    this.videoTurn = videoTurn;
    this.videoType = videoType;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // the parent. A true attachToParent then requires parent to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.photo_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each step overwrites id first, so
    // after a break id names the view that was not found.
    missingId: {
      // findViewById searches rootView and all its descendants. If the same id occurs twice, the
      // first match that search finds is the one bound.
      id = R.id.btn_media_recorder_start;
      // Assigning the lookup to a ShapeButton casts the result, so a view of another class with
      // this id throws ClassCastException here instead of producing a null.
      ShapeButton btnMediaRecorderStart = rootView.findViewById(id);
      if (btnMediaRecorderStart == null) {
        break missingId;
      }

      id = R.id.btn_media_recorder_stop;
      ShapeButton btnMediaRecorderStop = rootView.findViewById(id);
      if (btnMediaRecorderStop == null) {
        break missingId;
      }

      // Ids in this layout mix snake case and camel case; each R.id constant is used exactly as
      // declared, so renaming an id in the layout means updating the matching line here.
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

      id = R.id.countTime;
      TextView countTime = rootView.findViewById(id);
      if (countTime == null) {
        break missingId;
      }

      // The snake-case id frame_photoview maps to the field framePhotoview, the same conversion
      // used for video_frame further down.
      id = R.id.frame_photoview;
      FrameLayout framePhotoview = rootView.findViewById(id);
      if (framePhotoview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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
      // ConstraintLayout comes from the androidx constraint library, so this lookup depends on
      // that dependency being present.
      ConstraintLayout selectCommodityLayout = rootView.findViewById(id);
      if (selectCommodityLayout == null) {
        break missingId;
      }

      id = R.id.teachImgShow;
      PhotoView teachImgShow = rootView.findViewById(id);
      if (teachImgShow == null) {
        break missingId;
      }

      id = R.id.teachVideoTurn;
      ImageView teachVideoTurn = rootView.findViewById(id);
      if (teachVideoTurn == null) {
        break missingId;
      }

      id = R.id.teachView;
      LinearLayout teachView = rootView.findViewById(id);
      if (teachView == null) {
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

      id = R.id.userInfoImg;
      SuperImageView userInfoImg = rootView.findViewById(id);
      if (userInfoImg == null) {
        break missingId;
      }

      id = R.id.userInfoName;
      TextView userInfoName = rootView.findViewById(id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.userInfoState;
      TextView userInfoState = rootView.findViewById(id);
      if (userInfoState == null) {
        break missingId;
      }

      id = R.id.videoFile;
      ImageView videoFile = rootView.findViewById(id);
      if (videoFile == null) {
        break missingId;
      }

      // If this view is absent, the scan stops here and the exception reports the resource name of
      // video_frame. None of the ids after it are checked.
      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.videoPeopleInfo;
      ShapeLinearLayout videoPeopleInfo = rootView.findViewById(id);
      if (videoPeopleInfo == null) {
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

      // The last of the 27 checks; reaching the constructor below means every earlier id was
      // found.
      id = R.id.widgetView;
      RelativeLayout widgetView = rootView.findViewById(id);
      if (widgetView == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all children are found, so a
      // tree with the right children but a different root type fails here with ClassCastException.
      return new PhotoVideoViewBinding((RelativeLayout) rootView, btnMediaRecorderStart,
          btnMediaRecorderStop, cancelScreenshot, close, countTime, framePhotoview, line,
          moveCommodityLayout, recommadProduct, recommendedListBtn, screenshot, selectCommodityImg,
          selectCommodityLayout, teachImgShow, teachVideoTurn, teachView, tvSwitchAudioCall, ui,
          userInfoImg, userInfoName, userInfoState, videoFile, videoFrame, videoPeopleInfo,
          videoTurn, videoType, widgetView);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
