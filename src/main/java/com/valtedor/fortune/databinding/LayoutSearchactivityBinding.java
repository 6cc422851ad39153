/*
 * Collects the five required views of layout_searchactivity into final fields: one EditText, one
 * RecyclerView and three TextViews. Both inflate overloads end in bind. bind looks up each id in
 * declaration order and constructs the binding only after all five succeed. If one is missing,
 * bind stops and throws a NullPointerException naming that resource.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutSearchactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSearche;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvZhankai;

  @NonNull
  public final TextView tvclear;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private LayoutSearchactivityBinding(@NonNull LinearLayout rootView, @NonNull EditText evSearche,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch, @NonNull TextView tvZhankai,
      @NonNull TextView tvclear) {
    this.rootView = rootView;
    this.evSearche = evSearche;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
    this.tvZhankai = tvZhankai;
    this.tvclear = tvclear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and attaches separately; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_searchactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. If evSearche is found but recyclerView is not, the
    // break leaves id at R.id.recyclerView, and tv_search, tvZhankai and tvclear are skipped.
    missingId: {
      id = R.id.evSearche;
      EditText evSearche = rootView.findViewById(id);
      if (evSearche == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvZhankai;
      TextView tvZhankai = rootView.findViewById(id);
      if (tvZhankai == null) {
        break missingId;
      }

      id = R.id.tvclear;
      TextView tvclear = rootView.findViewById(id);
      if (tvclear == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout; anything else throws
      // ClassCastException.
      return new LayoutSearchactivityBinding((LinearLayout) rootView, evSearche, recyclerView,
          tvSearch, tvZhankai, tvclear);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
