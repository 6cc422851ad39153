/*
 * Holds typed handles to the views of the report layout and the static entry points that produce
 * them. The protected constructor sets each public final field once, from views that a concrete
 * subclass has already located in the inflated tree. The inflate overloads create the layout
 * R.layout.activity_report through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated from that layout. Each overload without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout monthBtn;

  @NonNull
  public final RelativeLayout peopleBtn;

  @NonNull
  public final TextView searchMonth;

  @NonNull
  public final TextView searchYear;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout yearBtn;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout mainView, RelativeLayout monthBtn, RelativeLayout peopleBtn,
      TextView searchMonth, TextView searchYear, RelativeLayout topBar,
      ProgressBar webProgressBar, WebView webView, RelativeLayout yearBtn) {
    // _localFieldCount tells the base class how many observable fields to watch; the
    // implementation in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.mainView = mainView;
    this.monthBtn = monthBtn;
    this.peopleBtn = peopleBtn;
    this.searchMonth = searchMonth;
    this.searchYear = searchYear;
    this.topBar = topBar;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
    this.yearBtn = yearBtn;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component, so it behaves like the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true the new tree is added to root,
    // and when it is false root only supplies layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the layout's top-level layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.activity_report, and the cast narrows the
    // result to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
