/*
 * Exposes only cancellation of the wrapped Deferred, hiding its result and other controls.
 */
package com.meldalio.cgm.common.alarmmanager

import kotlinx.coroutines.Deferred

class DefaultAlarmCancelHandle(private val deferred: Deferred<Unit>) {

    fun cancelAlarm() {
        deferred.cancel()
    }
}
