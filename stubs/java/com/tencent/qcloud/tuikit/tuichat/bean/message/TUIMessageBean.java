// Stand-in for TUIChat's TUIMessageBean (TUIKit not served here): base of a chat message; a
// subclass reads its IM message in onProcessMessage and gives the text shown for it in lists.
// ChatMessageParser makes one per IM message and keeps the message with it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private String extra;
    private transient V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** the quote bean type used when this message is replied to */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TUIReplyQuoteBean.class;
    }
}
