/*
 * Binds the header_yuedubang layout, whose LinearLayout root holds two RecyclerViews and two
 * FrameLayouts. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * the four children by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class HeaderYuedubangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paihangRecyler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rla1;

  @NonNull
  public final FrameLayout rla2;

  /**
   * Private; it is reached only from bind, after all four lookups have returned non-null views.
   */
  private HeaderYuedubangBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paihangRecyler, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rla1, @NonNull FrameLayout rla2) {
    this.rootView = rootView;
    this.paihangRecyler = paihangRecyler;
    this.recyclerView = recyclerView;
    this.rla1 = rla1;
    this.rla2 = rla2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYuedubangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYuedubangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout root, not the parent
    // that inflate returns when it is asked to attach.
    View root = inflater.inflate(R.layout.header_yuedubang, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYuedubangBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if paihang_recyler and recyclerView are
    // found but rla_1 is not, the break leaves id at rla_1 and the message names it.
    int id;
    missingId: {
      id = R.id.paihang_recyler;
      RecyclerView paihangRecyler = rootView.findViewById(id);
      if (paihangRecyler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rla_1;
      FrameLayout rla1 = rootView.findViewById(id);
      if (rla1 == null) {
        break missingId;
      }

      id = R.id.rla_2;
      FrameLayout rla2 = rootView.findViewById(id);
      if (rla2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new HeaderYuedubangBinding((LinearLayout) rootView, paihangRecyler, recyclerView, rla1,
          rla2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
