/*
 * Estimates HbA1c for the span ending on a given date. A seven-day window slides back one day at a
 * time while each window meets the entry and valid-day minimums. The resulting span is capped at
 * MAXIMUM_DAYS_CONSIDERED, and every entry in it is averaged.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.measurement.hba1c.HbA1c

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Estimates HbA1c from the average glucose concentration in mg/dL:
 * HbA1c (%) = (average + 46,7) / 28,7
 * -2,15 to remove the % notation, then *10,929
 * So you get HbA1c in mmol/mol
 */
class CalculateHbA1CUseCase {
    /**
     * Entries are converted to mg/dL before averaging. For example, an average of 154 gives ((154
     * + 46.7) / 28.7 − 2.15) × 10.929 ≈ 52.9 mmol/mol.
     */
    private fun calculateHbA1c(input: List<InputEntry>): HbA1c {
        val averageGlucoseInMgPerDL = input
            .map { it.glucoseConcentration.toMgDL().value }
            .average()
            .toFloat()
        return HbA1c.fromMmolPerMol(((averageGlucoseInMgPerDL + 46.7) / 28.7 - 2.15) * 10.929)
    }

    private fun findOldestValidBlockStart(
        inputGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilInclusive: LocalDate
    ): LocalDate {
        // The first window ends on untilInclusive. The loop stops at the first window that is not
        // sufficient, and that window's start is returned.
        var sinceInclusive = untilInclusive.minusDays(BLOCK_SIZE_IN_DAYS.toLong() - 1)
        while (true) {
            val block = getBlockBetween(
                inputGroupedByDay,
                since = sinceInclusive,
                until = sinceInclusive.plusDays(BLOCK_SIZE_IN_DAYS.toLong() - 1)
            )
            val progress = block.getProgress()
            val isSufficient = progress.isSufficient()
            if (isSufficient) {
                sinceInclusive = sinceInclusive.minusDays(1)
            } else {
                break
            }
        }
        return sinceInclusive
    }

    private fun getConsideredDays(
        inputGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilInclusive: LocalDate
    ): Long {
        val oldestValidBlockStartDate = findOldestValidBlockStart(inputGroupedByDay, untilInclusive)
        // Example: with until on day 10, if the windows starting on days 4 and 3 suffice but day 2
        // does not, the start is day 2 and this yields 8.
        val inclusiveDiffDays = ChronoUnit.DAYS.between(oldestValidBlockStartDate, untilInclusive)

        return inclusiveDiffDays.coerceAtMost(maximumValue = EstimatedHbA1C.MAXIMUM_DAYS_CONSIDERED)
    }

    internal operator fun invoke(
        entriesGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilDate: LocalDate
    ): EstimatedHbA1C.Result.Valid {
        val considered = getConsideredDays(entriesGroupedByDay, untilDate)

        // Subtracting considered − 1 keeps untilDate inside the span, so 8 considered days ending
        // on day 10 start on day 3.
        val sinceDate = untilDate.minusDays(considered - 1)

        val blockBetween = getBlockBetween(
            entriesGroupedByDay,
            since = sinceDate,
            until = untilDate
        )
        val allEntries = blockBetween.getAllEntries()

        val a1c = calculateHbA1c(allEntries)

        return EstimatedHbA1C.Result.Valid(
            estimatedHbA1C = a1c,
            consideredDays = considered.toInt()
        )
    }
}
