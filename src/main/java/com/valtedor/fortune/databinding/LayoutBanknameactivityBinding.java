/*
 * Binds the four required child views of R.layout.layout_banknameactivity, whose root is a
 * LinearLayout, to typed final fields. inflate adds the root to a parent by hand, and only when
 * asked, then passes it to bind. bind finds each id in order and throws a NullPointerException
 * naming the first missing one instead of returning a partial binding.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;

public final class LayoutBanknameactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RegexEditText evBankName;

  @NonNull
  public final RegexEditText evBankNumber;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind after all four views were found non-null.
   */
  private LayoutBanknameactivityBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull RegexEditText evBankName, @NonNull RegexEditText evBankNumber,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.evBankName = evBankName;
    this.evBankNumber = evBankNumber;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBanknameactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanknameactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banknameactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanknameactivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view, e.g.
    // "com.valtedor.fortune:id/bt_ok".
    missingId: {
      id = R.id.bt_ok;
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.evBankName;
      RegexEditText evBankName = rootView.findViewById(id);
      if (evBankName == null) {
        break missingId;
      }

      id = R.id.evBankNumber;
      RegexEditText evBankNumber = rootView.findViewById(id);
      if (evBankNumber == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutBanknameactivityBinding((LinearLayout) rootView, btOk, evBankName,
          evBankNumber, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is resolved through rootView's Resources, so the message shows the package and id
    // name rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
