/*
 * Binds image_select_activity: a LinearLayout root that holds a FloatActionButton, a RecyclerView
 * and a TitleBar. inflate inflates the layout, attaches it only when the caller asks, and passes
 * the root to bind. bind checks the three IDs in order and returns a binding whose fields are all
 * non-null, or throws a NullPointerException carrying the resource name of the first missing view.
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
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.FloatActionButton;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatActionButton fabImageSelectFloating;

  @NonNull
  public final RecyclerView rvImageSelectList;

  @NonNull
  public final TitleBar titleBar;

  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatActionButton fabImageSelectFloating, @NonNull RecyclerView rvImageSelectList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fabImageSelectFloating = fabImageSelectFloating;
    this.rvImageSelectList = rvImageSelectList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // If fab_image_select_floating is missing, the break happens with id still set to it, so the
    // message names that view and the later IDs are never checked.
    missingId: {
      id = R.id.fab_image_select_floating;
      FloatActionButton fabImageSelectFloating = rootView.findViewById(id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.rv_image_select_list;
      RecyclerView rvImageSelectList = rootView.findViewById(id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException for any other root class.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          rvImageSelectList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
