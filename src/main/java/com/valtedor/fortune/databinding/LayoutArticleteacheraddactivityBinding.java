/*
 * Binds the fifteen required child views of R.layout.layout_articleteacheraddactivity to typed
 * final fields. The inflate overloads load the layout without letting the inflater attach it,
 * optionally add it to a parent, and pass the root to bind. bind finds each id in order under the
 * root and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find. Fields are fixed at construction and reference views inside the single root held
 * by the binding.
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
import com.valtedor.fortune.customView.SuperImageView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.MediumBoldTextView;
import com.hjq.widget.view.SimpleRatingBar;

/**
 * Reachable only through inflate or bind, since the constructor is private; getRoot returns the
 * LinearLayout that was given to bind.
 */
public final class LayoutArticleteacheraddactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView iconGroup;

  /**
   * linCaiDing through linCaiDing3 are four separate LinearLayoutCompat views resolved from four
   * distinct ids, so each must be present in the layout on its own.
   */
  @NonNull
  public final LinearLayoutCompat linCaiDing;

  @NonNull
  public final LinearLayoutCompat linCaiDing1;

  @NonNull
  public final LinearLayoutCompat linCaiDing2;

  @NonNull
  public final LinearLayoutCompat linCaiDing3;

  @NonNull
  public final SimpleRatingBar ratingbarCaifuScore;

  @NonNull
  public final SimpleRatingBar ratingbarRenkouNum;

  @NonNull
  public final SimpleRatingBar ratingbarRenkouZhilaing;

  @NonNull
  public final SettingBar setCategoryId;

  @NonNull
  public final SettingBar setHtml;

  @NonNull
  public final SettingBar setSubTitle;

  @NonNull
  public final SettingBar setTitle;

  @NonNull
  public final SimpleRatingBar settingAgeZhilaing;

  @NonNull
  public final MediumBoldTextView tvCaiDing;

  @NonNull
  public final SettingBar tvCity;

  /**
   * Assigns the references without checks; bind guarantees that each argument is non-null before
   * calling.
   */
  private LayoutArticleteacheraddactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView iconGroup, @NonNull LinearLayoutCompat linCaiDing,
      @NonNull LinearLayoutCompat linCaiDing1, @NonNull LinearLayoutCompat linCaiDing2,
      @NonNull LinearLayoutCompat linCaiDing3, @NonNull SimpleRatingBar ratingbarCaifuScore,
      @NonNull SimpleRatingBar ratingbarRenkouNum, @NonNull SimpleRatingBar ratingbarRenkouZhilaing,
      @NonNull SettingBar setCategoryId, @NonNull SettingBar setHtml,
      @NonNull SettingBar setSubTitle, @NonNull SettingBar setTitle,
      @NonNull SimpleRatingBar settingAgeZhilaing, @NonNull MediumBoldTextView tvCaiDing,
      @NonNull SettingBar tvCity) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.linCaiDing = linCaiDing;
    this.linCaiDing1 = linCaiDing1;
    this.linCaiDing2 = linCaiDing2;
    this.linCaiDing3 = linCaiDing3;
    this.ratingbarCaifuScore = ratingbarCaifuScore;
    this.ratingbarRenkouNum = ratingbarRenkouNum;
    this.ratingbarRenkouZhilaing = ratingbarRenkouZhilaing;
    this.setCategoryId = setCategoryId;
    this.setHtml = setHtml;
    this.setSubTitle = setSubTitle;
    this.setTitle = setTitle;
    this.settingAgeZhilaing = settingAgeZhilaing;
    this.tvCaiDing = tvCaiDing;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleteacheraddactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleteacheraddactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent; that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.layout_articleteacheraddactivity, parent, false);
    // parent must be non-null on this path because addView is called on it. If bind later throws,
    // the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is itself a LinearLayout and whose subtree holds all fifteen ids. A
   * view found under an id but of another class than the local variable throws ClassCastException
   * at the assignment.
   */
  @NonNull
  public static LayoutArticleteacheraddactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null; with icon_group present but set_title and tv_city both
      // absent, the break happens at set_title and tv_city is never searched.
      id = R.id.icon_group;
      SuperImageView iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.linCaiDing;
      LinearLayoutCompat linCaiDing = rootView.findViewById(id);
      if (linCaiDing == null) {
        break missingId;
      }

      id = R.id.linCaiDing1;
      LinearLayoutCompat linCaiDing1 = rootView.findViewById(id);
      if (linCaiDing1 == null) {
        break missingId;
      }

      id = R.id.linCaiDing2;
      LinearLayoutCompat linCaiDing2 = rootView.findViewById(id);
      if (linCaiDing2 == null) {
        break missingId;
      }

      id = R.id.linCaiDing3;
      LinearLayoutCompat linCaiDing3 = rootView.findViewById(id);
      if (linCaiDing3 == null) {
        break missingId;
      }

      // These rating bar ids are also looked up by LayoutArticlenewactivityBinding; each bind
      // searches only under its own rootView, so the same id in another inflated layout does not
      // interfere.
      id = R.id.ratingbar_caifuScore;
      SimpleRatingBar ratingbarCaifuScore = rootView.findViewById(id);
      if (ratingbarCaifuScore == null) {
        break missingId;
      }

      id = R.id.ratingbar_renkouNum;
      SimpleRatingBar ratingbarRenkouNum = rootView.findViewById(id);
      if (ratingbarRenkouNum == null) {
        break missingId;
      }

      id = R.id.ratingbar_renkouZhilaing;
      SimpleRatingBar ratingbarRenkouZhilaing = rootView.findViewById(id);
      if (ratingbarRenkouZhilaing == null) {
        break missingId;
      }

      id = R.id.set_categoryId;
      SettingBar setCategoryId = rootView.findViewById(id);
      if (setCategoryId == null) {
        break missingId;
      }

      id = R.id.set_html;
      SettingBar setHtml = rootView.findViewById(id);
      if (setHtml == null) {
        break missingId;
      }

      id = R.id.set_sub_title;
      SettingBar setSubTitle = rootView.findViewById(id);
      if (setSubTitle == null) {
        break missingId;
      }

      id = R.id.set_title;
      SettingBar setTitle = rootView.findViewById(id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.setting_ageZhilaing;
      SimpleRatingBar settingAgeZhilaing = rootView.findViewById(id);
      if (settingAgeZhilaing == null) {
        break missingId;
      }

      id = R.id.tvCaiDing;
      MediumBoldTextView tvCaiDing = rootView.findViewById(id);
      if (tvCaiDing == null) {
        break missingId;
      }

      id = R.id.tv_city;
      SettingBar tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // All lookups passed; the LinearLayout cast fails with ClassCastException if the layout's
      // root element is some other type.
      return new LayoutArticleteacheraddactivityBinding((LinearLayout) rootView, iconGroup,
          linCaiDing, linCaiDing1, linCaiDing2, linCaiDing3, ratingbarCaifuScore,
          ratingbarRenkouNum, ratingbarRenkouZhilaing, setCategoryId, setHtml, setSubTitle,
          setTitle, settingAgeZhilaing, tvCaiDing, tvCity);
    }
    // Converts the numeric id into its resource name for a readable message, e.g.
    // "com.valtedor.fortune:id/set_html".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding object with a missing field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
