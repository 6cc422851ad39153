/*
 * Binds the views of layout_liuyaoapnactivity, whose root is a LinearLayout, to twenty-three
 * public typed fields so callers can reach them without their own lookups. inflate builds the tree
 * from the layout resource and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind fetches each view in a fixed order. It then either constructs the
 * binding with all of them or throws, naming the first ID it could not find, so a constructed
 * binding never holds a null field.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valtedor.fortune.customView.bambutton.BamButton;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;

public final class LayoutLiuyaoapnactivityBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btOk;

  @NonNull
  public final RadioButton buttonMan;

  @NonNull
  public final RadioButton buttonWoman;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final ImageView ivT1;

  @NonNull
  public final ImageView ivT2;

  @NonNull
  public final ImageView ivT3;

  @NonNull
  public final LinearLayout llShuZi;

  @NonNull
  public final LinearLayout llShuzi2;

  @NonNull
  public final LinearLayout llSuiJi;

  @NonNull
  public final LinearLayout llYingBi;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbSui1;

  @NonNull
  public final RadioButton rbSui2;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLiuYao;

  @NonNull
  public final TextView tvNowYime;

  @NonNull
  public final RegexEditText tvShuzi;

  @NonNull
  public final EditText tvText;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found. The parameter order must match the argument order in the call at the end of bind.
   */
  private LayoutLiuyaoapnactivityBinding(@NonNull LinearLayout rootView, @NonNull BamButton btOk,
      @NonNull RadioButton buttonMan, @NonNull RadioButton buttonWoman,
      @NonNull RadioGroup group1, @NonNull RadioGroup group2, @NonNull RadioGroup group3,
      @NonNull ImageView ivT1, @NonNull ImageView ivT2, @NonNull ImageView ivT3,
      @NonNull LinearLayout llShuZi, @NonNull LinearLayout llShuzi2, @NonNull LinearLayout llSuiJi,
      @NonNull LinearLayout llYingBi, @NonNull RadioButton rbNo, @NonNull RadioButton rbSui1,
      @NonNull RadioButton rbSui2, @NonNull RadioButton rbYes, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvLiuYao, @NonNull TextView tvNowYime,
      @NonNull RegexEditText tvShuzi, @NonNull EditText tvText) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.buttonMan = buttonMan;
    this.buttonWoman = buttonWoman;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivT1 = ivT1;
    this.ivT2 = ivT2;
    this.ivT3 = ivT3;
    this.llShuZi = llShuZi;
    this.llShuzi2 = llShuzi2;
    this.llSuiJi = llSuiJi;
    this.llYingBi = llYingBi;
    this.rbNo = rbNo;
    this.rbSui1 = rbSui1;
    this.rbSui2 = rbSui2;
    this.rbYes = rbYes;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLiuYao = tvLiuYao;
    this.tvNowYime = tvNowYime;
    this.tvShuzi = tvShuzi;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiuyaoapnactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiuyaoapnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so the inflater returns
    // the layout's root, not the parent. parent is still passed so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.layout_liuyaoapnactivity, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiuyaoapnactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btOk;
      // findViewById takes its target type from the assignment. If the view with this ID has
      // another class, the implicit cast throws ClassCastException instead of reaching the
      // missing-ID report.
      BamButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        // Breaking out of the labeled block skips all later lookups and the constructor, and id
        // still holds this lookup's ID for the report below.
        break missingId;
      }

      id = R.id.buttonMan;
      RadioButton buttonMan = rootView.findViewById(id);
      if (buttonMan == null) {
        break missingId;
      }

      id = R.id.buttonWoman;
      RadioButton buttonWoman = rootView.findViewById(id);
      if (buttonWoman == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      RadioGroup group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      RadioGroup group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.ivT1;
      ImageView ivT1 = rootView.findViewById(id);
      if (ivT1 == null) {
        break missingId;
      }

      id = R.id.ivT2;
      ImageView ivT2 = rootView.findViewById(id);
      if (ivT2 == null) {
        break missingId;
      }

      id = R.id.ivT3;
      ImageView ivT3 = rootView.findViewById(id);
      if (ivT3 == null) {
        break missingId;
      }

      id = R.id.llShuZi;
      LinearLayout llShuZi = rootView.findViewById(id);
      if (llShuZi == null) {
        break missingId;
      }

      id = R.id.llShuzi2;
      LinearLayout llShuzi2 = rootView.findViewById(id);
      if (llShuzi2 == null) {
        break missingId;
      }

      id = R.id.llSuiJi;
      LinearLayout llSuiJi = rootView.findViewById(id);
      if (llSuiJi == null) {
        break missingId;
      }

      id = R.id.llYingBi;
      LinearLayout llYingBi = rootView.findViewById(id);
      if (llYingBi == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbSui1;
      RadioButton rbSui1 = rootView.findViewById(id);
      if (rbSui1 == null) {
        break missingId;
      }

      id = R.id.rbSui2;
      RadioButton rbSui2 = rootView.findViewById(id);
      if (rbSui2 == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      // The recyclerView ID also appears in the other bindings here. Lookups are scoped to
      // rootView's subtree, so only views inside this layout count.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLiuYao;
      TextView tvLiuYao = rootView.findViewById(id);
      if (tvLiuYao == null) {
        break missingId;
      }

      id = R.id.tvNowYime;
      TextView tvNowYime = rootView.findViewById(id);
      if (tvNowYime == null) {
        break missingId;
      }

      id = R.id.tvShuzi;
      RegexEditText tvShuzi = rootView.findViewById(id);
      if (tvShuzi == null) {
        break missingId;
      }

      id = R.id.tvText;
      EditText tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root cast assumes the layout's
      // top view is a LinearLayout and throws ClassCastException otherwise.
      return new LayoutLiuyaoapnactivityBinding((LinearLayout) rootView, btOk, buttonMan,
          buttonWoman, group1, group2, group3, ivT1, ivT2, ivT3, llShuZi, llShuzi2, llSuiJi,
          llYingBi, rbNo, rbSui1, rbSui2, rbYes, recyclerView, titleBar, tvLiuYao, tvNowYime,
          tvShuzi, tvText);
    }
    // getResourceName turns the failed ID into package:type/name form, so a missing titleBar
    // yields a message ending in a string of the form package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    // Because the lookups run in declaration order, only the first missing ID is reported even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
