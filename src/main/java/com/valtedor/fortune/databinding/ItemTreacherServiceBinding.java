/*
 * Binds the item_treacher_service layout: a LinearLayout root holding a RecyclerView, a
 * DrawableTextView and a MediumBoldTextView, exposed as final typed fields. Both inflate overloads
 * end in bind, which checks the three ids in order and builds the binding only when all of them
 * are found. Otherwise it throws a NullPointerException that names the first missing id. The
 * RecyclerView is only referenced here, and nothing in this class sets its adapter or layout
 * manager.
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
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemTreacherServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableTextView tvChoseAll;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemTreacherServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DrawableTextView tvChoseAll,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvChoseAll = tvChoseAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreacherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build the root's layout params; addView runs only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemTreacherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treacher_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreacherServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go recyclerView, tv_chose_all, tv_title; a null result breaks out with id naming
    // that view, e.g. a missing tv_chose_all stops the search before tv_title is tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chose_all;
      DrawableTextView tvChoseAll = rootView.findViewById(id);
      if (tvChoseAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type with all three
      // children fails here with ClassCastException.
      return new ItemTreacherServiceBinding((LinearLayout) rootView, recyclerView, tvChoseAll,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
