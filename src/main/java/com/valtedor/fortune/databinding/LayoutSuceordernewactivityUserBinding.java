/*
 * Holds typed references to the views of the layout_suceordernewactivity_user layout, whose root
 * is a LinearLayout. Both inflate overloads funnel into bind. bind looks up all 22 child views by
 * id, builds the binding through the private constructor, and throws on the first id it cannot
 * find. Compared with LayoutSuceordernewactivityBinding, this binding has no cardinfo view and
 * adds productCouponPrice and tvOrderPrice, so the two classes cannot be used in place of each
 * other. All fields are final and set once, so a binding refers to exactly one inflated view tree,
 * reachable through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;

/**
 * Every view field is final and non-null once construction finishes, because the constructor can
 * only be reached from bind after all lookups succeed.
 */
public final class LayoutSuceordernewactivityUserBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btpingjia;

  @NonNull
  public final CardView cardLiuYao;

  @NonNull
  public final SuperImageView ivGoods;

  /**
   * Has no counterpart in LayoutSuceordernewactivityBinding; bind requires the _user layout to
   * declare productCouponPrice or it throws.
   */
  @NonNull
  public final SettingBar productCouponPrice;

  @NonNull
  public final SettingBar productOrderPrice;

  @NonNull
  public final SettingBar productPayPrice;

  @NonNull
  public final SettingBar productPayType;

  @NonNull
  public final SettingBar setBirthDate;

  @NonNull
  public final SettingBar setMemberTag;

  @NonNull
  public final SettingBar setNumber;

  @NonNull
  public final SettingBar setSelectNums;

  @NonNull
  public final SettingBar setTime;

  @NonNull
  public final SettingBar settingBazi;

  @NonNull
  public final SettingBar settingLiuyao;

  @NonNull
  public final SettingBar settingUername;

  /**
   * Also found only in this binding, and looked up after settingUername and before tvPrice.
   */
  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so code outside this class obtains instances only through inflate or bind, which
   * check each view before passing it in.
   */
  private LayoutSuceordernewactivityUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btGo, @NonNull ShapeButton btnCancel, @NonNull ShapeButton btpingjia,
      @NonNull CardView cardLiuYao, @NonNull SuperImageView ivGoods,
      @NonNull SettingBar productCouponPrice, @NonNull SettingBar productOrderPrice,
      @NonNull SettingBar productPayPrice, @NonNull SettingBar productPayType,
      @NonNull SettingBar setBirthDate, @NonNull SettingBar setMemberTag,
      @NonNull SettingBar setNumber, @NonNull SettingBar setSelectNums, @NonNull SettingBar setTime,
      @NonNull SettingBar settingBazi, @NonNull SettingBar settingLiuyao,
      @NonNull SettingBar settingUername, @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.btpingjia = btpingjia;
    this.cardLiuYao = cardLiuYao;
    this.ivGoods = ivGoods;
    this.productCouponPrice = productCouponPrice;
    this.productOrderPrice = productOrderPrice;
    this.productPayPrice = productPayPrice;
    this.productPayType = productPayType;
    this.setBirthDate = setBirthDate;
    this.setMemberTag = setMemberTag;
    this.setNumber = setNumber;
    this.setSelectNums = setSelectNums;
    this.setTime = setTime;
    this.settingBazi = settingBazi;
    this.settingLiuyao = settingLiuyao;
    this.settingUername = settingUername;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuceordernewactivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not turned into layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuceordernewactivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent instead
    // of the inflated root, and bind needs the root. Parent is still given so the root receives
    // layout params built by that parent.
    View root = inflater.inflate(R.layout.layout_suceordernewactivity_user, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuceordernewactivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Checks run in alphabetical order of field names and stop at the first miss. For example, if
    // btGo, btn_cancel, btpingjia, cardLiuYao and iv_goods are all present but productCouponPrice
    // is not, the block is left with id set to R.id.productCouponPrice after six lookups.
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

      id = R.id.btpingjia;
      ShapeButton btpingjia = rootView.findViewById(id);
      if (btpingjia == null) {
        break missingId;
      }

      id = R.id.cardLiuYao;
      CardView cardLiuYao = rootView.findViewById(id);
      if (cardLiuYao == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SuperImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.productCouponPrice;
      SettingBar productCouponPrice = rootView.findViewById(id);
      if (productCouponPrice == null) {
        break missingId;
      }

      id = R.id.productOrderPrice;
      SettingBar productOrderPrice = rootView.findViewById(id);
      if (productOrderPrice == null) {
        break missingId;
      }

      id = R.id.productPayPrice;
      SettingBar productPayPrice = rootView.findViewById(id);
      if (productPayPrice == null) {
        break missingId;
      }

      id = R.id.productPayType;
      SettingBar productPayType = rootView.findViewById(id);
      if (productPayType == null) {
        break missingId;
      }

      id = R.id.set_birthDate;
      SettingBar setBirthDate = rootView.findViewById(id);
      if (setBirthDate == null) {
        break missingId;
      }

      id = R.id.set_memberTag;
      SettingBar setMemberTag = rootView.findViewById(id);
      if (setMemberTag == null) {
        break missingId;
      }

      id = R.id.set_number;
      SettingBar setNumber = rootView.findViewById(id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.set_selectNums;
      SettingBar setSelectNums = rootView.findViewById(id);
      if (setSelectNums == null) {
        break missingId;
      }

      id = R.id.set_time;
      SettingBar setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.settingBazi;
      SettingBar settingBazi = rootView.findViewById(id);
      if (settingBazi == null) {
        break missingId;
      }

      id = R.id.settingLiuyao;
      SettingBar settingLiuyao = rootView.findViewById(id);
      if (settingLiuyao == null) {
        break missingId;
      }

      id = R.id.setting_uername;
      SettingBar settingUername = rootView.findViewById(id);
      if (settingUername == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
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

      // Reached only after all 22 views were found. The cast means bind accepts only a root that
      // is a LinearLayout, otherwise a ClassCastException is thrown here.
      return new LayoutSuceordernewactivityUserBinding((LinearLayout) rootView, btGo, btnCancel,
          btpingjia, cardLiuYao, ivGoods, productCouponPrice, productOrderPrice, productPayPrice,
          productPayType, setBirthDate, setMemberTag, setNumber, setSelectNums, setTime,
          settingBazi, settingLiuyao, settingUername, tvOrderPrice, tvPrice, tvShopName,
          tvSubTitle, tvTitle);
    }
    // Converts the id that stopped the block into a name of the form package:id/entry, so the
    // error shows which view the layout lacks, for example one ending in id/productCouponPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any views after it in the lookup order are not
    // checked, so a layout lacking several ids needs several runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
