package com.meldalio.logbook.common.merge.basalevent

import java.util.UUID

/**
 * Pairs an entry with an id used during merging; the id takes part in equals, so identical entries
 * stay distinct.
 */
public data class InternalBasalEventMergeLogEntry(
    val basalEventMergeLogEntry: BasalEventMergeLogEntry,
    val mergeInternalId: UUID = UUID.randomUUID(),
) {
    public companion object {
        // Falls back to a fresh id when no existing one is given.
        public operator fun invoke(
            basalEventMergeLogEntry: BasalEventMergeLogEntry,
            mergeInternalId: UUID?
        ): InternalBasalEventMergeLogEntry =
            InternalBasalEventMergeLogEntry(basalEventMergeLogEntry, mergeInternalId ?: UUID.randomUUID())
    }
}
