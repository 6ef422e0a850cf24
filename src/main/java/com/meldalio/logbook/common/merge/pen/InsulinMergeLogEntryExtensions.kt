package com.meldalio.logbook.common.merge.pen

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

/**
 * Takes amount, type and injection id from the basal event and keeps every other field of this
 * entry.
 */
fun InsulinMergeLogEntry.mergeWithBasalEvent(penBasalHistoryEvent: PenBasalHistoryEvent): InsulinMergeLogEntry {
    return this.copy(
        insulinAmount = penBasalHistoryEvent.insulinAmount,
        type = penBasalHistoryEvent.insulinType,
        injectionId = penBasalHistoryEvent.injectionId
    )
}

fun InsulinMergeLogEntry.mergeWithIncompleteEvent(penIncompleteHistoryEvent: PenIncompleteHistoryEvent): InsulinMergeLogEntry {
    val entry = copy(
        insulinAmount = penIncompleteHistoryEvent.insulinAmount,
        type = penIncompleteHistoryEvent.insulinType,
        injectionId = penIncompleteHistoryEvent.injectionId
    )

    // Only a bolus event with a known amount sets both cached amounts to that amount; otherwise
    // the copied entry is returned unchanged.
    return if (penIncompleteHistoryEvent.insulinType?.insulinCategory == InsulinCategory.BOLUS && penIncompleteHistoryEvent.insulinAmount != null) {
        entry.copy(
            cachedBasalInsulinAmount = penIncompleteHistoryEvent.insulinAmount,
            cachedMealInsulinAmount = penIncompleteHistoryEvent.insulinAmount,
        )
    } else entry
}
