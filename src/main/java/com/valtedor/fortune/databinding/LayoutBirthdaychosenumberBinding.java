/*
 * Binds the layout_birthdaychosenumber layout's five required views (ev1 to ev3, lltext and
 * tv_comit) to final fields. It has the same structure as the RadioGroup variant but without the
 * radio views. inflate builds the tree and calls bind, which checks each ID, casts the root to
 * LinearLayout and constructs the binding, or throws naming the first missing view.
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

public final class LayoutBirthdaychosenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView ev1;

  @NonNull
  public final ShapeTextView ev2;

  @NonNull
  public final ShapeTextView ev3;

  @NonNull
  public final LinearLayout lltext;

  @NonNull
  public final ShapeTextView tvComit;

  /**
   * Private, so construction goes through bind, which has already null-checked all five views.
   */
  private LayoutBirthdaychosenumberBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView ev1, @NonNull ShapeTextView ev2, @NonNull ShapeTextView ev3,
      @NonNull LinearLayout lltext, @NonNull ShapeTextView tvComit) {
    this.rootView = rootView;
    this.ev1 = ev1;
    this.ev2 = ev2;
    this.ev3 = ev3;
    this.lltext = lltext;
    this.tvComit = tvComit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdaychosenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdaychosenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is returned. Attaching then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_birthdaychosenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ev1, ev2, ev3, lltext, tv_comit, and that order decides which missing ID gets
   * reported.
   */
  @NonNull
  public static LayoutBirthdaychosenumberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id always holds the ID of the lookup just tried, so after a break it names the view that
      // returned null.
      id = R.id.ev1;
      ShapeTextView ev1 = rootView.findViewById(id);
      if (ev1 == null) {
        break missingId;
      }

      id = R.id.ev2;
      ShapeTextView ev2 = rootView.findViewById(id);
      if (ev2 == null) {
        break missingId;
      }

      id = R.id.ev3;
      ShapeTextView ev3 = rootView.findViewById(id);
      if (ev3 == null) {
        break missingId;
      }

      id = R.id.lltext;
      LinearLayout lltext = rootView.findViewById(id);
      if (lltext == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      ShapeTextView tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires a LinearLayout root.
      return new LayoutBirthdaychosenumberBinding((LinearLayout) rootView, ev1, ev2, ev3, lltext,
          tvComit);
    }
    // An absent tv_comit yields a message ending in ":id/tv_comit". If the ID is not in these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
