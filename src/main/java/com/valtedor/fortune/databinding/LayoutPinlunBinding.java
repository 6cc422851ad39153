/*
 * Exposes the root and four child views of the layout_pinlun tree as typed final fields. inflate
 * builds the tree and passes it to bind, and bind can also be called on a tree that already
 * exists. bind looks the children up in a fixed order and either returns a complete binding or
 * throws. The fields are assigned once, so they keep the views that were found when bind ran.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

public final class LayoutPinlunBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText chatMessage;

  @NonNull
  public final AppCompatButton chatVoiceInput;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ImageView sendBtn;

  private LayoutPinlunBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText chatMessage, @NonNull AppCompatButton chatVoiceInput,
      @NonNull RelativeLayout moreGroups, @NonNull ImageView sendBtn) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatVoiceInput = chatVoiceInput;
    this.moreGroups = moreGroups;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinlunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinlunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, which means bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_pinlun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinlunBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being searched, so the message names the first missing view, and the ids after it are
    // never checked.
    missingId: {
      id = R.id.chat_message;
      ShapeEditText chatMessage = rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      AppCompatButton chatVoiceInput = rootView.findViewById(id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = rootView.findViewById(id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      return new LayoutPinlunBinding((ShapeLinearLayout) rootView, chatMessage, chatVoiceInput,
          moreGroups, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
