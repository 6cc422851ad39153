/*
 * Binds the dialog_shuoming layout: its LinearLayout root and the tvShoming text view become final
 * fields set once in the private constructor. Callers either inflate a fresh tree, which is routed
 * through bind, or hand bind an existing root. A layout without tvShoming makes bind throw instead
 * of returning a half-filled binding.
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

public final class DialogShuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShoming;

  private DialogShuomingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShoming) {
    this.rootView = rootView;
    this.tvShoming = tvShoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params. Attaching is done by hand on the
    // next lines so that the inflated view, not the parent, comes back to bind.
    View root = inflater.inflate(R.layout.dialog_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShuomingBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning the binding or by breaking out to the throw
    // below.
    missingId: {
      id = R.id.tvShoming;
      TextView tvShoming = (TextView) rootView.findViewById(id);
      if (tvShoming == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout; any other view type fails this cast.
      return new DialogShuomingBinding((LinearLayout) rootView, tvShoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
