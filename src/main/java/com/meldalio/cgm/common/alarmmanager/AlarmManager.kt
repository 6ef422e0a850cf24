package com.meldalio.cgm.common.alarmmanager

import java.time.ZonedDateTime

/**
 * Each alarm is addressed by its AlarmIdentifier; cancelBy needs the same identifier that was used
 * when scheduling.
 */
interface AlarmManager {

    /**
     * Schedule alarm for a certain time and with an [AlarmIdentifier] with enabled while-idle.
     * Using a [alarmCallback] is possible to be notified from the scheduler when the alarm is triggered.
     */
    fun scheduleWhileIdle(at: ZonedDateTime, alarmIdentifier: AlarmIdentifier, alarmCallback: AlarmCallback)

    /**
     * Schedule alarm for a certain time and with an [AlarmIdentifier] with enabled while-idle
     */
    fun scheduleWhileIdle(at: ZonedDateTime, alarmIdentifier: AlarmIdentifier)

    /**
     * Cancel alarm by [AlarmIdentifier]
     */
    fun cancelBy(alarmIdentifier: AlarmIdentifier)
}
