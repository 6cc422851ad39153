/*
 * Binds the layout_birthdayactivity layout's TitleBar and three ShapeTextViews to final fields.
 * The inflate overloads build the tree and delegate to bind. bind checks that all four views exist
 * before constructing the object, and throws naming the first missing ID otherwise.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBirthdayactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvDintKnowe;

  @NonNull
  public final ShapeTextView tvKnow;

  @NonNull
  public final ShapeTextView tvfihish;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private LayoutBirthdayactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvDintKnowe,
      @NonNull ShapeTextView tvKnow, @NonNull ShapeTextView tvfihish) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDintKnowe = tvDintKnowe;
    this.tvKnow = tvKnow;
    this.tvfihish = tvfihish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; any attaching happens in
    // the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_birthdayactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayactivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order: titleBar, tv_dint_knowe, tv_know, tvfihish. id is updated
      // before each, so a break leaves it naming the first one missing.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dint_knowe;
      ShapeTextView tvDintKnowe = rootView.findViewById(id);
      if (tvDintKnowe == null) {
        break missingId;
      }

      id = R.id.tv_know;
      ShapeTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvfihish;
      ShapeTextView tvfihish = rootView.findViewById(id);
      if (tvfihish == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout.
      return new LayoutBirthdayactivityBinding((LinearLayout) rootView, titleBar, tvDintKnowe,
          tvKnow, tvfihish);
    }
    // For a missing tv_know the message ends in ":id/tv_know"; an ID unknown to the resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
