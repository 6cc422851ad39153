/*
 * Binds the item_mapvideo layout, rooted in a ConstraintLayout, to the root and ten child views: a
 * RelativeLayout, seven TextViews and two SuperImageViews. The root appears both as the private
 * rootView and as the public father field, which share one object. inflate creates the tree and
 * calls bind, which resolves the ten ids in declaration order and throws a NullPointerException
 * naming the first one that is missing, so a returned binding has every field set. The class keeps
 * no state beyond these final view references.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.SuperImageView;

public final class ItemMapvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView teacherCommentnum;

  @NonNull
  public final TextView teacherFansnum;

  @NonNull
  public final TextView tvDecren;

  @NonNull
  public final TextView tvJuLi;

  @NonNull
  public final TextView tvTeacherOrdernum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final SuperImageView userBg;

  @NonNull
  public final SuperImageView videoBg;

  private ItemMapvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull RelativeLayout rel,
      @NonNull TextView teacherCommentnum, @NonNull TextView teacherFansnum,
      @NonNull TextView tvDecren, @NonNull TextView tvJuLi, @NonNull TextView tvTeacherOrdernum,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoTime, @NonNull SuperImageView userBg,
      @NonNull SuperImageView videoBg) {
    this.rootView = rootView;
    this.father = father;
    this.rel = rel;
    this.teacherCommentnum = teacherCommentnum;
    this.teacherFansnum = teacherFansnum;
    this.tvDecren = tvDecren;
    this.tvJuLi = tvJuLi;
    this.tvTeacherOrdernum = tvTeacherOrdernum;
    this.tvUserName = tvUserName;
    this.tvVideoTime = tvVideoTime;
    this.userBg = userBg;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, so it returns the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_mapvideo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any id lookup runs.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.teacherCommentnum;
      TextView teacherCommentnum = rootView.findViewById(id);
      if (teacherCommentnum == null) {
        break missingId;
      }

      id = R.id.teacherFansnum;
      TextView teacherFansnum = rootView.findViewById(id);
      if (teacherFansnum == null) {
        break missingId;
      }

      id = R.id.tvDecren;
      TextView tvDecren = rootView.findViewById(id);
      if (tvDecren == null) {
        break missingId;
      }

      id = R.id.tvJuLi;
      TextView tvJuLi = rootView.findViewById(id);
      if (tvJuLi == null) {
        break missingId;
      }

      // The id and field names differ in form: the layout id tv_teacherOrdernum maps to the field
      // tvTeacherOrdernum.
      id = R.id.tv_teacherOrdernum;
      TextView tvTeacherOrdernum = rootView.findViewById(id);
      if (tvTeacherOrdernum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.userBg;
      SuperImageView userBg = rootView.findViewById(id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.videoBg;
      SuperImageView videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the root is cast again for the
      // rootView argument.
      return new ItemMapvideoBinding((ConstraintLayout) rootView, father, rel, teacherCommentnum,
          teacherFansnum, tvDecren, tvJuLi, tvTeacherOrdernum, tvUserName, tvVideoTime, userBg,
          videoBg);
    }
    // id still holds the value from the failed lookup, for example R.id.userBg if userBg was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
