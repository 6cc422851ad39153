/*
 * Binds the layout_uservideoinfoactivity layout to five typed fields: four LinearLayout children
 * and a SuperImageView. The inflate overloads create the tree and delegate to bind, which resolves
 * each child by ID in declaration order and throws when one is absent. A returned instance
 * therefore always has every field set.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class LayoutUservideoinfoactivityBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; callers add this root to a window or parent, rather
   * than any single field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFansi;

  @NonNull
  public final LinearLayout llGuanZhu;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llZanVideo;

  @NonNull
  public final SuperImageView userLogo;

  private LayoutUservideoinfoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFansi, @NonNull LinearLayout llGuanZhu, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llZanVideo, @NonNull SuperImageView userLogo) {
    this.rootView = rootView;
    this.llFansi = llFansi;
    this.llGuanZhu = llGuanZhu;
    this.llTeacher = llTeacher;
    this.llZanVideo = llZanVideo;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUservideoinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUservideoinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens only through the explicit addView call, after the
    // layout params from parent have been applied.
    View root = inflater.inflate(R.layout.layout_uservideoinfoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUservideoinfoactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call; id then names the lookup that failed,
    // so the message points at that view.
    missingId: {
      id = R.id.llFansi;
      LinearLayout llFansi = rootView.findViewById(id);
      if (llFansi == null) {
        break missingId;
      }

      id = R.id.llGuanZhu;
      LinearLayout llGuanZhu = rootView.findViewById(id);
      if (llGuanZhu == null) {
        break missingId;
      }

      id = R.id.llTeacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.llZanVideo;
      LinearLayout llZanVideo = rootView.findViewById(id);
      if (llZanVideo == null) {
        break missingId;
      }

      id = R.id.userLogo;
      SuperImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      // Reaching this line means all five lookups found a view; the root must be a LinearLayout
      // for the cast to succeed.
      return new LayoutUservideoinfoactivityBinding((LinearLayout) rootView, llFansi, llGuanZhu,
          llTeacher, llZanVideo, userLogo);
    }
    // For example, if llTeacher were absent, id still holds R.id.llTeacher here and the thrown
    // NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
