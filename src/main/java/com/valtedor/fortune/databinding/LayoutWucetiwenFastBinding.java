/*
 * Gives typed access to the two TextViews, titleView and tvnumber, inside the LinearLayout root of
 * layout_wucetiwen_fast. Use inflate to create and bind a new view tree, or bind to wrap one that
 * already exists.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutWucetiwenFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvnumber;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutWucetiwenFastBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView tvnumber) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvnumber = tvnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWucetiwenFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWucetiwenFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the parent's
    // type, while the false flag leaves attaching to the lines that follow.
    View root = inflater.inflate(R.layout.layout_wucetiwen_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWucetiwenFastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two required views there are two exits: both are found and the binding is returned, or
    // id names whichever was absent first and control falls through to the throw.
    missingId: {
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvnumber;
      TextView tvnumber = rootView.findViewById(id);
      if (tvnumber == null) {
        break missingId;
      }

      return new LayoutWucetiwenFastBinding((LinearLayout) rootView, titleView, tvnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
