/*
 * Binds the item_search_histroy layout, a LinearLayout root holding an image view and a text view,
 * to typed fields. inflate creates the view and passes it to bind, or a caller passes an existing
 * root to bind directly. bind looks up both children and throws naming the first absent one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ItemSearchHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final TextView tvWords;

  private ItemSearchHistroyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icDelete, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to a parent is
    // done on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistroyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.icDelete;
      AppCompatImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = rootView.findViewById(id);
      if (tvWords == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws a
      // ClassCastException.
      return new ItemSearchHistroyBinding((LinearLayout) rootView, icDelete, tvWords);
    }
    // getResourceName gives the readable package:id/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
