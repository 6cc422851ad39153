/*
 * Holds typed references to the children of the fragment_ele_compass layout: a ShapeTextView close
 * control, three ImageViews, a top-bar RelativeLayout, a second ShapeTextView and an image
 * container, all under a RelativeLayout root. The inflate overloads and external callers all reach
 * bind, which finds each ID under the root in a fixed order. bind returns a binding only when all
 * seven are present; otherwise it throws with the name of the first missing one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentEleCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView closeEleCompass;

  @NonNull
  public final ImageView compassFront;

  @NonNull
  public final ImageView eleBack;

  @NonNull
  public final ImageView eleCompass;

  @NonNull
  public final RelativeLayout eleCompassTopBar;

  /**
   * In this layout handText is a ShapeTextView, so code written against another binding's handText
   * field of a different type does not carry over.
   */
  @NonNull
  public final ShapeTextView handText;

  @NonNull
  public final RelativeLayout imgView;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentEleCompassBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView closeEleCompass, @NonNull ImageView compassFront,
      @NonNull ImageView eleBack, @NonNull ImageView eleCompass,
      @NonNull RelativeLayout eleCompassTopBar, @NonNull ShapeTextView handText,
      @NonNull RelativeLayout imgView) {
    this.rootView = rootView;
    this.closeEleCompass = closeEleCompass;
    this.compassFront = compassFront;
    this.eleBack = eleBack;
    this.eleCompass = eleCompass;
    this.eleCompassTopBar = eleCompassTopBar;
    this.handText = handText;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEleCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.fragment_ele_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found. Lookups stop at the first null.
    missingId: {
      id = R.id.closeEleCompass;
      ShapeTextView closeEleCompass = rootView.findViewById(id);
      if (closeEleCompass == null) {
        break missingId;
      }

      id = R.id.compassFront;
      ImageView compassFront = rootView.findViewById(id);
      if (compassFront == null) {
        break missingId;
      }

      id = R.id.eleBack;
      ImageView eleBack = rootView.findViewById(id);
      if (eleBack == null) {
        break missingId;
      }

      id = R.id.eleCompass;
      ImageView eleCompass = rootView.findViewById(id);
      if (eleCompass == null) {
        break missingId;
      }

      id = R.id.eleCompassTopBar;
      RelativeLayout eleCompassTopBar = rootView.findViewById(id);
      if (eleCompassTopBar == null) {
        break missingId;
      }

      id = R.id.handText;
      ShapeTextView handText = rootView.findViewById(id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.imgView;
      RelativeLayout imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a RelativeLayout. Another root
      // type throws ClassCastException.
      return new FragmentEleCompassBinding((RelativeLayout) rootView, closeEleCompass, compassFront,
          eleBack, eleCompass, eleCompassTopBar, handText, imgView);
    }
    // Reached only when a lookup breaks out. The numeric ID is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
