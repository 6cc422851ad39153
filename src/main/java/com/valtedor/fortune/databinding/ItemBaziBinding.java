/*
 * Binds the item_bazi layout, a ConstraintLayout root with five TextViews found by id. inflate
 * creates the tree and forwards it to bind. bind checks all five views before building the binding
 * through the private constructor, or throws naming the first missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ItemBaziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bazi;

  @NonNull
  public final TextView nianzhu;

  @NonNull
  public final TextView rizhu;

  @NonNull
  public final TextView shizhu;

  @NonNull
  public final TextView yuezhu;

  /**
   * Reached only from bind, with five views already checked to be non-null.
   */
  private ItemBaziBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bazi,
      @NonNull TextView nianzhu, @NonNull TextView rizhu, @NonNull TextView shizhu,
      @NonNull TextView yuezhu) {
    this.rootView = rootView;
    this.bazi = bazi;
    this.nianzhu = nianzhu;
    this.rizhu = rizhu;
    this.shizhu = shizhu;
    this.yuezhu = yuezhu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams type even when the view is not attached; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaziBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: with nianzhu and shizhu both absent, id holds R.id.nianzhu
    // at the break.
    missingId: {
      id = R.id.bazi;
      TextView bazi = rootView.findViewById(id);
      if (bazi == null) {
        break missingId;
      }

      id = R.id.nianzhu;
      TextView nianzhu = rootView.findViewById(id);
      if (nianzhu == null) {
        break missingId;
      }

      id = R.id.rizhu;
      TextView rizhu = rootView.findViewById(id);
      if (rizhu == null) {
        break missingId;
      }

      id = R.id.shizhu;
      TextView shizhu = rootView.findViewById(id);
      if (shizhu == null) {
        break missingId;
      }

      id = R.id.yuezhu;
      TextView yuezhu = rootView.findViewById(id);
      if (yuezhu == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, so a tree with every id but a different root
      // type fails here with ClassCastException.
      return new ItemBaziBinding((ConstraintLayout) rootView, bazi, nianzhu, rizhu, shizhu, yuezhu);
    }
    // Builds the message from the resource name, e.g. "com.valtedor.fortune:id/rizhu" if rizhu is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
