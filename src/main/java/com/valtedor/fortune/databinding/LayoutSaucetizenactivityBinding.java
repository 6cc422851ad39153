/*
 * Wraps the views of layout_saucetizenactivity so callers get seven typed, non-null references
 * after one lookup pass. inflate builds the view tree from the resource and passes its root to
 * bind. bind checks each required id in turn and either constructs the binding or throws a
 * NullPointerException carrying the missing id's resource name. The root is cast to LinearLayout,
 * which getRoot later returns.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class LayoutSaucetizenactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btTiwen;

  @NonNull
  public final EditText evSuceWenti;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFresh;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind after all seven lookups succeed, so no field is ever left null.
   */
  private LayoutSaucetizenactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btTiwen, @NonNull EditText evSuceWenti,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewList,
      @NonNull TitleBar titleBar, @NonNull TextView tvFresh, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btTiwen = btTiwen;
    this.evSuceWenti = evSuceWenti;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
    this.titleBar = titleBar;
    this.tvFresh = tvFresh;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaucetizenactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaucetizenactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root itself when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_saucetizenactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaucetizenactivityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the return, and id still holds the id that failed. For
    // example, if btTiwen exists but ev_suceWenti does not, the exception names ev_suceWenti.
    missingId: {
      id = R.id.btTiwen;
      ShapeButton btTiwen = rootView.findViewById(id);
      if (btTiwen == null) {
        break missingId;
      }

      id = R.id.ev_suceWenti;
      EditText evSuceWenti = rootView.findViewById(id);
      if (evSuceWenti == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by id, so exchanging recyclerView and
      // recyclerView_list in the layout would exchange the two fields.
      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fresh;
      TextView tvFresh = rootView.findViewById(id);
      if (tvFresh == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutSaucetizenactivityBinding((LinearLayout) rootView, btTiwen, evSuceWenti,
          recyclerView, recyclerViewList, titleBar, tvFresh, tvNumber);
    }
    // Builds the message from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
