/*
 * Binds the layout_rewarduserinfoactivity layout to nineteen public view fields, among them two
 * ShapeEditText views, a radio group with two buttons, a RecyclerView and a title bar. inflate
 * builds the tree and always routes it through bind, which looks each view up by ID from the root
 * in the order the fields are declared. Only when every lookup succeeds does bind call the private
 * constructor. Otherwise it throws NullPointerException with the missing ID, so no instance ever
 * holds a null view.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutRewarduserinfoactivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind treats the view it is given as this root and casts it to
   * LinearLayout as its last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bazi;

  @NonNull
  public final ShapeButton btNext;

  @NonNull
  public final ShapeEditText evName;

  @NonNull
  public final ImageView ivDateofbirth;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTimeofbirth;

  @NonNull
  public final TextView nianzhu;

  /**
   * radioGroup, rbN and rbY are bound as three separate fields, all found from the root. bind
   * checks radioGroup first, so when the group and a button are both missing, the error names
   * radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbN;

  @NonNull
  public final RadioButton rbY;

  /**
   * Only the reference is held. Any adapter or layout manager for this RecyclerView has to be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewBaZi;

  @NonNull
  public final ShapeEditText rewardLocation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tvDateofbirth;

  @NonNull
  public final ShapeTextView tvSex;

  @NonNull
  public final ShapeTextView tvTimeofbirth;

  /**
   * Callable only from bind, which has already found all nineteen views, so the arguments are
   * stored as given.
   */
  private LayoutRewarduserinfoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bazi, @NonNull ShapeButton btNext, @NonNull ShapeEditText evName,
      @NonNull ImageView ivDateofbirth, @NonNull ImageView ivLocation, @NonNull ImageView ivName,
      @NonNull ImageView ivSex, @NonNull ImageView ivTimeofbirth, @NonNull TextView nianzhu,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbN, @NonNull RadioButton rbY,
      @NonNull RecyclerView recyclerViewBaZi, @NonNull ShapeEditText rewardLocation,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tvDateofbirth,
      @NonNull ShapeTextView tvSex, @NonNull ShapeTextView tvTimeofbirth) {
    this.rootView = rootView;
    this.bazi = bazi;
    this.btNext = btNext;
    this.evName = evName;
    this.ivDateofbirth = ivDateofbirth;
    this.ivLocation = ivLocation;
    this.ivName = ivName;
    this.ivSex = ivSex;
    this.ivTimeofbirth = ivTimeofbirth;
    this.nianzhu = nianzhu;
    this.radioGroup = radioGroup;
    this.rbN = rbN;
    this.rbY = rbY;
    this.recyclerViewBaZi = recyclerViewBaZi;
    this.rewardLocation = rewardLocation;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvDateofbirth = tvDateofbirth;
    this.tvSex = tvSex;
    this.tvTimeofbirth = tvTimeofbirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewarduserinfoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewarduserinfoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the new root rather than parent. A
    // non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_rewarduserinfoactivity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing, bind throws with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRewarduserinfoactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this block to the throw below. id is set before each lookup, so
    // it always holds the ID that came back null.
    missingId: {
      id = R.id.bazi;
      // The generic findViewById result is cast to each local's type, so a view of the wrong class
      // under a required ID throws ClassCastException instead of being reported missing.
      TextView bazi = rootView.findViewById(id);
      if (bazi == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ShapeButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ev_name;
      ShapeEditText evName = rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.ivDateofbirth;
      ImageView ivDateofbirth = rootView.findViewById(id);
      if (ivDateofbirth == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivTimeofbirth;
      ImageView ivTimeofbirth = rootView.findViewById(id);
      if (ivTimeofbirth == null) {
        break missingId;
      }

      id = R.id.nianzhu;
      TextView nianzhu = rootView.findViewById(id);
      if (nianzhu == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_n;
      RadioButton rbN = rootView.findViewById(id);
      if (rbN == null) {
        break missingId;
      }

      id = R.id.rb_y;
      RadioButton rbY = rootView.findViewById(id);
      if (rbY == null) {
        break missingId;
      }

      id = R.id.recyclerViewBaZi;
      RecyclerView recyclerViewBaZi = rootView.findViewById(id);
      if (recyclerViewBaZi == null) {
        break missingId;
      }

      id = R.id.rewardLocation;
      ShapeEditText rewardLocation = rootView.findViewById(id);
      if (rewardLocation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      ShapeTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDateofbirth;
      ShapeTextView tvDateofbirth = rootView.findViewById(id);
      if (tvDateofbirth == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      ShapeTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTimeofbirth;
      ShapeTextView tvTimeofbirth = rootView.findViewById(id);
      if (tvTimeofbirth == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. A root that is not a LinearLayout
      // fails at this cast.
      return new LayoutRewarduserinfoactivityBinding((LinearLayout) rootView, bazi, btNext, evName,
          ivDateofbirth, ivLocation, ivName, ivSex, ivTimeofbirth, nianzhu, radioGroup, rbN, rbY,
          recyclerViewBaZi, rewardLocation, titleBar, tv1, tvDateofbirth, tvSex, tvTimeofbirth);
    }
    // Names the first missing view in lookup order, e.g. com.valtedor.fortune:id/ev_name. Other
    // missing views stay unreported until it is added.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps bind's @NonNull promise, which both inflate overloads pass on to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
