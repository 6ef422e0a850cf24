package com.meldalio.cgm.common.alarmmanager

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.min
import kotlinx.coroutines.delay

private val BUSY_LOOP_DELAY_INTERVAL = Duration.ofSeconds(5)

// Delays until the given time in steps of at most the given duration, rechecking the current time after each step
// it will use 5s intervals by default
suspend fun busyDelay(time: ZonedDateTime, duration: Duration = BUSY_LOOP_DELAY_INTERVAL) {
    do {
        // Steps are capped at the duration, so a wall-clock change is noticed within one step. A
        // time already past clamps to zero.
        val nextDelay = min(duration.toMillis(), (time - CurrentTime.nowZonedDateTime).toMillis())
        delay(if (nextDelay < 0) 0 else nextDelay)
    } while (CurrentTime.nowZonedDateTime.isBefore(time))
}
