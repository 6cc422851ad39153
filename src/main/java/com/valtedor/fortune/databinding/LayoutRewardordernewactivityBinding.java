/*
 * Gives typed, non-null references to the views of the layout_rewardordernewactivity layout so
 * callers need no lookups of their own. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves twenty-two views by ID in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup returns null, bind throws instead of returning a
 * partial binding, so every public field of a returned instance is set. All fields are final, so
 * an instance keeps pointing at the one tree it was bound to.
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

public final class LayoutRewardordernewactivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view to LinearLayout only after every
   * lookup succeeds, so a root of another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are declared in the order bind looks them up, which is also the
   * constructor's parameter order. A new view has to be added in all three places in step.
   */
  @NonNull
  public final ShapeButton btPay;

  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final CardView cardLiuYao;

  @NonNull
  public final SuperImageView ivGoods;

  @NonNull
  public final SettingBar productOrderPrice;

  @NonNull
  public final SettingBar productPayPrice;

  @NonNull
  public final SettingBar productPayType;

  @NonNull
  public final SettingBar setBirthDate;

  @NonNull
  public final SettingBar setLocation;

  @NonNull
  public final SettingBar setMemberTag;

  @NonNull
  public final SettingBar setNumber;

  @NonNull
  public final SettingBar setPrice;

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
   * Private, so bind is the only way to build an instance. It stores each argument unchecked and
   * relies on bind having already rejected nulls.
   */
  private LayoutRewardordernewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btPay, @NonNull ShapeButton btnCancel, @NonNull CardView cardLiuYao,
      @NonNull SuperImageView ivGoods, @NonNull SettingBar productOrderPrice,
      @NonNull SettingBar productPayPrice, @NonNull SettingBar productPayType,
      @NonNull SettingBar setBirthDate, @NonNull SettingBar setLocation,
      @NonNull SettingBar setMemberTag, @NonNull SettingBar setNumber, @NonNull SettingBar setPrice,
      @NonNull SettingBar setSelectNums, @NonNull SettingBar setTime, @NonNull SettingBar settingBazi,
      @NonNull SettingBar settingLiuyao, @NonNull SettingBar settingUername,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.btnCancel = btnCancel;
    this.cardLiuYao = cardLiuYao;
    this.ivGoods = ivGoods;
    this.productOrderPrice = productOrderPrice;
    this.productPayPrice = productPayPrice;
    this.productPayType = productPayType;
    this.setBirthDate = setBirthDate;
    this.setLocation = setLocation;
    this.setMemberTag = setMemberTag;
    this.setNumber = setNumber;
    this.setPrice = setPrice;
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

  /**
   * Returns the same LinearLayout on every call. Java's covariant return types allow this narrower
   * type in place of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardordernewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no LayoutParams built
    // from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardordernewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the new root itself, not the parent. A
    // non-null parent still supplies the LayoutParams used for the root's layout attributes.
    View root = inflater.inflate(R.layout.layout_rewardordernewactivity, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. When a required view is missing, the root has already
    // been added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutRewardordernewactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump past the return straight to the throw below,
    // with id still set to the constant that failed.
    missingId: {
      id = R.id.btPay;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds only the first view found. Its generic result is cast to the local's
      // type, so a view of another class under this ID throws ClassCastException instead of being
      // reported missing.
      ShapeButton btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ShapeButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.set_location;
      SettingBar setLocation = rootView.findViewById(id);
      if (setLocation == null) {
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

      id = R.id.set_price;
      SettingBar setPrice = rootView.findViewById(id);
      if (setPrice == null) {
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

      // Reached only when all lookups found a view. The root's type is checked last, at this cast.
      return new LayoutRewardordernewactivityBinding((LinearLayout) rootView, btPay, btnCancel,
          cardLiuYao, ivGoods, productOrderPrice, productPayPrice, productPayType, setBirthDate,
          setLocation, setMemberTag, setNumber, setPrice, setSelectNums, setTime, settingBazi,
          settingLiuyao, settingUername, tvOrderPrice, tvPrice, tvShopName, tvSubTitle, tvTitle);
    }
    // id still holds the ID whose lookup returned null. For example, a missing btPay gives
    // "Missing required view with ID: com.valtedor.fortune:id/btPay". When several views are
    // missing, only the first in this lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
