// Stand-in for TUIChat's CustomLinkReplyQuoteBean (TUIKit not served here): the quote of a custom
// link message.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
