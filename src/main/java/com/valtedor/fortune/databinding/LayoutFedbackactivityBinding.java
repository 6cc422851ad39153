/*
 * Binds the layout_fedbackactivity layout: a FrameLayout root holding two RecyclerViews, a
 * BamButton, a ShapeEditText, an EditText and a TitleBar. inflate creates the hierarchy,
 * optionally attaches it to parent, and passes it to bind. bind looks up each of the six views in
 * a fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class LayoutFedbackactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView biaoqianRecycler;

  @NonNull
  public final BamButton btComit;

  @NonNull
  public final ShapeEditText edPhone;

  @NonNull
  public final EditText evfeedbackContent;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final TitleBar titleBar;

  private LayoutFedbackactivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView biaoqianRecycler, @NonNull BamButton btComit,
      @NonNull ShapeEditText edPhone, @NonNull EditText evfeedbackContent,
      @NonNull RecyclerView pictureRecycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.biaoqianRecycler = biaoqianRecycler;
    this.btComit = btComit;
    this.edPhone = edPhone;
    this.evfeedbackContent = evfeedbackContent;
    this.pictureRecycler = pictureRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFedbackactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFedbackactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the parent's layout params while
    // still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.layout_fedbackactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFedbackactivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; id then still holds that view's id, so
    // getResourceName turns it into a name such as "com.valtedor.fortune:id/btComit" for the
    // message.
    missingId: {
      id = R.id.biaoqian_recycler;
      RecyclerView biaoqianRecycler = rootView.findViewById(id);
      if (biaoqianRecycler == null) {
        break missingId;
      }

      id = R.id.btComit;
      // findViewById infers its type from the variable, so a view with this id that is not a
      // BamButton throws ClassCastException here rather than the missing-id exception.
      BamButton btComit = rootView.findViewById(id);
      if (btComit == null) {
        break missingId;
      }

      id = R.id.edPhone;
      ShapeEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.evfeedbackContent;
      EditText evfeedbackContent = rootView.findViewById(id);
      if (evfeedbackContent == null) {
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

      // The FrameLayout cast runs only after all six lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new LayoutFedbackactivityBinding((FrameLayout) rootView, biaoqianRecycler, btComit,
          edPhone, evfeedbackContent, pictureRecycler, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
