/*
 * Binds the item_table layout, a LinearLayout root with an ImageView and a MediumBoldTextView, to
 * typed fields. inflate builds the tree, and bind resolves both ids or throws a
 * NullPointerException naming the missing one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final MediumBoldTextView tableName;

  private ItemTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull MediumBoldTextView tableName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent.addView below adds
    // the root itself and the binding always wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss: with iv_line absent, table_name is never searched and the
    // message names iv_line.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.table_name;
      MediumBoldTextView tableName = rootView.findViewById(id);
      if (tableName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a view of another type that still contains
      // both ids.
      return new ItemTableBinding((LinearLayout) rootView, ivLine, tableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
