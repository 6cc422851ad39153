/*
 * Wraps the layout_qibao_one_map tree, a ConstraintLayout root with one tvnumber TextView, so
 * callers reach the text view without their own lookup. inflate builds the tree and calls bind,
 * which either returns the binding or throws naming the missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutQibaoOneMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvnumber;

  private LayoutQibaoOneMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvnumber) {
    this.rootView = rootView;
    this.tvnumber = tvnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQibaoOneMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQibaoOneMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qibao_one_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQibaoOneMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvnumber is read as a plain TextView, so any TextView subclass with this id passes. The
      // same id is read as a ShapeTextView in LayoutQibaoMapBinding.
      id = R.id.tvnumber;
      TextView tvnumber = rootView.findViewById(id);
      if (tvnumber == null) {
        break missingId;
      }

      return new LayoutQibaoOneMapBinding((ConstraintLayout) rootView, tvnumber);
    }
    // getResourceName resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
