/*
 * Inflates the arr_seekbar layout and binds its three seek bars, a radio group with three radio
 * buttons, an EditText and three text labels. The inflate overloads create the view tree and pass
 * it to bind, which looks up the eleven children one by one and constructs the binding only if
 * none is missing. Nothing in the class links the bars to the buttons; it only hands out the
 * references.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;

public final class ArrSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar boldSeekBar;

  @NonNull
  public final SeekBar degreeSeekBar;

  @NonNull
  public final SeekBar longSeekBar;

  @NonNull
  public final RadioButton rdbBold;

  @NonNull
  public final RadioButton rdbDegree;

  /**
   * Looked up from rootView like every other field, so the radio buttons are found wherever they
   * sit under the root, not only inside this group.
   */
  @NonNull
  public final RadioGroup rdbGroup;

  @NonNull
  public final RadioButton rdbLong;

  @NonNull
  public final TextView sitTitle;

  @NonNull
  public final EditText textDegree;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textSit;

  private ArrSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar boldSeekBar,
      @NonNull SeekBar degreeSeekBar, @NonNull SeekBar longSeekBar, @NonNull RadioButton rdbBold,
      @NonNull RadioButton rdbDegree, @NonNull RadioGroup rdbGroup, @NonNull RadioButton rdbLong,
      @NonNull TextView sitTitle, @NonNull EditText textDegree, @NonNull TextView textEnd,
      @NonNull TextView textSit) {
    this.rootView = rootView;
    this.boldSeekBar = boldSeekBar;
    this.degreeSeekBar = degreeSeekBar;
    this.longSeekBar = longSeekBar;
    this.rdbBold = rdbBold;
    this.rdbDegree = rdbDegree;
    this.rdbGroup = rdbGroup;
    this.rdbLong = rdbLong;
    this.sitTitle = sitTitle;
    this.textDegree = textDegree;
    this.textEnd = textEnd;
    this.textSit = textSit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent, if any, only lends layout params, and
    // the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.arr_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check writes id first, so when a lookup returns null the break carries that id out of
    // the block; with eleven checks in fixed order, a layout lacking both rdb_long and textEnd
    // reports rdb_long.
    missingId: {
      id = R.id.boldSeekBar;
      SeekBar boldSeekBar = rootView.findViewById(id);
      if (boldSeekBar == null) {
        break missingId;
      }

      id = R.id.degreeSeekBar;
      SeekBar degreeSeekBar = rootView.findViewById(id);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.longSeekBar;
      SeekBar longSeekBar = rootView.findViewById(id);
      if (longSeekBar == null) {
        break missingId;
      }

      id = R.id.rdb_bold;
      RadioButton rdbBold = rootView.findViewById(id);
      if (rdbBold == null) {
        break missingId;
      }

      id = R.id.rdb_degree;
      RadioButton rdbDegree = rootView.findViewById(id);
      if (rdbDegree == null) {
        break missingId;
      }

      id = R.id.rdb_group;
      RadioGroup rdbGroup = rootView.findViewById(id);
      if (rdbGroup == null) {
        break missingId;
      }

      id = R.id.rdb_long;
      RadioButton rdbLong = rootView.findViewById(id);
      if (rdbLong == null) {
        break missingId;
      }

      id = R.id.sit_title;
      TextView sitTitle = rootView.findViewById(id);
      if (sitTitle == null) {
        break missingId;
      }

      // Unlike the label fields this one is an EditText, so a plain TextView at this id would fail
      // the implicit cast with ClassCastException.
      id = R.id.textDegree;
      EditText textDegree = rootView.findViewById(id);
      if (textDegree == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textSit;
      TextView textSit = rootView.findViewById(id);
      if (textSit == null) {
        break missingId;
      }

      // Only reached when all eleven views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ArrSeekbarBinding((LinearLayout) rootView, boldSeekBar, degreeSeekBar,
          longSeekBar, rdbBold, rdbDegree, rdbGroup, rdbLong, sitTitle, textDegree, textEnd,
          textSit);
    }
    // getResourceName supplies the package:type/entry form of the id, which is easier to trace
    // back to the layout than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
