/*
 * Holds typed references to the thirty views of the fragment_search_introduction layout: scroll
 * container, banner pager, header image and name, rating, service and review lists, action
 * buttons, and so on. Each static factory passes R.layout.fragment_search_introduction to
 * ViewDataBinding.inflateInternal or bind. The library builds the concrete subclass, which fills
 * every final field through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.ExpertOnlineBtn;
import com.valtedor.fortune.customWidget.MyViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract type that callers use for both inflation and binding; the concrete mapping of views to
 * fields belongs to the subclass.
 */
public abstract class FragmentSearchIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MyViewPager banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout dotTagLayout;

  @NonNull
  public final TextView expertIntroductionText;

  @NonNull
  public final ExpertOnlineBtn expertOnlineBtn;

  @NonNull
  public final TextView fbBtn;

  /**
   * Material Components FloatingActionButton, so the layout requires that library on the
   * classpath.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button onlineFortuneTellingBtn;

  @NonNull
  public final LinearLayout onlineFortuneTellingLayout;

  @NonNull
  public final ConstraintLayout onlineTag;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTextValue;

  @NonNull
  public final Button reservationNowBtn;

  @NonNull
  public final LinearLayout reservationNowLayout;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView reviewValueNum;

  @NonNull
  public final TextView reviewValueText;

  /**
   * Typed as AppCompatButton, unlike the two plain Button fields, so the view in the layout must
   * be of that class or the subclass cast fails.
   */
  @NonNull
  public final AppCompatButton scrollToTopBtn;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final TextView servicesNumValueText;

  @NonNull
  public final LinearLayout showMoreTextBtn;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView viewNumValueText;

  @NonNull
  public final TextView webBtn;

  /**
   * The thirty view parameters are stored unchanged in the fields of the same name; the subclass
   * passes them by position, so this list and its call must keep the same order.
   */
  protected FragmentSearchIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, MyViewPager banner,
      ConstraintLayout constraintLayout, LinearLayout dotTagLayout,
      TextView expertIntroductionText, ExpertOnlineBtn expertOnlineBtn, TextView fbBtn,
      FloatingActionButton floatingActionButton, ImageView headImg, TextView nameText,
      NestedScrollView nestedScrollView, Button onlineFortuneTellingBtn,
      LinearLayout onlineFortuneTellingLayout, ConstraintLayout onlineTag, RatingBar ratingBar,
      TextView ratingTextValue, Button reservationNowBtn, LinearLayout reservationNowLayout,
      RecyclerView reviewList, TextView reviewValueNum, TextView reviewValueText,
      AppCompatButton scrollToTopBtn, RecyclerView servicesList, TextView servicesNumValueText,
      LinearLayout showMoreTextBtn, TextView specialText, TextView text, RelativeLayout time,
      TextView viewNumValueText, TextView webBtn) {
    // The subclass passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.dotTagLayout = dotTagLayout;
    this.expertIntroductionText = expertIntroductionText;
    this.expertOnlineBtn = expertOnlineBtn;
    this.fbBtn = fbBtn;
    this.floatingActionButton = floatingActionButton;
    this.headImg = headImg;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.onlineFortuneTellingBtn = onlineFortuneTellingBtn;
    this.onlineFortuneTellingLayout = onlineFortuneTellingLayout;
    this.onlineTag = onlineTag;
    this.ratingBar = ratingBar;
    this.ratingTextValue = ratingTextValue;
    this.reservationNowBtn = reservationNowBtn;
    this.reservationNowLayout = reservationNowLayout;
    this.reviewList = reviewList;
    this.reviewValueNum = reviewValueNum;
    this.reviewValueText = reviewValueText;
    this.scrollToTopBtn = scrollToTopBtn;
    this.servicesList = servicesList;
    this.servicesNumValueText = servicesNumValueText;
    this.showMoreTextBtn = showMoreTextBtn;
    this.specialText = specialText;
    this.text = text;
    this.time = time;
    this.viewNumValueText = viewNumValueText;
    this.webBtn = webBtn;
  }

  @NonNull
  public static FragmentSearchIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, so its
    // binding adapters take part.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the root even without attaching; attachToParent
    // true also adds the root to parent.
    return ViewDataBinding.<FragmentSearchIntroductionBinding>inflateInternal(inflater, R.layout.fragment_search_introduction, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false as container settings, matching the overload without a component.
    return ViewDataBinding.<FragmentSearchIntroductionBinding>inflateInternal(inflater, R.layout.fragment_search_introduction, null, false, component);
  }

  public static FragmentSearchIntroductionBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_search_introduction instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, and the cast assumes view is the root of this
    // layout.
    return (FragmentSearchIntroductionBinding)bind(component, view, R.layout.fragment_search_introduction);
  }
}
