package com.meldalio.logbook.common.merge.logentry

import java.time.OffsetDateTime

/**
 * Common fields for entries merged from an insulin device.
 */
interface MergeLogEntry {
    val id: MergeLogEntryId
    val dateTime: OffsetDateTime
    val device: InsulinDeliveryDevice
}
