/*
 * View binding for the acitvity_show_upload_image layout, holding its FrameLayout root, a
 * ViewPager and a page-size TextView. inflate builds the layout and hands it to bind, which finds
 * each child by id and throws if one is absent.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valtedor.fortune.R;

public final class AcitvityShowUploadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvPageSize;

  private AcitvityShowUploadImageBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager,
      @NonNull TextView tvPageSize) {
    this.rootView = rootView;
    this.pager = pager;
    this.tvPageSize = tvPageSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvityShowUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvityShowUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind receives the layout root
    // itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.acitvity_show_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvityShowUploadImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_page_size;
      TextView tvPageSize = rootView.findViewById(id);
      if (tvPageSize == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new AcitvityShowUploadImageBinding((FrameLayout) rootView, pager, tvPageSize);
    }
    // id still holds the resource id whose lookup failed, because each break comes right after
    // that id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
