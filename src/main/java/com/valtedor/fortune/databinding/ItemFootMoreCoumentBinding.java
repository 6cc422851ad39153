/*
 * Binds the item_foot_more_coument layout, a LinearLayout root holding one TextView, tvallNumber.
 * The inflate overloads inflate the layout and hand the root to bind, which looks the TextView up
 * once and stores it with the root.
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

public final class ItemFootMoreCoumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvallNumber;

  private ItemFootMoreCoumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvallNumber) {
    this.rootView = rootView;
    this.tvallNumber = tvallNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootMoreCoumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootMoreCoumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_foot_more_coument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootMoreCoumentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this block means tvallNumber was not found, and the code after it throws
    // with that id's resource name.
    missingId: {
      id = R.id.tvallNumber;
      TextView tvallNumber = rootView.findViewById(id);
      if (tvallNumber == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a LinearLayout.
      return new ItemFootMoreCoumentBinding((LinearLayout) rootView, tvallNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
