/*
 * Wraps the layout_aisearchteacheractivity layout, whose only bound view is a LottieAnimationView.
 * inflate creates the tree and calls bind. bind finds lottieView or throws naming that id, then
 * returns a holder exposing the view and the LinearLayout root.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtedor.fortune.R;

public final class LayoutAisearchteacheractivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sole bound view. The binding neither starts nor configures the animation, so playback is
   * left to the caller or the layout.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutAisearchteacheractivityBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAisearchteacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent LayoutParams reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAisearchteacheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. addView below attaches it only
    // on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aisearchteacheractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAisearchteacheractivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single lookup, the only id this method can ever report as missing is lottieView.
      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      return new LayoutAisearchteacheractivityBinding((LinearLayout) rootView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/lottieView resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
