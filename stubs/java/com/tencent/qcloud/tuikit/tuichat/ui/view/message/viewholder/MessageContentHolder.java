// Stand-in for TUIChat's MessageContentHolder (TUIKit not served here): a chat list holder whose item view is a
// message frame; as in TUIChat, the base constructor inflates the message type's own layout (getVariableLayout)
// into the frame, so that a subclass finds its views there, and layoutVariableViews binds it per message.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    public MessageContentHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() == 0 && getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
