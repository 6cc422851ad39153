/*
 * Binds the three views of the layout_adresslist layout, a button, a RecyclerView and a TitleBar,
 * to final fields. inflate builds the tree and passes it to bind. bind looks up add_adress,
 * recycler and titleBar in that order, throws at the first one absent, and otherwise returns a
 * holder whose getRoot is the LinearLayout root.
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;

public final class LayoutAdresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton addAdress;

  /**
   * Only looked up here; the binding sets no adapter on it, so the caller must attach one before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only from bind, which has already verified all three views are non-null.
   */
  private LayoutAdresslistBinding(@NonNull LinearLayout rootView, @NonNull BamButton addAdress,
      @NonNull RecyclerView recycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addAdress = addAdress;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached and no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back. The parent, if given, only
    // builds LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdresslistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first; if every id is absent, the error names add_adress.
      id = R.id.add_adress;
      BamButton addAdress = rootView.findViewById(id);
      if (addAdress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new LayoutAdresslistBinding((LinearLayout) rootView, addAdress, recycler, titleBar);
    }
    // For a missing recycler, id still holds R.id.recycler at the break, so the message ends in
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
