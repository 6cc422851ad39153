/*
 * Binds the item_footview_ok layout: a LinearLayout root containing one BamButton, exposed as
 * tvFabu. Inflation routes through bind, which fails fast with a NullPointerException naming
 * tv_fabu when that button is absent from the inflated tree.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;

public final class ItemFootviewOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton tvFabu;

  private ItemFootviewOkBinding(@NonNull LinearLayout rootView, @NonNull BamButton tvFabu) {
    this.rootView = rootView;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootviewOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootviewOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root rather than parent. The
    // view is attached afterwards when requested.
    View root = inflater.inflate(R.layout.item_footview_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootviewOkBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_fabu;
      // findViewById searches the root and its descendants, so the button can sit at any depth
      // under the LinearLayout.
      BamButton tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      return new ItemFootviewOkBinding((LinearLayout) rootView, tvFabu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
