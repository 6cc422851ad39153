/*
 * Binds the layout_teacherteamactivity layout, a LinearLayout root holding a ShapeButton, an
 * EditText and a FrameLayout, to final public fields. inflate builds the tree and hands the root
 * to bind. bind resolves bt_search, evTeachername and replece in that order and throws with the
 * first missing id's resource name. When all three are found, it calls the private constructor
 * with them.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;

public final class LayoutTeacherteamactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final EditText evTeachername;

  /**
   * A FrameLayout container under id replece; the binding only holds the reference and puts
   * nothing into it.
   */
  @NonNull
  public final FrameLayout replece;

  private LayoutTeacherteamactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSearch, @NonNull EditText evTeachername,
      @NonNull FrameLayout replece) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.evTeachername = evTeachername;
    this.replece = replece;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherteamactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherteamactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_teacherteamactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherteamactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_search;
      ShapeButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.evTeachername;
      EditText evTeachername = rootView.findViewById(id);
      if (evTeachername == null) {
        break missingId;
      }

      id = R.id.replece;
      FrameLayout replece = rootView.findViewById(id);
      if (replece == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups succeed.
      return new LayoutTeacherteamactivityBinding((LinearLayout) rootView, btSearch, evTeachername,
          replece);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If evTeachername is absent, bt_search passes, id becomes R.id.evTeachername, and the message
    // names evTeachername.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
