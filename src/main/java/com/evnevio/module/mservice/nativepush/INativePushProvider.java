/*
 * Router-discoverable contract to schedule a local push alarm by id, with a start and an interval,
 * and to cancel it.
 */
package com.evnevio.module.mservice.nativepush;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INativePushProvider extends IProvider {
    void scheduleAlarm(int pushId, long startTime, long intervalTime, String title, String content);

    void cancelAlarm(int pushId);
}
