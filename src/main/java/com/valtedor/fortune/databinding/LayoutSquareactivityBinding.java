/*
 * Gives typed access to the two required views of the layout_squareactivity layout, the
 * AppCompatImageView ivSercher and the FrameLayout repalceView, under a LinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind looks up both ids and, if either is
 * missing, throws with the first missing one's name instead of returning a partial binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutSquareactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSercher;

  @NonNull
  public final FrameLayout repalceView;

  private LayoutSquareactivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSercher, @NonNull FrameLayout repalceView) {
    this.rootView = rootView;
    this.ivSercher = ivSercher;
    this.repalceView = repalceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here and not in the inflater call, so a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_squareactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // ivSercher is checked first, so a root lacking both views reports only ivSercher in the
    // message.
    missingId: {
      id = R.id.ivSercher;
      AppCompatImageView ivSercher = rootView.findViewById(id);
      if (ivSercher == null) {
        break missingId;
      }

      id = R.id.repalceView;
      FrameLayout repalceView = rootView.findViewById(id);
      if (repalceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root holds both views but is not a LinearLayout.
      return new LayoutSquareactivityBinding((LinearLayout) rootView, ivSercher, repalceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
