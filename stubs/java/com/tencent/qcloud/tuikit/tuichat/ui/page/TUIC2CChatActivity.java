// Stand-in for TUIChat's one-to-one chat screen TUIC2CChatActivity (TUIKit not served here; TUICore routes
// "TUIC2CChatActivity" to it). A plain screen over the IM stand-in: the conversation's messages (text, and the
// custom types ChatMessageParser has registered, such as the app's goods card), a text box and send, and a video
// call to the other party placed through TUICalling (as TUIKit's chat places it). Opened with a "GoodsModel"
// extra (from a product's "contact"), it offers to send that product as a goods card. Messages from the other
// party arrive while the screen is open; the conversation is marked read.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIC2CChatActivity extends AppCompatActivity {
    private String chatId;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageContentHolder>> holderTypes = new ArrayList<>();
    private MessageAdapter adapter;
    private RecyclerView list;
    private EditText input;
    private View goodsBar;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatId.equals(msg.getUserID())) {
                add(msg);
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = String.valueOf(getIntent().getStringExtra("chatId"));
        String chatName = getIntent().getStringExtra("chatName");
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(this, R.color.chat_background));
        TextView title = new TextView(this);
        title.setId(R.id.chat_title);
        title.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        list = new RecyclerView(this);
        list.setId(R.id.chat_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        GoodsModel goods = (GoodsModel) getIntent().getSerializableExtra("GoodsModel");
        if (goods != null) {
            LinearLayout bar = new LinearLayout(this);
            bar.setId(R.id.chat_goods_bar);
            bar.setPadding(pad, pad, pad, pad);
            bar.setBackgroundColor(ContextCompat.getColor(this, R.color.chat_bubble_other));
            TextView name = new TextView(this);
            name.setText(goods.getProductName());
            bar.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button sendGoods = new Button(this);
            sendGoods.setId(R.id.chat_send_goods);
            sendGoods.setText(R.string.chat_send_goods);
            sendGoods.setOnClickListener(v -> sendGoods(goods));
            bar.addView(sendGoods);
            goodsBar = bar;
            root.addView(bar);
        }

        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setPadding(pad, pad, pad, pad);
        input = new EditText(this);
        input.setId(R.id.chat_input);
        input.setHint(R.string.chat_input_hint);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(R.id.chat_send);
        send.setText(R.string.chat_send);
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send);
        Button videoCall = new Button(this);
        videoCall.setId(R.id.chat_video_call);
        videoCall.setText(R.string.video_call);
        videoCall.setOnClickListener(v -> TUICallingImpl.sharedInstance(this).call(new String[]{chatId}, TUICalling.Type.VIDEO));
        inputBar.addView(videoCall);
        root.addView(inputBar);
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 50, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> history) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(history);
                Collections.reverse(oldestFirst);
                for (V2TIMMessage m : oldestFirst) {
                    add(m);
                }
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, sent(() -> input.setText("")));
    }

    /** The goods card: a custom message {"link": the product as JSON}, as GoodsMessageBean reads it. */
    private void sendGoods(GoodsModel goods) {
        JsonObject data = new JsonObject();
        data.addProperty("link", new Gson().toJson(goods));
        V2TIMManager.getInstance().sendC2CCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), chatId,
                sent(() -> goodsBar.setVisibility(View.GONE)));
    }

    private V2TIMValueCallback<V2TIMMessage> sent(Runnable then) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                add(message);
                then.run();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, getString(R.string.chat_send_failed) + ": " + desc, Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void add(V2TIMMessage message) {
        for (TUIMessageBean m : messages) {
            if (m.getV2TIMMessage().getMsgID().equals(message.getMsgID())) {
                return;
            }
        }
        messages.add(ChatMessageParser.parseMessage(message));
        adapter.notifyItemInserted(messages.size() - 1);
        list.scrollToPosition(messages.size() - 1);
    }

    /** View type 0 is a text bubble; a registered custom type has its own holder. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            ChatMessageParser.CustomType type = ChatMessageParser.customType(messages.get(position).getV2TIMMessage());
            if (type == null) {
                return 0;
            }
            if (!holderTypes.contains(type.holderClass)) {
                holderTypes.add(type.holderClass);
            }
            return holderTypes.indexOf(type.holderClass) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (6 * parent.getResources().getDisplayMetrics().density);
            frame.setPadding(pad * 2, pad, pad * 2, pad);
            if (viewType == 0) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(pad * 2, pad, pad * 2, pad);
                text.setTextSize(15);
                frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(frame) {
                };
            }
            try {
                return holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(frame);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("message holder " + holderTypes.get(viewType - 1), e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean message = messages.get(position);
            View content = ((ViewGroup) holder.itemView).getChildAt(0);
            ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = message.isSelf() ? Gravity.END : Gravity.START;
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutVariableViews(message, position);
            } else {
                ((TextView) content).setText(message.onGetDisplayString());
                content.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                        message.isSelf() ? R.color.chat_bubble_self : R.color.chat_bubble_other));
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
