/*
 * Binds the item_fubi layout, a LinearLayout row with two plain TextViews, createTime and fubiNum,
 * and two MediumBoldTextViews, fubiAction and fubiCoin. Inflation always goes through bind, which
 * resolves the four children in a fixed order. It creates the binding only when every one exists,
 * so callers can use the public fields without null checks.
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
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemFubiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final MediumBoldTextView fubiAction;

  @NonNull
  public final MediumBoldTextView fubiCoin;

  @NonNull
  public final TextView fubiNum;

  private ItemFubiBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull MediumBoldTextView fubiAction, @NonNull MediumBoldTextView fubiCoin,
      @NonNull TextView fubiNum) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.fubiAction = fubiAction;
    this.fubiCoin = fubiCoin;
    this.fubiNum = fubiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFubiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFubiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, which bind expects. Parent,
    // if given, only shapes the LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.item_fubi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFubiBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is reassigned before each lookup, so it always holds the one being tried. A missing
    // fubiCoin leaves id at R.id.fubiCoin, and the message reports it even though createTime and
    // fubiAction were already found.
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.fubiAction;
      MediumBoldTextView fubiAction = rootView.findViewById(id);
      if (fubiAction == null) {
        break missingId;
      }

      id = R.id.fubiCoin;
      MediumBoldTextView fubiCoin = rootView.findViewById(id);
      if (fubiCoin == null) {
        break missingId;
      }

      id = R.id.fubiNum;
      TextView fubiNum = rootView.findViewById(id);
      if (fubiNum == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the children are confirmed.
      return new ItemFubiBinding((LinearLayout) rootView, createTime, fubiAction, fubiCoin, fubiNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
