package com.meldalio.logbook.features.cgm.notification

import java.time.Instant

internal interface CgmAlarmManager {

    /**
     * Set an alarm at [instant].
     */
    fun setAt(instant: Instant, firstAlarm: Boolean = false)

    /**
     * Cancels the alarm set with setAt. Called from the service's onDestroy.
     */
    fun cancel()
}
