/*
 * Holds typed references into the goods-order layout, whose top view is a LinearLayout: buttons,
 * texts, SettingBar rows, a card, an address container and an included goods item. Both inflate
 * methods end in bind, which resolves every view once and wraps the included item in a nested
 * binding. bind stops with an exception naming the first absent view. The references are final, so
 * a built binding can be kept and read without further lookups.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutGoodsOrderActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton addOrder;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout conAdress;

  /**
   * A nested binding rather than a view, built from the view with id goodsView, so that item's
   * inner views are read through this field and not through this class.
   */
  @NonNull
  public final ItemGoodviewBinding goodsView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SettingBar orderMoney;

  @NonNull
  public final SettingBar setCoupon;

  @NonNull
  public final SettingBar setHeji;

  @NonNull
  public final SettingBar setZhekou;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final CardView viewCard;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built binding is
   * null.
   */
  private LayoutGoodsOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton addOrder, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout conAdress, @NonNull ItemGoodviewBinding goodsView,
      @NonNull ImageView iv1, @NonNull SettingBar orderMoney, @NonNull SettingBar setCoupon,
      @NonNull SettingBar setHeji, @NonNull SettingBar setZhekou, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvAllMoney, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvVipPrice,
      @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.addOrder = addOrder;
    this.checkbox = checkbox;
    this.conAdress = conAdress;
    this.goodsView = goodsView;
    this.iv1 = iv1;
    this.orderMoney = orderMoney;
    this.setCoupon = setCoupon;
    this.setHeji = setHeji;
    this.setZhekou = setZhekou;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAllMoney = tvAllMoney;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVipPrice = tvVipPrice;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes have no parent to apply to
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToRoot stays false so the
    // returned view is the layout's own root, which bind expects, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_goods_order_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsOrderActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each lookup stores its id first, so after a break the id names the first view, in this
    // order, that findViewById did not find.
    missingId: {
      id = R.id.addOrder;
      ShapeButton addOrder = rootView.findViewById(id);
      if (addOrder == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.con_adress;
      ConstraintLayout conAdress = rootView.findViewById(id);
      if (conAdress == null) {
        break missingId;
      }

      id = R.id.goodsView;
      // Looked up as a plain View because it only anchors the nested binding. A null here reports
      // goodsView. Anything ItemGoodviewBinding.bind throws propagates unchanged, since nothing
      // here catches it, and the later lookups are not reached.
      View goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }
      ItemGoodviewBinding binding_goodsView = ItemGoodviewBinding.bind(goodsView);

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.order_money;
      SettingBar orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.set_coupon;
      SettingBar setCoupon = rootView.findViewById(id);
      if (setCoupon == null) {
        break missingId;
      }

      id = R.id.set_heji;
      SettingBar setHeji = rootView.findViewById(id);
      if (setHeji == null) {
        break missingId;
      }

      id = R.id.set_zhekou;
      SettingBar setZhekou = rootView.findViewById(id);
      if (setZhekou == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new LayoutGoodsOrderActivityBinding((LinearLayout) rootView, addOrder, checkbox,
          conAdress, binding_goodsView, iv1, orderMoney, setCoupon, setHeji, setZhekou, tv1,
          tvAddress, tvAllMoney, tvDetailAddress, tvName, tvPhone, tvVipPrice, viewCard);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry name; e.g. if
    // checkbox is absent, id still holds R.id.checkbox and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
