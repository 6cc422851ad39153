/*
 * Binds layout_teacherpinglunhead. inflate creates the tree, and bind collects three TextViews, a
 * RecyclerView, a plain View and the LinearLayout root, then passes them to the private
 * constructor. Unlike the other fields, teacherPinglunHeadView is not searched for by ID: bind
 * takes the root directly, so that field is the same object that getRoot returns. A missing ID
 * stops bind with a NullPointerException naming it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

/**
 * A view binding {@link ViewBinding} for the layout <tt>layout_teacherpinglunhead</tt>.
 */
public final class LayoutTeacherpinglunheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These field names start with a capital letter because they copy their IDs exactly; for
   * example, ConsultScore comes from R.id.ConsultScore.
   */
  @NonNull
  public final TextView ConsultScore;

  @NonNull
  public final TextView ServiceScore;

  @NonNull
  public final TextView SpeedScore;

  @NonNull
  public final RecyclerView tagInfo;

  @NonNull
  public final LinearLayout teacherPinglunHeadView;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutTeacherpinglunheadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ConsultScore, @NonNull TextView ServiceScore,
      @NonNull TextView SpeedScore, @NonNull RecyclerView tagInfo,
      @NonNull LinearLayout teacherPinglunHeadView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ConsultScore = ConsultScore;
    this.ServiceScore = ServiceScore;
    this.SpeedScore = SpeedScore;
    this.tagInfo = tagInfo;
    this.teacherPinglunHeadView = teacherPinglunHeadView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherpinglunheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherpinglunheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teacherpinglunhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherpinglunheadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ConsultScore;
      TextView ConsultScore = rootView.findViewById(id);
      if (ConsultScore == null) {
        break missingId;
      }

      id = R.id.ServiceScore;
      TextView ServiceScore = rootView.findViewById(id);
      if (ServiceScore == null) {
        break missingId;
      }

      id = R.id.SpeedScore;
      TextView SpeedScore = rootView.findViewById(id);
      if (SpeedScore == null) {
        break missingId;
      }

      id = R.id.tagInfo;
      RecyclerView tagInfo = rootView.findViewById(id);
      if (tagInfo == null) {
        break missingId;
      }

      // This step never takes the missingId exit, because rootView is non-null by contract. A root
      // that is not a LinearLayout fails here with ClassCastException instead, before viewLine is
      // looked up.
      LinearLayout teacherPinglunHeadView = (LinearLayout) rootView;

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutTeacherpinglunheadBinding((LinearLayout) rootView, ConsultScore,
          ServiceScore, SpeedScore, tagInfo, teacherPinglunHeadView, viewLine);
    }
    // If viewLine is the missing view, id still holds R.id.viewLine, because the root step above
    // does not reassign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
