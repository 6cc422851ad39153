/*
 * Subclass of JCommonService that adds nothing; all its behaviour is inherited.
 */
package com.valtedor.fortune.Notification;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
