/*
 * Slices day-grouped entries into Block windows and measures whether a window holds enough data
 * for the HbA1c estimate.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C

import java.time.LocalDate

internal fun Block.getAllEntries(): List<InputEntry> = entriesPerDay.flatten()

internal fun getBlockBetween(
    entriesGroupedByDay: Map<LocalDate, List<InputEntry>>,
    since: LocalDate,
    until: LocalDate
): Block {
    // The do-while adds at least one day even when since is after until. For example, since day 1
    // through until day 3 yields three lists, with missing days as empty ones.
    var workingDate = since
    val entriesPerDay = mutableListOf<List<InputEntry>>().also { entriesPerDay ->
        do {
            val dateKey = workingDate
            entriesPerDay.add(entriesGroupedByDay[dateKey].orEmpty())
            workingDate = workingDate.plusDays(1)
        } while (!workingDate.isAfter(until))
    }
    return Block(entriesPerDay)
}

internal fun Block.getNumberOfEntries(): Int {
    return getAllEntries().size
}

internal fun Block.getNumberOfValidDays(): Int {
    return entriesPerDay.count { it.isNotEmpty() }
}

internal fun Block.getProgress(): EstimatedHbA1C.Progress =
    EstimatedHbA1C.Progress(
        numberOfEntries = getNumberOfEntries(),
        numberOfValidDays = getNumberOfValidDays()
    )

/**
 * Both minimums must hold, so many entries packed into too few days still fail.
 */
internal fun EstimatedHbA1C.Progress.isSufficient(): Boolean {
    return numberOfEntries >= EstimatedHbA1C.MINIMUM_NUMBER_OF_ENTRIES &&
        numberOfValidDays >= EstimatedHbA1C.MINIMUM_VALID_DAYS
}

const val BLOCK_SIZE_IN_DAYS = 7
