/*
 * View binding for the activity_compass layout: it holds the RelativeLayout root and fourteen
 * child views, among them a ViewPager, a RadioGroup with three MyRadioButton tabs, a top bar,
 * image views and a ShapeTextView. The inflate overloads create the layout and pass it to bind,
 * which looks up every child by id and either builds the binding through the private constructor
 * or throws a NullPointerException naming the first absent id. Callers use getRoot as the content
 * view and the public final fields to reach the children.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.MyRadioButton;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comPageImg;

  @NonNull
  public final Button comPageStart;

  @NonNull
  public final TextView comPageTitle;

  @NonNull
  public final RadioGroup compassGroup;

  @NonNull
  public final ViewPager compassPager;

  @NonNull
  public final MyRadioButton compassTabAlong;

  @NonNull
  public final MyRadioButton compassTabEle;

  @NonNull
  public final MyRadioButton compassTabTran;

  @NonNull
  public final RelativeLayout compassTopBar;

  @NonNull
  public final ImageView ivLefte;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView noticeImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ShapeTextView showSize;

  /**
   * Private, so bind is the only shown way to create a binding; every argument has already been
   * checked for null there.
   */
  private ActivityCompassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView comPageImg,
      @NonNull Button comPageStart, @NonNull TextView comPageTitle,
      @NonNull RadioGroup compassGroup, @NonNull ViewPager compassPager,
      @NonNull MyRadioButton compassTabAlong, @NonNull MyRadioButton compassTabEle,
      @NonNull MyRadioButton compassTabTran, @NonNull RelativeLayout compassTopBar,
      @NonNull ImageView ivLefte, @NonNull ImageView ivRight, @NonNull ImageView noticeImg,
      @NonNull ImageView pageBack, @NonNull ShapeTextView showSize) {
    this.rootView = rootView;
    this.comPageImg = comPageImg;
    this.comPageStart = comPageStart;
    this.comPageTitle = comPageTitle;
    this.compassGroup = compassGroup;
    this.compassPager = compassPager;
    this.compassTabAlong = compassTabAlong;
    this.compassTabEle = compassTabEle;
    this.compassTabTran = compassTabTran;
    this.compassTopBar = compassTopBar;
    this.ivLefte = ivLefte;
    this.ivRight = ivRight;
    this.noticeImg = noticeImg;
    this.pageBack = pageBack;
    this.showSize = showSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView rather than passed to inflate, so
    // the returned root is the layout itself; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first id that finds nothing, so later views are
      // not checked.
      id = R.id.comPageImg;
      ImageView comPageImg = rootView.findViewById(id);
      if (comPageImg == null) {
        break missingId;
      }

      id = R.id.comPageStart;
      Button comPageStart = rootView.findViewById(id);
      if (comPageStart == null) {
        break missingId;
      }

      id = R.id.comPageTitle;
      TextView comPageTitle = rootView.findViewById(id);
      if (comPageTitle == null) {
        break missingId;
      }

      id = R.id.compassGroup;
      RadioGroup compassGroup = rootView.findViewById(id);
      if (compassGroup == null) {
        break missingId;
      }

      id = R.id.compassPager;
      ViewPager compassPager = rootView.findViewById(id);
      if (compassPager == null) {
        break missingId;
      }

      id = R.id.compassTabAlong;
      MyRadioButton compassTabAlong = rootView.findViewById(id);
      if (compassTabAlong == null) {
        break missingId;
      }

      id = R.id.compassTabEle;
      MyRadioButton compassTabEle = rootView.findViewById(id);
      if (compassTabEle == null) {
        break missingId;
      }

      id = R.id.compassTabTran;
      MyRadioButton compassTabTran = rootView.findViewById(id);
      if (compassTabTran == null) {
        break missingId;
      }

      id = R.id.compassTopBar;
      RelativeLayout compassTopBar = rootView.findViewById(id);
      if (compassTopBar == null) {
        break missingId;
      }

      id = R.id.ivLefte;
      ImageView ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The resource id notice_img maps to the camel-case field noticeImg; the other ids here
      // already match their field names.
      id = R.id.notice_img;
      ImageView noticeImg = rootView.findViewById(id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.pageBack;
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.showSize;
      ShapeTextView showSize = rootView.findViewById(id);
      if (showSize == null) {
        break missingId;
      }

      // The cast requires the root of activity_compass to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityCompassBinding((RelativeLayout) rootView, comPageImg, comPageStart,
          comPageTitle, compassGroup, compassPager, compassTabAlong, compassTabEle, compassTabTran,
          compassTopBar, ivLefte, ivRight, noticeImg, pageBack, showSize);
    }
    // Reached only through a break, when id is the resource id just searched for, so
    // getResourceName reports exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
