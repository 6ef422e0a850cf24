package com.meldalio.logbook.estimatedhba1c.internal

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class CalculateHbA1CUseCase @Inject constructor() {

    internal operator fun invoke(
        entriesGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilDate: LocalDate,
    ): EstimatedHbA1C.Result.Valid {
        val consideredDays = getConsideredDays(entriesGroupedByDay, untilDate)
        // The day count includes untilDate, so 7 considered days give firstDay = untilDate minus
        // 6.
        val firstDay = untilDate.minusDays(consideredDays - 1)
        val entries = entriesGroupedByDay
            .getBlockBetween(firstDay, untilDate)
            .getAllEntries()
        val a1c = calculateHbA1c(entries)
        return EstimatedHbA1C.Result.Valid(a1c, consideredDays.toInt())
    }

    /**
     * Returns the number of days covered by the HbA1c calculation. Takes the oldest valid (21 readings
     * over at least 4 different days) 7 days period containing data and counts forward from there until untilInclusive,
     * capped at 90 days.
     */
    private fun getConsideredDays(
        inputGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilInclusive: LocalDate,
    ): Long {
        // The returned start is one day before the oldest sufficient window, so between() gives an
        // inclusive day count. If only the latest window is sufficient, this is 7.
        var startOfBlock = findOldestValidBlockStart(inputGroupedByDay, untilInclusive)
        return ChronoUnit.DAYS.between(startOfBlock, untilInclusive)
            .coerceAtMost(90L)
    }

    private fun findOldestValidBlockStart(
        inputGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilInclusive: LocalDate,
    ): LocalDate {
        // Each pass moves the 7-day window back one day. The loop stops at the first window
        // without 21 entries on 4 days.
        var firstDay = untilInclusive.minusDays((BLOCK_SIZE_IN_DAYS - 1).toLong())
        do {
            val lastDay = firstDay.plusDays((BLOCK_SIZE_IN_DAYS - 1).toLong())
            val blockProgress = inputGroupedByDay.getBlockBetween(firstDay, lastDay).getProgress()
            if (blockProgress.isSufficient()) {
                firstDay = firstDay.minusDays(1)
            }
        } while (blockProgress.isSufficient())

        return firstDay
    }

    /**
     * Estimates the HbA1c from the average blood glucose in mg/dL.
     */
    private fun calculateHbA1c(input: List<InputEntry>): HbA1c {
        val averageBg = input.map { it.bloodGlucose.toMgDL() }.average().toFloat()
        // Turns average glucose into an HbA1c percent, then the percent into mmol/mol. For
        // example, 154 mg/dL gives about 52.9 mmol/mol. Input must not be empty, since average()
        // of nothing is NaN.
        return HbA1c.fromMmolPerMol(((averageBg + 46.7) / 28.7 - 2.15) * 10.929)
    }
}
