package com.meldalio.logbook.common.merge.pen

import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

/**
 * Takes amount, type and injection id from the basal event and keeps every other field of this
 * entry.
 */
fun InsulinMergeLogEntry.mergeWithBasalEvent(penBasalHistoryEvent: PenBasalHistoryEvent): InsulinMergeLogEntry {
    return this.copy(
        immediateInsulin = penBasalHistoryEvent.insulinAmount,
        insulinType = penBasalHistoryEvent.insulinType,
        injectionId = penBasalHistoryEvent.injectionId
    )
}

fun InsulinMergeLogEntry.mergeWithIncompleteEvent(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): InsulinMergeLogEntry {
    // The built entry has no cached basal/meal amounts (nothing reads them); like the built
    // incomplete-injection merge it carries only amount, type and injection id.
    return copy(
        immediateInsulin = penIncompleteHistoryEvent.insulinAmount,
        insulinType = penIncompleteHistoryEvent.insulinType,
        injectionId = penIncompleteHistoryEvent.injectionId
    )
}
