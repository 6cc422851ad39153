/*
 * Binds the item_suce_order layout, whose root is a CardView, to seven typed fields: two
 * ShapeButton views, a SuperImageView and four TextView views. inflate creates the tree, and bind
 * resolves each id in turn. It returns an immutable binding, or throws a NullPointerException with
 * the name of the first id not found.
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

public final class ItemSuceOrderBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot needs no cast by callers; bind's cast throws ClassCastException
   * if the layout root is anything else.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final SuperImageView ivGoods;

  /**
   * Looked up under order_staus in bind; changing that id in the layout makes bind throw.
   */
  @NonNull
  public final TextView orderStaus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * btGo and btnCancel share a type, as do the four TextView parameters, so swapping two in the
   * call from bind would compile but bind the wrong views.
   */
  private ItemSuceOrderBinding(@NonNull CardView rootView, @NonNull ShapeButton btGo,
      @NonNull ShapeButton btnCancel, @NonNull SuperImageView ivGoods,
      @NonNull TextView orderStaus, @NonNull TextView tvMoney, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.ivGoods = ivGoods;
    this.orderStaus = orderStaus;
    this.tvMoney = tvMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suce_order, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the card has btGo but no btn_cancel, the second lookup fails, id stays R.id.btn_cancel,
    // and the exception names btn_cancel.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSuceOrderBinding((CardView) rootView, btGo, btnCancel, ivGoods, orderStaus,
          tvMoney, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
