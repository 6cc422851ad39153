/*
 * Binds the twelve required child views of the view_controller layout into final fields of one
 * object. inflate creates the layout, optionally adds it to a parent, and delegates to bind. bind
 * looks up each id in turn and then either passes all the views to the private constructor or
 * throws, naming the first id it could not find.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.view.ExpandTextView;

public final class ViewControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final SuperImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeLinearLayout llGoods;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSharecount;

  private ViewControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivGuanzhu, @NonNull SuperImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ShapeLinearLayout llGoods,
      @NonNull TextView tvCommentcount, @NonNull ExpandTextView tvContent, @NonNull TextView tvDizhi,
      @NonNull TextView tvLikecount, @NonNull TextView tvNickname, @NonNull TextView tvSharecount) {
    // The root stays private; callers reach it through getRoot, which returns this same
    // RelativeLayout.
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivGuanzhu = ivGuanzhu;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llGoods = llGoods;
    this.tvCommentcount = tvCommentcount;
    this.tvContent = tvContent;
    this.tvDizhi = tvDizhi;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvSharecount = tvSharecount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false returns the new root itself, which is what bind expects. The
    // parent still supplies matching LayoutParams, and the manual addView below attaches the view
    // when requested; that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label gives every failed lookup one exit. Because id is set just before each search, it
    // always holds the id that was not found.
    missingId: {
      // Several ids are snake_case (iv_comment for ivComment), while ivGuanzhu and llGoods use the
      // field name as the id.
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivGuanzhu;
      ImageView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      // findViewById is generic, so the SuperImageView type is checked only at this assignment. A
      // view of another class at this id throws ClassCastException rather than breaking out, and
      // the same holds for tvContent's ExpandTextView.
      id = R.id.iv_head;
      SuperImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llGoods;
      ShapeLinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_commentcount;
      TextView tvCommentcount = rootView.findViewById(id);
      if (tvCommentcount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = rootView.findViewById(id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_likecount;
      TextView tvLikecount = rootView.findViewById(id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sharecount;
      TextView tvSharecount = rootView.findViewById(id);
      if (tvSharecount == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null. The cast requires rootView to be a
      // RelativeLayout.
      return new ViewControllerBinding((RelativeLayout) rootView, ivComment, ivGuanzhu, ivHead,
          ivLike, ivShare, llGoods, tvCommentcount, tvContent, tvDizhi, tvLikecount, tvNickname,
          tvSharecount);
    }
    // Resolves the failing id to its full resource name, such as com.valtedor.fortune:id/iv_like,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
