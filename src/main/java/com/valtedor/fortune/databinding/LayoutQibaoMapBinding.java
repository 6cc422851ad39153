/*
 * Binds the layout_qibao_map tree, a ConstraintLayout containing the ivLogo image and the tvnumber
 * text view, to typed fields. inflate creates the tree and optionally attaches it, then delegates
 * to bind. bind finds the two children and throws on the first one it cannot find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutQibaoMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeTextView tvnumber;

  private LayoutQibaoMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ShapeTextView tvnumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvnumber = tvnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQibaoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQibaoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qibao_map, parent, false);
    // When attached here, the root is added to parent with the layout parameters the inflater
    // built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQibaoMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivLogo is checked before tvnumber, so when both are absent the message names ivLogo.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvnumber;
      ShapeTextView tvnumber = rootView.findViewById(id);
      if (tvnumber == null) {
        break missingId;
      }

      // The root cast means bind only accepts a tree whose top view is a ConstraintLayout; any
      // other root raises ClassCastException.
      return new LayoutQibaoMapBinding((ConstraintLayout) rootView, ivLogo, tvnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
