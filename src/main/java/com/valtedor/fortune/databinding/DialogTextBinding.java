/*
 * Binds the dialog_text layout to a holder with a LinearLayout root and one required
 * ShapeTextView. inflate creates the tree and passes it to bind. bind finds the view by the
 * dONO_tView_hint ID and either wraps both views or throws with that ID's resource name.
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
import com.hjq.shape.view.ShapeTextView;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView dONOTViewHint;

  private DialogTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView dONOTViewHint) {
    this.rootView = rootView;
    this.dONOTViewHint = dONOTViewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned view stays the layout root, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name dONOTViewHint is derived from this ID. If the layout lacks it, the break
      // below leads to the exception.
      id = R.id.dONO_tView_hint;
      ShapeTextView dONOTViewHint = (ShapeTextView) rootView.findViewById(id);
      if (dONOTViewHint == null) {
        break missingId;
      }

      // bind returns only here, after the lookup succeeded. A root other than a LinearLayout fails
      // the cast.
      return new DialogTextBinding((LinearLayout) rootView, dONOTViewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
