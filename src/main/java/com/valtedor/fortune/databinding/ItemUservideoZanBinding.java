/*
 * Binds the item_uservideo_zan layout, rooted in a CardView, to four child views: an image, a
 * ShapeLinearLayout, a title and a count text. inflate creates the tree and hands it to bind. bind
 * resolves each ID in order and returns the holder only when all are present; otherwise it throws
 * with the first missing ID's resource name.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemUservideoZanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * ItemUservideoBinding uses the same ivUpVideo ID but types it as AppCompatImageView. Each
   * layout must therefore hold the type its own binding expects.
   */
  @NonNull
  public final SuperImageView ivUpVideo;

  @NonNull
  public final ShapeLinearLayout llChoseCover;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvzanCount;

  private ItemUservideoZanBinding(@NonNull CardView rootView,
      @NonNull SuperImageView ivUpVideo, @NonNull ShapeLinearLayout llChoseCover,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvzanCount) {
    this.rootView = rootView;
    this.ivUpVideo = ivUpVideo;
    this.llChoseCover = llChoseCover;
    this.tvTitle = tvTitle;
    this.tvzanCount = tvzanCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUservideoZanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUservideoZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root is returned even when parent is set.
    View root = inflater.inflate(R.layout.item_uservideo_zan, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUservideoZanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tvTitle is absent, ivUpVideo and llChoseCover pass and id
    // names tvTitle when the block exits.
    missingId: {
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

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvzanCount;
      TextView tvzanCount = rootView.findViewById(id);
      if (tvzanCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a CardView root.
      return new ItemUservideoZanBinding((CardView) rootView, ivUpVideo, llChoseCover, tvTitle,
          tvzanCount);
    }
    // Resource name for the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
