/*
 * Binds layout_teacherservicescopediyfragment, which needs just two views under a LinearLayout
 * root: a RecyclerView and a BamButton. inflate creates the tree and defers to bind. bind either
 * returns a binding holding both views or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teacherservicescopediyfragment</tt>.
 */
public final class LayoutTeacherservicescopediyfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.recycler, an ID name also used by LayoutTeacherlevel2Binding. findViewById
   * searches only this root's subtree, so the two bindings cannot pick up each other's view.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BamButton tvFabu;

  private LayoutTeacherservicescopediyfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull BamButton tvFabu) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherservicescopediyfragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherservicescopediyfragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the root itself rather than the parent;
    // attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_teacherservicescopediyfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherservicescopediyfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // tv_fabu is declared here as a BamButton. A different class at that ID throws
      // ClassCastException on assignment rather than taking the missingId path.
      id = R.id.tv_fabu;
      BamButton tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTeacherservicescopediyfragmentBinding((LinearLayout) rootView, recycler,
          tvFabu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
