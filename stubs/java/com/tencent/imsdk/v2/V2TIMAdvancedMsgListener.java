// Stand-in for the IM SDK's V2TIMAdvancedMsgListener (the SDK's native code can't load on the JVM): told of each
// new message received (ImLink fetches them from the stand-in server while a listener is registered).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
