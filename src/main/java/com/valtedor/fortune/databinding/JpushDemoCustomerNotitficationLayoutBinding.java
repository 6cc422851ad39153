/*
 * Wraps the jpush_demo_customer_notitfication_layout layout, whose root LinearLayout holds an icon
 * ImageView and text and title TextViews. The inflate overloads funnel into bind, which finds the
 * three views by id in the order icon, text, title and returns an instance only when all are
 * present. If any is absent, the id of the first missing one is resolved to its resource name and
 * a NullPointerException carries it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class JpushDemoCustomerNotitficationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private JpushDemoCustomerNotitficationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushDemoCustomerNotitficationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for an unparented, unattached inflate, so the result's root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushDemoCustomerNotitficationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets one path serve both cases; a true
    // attachToParent assumes a non-null parent.
    View root = inflater.inflate(R.layout.jpush_demo_customer_notitfication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushDemoCustomerNotitficationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException at this point.
      return new JpushDemoCustomerNotitficationLayoutBinding((LinearLayout) rootView, icon, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
