/*
 * Keeps typed references to the LinearLayout root of the item_teachernewpeicuan layout and its two
 * required text views, tvTeacherExperContent and tvTeacherTime. inflate builds the tree and bind
 * looks both up, throwing a NullPointerException that names whichever id is missing first.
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

public final class ItemTeachernewpeicuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherExperContent;

  @NonNull
  public final TextView tvTeacherTime;

  private ItemTeachernewpeicuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTeacherExperContent, @NonNull TextView tvTeacherTime) {
    this.rootView = rootView;
    this.tvTeacherExperContent = tvTeacherExperContent;
    this.tvTeacherTime = tvTeacherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachernewpeicuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachernewpeicuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_teachernewpeicuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachernewpeicuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTeacherExperContent;
      TextView tvTeacherExperContent = rootView.findViewById(id);
      if (tvTeacherExperContent == null) {
        break missingId;
      }

      // If tvTeacherExperContent was found but this lookup fails, id equals R.id.tvTeacherTime at
      // the break, so the message names tvTeacherTime.
      id = R.id.tvTeacherTime;
      TextView tvTeacherTime = rootView.findViewById(id);
      if (tvTeacherTime == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException for a root that is
      // not a LinearLayout.
      return new ItemTeachernewpeicuanBinding((LinearLayout) rootView, tvTeacherExperContent,
          tvTeacherTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
