/*
 * Holds typed references to thirty child views of layout_fragment_user1, all under a FrameLayout
 * root. Both inflate overloads inflate the layout resource and hand the result to bind. bind looks
 * up every view by id in a fixed order, then either builds the binding or throws, naming the first
 * id it could not find. The constructor is private and only bind calls it. All fields are final
 * and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.FloatActionQianButton;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.widget.view.DrawableTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutFragmentUser1Binding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot, which narrows ViewBinding's return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FloatActionQianButton btQiandao;

  /**
   * idRecycler is one of six RecyclerView fields (idRecycler, rectangle, rectangles, recycler,
   * recyclerPinlun, videoRec). Each is bound to its own id, so callers must pick the field that
   * matches the list they mean to fill.
   */
  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView ivs;

  @NonNull
  public final ImageView ivsm;

  @NonNull
  public final ImageView ivsx;

  @NonNull
  public final ImageView ivx;

  @NonNull
  public final ShapeConstraintLayout linOne;

  @NonNull
  public final ShapeConstraintLayout llGermany;

  @NonNull
  public final LinearLayoutCompat llHotXuanshang;

  @NonNull
  public final LinearLayoutCompat llHotjianding;

  @NonNull
  public final ShapeConstraintLayout llReward;

  @NonNull
  public final ShapeConstraintLayout llSuceTiwen;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RelativeLayout rLMoreVideo;

  @NonNull
  public final RecyclerView rectangle;

  @NonNull
  public final RecyclerView rectangles;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPinlun;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvFresh;

  @NonNull
  public final TextView tvSuce;

  @NonNull
  public final DrawableTextView tvWenda;

  @NonNull
  public final DrawableTextView tvask;

  @NonNull
  public final RecyclerView videoRec;

  /**
   * viewVideo is typed as plain View, so bind accepts any view class under this id. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewVideo;

  /**
   * Arguments are stored in the order bind passes them. Many share a type: six RecyclerViews, six
   * TextViews, four ImageViews and four ShapeConstraintLayouts. Swapping two of the same type,
   * here or in bind, would still compile but would wire fields to the wrong views.
   */
  private LayoutFragmentUser1Binding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FloatActionQianButton btQiandao, @NonNull RecyclerView idRecycler,
      @NonNull ImageView ivs, @NonNull ImageView ivsm, @NonNull ImageView ivsx,
      @NonNull ImageView ivx, @NonNull ShapeConstraintLayout linOne,
      @NonNull ShapeConstraintLayout llGermany, @NonNull LinearLayoutCompat llHotXuanshang,
      @NonNull LinearLayoutCompat llHotjianding, @NonNull ShapeConstraintLayout llReward,
      @NonNull ShapeConstraintLayout llSuceTiwen, @NonNull LinearLayout llVideo,
      @NonNull MagicIndicator magicTab, @NonNull RelativeLayout rLMoreVideo,
      @NonNull RecyclerView rectangle, @NonNull RecyclerView rectangles,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerPinlun, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvFresh, @NonNull TextView tvSuce, @NonNull DrawableTextView tvWenda,
      @NonNull DrawableTextView tvask, @NonNull RecyclerView videoRec, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.banner = banner;
    this.btQiandao = btQiandao;
    this.idRecycler = idRecycler;
    this.ivs = ivs;
    this.ivsm = ivsm;
    this.ivsx = ivsx;
    this.ivx = ivx;
    this.linOne = linOne;
    this.llGermany = llGermany;
    this.llHotXuanshang = llHotXuanshang;
    this.llHotjianding = llHotjianding;
    this.llReward = llReward;
    this.llSuceTiwen = llSuceTiwen;
    this.llVideo = llVideo;
    this.magicTab = magicTab;
    this.rLMoreVideo = rLMoreVideo;
    this.rectangle = rectangle;
    this.rectangles = rectangles;
    this.recycler = recycler;
    this.recyclerPinlun = recyclerPinlun;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvFresh = tvFresh;
    this.tvSuce = tvSuce;
    this.tvWenda = tvWenda;
    this.tvask = tvask;
    this.videoRec = videoRec;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUser1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUser1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent is used only to build the root's layout
    // params, so the inflater returns the layout root rather than the parent, and bind can search
    // and cast it.
    View root = inflater.inflate(R.layout.layout_fragment_user1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation.
      // Otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUser1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null, id still names that view
    // as the block is left. For example, if banner and bt_qiandao are found but id_recycler is
    // not, id holds R.id.id_recycler and none of the later lookups run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_qiandao;
      FloatActionQianButton btQiandao = rootView.findViewById(id);
      if (btQiandao == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.ivs;
      ImageView ivs = rootView.findViewById(id);
      if (ivs == null) {
        break missingId;
      }

      id = R.id.ivsm;
      ImageView ivsm = rootView.findViewById(id);
      if (ivsm == null) {
        break missingId;
      }

      id = R.id.ivsx;
      ImageView ivsx = rootView.findViewById(id);
      if (ivsx == null) {
        break missingId;
      }

      id = R.id.ivx;
      ImageView ivx = rootView.findViewById(id);
      if (ivx == null) {
        break missingId;
      }

      id = R.id.lin_one;
      ShapeConstraintLayout linOne = rootView.findViewById(id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.llGermany;
      ShapeConstraintLayout llGermany = rootView.findViewById(id);
      if (llGermany == null) {
        break missingId;
      }

      id = R.id.llHotXuanshang;
      LinearLayoutCompat llHotXuanshang = rootView.findViewById(id);
      if (llHotXuanshang == null) {
        break missingId;
      }

      id = R.id.llHotjianding;
      LinearLayoutCompat llHotjianding = rootView.findViewById(id);
      if (llHotjianding == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      ShapeConstraintLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_suce_tiwen;
      ShapeConstraintLayout llSuceTiwen = rootView.findViewById(id);
      if (llSuceTiwen == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.rLMoreVideo;
      RelativeLayout rLMoreVideo = rootView.findViewById(id);
      if (rLMoreVideo == null) {
        break missingId;
      }

      id = R.id.rectangle;
      RecyclerView rectangle = rootView.findViewById(id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rectangles;
      RecyclerView rectangles = rootView.findViewById(id);
      if (rectangles == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerPinlun;
      RecyclerView recyclerPinlun = rootView.findViewById(id);
      if (recyclerPinlun == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_fresh;
      TextView tvFresh = rootView.findViewById(id);
      if (tvFresh == null) {
        break missingId;
      }

      id = R.id.tv_suce;
      TextView tvSuce = rootView.findViewById(id);
      if (tvSuce == null) {
        break missingId;
      }

      id = R.id.tvWenda;
      DrawableTextView tvWenda = rootView.findViewById(id);
      if (tvWenda == null) {
        break missingId;
      }

      id = R.id.tvask;
      DrawableTextView tvask = rootView.findViewById(id);
      if (tvask == null) {
        break missingId;
      }

      id = R.id.video_rec;
      RecyclerView videoRec = rootView.findViewById(id);
      if (videoRec == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // This point is reached only after all thirty lookups succeed. The FrameLayout cast throws
      // ClassCastException if the supplied root is some other type.
      return new LayoutFragmentUser1Binding((FrameLayout) rootView, banner, btQiandao, idRecycler,
          ivs, ivsm, ivsx, ivx, linOne, llGermany, llHotXuanshang, llHotjianding, llReward,
          llSuceTiwen, llVideo, magicTab, rLMoreVideo, rectangle, rectangles, recycler,
          recyclerPinlun, tv1, tv2, tv3, tv4, tvFresh, tvSuce, tvWenda, tvask, videoRec, viewVideo);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry. In
    // the example above, the message ends in id/id_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even when several are absent, so restoring one can
    // surface the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
