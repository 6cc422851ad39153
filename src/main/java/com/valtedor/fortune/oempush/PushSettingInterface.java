/*
 * Push service contract: initialise with a Context, and register a PushCallback for token results.
 */
package com.valtedor.fortune.oempush;

import android.content.Context;

public interface PushSettingInterface {
  /**
   * 初始化push服务
   */
  void initPush(Context context);

  /**
   * 设置push token获取结果回调
   */
  void setPushCallback(PushCallback callback);
}
