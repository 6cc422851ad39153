/*
 * Holds typed references to the logo image, the number text and the title text of the
 * item_header_dating1 layout, whose root is a ShapeConstraintLayout. Both inflate overloads end in
 * bind, and bind can also wrap a view that was inflated elsewhere. bind looks up the three
 * children by ID in a fixed order and throws on the first one that is absent. The constructor is
 * private and called only from bind, so a built binding holds no null view field.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.view.DrawableTextView;

public final class ItemHeaderDating1Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final SuperImageView ivLogo;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderDating1Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SuperImageView ivLogo, @NonNull DrawableTextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDating1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDating1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent. The parent then only supplies layout params, and attaching is done by hand below so
    // that bind receives the right view.
    View root = inflater.inflate(R.layout.item_header_dating1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDating1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups break out of this labeled block on the first null, which leaves id holding the ID
    // that was not found. The code after the block turns that ID into a resource name for the
    // exception message.
    missingId: {
      id = R.id.iv_logo;
      SuperImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DrawableTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ShapeConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemHeaderDating1Binding((ShapeConstraintLayout) rootView, ivLogo, tvNumber,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
