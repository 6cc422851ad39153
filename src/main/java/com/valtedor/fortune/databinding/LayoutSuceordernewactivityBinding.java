/*
 * Holds typed references to the views of the layout_suceordernewactivity layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each of the 21 child views
 * by id and only then calls the private constructor. Once built, every field points at a view
 * found under that one root, and getRoot returns the root for setContentView or for adding to a
 * container. A layout that lacks any of the ids makes bind throw rather than return a partly
 * filled binding.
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
 * Instances are immutable: every view reference is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class LayoutSuceordernewactivityBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; it is exposed only through getRoot.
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
  public final CardView cardinfo;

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

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already been checked for null before it gets here.
   */
  private LayoutSuceordernewactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btGo, @NonNull ShapeButton btnCancel, @NonNull ShapeButton btpingjia,
      @NonNull CardView cardLiuYao, @NonNull CardView cardinfo, @NonNull SuperImageView ivGoods,
      @NonNull SettingBar productOrderPrice, @NonNull SettingBar productPayPrice,
      @NonNull SettingBar productPayType, @NonNull SettingBar setBirthDate,
      @NonNull SettingBar setMemberTag, @NonNull SettingBar setNumber,
      @NonNull SettingBar setSelectNums, @NonNull SettingBar setTime, @NonNull SettingBar settingBazi,
      @NonNull SettingBar settingLiuyao, @NonNull SettingBar settingUername,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.btnCancel = btnCancel;
    this.btpingjia = btpingjia;
    this.cardLiuYao = cardLiuYao;
    this.cardinfo = cardinfo;
    this.ivGoods = ivGoods;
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
  public static LayoutSuceordernewactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout_ attributes on the XML root have no parent to
    // be resolved against, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuceordernewactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Parent is
    // still passed so LayoutInflater can build the root's layout params from it. Attaching is done
    // separately below, so bind gets the inflated root and not the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.layout_suceordernewactivity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuceordernewactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // Lookups run in field-name order. For example, if btGo is found but btn_cancel is not, the
    // block exits after the second lookup with id equal to R.id.btn_cancel, and the 19 views after
    // it are never searched.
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

      id = R.id.cardinfo;
      CardView cardinfo = rootView.findViewById(id);
      if (cardinfo == null) {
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

      // Reached only when all 21 lookups succeeded. The cast requires the view passed to bind to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new LayoutSuceordernewactivityBinding((LinearLayout) rootView, btGo, btnCancel,
          btpingjia, cardLiuYao, cardinfo, ivGoods, productOrderPrice, productPayPrice,
          productPayType, setBirthDate, setMemberTag, setNumber, setSelectNums, setTime,
          settingBazi, settingLiuyao, settingUername, tvPrice, tvShopName, tvSubTitle, tvTitle);
    }
    // Turns the numeric id that stopped the block into its full resource name, in the form
    // package:id/entry, so the message names the missing view, for example ending in
    // id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout that lacks a required view fail at bind time, not
    // later when a caller reads a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
