/*
 * Gives typed, non-null access to the 67 id-bearing views of the res_detail layout. These are
 * TextViews, ImageViews, Buttons, RelativeLayouts and LinearLayouts, plus one RatingBar and one
 * ConstraintLayout. Callers get an instance through the static inflate or bind methods. The ones
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.res_detail. The library then creates the concrete subclass, which resolves each view
 * and hands all of them to the protected constructor, so the fields are fixed from construction
 * on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public abstract class ResDetailBinding extends ViewDataBinding {
  /**
   * Every field here is final and set exactly once in the constructor, so a reference taken early
   * stays the same for the life of the binding. The non-null promise holds only if the subclass
   * supplies a view for every parameter.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button cancelRes;

  @NonNull
  public final RelativeLayout cancelTime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final ImageView cusImg;

  @NonNull
  public final RelativeLayout fifView;

  @NonNull
  public final Button finish;

  @NonNull
  public final RelativeLayout finishTime;

  @NonNull
  public final RelativeLayout firView;

  @NonNull
  public final RelativeLayout forView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView homeInfo;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final LinearLayout liveStartTimeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final LinearLayout onlineView;

  @NonNull
  public final RelativeLayout overTimeView;

  @NonNull
  public final Button pay;

  @NonNull
  public final RelativeLayout payTime;

  @NonNull
  public final TextView payTimeTitle;

  @NonNull
  public final RelativeLayout reTime;

  @NonNull
  public final TextView reTimeTitle;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed as RatingBar, so callers can use the rating methods directly without a cast.
   */
  @NonNull
  public final RatingBar resRating;

  @NonNull
  public final TextView resRatingMsg;

  @NonNull
  public final ImageView resSer;

  @NonNull
  public final ImageView resTime;

  @NonNull
  public final Button review;

  @NonNull
  public final RelativeLayout secView;

  @NonNull
  public final TextView serCancelTime;

  @NonNull
  public final TextView serCustomTime;

  @NonNull
  public final TextView serDay;

  @NonNull
  public final TextView serId;

  @NonNull
  public final TextView serMoney;

  @NonNull
  public final TextView serName;

  @NonNull
  public final TextView serOrder;

  @NonNull
  public final TextView serOverTime;

  @NonNull
  public final TextView serReTime;

  @NonNull
  public final TextView serTime;

  @NonNull
  public final TextView serTotalTime;

  /**
   * Placed after serTotalTime because fields and constructor parameters follow character-code
   * order, in which a lowercase f sorts after every uppercase letter.
   */
  @NonNull
  public final TextView serfinishTime;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final RelativeLayout sixView;

  @NonNull
  public final Button startVideo;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final RelativeLayout thirView;

  @NonNull
  public final TextView toStartTime;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The sole ConstraintLayout field, which is why this file imports that androidx widget class.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final LinearLayout viewCancel;

  @NonNull
  public final LinearLayout viewFif;

  @NonNull
  public final LinearLayout viewFinish;

  @NonNull
  public final LinearLayout viewFor;

  @NonNull
  public final RelativeLayout viewOne;

  @NonNull
  public final LinearLayout viewPay;

  @NonNull
  public final LinearLayout viewReason;

  @NonNull
  public final LinearLayout viewReview;

  @NonNull
  public final LinearLayout viewSec;

  @NonNull
  public final LinearLayout viewSix;

  @NonNull
  public final LinearLayout viewThir;

  /**
   * The order of these 67 parameters is fixed by name, not by position in the layout, so the
   * subclass must map each one to its slot. For example, cancel, the first parameter, receives
   * slot 56, and viewThir, the last, receives slot 52. Many neighbours share a type, such as the
   * run of TextViews from serCancelTime to serfinishTime, so a swapped argument would compile and
   * expose the wrong view.
   */
  protected ResDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button cancelRes, RelativeLayout cancelTime, ImageView close, Button confirm,
      TextView countTitle, ImageView cusImg, RelativeLayout fifView, Button finish,
      RelativeLayout finishTime, RelativeLayout firView, RelativeLayout forView, ImageView headImg,
      TextView homeInfo, LinearLayout homeView, LinearLayout liveStartTimeLayout, TextView name,
      TextView nameTitle, LinearLayout onlineView, RelativeLayout overTimeView, Button pay,
      RelativeLayout payTime, TextView payTimeTitle, RelativeLayout reTime, TextView reTimeTitle,
      TextView reason, TextView remarkText, RatingBar resRating, TextView resRatingMsg,
      ImageView resSer, ImageView resTime, Button review, RelativeLayout secView,
      TextView serCancelTime, TextView serCustomTime, TextView serDay, TextView serId,
      TextView serMoney, TextView serName, TextView serOrder, TextView serOverTime,
      TextView serReTime, TextView serTime, TextView serTotalTime, TextView serfinishTime,
      ImageView sexImg, LinearLayout sexLayout, TextView sexText, RelativeLayout sixView,
      Button startVideo, ImageView stateImg, TextView stateText, RelativeLayout thirView,
      TextView toStartTime, RelativeLayout topBar, ConstraintLayout topView,
      LinearLayout viewCancel, LinearLayout viewFif, LinearLayout viewFinish, LinearLayout viewFor,
      RelativeLayout viewOne, LinearLayout viewPay, LinearLayout viewReason,
      LinearLayout viewReview, LinearLayout viewSec, LinearLayout viewSix,
      LinearLayout viewThir) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The super call
    // must precede every field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelRes = cancelRes;
    this.cancelTime = cancelTime;
    this.close = close;
    this.confirm = confirm;
    this.countTitle = countTitle;
    this.cusImg = cusImg;
    this.fifView = fifView;
    this.finish = finish;
    this.finishTime = finishTime;
    this.firView = firView;
    this.forView = forView;
    this.headImg = headImg;
    this.homeInfo = homeInfo;
    this.homeView = homeView;
    this.liveStartTimeLayout = liveStartTimeLayout;
    this.name = name;
    this.nameTitle = nameTitle;
    this.onlineView = onlineView;
    this.overTimeView = overTimeView;
    this.pay = pay;
    this.payTime = payTime;
    this.payTimeTitle = payTimeTitle;
    this.reTime = reTime;
    this.reTimeTitle = reTimeTitle;
    this.reason = reason;
    this.remarkText = remarkText;
    this.resRating = resRating;
    this.resRatingMsg = resRatingMsg;
    this.resSer = resSer;
    this.resTime = resTime;
    this.review = review;
    this.secView = secView;
    this.serCancelTime = serCancelTime;
    this.serCustomTime = serCustomTime;
    this.serDay = serDay;
    this.serId = serId;
    this.serMoney = serMoney;
    this.serName = serName;
    this.serOrder = serOrder;
    this.serOverTime = serOverTime;
    this.serReTime = serReTime;
    this.serTime = serTime;
    this.serTotalTime = serTotalTime;
    this.serfinishTime = serfinishTime;
    this.sexImg = sexImg;
    this.sexLayout = sexLayout;
    this.sexText = sexText;
    this.sixView = sixView;
    this.startVideo = startVideo;
    this.stateImg = stateImg;
    this.stateText = stateText;
    this.thirView = thirView;
    this.toStartTime = toStartTime;
    this.topBar = topBar;
    this.topView = topView;
    this.viewCancel = viewCancel;
    this.viewFif = viewFif;
    this.viewFinish = viewFinish;
    this.viewFor = viewFor;
    this.viewOne = viewOne;
    this.viewPay = viewPay;
    this.viewReason = viewReason;
    this.viewReview = viewReview;
    this.viewSec = viewSec;
    this.viewSix = viewSix;
    this.viewThir = viewThir;
  }

  @NonNull
  public static ResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters. With a null root, the tree is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own component object, which the library
    // passes on to the concrete binding's constructor as bindingComponent.
    return ViewDataBinding.<ResDetailBinding>inflateInternal(inflater, R.layout.res_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ResDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null root and attachToRoot false, as the
    // overload below shows, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResDetailBinding>inflateInternal(inflater, R.layout.res_detail, null, false, component);
  }

  @NonNull
  public static ResDetailBinding bind(@NonNull View view) {
    // The view must be the root of a res_detail layout that was inflated without this binding; the
    // returned binding uses that same view as its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for R.layout.res_detail.
    return (ResDetailBinding)bind(component, view, R.layout.res_detail);
  }
}
