/*
 * Binds the item_list_article layout, whose root is a LinearLayout, to typed fields for its seven
 * child views plus the root. inflate builds the tree and calls bind, and bind can also be called
 * on a view that is already inflated. The root is exposed twice, as the private rootView and as
 * the public father field, and both point to the same object. Lookups run in a fixed order and
 * stop at the first missing id, which becomes a NullPointerException.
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
import com.hjq.widget.view.DrawableTextView;
import com.hjq.widget.view.MediumBoldTextView;

public final class ItemListArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout father;

  @NonNull
  public final SuperImageView ivLableBg;

  @NonNull
  public final DrawableTextView tvDianzan;

  @NonNull
  public final DrawableTextView tvLiulan;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperImageView userlogo;

  private ItemListArticleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout father,
      @NonNull SuperImageView ivLableBg, @NonNull DrawableTextView tvDianzan,
      @NonNull DrawableTextView tvLiulan, @NonNull TextView tvSubTitle,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUserName,
      @NonNull SuperImageView userlogo) {
    this.rootView = rootView;
    this.father = father;
    this.ivLableBg = ivLableBg;
    this.tvDianzan = tvDianzan;
    this.tvLiulan = tvLiulan;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.userlogo = userlogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_article, parent, false);
    // The view is added to the parent only after inflation, so attachToParent true needs a
    // non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken straight from rootView, so this entry cannot be missing and sets no id before the
      // first lookup.
      LinearLayout father = (LinearLayout) rootView;

      id = R.id.iv_lableBg;
      // findViewById searches rootView and its descendants, so a match anywhere in the tree
      // counts.
      SuperImageView ivLableBg = rootView.findViewById(id);
      if (ivLableBg == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      DrawableTextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_liulan;
      DrawableTextView tvLiulan = rootView.findViewById(id);
      if (tvLiulan == null) {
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

      id = R.id.userlogo;
      SuperImageView userlogo = rootView.findViewById(id);
      if (userlogo == null) {
        break missingId;
      }

      return new ItemListArticleBinding((LinearLayout) rootView, father, ivLableBg, tvDianzan,
          tvLiulan, tvSubTitle, tvTitle, tvUserName, userlogo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
