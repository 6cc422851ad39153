/*
 * View binding for the activity_main layout: a LinearLayout root with a fragment container, five
 * image views, five text views, five LinearLayouts named ll..., a bottom layout and two
 * ShapeTextViews. inflate creates the layout and passes it to bind, which looks up all nineteen
 * children by id in field order and either builds the binding or throws a NullPointerException
 * naming the first missing id. getRoot returns the root for use as the content view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout llDemand;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llPublish1;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final ShapeTextView tvNumberOrder;

  /**
   * Only bind calls this, after confirming every view exists, so each public field is non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull LinearLayout llDemand, @NonNull LinearLayout llFriends, @NonNull LinearLayout llMy,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llPublish1,
      @NonNull LinearLayout mainBottom, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull ShapeTextView tvNumber, @NonNull ShapeTextView tvNumberOrder) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.llDemand = llDemand;
    this.llFriends = llFriends;
    this.llMy = llMy;
    this.llPublish = llPublish;
    this.llPublish1 = llPublish1;
    this.mainBottom = mainBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvNumber = tvNumber;
    this.tvNumberOrder = tvNumberOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards by addView, so bind always gets the
    // layout root and not the parent; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Underscore ids map to camel-case fields, for example fragment_container to
      // fragmentContainer and iv_1 to iv1.
      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ll_demand;
      LinearLayout llDemand = rootView.findViewById(id);
      if (llDemand == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = rootView.findViewById(id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_publish1;
      LinearLayout llPublish1 = rootView.findViewById(id);
      if (llPublish1 == null) {
        break missingId;
      }

      // main_bottom is checked after all five ll_ items, so its absence is reported only when
      // every earlier lookup succeeded.
      id = R.id.main_bottom;
      LinearLayout mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // tvNumber and tvNumberOrder already use camel-case ids, so their field names match the ids
      // exactly.
      id = R.id.tvNumber;
      ShapeTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberOrder;
      ShapeTextView tvNumberOrder = rootView.findViewById(id);
      if (tvNumberOrder == null) {
        break missingId;
      }

      // The cast assumes the root of activity_main is a LinearLayout; a different root type fails
      // here with a ClassCastException rather than the missing-view exception below.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, iv1, iv2, iv3,
          iv4, iv5, llDemand, llFriends, llMy, llPublish, llPublish1, mainBottom, tv1, tv2, tv3, tv4,
          tv5, tvNumber, tvNumberOrder);
    }
    // Reached only by a break, when id still holds the resource id just searched for;
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
