/*
 * Holds typed references to the views of the layout_goodsordernewactivity layout so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and passes it to
 * bind, which finds each required child by id, wraps the goodsView child in an ItemGoodviewBinding
 * and hands everything to the private constructor. bind can also be called on a tree that is
 * already inflated. The references are final, so they stay fixed once bind returns, and getRoot
 * gives back the LinearLayout at the top of the tree. A missing child makes bind throw rather than
 * return a partial binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

public final class LayoutGoodsordernewactivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btTuikuan;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ConstraintLayout conAdress;

  @NonNull
  public final TextView evfeedbackContent;

  @NonNull
  public final TextView evfeedbackContent1;

  @NonNull
  public final TextView evfeedbackContent2;

  @NonNull
  public final ShapeTextView evfeedbackContent3;

  @NonNull
  public final ShapeTextView evfeedbackContent4;

  /**
   * Unlike the other public fields, this holds the binding that ItemGoodviewBinding.bind returns
   * for the goodsView child, not the child view itself.
   */
  @NonNull
  public final ItemGoodviewBinding goodsView;

  @NonNull
  public final LinearLayout llBotom;

  @NonNull
  public final CardView llDanHao;

  @NonNull
  public final CardView llDiZhi;

  @NonNull
  public final CardView llJujue;

  @NonNull
  public final CardView llYuanyin;

  @NonNull
  public final SettingBar productCouponPrice;

  @NonNull
  public final SettingBar productOrderPrice;

  @NonNull
  public final SettingBar productPayPrice;

  @NonNull
  public final SettingBar productPayType;

  @NonNull
  public final SettingBar setNumber;

  @NonNull
  public final SettingBar setTime;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayoutGoodsordernewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btGo, @NonNull ShapeButton btTuikuan, @NonNull ShapeButton btnCancel,
      @NonNull ConstraintLayout conAdress, @NonNull TextView evfeedbackContent,
      @NonNull TextView evfeedbackContent1, @NonNull TextView evfeedbackContent2,
      @NonNull ShapeTextView evfeedbackContent3, @NonNull ShapeTextView evfeedbackContent4,
      @NonNull ItemGoodviewBinding goodsView, @NonNull LinearLayout llBotom,
      @NonNull CardView llDanHao, @NonNull CardView llDiZhi, @NonNull CardView llJujue,
      @NonNull CardView llYuanyin, @NonNull SettingBar productCouponPrice,
      @NonNull SettingBar productOrderPrice, @NonNull SettingBar productPayPrice,
      @NonNull SettingBar productPayType, @NonNull SettingBar setNumber,
      @NonNull SettingBar setTime, @NonNull TextView tvDetailAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btTuikuan = btTuikuan;
    this.btnCancel = btnCancel;
    this.conAdress = conAdress;
    this.evfeedbackContent = evfeedbackContent;
    this.evfeedbackContent1 = evfeedbackContent1;
    this.evfeedbackContent2 = evfeedbackContent2;
    this.evfeedbackContent3 = evfeedbackContent3;
    this.evfeedbackContent4 = evfeedbackContent4;
    this.goodsView = goodsView;
    this.llBotom = llBotom;
    this.llDanHao = llDanHao;
    this.llDiZhi = llDiZhi;
    this.llJujue = llJujue;
    this.llYuanyin = llYuanyin;
    this.productCouponPrice = productCouponPrice;
    this.productOrderPrice = productOrderPrice;
    this.productPayPrice = productPayPrice;
    this.productPayType = productPayType;
    this.setNumber = setNumber;
    this.setTime = setTime;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsordernewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters are generated for the
    // root here and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsordernewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is always deferred to the next step so that the returned view is the inflated root, which
    // bind needs, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_goodsordernewactivity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the root is appended after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsordernewactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still holds the id of the
      // view that was not found and the code after the block can name it.
      id = R.id.btGo;
      // findViewById searches rootView and all its descendants; a null result means the id is
      // absent, while a view that has the id but is of another class makes this cast throw
      // ClassCastException instead of the missing-view error.
      ShapeButton btGo = (ShapeButton) rootView.findViewById(id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.btTuikuan;
      ShapeButton btTuikuan = (ShapeButton) rootView.findViewById(id);
      if (btTuikuan == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ShapeButton btnCancel = (ShapeButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.con_adress;
      ConstraintLayout conAdress = (ConstraintLayout) rootView.findViewById(id);
      if (conAdress == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent;
      TextView evfeedbackContent = (TextView) rootView.findViewById(id);
      if (evfeedbackContent == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent1;
      TextView evfeedbackContent1 = (TextView) rootView.findViewById(id);
      if (evfeedbackContent1 == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent2;
      TextView evfeedbackContent2 = (TextView) rootView.findViewById(id);
      if (evfeedbackContent2 == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent3;
      ShapeTextView evfeedbackContent3 = (ShapeTextView) rootView.findViewById(id);
      if (evfeedbackContent3 == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent4;
      ShapeTextView evfeedbackContent4 = (ShapeTextView) rootView.findViewById(id);
      if (evfeedbackContent4 == null) {
        break missingId;
      }

      id = R.id.goodsView;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are bound by the next call.
      View goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemGoodviewBinding.bind always receives an existing
      // view; anything it throws passes out of this method unchanged.
      ItemGoodviewBinding binding_goodsView = ItemGoodviewBinding.bind(goodsView);

      id = R.id.llBotom;
      LinearLayout llBotom = (LinearLayout) rootView.findViewById(id);
      if (llBotom == null) {
        break missingId;
      }

      id = R.id.llDanHao;
      CardView llDanHao = (CardView) rootView.findViewById(id);
      if (llDanHao == null) {
        break missingId;
      }

      id = R.id.llDiZhi;
      CardView llDiZhi = (CardView) rootView.findViewById(id);
      if (llDiZhi == null) {
        break missingId;
      }

      id = R.id.llJujue;
      CardView llJujue = (CardView) rootView.findViewById(id);
      if (llJujue == null) {
        break missingId;
      }

      id = R.id.llYuanyin;
      CardView llYuanyin = (CardView) rootView.findViewById(id);
      if (llYuanyin == null) {
        break missingId;
      }

      id = R.id.productCouponPrice;
      SettingBar productCouponPrice = (SettingBar) rootView.findViewById(id);
      if (productCouponPrice == null) {
        break missingId;
      }

      id = R.id.productOrderPrice;
      SettingBar productOrderPrice = (SettingBar) rootView.findViewById(id);
      if (productOrderPrice == null) {
        break missingId;
      }

      id = R.id.productPayPrice;
      SettingBar productPayPrice = (SettingBar) rootView.findViewById(id);
      if (productPayPrice == null) {
        break missingId;
      }

      id = R.id.productPayType;
      SettingBar productPayType = (SettingBar) rootView.findViewById(id);
      if (productPayType == null) {
        break missingId;
      }

      id = R.id.set_number;
      SettingBar setNumber = (SettingBar) rootView.findViewById(id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.set_time;
      SettingBar setTime = (SettingBar) rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = (TextView) rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast of rootView is not checked
      // earlier, so a root that is not a LinearLayout fails here with ClassCastException after
      // every child lookup has passed.
      return new LayoutGoodsordernewactivityBinding((LinearLayout) rootView, btGo, btTuikuan,
          btnCancel, conAdress, evfeedbackContent, evfeedbackContent1, evfeedbackContent2,
          evfeedbackContent3, evfeedbackContent4, binding_goodsView, llBotom, llDanHao, llDiZhi,
          llJujue, llYuanyin, productCouponPrice, productOrderPrice, productPayPrice, productPayType,
          setNumber, setTime, tvDetailAddress, tvName, tvPhone);
    }
    // Control arrives here only through a break, with id naming the first absent view in the order
    // above; getResourceName turns it into the full package:type/entry name, so a missing tv_phone
    // yields a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with a NullPointerException that carries the resource name; no
    // binding object is created, and the views found so far are not kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
