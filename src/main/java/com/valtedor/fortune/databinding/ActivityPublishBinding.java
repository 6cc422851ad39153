/*
 * Binds the activity_publish layout, which holds a RichEditor, an EditText, a TextView, a TitleBar
 * and nine ImageView controls, to fifteen final fields. inflate creates the tree and defers to
 * bind. bind looks each view up by id in a fixed order and builds the binding only after all
 * fifteen were found. The fields are never reassigned, and they hold the found views themselves,
 * so changes made through them show in the displayed layout.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.RichEditor;
import com.hjq.bar.TitleBar;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, and typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonAudio;

  @NonNull
  public final ImageView buttonBold;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonListOl;

  @NonNull
  public final ImageView buttonListUl;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageView buttonUnderline;

  @NonNull
  public final ImageView buttonVideo;

  /**
   * Typed as plain View because bind applies no cast to this lookup, so any view class under
   * dotted_line is accepted.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout leoBar;

  /**
   * RichEditor is this package's own view class, and bind casts to it, so the view under
   * rich_Editor must be a RichEditor.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtPublish;

  /**
   * Private, and the sixteen arguments arrive from bind in the same order as its lookups, root
   * first.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonAudio,
      @NonNull ImageView buttonBold, @NonNull ImageView buttonImage,
      @NonNull ImageView buttonListOl, @NonNull ImageView buttonListUl,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichUndo,
      @NonNull ImageView buttonUnderline, @NonNull ImageView buttonVideo,
      @NonNull View dottedLine, @NonNull EditText editName, @NonNull LinearLayout leoBar,
      @NonNull RichEditor richEditor, @NonNull TitleBar titleBar, @NonNull TextView txtPublish) {
    this.rootView = rootView;
    this.buttonAudio = buttonAudio;
    this.buttonBold = buttonBold;
    this.buttonImage = buttonImage;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonUnderline = buttonUnderline;
    this.buttonVideo = buttonVideo;
    this.dottedLine = dottedLine;
    this.editName = editName;
    this.leoBar = leoBar;
    this.richEditor = richEditor;
    this.titleBar = titleBar;
    this.txtPublish = txtPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from that container while
    // still returning the root itself, which bind needs. Attaching is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There are fifteen lookups in field order. When several views are absent, only the first is
    // named, for example buttonAudio rather than txt_publish.
    missingId: {
      id = R.id.buttonAudio;
      ImageView buttonAudio = (ImageView) rootView.findViewById(id);
      if (buttonAudio == null) {
        break missingId;
      }

      id = R.id.button_bold;
      ImageView buttonBold = (ImageView) rootView.findViewById(id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = (ImageView) rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_list_ol;
      ImageView buttonListOl = (ImageView) rootView.findViewById(id);
      if (buttonListOl == null) {
        break missingId;
      }

      id = R.id.button_list_ul;
      ImageView buttonListUl = (ImageView) rootView.findViewById(id);
      if (buttonListUl == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = (ImageView) rootView.findViewById(id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = (ImageView) rootView.findViewById(id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageView buttonUnderline = (ImageView) rootView.findViewById(id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.buttonVideo;
      ImageView buttonVideo = (ImageView) rootView.findViewById(id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      // The only lookup here without a cast, so it cannot throw ClassCastException, though a null
      // result still counts as missing.
      View dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.leoBar;
      LinearLayout leoBar = (LinearLayout) rootView.findViewById(id);
      if (leoBar == null) {
        break missingId;
      }

      id = R.id.rich_Editor;
      RichEditor richEditor = (RichEditor) rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = (TextView) rootView.findViewById(id);
      if (txtPublish == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, and the root cast to LinearLayout is the
      // last check.
      return new ActivityPublishBinding((LinearLayout) rootView, buttonAudio, buttonBold,
          buttonImage, buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo, buttonUnderline,
          buttonVideo, dottedLine, editName, leoBar, richEditor, titleBar, txtPublish);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
