/*
 * Gives typed access to the eight required child views of the layout_rewarduserinfonumberactivity
 * resource through final fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It returns a binding only when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing resource. The layout's root must be a
 * LinearLayout, and getRoot returns that root for the caller to show or attach.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutRewarduserinfonumberactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ShapeTextView ev1;

  @NonNull
  public final ShapeTextView ev2;

  @NonNull
  public final ShapeTextView ev3;

  @NonNull
  public final EditText evSuceWenti;

  @NonNull
  public final LinearLayout lltext;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TitleBar titleBar;

  private LayoutRewarduserinfonumberactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btNext, @NonNull ShapeTextView ev1, @NonNull ShapeTextView ev2,
      @NonNull ShapeTextView ev3, @NonNull EditText evSuceWenti, @NonNull LinearLayout lltext,
      @NonNull RecyclerView pictureRecycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ev1 = ev1;
    this.ev2 = ev2;
    this.ev3 = ev3;
    this.evSuceWenti = evSuceWenti;
    this.lltext = lltext;
    this.pictureRecycler = pictureRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewarduserinfonumberactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewarduserinfonumberactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies LayoutParams and addView
    // below does the attaching. When attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_rewarduserinfonumberactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewarduserinfonumberactivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. If bt_next
    // and ev1 are found but ev2 is not, the message names ev2 and ev3 onward are never searched.
    missingId: {
      id = R.id.bt_next;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ev1;
      ShapeTextView ev1 = rootView.findViewById(id);
      if (ev1 == null) {
        break missingId;
      }

      id = R.id.ev2;
      ShapeTextView ev2 = rootView.findViewById(id);
      if (ev2 == null) {
        break missingId;
      }

      id = R.id.ev3;
      ShapeTextView ev3 = rootView.findViewById(id);
      if (ev3 == null) {
        break missingId;
      }

      id = R.id.ev_suceWenti;
      EditText evSuceWenti = rootView.findViewById(id);
      if (evSuceWenti == null) {
        break missingId;
      }

      id = R.id.lltext;
      LinearLayout lltext = rootView.findViewById(id);
      if (lltext == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRewarduserinfonumberactivityBinding((LinearLayout) rootView, btNext, ev1,
          ev2, ev3, evSuceWenti, lltext, pictureRecycler, titleBar);
    }
    // Turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
