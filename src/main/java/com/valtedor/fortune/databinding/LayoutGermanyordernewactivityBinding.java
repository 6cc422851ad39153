/*
 * Exposes the eighteen child views of the layout_germanyordernewactivity layout, under a
 * LinearLayout root, as typed final fields: five ShapeButtons, one SuperImageView, six SettingBars
 * and six TextViews. Callers get an instance from inflate, which builds the tree and passes its
 * root to bind, or from bind on a tree they already hold. bind resolves every child before
 * constructing, so no field is null on a returned instance, and a missing child aborts with a
 * NullPointerException naming its id.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.layout.SettingBar;

public final class LayoutGermanyordernewactivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind stores the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btGo;

  @NonNull
  public final ShapeButton btnGoIm;

  @NonNull
  public final ShapeButton btnPay;

  @NonNull
  public final ShapeButton btnReview;

  @NonNull
  public final SuperImageView ivGoods;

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
  public final TextView tvDan;

  @NonNull
  public final TextView tvDanyi;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind once all eighteen lookups returned views, so each argument
   * is non-null.
   */
  private LayoutGermanyordernewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btCancel, @NonNull ShapeButton btGo, @NonNull ShapeButton btnGoIm,
      @NonNull ShapeButton btnPay, @NonNull ShapeButton btnReview, @NonNull SuperImageView ivGoods,
      @NonNull SettingBar productCouponPrice, @NonNull SettingBar productOrderPrice,
      @NonNull SettingBar productPayPrice, @NonNull SettingBar productPayType,
      @NonNull SettingBar setNumber, @NonNull SettingBar setTime, @NonNull TextView tvDan,
      @NonNull TextView tvDanyi, @NonNull TextView tvLine, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btGo = btGo;
    this.btnGoIm = btnGoIm;
    this.btnPay = btnPay;
    this.btnReview = btnReview;
    this.ivGoods = ivGoods;
    this.productCouponPrice = productCouponPrice;
    this.productOrderPrice = productOrderPrice;
    this.productPayPrice = productPayPrice;
    this.productPayType = productPayType;
    this.setNumber = setNumber;
    this.setTime = setTime;
    this.tvDan = tvDan;
    this.tvDanyi = tvDanyi;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGermanyordernewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGermanyordernewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root, which bind needs; when
    // attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_germanyordernewactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGermanyordernewactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the id it just tried; only the first failure in field order is reported, even if
    // several views are absent.
    missingId: {
      id = R.id.btCancel;
      ShapeButton btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btGo;
      ShapeButton btGo = rootView.findViewById(id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.btnGoIm;
      ShapeButton btnGoIm = rootView.findViewById(id);
      if (btnGoIm == null) {
        break missingId;
      }

      // Each id constant here must match the id written in the layout exactly, whatever its style,
      // or findViewById returns null and binding stops at this step.
      id = R.id.btn_pay;
      ShapeButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_review;
      ShapeButton btnReview = rootView.findViewById(id);
      if (btnReview == null) {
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

      id = R.id.set_number;
      SettingBar setNumber = rootView.findViewById(id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.set_time;
      SettingBar setTime = rootView.findViewById(id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.tv_dan;
      TextView tvDan = rootView.findViewById(id);
      if (tvDan == null) {
        break missingId;
      }

      id = R.id.tv_danyi;
      TextView tvDanyi = rootView.findViewById(id);
      if (tvDanyi == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // If this lookup fails after the sixteen before it succeeded, id is R.id.tv_price at the
      // break and the message ends with id/tv_price.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutGermanyordernewactivityBinding((LinearLayout) rootView, btCancel, btGo,
          btnGoIm, btnPay, btnReview, ivGoods, productCouponPrice, productOrderPrice,
          productPayPrice, productPayType, setNumber, setTime, tvDan, tvDanyi, tvLine, tvPrice,
          tvSubTitle, tvTitle);
    }
    // getResourceName converts the numeric id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
