/*
 * Binds the layout_abutusactivity layout, a LinearLayout root holding eight TextView fields, to a
 * holder of final fields. inflate produces the view tree unattached, optionally adds it to the
 * parent, and passes it to bind. bind checks the eight ids in declaration order and either returns
 * the filled binding or throws a NullPointerException naming the first absent id. No partially
 * bound result is ever returned.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class LayoutAbutusactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conpanyEmail;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvArgument;

  @NonNull
  public final TextView tvArguments;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  private LayoutAbutusactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView conpanyEmail,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvArgument,
      @NonNull TextView tvArguments, @NonNull TextView tvCompanyInfo, @NonNull TextView tvTime,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.conpanyEmail = conpanyEmail;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvArgument = tvArgument;
    this.tvArguments = tvArguments;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbutusactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbutusactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only layout params at this point; attachToParent true then adds
    // the root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_abutusactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbutusactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conpanyEmail;
      TextView conpanyEmail = rootView.findViewById(id);
      if (conpanyEmail == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // tv_argument and tv_arguments are distinct ids, each checked separately, so removing either
      // from the layout makes bind throw.
      id = R.id.tv_argument;
      TextView tvArgument = rootView.findViewById(id);
      if (tvArgument == null) {
        break missingId;
      }

      id = R.id.tv_arguments;
      TextView tvArguments = rootView.findViewById(id);
      if (tvArguments == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: if tv_version alone is missing, the exception reports tv_version even though
      // all seven earlier lookups succeeded.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LayoutAbutusactivityBinding((LinearLayout) rootView, conpanyEmail, tv1, tv2,
          tvArgument, tvArguments, tvCompanyInfo, tvTime, tvVersion);
    }
    // The name comes from the root's Resources, so it is the full package-qualified resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
