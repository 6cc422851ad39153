// Stand-in for the IM SDK's V2TIMConversationManager (the SDK's native code can't load on the JVM).
// With no IM server and no login there are no conversations: every page of the list is empty.
package com.tencent.imsdk.v2;

import java.util.ArrayList;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback != null) {
            callback.onSuccess(new V2TIMConversationResult(new ArrayList<>()));
        }
    }
}
