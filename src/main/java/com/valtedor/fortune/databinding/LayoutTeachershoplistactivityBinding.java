/*
 * Binds the layout_teachershoplistactivity layout into one object that holds a LinearLayout root
 * and five child views in final public fields. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up each required id under the root, stops at the first id it
 * cannot find and throws with that id's resource name. The private constructor runs only after all
 * five lookups succeed, so every field of a returned instance is non-null.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTeachershoplistactivityBinding implements ViewBinding {
  /**
   * This field is private; getRoot returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btAddGoods;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView recyclerL;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  private LayoutTeachershoplistactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btAddGoods, @NonNull MagicIndicator magicTab,
      @NonNull RecyclerView recyclerL, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.btAddGoods = btAddGoods;
    this.magicTab = magicTab;
    this.recyclerL = recyclerL;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutTeachershoplistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachershoplistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. The explicit
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_teachershoplistactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeachershoplistactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_add_goods;
      BamButton btAddGoods = rootView.findViewById(id);
      if (btAddGoods == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.recyclerL;
      RecyclerView recyclerL = rootView.findViewById(id);
      if (recyclerL == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new LayoutTeachershoplistactivityBinding((LinearLayout) rootView, btAddGoods,
          magicTab, recyclerL, refreshLayout, title);
    }
    // For example, if bt_add_goods is missing, the message names the id bt_add_goods, not the
    // field btAddGoods, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
