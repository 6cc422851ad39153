/*
 * Binds the layout_birthdaychosenumber2 layout's eight required views to final fields: three
 * ShapeTextViews named ev1 to ev3, a LinearLayout, a RadioGroup, one RadioButton and two more
 * ShapeTextViews. Both inflate paths funnel into bind. bind verifies each ID in order, then builds
 * the object or throws naming the first absent one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutBirthdaychosenumber2Binding implements ViewBinding {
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

  /**
   * Only the RadioGroup and the button with ID rb_y are bound. Any other buttons in the group have
   * no field here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbY;

  @NonNull
  public final ShapeTextView tvComit;

  @NonNull
  public final ShapeTextView tvTime;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private LayoutBirthdaychosenumber2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView ev1, @NonNull ShapeTextView ev2, @NonNull ShapeTextView ev3,
      @NonNull LinearLayout lltext, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbY,
      @NonNull ShapeTextView tvComit, @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.ev1 = ev1;
    this.ev2 = ev2;
    this.ev3 = ev3;
    this.lltext = lltext;
    this.radioGroup = radioGroup;
    this.rbY = rbY;
    this.tvComit = tvComit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdaychosenumber2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdaychosenumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. attachToRoot false keeps the layout root as the
    // return value, and the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_birthdaychosenumber2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these IDs. findViewById checks the root itself as well as its
   * descendants.
   */
  @NonNull
  public static LayoutBirthdaychosenumber2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly which view
      // was missing. If ev2 and tv_time are both absent, ev2 is reported because it is checked
      // first.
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_y;
      RadioButton rbY = rootView.findViewById(id);
      if (rbY == null) {
        break missingId;
      }

      id = R.id.tv_comit;
      ShapeTextView tvComit = rootView.findViewById(id);
      if (tvComit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast fails if the root is not a
      // LinearLayout.
      return new LayoutBirthdaychosenumber2Binding((LinearLayout) rootView, ev1, ev2, ev3, lltext,
          radioGroup, rbY, tvComit, tvTime);
    }
    // Builds the message from the package:id/name form of the failing ID, for example one ending
    // in ":id/rb_y".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
