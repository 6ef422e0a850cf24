/*
 * Rebuilds a custom report span after a new start date is chosen. The previous end is kept while
 * it fits the span limits and is otherwise moved to the nearer bound. It is then capped at the
 * latest end allowed for the current date.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.plus
import java.time.LocalDate

class AdjustUntilConstraintsForTimeSpanUseCase {

    operator fun invoke(
        currentLocalDate: LocalDate,
        previous: ReportTimeSpan,
        newFromDate: LocalDate,
    ): ReportTimeSpan.Custom = previous.timeSpanLimits.run {
        // Throws IllegalArgumentException when the new start lies beyond the allowed maximum for
        // today.
        require(newFromDate <= maximumFromLocalDate(currentLocalDate))

        val earliestValidUntilLocalDate = newFromDate + minimumTimeSpan
        val latestValidUntilLocalDate = newFromDate + maximumTimeSpan
        // For example, if from plus minimumTimeSpan is 8 March and from plus maximumTimeSpan is 31
        // March, an end of 5 March becomes 8 March, 10 April becomes 31 March, and 15 March is
        // kept.
        val newUntilLocalDate = when {
            previous.until <= earliestValidUntilLocalDate -> earliestValidUntilLocalDate
            previous.until >= latestValidUntilLocalDate -> latestValidUntilLocalDate
            previous.until == newFromDate -> newFromDate + minimumTimeSpan
            else -> previous.until
        }
        // The cap on until is applied last, so it overrides the span bounds chosen above.
        ReportTimeSpan.Custom(
            currentLocalDate = currentLocalDate,
            timeSpanLimits = this,
            from = newFromDate,
            until = if (newUntilLocalDate > maximumUntilLocalDate(currentLocalDate)) {
                maximumUntilLocalDate(currentLocalDate)
            } else {
                newUntilLocalDate
            },
        )
    }
}
