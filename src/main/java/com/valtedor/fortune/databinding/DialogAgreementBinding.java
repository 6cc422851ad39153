/*
 * Binds the dialog_agreement layout, exposing two ShapeTextView buttons, a message TextView and a
 * ShapeLinearLayout panel, with a LinearLayout as root. The inflate overloads produce the root and
 * pass it to bind. bind looks up button1, button2, message and parentPanel in that order and
 * throws a NullPointerException naming the first one absent.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeLinearLayout parentPanel;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView button1,
      @NonNull ShapeTextView button2, @NonNull TextView message,
      @NonNull ShapeLinearLayout parentPanel) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.message = message;
    this.parentPanel = parentPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the root itself; the parent still supplies
    // layout params, and addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button1;
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      ShapeLinearLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; the LinearLayout cast of the root comes last,
      // after them.
      return new DialogAgreementBinding((LinearLayout) rootView, button1, button2, message,
          parentPanel);
    }
    // For example, a layout with button1 and button2 but no message stops at the third lookup, so
    // the error names message even if parentPanel is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
