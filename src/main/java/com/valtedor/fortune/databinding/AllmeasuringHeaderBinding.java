/*
 * Inflates the allmeasuring_header layout and holds typed references to its nine views: background
 * and category images, content text, size and title labels, three ShapeTextView tags and a
 * ShapeFrameLayout. inflate produces the tree, then bind resolves each child by id and returns
 * only once every one is found, so callers can use each field without null checks. A missing view
 * stops construction with a NullPointerException carrying the resource name of the first id not
 * found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class AllmeasuringHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consultCategoryBgimg;

  @NonNull
  public final TextView consultCategoryContent;

  @NonNull
  public final AppCompatImageView consultCategoryImg;

  @NonNull
  public final MediumBoldTextView tvAllSize;

  @NonNull
  public final ShapeTextView tvHot;

  @NonNull
  public final ShapeTextView tvMoreP;

  @NonNull
  public final ShapeTextView tvNew;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ShapeFrameLayout ucropFrame;

  private AllmeasuringHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consultCategoryBgimg, @NonNull TextView consultCategoryContent,
      @NonNull AppCompatImageView consultCategoryImg, @NonNull MediumBoldTextView tvAllSize,
      @NonNull ShapeTextView tvHot, @NonNull ShapeTextView tvMoreP, @NonNull ShapeTextView tvNew,
      @NonNull MediumBoldTextView tvTitle, @NonNull ShapeFrameLayout ucropFrame) {
    this.rootView = rootView;
    this.consultCategoryBgimg = consultCategoryBgimg;
    this.consultCategoryContent = consultCategoryContent;
    this.consultCategoryImg = consultCategoryImg;
    this.tvAllSize = tvAllSize;
    this.tvHot = tvHot;
    this.tvMoreP = tvMoreP;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.ucropFrame = ucropFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllmeasuringHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, giving a detached view without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllmeasuringHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand means the parent contributes layout
    // params either way, while addView runs only for a true attachToParent and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.allmeasuring_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllmeasuringHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId leaves the labelled block with id still set to the last looked-up id, which
    // is the one that came back null; the nine checks run in a fixed order, so with tvHot and
    // tvNew both absent only tvHot is reported.
    missingId: {
      // Field names follow their ids in camel case whether the id is written camelCase (tvHot) or
      // snake_case (tv_title, ucrop_frame).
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
      AppCompatImageView consultCategoryImg = rootView.findViewById(id);
      if (consultCategoryImg == null) {
        break missingId;
      }

      id = R.id.tvAllSize;
      MediumBoldTextView tvAllSize = rootView.findViewById(id);
      if (tvAllSize == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeTextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvMoreP;
      ShapeTextView tvMoreP = rootView.findViewById(id);
      if (tvMoreP == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ShapeTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      ShapeFrameLayout ucropFrame = rootView.findViewById(id);
      if (ucropFrame == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast throws ClassCastException
      // if the top element is not a LinearLayout.
      return new AllmeasuringHeaderBinding((LinearLayout) rootView, consultCategoryBgimg,
          consultCategoryContent, consultCategoryImg, tvAllSize, tvHot, tvMoreP, tvNew, tvTitle,
          ucropFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
