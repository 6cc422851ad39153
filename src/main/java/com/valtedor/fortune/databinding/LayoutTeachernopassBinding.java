/*
 * Binds layout_teachernopass. inflate builds the view tree under an optional parent, and bind
 * finds the BamButton goTeacher and the TextView tvYuanYin inside it, returning them with the
 * LinearLayout root. Lookup stops at the first absent ID and throws NullPointerException naming
 * it, so any binding that is returned holds both views.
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
import com.valtedor.fortune.customView.bambutton.BamButton;

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teachernopass</tt>.
 */
public final class LayoutTeachernopassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton goTeacher;

  @NonNull
  public final TextView tvYuanYin;

  private LayoutTeachernopassBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton goTeacher, @NonNull TextView tvYuanYin) {
    this.rootView = rootView;
    this.goTeacher = goTeacher;
    this.tvYuanYin = tvYuanYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeachernopassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachernopassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root. Passing true
    // here would make LayoutInflater return the parent instead, and the LinearLayout cast in bind
    // would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.layout_teachernopass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeachernopassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // goTeacher is checked first, so if both IDs are missing, the exception names goTeacher.
      id = R.id.goTeacher;
      BamButton goTeacher = rootView.findViewById(id);
      if (goTeacher == null) {
        break missingId;
      }

      id = R.id.tvYuanYin;
      TextView tvYuanYin = rootView.findViewById(id);
      if (tvYuanYin == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutTeachernopassBinding((LinearLayout) rootView, goTeacher, tvYuanYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
