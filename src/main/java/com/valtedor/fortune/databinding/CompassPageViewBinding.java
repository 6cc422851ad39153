/*
 * Wraps the compass_page_view layout, whose root must be a RelativeLayout, and exposes its one
 * required child, the pageBack ImageView; bind throws a NullPointerException naming the id if
 * pageBack is absent.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class CompassPageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageBack;

  private CompassPageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params with attach off; attaching, if asked, happens next through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.compass_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassPageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pageBack;
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        break missingId;
      }

      // The root cast happens only after pageBack is found, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new CompassPageViewBinding((RelativeLayout) rootView, pageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
