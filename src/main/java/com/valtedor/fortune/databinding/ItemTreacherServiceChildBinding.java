/*
 * Binds the item_treacher_service_child layout, a LinearLayout root with one required
 * DrawableTextView found under tv_title. inflate builds the view and passes it to bind, which can
 * also wrap a root created elsewhere.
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
import com.hjq.widget.view.DrawableTextView;

public final class ItemTreacherServiceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView tvTitle;

  private ItemTreacherServiceChildBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreacherServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreacherServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treacher_service_child, parent, false);
    // The root is attached only on request, and that path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreacherServiceChildBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block has a single failure exit: a null result breaks out, and
    // the resource name of tv_title goes into the exception message.
    missingId: {
      id = R.id.tv_title;
      DrawableTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout but has the right child
      // throws ClassCastException here.
      return new ItemTreacherServiceChildBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
