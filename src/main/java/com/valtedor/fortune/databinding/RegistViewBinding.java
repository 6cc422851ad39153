/*
 * Holds direct references to the views of the regist_view layout and offers static factories that
 * either inflate that layout or attach to a copy that is already inflated. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.regist_view. The library builds the concrete subclass for that layout, which finds each
 * view by id and hands it to the protected constructor, so callers read the public fields instead
 * of looking views up themselves.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.CustomEditView;
import com.valtedor.fortune.customWidget.EditPhoneView;

public abstract class RegistViewBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor and declared non-null, so
   * code that reads it after construction needs no null check.
   */
  @NonNull
  public final RelativeLayout checkPhoneView;

  @NonNull
  public final CustomEditView checkPwd;

  @NonNull
  public final ImageView closeRegist;

  @NonNull
  public final Button getVeri;

  @NonNull
  public final RelativeLayout inputPhoneView;

  @NonNull
  public final RelativeLayout inputVeriView;

  @NonNull
  public final EditPhoneView phoneView;

  @NonNull
  public final CustomEditView registBirTime;

  @NonNull
  public final CustomEditView registBirthday;

  @NonNull
  public final Button registConfirm;

  @NonNull
  public final CustomEditView registEmail;

  @NonNull
  public final CustomEditView registName;

  @NonNull
  public final CustomEditView registPhone;

  @NonNull
  public final CustomEditView registPwd;

  @NonNull
  public final CustomEditView registRecom;

  @NonNull
  public final Button registSend;

  @NonNull
  public final CustomEditView registSex;

  @NonNull
  public final RelativeLayout registTopBar;

  @NonNull
  public final TextView registTopTitle;

  @NonNull
  public final EditText registVeriInput;

  @NonNull
  public final ScrollView registView;

  @NonNull
  public final TextView registYourTitle;

  /**
   * Parameters follow field names sorted by character code, which is why registBirTime comes
   * before registBirthday. The subclass must pass each view in the matching slot, because two
   * swapped views of the same class would still compile.
   */
  protected RegistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout checkPhoneView, CustomEditView checkPwd, ImageView closeRegist, Button getVeri,
      RelativeLayout inputPhoneView, RelativeLayout inputVeriView, EditPhoneView phoneView,
      CustomEditView registBirTime, CustomEditView registBirthday, Button registConfirm,
      CustomEditView registEmail, CustomEditView registName, CustomEditView registPhone,
      CustomEditView registPwd, CustomEditView registRecom, Button registSend,
      CustomEditView registSex, RelativeLayout registTopBar, TextView registTopTitle,
      EditText registVeriInput, ScrollView registView, TextView registYourTitle) {
    // Passes the component, root view and count of observed local fields to ViewDataBinding; Java
    // requires this call before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPhoneView = checkPhoneView;
    this.checkPwd = checkPwd;
    this.closeRegist = closeRegist;
    this.getVeri = getVeri;
    this.inputPhoneView = inputPhoneView;
    this.inputVeriView = inputVeriView;
    this.phoneView = phoneView;
    this.registBirTime = registBirTime;
    this.registBirthday = registBirthday;
    this.registConfirm = registConfirm;
    this.registEmail = registEmail;
    this.registName = registName;
    this.registPhone = registPhone;
    this.registPwd = registPwd;
    this.registRecom = registRecom;
    this.registSend = registSend;
    this.registSex = registSex;
    this.registTopBar = registTopBar;
    this.registTopTitle = registTopTitle;
    this.registVeriInput = registVeriInput;
    this.registView = registView;
    this.registYourTitle = registYourTitle;
  }

  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, in which case LayoutInflater returns the view unattached whatever
    // attachToRoot says. With a non-null root and attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistViewBinding>inflateInternal(inflater, R.layout.regist_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null root and attachToRoot false, as the
    // overload below shows, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistViewBinding>inflateInternal(inflater, R.layout.regist_view, null, false, component);
  }

  @NonNull
  public static RegistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated regist_view layout. The cast relies on
    // ViewDataBinding.bind returning the binding class registered for that layout id.
    return (RegistViewBinding)bind(component, view, R.layout.regist_view);
  }
}
