/*
 * Turns a custom IM message into a goods message. onProcessMessage reads the custom element's
 * bytes as JSON and keeps its "link" entry, then sets a fixed label as the extra.
 * onGetDisplayString returns that label as the message's display text, and replies quote the
 * message through CustomLinkReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class GoodsMessageBean extends TUIMessageBean {

    private String link;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            String s = new String(v2TIMMessage.getCustomElem().getData());
            // Gson yields null for empty input, hence the null check; malformed JSON is swallowed
            // and leaves link null.
            HashMap map = new Gson().fromJson(s, HashMap.class);
            if (map!=null){
                link = (String) map.get("link");
            }

        } catch (JsonSyntaxException e) {
        }

        // Placed outside the try so the label is set even when parsing fails.
        setExtra("商品消息");
    }

    public String getLink() {
        return link;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
