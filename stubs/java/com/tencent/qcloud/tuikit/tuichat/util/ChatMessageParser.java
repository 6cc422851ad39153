// Stand-in for TUIChat's ChatMessageParser (TUIKit not served here): turns an IM message into the chat's
// message bean. Text messages become TextMessageBean; a custom message becomes the bean registered for a key of
// its JSON (the app's goods card, GoodsMessageBean with GoodsMessageHolder, for {"link": ...}); one that no
// registered type reads is shown as plain text.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GoodsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChatMessageParser {
    /** A custom message type: its bean and the holder that shows it. */
    public static final class CustomType {
        public final Class<? extends TUIMessageBean> beanClass;
        public final Class<? extends MessageContentHolder> holderClass;

        CustomType(Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
            this.beanClass = beanClass;
            this.holderClass = holderClass;
        }
    }

    /** JSON key of the custom data → its type. */
    private static final Map<String, CustomType> CUSTOM_TYPES = new LinkedHashMap<>();

    static {
        registerCustomMessage("link", GoodsMessageBean.class, GoodsMessageHolder.class);
    }

    public static void registerCustomMessage(String key, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageContentHolder> holderClass) {
        CUSTOM_TYPES.put(key, new CustomType(beanClass, holderClass));
    }

    /** The registered type of a custom message, or null (text, or custom data no type reads). */
    public static CustomType customType(V2TIMMessage message) {
        if (message == null || message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || message.getCustomElem() == null) {
            return null;
        }
        try {
            JsonObject data = JsonParser.parseString(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, CustomType> e : CUSTOM_TYPES.entrySet()) {
                if (data.has(e.getKey())) {
                    return e.getValue();
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: no registered type
        }
        return null;
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        CustomType type = customType(message);
        TUIMessageBean bean;
        if (type != null) {
            try {
                bean = type.beanClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("custom message bean " + type.beanClass, e);
            }
            bean.onProcessMessage(message);
        } else {
            TextMessageBean text = new TextMessageBean();
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                text.onProcessMessage(message);
            } else {
                text.setExtra(message.getCustomElem() == null ? "" : new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
            bean = text;
        }
        bean.setCommonAttribute(message);
        return bean;
    }
}
