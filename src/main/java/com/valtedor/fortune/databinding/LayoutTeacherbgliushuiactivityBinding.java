/*
 * Exposes the five views of layout_teacherbgliushuiactivity as final fields under a LinearLayout
 * root: a search button, a text field, a MagicIndicator, a RecyclerView and a TextView. inflate
 * builds the tree and hands its root to bind. bind looks each view up by id and either returns a
 * complete binding or throws naming the first absent id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeacherbgliushuiactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btSearch;

  @NonNull
  public final EditText evTeachername;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvYears;

  /**
   * Private; bind is the only caller and passes the five views only after each lookup returned
   * non-null.
   */
  private LayoutTeacherbgliushuiactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btSearch, @NonNull EditText evTeachername,
      @NonNull MagicIndicator magicTab, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.evTeachername = evTeachername;
    this.magicTab = magicTab;
    this.recyclerView = recyclerView;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherbgliushuiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherbgliushuiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params for the root here. Attaching is done
    // separately through addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_teacherbgliushuiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherbgliushuiactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if bt_search is missing, id is R.id.bt_search at the break and the remaining four
      // ids are never searched. The message names bt_search even if other views are also missing.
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

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views, which is what backs the @NonNull
      // on every field; a root that is not a LinearLayout throws ClassCastException here.
      return new LayoutTeacherbgliushuiactivityBinding((LinearLayout) rootView, btSearch,
          evTeachername, magicTab, recyclerView, tvYears);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
