/*
 * Wraps the item_kecheng_more layout, whose root is a LinearLayout, and gives typed access to six
 * views inside it. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an already inflated view to bind directly. bind looks up every view by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding holds no null fields. The fields are final and set once in the private
 * constructor.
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
import com.hjq.widget.view.DrawableTextView;

public final class ItemKechengMoreBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is private, so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final SuperImageView ivUrl;

  @NonNull
  public final DrawableTextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvVip;

  @NonNull
  public final TextView tvclassCommentNum;

  private ItemKechengMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull SuperImageView ivUrl, @NonNull DrawableTextView tvNumber,
      @NonNull TextView tvPrice, @NonNull ShapeTextView tvVip,
      @NonNull TextView tvclassCommentNum) {
    this.rootView = rootView;
    this.className = className;
    this.ivUrl = ivUrl;
    this.tvNumber = tvNumber;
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
  public static ItemKechengMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKechengMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; the attach happens separately below, so root is the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_kecheng_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKechengMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      SuperImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DrawableTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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
      TextView tvclassCommentNum = rootView.findViewById(id);
      if (tvclassCommentNum == null) {
        break missingId;
      }

      return new ItemKechengMoreBinding((LinearLayout) rootView, className, ivUrl, tvNumber,
          tvPrice, tvVip, tvclassCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
