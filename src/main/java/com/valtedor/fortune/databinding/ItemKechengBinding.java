/*
 * Holds the five child views of the item_kecheng layout under its LinearLayout root: a bold class
 * name, a SuperImageView image, a price text and two ShapeTextView labels. inflate creates the
 * tree, adds it to the parent only when asked, and hands the root to bind. bind resolves the IDs
 * in field order and throws a NullPointerException that names the first missing one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemKechengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here className is a MediumBoldTextView, while ItemKechengHistoryMoreBinding binds the
   * className ID as a plain TextView. The two layouts are separate resources, so each field type
   * follows its own layout.
   */
  @NonNull
  public final MediumBoldTextView className;

  @NonNull
  public final SuperImageView ivUrl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvVip;

  @NonNull
  public final ShapeTextView tvclassCommentNum;

  private ItemKechengBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView className, @NonNull SuperImageView ivUrl,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvVip,
      @NonNull ShapeTextView tvclassCommentNum) {
    this.rootView = rootView;
    this.className = className;
    this.ivUrl = ivUrl;
    this.tvPrice = tvPrice;
    this.tvVip = tvVip;
    this.tvclassCommentNum = tvclassCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root, which bind expects.
    View root = inflater.inflate(R.layout.item_kecheng, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKechengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding the tried ID. For example, if tv_vip is
    // absent, className, ivUrl and tvPrice have already resolved, id stays at R.id.tv_vip, and the
    // message names it.
    missingId: {
      id = R.id.className;
      MediumBoldTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      SuperImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvclassCommentNum;
      ShapeTextView tvclassCommentNum = rootView.findViewById(id);
      if (tvclassCommentNum == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ItemKechengBinding((LinearLayout) rootView, className, ivUrl, tvPrice, tvVip,
          tvclassCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
