/*
 * Binds the activity_noselete_moreteacher layout's four required children, a ShapeButton, an
 * EditText, a RecyclerView and a SmartRefreshLayout, to final fields. inflate builds the tree and
 * defers to bind, which checks each id before the private constructor runs. A returned binding
 * therefore never holds a null field.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoseleteMoreteacherBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, and its type follows from the LinearLayout cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNoseleteMoreteacherBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSearch, @NonNull EditText evTeachername,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.evTeachername = evTeachername;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoseleteMoreteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, such as an activity that passes getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoseleteMoreteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attachToRoot true would return parent instead of the new view.
    // Inflating detached and adding by hand lets bind run on the layout root itself.
    View root = inflater.inflate(R.layout.activity_noselete_moreteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoseleteMoreteacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order here decides which id the exception reports when several are absent: bt_search is
    // checked first and refreshLayout last.
    missingId: {
      id = R.id.bt_search;
      ShapeButton btSearch = (ShapeButton) rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.evTeachername;
      EditText evTeachername = (EditText) rootView.findViewById(id);
      if (evTeachername == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every reference passed to the constructor is non-null.
      return new ActivityNoseleteMoreteacherBinding((LinearLayout) rootView, btSearch,
          evTeachername, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
