/*
 * Gives typed access to the views of the item_head_goods layout: a Banner and three RecyclerViews
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the
 * four children by id, reuses the root as father and constructs the holder only once every lookup
 * succeeds. rootView and father are the same object.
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
import com.youth.banner.Banner;

public final class ItemHeadGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout father;

  @NonNull
  public final RecyclerView recyclerViewTejia;

  @NonNull
  public final RecyclerView recyclerViewTuijian;

  @NonNull
  public final RecyclerView recyclerViewYouhui;

  private ItemHeadGoodsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout father, @NonNull RecyclerView recyclerViewTejia,
      @NonNull RecyclerView recyclerViewTuijian, @NonNull RecyclerView recyclerViewYouhui) {
    this.rootView = rootView;
    this.banner = banner;
    this.father = father;
    this.recyclerViewTejia = recyclerViewTejia;
    this.recyclerViewTuijian = recyclerViewTuijian;
    this.recyclerViewYouhui = recyclerViewYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, comes back for bind; attaching on
    // request follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // A null lookup breaks to the throw with id holding that view's id. For example, a missing
    // recyclerView_tuijian is reported as such, and recyclerView_youhui is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // father is the root itself, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the RecyclerViews are checked.
      LinearLayout father = (LinearLayout) rootView;

      id = R.id.recyclerView_tejia;
      RecyclerView recyclerViewTejia = rootView.findViewById(id);
      if (recyclerViewTejia == null) {
        break missingId;
      }

      id = R.id.recyclerView_tuijian;
      RecyclerView recyclerViewTuijian = rootView.findViewById(id);
      if (recyclerViewTuijian == null) {
        break missingId;
      }

      id = R.id.recyclerView_youhui;
      RecyclerView recyclerViewYouhui = rootView.findViewById(id);
      if (recyclerViewYouhui == null) {
        break missingId;
      }

      return new ItemHeadGoodsBinding((LinearLayout) rootView, banner, father, recyclerViewTejia,
          recyclerViewTuijian, recyclerViewYouhui);
    }
    // getResourceName converts the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
