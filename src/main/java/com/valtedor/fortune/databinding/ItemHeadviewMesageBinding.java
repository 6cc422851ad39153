/*
 * Wraps the item_headview_mesage layout in a binding with one final field per child. The layout
 * has a LinearLayout root holding two row containers and two UnreadCountTextView badges from the
 * Tencent TUI core library. inflate builds the view tree and hands its root to bind, and bind can
 * also be called on a view inflated elsewhere. A failed lookup stops at the first absent ID and
 * surfaces as a NullPointerException that names it.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public final class ItemHeadviewMesageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTongzhi;

  /**
   * This field is typed as the AppCompat LinearLayoutCompat, not the framework LinearLayout used
   * for llTongzhi. The implicit cast of the findViewById result in bind therefore needs the layout
   * to declare that class.
   */
  @NonNull
  public final LinearLayoutCompat llZaixian;

  /**
   * tvNewMsg and tvNewMsgXiTong share a view type but come from separate IDs, tvNewMsg and
   * tvNewMsgXiTong.
   */
  @NonNull
  public final UnreadCountTextView tvNewMsg;

  @NonNull
  public final UnreadCountTextView tvNewMsgXiTong;

  private ItemHeadviewMesageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTongzhi, @NonNull LinearLayoutCompat llZaixian,
      @NonNull UnreadCountTextView tvNewMsg, @NonNull UnreadCountTextView tvNewMsgXiTong) {
    this.rootView = rootView;
    this.llTongzhi = llTongzhi;
    this.llZaixian = llZaixian;
    this.tvNewMsg = tvNewMsg;
    this.tvNewMsgXiTong = tvNewMsgXiTong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadviewMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadviewMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the returned view is its own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_headview_mesage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadviewMesageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set to the ID just tried, and the code after the
    // block reports that ID.
    missingId: {
      id = R.id.llTongzhi;
      LinearLayout llTongzhi = rootView.findViewById(id);
      if (llTongzhi == null) {
        break missingId;
      }

      id = R.id.ll_zaixian;
      LinearLayoutCompat llZaixian = rootView.findViewById(id);
      if (llZaixian == null) {
        break missingId;
      }

      id = R.id.tvNewMsg;
      UnreadCountTextView tvNewMsg = rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tvNewMsgXiTong;
      UnreadCountTextView tvNewMsgXiTong = rootView.findViewById(id);
      if (tvNewMsgXiTong == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root class throws ClassCastException.
      return new ItemHeadviewMesageBinding((LinearLayout) rootView, llTongzhi, llZaixian, tvNewMsg,
          tvNewMsgXiTong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
