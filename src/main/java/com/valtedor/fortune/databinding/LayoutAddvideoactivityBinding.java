/*
 * Maps the nine views of the layout_addvideoactivity layout onto public final fields for the
 * caller to use. The inflate overloads create the tree and pass it to bind. bind resolves each id
 * in a fixed order, from barGoods through videoDesc, and throws with the name of the first absent
 * id. Only when all nine are present does it construct the holder, which changes no view state
 * itself and exposes the LinearLayout root through getRoot.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.SettingBar;

public final class LayoutAddvideoactivityBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is found by id anywhere under the root, not only among its direct
   * children. It is assigned once and is never null once construction succeeds.
   */
  @NonNull
  public final SettingBar barGoods;

  @NonNull
  public final SettingBar barMap;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final SuperImageView ivUpVideo;

  /**
   * A ShapeLinearLayout container, typed as such so callers can use its shape-specific API without
   * a cast.
   */
  @NonNull
  public final ShapeLinearLayout llChoseCover;

  @NonNull
  public final SettingBar setCategoryId;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMAp;

  @NonNull
  public final EditText videoDesc;

  /**
   * Private constructor reached only from bind after all nine lookups succeed. barGoods, barMap
   * and setCategoryId share the SettingBar type, so their argument order must match the call in
   * bind.
   */
  private LayoutAddvideoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barGoods, @NonNull SettingBar barMap, @NonNull BamButton btOk,
      @NonNull SuperImageView ivUpVideo, @NonNull ShapeLinearLayout llChoseCover,
      @NonNull SettingBar setCategoryId, @NonNull TitleBar titleBar, @NonNull TextView tvMAp,
      @NonNull EditText videoDesc) {
    this.rootView = rootView;
    this.barGoods = barGoods;
    this.barMap = barMap;
    this.btOk = btOk;
    this.ivUpVideo = ivUpVideo;
    this.llChoseCover = llChoseCover;
    this.setCategoryId = setCategoryId;
    this.titleBar = titleBar;
    this.tvMAp = tvMAp;
    this.videoDesc = videoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddvideoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddvideoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. When
    // attachToParent is true, addView then attaches that root to the parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.layout_addvideoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddvideoactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Earlier ids win: if barGoods and titleBar are both absent, only barGoods appears in the
      // exception.
      id = R.id.barGoods;
      SettingBar barGoods = rootView.findViewById(id);
      if (barGoods == null) {
        break missingId;
      }

      id = R.id.barMap;
      SettingBar barMap = rootView.findViewById(id);
      if (barMap == null) {
        break missingId;
      }

      id = R.id.btOk;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivUpVideo;
      SuperImageView ivUpVideo = rootView.findViewById(id);
      if (ivUpVideo == null) {
        break missingId;
      }

      id = R.id.llChoseCover;
      ShapeLinearLayout llChoseCover = rootView.findViewById(id);
      if (llChoseCover == null) {
        break missingId;
      }

      id = R.id.setCategoryId;
      SettingBar setCategoryId = rootView.findViewById(id);
      if (setCategoryId == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMAp;
      TextView tvMAp = rootView.findViewById(id);
      if (tvMAp == null) {
        break missingId;
      }

      id = R.id.videoDesc;
      EditText videoDesc = rootView.findViewById(id);
      if (videoDesc == null) {
        break missingId;
      }

      // Reached only after every one of the nine lookups found its view; the cast needs the root
      // to be a LinearLayout.
      return new LayoutAddvideoactivityBinding((LinearLayout) rootView, barGoods, barMap, btOk,
          ivUpVideo, llChoseCover, setCategoryId, titleBar, tvMAp, videoDesc);
    }
    // Turns the id left by the break into its package:id/name form, so a missing videoDesc yields
    // a message ending in id/videoDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
