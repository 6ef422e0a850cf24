/*
 * Decides whether there are enough recent readings for an estimate. It groups readings by local
 * date and checks the seven days ending on the target date. Then it either delegates to
 * CalculateHbA1CUseCase or returns an InProgress result that carries the counts.
 */
package com.meldalio.logbook.estimatedhba1c.internal

import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class ProvideEstimatedHbA1CResultUseCase @Inject constructor(
    val calculateHbA1C: CalculateHbA1CUseCase,
) {

    /**
     * Takes an unfiltered list of [InputEntry] and decides based on the available data whether we can return
     * an estimated HbA1c given the [untilInclusive] date.
     */
    internal operator fun invoke(input: List<InputEntry>, untilInclusive: ZonedDateTime): EstimatedHbA1C.Result {
        // Each reading goes into the calendar date of its own time zone.
        val entriesGroupedByDay = input.groupBy { it.dateTime.toLocalDate() }
        val targetDate = untilInclusive.toLocalDate()
        val progress = getProgress(entriesGroupedByDay, targetDate)

        return if (progress.isSufficient()) {
            calculateHbA1C(entriesGroupedByDay, targetDate)
        } else {
            EstimatedHbA1C.Result.InProgress(progress)
        }
    }

    private fun getProgress(
        entriesGroupedByDay: Map<LocalDate, List<InputEntry>>,
        untilDate: LocalDate,
    ): EstimatedHbA1C.Progress {
        // For a target date of the 10th, firstDay is the 4th, which gives a seven-day block with
        // both ends included.
        val firstDay = untilDate.minusDays((BLOCK_SIZE_IN_DAYS - 1).toLong())
        return entriesGroupedByDay
            .getBlockBetween(firstDay, untilDate)
            .getProgress()
    }
}
