/*
 * Pairs a basal log entry with a UUID that identifies it while a merge runs.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import java.util.UUID

/**
 * The default gives each new wrapper its own random id, so two wrappers around equal entries still
 * compare unequal.
 */
data class InternalPumpBasalEventMergeLogEntry(
    val pumpBasalEventMergeLogEntry: PumpBasalEventMergeLogEntry,
    val mergeInternalId: UUID = UUID.randomUUID()
) {
    companion object {
        // A missing id gets a fresh random one
        operator fun invoke(
            pumpBasalEventMergeLogEntry: PumpBasalEventMergeLogEntry,
            mergeInternalId: UUID?
        ): InternalPumpBasalEventMergeLogEntry = InternalPumpBasalEventMergeLogEntry(
            pumpBasalEventMergeLogEntry,
            mergeInternalId ?: UUID.randomUUID()
        )
    }
}
