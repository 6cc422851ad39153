// Stand-in for TUIChat's TUIReplyQuoteBean (TUIKit not served here): the quoted message shown above
// a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import java.io.Serializable;

public class TUIReplyQuoteBean implements Serializable {
}
