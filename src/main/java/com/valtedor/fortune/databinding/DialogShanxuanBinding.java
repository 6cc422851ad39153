/*
 * Binds the dialog_shanxuan layout: a LinearLayout root holding the ll_bootem LinearLayout, four
 * RecyclerViews (recycler1, recycler2, recycler3 and recyclerX) and two TextViews (tv_ok and
 * tvchongzhi). inflate builds the tree and gives it to bind, which finds all seven children by ID
 * before constructing the holder. The binding only stores references and sets no adapter or layout
 * manager on the RecyclerViews, so the caller must attach those before any list can show items.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class DialogShanxuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBootem;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  /**
   * recyclerX is looked up after recycler3, so if both were missing the error would name
   * recycler3.
   */
  @NonNull
  public final RecyclerView recyclerX;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvchongzhi;

  private DialogShanxuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBootem,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RecyclerView recycler3, @NonNull RecyclerView recyclerX, @NonNull TextView tvOk,
      @NonNull TextView tvchongzhi) {
    this.rootView = rootView;
    this.llBootem = llBootem;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recyclerX = recyclerX;
    this.tvOk = tvOk;
    this.tvchongzhi = tvchongzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShanxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShanxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching stays false so inflate returns
    // the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_shanxuan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShanxuanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed findViewById skip the constructor, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.ll_bootem;
      LinearLayout llBootem = rootView.findViewById(id);
      if (llBootem == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recyclerX;
      RecyclerView recyclerX = rootView.findViewById(id);
      if (recyclerX == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvchongzhi;
      TextView tvchongzhi = rootView.findViewById(id);
      if (tvchongzhi == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast needs a LinearLayout root, or it throws
      // ClassCastException.
      return new DialogShanxuanBinding((LinearLayout) rootView, llBootem, recycler1, recycler2,
          recycler3, recyclerX, tvOk, tvchongzhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
