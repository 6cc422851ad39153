/*
 * Holds typed references to the views of the layout_usertaoqingmaactivity layout, so callers reach
 * each widget through a field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds all eleven child views by ID and fails fast if any is
 * absent. bind can also be called on a view tree inflated elsewhere. Every field is assigned once
 * in the private constructor and never changes afterwards, so one instance stays tied to one view
 * tree.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutUsertaoqingmaactivityBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; it is the same object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btTeam;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ShapeTextView saveCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ShapeTextView tvCopyCode;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperImageView userlog;

  private LayoutUsertaoqingmaactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btTeam, @NonNull ImageView ivCode, @NonNull ShapeTextView saveCode,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tvCity,
      @NonNull TextView tvCode, @NonNull ShapeTextView tvCopyCode, @NonNull TextView tvDengji,
      @NonNull TextView tvName, @NonNull SuperImageView userlog) {
    this.rootView = rootView;
    this.btTeam = btTeam;
    this.ivCode = ivCode;
    this.saveCode = saveCode;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvCopyCode = tvCopyCode;
    this.tvDengji = tvDengji;
    this.tvName = tvName;
    this.userlog = userlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsertaoqingmaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsertaoqingmaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater uses parent only to build layout
    // params; attaching, if requested, is done by the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_usertaoqingmaactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding that holds
   * all of them; the first ID whose lookup returns null ends the search.
   */
  @NonNull
  public static LayoutUsertaoqingmaactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found, and the code after the block can report it by name.
    missingId: {
      id = R.id.btTeam;
      BamButton btTeam = rootView.findViewById(id);
      if (btTeam == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.saveCode;
      ShapeTextView saveCode = rootView.findViewById(id);
      if (saveCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      ShapeTextView tvCopyCode = rootView.findViewById(id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvDengji;
      TextView tvDengji = rootView.findViewById(id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userlog;
      SuperImageView userlog = rootView.findViewById(id);
      if (userlog == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new LayoutUsertaoqingmaactivityBinding((LinearLayout) rootView, btTeam, ivCode,
          saveCode, titleBar, tv1, tvCity, tvCode, tvCopyCode, tvDengji, tvName, userlog);
    }
    // Turns the numeric ID into its resource name, for example one ending in "tvCity", so the
    // message below says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
