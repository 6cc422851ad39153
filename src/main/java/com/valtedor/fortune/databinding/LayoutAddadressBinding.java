/*
 * Binds the layout_addadress layout: a LinearLayout root with a BamButton, five EditText fields, a
 * TextView and a Switch. inflate builds the tree detached, attaches it to the parent only when
 * asked, and delegates to bind. bind looks up the eight ids in field order and constructs the
 * binding only when each one resolves. The first id that does not resolve is reported by resource
 * name in a NullPointerException.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;

public final class LayoutAddadressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton addAdress;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText country;

  @NonNull
  public final EditText evShdh;

  @NonNull
  public final EditText evShdz;

  @NonNull
  public final EditText evShouhr;

  @NonNull
  public final TextView province;

  @NonNull
  public final Switch switchAgent;

  private LayoutAddadressBinding(@NonNull LinearLayout rootView, @NonNull BamButton addAdress,
      @NonNull EditText city, @NonNull EditText country, @NonNull EditText evShdh,
      @NonNull EditText evShdz, @NonNull EditText evShouhr, @NonNull TextView province,
      @NonNull Switch switchAgent) {
    this.rootView = rootView;
    this.addAdress = addAdress;
    this.city = city;
    this.country = country;
    this.evShdh = evShdh;
    this.evShdz = evShdz;
    this.evShouhr = evShouhr;
    this.province = province;
    this.switchAgent = switchAgent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddadressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddadressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_addadress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddadressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_adress;
      BamButton addAdress = rootView.findViewById(id);
      if (addAdress == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree, so each id must appear in the layout,
      // and a duplicated id binds only the view found first.
      id = R.id.city;
      EditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.ev_shdh;
      EditText evShdh = rootView.findViewById(id);
      if (evShdh == null) {
        break missingId;
      }

      id = R.id.ev_shdz;
      EditText evShdz = rootView.findViewById(id);
      if (evShdz == null) {
        break missingId;
      }

      id = R.id.ev_shouhr;
      EditText evShouhr = rootView.findViewById(id);
      if (evShouhr == null) {
        break missingId;
      }

      // province is a plain TextView while its neighbours are EditText fields. The field type must
      // match the layout's view type, because the assignment from findViewById throws
      // ClassCastException if they differ.
      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      // The Switch lookup comes last, so when it alone is missing all seven earlier views have
      // already been found and the message names switch_agent.
      id = R.id.switch_agent;
      Switch switchAgent = rootView.findViewById(id);
      if (switchAgent == null) {
        break missingId;
      }

      return new LayoutAddadressBinding((LinearLayout) rootView, addAdress, city, country, evShdh,
          evShdz, evShouhr, province, switchAgent);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
