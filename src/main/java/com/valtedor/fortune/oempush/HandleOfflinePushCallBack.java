/*
 * Receives notice from TUIUtils.handleOfflinePush once an offline-push ext string parses.
 */
package com.valtedor.fortune.oempush;

public interface HandleOfflinePushCallBack {
  void onHandleOfflinePush(boolean needLogin);
}
