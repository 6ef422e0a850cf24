/*
 * Decides whether enough recent days have glucose readings to estimate HbA1c. It groups entries by
 * calendar date and measures progress over the block from six days before the given date up to it.
 * It then either calculates the estimate or reports the progress so far.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import java.time.LocalDate
import java.time.ZonedDateTime

class ProvideEstimatedHbA1CResultUseCase(
    val calculateHbA1C: CalculateHbA1CUseCase,
) {
    internal operator fun invoke(
        input: List<InputEntry>,
        untilInclusive: ZonedDateTime,
    ): EstimatedHbA1C.Result {
        val entriesGroupedByDay = input.groupBy { it.dateTime.toLocalDate() }

        val untilDate = untilInclusive.toLocalDate()
        val progress = entriesGroupedByDay.getProgress(untilDate = untilDate)
        return if (progress.isSufficient()) {
            calculateHbA1C(entriesGroupedByDay, untilDate)
        } else {
            EstimatedHbA1C.Result.InProgress(progress)
        }
    }

    private fun Map<LocalDate, List<InputEntry>>.getProgress(untilDate: LocalDate): EstimatedHbA1C.Progress {
        // Six days back; for example, an untilDate on the 10th gives the 4th.
        val sinceDate = untilDate.minusDays(6L)
        return getBlockBetween(this, sinceDate, untilDate).getProgress()
    }
}
