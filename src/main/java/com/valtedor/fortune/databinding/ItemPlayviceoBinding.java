/*
 * Wraps the item_playviceo layout, whose root is a ShapeLinearLayout holding a SuperImageView, two
 * TextViews and a MediumBoldTextView. inflate builds the tree from the layout resource and
 * optionally adds it to a parent, and bind then resolves the four children by ID and keeps them as
 * final fields.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemPlayviceoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SuperImageView ivUrl;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStatTime;

  @NonNull
  public final MediumBoldTextView tvclassCommentNum;

  private ItemPlayviceoBinding(@NonNull ShapeLinearLayout rootView, @NonNull SuperImageView ivUrl,
      @NonNull TextView tvEndTime, @NonNull TextView tvStatTime,
      @NonNull MediumBoldTextView tvclassCommentNum) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvEndTime = tvEndTime;
    this.tvStatTime = tvStatTime;
    this.tvclassCommentNum = tvclassCommentNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Typed as ShapeLinearLayout rather than View, so callers can use that class's methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemPlayviceoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayviceoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters; the root is attached by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playviceo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayviceoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go through findViewById, which also matches the root itself, and stop at the first
      // null.
      id = R.id.ivUrl;
      SuperImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStatTime;
      TextView tvStatTime = rootView.findViewById(id);
      if (tvStatTime == null) {
        break missingId;
      }

      id = R.id.tvclassCommentNum;
      MediumBoldTextView tvclassCommentNum = rootView.findViewById(id);
      if (tvclassCommentNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ShapeLinearLayout.
      return new ItemPlayviceoBinding((ShapeLinearLayout) rootView, ivUrl, tvEndTime, tvStatTime,
          tvclassCommentNum);
    }
    // Reports the ID that failed; for example a missing tvStatTime after ivUrl and tvEndTime
    // resolve puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
