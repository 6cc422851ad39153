/*
 * Binds the item_message_user layout: a LinearLayout root with a bold title view and two text
 * views, one for content and one for a time. Callers get a holder from inflate, which builds and
 * optionally attaches the tree, or from bind on an existing tree. bind finds each of the three
 * children by id, and the first one missing stops it with a NullPointerException carrying that
 * id's resource name.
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

public final class ItemMessageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView notificationsContent;

  @NonNull
  public final MediumBoldTextView notificationsTitle;

  private ItemMessageUserBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView notificationsContent, @NonNull MediumBoldTextView notificationsTitle) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.notificationsContent = notificationsContent;
    this.notificationsTitle = notificationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root, never the
    // parent. Attaching is done by hand when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      // Children are checked in the order createTime, notificationsContent, notificationsTitle. If
      // both of the last two are absent, only notificationsContent is reported.
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.notificationsContent;
      TextView notificationsContent = rootView.findViewById(id);
      if (notificationsContent == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      MediumBoldTextView notificationsTitle = rootView.findViewById(id);
      if (notificationsTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the only remaining failure is the cast if the root is not a
      // LinearLayout.
      return new ItemMessageUserBinding((LinearLayout) rootView, createTime, notificationsContent,
          notificationsTitle);
    }
    // Resolves the id recorded before the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
