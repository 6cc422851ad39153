/*
 * Binds the item_listhistory_article layout to its LinearLayout root and four child views. It
 * follows the same flow as the other item bindings: inflate builds the tree without attaching it,
 * optionally adds it to the parent, and then bind resolves the views by id and fails on the first
 * one that is absent. The public father field and the private rootView refer to one object.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemListhistoryArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout father;

  @NonNull
  public final SuperImageView ivLableBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemListhistoryArticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout father,
      @NonNull SuperImageView ivLableBg, @NonNull TextView tvSubTitle,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.father = father;
    this.ivLableBg = ivLableBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that father holds.
    return rootView;
  }

  @NonNull
  public static ItemListhistoryArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListhistoryArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to build layout params for the root; false leaves
    // the tree detached until the check below.
    View root = inflater.inflate(R.layout.item_listhistory_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListhistoryArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
      LinearLayout father = (LinearLayout) rootView;

      id = R.id.iv_lableBg;
      SuperImageView ivLableBg = rootView.findViewById(id);
      if (ivLableBg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemListhistoryArticleBinding((LinearLayout) rootView, father, ivLableBg,
          tvSubTitle, tvTitle, tvUserName);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
