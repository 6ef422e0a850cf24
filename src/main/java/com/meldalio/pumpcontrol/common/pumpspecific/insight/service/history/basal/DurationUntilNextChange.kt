package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.basal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.BasalRateProfile
import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The duration until the next basal profile rate change at the provided time.
 * In case of the last profile the duration until change is the time until midnight.
 */
internal fun BasalRateProfile.durationUntilNextChange(localDateTime: LocalDateTime): Duration {
    val midnight = localDateTime.toLocalDate().atTime(LocalTime.MIDNIGHT)
    var nextChangeTime = midnight
    val changeTimes = mutableListOf(nextChangeTime)
    // Inside this loop, duration is each entry of the profile's own list. For 6h and 18h, the
    // change times are 00:00, 06:00 and 24:00.
    for (duration in duration) {
        nextChangeTime += duration
        changeTimes += nextChangeTime
    }
    // Only a strictly later time counts, so at exactly 06:00 the result is 18h. It throws when the
    // durations end before the given time of day.
    val changeTime = changeTimes.find { it > localDateTime }
        ?: throw IllegalStateException("BasalRateProfile $this doesn't span full day")
    return changeTime - localDateTime
}
