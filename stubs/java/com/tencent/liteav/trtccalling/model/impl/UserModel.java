// Stand-in for TUICalling's UserModel (TUIKit not served here): a call participant.
package com.tencent.liteav.trtccalling.model.impl;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
}
