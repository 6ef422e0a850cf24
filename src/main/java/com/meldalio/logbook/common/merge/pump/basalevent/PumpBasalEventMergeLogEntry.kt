/*
 * Describes one pump basal event as a merge log entry, tied to the pump record it came from.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.MergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.Duration
import java.time.OffsetDateTime

/**
 * As a data class, two entries are equal only when all seven fields match, and factor can never be
 * negative.
 */
data class PumpBasalEventMergeLogEntry(
    override val dateTime: OffsetDateTime,
    override val id: MergeLogEntryId?,
    override val device: InsulinDeliveryDevice?,
    val pumpRecordReference: PumpRecordReference,
    val factor: UInt,
    val duration: Duration,
    val startTime: OffsetDateTime?,
) : MergeLogEntry
