package com.meldalio.time.format.api

import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/** A predicate to be evaluated by a [Formatter] to determine whether that formatter is able to format
 *  the given range.
 */
sealed class AppliesIfPredicate {
    class AppliesIfDateTime(val predicate: (at: ZonedDateTime) -> Boolean) : AppliesIfPredicate()
    class AppliesIfTimeSpan(val predicate: (from: ZonedDateTime, to: ZonedDateTime) -> Boolean) : AppliesIfPredicate()
    /**
     * This holds a value rather than a function, so the code that evaluates it decides how it
     * matches.
     */
    class AppliesIfDuration(val duration: Duration) : AppliesIfPredicate()
    class AppliesIfLocalDate(val predicate: (date: LocalDate) -> Boolean) : AppliesIfPredicate()
}
