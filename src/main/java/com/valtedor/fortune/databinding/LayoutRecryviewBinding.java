/*
 * Wraps the layout_recryview tree, whose root is itself the RecyclerView, so no child lookup takes
 * place. bind only checks for null and casts, and never throws the missing-id error that the other
 * bindings use.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

import java.util.Objects;

public final class LayoutRecryviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewPoint;

  private LayoutRecryviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewPoint) {
    this.rootView = rootView;
    this.recyclerViewPoint = recyclerViewPoint;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecryviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecryviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recryview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecryviewBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null rootView would get through the cast and be stored.
    // requireNonNull instead fails at once with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // recyclerViewPoint and getRoot() are the same object.
    RecyclerView recyclerViewPoint = (RecyclerView) rootView;

    return new LayoutRecryviewBinding((RecyclerView) rootView, recyclerViewPoint);
  }
}
