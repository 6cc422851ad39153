/*
 * Binds the dialog_ordertuiyuanyin layout to typed fields: a ShapeLinearLayout root holding the
 * bt_ok ShapeButton, the evfeedbackContent EditText and the tv_dimis TextView. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by ID and only then
 * calls the private constructor, so every instance holds three non-null views. A view that already
 * exists can go straight to bind. A missing child ends with a NullPointerException naming its ID.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogOrdertuiyuanyinBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final EditText evfeedbackContent;

  @NonNull
  public final TextView tvDimis;

  private DialogOrdertuiyuanyinBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btOk, @NonNull EditText evfeedbackContent, @NonNull TextView tvDimis) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.evfeedbackContent = evfeedbackContent;
    this.tvDimis = tvDimis;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdertuiyuanyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdertuiyuanyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.dialog_ordertuiyuanyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdertuiyuanyinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first ID not found and skips
    // the later lookups.
    missingId: {
      id = R.id.bt_ok;
      ShapeButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent;
      EditText evfeedbackContent = rootView.findViewById(id);
      if (evfeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_dimis;
      TextView tvDimis = rootView.findViewById(id);
      if (tvDimis == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogOrdertuiyuanyinBinding((ShapeLinearLayout) rootView, btOk, evfeedbackContent,
          tvDimis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
