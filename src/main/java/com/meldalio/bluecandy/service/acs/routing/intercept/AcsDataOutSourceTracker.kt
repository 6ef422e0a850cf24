package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.crypto.exchange.AcsDataOutSource

/**
 * Arrivals are handed out in the order their final segments came in.
 */
internal class AcsDataOutSourceTracker {

    /**
     * Never reset, so sequence numbers keep increasing for this tracker's lifetime.
     */
    private var arrivalCount: Long = 0
    private val arrivals = ArrayDeque<AcsDataOutArrival>()
    private var lastConsumed = AcsDataOutArrival(source = AcsDataOutSource.UNKNOWN, sequenceNumber = 0)

    // Consume the first arrival not already consumed.
    // If none is pending, return the last consumed one (UNKNOWN source before the first).
    fun consume(): AcsDataOutArrival {
        return arrivals.removeFirstOrNull()?.also {
            lastConsumed = it
        } ?: lastConsumed
    }

    // A segment arrived -> push an arrival on the last segment
    fun onChunk(source: AcsDataOutSource, isLastSegment: Boolean) {
        if (isLastSegment) {
            // Intermediate segments are ignored, so a multi-segment message yields exactly one
            // arrival.
            arrivals.addLast(AcsDataOutArrival(source, ++arrivalCount))
        }
    }

    private companion object {
        @Deprecated("when AcsDataOutMessage.sequenceNumber is removed, this is unused.")
        const val NO_ARRIVAL: Long = 0
    }
}
