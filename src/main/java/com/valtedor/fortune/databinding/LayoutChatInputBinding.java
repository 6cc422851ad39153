/*
 * Binds the views of the chat input layout to typed, non-null fields, so callers reach the message
 * field, voice button, send button and the other controls without their own lookups. Both inflate
 * methods build the view tree from R.layout.layout_chat_input and pass its root to bind. bind
 * finds each of the six child views by id and creates the object only when all of them are
 * present. The first missing view stops binding with a NullPointerException that names its id.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.view.VoiceViewLayout;
import com.hjq.widget.view.EMMentionEditText;

public final class LayoutChatInputBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the given view to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EMMentionEditText chatMessage;

  @NonNull
  public final AppCompatButton chatVoiceInput;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final AppCompatImageView voiceInputSwitch;

  @NonNull
  public final VoiceViewLayout voiceViewLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutChatInputBinding(@NonNull FrameLayout rootView,
      @NonNull EMMentionEditText chatMessage, @NonNull AppCompatButton chatVoiceInput,
      @NonNull RelativeLayout moreGroups, @NonNull ImageView sendBtn,
      @NonNull AppCompatImageView voiceInputSwitch, @NonNull VoiceViewLayout voiceViewLayout) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatVoiceInput = chatVoiceInput;
    this.moreGroups = moreGroups;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
    this.voiceViewLayout = voiceViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets its layout params; attaching is left to
   * the addView below, so it happens at most once. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order; the first one not found in rootView's subtree breaks out
   * of the labelled block, so only that id is reported even if later ones are missing too.
   */
  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_message;
      EMMentionEditText chatMessage = rootView.findViewById(id);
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

      id = R.id.voice_input_switch;
      AppCompatImageView voiceInputSwitch = rootView.findViewById(id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      id = R.id.voiceViewLayout;
      VoiceViewLayout voiceViewLayout = rootView.findViewById(id);
      if (voiceViewLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutChatInputBinding((FrameLayout) rootView, chatMessage, chatVoiceInput,
          moreGroups, sendBtn, voiceInputSwitch, voiceViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
