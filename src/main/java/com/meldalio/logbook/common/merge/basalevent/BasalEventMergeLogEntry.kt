/*
 * Describes one temporary-basal log entry that merging compares against TBR start and end history
 * events.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId

import java.time.Duration
import java.time.OffsetDateTime

/**
 * factor is compared with each event's percentage, duration only with start events, and
 * recordReference ids limit which events may claim the entry.
 */
data class BasalEventMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId?,
    override val deviceID: DeviceId?,
    override val deviceName: String?,
    val recordReference: RecordReference,
    val factor: UInt,
    val duration: Duration,
    val startTime: OffsetDateTime?,
) : MergeLogEntry
