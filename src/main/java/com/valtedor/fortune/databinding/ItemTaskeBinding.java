/*
 * Binds the item_taske layout, a ConstraintLayout root holding eleven views: four
 * AppCompatImageView, four TextView, two ShapeTextView and one ShapeFrameLayout. inflate creates
 * the views, and bind finds them by id in a fixed order. It then either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id not found.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each instance wraps exactly one inflated tree, and its final fields keep pointing at that tree's
 * views for the life of the object.
 */
public final class ItemTaskeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHuiHyueDu;

  @NonNull
  public final AppCompatImageView ivyinbi;

  /**
   * findViewById returns a generic type, so a view of another class under llSeekbar passes the
   * null check and then fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeFrameLayout llSeekbar;

  @NonNull
  public final TextView taskFubi;

  @NonNull
  public final TextView taskHuoyue;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final AppCompatImageView taskPiv;

  @NonNull
  public final AppCompatImageView taskPivLogo;

  @NonNull
  public final TextView tvDoTimes;

  @NonNull
  public final ShapeTextView tvProgress;

  @NonNull
  public final ShapeTextView wancheng;

  /**
   * Four AppCompatImageView and four TextView parameters sit side by side, so the call in bind
   * must keep this exact order; the compiler cannot catch swaps between views of the same type.
   */
  private ItemTaskeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHuiHyueDu, @NonNull AppCompatImageView ivyinbi,
      @NonNull ShapeFrameLayout llSeekbar, @NonNull TextView taskFubi, @NonNull TextView taskHuoyue,
      @NonNull TextView taskName, @NonNull AppCompatImageView taskPiv,
      @NonNull AppCompatImageView taskPivLogo, @NonNull TextView tvDoTimes,
      @NonNull ShapeTextView tvProgress, @NonNull ShapeTextView wancheng) {
    this.rootView = rootView;
    this.ivHuiHyueDu = ivHuiHyueDu;
    this.ivyinbi = ivyinbi;
    this.llSeekbar = llSeekbar;
    this.taskFubi = taskFubi;
    this.taskHuoyue = taskHuoyue;
    this.taskName = taskName;
    this.taskPiv = taskPiv;
    this.taskPivLogo = taskPivLogo;
    this.tvDoTimes = tvDoTimes;
    this.tvProgress = tvProgress;
    this.wancheng = wancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's LayoutParams from parent
    // while returning the root, so the later addView attaches it at most once.
    View root = inflater.inflate(R.layout.item_taske, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If item_taske lacks tvProgress, ten lookups succeed, id holds R.id.tvProgress when the block
    // breaks, and wancheng is never searched.
    missingId: {
      id = R.id.ivHuiHyueDu;
      AppCompatImageView ivHuiHyueDu = rootView.findViewById(id);
      if (ivHuiHyueDu == null) {
        break missingId;
      }

      id = R.id.ivyinbi;
      AppCompatImageView ivyinbi = rootView.findViewById(id);
      if (ivyinbi == null) {
        break missingId;
      }

      id = R.id.llSeekbar;
      ShapeFrameLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.taskFubi;
      TextView taskFubi = rootView.findViewById(id);
      if (taskFubi == null) {
        break missingId;
      }

      id = R.id.taskHuoyue;
      TextView taskHuoyue = rootView.findViewById(id);
      if (taskHuoyue == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskPiv;
      AppCompatImageView taskPiv = rootView.findViewById(id);
      if (taskPiv == null) {
        break missingId;
      }

      id = R.id.taskPivLogo;
      AppCompatImageView taskPivLogo = rootView.findViewById(id);
      if (taskPivLogo == null) {
        break missingId;
      }

      id = R.id.tvDoTimes;
      TextView tvDoTimes = rootView.findViewById(id);
      if (tvDoTimes == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ShapeTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.wancheng;
      ShapeTextView wancheng = rootView.findViewById(id);
      if (wancheng == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every id lookup has succeeded.
      return new ItemTaskeBinding((ConstraintLayout) rootView, ivHuiHyueDu, ivyinbi, llSeekbar,
          taskFubi, taskHuoyue, taskName, taskPiv, taskPivLogo, tvDoTimes, tvProgress, wancheng);
    }
    // getResourceName maps the id to package:type/entry text for the message; if these resources
    // do not know the id, it throws its own exception before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
