package com.meldalio.cgm.common.alarmmanager

/**
 * Can be used to cancel an alarm.
 */
interface AlarmCancelHandle {
    /**
     * Cancels the alarm that this handle belongs to.
     */
    fun cancelAlarm()
}
