package com.meldalio.cgm.common.logentryadapter

import androidx.recyclerview.widget.r1_2

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

interface LogEntryAdapterWrapper {

    val adapter: r1_2
    val clickEvents: Flow

    /**
     * Suspending, so call it from a coroutine; the range is two zoned timestamps.
     */
    suspend fun updateLogEntries(
        startTimestamp: ZonedDateTime,
        endTimestamp: ZonedDateTime
    )
}
