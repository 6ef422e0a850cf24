/*
 * Rebuilds a custom report span after a new end date is chosen. The previous start is kept while
 * it fits the span limits and is otherwise moved to the nearer bound. It is then capped at the
 * latest start allowed for the current date.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.minus
import java.time.LocalDate

class AdjustFromConstraintsForTimeSpanUseCase {

    operator fun invoke(
        currentLocalDate: LocalDate,
        previous: ReportTimeSpan,
        newUntilDate: LocalDate,
    ): ReportTimeSpan.Custom = previous.timeSpanLimits.run {
        // Throws IllegalArgumentException when the new end lies beyond the allowed maximum for
        // today.
        require(newUntilDate <= maximumUntilLocalDate(currentLocalDate))

        val latestValidFromLocalDate = newUntilDate - maximumTimeSpan
        val earliestValidFromLocalDate = newUntilDate - minimumTimeSpan
        // For example, if until minus maximumTimeSpan is 1 March and until minus minimumTimeSpan
        // is 24 March, a start of 20 Feb becomes 1 March, 28 March becomes 24 March, and 10 March
        // is kept.
        val newFromLocalDate = when {
            previous.from <= latestValidFromLocalDate -> latestValidFromLocalDate
            previous.from >= earliestValidFromLocalDate -> earliestValidFromLocalDate
            previous.from == newUntilDate -> newUntilDate - minimumTimeSpan
            else -> previous.from
        }
        // The cap on from is applied last, so it overrides the span bounds chosen above.
        ReportTimeSpan.Custom(
            currentLocalDate = currentLocalDate,
            timeSpanLimits = this,
            from = if (newFromLocalDate > maximumFromLocalDate(currentLocalDate)) {
                maximumFromLocalDate(currentLocalDate)
            } else {
                newFromLocalDate
            },
            until = newUntilDate,
        )
    }
}
