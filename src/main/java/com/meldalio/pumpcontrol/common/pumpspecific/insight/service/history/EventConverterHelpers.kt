/*
 * Derives start times for bolus and temporary basal history events from the event's timestamp, a
 * date-less start time of day and a duration, and picks a zoned logged time with a zone fallback.
 * The start time is dated on the event day or one of the two days before, choosing whichever is
 * closest to event time minus duration.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.basal.EndOfTemporaryBasalRateAdjustmentEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.bolus.DeliveryOfABolusEvent
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.Temporal

private fun calculateStartDateTime(
    eventDateTime: LocalDateTime,
    startTime: LocalTime,
    duration: Duration
): LocalDateTime {
    // Example: logged on day D at 00:30 with start 23:50 and 40 minutes gives estimate D-1 23:50;
    // of the candidates on D, D-1 and D-2, D-1 23:50 is nearest.
    val startDateTime = eventDateTime - duration
    val startTimeRaw = LocalDateTime.of(eventDateTime.toLocalDate(), startTime)
    val possibleStartTimes = listOf(startTimeRaw, startTimeRaw.minusDays(1), startTimeRaw.minusDays(2))
    // The list always has three entries, so findClosestTo cannot return null here.
    return possibleStartTimes.findClosestTo(startDateTime)!!
}

// returns null in case the list is empty
fun <T : Temporal> Iterable<T>.findClosestTo(temporal: T): T? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null

    var closest = iterator.next()
    if (!iterator.hasNext()) return closest

    var minDistance = Duration.between(temporal, closest).abs()
    do {
        val element = iterator.next()
        val distance = Duration.between(temporal, element).abs()
        // Strict comparison keeps the earlier element on ties; distances need a temporal type
        // supporting seconds.
        if (minDistance > distance) {
            closest = element
            minDistance = distance
        }
    } while (iterator.hasNext())
    return closest
}

val DeliveryOfABolusEvent.startDateTime: LocalDateTime
    get() {
        val eventDateTime = header.dateTime.toLocalDateTime()
        val bolusStartTime = bolusStartTime.toLocalTime()
        val duration = Duration.ofMinutes(duration.minutes.toLong())
        return calculateStartDateTime(eventDateTime, bolusStartTime, duration)
    }

/**
 * Prefers the corrected time; otherwise the raw logged time is placed in the fallback zone.
 */
internal fun HistoryEvent.safeCorrectedLoggedDateTime(zoneIdFallback: ZoneId): ZonedDateTime =
    correctedLoggedDateTime ?: ZonedDateTime.of(loggedDateTime, zoneIdFallback)

val EndOfTemporaryBasalRateAdjustmentEvent.startDateTime: LocalDateTime
    get() {
        val eventDateTime = header.dateTime.toLocalDateTime()
        val startTime = this.startTime.toLocalTime()
        val duration = Duration.ofMinutes(duration.minutes.toLong())
        return calculateStartDateTime(eventDateTime, startTime, duration)
    }
