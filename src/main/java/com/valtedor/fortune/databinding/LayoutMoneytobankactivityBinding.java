/*
 * Binds a layout_moneytobankactivity tree with a LinearLayout root, holding its two BamButtons,
 * the RegexEditText, the RecyclerView, the SmartRefreshLayout and a TextView as final fields.
 * inflate builds the tree and passes it to bind; bind checks the IDs in the order the fields are
 * declared, from btGetAll to tvAllMoney, and throws a NullPointerException naming the first one
 * that is absent. Every field refers into the tree that getRoot returns.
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.widget.view.RegexEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutMoneytobankactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btGetAll;

  @NonNull
  public final BamButton btGoOut;

  @NonNull
  public final RegexEditText evOutMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllMoney;

  private LayoutMoneytobankactivityBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton btGetAll, @NonNull BamButton btGoOut, @NonNull RegexEditText evOutMoney,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllMoney) {
    this.rootView = rootView;
    this.btGetAll = btGetAll;
    this.btGoOut = btGoOut;
    this.evOutMoney = evOutMoney;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllMoney = tvAllMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneytobankactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneytobankactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; attaching,
    // when asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moneytobankactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneytobankactivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path after the labeled block can name it.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: with both btGoOut
      // and tvAllMoney absent, only btGoOut is named.
      id = R.id.btGetAll;
      BamButton btGetAll = (BamButton) rootView.findViewById(id);
      if (btGetAll == null) {
        break missingId;
      }

      id = R.id.btGoOut;
      BamButton btGoOut = (BamButton) rootView.findViewById(id);
      if (btGoOut == null) {
        break missingId;
      }

      id = R.id.evOutMoney;
      RegexEditText evOutMoney = (RegexEditText) rootView.findViewById(id);
      if (evOutMoney == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = (TextView) rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new LayoutMoneytobankactivityBinding((LinearLayout) rootView, btGetAll, btGoOut,
          evOutMoney, recyclerView, refreshLayout, tvAllMoney);
    }
    // Turns the last tried ID into its package:type/entry name for the message; an ID unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
