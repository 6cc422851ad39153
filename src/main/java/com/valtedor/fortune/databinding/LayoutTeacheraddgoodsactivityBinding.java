/*
 * Holds typed references to the fifteen views of layout_teacheraddgoodsactivity under a
 * LinearLayout root. These are a title bar, an image view, an icon, a picture list, seven
 * SettingBar rows, two Switch toggles and two BamButton buttons. inflate creates the tree from the
 * layout and passes its root to bind. bind searches the root for each id in field order, stops at
 * the first one not found and throws with its resource name, and otherwise calls the private
 * constructor. Because of that order, an instance can only exist once every field is filled.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

public final class LayoutTeacheraddgoodsactivityBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, and each public field below is a
   * descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView iconGroup;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final SettingBar setCoupon;

  @NonNull
  public final SettingBar setGoodsAmount;

  @NonNull
  public final SettingBar setGoodsLinePrice;

  @NonNull
  public final SettingBar setGoodsPrice;

  @NonNull
  public final SettingBar setGoodsname;

  @NonNull
  public final SettingBar setHtml;

  @NonNull
  public final SettingBar setPlatformGoods;

  /**
   * switch1 and switchAgent are plain framework Switch widgets. bind only checks that they exist
   * by id and does not read or set their checked state.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switchAgent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BamButton tvAdd;

  @NonNull
  public final BamButton tvAddCang;

  /**
   * Takes the root and fifteen children in the same order bind finds them; only bind calls it,
   * after every argument has been checked for null.
   */
  private LayoutTeacheraddgoodsactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView iconGroup, @NonNull AppCompatImageView ivSwitch,
      @NonNull RecyclerView pictureRecycler, @NonNull SettingBar setCoupon,
      @NonNull SettingBar setGoodsAmount, @NonNull SettingBar setGoodsLinePrice,
      @NonNull SettingBar setGoodsPrice, @NonNull SettingBar setGoodsname,
      @NonNull SettingBar setHtml, @NonNull SettingBar setPlatformGoods, @NonNull Switch switch1,
      @NonNull Switch switchAgent, @NonNull TitleBar titleBar, @NonNull BamButton tvAdd,
      @NonNull BamButton tvAddCang) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.ivSwitch = ivSwitch;
    this.pictureRecycler = pictureRecycler;
    this.setCoupon = setCoupon;
    this.setGoodsAmount = setGoodsAmount;
    this.setGoodsLinePrice = setGoodsLinePrice;
    this.setGoodsPrice = setGoodsPrice;
    this.setGoodsname = setGoodsname;
    this.setHtml = setHtml;
    this.setPlatformGoods = setPlatformGoods;
    this.switch1 = switch1;
    this.switchAgent = switchAgent;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddCang = tvAddCang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacheraddgoodsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch that would dereference
    // the parent is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacheraddgoodsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent rather than the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.layout_teacheraddgoodsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacheraddgoodsactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so the code after the block knows which lookup
      // failed. Example: with set_html absent, the first eight lookups succeed and id is
      // R.id.set_html when the break fires. The five later ids are then never searched.
      id = R.id.icon_group;
      SuperImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      AppCompatImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.set_coupon;
      SettingBar setCoupon = rootView.findViewById(id);
      if (setCoupon == null) {
        break missingId;
      }

      id = R.id.set_goodsAmount;
      SettingBar setGoodsAmount = rootView.findViewById(id);
      if (setGoodsAmount == null) {
        break missingId;
      }

      id = R.id.set_goodsLinePrice;
      SettingBar setGoodsLinePrice = rootView.findViewById(id);
      if (setGoodsLinePrice == null) {
        break missingId;
      }

      id = R.id.set_goodsPrice;
      SettingBar setGoodsPrice = rootView.findViewById(id);
      if (setGoodsPrice == null) {
        break missingId;
      }

      id = R.id.set_goodsname;
      SettingBar setGoodsname = rootView.findViewById(id);
      if (setGoodsname == null) {
        break missingId;
      }

      id = R.id.set_html;
      SettingBar setHtml = rootView.findViewById(id);
      if (setHtml == null) {
        break missingId;
      }

      id = R.id.set_platformGoods;
      SettingBar setPlatformGoods = rootView.findViewById(id);
      if (setPlatformGoods == null) {
        break missingId;
      }

      // findViewById is generic, so the local variable's type decides the result. If the view with
      // this id is some other class, the assignment throws ClassCastException rather than
      // reporting a missing view.
      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_agent;
      Switch switchAgent = rootView.findViewById(id);
      if (switchAgent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BamButton tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addCang;
      BamButton tvAddCang = rootView.findViewById(id);
      if (tvAddCang == null) {
        break missingId;
      }

      // The root cast is the last check, so calling bind on a view that is not a LinearLayout
      // fails here only after all fifteen children were found.
      return new LayoutTeacheraddgoodsactivityBinding((LinearLayout) rootView, iconGroup,
          ivSwitch, pictureRecycler, setCoupon, setGoodsAmount, setGoodsLinePrice, setGoodsPrice,
          setGoodsname, setHtml, setPlatformGoods, switch1, switchAgent, titleBar, tvAdd,
          tvAddCang);
    }
    // Throwing instead of returning null means callers relying on the @NonNull return value never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
