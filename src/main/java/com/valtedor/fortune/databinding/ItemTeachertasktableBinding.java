/*
 * Binds the item_teachertasktable layout: a LinearLayout root containing a MediumBoldTextView and
 * a ShapeTextView from the hjq widget libraries. Inflation and direct binding both end in bind,
 * which requires both children and throws naming the first absent one.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTeachertasktableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView taskTitle;

  @NonNull
  public final ShapeTextView tvBg;

  private ItemTeachertasktableBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView taskTitle, @NonNull ShapeTextView tvBg) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachertasktableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachertasktableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching happens separately, so the
    // binding always wraps the inflated row. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_teachertasktable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachertasktableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // taskTitle is checked before tvBg, so if both are missing the error names taskTitle.
    // findViewById matches the root itself or any descendant.
    missingId: {
      id = R.id.taskTitle;
      MediumBoldTextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvBg;
      ShapeTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      return new ItemTeachertasktableBinding((LinearLayout) rootView, taskTitle, tvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
