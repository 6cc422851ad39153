/*
 * Exposes the thirteen views of the export_hour_view layout, plus the static factories that
 * inflate or bind it. The views include a RadioGroup with the two RadioButtons saveType and
 * saveRecord, two LinearLayout panels, two RecyclerViews and two plain View fields, leftLine and
 * rightLine. Nothing here links the buttons to the panels, so callers wire that behaviour. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, all
 * with R.layout.export_hour_view, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

public abstract class ExportHourViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeExpertHour;

  @NonNull
  public final TextView haveTime;

  @NonNull
  public final RadioGroup hourGroup;

  @NonNull
  public final RelativeLayout hourTopBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final RadioButton saveRecord;

  /**
   * Nothing in this class sets an adapter or layout manager; callers must supply both before the
   * list shows items.
   */
  @NonNull
  public final RecyclerView saveRecordList;

  @NonNull
  public final LinearLayout saveRecordView;

  @NonNull
  public final RadioButton saveType;

  @NonNull
  public final RecyclerView saveTypeList;

  @NonNull
  public final LinearLayout saveTypeView;

  @NonNull
  public final Button sendSaveType;

  /**
   * Parameters come in alphabetical order, and several pairs share a type: the RadioButtons, the
   * RecyclerViews, the LinearLayout panels and the two Views. A swap compiles silently and binds
   * the wrong view.
   */
  protected ExportHourViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeExpertHour, TextView haveTime, RadioGroup hourGroup,
      RelativeLayout hourTopBar, View leftLine, View rightLine, RadioButton saveRecord,
      RecyclerView saveRecordList, LinearLayout saveRecordView, RadioButton saveType,
      RecyclerView saveTypeList, LinearLayout saveTypeView, Button sendSaveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeExpertHour = closeExpertHour;
    this.haveTime = haveTime;
    this.hourGroup = hourGroup;
    this.hourTopBar = hourTopBar;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.saveRecord = saveRecord;
    this.saveRecordList = saveRecordList;
    this.saveRecordView = saveRecordView;
    this.saveType = saveType;
    this.saveTypeList = saveTypeList;
    this.saveTypeView = saveTypeView;
    this.sendSaveType = sendSaveType;
  }

  @NonNull
  public static ExportHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ExportHourViewBinding>inflateInternal(inflater, R.layout.export_hour_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExportHourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExportHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExportHourViewBinding>inflateInternal(inflater, R.layout.export_hour_view, null, false, component);
  }

  public static ExportHourViewBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExportHourViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExportHourViewBinding)bind(component, view, R.layout.export_hour_view);
  }
}
