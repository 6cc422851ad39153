/*
 * Binds the dialog_teacherlist layout: a ShapeLinearLayout root holding a RecyclerView under
 * recycler and a TextView under tv_dimis. Inflation goes through bind, which looks up both
 * children and throws naming the first one it cannot find. A returned binding therefore always has
 * both views.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogTeacherlistBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDimis;

  private DialogTeacherlistBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvDimis) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvDimis = tvDimis;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself and only uses parent for layout params.
    // Attaching is left to the following lines.
    View root = inflater.inflate(R.layout.dialog_teacherlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherlistBinding bind(@NonNull View rootView) {
    int id;
    // recycler is checked before tv_dimis. If both are absent, the message names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_dimis;
      TextView tvDimis = (TextView) rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout. Any other root type fails here even when both
      // children were found.
      return new DialogTeacherlistBinding((ShapeLinearLayout) rootView, recycler, tvDimis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
