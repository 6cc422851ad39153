/*
 * Wraps an inflated item_teacherpeicuan row, a LinearLayout holding four TextViews, and exposes
 * each as a final field. The inflate overloads create the row and always finish through bind. bind
 * resolves the four children by ID in a fixed order and throws if any is absent, so a returned
 * instance never carries a null view. getRoot hands back the LinearLayout itself.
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

public final class ItemTeacherpeicuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bianji;

  @NonNull
  public final TextView teacherExperEndTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTeacherExperContent;

  private ItemTeacherpeicuanBinding(@NonNull LinearLayout rootView, @NonNull TextView bianji,
      @NonNull TextView teacherExperEndTime, @NonNull TextView tvDelete,
      @NonNull TextView tvTeacherExperContent) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.teacherExperEndTime = teacherExperEndTime;
    this.tvDelete = tvDelete;
    this.tvTeacherExperContent = tvTeacherExperContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherpeicuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back unattached, and the root's layout_ attributes from the
    // XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherpeicuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacherpeicuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherpeicuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into one exit path, where id still holds the ID
    // of the view not found. For example, a layout lacking tv_delete produces a message naming
    // id/tv_delete; bianji and teacherExperEndTime were found before the search stopped.
    missingId: {
      id = R.id.bianji;
      TextView bianji = rootView.findViewById(id);
      if (bianji == null) {
        break missingId;
      }

      id = R.id.teacherExperEndTime;
      TextView teacherExperEndTime = rootView.findViewById(id);
      if (teacherExperEndTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvTeacherExperContent;
      TextView tvTeacherExperContent = rootView.findViewById(id);
      if (tvTeacherExperContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // after all four children were found.
      return new ItemTeacherpeicuanBinding((LinearLayout) rootView, bianji, teacherExperEndTime,
          tvDelete, tvTeacherExperContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
