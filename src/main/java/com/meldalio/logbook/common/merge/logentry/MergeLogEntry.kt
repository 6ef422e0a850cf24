/*
 * Common shape of merge log entries: an optional id and a timestamp, with device fields that stay
 * null unless an implementer overrides them.
 */
package com.meldalio.logbook.common.merge.logentry

import com.meldalio.historysync.DeviceId
import java.time.OffsetDateTime

interface MergeLogEntry {
    val id: MergeLogEntryId?
    val dateTime: OffsetDateTime
    val device: InsulinDeliveryDevice? get() = null
    val deviceID: DeviceId? get() = null
    val deviceName: String? get() = null
}
