package com.meldalio.cgm.common.logentryadapter

import androidx.recyclerview.widget.r1_2

import java.time.ZonedDateTime

import my.j

interface LogEntryAdapterWrapper {

    val adapter: r1_2
    val clickEvents: j

    /**
     * Suspending, so call it from a coroutine; the range is two zoned timestamps.
     */
    suspend fun updateLogEntries(
        startTimestamp: ZonedDateTime,
        endTimestamp: ZonedDateTime
    )
}
