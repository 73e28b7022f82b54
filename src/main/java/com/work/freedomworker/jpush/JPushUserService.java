/*
 * Subclass of the JPush common service, adding no code of its own.
 */
package com.work.freedomworker.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushUserService extends JCommonService {
}
