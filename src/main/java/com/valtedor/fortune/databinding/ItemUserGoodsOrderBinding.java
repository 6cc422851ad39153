/*
 * Holds typed references to the two buttons and three text views of the item_user_goods_order
 * layout, rooted in a CardView. A caller inflates through either inflate method, or passes an
 * existing view to bind. bind checks five IDs in order and fails on the first absent one with a
 * NullPointerException carrying its resource name. The resulting holder never changes what it
 * points at, since all fields are final.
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
import com.hjq.shape.view.ShapeButton;

public final class ItemUserGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final TextView orderStaus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ItemUserGoodsOrderBinding(@NonNull CardView rootView, @NonNull ShapeButton btGo,
      @NonNull ShapeButton btnCancel, @NonNull TextView orderStaus, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.orderStaus = orderStaus;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the CardView root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.item_user_goods_order, parent, false);
    // Only meaningful with a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGoodsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: btGo, btn_cancel, order_staus, tv_money, tv_time. If btn_cancel is absent,
    // only btGo succeeds before the break, and id names btn_cancel.
    missingId: {
      id = R.id.btGo;
      ShapeButton btGo = rootView.findViewById(id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // Declared as ShapeButton, so a different widget type under this ID throws
      // ClassCastException rather than breaking out.
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.order_staus;
      TextView orderStaus = rootView.findViewById(id);
      if (orderStaus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ItemUserGoodsOrderBinding((CardView) rootView, btGo, btnCancel, orderStaus,
          tvMoney, tvTime);
    }
    // Runs only after a break; builds the message from the ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
