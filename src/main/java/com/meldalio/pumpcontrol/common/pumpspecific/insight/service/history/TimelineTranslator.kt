package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.time.core.operators.minus
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Maps device clock times to absolute times through fix points where both were known. Every method
 * throws NoSuchElementException when there are no fix points.
 */
class TimelineTranslator(
    fixPoints: Iterable<FixPoint>
) {
    constructor(vararg fixPoints: FixPoint) : this(fixPoints.asList())

    data class FixPoint(
        val absolute: ZonedDateTime,
        val device: LocalDateTime
    )

    private val fixPoints: List<FixPoint> = fixPoints.sortedBy { it.absolute }
    private val intervals: List<Pair<FixPoint, FixPoint>>

    init {
        // After sorting, equal absolute times sit next to each other, so this rejects any two fix
        // points sharing an absolute time.
        this.fixPoints.fold(null) { acc: ZonedDateTime?, fixPoint: FixPoint ->
            if (acc == fixPoint.absolute)
                throw IllegalArgumentException("TimelineTranslator instantiated with contradicting information: $fixPoint")
            fixPoint.absolute
        }
        intervals = if (this.fixPoints.isEmpty()) listOf() else {
            val intervals = ArrayList<Pair<FixPoint, FixPoint>>()
            this.fixPoints.drop(1).fold(this.fixPoints.first()) { acc, e ->
                intervals.add(Pair(acc, acc.copy(absolute = e.absolute, device = acc.device + (e.absolute - acc.absolute))))
                e
            }
            intervals
        }
    }

    /**
     * Returns a list of possible ZonedDateTimes that can be derived from the given device date time.
     */
    fun toAbsolute(deviceDateTime: LocalDateTime): List<ZonedDateTime> {
        // Overlapping intervals give several candidates. A device time in a gap left by a forward
        // clock jump gives none.
        val candidates = ArrayList<ZonedDateTime>()

        // device time is before the entire interval of fix points
        if (deviceDateTime < fixPoints.first().device) {
            candidates.add(
                fixPoints.first().absolute -
                ((fixPoints.first().device - deviceDateTime))
            )
        }

        // device time is within any interval of fix points
        candidates.addAll(intervals.filter { deviceDateTime >= it.first.device && deviceDateTime < it.second.device }
            .map {
                it.first.absolute + (deviceDateTime - it.first.device)
            })

        // device time is after the entire interval of fix points
        if (deviceDateTime >= fixPoints.last().device) {
            candidates.add(
                fixPoints.last().absolute +
                ((deviceDateTime - fixPoints.last().device))
            )
        }

        return candidates
    }

    fun toRelative(absoluteDateTime: ZonedDateTime): LocalDateTime {
        // Extrapolates from the latest fix point at or before the time, or backwards from the
        // first one.
        val fp = fixPoints.findLast { it.absolute <= absoluteDateTime } ?: fixPoints.first()
        val delta = (absoluteDateTime - fp.absolute)
        return fp.device + delta
    }

    /**
     * Returns a list of possible ZonedDateTimes that can be derived from the given device time.
     */
    fun toAbsolute(deviceTime: LocalTime): List<ZonedDateTime> {
        val candidates = ArrayList<ZonedDateTime>()

        // device time is before the entire interval of fix points
        val deviceDateTime = if (fixPoints.first().device.toLocalTime() <= deviceTime) {
            deviceTime.atDate(fixPoints.first().device.toLocalDate().minusDays(1))
        } else {
            deviceTime.atDate(fixPoints.first().device.toLocalDate())
        }

        candidates.add(
            fixPoints.first().absolute -
            (fixPoints.first().device - deviceDateTime)
        )

        // device time is within any interval of fix points
        intervals.forEach {
            // Every daily occurrence from the interval start up to its exclusive end is a
            // candidate.
            var dateTime = deviceTime.atDate(it.first.device.toLocalDate())
            while (dateTime < it.first.device) {
                dateTime += Duration.ofDays(1)
            }
            while (dateTime < it.second.device) {
                candidates.add(
                    it.first.absolute + (dateTime - it.first.device)
                )
                dateTime += Duration.ofDays(1)
            }
        }

        // device time is after the entire interval of fix points
        val dateTime = if (fixPoints.last().device.toLocalTime() > deviceTime) {
            deviceTime.atDate(fixPoints.last().device.toLocalDate().plusDays(1))
        } else {
            deviceTime.atDate(fixPoints.last().device.toLocalDate())
        }
        candidates.add(
            fixPoints.last().absolute +
            (dateTime - fixPoints.last().device)
        )

        return candidates
    }
}
