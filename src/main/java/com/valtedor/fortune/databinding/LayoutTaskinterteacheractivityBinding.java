/*
 * Wraps the views of the layout_taskinterteacheractivity layout. It binds the same 25 required
 * children, under the same IDs, as LayoutTaskinteractivityBinding, below a RelativeLayout root.
 * Both inflate overloads inflate this layout and pass its root to bind. bind resolves the children
 * by ID in a fixed order and either builds a binding holding all of them or throws, naming the
 * first missing ID. Every field is final and assigned once in the constructor, so a binding's
 * views never change after it is built.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.QianDaoViewTask;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutTaskinterteacheractivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar TasktitleBar;

  @NonNull
  public final ShapeButton btOk;

  @NonNull
  public final ShapeTextView huoyuedu;

  @NonNull
  public final ShapeImageView ivBg1;

  @NonNull
  public final ShapeImageView ivjiantou1;

  @NonNull
  public final AppCompatImageView ivlogo;

  @NonNull
  public final ShapeConstraintLayout llBaoXiang;

  @NonNull
  public final ShapeConstraintLayout llReward;

  @NonNull
  public final TextView memberFubiNum;

  @NonNull
  public final AppCompatImageView openBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTable;

  @NonNull
  public final NestedScrollView scrollerLayout;

  /**
   * sinDay1 to sinDay7 are distinct fields, not an array or list, so looping over them means
   * naming each field.
   */
  @NonNull
  public final QianDaoViewTask sinDay1;

  @NonNull
  public final QianDaoViewTask sinDay2;

  @NonNull
  public final QianDaoViewTask sinDay3;

  @NonNull
  public final QianDaoViewTask sinDay4;

  @NonNull
  public final QianDaoViewTask sinDay5;

  @NonNull
  public final QianDaoViewTask sinDay6;

  @NonNull
  public final QianDaoViewTask sinDay7;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final ShapeLinearLayout tvDuanhuan;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvSuce;

  /**
   * Private, so a binding comes only from bind or the inflate overloads, after every argument has
   * passed its null check.
   */
  private LayoutTaskinterteacheractivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar TasktitleBar, @NonNull ShapeButton btOk, @NonNull ShapeTextView huoyuedu,
      @NonNull ShapeImageView ivBg1, @NonNull ShapeImageView ivjiantou1,
      @NonNull AppCompatImageView ivlogo, @NonNull ShapeConstraintLayout llBaoXiang,
      @NonNull ShapeConstraintLayout llReward, @NonNull TextView memberFubiNum,
      @NonNull AppCompatImageView openBox, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTable,
      @NonNull NestedScrollView scrollerLayout, @NonNull QianDaoViewTask sinDay1,
      @NonNull QianDaoViewTask sinDay2, @NonNull QianDaoViewTask sinDay3,
      @NonNull QianDaoViewTask sinDay4, @NonNull QianDaoViewTask sinDay5,
      @NonNull QianDaoViewTask sinDay6, @NonNull QianDaoViewTask sinDay7,
      @NonNull TextView taskTime, @NonNull ShapeLinearLayout tvDuanhuan, @NonNull TextView tvLab,
      @NonNull TextView tvSuce) {
    this.rootView = rootView;
    this.TasktitleBar = TasktitleBar;
    this.btOk = btOk;
    this.huoyuedu = huoyuedu;
    this.ivBg1 = ivBg1;
    this.ivjiantou1 = ivjiantou1;
    this.ivlogo = ivlogo;
    this.llBaoXiang = llBaoXiang;
    this.llReward = llReward;
    this.memberFubiNum = memberFubiNum;
    this.openBox = openBox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewTable = recyclerViewTable;
    this.scrollerLayout = scrollerLayout;
    this.sinDay1 = sinDay1;
    this.sinDay2 = sinDay2;
    this.sinDay3 = sinDay3;
    this.sinDay4 = sinDay4;
    this.sinDay5 = sinDay5;
    this.sinDay6 = sinDay6;
    this.sinDay7 = sinDay7;
    this.taskTime = taskTime;
    this.tvDuanhuan = tvDuanhuan;
    this.tvLab = tvLab;
    this.tvSuce = tvSuce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskinterteacheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used here, so the root has no parent-derived LayoutParams
    // and the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskinterteacheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams of parent's type
    // without attaching it yet. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_taskinterteacheractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTaskinterteacheractivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the exception
    // code. id is declared outside so it still holds the ID of the failed lookup.
    missingId: {
      // Each step records its ID in id first and then searches rootView and its descendants. If a
      // view under a matching ID has another type, the assignment throws ClassCastException before
      // the null check runs.
      id = R.id.TasktitleBar;
      TitleBar TasktitleBar = rootView.findViewById(id);
      if (TasktitleBar == null) {
        break missingId;
      }

      id = R.id.btOk;
      ShapeButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.huoyuedu;
      ShapeTextView huoyuedu = rootView.findViewById(id);
      if (huoyuedu == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ShapeImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivjiantou1;
      ShapeImageView ivjiantou1 = rootView.findViewById(id);
      if (ivjiantou1 == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      AppCompatImageView ivlogo = rootView.findViewById(id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.llBaoXiang;
      ShapeConstraintLayout llBaoXiang = rootView.findViewById(id);
      if (llBaoXiang == null) {
        break missingId;
      }

      // The IDs ll_reward, progress_bar and tv_suce are snake case while their fields are
      // llReward, progressBar and tvSuce. Failure messages name the ID, not the field.
      id = R.id.ll_reward;
      ShapeConstraintLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.memberFubiNum;
      TextView memberFubiNum = rootView.findViewById(id);
      if (memberFubiNum == null) {
        break missingId;
      }

      id = R.id.openBox;
      AppCompatImageView openBox = rootView.findViewById(id);
      if (openBox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTable;
      RecyclerView recyclerViewTable = rootView.findViewById(id);
      if (recyclerViewTable == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      NestedScrollView scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.sinDay1;
      QianDaoViewTask sinDay1 = rootView.findViewById(id);
      if (sinDay1 == null) {
        break missingId;
      }

      id = R.id.sinDay2;
      QianDaoViewTask sinDay2 = rootView.findViewById(id);
      if (sinDay2 == null) {
        break missingId;
      }

      id = R.id.sinDay3;
      QianDaoViewTask sinDay3 = rootView.findViewById(id);
      if (sinDay3 == null) {
        break missingId;
      }

      id = R.id.sinDay4;
      QianDaoViewTask sinDay4 = rootView.findViewById(id);
      if (sinDay4 == null) {
        break missingId;
      }

      id = R.id.sinDay5;
      QianDaoViewTask sinDay5 = rootView.findViewById(id);
      if (sinDay5 == null) {
        break missingId;
      }

      id = R.id.sinDay6;
      QianDaoViewTask sinDay6 = rootView.findViewById(id);
      if (sinDay6 == null) {
        break missingId;
      }

      id = R.id.sinDay7;
      QianDaoViewTask sinDay7 = rootView.findViewById(id);
      if (sinDay7 == null) {
        break missingId;
      }

      id = R.id.taskTime;
      TextView taskTime = rootView.findViewById(id);
      if (taskTime == null) {
        break missingId;
      }

      // Example: if tvDuanhuan is absent, the 22 lookups before it succeed and this 23rd one
      // breaks out with id equal to R.id.tvDuanhuan.
      id = R.id.tvDuanhuan;
      ShapeLinearLayout tvDuanhuan = rootView.findViewById(id);
      if (tvDuanhuan == null) {
        break missingId;
      }

      id = R.id.tvLab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_suce;
      TextView tvSuce = rootView.findViewById(id);
      if (tvSuce == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast throws ClassCastException unless the
      // layout's root is a RelativeLayout.
      return new LayoutTaskinterteacheractivityBinding((RelativeLayout) rootView, TasktitleBar,
          btOk, huoyuedu, ivBg1, ivjiantou1, ivlogo, llBaoXiang, llReward, memberFubiNum, openBox,
          progressBar, recyclerView, recyclerViewTable, scrollerLayout, sinDay1, sinDay2, sinDay3,
          sinDay4, sinDay5, sinDay6, sinDay7, taskTime, tvDuanhuan, tvLab, tvSuce);
    }
    // getResourceName gives the full package:type/entry name, so for the tvDuanhuan example the
    // message ends with package:id/tvDuanhuan. An ID the resources do not know would make this
    // call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
