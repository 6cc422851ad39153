/*
 * Binds the item_one_sort layout: a LinearLayout root with one SuperImageView and one TextView.
 * inflate builds the tree, adds it to the parent itself when attachToParent is true, and then
 * hands it to bind. bind resolves the two children by id in order and throws a
 * NullPointerException naming the first missing one. Otherwise it returns a holder with both views
 * in final fields.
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
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemOneSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView imageLogo;

  @NonNull
  public final TextView tvChildNema;

  private ItemOneSortBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView imageLogo,
      @NonNull TextView tvChildNema) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.tvChildNema = tvChildNema;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item's root. parent only
    // contributes layout params unless it is added below.
    View root = inflater.inflate(R.layout.item_one_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneSortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // If image_logo is missing, the method stops here with id set to R.id.image_logo, and
      // tv_child_nema is never looked up.
      id = R.id.image_logo;
      SuperImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.tv_child_nema;
      TextView tvChildNema = rootView.findViewById(id);
      if (tvChildNema == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different top element throws
      // ClassCastException.
      return new ItemOneSortBinding((LinearLayout) rootView, imageLogo, tvChildNema);
    }
    // getResourceName gives the full name of the recorded id; it throws
    // Resources.NotFoundException if that id does not exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
