/*
 * Gives typed access to the views of the add-service form layout and the static entry points that
 * create or attach to it. There is a top bar, close and delete icons, a title, a check box, seven
 * CustomEditView entries, an upload count with an image RecyclerView, and cancel and save buttons.
 * The protected constructor stores each handle once, after a concrete subclass has resolved the
 * views. The inflate and bind overloads all use R.layout.add_service_info, and the forms without a
 * component forward DataBindingUtil's default component.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.CustomEditView;

public abstract class AddServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addServiceTopBar;

  /**
   * This is the root view of the layout, as the implementation reads it from slot 0.
   */
  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView closeAddService;

  @NonNull
  public final ImageView deleteService;

  @NonNull
  public final CheckBox homeCheck;

  @NonNull
  public final Button save;

  /**
   * The seven CustomEditView handles, serCategory through serTime, are separate views, each at its
   * own slot.
   */
  @NonNull
  public final CustomEditView serCategory;

  @NonNull
  public final CustomEditView serHome;

  @NonNull
  public final CustomEditView serInfo;

  @NonNull
  public final CustomEditView serName;

  @NonNull
  public final CustomEditView serNormal;

  @NonNull
  public final CustomEditView serOnline;

  @NonNull
  public final CustomEditView serTime;

  @NonNull
  public final TextView title;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and neither
   * is set in this class.
   */
  @NonNull
  public final RecyclerView upLoadImgList;

  @NonNull
  public final TextView uploadNum;

  protected AddServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addServiceTopBar, RelativeLayout addView, Button cancel,
      ImageView closeAddService, ImageView deleteService, CheckBox homeCheck, Button save,
      CustomEditView serCategory, CustomEditView serHome, CustomEditView serInfo,
      CustomEditView serName, CustomEditView serNormal, CustomEditView serOnline,
      CustomEditView serTime, TextView title, RecyclerView upLoadImgList, TextView uploadNum) {
    // The parameters are sorted by field name, and the subclass must pass its casts in this same
    // order, since the types alone cannot tell the seven CustomEditView arguments apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.addServiceTopBar = addServiceTopBar;
    this.addView = addView;
    this.cancel = cancel;
    this.closeAddService = closeAddService;
    this.deleteService = deleteService;
    this.homeCheck = homeCheck;
    this.save = save;
    this.serCategory = serCategory;
    this.serHome = serHome;
    this.serInfo = serInfo;
    this.serName = serName;
    this.serNormal = serNormal;
    this.serOnline = serOnline;
    this.serTime = serTime;
    this.title = title;
    this.upLoadImgList = upLoadImgList;
    this.uploadNum = uploadNum;
  }

  @NonNull
  public static AddServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated form is added to root; when false root only shapes
    // its layout parameters.
    return ViewDataBinding.<AddServiceInfoBinding>inflateInternal(inflater, R.layout.add_service_info, root, attachToRoot, component);
  }

  @NonNull
  public static AddServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the form's top-level layout parameters are not applied against a
    // container.
    return ViewDataBinding.<AddServiceInfoBinding>inflateInternal(inflater, R.layout.add_service_info, null, false, component);
  }

  @NonNull
  public static AddServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to R.layout.add_service_info.
    return (AddServiceInfoBinding)bind(component, view, R.layout.add_service_info);
  }
}
