/*
 * Cuts day-grouped readings into blocks of consecutive days and checks them against the
 * sufficiency rule: getBlockBetween builds a Block, the counting helpers turn it into a Progress,
 * and isSufficient compares those counts with the minimums.
 */
package com.meldalio.logbook.estimatedhba1c.internal

import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C
import org.threeten.bp.LocalDate

internal const val BLOCK_SIZE_IN_DAYS = 7

internal fun Map<LocalDate, List<InputEntry>>.getBlockBetween(
    since: LocalDate,
    until: LocalDate,
): Block {
    val days = mutableListOf<List<InputEntry>>()
    var currentDay = since
    // A do-while always adds at least one day, even when since is after until. Days missing from
    // the map become empty lists, so since the 4th and until the 10th always give seven lists.
    do {
        val entries = this[currentDay] ?: emptyList()
        days.add(entries)
        currentDay = currentDay.plusDays(1)
    } while (currentDay <= until)
    return Block(days)
}

internal fun Block.getAllEntries(): List<InputEntry> = entriesPerDay.flatten()

internal fun Block.getNumberOfEntries(): Int = getAllEntries().size

/**
 * Counts only the days that have at least one reading.
 */
internal fun Block.getNumberOfValidDays(): Int = entriesPerDay.filter { it.isNotEmpty() }.size

internal fun Block.getProgress(): EstimatedHbA1C.Progress =
    EstimatedHbA1C.Progress(
        numberOfEntries = getNumberOfEntries(),
        numberOfValidDays = getNumberOfValidDays(),
    )

/**
 * Sufficient means at least 21 entries spread over at least 4 days.
 */
fun EstimatedHbA1C.Progress.isSufficient(): Boolean =
    numberOfEntries >= EstimatedHbA1C.MINIMUM_NUMBER_OF_ENTRIES && numberOfValidDays >= EstimatedHbA1C.MINIMUM_VALID_DAYS
