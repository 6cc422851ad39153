/*
 * Binds the item_one_teacher_order layout, whose CardView root holds two shaped buttons, a
 * SuperImageView and five text views. inflate builds the tree and optionally attaches it, then
 * calls bind. bind looks up the eight children in a fixed order. The first id it cannot find
 * becomes a NullPointerException naming that id; otherwise every view is stored in a final field.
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

public final class ItemOneTeacherOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final TextView orderStaus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOneTeacherOrderBinding(@NonNull CardView rootView, @NonNull ShapeButton btGo,
      @NonNull ShapeButton btnCancel, @NonNull SuperImageView ivGoods,
      @NonNull TextView orderStaus, @NonNull TextView tvMoney, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.ivGoods = ivGoods;
    this.orderStaus = orderStaus;
    this.tvMoney = tvMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneTeacherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTeacherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the value passed to bind is the CardView root, not the
    // parent. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_one_teacher_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTeacherOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // Buttons are checked first, then the image, then the text views. A layout missing both
      // btn_cancel and tv_time reports btn_cancel.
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

      id = R.id.order_staus;
      TextView orderStaus = rootView.findViewById(id);
      if (orderStaus == null) {
        break missingId;
      }

      // This tv_money is a plain TextView, while item_measur_teacher binds the same id name as a
      // ShapeTextView. The type comes from each layout, and the findViewById cast must match it.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The remaining requirement is that the root
      // is a CardView, or the cast throws ClassCastException.
      return new ItemOneTeacherOrderBinding((CardView) rootView, btGo, btnCancel, ivGoods,
          orderStaus, tvMoney, tvSubTitle, tvTime, tvTitle);
    }
    // The message uses the name of the id recorded just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
