/*
 * Binds the item_tasktable layout, a LinearLayout root holding a MediumBoldTextView and a
 * ShapeTextView, to typed fields. inflate creates the tree and hands it to bind, which returns the
 * binding or throws a NullPointerException naming the missing id.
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
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTasktableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView taskTitle;

  @NonNull
  public final ShapeTextView tvBg;

  /**
   * Private, so every instance comes from bind after both views were found, which keeps the
   * NonNull fields non-null.
   */
  private ItemTasktableBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView taskTitle, @NonNull ShapeTextView tvBg) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasktableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no LayoutParams, so whatever container adds
    // it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasktableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tasktable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasktableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If taskTitle is found but tvBg is not, id holds R.id.tvBg at the break, and the message
    // names tvBg.
    missingId: {
      id = R.id.taskTitle;
      MediumBoldTextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tvBg;
      ShapeTextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      return new ItemTasktableBinding((LinearLayout) rootView, taskTitle, tvBg);
    }
    // Resolves the failed id to its resource name so the message shows the id's name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
