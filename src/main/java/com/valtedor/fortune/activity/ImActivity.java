/*
 * Shows the user's IM conversation list and opens the matching chat screen. initdata stores a
 * boolean flag in MMKV, then calls loadConversation for the first 50 conversations.
 * loadConversation queries V2TIMManager, converts the results through ConversationUtils and passes
 * the list to the callback, which replaces the adapter's data. Tapping a row clears its unread
 * count on the local item and starts the group or one-to-one chat screen through TUICore, using a
 * Bundle built from the conversation.
 */
package com.valtedor.fortune.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtedor.fortune.R;
import com.valtedor.fortune.adapter.ImAdapter;
import com.valtedor.fortune.base.BaseActivity;
import com.valtedor.fortune.bean.ConversationInfo;
import com.valtedor.fortune.databinding.LayoutRefreshRecyclerviewBinding;
import com.valtedor.fortune.im.ConversationUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.MyMMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImActivity extends BaseActivity<LayoutRefreshRecyclerviewBinding> {


    private ImAdapter imAdapter;

    @Override
    protected void initdata() {
        MyMMKV.get().putBoolean("yingcnagshixun",true);
        imAdapter = new ImAdapter(new ArrayList<>());
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg_color));
        binding.recyclerView.setAdapter(imAdapter);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setTitle(R.string.tab_news);
        //加载列表
        loadConversation(0, 50, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
            // Replaces the adapter data. The error callback is empty, so a failed load leaves the
            // list empty.
            imAdapter.setNewData(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });

    }

    @Override
    protected void setListener() {

        imAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the local item's unread count is reset here, then the row is redrawn before the
            // chat opens.
            imAdapter.getData().get(position).setUnRead(0);
            imAdapter.notifyItemChanged(position);
            //进入聊天界面
            startChatActivity(imAdapter.getData().get(position));
        });
    }

    private void startChatActivity(ConversationInfo conversationInfo) {

        Bundle bundle = new Bundle();
        // The chat type comes from isGroup and decides how the chat screen treats chatId.
        bundle.putInt("chatType",  conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        // The draft keys are added only when the conversation has a draft.
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }

        bundle.putBoolean("isTopChat", conversationInfo.isTop());

        // The group-only extras are the icon, the group type and the @-mention list. The list is
        // cast to Serializable so it can go into the Bundle.
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl", conversationInfo.getIconPath());
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        // Picks the chat activity registered with TUICore by name: the group chat screen for
        // groups, the one-to-one screen otherwise.
        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    public void loadConversation(long seq, int convCount, final IUIKitCallback<List<ConversationInfo>> callBack) {
        // seq is where the listing starts, 0 in this screen's call, and convCount caps how many
        // conversations are returned, 50 in this screen's call.
        V2TIMManager.getConversationManager().getConversationList(seq, convCount, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // The SDK conversations are converted to ConversationInfo before the caller sees
                // them.
                List<ConversationInfo> conversationInfoList = ConversationUtils.convertV2TIMConversationList(result.getConversationList());
                callBack.onSuccess(conversationInfoList);
            }

            @Override
            public void onError(int error, String message) {
                // Errors are passed on with this class's simple name as the module string.
                callBack.onError(ImActivity.class.getSimpleName(), error, message);
            }
        });
    }
}
