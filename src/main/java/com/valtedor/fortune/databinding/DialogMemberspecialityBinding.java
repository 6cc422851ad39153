/*
 * Turns the member speciality dialog layout into an object with a BamButton, a RecyclerView and a
 * title text beneath a shape-styled linear root. Both inflate overloads delegate to bind, and bind
 * resolves the three children in order before the private constructor stores them.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogMemberspecialityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogMemberspecialityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BamButton btOk, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberspecialityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout parameters are generated for the root from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberspecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_memberspeciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberspecialityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block, which runs only on
    // failure, can still read it.
    int id;
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = (BamButton) rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here is the root cast; a root of any class other than ShapeLinearLayout throws
      // ClassCastException even when all three children exist.
      return new DialogMemberspecialityBinding((ShapeLinearLayout) rootView, btOk, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
