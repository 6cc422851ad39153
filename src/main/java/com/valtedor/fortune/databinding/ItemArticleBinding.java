/*
 * Binds item_article, a layout with a LinearLayout root that holds a SuperImageView, three
 * DrawableTextViews, a TextView and a MediumBoldTextView. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the six IDs in order and returns a binding whose fields
 * are all non-null, or throws a NullPointerException naming the first ID with no matching view.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView ivLableBg;

  /**
   * Typed DrawableTextView, so the view with ID tv_delete_article must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvDeleteArticle;

  @NonNull
  public final DrawableTextView tvDianzan;

  @NonNull
  public final DrawableTextView tvLiulan;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so bind is the only source of instances and every stored view has been checked for
   * null.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView ivLableBg,
      @NonNull DrawableTextView tvDeleteArticle, @NonNull DrawableTextView tvDianzan,
      @NonNull DrawableTextView tvLiulan, @NonNull TextView tvSubTitle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLableBg = ivLableBg;
    this.tvDeleteArticle = tvDeleteArticle;
    this.tvDianzan = tvDianzan;
    this.tvLiulan = tvLiulan;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params matching that parent; attaching
    // is left to the flag below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, with iv_lableBg and
    // tv_delete_article present and tv_dianzan absent, the message names tv_dianzan and the last
    // three IDs are never searched.
    missingId: {
      id = R.id.iv_lableBg;
      SuperImageView ivLableBg = rootView.findViewById(id);
      if (ivLableBg == null) {
        break missingId;
      }

      id = R.id.tv_delete_article;
      DrawableTextView tvDeleteArticle = rootView.findViewById(id);
      if (tvDeleteArticle == null) {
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
      // The final lookup; a view with this ID that is not a MediumBoldTextView fails with
      // ClassCastException instead of reaching the null check.
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemArticleBinding((LinearLayout) rootView, ivLableBg, tvDeleteArticle, tvDianzan,
          tvLiulan, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the ID of a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
