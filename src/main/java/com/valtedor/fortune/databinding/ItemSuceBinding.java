/*
 * Holds typed references to six views of the item_suce layout and its ConstraintLayout root, among
 * them a nested RecyclerView. The inflate methods build the tree and pass it to bind, which looks
 * up each id in turn. It either builds the immutable binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemSuceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consultCategoryName;

  /**
   * Only the view is bound here; a RecyclerView shows no items until the caller sets a layout
   * manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvLefte;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemSuceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultCategoryName, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvLefte, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.consultCategoryName = consultCategoryName;
    this.recyclerView = recyclerView;
    this.tvLefte = tvLefte;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it, so
    // the addView below is the only attach.
    View root = inflater.inflate(R.layout.item_suce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup to return null leaves its id in id; a layout lacking tv_phone ends the
    // block there, and the tv_time and tv_title lookups never run.
    missingId: {
      id = R.id.consultCategoryName;
      TextView consultCategoryName = rootView.findViewById(id);
      if (consultCategoryName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lefte;
      ShapeTextView tvLefte = rootView.findViewById(id);
      if (tvLefte == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSuceBinding((ConstraintLayout) rootView, consultCategoryName, recyclerView,
          tvLefte, tvPhone, tvTime, tvTitle);
    }
    // Converts the id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
