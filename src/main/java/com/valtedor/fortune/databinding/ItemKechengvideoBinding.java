/*
 * Binds the item_kechengvideo layout, rooted in a ShapeLinearLayout, to three typed fields. Both
 * inflate overloads build the view tree and pass it to bind, which finds the three views by id and
 * casts the root; the resulting object holds those references and no other state.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.MediumBoldTextView;
import com.view.text.view.TagTextView;

public final class ItemKechengvideoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView goodsSubtitle;

  @NonNull
  public final MediumBoldTextView goodsTitle;

  @NonNull
  public final TagTextView viewCount;

  private ItemKechengvideoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView goodsSubtitle, @NonNull MediumBoldTextView goodsTitle,
      @NonNull TagTextView viewCount) {
    this.rootView = rootView;
    this.goodsSubtitle = goodsSubtitle;
    this.goodsTitle = goodsTitle;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKechengvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKechengvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kechengvideo, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKechengvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order goods_subtitle, goods_title, viewCount; if both goods_title and
    // viewCount are missing, the exception names goods_title and viewCount is never looked up.
    missingId: {
      id = R.id.goods_subtitle;
      TextView goodsSubtitle = rootView.findViewById(id);
      if (goodsSubtitle == null) {
        break missingId;
      }

      id = R.id.goods_title;
      MediumBoldTextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TagTextView viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ShapeLinearLayout.
      return new ItemKechengvideoBinding((ShapeLinearLayout) rootView, goodsSubtitle, goodsTitle,
          viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
