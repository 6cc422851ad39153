/*
 * Gives typed access to the views of the item_course_order layout: a CardView root with the
 * ClassStatus, price, subtitle and title text, two ShapeButtons and a SuperImageView. Both inflate
 * overloads end in bind, which finds each child by id once and builds the object only when all
 * seven are present; otherwise it throws, naming the first missing id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeButton;

public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ClassStatus;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseOrderBinding(@NonNull CardView rootView, @NonNull TextView ClassStatus,
      @NonNull ShapeButton btGo, @NonNull ShapeButton btnCancel, @NonNull SuperImageView ivGoods,
      @NonNull TextView tvPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ClassStatus = ClassStatus;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent only supplies
    // LayoutParams. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below, and success returns from inside
    // it. Lookups stop at the first gap: if btGo is absent, id still holds R.id.btGo and the
    // message names btGo, even when later views are absent too.
    missingId: {
      id = R.id.ClassStatus;
      TextView ClassStatus = rootView.findViewById(id);
      if (ClassStatus == null) {
        break missingId;
      }

      id = R.id.btGo;
      ShapeButton btGo = rootView.findViewById(id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SuperImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a CardView, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemCourseOrderBinding((CardView) rootView, ClassStatus, btGo, btnCancel, ivGoods,
          tvPrice, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
