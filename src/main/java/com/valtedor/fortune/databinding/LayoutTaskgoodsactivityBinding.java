/*
 * Wraps the views of the layout_taskgoodsactivity layout in one object with a non-null field per
 * child view. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * seven views by ID under a FrameLayout root and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTaskgoodsactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBar TasktitleBar;

  @NonNull
  public final AppCompatImageView ibTopBg;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final TextView memberFubiNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShouzhi;

  @NonNull
  public final BamButton zhuanFuBi;

  private LayoutTaskgoodsactivityBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBar TasktitleBar, @NonNull AppCompatImageView ibTopBg,
      @NonNull MagicIndicator magicTab, @NonNull TextView memberFubiNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvShouzhi,
      @NonNull BamButton zhuanFuBi) {
    this.rootView = rootView;
    this.TasktitleBar = TasktitleBar;
    this.ibTopBg = ibTopBg;
    this.magicTab = magicTab;
    this.memberFubiNum = memberFubiNum;
    this.recyclerView = recyclerView;
    this.tvShouzhi = tvShouzhi;
    this.zhuanFuBi = zhuanFuBi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskgoodsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskgoodsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent without attaching it. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_taskgoodsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskgoodsactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed, and the code after the block reports that ID.
    missingId: {
      // Lookups run in field order and stop at the first missing view. A view of another type
      // under a matching ID fails with ClassCastException at the assignment, not at the null
      // check.
      id = R.id.TasktitleBar;
      TitleBar TasktitleBar = rootView.findViewById(id);
      if (TasktitleBar == null) {
        break missingId;
      }

      id = R.id.ibTopBg;
      AppCompatImageView ibTopBg = rootView.findViewById(id);
      if (ibTopBg == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.memberFubiNum;
      TextView memberFubiNum = rootView.findViewById(id);
      if (memberFubiNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_shouzhi;
      TextView tvShouzhi = rootView.findViewById(id);
      if (tvShouzhi == null) {
        break missingId;
      }

      id = R.id.zhuanFuBi;
      BamButton zhuanFuBi = rootView.findViewById(id);
      if (zhuanFuBi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new LayoutTaskgoodsactivityBinding((FrameLayout) rootView, TasktitleBar, ibTopBg,
          magicTab, memberFubiNum, recyclerView, tvShouzhi, zhuanFuBi);
    }
    // Example: if magicTab is absent, the first two lookups succeed and the third breaks with id
    // set to R.id.magicTab. getResourceName then yields a name of the form package:id/magicTab for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
