/*
 * Emits today's start on collection, then forever passes the next day's start to busyDelay and
 * emits the day start read anew from CurrentTime.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CurrentDayFlow {
    val day: Flow<ZonedDateTime> = flow {
        var currentDay = CurrentTime.nowZonedDateTime.truncatedTo(ChronoUnit.DAYS)
        emit(currentDay)


        // Emit the new day after each start of day
        while (true) {
            val reset = currentDay.truncatedTo(ChronoUnit.DAYS).plusDays(1)
            busyDelay(reset)

            // Taken from the clock, not from reset, so it matches the time after the delay.
            currentDay = CurrentTime.nowZonedDateTime.truncatedTo(ChronoUnit.DAYS)
            emit(currentDay)
        }
    }
}
