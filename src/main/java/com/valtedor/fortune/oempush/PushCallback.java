/*
 * Reports the outcome of a push token request: the token, or an error bean.
 */
package com.valtedor.fortune.oempush;

public interface PushCallback {
  /**
   * 成功获取token的回调
   */
  void onTokenCallback(String token);

  /**
   * 获取token异常的回调
   */
  void onTokenErrorCallBack(TUIOfflinePushErrorBean errorBean);
}
