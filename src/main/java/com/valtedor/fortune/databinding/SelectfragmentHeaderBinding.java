/*
 * Binds the header layout of the select fragment, exposing two images and two text views found
 * under a LinearLayout root. inflate inflates the layout with the parent's layout params and
 * passes the root to bind. bind resolves background image, content text, image and title in that
 * order. It stops at the first absent id and throws with its resource name. A binding is created
 * only after all four are found, so its fields are never null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.view.MediumBoldTextView;

public final class SelectfragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain ImageView, so any ImageView subclass under this id passes the lookup.
   */
  @NonNull
  public final ImageView consultCategoryBgimg;

  @NonNull
  public final TextView consultCategoryContent;

  @NonNull
  public final ImageView consultCategoryImg;

  /**
   * The title uses MediumBoldTextView from the widget library, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final MediumBoldTextView consultCategoryTitle;

  private SelectfragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consultCategoryBgimg, @NonNull TextView consultCategoryContent,
      @NonNull ImageView consultCategoryImg,
      @NonNull MediumBoldTextView consultCategoryTitle) {
    this.rootView = rootView;
    this.consultCategoryBgimg = consultCategoryBgimg;
    this.consultCategoryContent = consultCategoryContent;
    this.consultCategoryImg = consultCategoryImg;
    this.consultCategoryTitle = consultCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectfragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectfragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the root the parent's layout params. A true
    // attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.selectfragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectfragmentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id holds the first missing view. For
    // example, a tree lacking only consultCategoryImg exits with id equal to
    // R.id.consultCategoryImg after the first two succeed.
    missingId: {
      id = R.id.consultCategoryBgimg;
      ImageView consultCategoryBgimg = rootView.findViewById(id);
      if (consultCategoryBgimg == null) {
        break missingId;
      }

      id = R.id.consultCategoryContent;
      TextView consultCategoryContent = rootView.findViewById(id);
      if (consultCategoryContent == null) {
        break missingId;
      }

      id = R.id.consultCategoryImg;
      ImageView consultCategoryImg = rootView.findViewById(id);
      if (consultCategoryImg == null) {
        break missingId;
      }

      // A view with this id that is not a MediumBoldTextView throws ClassCastException on
      // assignment instead of being treated as missing.
      id = R.id.consultCategoryTitle;
      MediumBoldTextView consultCategoryTitle = rootView.findViewById(id);
      if (consultCategoryTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is found only after all four children are
      // present, and it throws ClassCastException.
      return new SelectfragmentHeaderBinding((LinearLayout) rootView, consultCategoryBgimg,
          consultCategoryContent, consultCategoryImg, consultCategoryTitle);
    }
    // Turns the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
