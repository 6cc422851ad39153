/*
 * Binds the item_kecheng_history_more layout, a LinearLayout root with a name text, a
 * SuperImageView image, a price text and a comment-count text. Its IDs match those of
 * ItemKechengBinding except that tv_vip is absent, and its three text children are plain
 * TextViews. inflate builds the tree detached, optionally adds it to the parent, and calls bind.
 * bind resolves the IDs in order and throws on the first missing one.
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

public final class ItemKechengHistoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final SuperImageView ivUrl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvclassCommentNum;

  private ItemKechengHistoryMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull SuperImageView ivUrl, @NonNull TextView tvPrice,
      @NonNull TextView tvclassCommentNum) {
    this.rootView = rootView;
    this.className = className;
    this.ivUrl = ivUrl;
    this.tvPrice = tvPrice;
    this.tvclassCommentNum = tvclassCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKechengHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKechengHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching it, so the root returned here is the item's
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_kecheng_history_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKechengHistoryMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup the code breaks out with id left at that ID. If all four resolve,
    // the constructor call returns before the exception code runs.
    missingId: {
      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      SuperImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvclassCommentNum;
      TextView tvclassCommentNum = rootView.findViewById(id);
      if (tvclassCommentNum == null) {
        break missingId;
      }

      return new ItemKechengHistoryMoreBinding((LinearLayout) rootView, className, ivUrl, tvPrice,
          tvclassCommentNum);
    }
    // getResourceName turns the integer ID left by the failed lookup into its resource name. This
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
