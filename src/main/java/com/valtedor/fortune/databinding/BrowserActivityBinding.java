/*
 * Inflates the browser_activity layout and holds its progress bar and BrowserView, a custom view
 * class of this app. bind checks the progress bar before the browser view, and a missing one ends
 * in a NullPointerException naming its id. Otherwise both references and the LinearLayout root are
 * kept for the binding's lifetime.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.BrowserView;

public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final BrowserView wvBrowserView;

  private BrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBrowserProgress, @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.pbBrowserProgress = pbBrowserProgress;
    this.wvBrowserView = wvBrowserView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater never attaches, and addView below does so
    // only when asked, using a parent that must then be non-null.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pb_browser_progress;
      ProgressBar pbBrowserProgress = rootView.findViewById(id);
      if (pbBrowserProgress == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      // The implicit cast expects the element at wv_browser_view to be a BrowserView; a different
      // class there throws ClassCastException rather than reaching the null check.
      BrowserView wvBrowserView = rootView.findViewById(id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new BrowserActivityBinding((LinearLayout) rootView, pbBrowserProgress, wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
