/*
 * Holds typed references to the views of the fragment_search_category layout and creates them
 * either by inflating that layout or by binding to a view already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_search_category.
 * The library then builds the concrete subclass for that layout, which fills the final fields
 * through the protected constructor. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component and delegate to the deprecated ones.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customWidget.ExpertOnlineBtn;
import com.valtedor.fortune.customWidget.MyViewPager;

/**
 * Abstract so callers depend only on the view fields and the static factories, while the subclass
 * decides how the view tree is mapped onto those fields.
 */
public abstract class FragmentSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerPage;

  @NonNull
  public final TextView bestExpert;

  @NonNull
  public final RelativeLayout categoryPage;

  @NonNull
  public final LinearLayout dotTagLayout;

  @NonNull
  public final RecyclerView expertChoiceList;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final TextView expertListTitle;

  @NonNull
  public final ExpertOnlineBtn expertOnlineBtn;

  @NonNull
  public final ImageView favoritesImg;

  @NonNull
  public final ImageView game;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final LinearLayout proPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchImg;

  @NonNull
  public final TextView showSize;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Each view argument is stored unchanged in the field of the same name; the subclass supplies
   * them from its bindings array purely by position, so reordering these parameters without
   * reordering the subclass call would put views into the wrong fields or fail a cast.
   */
  protected FragmentSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerPage, TextView bestExpert, RelativeLayout categoryPage,
      LinearLayout dotTagLayout, RecyclerView expertChoiceList, RecyclerView expertList,
      TextView expertListTitle, ExpertOnlineBtn expertOnlineBtn, ImageView favoritesImg,
      ImageView game, ImageView noticeImg, LinearLayout proPage, NestedScrollView scrollView,
      ImageView searchIcon, RelativeLayout searchImg, TextView showSize, RadioGroup tabGroup,
      LinearLayout topBar, MyViewPager viewPager) {
    // The third argument tells the base class how many observable fields it must watch; the
    // subclass shown passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPage = bannerPage;
    this.bestExpert = bestExpert;
    this.categoryPage = categoryPage;
    this.dotTagLayout = dotTagLayout;
    this.expertChoiceList = expertChoiceList;
    this.expertList = expertList;
    this.expertListTitle = expertListTitle;
    this.expertOnlineBtn = expertOnlineBtn;
    this.favoritesImg = favoritesImg;
    this.game = game;
    this.noticeImg = noticeImg;
    this.proPage = proPage;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchImg = searchImg;
    this.showSize = showSize;
    this.tabGroup = tabGroup;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // so custom binding adapters registered there also apply here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, it supplies layout params for the inflated root even if attachToParent
    // is false; with true, the root is also added to parent.
    return ViewDataBinding.<FragmentSearchCategoryBinding>inflateInternal(inflater, R.layout.fragment_search_category, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root view has no layout params until something adds it
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same container settings as the overload without a component.
    return ViewDataBinding.<FragmentSearchCategoryBinding>inflateInternal(inflater, R.layout.fragment_search_category, null, false, component);
  }

  public static FragmentSearchCategoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_search_category instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds, and the cast assumes view is the
    // root of that layout.
    return (FragmentSearchCategoryBinding)bind(component, view, R.layout.fragment_search_category);
  }
}
