// Stand-in for TUICalling's TUICalling (TUIKit not served here): the caller / called role and the
// audio / video call type passed to the call screens.
package com.tencent.liteav.trtccalling;

public interface TUICalling {
    enum Role {
        CALL,
        CALLED
    }

    enum Type {
        AUDIO,
        VIDEO
    }
}
